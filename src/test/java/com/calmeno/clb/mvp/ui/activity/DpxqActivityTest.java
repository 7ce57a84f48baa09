/*
 * Checks an agent's store page under Robolectric, against products either added through
 * UserService or found in the start data. The first test adds one product for agent 7 and one for
 * agent 8, then opens the page with agentid 7 and expects only agent 7's product. The other two
 * tests open the page for agent 801. One taps a coupon's collect button and waits for the reloaded
 * list to show it collected. The other picks the first brand from the 品牌 tab's dialog and waits
 * for the product list to narrow to it.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.HongDongBean;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.adapter.DpxqAdapter;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An agent's store page lists that agent's products that the server keeps, and its coupons to collect; its 品牌
 * sheet lists the brands of those products, and the one tapped narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DpxqActivityTest {

    @Test
    public void listsTheAgentsProducts() throws Exception {
        LoginUser user = new LoginUser();
        // The signed-in user is given the shopid read from TestShop's account.
        user.shopid = TestShop.account().getAsJsonObject("user").get("shopid").getAsString();
        UserService service = TestShop.signIn(user);
        // Each add finishes through blockingFirst before the page opens; the agent-8 product is
        // the one that must stay off agent 7's page.
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_pro", "agentid", "7", "name", "鸡肉狗粮",
                "real_price", "35.00", "sellprice", "49.00"))).blockingFirst();
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_pro", "agentid", "8", "name", "别家猫砂"))).blockingFirst();

        DpxqActivity activity = Robolectric.buildActivity(DpxqActivity.class, new Intent()
                .putExtra("agentid", "7").putExtra("agentname", "宠物食品供应商")).setup().get();
        DpxqAdapter adapter = (DpxqAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
        // Only the first load is awaited; the exact count is asserted afterwards.
        settle(() -> !adapter.getData().isEmpty());
        assertEquals("宠物食品供应商", ((TextView) activity.findViewById(R.id.tv_dp_name)).getText().toString());
        assertEquals(1, adapter.getData().size());
        assertEquals("鸡肉狗粮", adapter.getData().get(0).getName());
    }

    @Test
    public void aCouponOfTheAgentIsCollectedOnItsPage() throws Exception {
        TestShop.signIn(new LoginUser());
        // the start data's supplier 801 and its two coupons of the coupon zone
        DpxqActivity activity = Robolectric.buildActivity(DpxqActivity.class, new Intent().putExtra("agentid", "801")).setup().get();
        RecyclerView coupons = activity.findViewById(R.id.recyclerView_yhq);
        // getAdapter can still be null early on, so the condition checks it before counting.
        settle(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        // Measure and layout create the rows' view holders; without them
        // findViewHolderForAdapterPosition returns null.
        coupons.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 800, 400);
        // Taps the collect control of the first coupon row.
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_lingqu).performClick();
        // the coupon shown as collected, as the page's reload shows it
        settle(() -> ((HongDongBean.CouponListBean) ((BaseQuickAdapter<?, ?>) coupons.getAdapter()).getData().get(0)).getHas_collect() == 1);
        assertEquals(1, ((HongDongBean.CouponListBean) ((BaseQuickAdapter<?, ?>) coupons.getAdapter()).getData().get(0)).getHas_collect());
    }

    @Test
    public void aBrandTappedInItsSheetNarrowsTheAgentsProducts() throws Exception {
        TestShop.signIn(new LoginUser());
        // the start data's supplier 801: 喵选's 冻干猫粮 and 汪选's three dog foods
        DpxqActivity activity = Robolectric.buildActivity(DpxqActivity.class, new Intent().putExtra("agentid", "801")).setup().get();
        DpxqAdapter adapter = (DpxqAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
        // Four products are expected for agent 801 before any brand is picked.
        settle(() -> adapter.getData().size() == 4);
        // A further settle by count, run after the list is full and before the tab is selected.
        settle(1);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // Selecting the tab opens the brand sheet as a dialog, read as the latest dialog
        // Robolectric recorded.
        RecyclerView brands = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // Two rows: one per brand among the four products.
        assertEquals(2, brands.getAdapter().getItemCount());
        brands.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        brands.layout(0, 0, 800, 400);
        // The first brand's row is tapped; the product list is then expected to hold that brand's
        // single product.
        brands.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> adapter.getData().size() == 1);
        assertEquals("冻干猫粮 1.5kg", adapter.getData().get(0).getName());
    }
}
