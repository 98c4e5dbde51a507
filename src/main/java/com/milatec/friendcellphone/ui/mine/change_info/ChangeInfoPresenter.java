/*
 * Abstract presenter for the profile screen, declaring the actions ChangeInfoAty calls. The
 * methods are package-private, so only classes in this package can call or implement them.
 */
package com.milatec.friendcellphone.ui.mine.change_info;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

import java.io.File;

public abstract class ChangeInfoPresenter<T> extends BasePresenter<T> {

    abstract void click(View view);

    abstract void acquireUserInfo();

    abstract void changeInfo();

    abstract void uploadHead(File head);

    abstract void changeAddress(String province_id, String province_name, String city_id, String city_name, String district_id, String district_name);

    abstract void deleteAccount();
}
