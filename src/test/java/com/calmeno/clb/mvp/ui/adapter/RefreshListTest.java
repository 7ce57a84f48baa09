/*
 * Builds a SmartRefreshLayout holding a RecyclerView inside a bare Robolectric activity, and wires
 * a BaseQuickAdapter whose refresh listener swaps in two rows. It then fires autoRefresh and idles
 * the main looper so the refresh and layout run. Finally it checks the rows shown and that a
 * tapped row's item reaches the click callback.
 */
package com.calmeno.clb.mvp.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' list pattern: autoRefresh fills a BaseQuickAdapter in a SmartRefreshLayout, and a tapped row is reported. */
@RunWith(RobolectricTestRunner.class)
public class RefreshListTest {

    @Test
    public void refreshFillsTheListAndATapReportsTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        // Without a layout manager the RecyclerView lays out no children, so getChildCount would
        // stay 0.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.addView(recyclerView);
        activity.setContentView(refreshLayout);

        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        // simple_list_item_1 is a TextView with id text1 at its root, which is why
                        // each child is later cast straight to TextView.
                        helper.setText(android.R.id.text1, item);
                    }
                };
        List<String> tapped = new ArrayList<>();
        // The listener reads the row through the adapter by position, so it records the data item,
        // not the view's text.
        adapter.setOnItemClickListener((a, view, position) -> tapped.add((String) a.getItem(position)));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // finishRefresh(300) closes the header 300 ms later; the one-second idle after
                // autoRefresh covers that delay.
                layout.finishRefresh(300);
                // Replaces the empty starting list, so after the refresh the adapter holds exactly
                // two items, at positions 0 and 1.
                adapter.setNewData(new ArrayList<>(Arrays.asList("金毛", "泰迪")));
            }
        });
        refreshLayout.autoRefresh();
        // autoRefresh queues its work on the main looper; idling for a second runs the refresh,
        // the data change and the layout it triggers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(2, recyclerView.getChildCount());
        assertEquals("泰迪", ((TextView) recyclerView.getChildAt(1)).getText().toString());
        // Clicking the second child's view reaches the adapter's listener with position 1, so the
        // recorded item is 泰迪.
        recyclerView.getChildAt(1).performClick();
        assertEquals(Arrays.asList("泰迪"), tapped);
    }
}
