/*
 * Signs in with a shop name, opens the plan screen, taps its rl_fen entry, and replays the intent
 * that tap started to open the chain renewal. It waits for the shop list to load and checks the
 * first shop's name and the price. It then submits, confirms the dialog, and polls the latest
 * dialog's tip until the tip reads 支付失败.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LevelUpBean;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The renewal page opens the chain renewal, which lists the chain's shops with the parent picked and pays
 * the renewal through Alipay, which (a stand-in) leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelUpTadaActivityTest {

    @Test
    public void chainRenewalReachesThePayCallUnpaid() throws Exception {
        // The shop name set here is the one the first listed shop has to carry.
        LoginUser user = new LoginUser();
        user.shopname = "宠物小店";
        TestShop.signIn(user);

        TopUpServiceActivity plans = Robolectric.setupActivity(TopUpServiceActivity.class);
        plans.findViewById(R.id.rl_fen).performClick();
        LevelUpTadaActivity renewal = Robolectric.buildActivity(LevelUpTadaActivity.class,
                shadowOf(plans).getNextStartedActivity()).setup().get();
        RecyclerView shops = renewal.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData().isEmpty());
        assertEquals("宠物小店", ((LevelUpBean) ((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData().get(0)).getShopname());
        assertEquals("199", ((TextView) renewal.findViewById(R.id.tv_price)).getText().toString());

        renewal.findViewById(R.id.tv_submit).performClick();
        // Submitting shows a confirm dialog, and its tv_confirm starts the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The poll looks for the text with contains; the exact text is asserted afterwards.
        settle(() -> tip().contains("支付失败"));
        assertEquals("支付失败", tip());
    }

    /**
     * Returns the text of the latest dialog's tv_tip, or an empty string while no dialog has been
     * shown, so polling can begin before any dialog exists.
     */
    private static String tip() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown == null ? "" : ((TextView) shown.findViewById(R.id.tv_tip)).getText().toString();
    }
}
