/*
 * Drives the Eleme goods and order screens against the test shop server through the real UI. The
 * first test seeds a local product through the manager service. It then lists that product on
 * Eleme through three screens: the goods page, the product picker and the bind form. It finally
 * checks that the listed row shows the seeded name, stock and price. The second test runs under
 * the pad qualifiers and accepts an order from the Eleme page's first tab. Activity chaining and
 * row lookup use the start, row and confirmWheel helpers from the Meituan goods test.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivityTest.confirmWheel;
import static com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivityTest.row;
import static com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivityTest.start;
import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.signIn;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A local product is listed on Eleme from the goods page (pick it, choose its category, save), bound to the product;
 * The pad's Eleme pages accept an order from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class ElemeGoodManageActivityTest {

    @Test
    public void aLocalProductIsListedBound() throws Exception {
        // signIn hands back the service, which seeds the shop directly instead of through screens.
        UserService service = signIn();
        // The numbers and sell_price fields here are what the final assertions read back: numbers
        // 8 shows as "本地库存:8", and sell_price 60 shows as "60.00".
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "狗粮",
                "barcode", "690003", "sell_price", "60", "numbers", "8"))).blockingFirst();
        ActivityController<ElemeGoodManageActivity> page = Robolectric.buildActivity(ElemeGoodManageActivity.class).setup();
        ElemeGoodManageActivity goods = page.get();
        goods.findViewById(R.id.ll_add_good).performClick();
        // The activity launched by the add click is taken over from the goods page, so the picker
        // is the same instance the app started.
        ElemeSelectGoodsActivity select = start(ElemeSelectGoodsActivity.class, goods);
        RecyclerView locals = select.findViewById(R.id.recyclerview);
        // The picker's list loads after setup, so row 0 is touched only once the adapter holds
        // data.
        settle(() -> !((BaseQuickAdapter<?, ?>) locals.getAdapter()).getData().isEmpty());
        row(locals, 0).findViewById(R.id.tv_select).performClick();

        ElemeEditGoodBindActivity edit = start(ElemeEditGoodBindActivity.class, select);
        settle(40);
        // The category field opens a wheel, and confirmWheel accepts its current choice before the
        // bind is saved.
        edit.findViewById(R.id.tv_leimu).performClick();
        confirmWheel();
        edit.findViewById(R.id.ll_save_bind).performClick();
        // Saving must close both the bind form and the picker that opened it before the goods page
        // is checked.
        settle(edit::isFinishing);
        settle(select::isFinishing);

        // Pausing and resuming the goods page makes it load its list again, as it would when the
        // closed screens return to it.
        page.pause().resume();
        RecyclerView listed = goods.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) listed.getAdapter()).getData().isEmpty());
        assertEquals("狗粮", ((TextView) row(listed, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("本地库存:8", ((TextView) row(listed, 0).findViewById(R.id.tv_local_kucun)).getText().toString());
        assertEquals("60.00", ((TextView) row(listed, 0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    @Config(qualifiers = AppHost.PAD)
    public void thePadsElemePagesAcceptAnOrder() throws Exception {
        signIn();
        NewRetailElmActivity eleme = Robolectric.setupActivity(NewRetailElmActivity.class);
        // The order list lives in the first page of the ViewPager, reached through its first child
        // view.
        RecyclerView orders = ((ViewPager) eleme.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().isEmpty());
        // the start data's new Eleme order; 接单 accepts it
        row(orders, 0).findViewById(R.id.tv_receive_order).performClick();
        settle(40);
        // The outcome is read from the adapter's data item rather than the row's views, so it
        // reflects the order's status after the accept call.
        assertEquals("5", ((ElemeOrderManageBean) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().get(0)).getStatus());
    }
}
