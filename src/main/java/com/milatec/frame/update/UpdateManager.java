/*
 * Posts to System/getVersion with no parameters, parses the data into Version and compares its
 * version_code with the installed version code. A higher code opens a dialog whose confirm button
 * hands the download URL to a viewer app. Otherwise only a manual check is told it is up to date,
 * and only a manual check shows errors.
 */
package com.milatec.frame.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Asks the server (System/getVersion) for the newest version and offers it in a dialog when it is
 * newer than this app's version code.
 */
public class UpdateManager {

    /**
     * manual: the user asked, so "already latest" and errors are told too.
     */
    public static void checkUpdate(final boolean manual) {
        new ApiTool<>().postApi("System/getVersion", null, new ApiListener<MilaTecResponse<Version>>() {
            @Override
            public void onComplete(MilaTecResponse<Version> response, Call call, Response raw) {
                // The activity is looked up when the answer arrives, not when the check started,
                // so the dialog goes to the screen now on top; with none the answer is dropped.
                Activity top = AppManager.getInstance().getTopActivity();
                Version version = response.getData();
                if (top == null) {
                    return;
                }
                // Null data or an equal or lower code counts as up to date, e.g. a server code of
                // 12 against an installed 12 shows no dialog.
                if (version != null && version.version_code > versionCode(top)) {
                    showUpdate(top, version);
                } else if (manual) {
                    Toast.makeText(top.getApplicationContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                if (manual) {
                    // Automatic checks stay silent; super shows the message as a toast.
                    super.onError(msg, call, response);
                }
            }
        });
    }

    @SuppressWarnings("deprecation")
    private static int versionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields 0, so any positive server code then offers an update.
            return 0;
        }
    }

    private static void showUpdate(final Activity activity, final Version version) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (version.version_name == null ? "" : version.version_name))
                .setMessage(version.content)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (version.url != null) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.url)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * The data of System/getVersion.
     */
    static class Version {
        int version_code;
        String version_name;
        String content;
        String url;
    }
}
