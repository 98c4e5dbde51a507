package com.milatec.friendcellphone;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.milatec.frame.config.Settings;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiTool;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.config.User;

import org.xutils.x;

/**
 * The application: sets up xUtils, OkGo and the frame (context, server base URL, screen width).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        OkGo.getInstance().init(this);
        AppManager.getInstance().init(this);
        ApiTool.setBaseUrl(() -> Urls.getInstance().getBaseUrl());
        Settings.displayWidth = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Stores the logged-in user, persisted; callers set LoginStatus themselves.
     */
    public void setUserInfo(User user) {
        DataSet.getInstance().setUser(user);
    }
}
