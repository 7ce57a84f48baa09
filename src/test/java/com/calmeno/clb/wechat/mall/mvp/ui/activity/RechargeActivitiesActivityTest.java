/*
 * Tests the recharge-activity screens against a shop set up by TestShop.signIn. Each test seeds or
 * edits data, then reads what RechargeActivitiesActivity or RechargeActivitiesAddActivity shows.
 * Data is seeded through UserService calls that block on their first reply, and the screens are
 * opened with Robolectric. Asynchronous loads are awaited with settle on the condition the next
 * assert checks. firstRow lays out the list so that its first row exists as a view.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recharge activities are listed and deleted, and a new one is saved through the editor. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivitiesActivityTest {

    /**
     * Set by signIn at the start of each test, so the later direct calls go to the same signed-in
     * shop.
     */
    private UserService service;

    private void signIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    @Test
    public void listShowsTheKeptActivitiesAndDropsADeletedOne() throws Exception {
        signIn();
        // The dates are Unix seconds, from now minus 86400 to now plus 86400, so the activity
        // spans one day either side of the test run and the list should read it as running.
        service.getReMallRecharge(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_recharge", "fullprice", "100",
                "give", "20", "start_time", String.valueOf(System.currentTimeMillis() / 1000 - 86400),
                "end_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400))))).blockingFirst();

        // The activity is opened only after the add call has returned, so its first load already
        // includes the seeded activity.
        RechargeActivitiesActivity list = Robolectric.setupActivity(RechargeActivitiesActivity.class);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        View row = firstRow(rows);
        TextView name = row.findViewById(R.id.tv_name);
        TextView type = row.findViewById(R.id.tv_type);
        // The row's title is built from fullprice 100 and give 20 of the seeded activity.
        assertEquals("充100送20", name.getText().toString());
        assertEquals("进行中", type.getText().toString());

        // The delete goes through the list's own row, so the assert below checks the adapter after
        // the removal has been applied.
        row.findViewById(R.id.tv_delete).performClick();
        // The removal completes asynchronously, so the wait is on an empty adapter rather than on
        // the click.
        settle(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** One running today only (its dates, as the form's date pickers give them) is 进行中 all day. */
    @Test
    public void editorSavesANewActivityAndCloses() throws Exception {
        signIn();
        RechargeActivitiesAddActivity editor = Robolectric.setupActivity(RechargeActivitiesAddActivity.class);
        ((TextView) editor.findViewById(R.id.et_amount)).setText("200");
        ((TextView) editor.findViewById(R.id.et_gift_amount)).setText("50");
        ((TextView) editor.findViewById(R.id.tv_start_date)).setText(java.time.LocalDate.now().toString());
        ((TextView) editor.findViewById(R.id.tv_end_date)).setText(java.time.LocalDate.now().toString());
        // Submitting with both dates set to today checks that an activity ending today still
        // counts as running.
        editor.findViewById(R.id.tv_submit).performClick();
        // Saving is asynchronous, and the editor finishes only after it, so the test waits for
        // isFinishing.
        settle(editor::isFinishing);

        assertTrue(editor.isFinishing());
        String kept = service.getReMallRecharge(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "recharge_list"))))
                .blockingFirst().data;
        // recharge_list returns its data Base64-encoded, and the decoded JSON must carry the gift
        // of 50 typed into the form.
        assertTrue(new String(android.util.Base64.decode(kept, android.util.Base64.DEFAULT)).contains("\"give\":\"50\""));
        RechargeActivitiesActivity list = Robolectric.setupActivity(RechargeActivitiesActivity.class);
        assertEquals("进行中", ((TextView) firstRow(list.findViewById(R.id.mRecyclerView)).findViewById(R.id.tv_type)).getText().toString());
    }

    /** A lone decimal point as the amount is refused, and the editor stays open. */
    @Test
    public void editorRefusesALoneDecimalPoint() throws Exception {
        signIn();
        RechargeActivitiesAddActivity editor = Robolectric.setupActivity(RechargeActivitiesAddActivity.class);
        ((TextView) editor.findViewById(R.id.et_amount)).setText(".");
        ((TextView) editor.findViewById(R.id.et_gift_amount)).setText("50");
        editor.findViewById(R.id.tv_submit).performClick();
        // The editor is expected to stay open, so rather than waiting for it to finish, the main
        // looper is run to let the refusal's toast be posted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入充值金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The list's first row, once it holds one, laid out. */
    private static View firstRow(RecyclerView rows) throws InterruptedException {
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // A RecyclerView creates no view holders until it is measured and laid out, so it is given
        // a fixed 800 by 800 size here.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        // Without the layout above, no view holder would exist for position 0.
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
