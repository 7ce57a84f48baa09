/*
 * Walks the Meituan goods screens against the test shop server. A local product is picked and
 * bound with a category, a class and a picture, then saved with its stock synced and read back
 * from the goods list. Other tests sync a mismatched stock, read the pad's order list and save the
 * store settings. Data is seeded and checked through UserService calls, whose base64 JSON answers
 * data decodes. Screens are chained with start, which takes the intent the previous screen
 * started, checks its target and builds that screen from it. confirmWheel and row are the shared
 * steps for dialogs and list rows.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A local product is listed on Meituan from the goods page (pick it, fill the form, save, sync its stock), and the
 * stock page syncs a bound food; also the store's settings and the pad's Meituan pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MeituanGoodManagerActivityTest {

    @Test
    public void aLocalProductIsListedWithItsStock() throws Exception {
        UserService service = signIn();
        // Seeds a product with 20 in stock, which the goods list later shows as 库存：20.
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂",
                "barcode", "690002", "sell_price", "88", "numbers", "20"))).blockingFirst();
        MeituanGoodManagerActivity goods = Robolectric.setupActivity(MeituanGoodManagerActivity.class);
        goods.findViewById(R.id.ll_add_good).performClick();
        // The add tap must have started MeituanSelectGoodsActivity, or start fails on its class
        // check.
        MeituanSelectGoodsActivity select = start(MeituanSelectGoodsActivity.class, goods);
        RecyclerView locals = select.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) locals.getAdapter()).getData().isEmpty());
        // Selecting the local product starts the bind form, which start picks up next.
        row(locals, 0).findViewById(R.id.tv_select).performClick();

        MeituanEditGoodBindActivity edit = start(MeituanEditGoodBindActivity.class, select);
        settle(40);
        // The category is chosen before the class. The class tap then needs two wheels confirmed
        // in turn.
        edit.findViewById(R.id.tv_leimu).performClick();
        confirmWheel();
        edit.findViewById(R.id.tv_class).performClick();
        settle(40);
        confirmWheel(); // 主粮 has its own classes: the picker shows them
        confirmWheel();
        NewUploadFileState picture = new NewUploadFileState();
        picture.imgsrc = new String[]{"http://img.example/maosha.png"};
        // Hands a one-picture upload result to the form directly, standing in for the picture
        // picker's answer.
        edit.showUploadFiles(picture, 1); // the picture picker's upload, as its answer hands it back
        edit.findViewById(R.id.ll_save_bind).performClick();
        settle(40);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // 同步库存
        // The form finishes once binding and the stock sync are done. The goods screen opened at
        // the start of the test should then hold the listed product.
        settle(edit::isFinishing);

        RecyclerView listed = goods.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) listed.getAdapter()).getData().isEmpty());
        assertEquals("猫砂", ((TextView) row(listed, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("库存：20", ((TextView) row(listed, 0).findViewById(R.id.tv_kucun)).getText().toString());
        assertEquals("取消绑定", ((TextView) row(listed, 0).findViewById(R.id.tv_bind)).getText().toString());
    }

    @Test
    public void theStockPageSetsAFoodsStockToItsProducts() throws Exception {
        UserService service = signIn();
        // The new product's id links the Meituan food seeded next. The food's stock of 5 differs
        // from the product's 12, so it lands on the mismatch tab.
        String product = data(service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product",
                "name", "猫粮", "numbers", "12")))).get("id").getAsString();
        data(service.getReMeituan(AppUtils.getHashMapData(AppUtils.getRequestData("act", "app_initdata", "productid", product,
                "name", "猫粮", "stock", "5", "price", "30"))));
        MeituanSynGoodMangerActivity syn = Robolectric.setupActivity(MeituanSynGoodMangerActivity.class);
        ((ViewPager) syn.findViewById(R.id.view_pager)).setCurrentItem(1); // 库存不一致
        settle(40);
        // Select-all, then a main-looper idle so the count text is updated. With one mismatched
        // food it reads 已选1件.
        syn.findViewById(R.id.ll_select_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已选1件", ((TextView) syn.findViewById(R.id.tv_count)).getText().toString());
        syn.findViewById(R.id.ll_tongbu).performClick();
        settle(40);
        // Reads the first food back from the server. Its skus field is itself a JSON string and is
        // parsed again. Its first stock must now be the product's 12, not 5.
        JsonObject food = JsonParser.parseString(new String(Base64.decode(service.getReMeituan(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "food_list"))).blockingFirst().data, 0))).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("12", JsonParser.parseString(food.get("skus").getAsString()).getAsJsonArray().get(0).getAsJsonObject()
                .get("stock").getAsString());
    }

    @Test
    @Config(qualifiers = AppHost.PAD)
    public void thePadsMeituanPagesShowOrdersInThePadsRows() throws Exception {
        signIn();
        NewRetailMeiTuanActivity meituan = Robolectric.setupActivity(NewRetailMeiTuanActivity.class);
        // The first pager child is expected to hold the order list once setup has created page 0.
        RecyclerView orders = ((ViewPager) meituan.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.mRecyclerView);
        settle(() -> !((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().isEmpty());
        // the start data's new order, in the pad's row (with its order number)
        assertNotNull(row(orders, 0).findViewById(R.id.tv_order_id));
    }

    /** The Meituan store's settings are read and kept. */
    @Test
    public void theStoreSettingsAreKept() throws Exception {
        UserService service = signIn();
        MeituanStoreSettingActivity setting = Robolectric.setupActivity(MeituanStoreSettingActivity.class);
        settle(() -> ((TextView) setting.findViewById(R.id.tv_name)).length() > 0);
        assertEquals("宠物小店", ((TextView) setting.findViewById(R.id.tv_name)).getText().toString());
        // Toggles the online switch. After the save, is_online should read 0.
        setting.findViewById(R.id.tb_up).performClick();
        ((TextView) setting.findViewById(R.id.et_phone)).setText("021-55550000");
        setting.findViewById(R.id.tv_save).performClick();
        settle(40);
        // Reads the store back from the server, so the check covers what was saved rather than
        // what the screen shows.
        JsonObject store = data(service.getReMeituan(AppUtils.getHashMapData(AppUtils.getRequestData("act", "detail"))));
        assertEquals("0", store.get("is_online").getAsString());
        assertEquals("021-55550000", store.get("phone").getAsString());
    }

    /**
     * Blocks for the first answer and parses its base64-decoded data as a JSON object. An answer
     * that is not an object throws.
     */
    private static JsonObject data(io.reactivex.Observable<ReceiveData.BaseResponse> call) {
        return JsonParser.parseString(new String(Base64.decode(call.blockingFirst().data, 0))).getAsJsonObject();
    }

    /**
     * getNextStartedActivity also removes the intent from the shadow's queue. If nothing was
     * started, the null intent fails at getComponent.
     */
    static <T extends Activity> T start(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits, confirms the most recently shown dialog, and waits again so the choice is applied
     * before the next step.
     */
    static void confirmWheel() throws InterruptedException {
        settle(40);
        Dialog wheel = ShadowDialog.getLatestDialog();
        wheel.findViewById(R.id.tv_confirm).performClick();
        settle(40);
    }

    /**
     * Lays the list out at a fixed 800 by 1600 before looking up the holder. A position with no
     * bound holder, such as one past the rows that fit, answers null.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

}
