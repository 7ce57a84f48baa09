/*
 * Checks the invitation task progress screen in two ways: opened directly with the id of a task
 * made through the service, and reached from the manage fragment's activity list by tapping 去邀请.
 * In both cases the explanation text is polled until it is filled, then compared with the number
 * of people needed and the number still missing. The first test also lays out the slot list so it
 * can read the first slot.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An invitation task's progress shows the people still needed and a slot to fill. */
@RunWith(RobolectricTestRunner.class)
public class InviteScheduleActivityTest {

    private UserService service;

    private void signIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    @Test
    public void progressShowsWhoIsStillNeeded() throws Exception {
        signIn();
        // The reply's data is Base64 JSON, and its id is the task id passed to the screen.
        String id = service.getReInvitation(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_invitation_task",
                "people", "3", "need_people", "1"))).blockingFirst().data;
        String taskId = JsonParser.parseString(new String(android.util.Base64.decode(id, android.util.Base64.DEFAULT)))
                .getAsJsonObject().get("id").getAsString();

        // The screen finds its task through the task_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteScheduleActivity.class).putExtra("task_id", taskId);
        InviteScheduleActivity schedule = Robolectric.buildActivity(InviteScheduleActivity.class, intent).setup().get();
        TextView explain = schedule.findViewById(R.id.tv_person_explain);
        // The text stays empty until the load arrives, so a non-empty text means the data has been
        // shown.
        settle(() -> explain.getText().length() > 0);
        RecyclerView slots = schedule.findViewById(R.id.recyclerView);
        slots.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 800, 800);
        // people 3 and need_people 1 from the request come back here as 3 people needed with 1
        // still missing.
        assertEquals("邀请3人可领取，目前还差1人", explain.getText().toString());
        // The first slot is an unfilled one, labelled 待就位.
        assertEquals("待就位", ((TextView) slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    /** The manage tab's 营销活动 lists the invitation activities' tasks; 去邀请 on one opens its progress. */
    @Test
    public void aManageTabActivityOpensItsTaskProgress() throws Exception {
        signIn();
        // A bare FragmentActivity hosts the fragment on its own, and commitNow adds it at once so
        // its views exist for the next lookup.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewPhoneManageFragment.newInstance()).commitNow();
        RecyclerView activities = activity.findViewById(R.id.rv_activit);
        settle(() -> !((BaseQuickAdapter<?, ?>) activities.getAdapter()).getData().isEmpty());
        // AT_MOST 2000 in height lets the rows take their own height up to 2000, so the first
        // activity row and its nested task list are laid out.
        activities.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        activities.layout(0, 0, 800, 2000);
        View row = activities.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("邀请好友开店得好礼", ((TextView) row.findViewById(R.id.tv_activit_name)).getText().toString());
        // The tasks form a nested list inside the activity row and are laid out along with it.
        RecyclerView tasks = row.findViewById(R.id.rv_activit_goods);
        View task = tasks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("去邀请", ((TextView) task.findViewById(R.id.btn_invite)).getText().toString());
        task.findViewById(R.id.btn_invite).performClick();

        Intent progress = shadowOf(activity).getNextStartedActivity();
        // The task id comes from the server's own activity data, not from anything this test
        // created.
        assertEquals("8601", progress.getStringExtra("task_id"));
        InviteScheduleActivity schedule = Robolectric.buildActivity(InviteScheduleActivity.class, progress).setup().get();
        TextView explain = schedule.findViewById(R.id.tv_person_explain);
        settle(() -> explain.getText().length() > 0);
        // For this task all 3 of the 3 people are still missing.
        assertEquals("邀请3人可领取，目前还差3人", explain.getText().toString());
    }
}
