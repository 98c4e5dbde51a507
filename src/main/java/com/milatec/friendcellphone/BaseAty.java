package com.milatec.friendcellphone;

import android.os.Bundle;

import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.ui.BaseView;

/**
 * The app's base screen: the frame's BaseActivity plus the application object.
 */
public abstract class BaseAty<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    protected App application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        application = (App) getApplication();
        super.onCreate(savedInstanceState);
    }
}
