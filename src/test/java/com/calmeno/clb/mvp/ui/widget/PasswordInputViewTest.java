/*
 * Sets five digits and then appends a sixth, checking that the listener stays silent until the
 * sixth digit and then receives all six.
 */
package com.calmeno.clb.mvp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment password is handed over once, when its sixth digit is typed. */
@RunWith(RobolectricTestRunner.class)
public class PasswordInputViewTest {

    @Test
    public void reportsThePasswordAtTheSixthDigit() {
        PasswordInputView view = new PasswordInputView(RuntimeEnvironment.getApplication());
        final String[] got = new String[1];
        // A one-element array lets the lambda store the password in a variable the test can read.
        view.setInputListener(password -> got[0] = password);
        view.setText("12345");
        assertNull(got[0]);
        // append goes through the same text-change path as setText.
        view.append("6");
        assertEquals("123456", got[0]);
    }
}
