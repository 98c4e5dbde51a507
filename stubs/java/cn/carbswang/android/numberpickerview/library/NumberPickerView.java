// Stand-in for the NumberPickerView library: a small vertical wheel of strings.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows five rows of the displayed values with the chosen one in the middle; dragging moves the
 * choice. The value is a 0-based index into the displayed values. The listener hears only changes
 * made by the user's drag.
 */
public class NumberPickerView extends View {
    private static final int SHOWN_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] values = new String[0];
    private int value;
    private int valueAtDown;
    private float dragOffset;
    private float lastY;
    private OnValueChangeListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes go only to View here, so the npv_ attributes the library reads for text
     * colours, sizes and the shown row count are ignored in this stub, which always draws five
     * 16sp rows.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    /** Shows {@code displayed}; the value is kept if still in range, else it becomes the last. */
    public void refreshByNewDisplayedValues(String[] displayed) {
        values = displayed == null ? new String[0] : displayed;
        setValue(value);
    }

    public void setValue(int value) {
        this.value = Math.max(0, Math.min(value, values.length - 1));
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize((int) (rowHeight * 2), widthMeasureSpec),
                resolveSize((int) (rowHeight * SHOWN_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = (float) getHeight() / SHOWN_ROWS;
        float middle = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle - rowHeight / 2, getWidth(), middle - rowHeight / 2, paint);
        canvas.drawLine(0, middle + rowHeight / 2, getWidth(), middle + rowHeight / 2, paint);
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int i = value - SHOWN_ROWS / 2 - 1; i <= value + SHOWN_ROWS / 2 + 1; i++) {
            if (i < 0 || i >= values.length) continue;
            paint.setColor(i == value ? Color.BLACK : Color.GRAY);
            canvas.drawText(values[i], getWidth() / 2f, middle + (i - value) * rowHeight + dragOffset + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rowHeight = (float) getHeight() / SHOWN_ROWS;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                valueAtDown = value;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > rowHeight / 2 && value > 0) {
                    value--;
                    dragOffset -= rowHeight;
                }
                while (dragOffset < -rowHeight / 2 && value < values.length - 1) {
                    value++;
                    dragOffset += rowHeight;
                }
                dragOffset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, dragOffset));
                invalidate();
                return true;
            default:
                // Release snaps the offset straight back to zero with no fling or settling
                // animation, unlike the library, which keeps scrolling after a fling.
                dragOffset = 0;
                invalidate();
                if (value != valueAtDown && listener != null) listener.onValueChange(this, valueAtDown, value);
                return true;
        }
    }

    /** Hears the user's choice: old and new 0-based indices. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
