/*
 * Tests the dropshipping zone under Robolectric. The first test signs in and waits for the goods
 * list to fill. It adds the first good to the cart through the sheet's confirm button, then builds
 * the confirm screen with an address. It checks that paying starts PaySelectActivity carrying the
 * shown total. The second test toggles the filter, resets it and confirms, then expects no chips
 * above the list. Each step that has to wait hands TestShop.settle a condition on what the screen
 * shows.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dropshipping zone's good put in its cart from the list's 加入购物车 (the good's pieces already held
 * counted in), then confirmed: the order goes to payment at the dropshipping price.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyBehalfNewComfirmActivityTest {

    @Test
    public void aGoodFromTheListIsOrderedAtItsDropshippingPrice() throws Exception {
        TestShop.signIn(new LoginUser());
        OneKeyBehalfActivity zone = Robolectric.setupActivity(OneKeyBehalfActivity.class);
        RecyclerView goods = zone.findViewById(R.id.recyclerview);
        // The adapter must exist and hold data before layout, or there is no first row to click.
        TestShop.settle(() -> goods.getAdapter() != null && !((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().isEmpty());
        // The rows are laid out at an exact 800 by 800 so the first position is bound;
        // RecyclerView's findViewHolderForAdapterPosition gives null for a position that has no
        // laid-out holder.
        goods.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 800, 800);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_store).performClick();
        // the good's sheet (its name, quantity and 确定), taken as it shows
        View[] sheet = new View[1];
        // The condition also stores the view it found into a one-element array, because a lambda
        // can only capture effectively final locals; the next step climbs from that view to the
        // sheet's root to reach its confirm button.
        TestShop.settle(() -> ShadowDialog.getLatestDialog() != null
                && (sheet[0] = ShadowDialog.getLatestDialog().findViewById(R.id.tv_window_chicun)) != null);
        sheet[0].getRootView().findViewById(R.id.tv_confirm).performClick();
        // The cart badge reading 1 is the sign that the good is in the cart, and the confirm
        // screen is built only after that.
        TestShop.settle(() -> "1".equals(((android.widget.TextView) zone.findViewById(R.id.tv_car_numbers)).getText().toString()));

        Address address = new Address();
        address.setId("1");
        // The address with id 1 goes in as the mAddress extra, and ¥99.00 must be the shown total
        // before pay is tapped.
        OneKeyBehalfNewComfirmActivity confirm = Robolectric.buildActivity(OneKeyBehalfNewComfirmActivity.class,
                new Intent().putExtra("mAddress", address)).setup().get();
        TestShop.settle(() -> "¥99.00".equals(((android.widget.TextView) confirm.findViewById(R.id.tv_count_money)).getText().toString()));
        confirm.findViewById(R.id.tv_goto_pay).performClick();
        Intent[] pay = new Intent[1];
        // The same holder trick keeps the first started intent, so it can be inspected once the
        // wait ends.
        TestShop.settle(() -> (pay[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertEquals(PaySelectActivity.class.getName(), pay[0].getComponent().getClassName());
        // The order carried to payment has the shown total without the currency sign, 99.00.
        assertEquals("99.00", ((OrderResult) pay[0].getSerializableExtra("order")).getOrder_amount());
    }

    @Test
    public void theFilterResetClearsTheImportedToggle() throws Exception {
        TestShop.signIn(new LoginUser());
        OneKeyBehalfActivity zone = Robolectric.setupActivity(OneKeyBehalfActivity.class);
        // The toggle is switched on and then cleared by reset; the confirm after that is what
        // applies the emptied filter.
        zone.findViewById(R.id.toggle_button).performClick();
        zone.findViewById(R.id.tv_reset_end).performClick();
        zone.findViewById(R.id.tv_confirm_end).performClick();
        // no filter is left, so no chip (not 国内) stands over the list
        assertEquals(0, ((TagFlowLayout) zone.findViewById(R.id.flowlayout)).getAdapter().getCount());
    }
}
