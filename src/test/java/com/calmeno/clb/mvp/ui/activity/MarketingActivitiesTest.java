/*
 * Adds each kind of promotion through its form screen, reads it back from its list screen, and
 * checks the member picker and the pad's marketing tab. addAndList carries the shared path. It
 * builds the form with typeFrom 0, lets the test fill it and submits, waits for the form to
 * finish, then opens the list and reads the first row. The start and end fields are set directly
 * to NOW and LATER, so each added promotion falls inside its dates when listed. Each test signs in
 * on its own. The member tests first seed a member through the cashier service.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.signIn;
import static com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragmentTest.cell;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.ui.fragment.NewActivityCouponFragment;
import com.calmeno.clb.mvp.ui.fragment.NewStoreMarketingFragment;
import com.calmeno.clb.mvp.ui.fragment.PadTabFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A promotion added on its form is listed on its page, on the phone and in the pad's 营销活动. */
@RunWith(RobolectricTestRunner.class)
public class MarketingActivitiesTest {

    /**
     * Start time in seconds, a minute in the past, so a promotion saved with it is listed as 进行中.
     */
    private static final String NOW = String.valueOf(System.currentTimeMillis() / 1000 - 60);
    /**
     * End time 86400 seconds, one day, after now.
     */
    private static final String LATER = String.valueOf(System.currentTimeMillis() / 1000 + 86400);

    /** Fills the add screen (as the list's 新增 opens it) and saves it; answers the list screen's first row. */
    private static String addAndList(Class<? extends Activity> list, Class<? extends Activity> add, java.util.function.Consumer<Activity> fill)
            throws Exception {
        Activity form = Robolectric.buildActivity(add, new Intent().putExtra("typeFrom", "0")).setup().get();
        fill.accept(form);
        form.findViewById(R.id.tv_submit).performClick();
        // The form finishes once its save is done. Only then is the list opened, so its load
        // includes the new row.
        settle(form::isFinishing);
        Activity page = Robolectric.buildActivity(list).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerview);
        // cell reads views from the first row, so the wait also needs that row's view type to be
        // below 0x111 before any cell is read.
        settle(() -> rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemViewType(0) < 0x111);
        assertEquals("进行中", cell(rows, R.id.tv_state).getText().toString());
        // Joins the threshold cell's text and the title with one space. The tests' expected
        // strings follow that order.
        return cell(rows, R.id.tv_menkan).getText().toString() + " " + cell(rows, R.id.tv_title).getText();
    }

    private static void text(Activity form, int id, String value) {
        ((TextView) form.findViewById(id)).setText(value);
    }

    /** A goods picker's answer of one good. */
    private static void pickGift(AddNewActivityGiftActivity form) {
        // The gift tap starts the goods picker. Its intent is then answered with RESULT_OK and a
        // one-good list under the key list, as the picker would return it.
        form.findViewById(R.id.tv_gift).performClick();
        CardModelInfo.ModelGiftBean good = new CardModelInfo.ModelGiftBean();
        CardModelInfo.InfoBean info = new CardModelInfo.InfoBean();
        info.setName("猫砂");
        good.setId("77");
        good.setInfo(info);
        ArrayList<CardModelInfo.ModelGiftBean> list = new ArrayList<>();
        list.add(good);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("list", list));
        // The dates are set on the form's public fields after the picker's result, so no date
        // dialog is involved.
        form.begin = NOW;
        form.end = LATER;
    }

    @Test
    public void aCouponIsAddedAndListed() throws Exception {
        signIn();
        // Expects the threshold cell to show 满¥50可用 ¥10 for a price of 10 over a threshold of 50,
        // followed by the title.
        assertEquals("满¥50可用 ¥10 新客券", addAndList(NewActivityCouponActivity.class, AddNewActivityCouponActivity.class, f -> {
            text(f, R.id.clear_name, "新客券");
            text(f, R.id.clear_price, "10");
            text(f, R.id.clear_menkan, "50");
            text(f, R.id.clear_number, "100");
            ((AddNewActivityCouponActivity) f).begin = NOW;
            ((AddNewActivityCouponActivity) f).end = LATER;
        }));
    }

    @Test
    public void aGiftPromotionIsAddedAndListed() throws Exception {
        signIn();
        assertEquals("满¥99赠送猫砂 x1 满99送猫砂", addAndList(NewActivityGiftListActivity.class, AddNewActivityGiftActivity.class, f -> {
            text(f, R.id.clear_name, "满99送猫砂");
            text(f, R.id.clear_menkan, "99");
            pickGift((AddNewActivityGiftActivity) f);
        }));
    }

    @Test
    public void anAddOnPromotionIsAddedAndListed() throws Exception {
        signIn();
        assertEquals("满¥99加¥5换购猫砂 加5元换猫砂", addAndList(NewActivityBuyListActivity.class, AddNewActivityBuyActivity.class, f -> {
            text(f, R.id.clear_name, "加5元换猫砂");
            text(f, R.id.clear_menkan, "99");
            text(f, R.id.clear_add_money, "5");
            // pickGift takes an AddNewActivityGiftActivity, so the add-on form is passed through
            // this cast.
            pickGift((AddNewActivityGiftActivity) f);
        }));
    }

    /** The coupon's 指定会员 picks a member by a tap on the member's row, which counts one. */
    @Test
    public void aCouponsMemberIsPickedByItsRow() throws Exception {
        // signIn answers the service, which seeds the member here before the form opens.
        signIn().getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_member", "name", "张三", "phone", "13900001111"))).blockingFirst();
        Activity form = Robolectric.buildActivity(AddNewActivityCouponActivity.class, new Intent().putExtra("typeFrom", "0")).setup().get();
        form.findViewById(R.id.tv_selete_member).performClick();
        // Builds the picker from the intent the form started, so it receives whatever extras the
        // form passes.
        Activity pick = Robolectric.buildActivity(NewMenbersSelete2ListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView rows = pick.findViewById(R.id.recyclerview);
        settle(() -> TestShop.shows(rows, "张三"));
        // A tap on the whole row, not on its count cell, is what picks the member with a count of
        // one.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1", cell(rows, R.id.tv_item_number).getText().toString());
    }

    /** A count typed on a member's row that has none is kept as typed. */
    @Test
    public void aCouponsMemberTakesTheTypedCount() throws Exception {
        signIn().getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_member", "name", "张三", "phone", "13900001111"))).blockingFirst();
        Activity pick = Robolectric.buildActivity(NewMenbersSelete2ListActivity.class, new Intent()).setup().get();
        RecyclerView rows = pick.findViewById(R.id.recyclerview);
        settle(() -> TestShop.shows(rows, "张三"));
        // Tapping the count cell opens DialogUtil's shared edit dialog, which is reached below
        // through its static field.
        cell(rows, R.id.tv_item_number).performClick();
        ((TextView) DialogUtil.editDialog.findViewById(R.id.dialog_edit)).setText("3");
        DialogUtil.editDialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("3", cell(rows, R.id.tv_item_number).getText().toString());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void thePadsRetailTabShowsTheFourMarketingPages() throws Exception {
        signIn();
        NewPadMainActivity main = Robolectric.buildActivity(NewPadMainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_new_retail);
        // Lets the tab switch take effect before the retail fragment is looked up.
        settle(40);
        // Finds the retail tab by its tag f6. currentPage is expected to answer the marketing
        // page, or the cast fails.
        PadTabFragment tab = (PadTabFragment) main.getSupportFragmentManager().findFragmentByTag("f6");
        NewStoreMarketingFragment marketing = (NewStoreMarketingFragment) tab.currentPage();
        settle(() -> marketing.getView().findViewById(R.id.tv_add) != null);
        assertEquals("新增优惠券", ((TextView) marketing.getView().findViewById(R.id.tv_add)).getText().toString());
        ((RadioGroup) marketing.getView().findViewById(R.id.radiogroup)).check(R.id.rd_group4);
        settle(40);
        // rd_group4 moves the pager to index 3, since pages count from zero, and the coupon page
        // should then exist.
        assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) marketing.getView().findViewById(R.id.viewpager2)).getCurrentItem());
        // Looks up the coupon page among the retail tab's child fragments, not among the marketing
        // fragment's.
        assertEquals(NewActivityCouponFragment.class, tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewActivityCouponFragment).findFirst().get().getClass());
    }
}
