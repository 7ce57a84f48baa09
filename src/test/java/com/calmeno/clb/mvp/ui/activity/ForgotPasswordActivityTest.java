/*
 * Fills the password reset form with a phone number, an SMS code and a matching new password
 * twice, then submits it. Success is read from the latest dialog's view tree, which must contain
 * "密码已重置". The screen finishes only after that dialog is dismissed.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.testing.TestShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new password set with the SMS code is taken by the server, and the screen closes once that is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void newPasswordIsSetAndTheScreenCloses() throws Exception {
        // The shop server is started without signing in, since resetting a password needs no
        // session.
        TestShop.start();
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.forgot_phone)).setText("13800000000");
        ((TextView) activity.findViewById(R.id.forgot_code)).setText("1234");
        ((TextView) activity.findViewById(R.id.forgot_password)).setText("654321");
        ((TextView) activity.findViewById(R.id.forgot_password_confirm)).setText("654321");
        activity.findViewById(R.id.forgot_submit).performClick();
        // The dialog appears after the server replies, so the test waits until the latest dialog
        // exists and contains the success text.
        settle(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "密码已重置"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "密码已重置"));
        dialog.dismiss();
        // Idling the main looper after the dismiss runs the work it posted, so isFinishing
        // reflects that work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
