package com.milatec.friendcellphone.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Touch handling of a PhotoView: the picture is fitted to the view, then scaled by a pinch
 * (1 to 3 times) and panned while zoomed. Single taps are reported through OnPhotoTapListener.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Zoom and pan applied on top of the fitted picture.
     */
    private final Matrix suppMatrix = new Matrix();
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                suppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /**
     * Drops any zoom and fits the current picture to the view again.
     */
    public void update() {
        suppMatrix.reset();
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        // While zoomed or pinching, the pager must not take the drag.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void onTap(float x, float y) {
        if (photoTapListener == null) return;
        RectF rect = getDisplayRect();
        if (rect != null && rect.contains(x, y)) {
            // The point is given as a fraction of the shown picture, 0 to 1 on each axis.
            photoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }

    private Matrix getFitMatrix() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || imageView.getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) return null;
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    private RectF getDisplayRect() {
        Matrix matrix = getFitMatrix();
        if (matrix == null) return null;
        matrix.postConcat(suppMatrix);
        Drawable drawable = imageView.getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * Keeps the picture centred where it is smaller than the view and edge to edge where it is
     * larger, then shows it with the combined matrix.
     */
    private void apply() {
        RectF rect = getDisplayRect();
        if (rect == null) return;
        suppMatrix.postTranslate(offset(rect.left, rect.right, imageView.getWidth()),
                offset(rect.top, rect.bottom, imageView.getHeight()));
        Matrix matrix = getFitMatrix();
        matrix.postConcat(suppMatrix);
        imageView.setImageMatrix(matrix);
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        return end < size ? size - end : 0;
    }

    /**
     * Single-tap callback. x and y are fractions of the shown picture's width and height.
     */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }
}
