/*
 * Seeds two living records through the signed-in UserService: one added plainly, and one added
 * with state "2" that the tests expect the picker to leave out. The screens are then driven under
 * Robolectric. The first test follows the full round trip. 添加 starts the picker for a result, and
 * the search field narrows the picker's rows. A row tap sets the picker's result, which is handed
 * back to the gift screen. 确定 then puts the picked list into the gift screen's own result under
 * "list". The second test opens the picker alone and confirms its drawer with the third state
 * chip.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.LivingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/** 查看赠送的活体: 添加 offers the unsold animals only (选择活体); the one picked is listed and 确定 hands the list back. */
@RunWith(RobolectricTestRunner.class)
public class CheckSeleteLivingtActivityTest {

    @Test
    public void anUnsoldAnimalIsPickedAsAGift() throws Exception {
        UserService service = TestShop.signIn();
        // getRequestData builds the request and getHashMapData turns it into the map the service
        // takes; blockingFirst makes the add finish before any screen loads.
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living", "name", "赠送柯基")))).blockingFirst();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living", "name", "已售柴犬",
                "state", "2")))).blockingFirst();
        CheckSeleteLivingtActivity gifts = Robolectric.buildActivity(CheckSeleteLivingtActivity.class).setup().get();
        gifts.findViewById(R.id.tv_add).performClick();
        // The same intent is kept so receiveResult can later match the picker's answer to this
        // request.
        Intent open = shadowOf(gifts).getNextStartedActivityForResult().intent;
        // The picker is built from that exact intent, so whatever extras the gift screen set reach
        // it.
        LivingRecordRestSeleteActivity select = Robolectric.buildActivity(LivingRecordRestSeleteActivity.class, open).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        LivingAdapter rows = (LivingAdapter) list.getAdapter();
        settle(() -> rows.getData().stream().anyMatch(living -> "赠送柯基".equals(living.getName())));
        // Asserted only after the unsold record has appeared, since on a still-empty list
        // noneMatch would pass trivially.
        assertTrue(rows.getData().stream().noneMatch(living -> "已售柴犬".equals(living.getName())));
        ((TextView) select.findViewById(R.id.clear_serach)).setText("赠送柯基");
        // Setting the search text is expected to refilter the rows down to the one matching name.
        settle(() -> rows.getData().size() == 1);
        // A RecyclerView creates no view holders until measured and laid out; without these two
        // calls findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutMain).performClick();
        // Robolectric does not pass the picker's setResult back to the caller, so the picker's
        // result intent is delivered to the gift screen by hand as RESULT_OK.
        shadowOf(gifts).receiveResult(open, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        gifts.findViewById(R.id.tv_selete).performClick();
        // The cast is unchecked because getSerializableExtra returns a Serializable; the test
        // relies on a List of LivingListData sitting under "list".
        @SuppressWarnings("unchecked")
        List<LivingListData> picked = (List<LivingListData>) shadowOf(gifts).getResultIntent().getSerializableExtra("list");
        assertEquals(1, picked.size());
        assertEquals("赠送柯基", picked.get(0).getName());
    }

    @Test
    public void theDrawerKeepsThePickerToUnsoldAnimals() throws Exception {
        UserService service = TestShop.signIn();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living", "name", "未售布偶")))).blockingFirst();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living", "name", "已售布偶",
                "state", "2")))).blockingFirst();
        LivingRecordRestSeleteActivity select = Robolectric.buildActivity(LivingRecordRestSeleteActivity.class).setup().get();
        LivingAdapter rows = (LivingAdapter) ((RecyclerView) select.findViewById(R.id.recyclerView)).getAdapter();
        // The first load must have landed so the reload after the drawer is compared against a
        // filled list.
        settle(() -> rows.getData().stream().anyMatch(living -> "未售布偶".equals(living.getName())));
        // the drawer confirmed with 已出售 picked among its states
        ((ViewGroup) select.findViewById(R.id.tv_right_flowlayout_zhuangtai)).getChildAt(2).performClick();
        select.findViewById(R.id.tv_confirm_end).performClick();
        // No single condition marks the end of the reload, so settle is given a count instead of a
        // condition.
        settle(20);
        // Both checks are made so that an empty list after the reload fails too.
        assertTrue(rows.getData().stream().anyMatch(living -> "未售布偶".equals(living.getName())));
        assertTrue(rows.getData().stream().noneMatch(living -> "已售布偶".equals(living.getName())));
    }
}
