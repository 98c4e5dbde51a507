// Stands in for cn.zero.android.common's banner.holder.CBViewHolderCreator.
package cn.zero.android.common.view.banner.holder;

import android.view.View;

/** Makes the banner's pages: the layout to inflate and the holder over it. */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    /** The page layout; 0 gives an empty FrameLayout that the holder fills in code. */
    int getLayoutId();
}
