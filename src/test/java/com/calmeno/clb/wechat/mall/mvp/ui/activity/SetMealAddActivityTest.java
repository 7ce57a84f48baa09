package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelected;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** WMALL-8: a set meal saved with the goods picked comes back with them (its edit form's goods and 原价). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.PAD)
public class SetMealAddActivityTest {

    @Test
    public void aSavedSetMealOpensWithItsGoods() throws Exception {
        UserService service = TestShop.signIn();
        service.getReMallGift(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_gift_goods", "goods_id", "7701",
                "spec_id", "7701", "title", "皇家猫粮2kg", "spec_price", "120", "type", "1")))).blockingFirst();
        SetMealAddActivity form = Robolectric.setupActivity(SetMealAddActivity.class);
        ((TextView) form.findViewById(R.id.et_name)).setText("新客套餐");
        ((TextView) form.findViewById(R.id.et_price)).setText("199");
        ((TextView) form.findViewById(R.id.tv_start_date)).setText("2026-12-01");
        ((TextView) form.findViewById(R.id.tv_end_date)).setText("2026-12-31");
        form.findViewById(R.id.tv_select_product).performClick();
        ArrayList<ProductSelected> picked = new ArrayList<>(List.of(new ProductSelected("7701", "7701", "2", "120", "皇家猫粮2kg")));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("giftIdsList", picked));
        // lets Butterknife's debouncing take the next tap
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_submit).performClick();
        settle(form::isFinishing);

        // the list's row opens the meal it read in the form
        String meals = new String(android.util.Base64.decode(service.getReMallGift(new HashMap<>(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "gift_list")))).blockingFirst().data, 0));
        SetMealEntity meal = new Gson().fromJson(meals, SetMealEntity[].class)[0];
        SetMealAddActivity edit = Robolectric.buildActivity(SetMealAddActivity.class, new Intent().putExtra("SetMealEntity", meal)).setup().get();
        assertEquals("编辑套餐|1项共2件 添加商品|240.00", ((TextView) edit.findViewById(R.id.nav_title)).getText() + "|"
                + ((TextView) edit.findViewById(R.id.tv_select_product)).getText() + "|" + ((TextView) edit.findViewById(R.id.tv_origin_price)).getText());
        assertEquals("皇家猫粮2kg", meal.getGoodsList().get(0).getTitle());
    }
}
