package com.milatec.frame.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;

import com.milatec.frame.tool.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base of the screens. onCreate sets the layout, title bar, status bar and presenter; the
 * subclass binds its views after super.onCreate, and onPostCreate then runs initialized(),
 * onCreateActivity() and requestData(), before the first onResume.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity implements BaseView {

    /**
     * Request code with which the image picker's result comes back to onActivityResult.
     */
    protected static final int REQUEST_SELECT_IMAGE = 2083;

    protected P presenter;
    /**
     * The default title bar; screens with a title bar of their own (getTitlebarResId) get it hidden.
     */
    protected TitleBar mActionBar;
    /**
     * Whether starting and finishing screens is animated.
     */
    protected boolean hasAnimiation = true;

    private Dialog progressDialog;
    private int maxSelectImages = 1;

    protected abstract void onCreateActivity(Bundle savedInstanceState);

    /**
     * The screen's presenter, or null when it has none.
     */
    protected abstract P getPresenter();

    /**
     * By default aty_ plus the class name without "Aty" in snake case, e.g. aty_withdraw_deposit.
     */
    protected int getLayoutResId() {
        String name = getClass().getSimpleName().replaceFirst("Aty$", "");
        String snake = name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
        return getResources().getIdentifier("aty_" + snake, "layout", getPackageName());
    }

    protected void initialized() {
    }

    protected void requestData() {
    }

    /**
     * Dark status bar icons (from Android M).
     */
    protected boolean isStatusBarDark() {
        return false;
    }

    /**
     * A transparent status bar with the content drawn under it; the screen pads itself.
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * True: the status bar follows the white title bar (when its icons are dark); false: it takes
     * getStatusBarColor().
     */
    protected boolean isChangeStatusBar() {
        return true;
    }

    protected int getStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    /**
     * Id of the layout's own title bar, 0 when the screen uses the default one.
     */
    protected int getTitlebarResId() {
        return 0;
    }

    /**
     * Id of the container that addFragment fills.
     */
    protected int getFragmentContainerId() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
        }
        mActionBar = new TitleBar(getSupportActionBar());
        if (getTitlebarResId() != 0) {
            mActionBar.hide();
        }
        setStatusBar();
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initialized();
        if (isFinishing()) {
            return;
        }
        onCreateActivity(savedInstanceState);
        requestData();
    }

    @Override
    protected void onDestroy() {
        removeProgress();
        if (presenter != null) {
            presenter.detachView();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * The title bar's up button closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setStatusBar() {
        Window window = getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        boolean dark = isStatusBarDark() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (translucentStatusBar()) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (!isChangeStatusBar()) {
            window.setStatusBarColor(getStatusBarColor());
        } else if (dark) {
            window.setStatusBarColor(Color.WHITE);
        }
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(CharSequence text) {
        showToast(text == null ? null : text.toString());
    }

    /**
     * Shows the modal loading indicator (the back key closes it).
     */
    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(new ProgressBar(this));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void removeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts cls with extras (may be null).
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(intent(cls, extras));
        animateStart();
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(intent(cls, extras), requestCode);
        animateStart();
    }

    private Intent intent(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    private void animateStart() {
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * An alert with a title, a message and two buttons; a null listener just closes it.
     */
    protected void showDialog(String title, String message, String positiveText, String negativeText,
                              DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, onPositive)
                .setNegativeButton(negativeText, onNegative)
                .show();
    }

    protected String getStr(int resId) {
        return getResources().getString(resId);
    }

    protected int getClr(int colorResId) {
        return ContextCompat.getColor(this, colorResId);
    }

    protected int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Asks for the permissions still missing, then calls this screen's public method annotated
     * {@code @PermissionSuccess(requestCode)} when all are granted, else the one annotated
     * {@code @PermissionFail(requestCode)}.
     */
    protected void requestPermissions(int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callPermissionMethod(requestCode, true);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callPermissionMethod(requestCode, granted);
    }

    private void callPermissionMethod(int requestCode, boolean granted) {
        for (Method method : getClass().getMethods()) {
            PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
            PermissionFail fail = method.getAnnotation(PermissionFail.class);
            if (granted ? success != null && success.requestCode() == requestCode
                    : fail != null && fail.requestCode() == requestCode) {
                try {
                    method.invoke(this);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    /**
     * In getFragmentContainerId(), shows the instance of cls already added (else adds a new one
     * with args) and hides the others.
     */
    protected void addFragment(Class<? extends Fragment> cls, Bundle args) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment target = manager.findFragmentByTag(cls.getName());
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != target && fragment.getId() == getFragmentContainerId()) {
                transaction.hide(fragment);
            }
        }
        if (target == null) {
            target = manager.getFragmentFactory().instantiate(getClassLoader(), cls.getName());
            target.setArguments(args);
            transaction.add(getFragmentContainerId(), target, cls.getName());
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Picks one image; the result comes to onActivityResult with request code
     * REQUEST_SELECT_IMAGE. The picked image is not cropped to aspectX:aspectY.
     */
    protected void startSelectSignImageAty(int aspectX, int aspectY) {
        pickImages(1);
    }

    /**
     * Picks up to maxCount images; the result comes to onActivityResult with request code
     * REQUEST_SELECT_IMAGE.
     */
    protected void startSelectMultiImageAty(ArrayList<String> selected, int maxCount) {
        pickImages(maxCount);
    }

    private void pickImages(int maxCount) {
        maxSelectImages = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    /**
     * Local file paths of the picked images (content is copied into the cache directory), at most
     * the number asked for; empty when none.
     */
    protected ArrayList<String> getSelectImagePath(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toLocalPath(uri);
            if (path != null && paths.size() < maxSelectImages) {
                paths.add(path);
            }
        }
        return paths;
    }

    private String toLocalPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "select_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The default title bar (the window's action bar) as the screens handle it.
     */
    public static class TitleBar {

        private final ActionBar actionBar;

        TitleBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void hide() {
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        public void setBackgroundColor(int color) {
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }
        }
    }
}
