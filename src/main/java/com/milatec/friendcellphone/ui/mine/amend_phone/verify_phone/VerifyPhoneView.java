/*
 * Screen operations the presenter needs beyond BaseView: opening another activity and reporting
 * success.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;

public interface VerifyPhoneView extends BaseView {
	void startAty(Class clz, Bundle extras);

	void changData();
}
