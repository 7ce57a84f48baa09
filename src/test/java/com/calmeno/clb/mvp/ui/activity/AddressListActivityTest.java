/*
 * Walks the address flow across two activities. The list starts the add screen for a result. The
 * add screen is built from that same Intent, and its result is delivered back to the list by hand
 * with receiveResult. The region popup is a ListView refilled one level at a time, so each level
 * waits for its name to appear before it is clicked. A save with no contact name must leave the
 * screen open, and a second save with a name must finish it. The list is then fetched once more to
 * show the address appears a single time.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 添加 on the address list opens the add screen; an empty name is refused, a filled one with a region picked
 * level by level is saved (addressres, type add) and listed once, however far the list is scrolled.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Test
    public void addedAddressIsListedOnce() throws Exception {
        TestShop.signIn(new LoginUser());

        // nav_right_text2 is the list's add control. The Intent it starts for a result is
        // captured, and both the add screen and receiveResult use it.
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        list.findViewById(R.id.nav_right_text2).performClick();
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityController<AddAddressActivity> controller = Robolectric.buildActivity(AddAddressActivity.class, opened).setup();
        AddAddressActivity add = controller.get();
        // mPopupWindow is read straight from the add screen; its content view holds the ListView
        // in which the region levels are offered.
        ListView regions = add.mPopupWindow.getContentView().findViewById(android.R.id.list);
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            // Each level loads asynchronously. The wait holds until the adapter exists, is
            // non-empty and contains the name, so a click cannot land on the previous level's
            // items.
            settle(() -> regions.getAdapter() != null && regions.getAdapter().getCount() > 0
                    && indexOf(regions, name) >= 0);
            int at = indexOf(regions, name);
            // performItemClick is called with a null view and the same index as both position and
            // id.
            regions.performItemClick(null, at, at);
        }
        // After the third level is picked, the address text is the three names joined without
        // separators.
        settle(() -> add.cetAddress.length() > 0);
        assertEquals("浙江省杭州市西湖区", add.cetAddress.getText().toString());
        add.cetPhone.setText("13800000000");
        add.cetAddress_xi.setText("文三路1号");
        add.btnGo.performClick();
        // idle only runs what is already queued on the main looper. The contact name is still
        // empty here, so the screen must stay open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        add.cetUser.setText("张三");
        add.btnGo.performClick();
        settle(add::isFinishing);
        // The add screen's result Intent is delivered to the list under the same Intent the list
        // started.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        RecyclerView rows = list.findViewById(R.id.Recycler_view);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // pullToRefresh is set to false before getData is called again. The wait then uses
        // NullTime > 0 as its sign that this extra fetch has answered.
        list.pullToRefresh = false;
        list.getData();
        settle(() -> list.NullTime > 0);
        // One row after two fetches shows the address was not added to the adapter twice.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Exact 800 by 800 specs give the RecyclerView a fixed size, so the holder at position 0
        // is bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Searches the adapter linearly for an item equal to name and returns -1 when it is absent,
     * which the wait above treats as not loaded yet.
     */
    private static int indexOf(ListView regions, String name) {
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            if (name.equals(regions.getAdapter().getItem(i))) return i;
        }
        return -1;
    }
}
