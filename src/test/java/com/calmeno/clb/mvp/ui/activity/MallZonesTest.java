/*
 * Drives the mall's zone screens under Robolectric against the test shop server, checking what
 * each list's first row shows and where a tap leads. Each test seeds data through UserService
 * calls, using blockingFirst to wait for the answer. It then starts an activity and waits with
 * settle until the adapter holds data before laying out and reading rows. firstRow is the shared
 * path from an activity to its first bound row view. The prize test calls it again after a result
 * comes back, so it reads the refreshed list. Sign-in in the setup runs before each test, with the
 * records property set only around it.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The seckill and group-buy zones list what the server holds for them (seckill_detail_list, pintuan_region); my prizes
 * list a won prize; a coupon's detail lists the goods it is for (coupon_pro_list); a seckill
 * order is priced from the good (seckill_commit).
 */
@RunWith(RobolectricTestRunner.class)
public class MallZonesTest {

    /**
     * Loads this class's records file for the shop server only while signing in. The property is
     * cleared straight after, so it does not carry over to a later read of it in the same JVM.
     */
    @Before
    public void startServer() throws Exception {
        System.setProperty("shopserver.records", "src/test/resources/mall-zones-records.json");
        TestShop.signIn(new LoginUser());
        System.clearProperty("shopserver.records");
    }

    /**
     * Uses the list id that the zone screens share.
     */
    private static View firstRow(Activity activity) throws InterruptedException {
        return firstRow(activity, R.id.recyclerview);
    }

    /**
     * Waits for the list to hold data, then measures and lays it out at a fixed 800 by 1600 so
     * RecyclerView creates and binds view holders. Without that layout,
     * findViewHolderForAdapterPosition answers null and the last line throws.
     */
    private static View firstRow(Activity activity, int list) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        // A missing adapter and an empty data list both count as not ready. The cast expects the
        // adapter to be a BaseQuickAdapter.
        settle(() -> !(rows.getAdapter() == null || ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty()));
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 1600);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void seckillGoodsOfTheFirstSlotShow() throws Exception {
        // setupActivity takes the activity through create, start and resume, so its first load has
        // already been sent when firstRow starts waiting.
        View row = firstRow(Robolectric.setupActivity(StoreSeckillActivity.class));
        assertEquals("秒杀猫粮", ((TextView) row.findViewById(R.id.tv_tilte)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_go_buy).getVisibility());
    }

    @Test
    public void groupBuyZoneShowsItsProducts() throws Exception {
        View row = firstRow(Robolectric.setupActivity(GroupBookAreaActivity.class));
        assertEquals("集采狗粮", ((TextView) row.findViewById(R.id.tv_pro_name)).getText().toString());
    }

    @Test
    public void wonPrizeShowsInMyPrizes() throws Exception {
        // Adds the won prize directly with the signed-in user's token before the prize screen
        // opens, so that screen's first load already includes it.
        TestShop.service()
                .getReInvitation(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_invitation_prize",
                        "token", UserManage.getInstance().getUser().token, "type", "1", "goodsname", "邀请奖品猫砂",
                        "prizetype", "1", "price", "35", "state", "0"))).blockingFirst();
        InviteAwardActivity awards = Robolectric.setupActivity(InviteAwardActivity.class);
        View row = firstRow(awards);
        assertEquals("邀请奖品猫砂", ((TextView) row.findViewById(R.id.tv_good_name)).getText().toString());
        assertEquals("待领取", ((TextView) row.findViewById(R.id.btn_status)).getText().toString());

        // claimed to an address, the prize shows as claimed
        row.findViewById(R.id.btn_status).performClick();
        // The status tap starts the address screen. That same intent is used to build the screen
        // and later to deliver the result back to the prize list.
        Intent claim = shadowOf(awards).getNextStartedActivity();
        WriteAddressActivity address = Robolectric.buildActivity(WriteAddressActivity.class, claim).setup().get();
        ((TextView) address.findViewById(R.id.cet_name)).setText("王店长");
        ((TextView) address.findViewById(R.id.cet_phone)).setText("13800000000");
        ((TextView) address.findViewById(R.id.cet_address)).setText("上海市浦东新区1号");
        address.findViewById(R.id.tv_submit).performClick();
        // Waits until the submit's dialog is showing, so the claim has gone through before the
        // prize list is handed its result.
        settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Delivers RESULT_OK for the claim intent to the prize screen, as the address screen
        // finishing would. The list should then show the new status.
        shadowOf(awards).receiveResult(claim, Activity.RESULT_OK, new Intent());
        // Each poll calls firstRow again, which lays the list out anew and so sees a rebound row.
        // firstRow's checked InterruptedException cannot leave a lambda, so it is wrapped.
        settle(() -> {
            try {
                return "已领取".contentEquals(((TextView) firstRow(awards).findViewById(R.id.btn_status)).getText());
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("已领取", ((TextView) firstRow(awards).findViewById(R.id.btn_status)).getText().toString());
    }

    @Test
    public void couponDetailListsTheGoodsItIsFor() throws Exception {
        UserService service = TestShop.service();
        // Adds two goods with coupon ids 88 and 99. The detail below opens coupon 88, so only the
        // first good belongs in its list, and the item count of 1 checks that the other is left
        // out.
        for (String[] good : new String[][]{{"满减猫砂", "88"}, {"别券狗粮", "99"}}) {
            service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_good", "name", good[0],
                    "couponid", good[1], "price", "20", "marketprice", "25"))).blockingFirst();
        }
        Coupon coupon = new Coupon();
        coupon.setId("88");
        Activity detail = Robolectric.buildActivity(BindStoreDiscountActivity.class,
                new Intent().putExtra("data", coupon)).setup().get();
        View row = firstRow(detail, R.id.recyclerview_remai);
        assertEquals("满减猫砂", ((TextView) row.findViewById(R.id.tv_tilte)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerview_remai)).getAdapter().getItemCount());
    }

    @Test
    public void aSeckillGoodIsBoughtFromItsDetail() throws Exception {
        // The server answers with base64-encoded JSON in data. Decoding it gives the new seckill
        // good, whose id opens the detail screen.
        String good = new String(android.util.Base64.decode(com.calmeno.clb.testing.TestShop.service().getReMall(
                AppUtils.getHashMapData(AppUtils.getRequestData(
                        "act", "add_seckill_detail", "goodsname", "秒杀猫砂", "type", "0", "state", "1", "price", "9.90",
                        "property_price", "19.90", "inventory", "10", "g_limit_type", "0", "starttime", "1700000000", "endtime", "1893456000")))
                .blockingFirst().data, android.util.Base64.DEFAULT));
        String id = JsonParser.parseString(good).getAsJsonObject().get("id").getAsString();
        Activity detail = Robolectric.buildActivity(NewStoreSeckillProDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        TextView name = detail.findViewById(R.id.tv_title);
        // The title filling in shows that the detail request has answered and bound the view.
        settle(() -> name.length() > 0);
        // a good with no specs is picked whole
        assertEquals("已选：秒杀猫砂", ((TextView) detail.findViewById(R.id.tv_guige)).getText().toString());
        detail.findViewById(R.id.tv_jiaru).performClick();
        // Runs the pending main-looper tasks so the dialog opened by the tap is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming in the latest dialog should start the confirm screen with the good's id under
        // the key ID.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewStoreSeckillConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(id, confirm.getStringExtra("ID"));
    }

    @Test
    public void seckillOrderIsPricedFromTheGood() throws Exception {
        UserService service = TestShop.service();
        // Seeds a default address before the order is placed.
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "addressres", "type", "add", "truename", "王店长",
                "phone", "13800000000", "address", "人民路1号", "is_default", "1"))).blockingFirst();
        String good = new String(android.util.Base64.decode(service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_seckill_detail", "goodsname", "秒杀猫砂", "price", "9.90"))).blockingFirst().data, android.util.Base64.DEFAULT));
        Activity confirm = Robolectric.buildActivity(NewStoreSeckillConfirmActivity.class, new Intent()
                .putExtra("ID", JsonParser.parseString(good).getAsJsonObject().get("id").getAsString()).putExtra("NUMBER", "2")
                .putExtra("PRICE", "9.90").putExtra("PROPERTY_PRICE", "19.90")).setup().get();
        // The one-element array lets the lambda count its polls. Pay is tapped on polls 0, 20, 40
        // and so on, so a retry happens now and then instead of on every poll.
        int[] round = {0};
        settle(() -> {
            if (round[0]++ % 20 == 0) confirm.findViewById(R.id.tv_goto_pay).performClick();
            return shadowOf(confirm).peekNextStartedActivity() != null;
        });
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        // The order amount is NUMBER times PRICE, 2 x 9.90 = 19.80, not the PROPERTY_PRICE of
        // 19.90 passed alongside.
        assertEquals("19.80", ((com.calmeno.clb.mvp.model.entity.OrderResult) pay.getSerializableExtra("order")).getOrder_amount());
    }
}
