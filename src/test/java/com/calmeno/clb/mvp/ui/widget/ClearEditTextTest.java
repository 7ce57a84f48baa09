/*
 * Builds a resumed activity holding one NewClearEditText, focuses it and types a phone number,
 * then taps just inside the right padding edge. The test checks that the tap empties the field and
 * removes the right-hand icon.
 */
package com.calmeno.clb.mvp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The clear icon shows on a focused field with text, and tapping it empties the field. */
@RunWith(RobolectricTestRunner.class)
public class ClearEditTextTest {

    @Test
    public void tappingTheClearIconEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Assigning to ClearEditText means the test goes through that type's behaviour.
        ClearEditText edit = new NewClearEditText(activity);
        activity.setContentView(edit);
        edit.requestFocus();
        edit.setText("13800000000");
        // Compound drawables come as left, top, right, bottom, so index 2 is the clear icon.
        assertNotNull(edit.getCompoundDrawables()[2]);
        edit.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        edit.layout(0, 0, 400, 80);

        // 400 − paddingRight − 2 lands on the right edge of the content area, where the icon sits.
        float x = edit.getWidth() - edit.getPaddingRight() - 2;
        long now = SystemClock.uptimeMillis();
        // onTouchEvent is called directly with a down and then an up at mid-height (y 40), as a
        // tap.
        edit.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 40, 0));
        edit.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 40, 0));

        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }
}
