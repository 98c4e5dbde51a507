/*
 * Wraps Glide so callers pass a URL or a drawable resource plus an optional placeholder; both
 * paths end in into(), which adds the placeholder as loading and error image only when it is
 * nonzero.
 */
package com.milatec.frame.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into ImageViews with Glide. A placeholder of 0 means none; otherwise it shows while
 * loading, on failure and for an empty URL.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadUrl2Image(String url, ImageView target, int placeholderResId) {
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels any load still pending on this view, so an earlier request
            // cannot later cover the placeholder or blank image set below.
            Glide.with(target.getContext()).clear(target);
            if (placeholderResId != 0) {
                target.setImageResource(placeholderResId);
            } else {
                target.setImageDrawable(null);
            }
            return;
        }
        into(Glide.with(target.getContext()).load(url), target, placeholderResId);
    }

    public static void loadResId2Image(int drawableResId, ImageView target, int placeholderResId) {
        into(Glide.with(target.getContext()).load(drawableResId), target, placeholderResId);
    }

    private static void into(RequestBuilder<Drawable> request, ImageView target, int placeholderResId) {
        if (placeholderResId != 0) {
            // The same resource serves both states, so a failed load keeps showing the
            // placeholder.
            request = request.apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId));
        }
        request.into(target);
    }
}
