/*
 * Opens the top-up screen after signing in, then waits for the SMS plans and the remaining count.
 * It clicks the first plan and pays in the confirmation dialog that follows. It then waits for a
 * newer dialog and checks that this dialog reports the payment as failed.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.signIn;
import static com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragmentTest.cell;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The plans are listed and one is bought through the pay call; the Alipay stand-in leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TopUpServiceActivityTest {

    private static TextView shown(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the loop below keeps only a
        // view whose text is exactly equal.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        // When nothing matches, null is returned, and a caller's performClick then fails the test
        // with a NullPointerException.
        return null;
    }

    @Test
    public void anSmsPackIsBoughtThroughThePayCall() throws Exception {
        signIn();
        TopUpServiceActivity activity = Robolectric.buildActivity(TopUpServiceActivity.class).setup().get();
        RecyclerView sms = activity.findViewById(R.id.recyclerview_sms);
        TextView left = activity.findViewById(R.id.tv_sms);
        settle(() -> !((BaseQuickAdapter<?, ?>) sms.getAdapter()).getData().isEmpty() && left.length() > 0);
        assertEquals("短信 1000条", cell(sms, R.id.tv_name).getText().toString());
        assertEquals("短信剩余：200条", left.getText().toString());

        sms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The plan click shows a confirmation dialog, which is kept so the wait below can tell a
        // newer dialog apart from it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        shown(confirm, "支付").performClick();
        // settle can return before its condition holds, so the wait is repeated up to five times
        // while the confirmation is still the latest dialog.
        for (int i = 0; i < 5 && ShadowDialog.getLatestDialog() == confirm; i++) {
            settle(() -> ShadowDialog.getLatestDialog() != confirm);
        }
        assertEquals("支付失败", shown(ShadowDialog.getLatestDialog(), "支付失败").getText().toString());
    }
}
