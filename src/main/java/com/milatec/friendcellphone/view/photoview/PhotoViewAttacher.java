package com.milatec.friendcellphone.view.photoview;

/** Listeners of a PhotoView; its gestures come from the PhotoView library's attacher. */
public class PhotoViewAttacher {

    /** The library's photo tap listener, which also hears taps beside the picture. */
    public interface OnPhotoTapListener extends uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {

        void onOutsidePhotoTap();
    }
}
