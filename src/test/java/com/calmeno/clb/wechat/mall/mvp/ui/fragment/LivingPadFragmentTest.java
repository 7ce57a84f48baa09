/*
 * Robolectric tests of the pad's living-animal pages, run with the pad qualifier. Each test seeds
 * animals and sales through UserService calls that block on their first reply. It then opens
 * NewPadMainActivity, checks a tab in rg_tabs, and reaches the page through the PadTabFragment
 * found by tag. Rows are read through cell, which lays the list out first so that row 0 exists.
 * Waits go through TestShop.settle on the condition the following assert checks. The public
 * settle, signIn and cell helpers are static so that other test classes can call them.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.HealthRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.fragment.PadTabFragment;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.LivingSelectActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pad's 微信管理 lists the shop's living animals; one picked in 同步活体 is published (上架) to the mall. The pad's 活体管理 after a sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.PAD)
public class LivingPadFragmentTest {

    /** TestShop.settle, for tests written before it. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        TestShop.settle(done);
    }

    /** TestShop.signIn, for tests written before it. */
    public static UserService signIn() throws Exception {
        return TestShop.signIn();
    }

    /** The view of that id in the list's first row, laid out as on a pad. */
    public static TextView cell(RecyclerView rows, int id) {
        // The list is measured and laid out again on every call, so the returned view reflects the
        // adapter's current data, at a pad-sized 1200 by 800.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1200, 800);
        // No view holder exists at position 0 until the adapter holds data, so callers settle on a
        // non-empty list first.
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void anAnimalIsListedOnTheWechatTabAndPublished() throws Exception {
        UserService service = TestShop.signIn();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living", "name", "布偶猫一号",
                "breedname", "布偶猫", "sex", "1", "p_price", "3000", "sell_price", "6000")))).blockingFirst();

        LivingPadFragment living = wechatLiving();
        RecyclerView rows = living.getView().findViewById(R.id.recyclerView);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals("布偶猫一号", cell(rows, R.id.tvHouId).getText().toString());
        // Before syncing, the row offers 上架, so the animal is not yet published.
        assertEquals("上架", cell(rows, R.id.tvOnline).getText().toString());

        living.getView().findViewById(R.id.tvSyncLiving).performClick();
        // The fragment starts LivingSelectActivity through the application, so its intent is read
        // from the application's shadow and used to build the screen by hand.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LivingSelectActivity select = Robolectric.buildActivity(LivingSelectActivity.class, sync).setup().get();
        RecyclerView picks = select.findViewById(R.id.rv_living);
        settle(() -> !((BaseQuickAdapter<?, ?>) picks.getAdapter()).getData().isEmpty());
        // This taps the publish control on the only animal offered for syncing.
        cell(picks, R.id.tvPutaway).performClick();
        select.findViewById(R.id.tv_submit).performClick();
        settle(select::isFinishing);
        assertTrue(select.isFinishing());

        // The list does not reload by itself after the sync. tvSearch asks it to reload, and the
        // wait is on the row's button turning to 下架.
        living.getView().findViewById(R.id.tvSearch).performClick();
        settle(() -> "下架".contentEquals(cell(rows, R.id.tvOnline).getText()));
        assertEquals("下架", cell(rows, R.id.tvOnline).getText().toString());
        // Each row's record control must open HealthRecordActivity.
        cell(rows, R.id.tvRecord).performClick();
        assertEquals(HealthRecordActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 销售状态 已出售 lists only the animal sold at the till, 未出售 only the other. */
    @Test
    public void theSaleStateNarrowsTheList() throws Exception {
        UserService service = TestShop.signIn();
        // The till's add_living reply carries its data Base64-encoded. The decoded JSON's id is
        // what confirm_product takes as livingids.
        String sold = new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living",
                "name", "蓝猫弟弟", "sex", "1", "price", "3200"))).blockingFirst().data, Base64.DEFAULT));
        for (String[] post : new String[][]{{"act", "add_living", "name", "蓝猫妹妹", "sex", "2", "price", "3000"},
                {"act", "confirm_product", "livingids", JsonParser.parseString(sold).getAsJsonObject().get("id").getAsString()},
                {"act", "settle_pc", "cash", "3200"}}) {
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
        LivingPadFragment living = wechatLiving();
        RecyclerView rows = living.getView().findViewById(R.id.recyclerView);
        // Both animals must be listed before any filtering, so the narrowed counts below start
        // from two rows.
        settle(() -> rows.getAdapter().getItemCount() == 2);
        // 销售状态's items: 全部, 未出售, 已预定, 已出售, …
        for (String[] pick : new String[][]{{"3", "蓝猫弟弟"}, {"1", "蓝猫妹妹"}}) {
            // tv_status opens a popup whose ListView is the latest popup window. Item 3 (已出售)
            // should list only 蓝猫弟弟, and item 1 (未出售) only 蓝猫妹妹.
            living.getView().findViewById(R.id.tv_status).performClick();
            ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                    .performItemClick(null, Integer.parseInt(pick[0]), 0);
            // the clicks' debounce lets the next click through once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
            living.getView().findViewById(R.id.tvSearch).performClick();
            // The wait needs both the count and the name, since a stale single row from the other
            // filter would pass on count alone.
            settle(() -> rows.getAdapter().getItemCount() == 1 && pick[1].contentEquals(cell(rows, R.id.tvHouId).getText()));
            assertEquals(pick[1], cell(rows, R.id.tvHouId).getText().toString());
            assertEquals(1, rows.getAdapter().getItemCount());
        }
    }

    /** The pad's 活体管理, opened again after a sale at the till, reads the animal 已出售. */
    @Test
    public void theLivingPageReadsASaleWhenOpenedAgain() throws Exception {
        UserService service = TestShop.signIn();
        String added = new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living",
                "name", "蓝猫弟弟", "sex", "1", "price", "3200"))).blockingFirst().data, Base64.DEFAULT));
        // 活体管理 is opened before the sale, so the page's first load shows 未出售 and the later check
        // tests a reload.
        NewPadMainActivity main = Robolectric.buildActivity(NewPadMainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_pro);
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        PadTabFragment tab = (PadTabFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        tab.select(1);
        RecyclerView rows = tab.currentPage().getView().findViewById(R.id.recyclerview);
        // The first read must show the animal unsold before the sale is made behind the page's
        // back.
        settle(() -> "未出售".contentEquals(cell(rows, R.id.tvStatus).getText()));
        for (String[] post : new String[][]{{"act", "confirm_product", "livingids", JsonParser.parseString(added).getAsJsonObject().get("id").getAsString()},
                {"act", "settle_pc", "cash", "3200"}}) {
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
        // Switching to page 0 and back to page 1 is what makes the page read again. rows still
        // holds the view found before the switch.
        tab.select(0);
        tab.select(1);
        settle(() -> "已出售".contentEquals(cell(rows, R.id.tvStatus).getText()));
        assertEquals("已出售", cell(rows, R.id.tvStatus).getText().toString());
    }

    /** The pad's 微信管理 tab, opened on its 活体 page. */
    private static LivingPadFragment wechatLiving() throws InterruptedException {
        NewPadMainActivity main = Robolectric.buildActivity(NewPadMainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_wechat);
        // The condition never holds, so this wait ends only by settle's own limit, which gives the
        // 微信管理 tab's fragment time to attach before it is looked up.
        settle(() -> false);
        // f5 is the tag the 微信管理 tab is looked up by, and its current page is expected to be the
        // 活体 list.
        return (LivingPadFragment) ((PadTabFragment) main.getSupportFragmentManager().findFragmentByTag("f5")).currentPage();
    }
}
