/*
 * Turns shop products and services into points gifts through the gift screens and checks what the
 * server kept. The add screen has two pager pages: products at index 0 and services at index 1.
 * Each page has its own list. The pick helper selects a row on one page and gives it a points
 * value and a count of 5 through the dialog. Confirming the add screen saves every pick. The gift
 * list is then read through the member service and through the set-up screen after it resumes. A
 * second test checks that the services page reloads after its add form returns, and that a scanned
 * code fills the search field.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A product and a service become points gifts from 积分 → 礼品设置 → 添加礼品, and are listed there. */
@RunWith(RobolectricTestRunner.class)
public class GiftScreensTest {

    /** Taps the row of the list on the pager's page and gives it its points in the dialog. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void pick(NewAddGiftActivity add, int page, int position, String points) throws InterruptedException {
        // Switching the pager first puts the requested page in front before its list is read.
        ViewPager pager = add.findViewById(R.id.view_pager);
        pager.setCurrentItem(page);
        // The list is reached through the fragment the pager's adapter returns for that page, not
        // through the pager's child views.
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.recyclerview);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The page's data loads after setup, so the test waits until the requested position
        // exists.
        settle(() -> adapter.getData().size() > position);
        // The child-click listener is called directly with a new View whose id is R.id.main. The
        // click takes the same path as a tap on that row's main view, without the row being laid
        // out.
        android.view.View row = new android.view.View(add);
        row.setId(R.id.main);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, row, position);
        // The listener opens a dialog for the pick, and it is taken as the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_need_integral)).setText(points);
        ((TextView) dialog.findViewById(R.id.et_surplus_num)).setText("5");
        // Confirming records the pick with the given points and a count of 5. Each call raises the
        // count shown in tv_selected by one.
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theServicePageReloadsAfterAnAddAndSearchesAScannedCode() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        NewAddGiftActivity add = Robolectric.buildActivity(NewAddGiftActivity.class).setup().get();
        ViewPager pager = add.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        android.view.View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter();
        settle(20);
        // A fresh LoginUser shop has no services, so the services page starts empty.
        assertEquals(0, adapter.getData().size());

        // the service form saves, then returns RESULT_OK
        page.findViewById(R.id.tv_add).performClick();
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service", "name", "洗澡", "sell_price", "40"))).blockingFirst();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        // A RESULT_OK result makes the page load again, so the new service appears as its single
        // row.
        settle(() -> adapter.getData().size() > 0);
        assertEquals(1, adapter.getData().size());

        // The scan button starts a scanner, and the "code" extra in its result is copied into the
        // search field.
        page.findViewById(R.id.iv_qr_code).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().putExtra("code", "6901"));
        assertEquals("6901", ((TextView) page.findViewById(R.id.clear_serach)).getText().toString());
    }

    @Test
    public void productAndServiceBecomeGifts() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        // The product is added first with no price, so in the kept list it comes before the
        // service.
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂"))).blockingFirst();
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service", "name", "洗澡", "sell_price", "40"))).blockingFirst();

        // The points screen's gift button is checked by the class of the Intent it started, and
        // that Intent opens the gift set-up screen.
        NewIntegralActivity points = Robolectric.setupActivity(NewIntegralActivity.class);
        points.findViewById(R.id.tv_gift).performClick();
        Intent setUp = shadowOf(points).getNextStartedActivity();
        assertEquals(NewGiftSetUpActivity.class.getName(), setUp.getComponent().getClassName());
        ActivityController<NewGiftSetUpActivity> controller = Robolectric.buildActivity(NewGiftSetUpActivity.class, setUp).setup();
        NewGiftSetUpActivity gifts = controller.get();
        gifts.findViewById(R.id.tv_add).performClick();
        NewAddGiftActivity add = Robolectric.buildActivity(NewAddGiftActivity.class, shadowOf(gifts).getNextStartedActivity()).setup().get();
        // The product page gets 100 points and the service page 300, giving "已选(2)".
        pick(add, 0, 0, "100");
        pick(add, 1, 0, "300");
        assertEquals("已选(2)", ((TextView) add.findViewById(R.id.tv_selected)).getText().toString());
        // Confirming saves both picks and closes the add screen.
        add.findViewById(R.id.tv_confirm).performClick();
        settle(add::isFinishing);
        assertTrue(add.isFinishing());

        // gift_goods_list page 1 returns a bare JSON array. Product 猫砂 comes first and the service
        // second, with its 300 points.
        JsonArray kept = JsonParser.parseString(new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "gift_goods_list", "p", "1"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonArray();
        assertEquals(2, kept.size());
        assertEquals("猫砂", kept.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("300", kept.get(1).getAsJsonObject().get("integral").getAsString());
        RecyclerView listed = gifts.findViewById(R.id.recyclerview);
        // The set-up screen loads its list on resume, so pausing and resuming it shows both gifts.
        controller.pause().resume();
        settle(() -> listed.getAdapter().getItemCount() == 2);
        assertEquals(2, listed.getAdapter().getItemCount());
    }
}
