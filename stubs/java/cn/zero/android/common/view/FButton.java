// Stands in for cn.zero.android.common's FButton.
package cn.zero.android.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/** A flat button whose fill colour can be set at runtime. */
public class FButton extends Button {

    public FButton(Context context) {
        super(context);
    }

    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the button with this ARGB colour, with slightly rounded corners; shows at once. */
    public void setButtonColor(int color) {
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(color);
        fill.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(fill);
    }
}
