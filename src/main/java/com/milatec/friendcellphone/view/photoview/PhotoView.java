package com.milatec.friendcellphone.view.photoview;

import android.content.Context;

/**
 * The PhotoView library's view (fit, pinch zoom, pan), with a photo tap listener that also hears
 * taps beside the picture.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public void setOnPhotoTapListener(final PhotoViewAttacher.OnPhotoTapListener listener) {
        super.setOnPhotoTapListener(listener);
        // The library reports a tap beside the picture as a tap on the view.
        setOnViewTapListener((view, x, y) -> listener.onOutsidePhotoTap());
    }
}
