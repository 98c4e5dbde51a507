/*
 * Callbacks the sign-in presenter uses to update the screen: new sign data, the full current
 * record list, and the end of a request.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.GetSignDataBean;
import com.milatec.friendcellphone.bean.center.SignRecordsBean;

import java.util.List;

public interface SignInView extends BaseView {

    /**
     * 更改签到规则
     *
     * @param getSignData 签到数据
     */
    void changeSignInData(GetSignDataBean getSignData);

    /**
     * 更改签到记录
     *
     * @param signRecord 签到记录
     */
    void changeSignInRecord(List<SignRecordsBean.ListBean> signRecord);

    /**
     * Called on each refresh, load-more and error result, before the list or toast is updated.
     */
    void refreshOrLoadFinish();
}
