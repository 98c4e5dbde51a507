/*
 * Settings screen that shows the app's version name and the size of Glide's photo cache. Taps on
 * its rows lead to help, feedback, about, cache clearing, an update check and logout. Views and
 * the click handler are attached by ButterKnife.bind in onCreate, and onCreateActivity then fills
 * both labels. getSize computes the cache-size label and is called again after clearing, so the
 * label reflects the new size. Logging out ends the screen with RESULT_OK.
 */
package com.milatec.friendcellphone.ui.mine.setting;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.FileManager;

import com.bumptech.glide.Glide;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.update.UpdateManager;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.setting.about.AboutAty;
import com.milatec.friendcellphone.ui.mine.setting.document.DocumentAty;
import com.milatec.friendcellphone.ui.mine.setting.opinion.OpinionAty;
import com.milatec.friendcellphone.utils.FileUtils;

public class SettingAty extends BaseAty {

    @BindView(R.id.setting_tv_versions)
    TextView settingTvVersions;
    @BindView(R.id.setting_tv_modified_data)
    TextView settingTvModifiedData;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    /**
     * The screen loads nothing from the network and has no presenter.
     */
    @Override
    protected void requestData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_setting;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up from the window's decor view, as the one-argument
        // SettingAty_ViewBinding constructor shows.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.setting);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        try {
            // Reads the version name of the app's own package. If the lookup throws
            // NameNotFoundException, the label keeps whatever text the layout gave it.
            settingTvVersions.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Shows an empty string if measuring the cache throws, as getSize returns "" in that case.
        settingTvModifiedData.setText(getSize());
    }

    @Override
    protected void initialized() {
    }

    /**
     * One handler serves all six clickable ids, and the switch on the view id picks the action.
     */
    @OnClick({R.id.setting_tv_help_document, R.id.setting_tv_advice_feedback, R.id.setting_tv_about_us,
            R.id.setting_linlay_modified_data, R.id.setting_linlay_phone_bind, R.id.setting_btn_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 帮助文档
            case R.id.setting_tv_help_document:
                startActivity(DocumentAty.class, null);
                break;
            // 意见反馈
            case R.id.setting_tv_advice_feedback:
                // Feedback requires a signed-in user; otherwise the login screen opens instead.
                if (LoginStatus.isLogin()) {
                    startActivity(OpinionAty.class, null);
                } else {
                    startActivity(LoginAty.class, null);
                }
                break;
            // 关于我们
            case R.id.setting_tv_about_us:
                startActivity(AboutAty.class, null);
                break;
            // 清除缓存
            case R.id.setting_linlay_modified_data:
                // After a 1000 ms delay, cache deletion starts on a new thread so the file work
                // stays off the UI thread. The progress removal, the toast and the size refresh
                // run back on the UI thread once the deletion has finished.
                showProgress();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Afterwards, getSize measures only Glide's photo cache directory,
                                // so the label shows whatever remains there once this call
                                // returns.
                                FileManager.clearCacheFiles();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        removeProgress();
                                        showToast("清理完毕");
                                        // TextViews may only be touched on the UI thread, which is
                                        // why this update is wrapped in runOnUiThread.
                                        settingTvModifiedData.setText(getSize());
                                    }
                                });
                            }
                        }).start();
                    }
                }, 1000);
                break;
            // 版本更新
            case R.id.setting_linlay_phone_bind:
                UpdateManager.checkUpdate(true);
                break;
            // 退出登录
            case R.id.setting_btn_log_out:
                // Clears the login flag and stops the OrderInfo singleton before closing.
                // setResult has to come before finish so that the caller receives RESULT_OK.
                LoginStatus.setLogin(false);
                OrderInfo.getInstance().stop();
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Measures Glide's photo cache directory with FileUtils.getFolderSize and formats the byte
     * count with getFormatSize. Any exception along the way is printed and turns into an empty
     * string.
     */
    public String getSize() {
        try {
            return FileUtils.getFormatSize(FileUtils.getFolderSize(Glide.getPhotoCacheDir(getApplicationContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
