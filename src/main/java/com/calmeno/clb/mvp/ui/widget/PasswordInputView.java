/*
 * Replaces the EditText's drawing with six bordered boxes and a dot for each typed digit, limits
 * input to six numeric characters, and tells an optional listener when the text reaches six. Every
 * text change redraws the boxes, and deleting a digit and typing it again fires the listener once
 * more.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-box payment password field. Each typed digit shows as a dot in its box; when the sixth digit
 * is typed the listener receives the whole password.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener mInputListener;

    public interface InputListener {
        void onInputCompleted(String password);
    }

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter keeps the text at six characters or fewer, so the completion check in
        // onTextChanged can test for exactly six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mBorderPaint.setStrokeWidth(2);
        mDotPaint.setColor(Color.BLACK);
    }

    public void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // The null check also covers text changes made before any listener is set.
        if (text.length() == PASSWORD_LENGTH && mInputListener != null) {
            mInputListener.onInputCompleted(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the digits themselves never appear. For a 600 by 80 view
        // each box is 100 wide, the dot radius is min(100, 80) / 8 = 10, and the third dot is
        // centred at x = 250.
        float boxWidth = getWidth() / (float) PASSWORD_LENGTH;
        int height = getHeight();
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            canvas.drawRect(i * boxWidth, 0, (i + 1) * boxWidth, height, mBorderPaint);
            if (i < length) {
                canvas.drawCircle(i * boxWidth + boxWidth / 2, height / 2f, Math.min(boxWidth, height) / 8, mDotPaint);
            }
        }
    }
}
