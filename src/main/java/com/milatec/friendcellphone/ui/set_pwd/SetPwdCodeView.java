/*
 * View contract for the code step. Beyond BaseView it adds startAty, so the presenter can open the
 * next screen.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;

public interface SetPwdCodeView extends BaseView {
    /**
     * 开启新页面
     *
     * @param aty
     * @param bundle
     */
    void startAty(Class aty, Bundle bundle);
}
