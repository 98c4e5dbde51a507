/*
 * Renders a view, which need not be attached, into a bitmap. measureView sizes it against the
 * current screen width and lays it out at the origin. screenShot then draws it onto an ARGB_8888
 * bitmap of the measured size.
 */
package com.milatec.friendcellphone.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ImageUtils {

	/**
	 * 将View-->bitmap
	 * @param context
	 * @param view
	 * @return
	 */
	public static Bitmap screenShot(Context context, View view) {
		view = measureView(context, view);
		// createBitmap rejects a zero width or height, so a view that measures empty makes this
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	/**
	 * 测量View
	 * @param context
	 * @param view
	 * @return
	 */
	private static View measureView(Context context, View view) {
		// The layout params are read below, so a view without any gets WRAP_CONTENT on both sides.
		if (view.getLayoutParams() == null)
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Width is capped at the screen width minus the view's horizontal padding, and is exact
		// for MATCH_PARENT or a fixed size. Height is exact only for a positive fixed height;
		// otherwise it is UNSPECIFIED, so the full content height is used.
		view.measure(
				ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(screenWidth(context), View.MeasureSpec.EXACTLY), view.getPaddingLeft() + view.getPaddingRight(), view.getLayoutParams().width),
				view.getLayoutParams().height > 0 ? View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// draw paints within the laid-out bounds, so layout must follow measure.
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		return view;
	}

	private static DisplayMetrics displayMetrics(Context context) {
		WindowManager wm =(WindowManager)context.getSystemService(Context.WINDOW_SERVICE) ;
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	private static int screenWidth(Context context) {
		return displayMetrics(context).widthPixels;
	}

	private static int screenHeight(Context context) {
		return displayMetrics(context).heightPixels;
	}
}
