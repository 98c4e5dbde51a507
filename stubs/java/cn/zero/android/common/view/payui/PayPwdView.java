// Stands in for cn.zero.android.common's payui.PayPwdView.
package cn.zero.android.common.view.payui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Six boxes showing a dot per typed digit of a payment password. */
public class PayPwdView extends View {

    /** Gets the password once all six digits are typed. */
    public interface InputCallBack {
        void onInputFinish(String result);
    }

    static final int LENGTH = 6;
    private final StringBuilder digits = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCallBack callBack;

    public PayPwdView(Context context) {
        this(context, null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setInputCallBack(InputCallBack callBack) {
        this.callBack = callBack;
    }

    /** Types one digit; the sixth hands the password to the callback. */
    void append(char digit) {
        if (digits.length() >= LENGTH) return;
        digits.append(digit);
        invalidate();
        if (digits.length() == LENGTH && callBack != null) callBack.onInputFinish(digits.toString());
    }

    /** Removes the last digit. */
    void delete() {
        if (digits.length() > 0) digits.setLength(digits.length() - 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = (float) getWidth() / LENGTH;
        float h = getHeight();
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, paint);
        for (int i = 1; i < LENGTH; i++) canvas.drawLine(i * box, 0, i * box, h, paint);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < digits.length(); i++) canvas.drawCircle(i * box + box / 2, h / 2, h / 8, paint);
    }
}
