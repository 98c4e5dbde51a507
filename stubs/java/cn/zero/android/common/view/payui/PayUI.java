// Stands in for cn.zero.android.common's payui.PayUI.
package cn.zero.android.common.view.payui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatec.frame.tool.AppManager;

/** A bottom sheet over the top activity where a six-digit payment password is typed on a keypad. */
public final class PayUI {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private PayUI() {
    }

    /**
     * Shows the sheet with the title; the callback gets the six digits and the sheet closes. The
     * second argument is not used.
     */
    public static void showPayUI(String title, String second, PayPwdView.InputCallBack callBack) {
        Activity activity = AppManager.getInstance().getTopActivity();
        if (activity == null) return;
        float dp = activity.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout header = new FrameLayout(activity);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        header.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("✕");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        close.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        close.setOnClickListener(v -> dialog.dismiss());
        header.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        PayPwdView pwd = new PayPwdView(activity);
        pwd.setInputCallBack(result -> {
            dialog.dismiss();
            if (callBack != null) callBack.onInputFinish(result);
        });
        LinearLayout.LayoutParams pwdParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        pwdParams.setMargins((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (16 * dp));
        root.addView(pwd, pwdParams);

        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (54 * dp)));
            }
            row.addView(key(activity, KEYS[i], pwd), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static View key(Context context, String text, PayPwdView pwd) {
        Button key = new Button(context);
        key.setText(text);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        if (text.isEmpty()) {
            key.setEnabled(false);
        } else if (text.length() > 1) {
            key.setOnClickListener(v -> pwd.delete());
        } else {
            key.setOnClickListener(v -> pwd.append(text.charAt(0)));
        }
        return key;
    }
}
