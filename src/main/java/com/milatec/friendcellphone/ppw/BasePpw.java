/*
 * Base class for popup windows built from a layout resource. The constructor inflates the layout
 * and wraps it in a ViewHolder that caches view lookups. It then reads isChangeAlpha(), creates
 * and configures the PopupWindow, and finally calls the subclass hooks changePpwConfig and
 * initContentView. Because those hooks run inside the base constructor, they run before the
 * subclass's own field initializers. setData passes data to bindData through the same holder. When
 * dimming is enabled, showAtLocation dims the host window to 0.5 alpha and dismissal restores it
 * to 1.0.
 */
package com.milatec.friendcellphone.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.utils.WindowUtils;

public abstract class BasePpw<T> implements PopupWindow.OnDismissListener {
    protected Context context;
    // 弹窗
    protected PopupWindow ppw;
    protected BasePpw<T>.ViewHolder holder;
    private View contentLayout;
    /**
     * Read once in the constructor, so what isChangeAlpha() returns later has no effect.
     */
    private boolean isChange;


    /**
     * @param context 上下文
     * @param contentLayoutId 弹窗View的布局Id
     */
    public BasePpw(Context context, int contentLayoutId) throws Resources.NotFoundException {
        this.context = context;
        contentLayout = LayoutInflater.from(context).inflate(contentLayoutId, null, false);
        // Fails construction with the missing layout id in the message rather than leaving a popup
        // without content.
        if (contentLayout == null) throw new Resources.NotFoundException(getString(R.string.unfound) + "contentLayoutId:" + contentLayoutId);
        holder = new ViewHolder(contentLayout);
        // isChangeAlpha() is called from the base constructor, so an override must not depend on
        // subclass fields.
        isChange = isChangeAlpha();
        ppw = new PopupWindow(this.context);
        initPpw(ppw);
        initContentView(holder);
    }

    private void initPpw(PopupWindow ppw) {
        ppw.setContentView(contentLayout);
        // A ColorDrawable with no colour gives a transparent background, and the window is sized
        // to wrap its content.
        ppw.setBackgroundDrawable(new ColorDrawable());
        ppw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        ppw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ppw.setFocusable(true);
        ppw.setTouchable(true);
        ppw.setOutsideTouchable(true);
        ppw.setOnDismissListener(this);
        // Runs after the defaults above so that a subclass can override any of them.
        changePpwConfig(ppw);
    }

    /**
     * 获取String类型资源
     *
     * @param resId 字符串资源id
     * @return
     */
    public String getString(int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public void onDismiss() {
        // Restores full opacity only if showing dimmed it, then calls the dismiss() hook.
        if (isChange) WindowUtils.changedAlpha(context, 1.0f);
        dismiss();
    }

    /**
     * Empty hook called after every dismissal; it does not close the popup, which is what close()
     * does.
     */
    public void dismiss() {
    }

    /**
     * 初始化PopupWindow相关控件
     *
     * @param holder
     */
    protected abstract void initContentView(BasePpw<T>.ViewHolder holder);

    /**
     * 改变PopupWindow布局及相关配置
     *
     * @param ppw
     */
    protected abstract void changePpwConfig(PopupWindow ppw);

    /**
     * 是否改变背景透明度
     * @return 默认false。true表示改变
     */
    public boolean isChangeAlpha(){
        return false;
    }

    public class ViewHolder {

        private SparseArray<View> views;
        private View contentView;

        public ViewHolder(View contentView) {
            this.contentView = contentView;
            views = new SparseArray<>();
        }

        /**
         * 根据viewId返回一个View,在views中做了缓存保存，所以同一个viewId只会findViewById一次
         *
         * @param viewId
         * @return
         */
        public <V extends View> V getView(int viewId) throws Resources.NotFoundException {
            // Each id is looked up once and then served from the SparseArray cache.
            if (views.indexOfKey(viewId) < 0) {
                View view = contentView.findViewById(viewId);
                // A missing id throws, with the id in the message, instead of returning null.
                if (view == null) throw new Resources.NotFoundException(getString(R.string.unfound) + "viewId:" + viewId);
                views.append(viewId, view);
            }
            return (V) views.get(viewId);
        }

        /**
         * 给TextView 设置文字
         *
         * @param viewId TextView的id
         * @param text   要设置的文字
         * @throws NullPointerException 文字对象为null
         */
        public void setText(int viewId, String text) throws NullPointerException {
            if (text == null) throw new NullPointerException("content" + getString(R.string.is_null));
            ((TextView) getView(viewId)).setText(text);
        }
    }

    /**
     * Subclasses fill their views from data here; it is reached through setData().
     */
    abstract protected void bindData(BasePpw<T>.ViewHolder holder, T data);

    /**
     * 为PopupWindow绑定数据
     *
     * @param data 绑定的数据
     */
    public void setData(T data) {
        bindData(holder, data);
    }

    public void close(){
        if (ppw != null && ppw.isShowing()) ppw.dismiss();
    }

    /**
     * 参照{@link PopupWindow#showAtLocation(View, int, int, int)}
     * @param parent
     * @param gravity
     * @param x
     * @param y
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Has no effect while already showing, so the window is dimmed at most once per showing.
        if (ppw != null && !ppw.isShowing()) {
            ppw.showAtLocation(parent, gravity, x, y);
            if (isChange) WindowUtils.changedAlpha(context, 0.5f);
        }
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (ppw != null && !ppw.isShowing()) {
            // On API 24 and later the height is set to the space between the anchor's bottom and
            // the bottom of the screen. For example, a 1920 px screen with the anchor bottom at
            // 300 gives a height of 1620. This path does not dim the window.
            if (Build.VERSION.SDK_INT >= 24) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                ppw.setHeight(h);
                ppw.showAsDropDown(anchor, xoff, yoff);
            } else {
                ppw.showAsDropDown(anchor, xoff, yoff);
            }
        }
    }
}
