package com.milatec.friendcellphone.bean.finance;

import java.util.List;

/**
 * A page of points records (Finance/pointsRecords).
 */
public class PointsRecordsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One points record, shown as the sign-in records are.
     */
    public static class ListBean extends com.milatec.friendcellphone.bean.center.SignRecordsBean.ListBean {
    }
}
