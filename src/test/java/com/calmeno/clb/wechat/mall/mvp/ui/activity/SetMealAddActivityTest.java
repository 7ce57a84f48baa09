package com.calmeno.clb.wechat.mall.mvp.ui.activity;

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
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.GiftScreensTest;
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSeleteEntity;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Points gifts made in the app are picked into a set meal, which comes back with them (its edit form's goods and 原价). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.PAD)
public class SetMealAddActivityTest {

    @Test
    @SuppressWarnings("rawtypes")
    public void pointsGiftsArePickedIntoASetMeal() throws Exception {
        UserService service = TestShop.signIn();
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂", "sell_price", "30"))).blockingFirst();
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "洗发水", "sell_price", "45"))).blockingFirst();
        NewAddGiftActivity gifts = Robolectric.setupActivity(NewAddGiftActivity.class);
        GiftScreensTest.pick(gifts, 0, 0, "100");
        GiftScreensTest.pick(gifts, 0, 1, "300");
        gifts.findViewById(R.id.tv_confirm).performClick();
        settle(gifts::isFinishing);

        SetMealAddActivity form = Robolectric.setupActivity(SetMealAddActivity.class);
        ((TextView) form.findViewById(R.id.et_name)).setText("积分礼品套餐");
        ((TextView) form.findViewById(R.id.et_price)).setText("99");
        ((TextView) form.findViewById(R.id.tv_start_date)).setText("2026-12-01");
        ((TextView) form.findViewById(R.id.tv_end_date)).setText("2026-12-31");
        pick(form, 0, 0, 1);
        // lets Butterknife's debouncing take the next tap
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_submit).performClick();
        settle(form::isFinishing);

        SetMealAddActivity edit = editFirstMeal(service);
        assertEquals("编辑套餐|2项共3件 添加商品|105.00", ((TextView) edit.findViewById(R.id.nav_title)).getText() + "|"
                + ((TextView) edit.findViewById(R.id.tv_select_product)).getText() + "|" + ((TextView) edit.findViewById(R.id.tv_origin_price)).getText());
    }

    /** A meal of two goods and a service, edited and its picker confirmed with no change, keeps all three (only the goods page is handed the meal). */
    @Test
    public void aMealKeepsItsServiceWhenItsPickerIsConfirmedUnchanged() throws Exception {
        SetMealAddActivity edit = editMealWithAService();
        pick(edit);
        assertEquals("3项共4件 添加商品|195.00", ((TextView) edit.findViewById(R.id.tv_select_product)).getText() + "|"
                + ((TextView) edit.findViewById(R.id.tv_origin_price)).getText());
    }

    /** The 服务 page shows the meal's service at its count; the 已选择 sheet's 删除 of it clears that row, whose + then gives 1, and 总价 follows. */
    @Test
    @SuppressWarnings("rawtypes")
    public void theSheetsDeleteOfAServiceClearsItsRowOnTheServicePage() throws Exception {
        ProductSeleteGiftActivity picker = pickerOfMealWithAService(1, 1);
        BaseQuickAdapter services = page(picker, 1);
        String shown = ((ProductSeleteEntity) services.getItem(0)).getNum();
        picker.findViewById(R.id.tv_selete_bottom).performClick();
        settle(() -> picker.seletePopupAdapter != null);
        View delete = new View(picker);
        delete.setId(R.id.tv_delete);
        picker.seletePopupAdapter.getOnItemChildClickListener().onItemChildClick(picker.seletePopupAdapter, delete, 2);
        String cleared = ((ProductSeleteEntity) services.getItem(0)).getNum() + "|" + picker.seletePopupPopup.tvPrice.getText();
        View plus = new View(picker);
        plus.setId(R.id.tv_item_add);
        services.getOnItemChildClickListener().onItemChildClick(services, plus, 0);
        assertEquals("2|0|总价:75.0|洗澡 1", shown + "|" + cleared + "|" + picker.giftIdsList.get(2).getTitle() + " " + picker.giftIdsList.get(2).getNum());
    }

    /** The 已选择 sheet's count, tapped: 3 and 5 typed stand on the sheet and the goods page and 总价 follows; an empty count is refused. */
    @Test
    @SuppressWarnings("rawtypes")
    public void theSheetsTypedCountsStandAndAnEmptyOneIsRefused() throws Exception {
        ProductSeleteGiftActivity picker = pickerOfMealWithAService(0, 2);
        BaseQuickAdapter goods = page(picker, 0);
        picker.findViewById(R.id.tv_selete_bottom).performClick();
        settle(() -> picker.seletePopupAdapter.getViewByPosition(picker.seletePopupPopup.getRecyclerView(), 1, R.id.tv_number) != null);
        String[][] typed = {{"0", "3"}, {"1", "5"}, {"0", ""}};
        for (String[] entry : typed) {
            View count = picker.seletePopupAdapter.getViewByPosition(picker.seletePopupPopup.getRecyclerView(), Integer.parseInt(entry[0]), R.id.tv_number);
            picker.seletePopupAdapter.getOnItemChildClickListener().onItemChildClick(picker.seletePopupAdapter, count, Integer.parseInt(entry[0]));
            ((TextView) DialogUtil.editDialog.findViewById(R.id.dialog_edit)).setText(entry[1]);
            DialogUtil.editDialog.findViewById(R.id.tv_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("请输入正确的数量|3 5|3 5|总价:435.0", ShadowToast.getTextOfLatestToast() + "|" + picker.giftIdsList.get(0).getNum() + " "
                + picker.giftIdsList.get(1).getNum() + "|" + ((ProductSeleteEntity) goods.getItem(0)).getNum() + " "
                + ((ProductSeleteEntity) goods.getItem(1)).getNum() + "|" + picker.seletePopupPopup.tvPrice.getText());
    }

    /** The list's row on a meal of two goods and a service (洗澡 ×2): its edit form. */
    private static SetMealAddActivity editMealWithAService() throws Exception {
        UserService service = TestShop.signIn();
        String[][] gifts = {{"0", "猫砂", "30"}, {"0", "洗发水", "45"}, {"1", "洗澡", "60"}};
        for (int i = 0; i < gifts.length; i++) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_gift_goods", "type", gifts[i][0],
                    "goods_id", "g" + i, "spec_id", "g" + i, "title", gifts[i][1], "spec_price", gifts[i][2]))).blockingFirst();
        }
        service.getReMallGift(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_gift", "name", "洗护套餐",
                "price", "99", "start_time", "2026-12-01", "end_time", "2026-12-31", "goods_data", "[{\"goods_id\":\"g0\",\"spec_id\":\"g0\",\"num\":\"1\"},"
                        + "{\"goods_id\":\"g1\",\"spec_id\":\"g1\",\"num\":\"1\"},{\"goods_id\":\"g2\",\"spec_id\":\"g2\",\"num\":\"2\"}]")))).blockingFirst();
        return editFirstMeal(service);
    }

    /** 添加商品 on the form of editMealWithAService: the picker, once it holds the meal's three lines and the given page its rows. */
    private static ProductSeleteGiftActivity pickerOfMealWithAService(int page, int rows) throws Exception {
        SetMealAddActivity edit = editMealWithAService();
        edit.findViewById(R.id.tv_select_product).performClick();
        ProductSeleteGiftActivity picker = Robolectric.buildActivity(ProductSeleteGiftActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        settle(() -> picker.giftIdsList.size() == 3 && page(picker, page).getData().size() == rows);
        return picker;
    }

    /** The rows of the picker's page (0 商品, 1 服务). */
    @SuppressWarnings("rawtypes")
    private static BaseQuickAdapter page(ProductSeleteGiftActivity picker, int page) {
        return (BaseQuickAdapter) ((RecyclerView) picker.mAdapter.getPage(page).getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /** 添加商品 on the form: taps + on the picker's goods page at the given rows (none: no change), then 确定, whose answer the form takes. */
    @SuppressWarnings("rawtypes")
    private static void pick(SetMealAddActivity form, int... positions) throws InterruptedException {
        form.findViewById(R.id.tv_select_product).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        ProductSeleteGiftActivity picker = Robolectric.buildActivity(ProductSeleteGiftActivity.class, opened).setup().get();
        BaseQuickAdapter goods = page(picker, 0);
        settle(() -> goods.getData().size() == 2);
        View plus = new View(picker);
        plus.setId(R.id.tv_item_add);
        for (int position : positions) goods.getOnItemChildClickListener().onItemChildClick(goods, plus, position);
        picker.findViewById(R.id.tv_submit).performClick();
        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The list's row: opens the edit form on the first meal that gift_list reads. */
    private static SetMealAddActivity editFirstMeal(UserService service) {
        String meals = new String(android.util.Base64.decode(service.getReMallGift(new HashMap<>(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "gift_list")))).blockingFirst().data, 0));
        SetMealEntity meal = new Gson().fromJson(meals, SetMealEntity[].class)[0];
        return Robolectric.buildActivity(SetMealAddActivity.class, new Intent().putExtra("SetMealEntity", meal)).setup().get();
    }
}
