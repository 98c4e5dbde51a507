package com.milatec.friendcellphone.ui.integral.adt;

import com.milatec.friendcellphone.bean.center.SignRecordsBean;
import com.milatec.friendcellphone.bean.finance.PointsRecordsBean;
import com.milatec.friendcellphone.ui.mine.sign_in.adt.SignInAdt;

import java.util.Collections;
import java.util.List;

/**
 * Friend gold coin (points) records. A points record has the fields of a sign-in record, so the
 * rows are SignInAdt's.
 */
public class MyIntegralAdt extends SignInAdt {

    /**
     * The list is kept by reference (through a read-only view), as SignInAdt keeps its own.
     */
    public void setPointsRecord(List<PointsRecordsBean.ListBean> pointsRecords) {
        setSignRecord(pointsRecords == null ? null : Collections.<SignRecordsBean.ListBean>unmodifiableList(pointsRecords));
    }
}
