/*
 * Drives the business-school screens under Robolectric, signed in with a fresh LoginUser before
 * each test. Each test reads what a screen shows once its loads have landed. Most waits go through
 * waitFor, which lays out a given RecyclerView before each check so its child views exist to be
 * counted. Tests start at the home screen or at a detail screen opened with an "id" extra. Each
 * follows taps into the next screen by building it from the intent Robolectric recorded as
 * started. The last test builds the message adapter directly from JSON to see how an empty
 * show_time is displayed.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyMessage;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeMyMessageAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The business school lists its courses by category and searches them; a course shows its chapters and teacher. */
@RunWith(RobolectricTestRunner.class)
public class CommerceCollegeActivityTest {
    @Before
    public void logInWithCourses() throws Exception {
        // Runs before every test, so each starts signed in, with a LoginUser whose fields the test
        // leaves unset.
        TestShop.signIn(new LoginUser());
    }

    /**
     * Wraps TestShop.settle; list may be null when the check reads no RecyclerView.
     */
    private static void waitFor(BooleanSupplier done, RecyclerView list) throws InterruptedException {
        TestShop.settle(() -> {
            if (list != null) {
                // measure(0, 0) passes UNSPECIFIED specs of size 0, and layout gives a 480 by 1600
                // box; without a layout a RecyclerView holds no child views and getChildCount
                // stays 0.
                list.measure(0, 0);
                list.layout(0, 0, 480, 1600);
            }
            // The layout is redone on every check, since items arriving between checks only become
            // children after a fresh layout.
            return done.getAsBoolean();
        });
    }

    @Test
    public void homeListsCoursesByCategoryAndSearchNarrowsThem() throws Exception {
        CommerceCollegeActivity activity = Robolectric.buildActivity(CommerceCollegeActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.recyclerView_hot);
        View bannerRow = activity.findViewById(R.id.rl_group);
        // The condition holds both the item count and the banner row's visibility, so neither
        // assertion below runs before its data.
        waitFor(() -> hot.getAdapter().getItemCount() == 2 && bannerRow.getVisibility() == View.VISIBLE, hot);
        assertEquals(2, hot.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_group).getVisibility());
        ViewPager tabs = activity.findViewById(R.id.viewPager);
        // Null is passed because this check reads the pager's adapter, not a RecyclerView.
        waitFor(() -> tabs.getAdapter() != null, null);
        assertEquals("宠物美容", tabs.getAdapter().getPageTitle(1));
        tabs.setCurrentItem(1);
        // The pager's child at index 1 is read as the RecyclerView of the page just made current.
        RecyclerView beauty = (RecyclerView) tabs.getChildAt(1);
        waitFor(() -> beauty.getChildCount() == 1, beauty);
        assertEquals("猫咪洗护流程", ((TextView) beauty.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        TextView search = activity.findViewById(R.id.search_et_input);
        search.setText("会员");
        // Sends IME_ACTION_SEARCH as the keyboard's search key would; the screen searches on that
        // action, not on the text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both the adapter count and the laid-out child count are awaited, since the title is read
        // from the child view.
        waitFor(() -> hot.getAdapter().getItemCount() == 1 && hot.getChildCount() == 1, hot);
        assertEquals("会员卡怎么卖", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.dragfloatactionbutton).performClick();
        // The floating button shows a popup, found as the latest popup window Robolectric recorded
        // for the application.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The menu's child at index 1 starts the my-course screen, which is then built from the
        // recorded intent.
        menu.getChildAt(1).performClick();
        Intent mine = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecyclerView courses = Robolectric.buildActivity(CommerceCollegeMyCourseActivity.class, mine).setup().get().findViewById(R.id.recycler_view);
        // The cast to BaseQuickAdapter gives getData, so the count is of loaded items rather than
        // of laid-out rows.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData().size() == 2, courses);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData().size());
    }

    /** A course shows its chapters and its teacher, whose page lists the teacher's courses. */
    @Test
    public void courseDetailShowsChaptersAndOpensItsTeacher() throws Exception {
        // The course is chosen only by its "id" extra; the screen loads it and sets the title
        // awaited below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommerceCollegeMyCourseDetailActivity.class).putExtra("id", "8411");
        CommerceCollegeMyCourseDetailActivity activity = Robolectric.buildActivity(CommerceCollegeMyCourseDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.nav_title);
        waitFor(() -> title.getText().toString().equals("会员卡怎么卖"), null);
        assertEquals("时长 20分钟", ((TextView) activity.findViewById(R.id.tv_Duration)).getText().toString());
        ViewPager tabs = activity.findViewById(R.id.view_pager);
        // The detail pager's child at index 1 is read as the chapter list.
        RecyclerView chapters = (RecyclerView) tabs.getChildAt(1);
        waitFor(() -> chapters.getChildCount() == 1, chapters);
        // Each chapter row holds its own nested RecyclerView of lessons, which waitFor lays out
        // separately so its two rows exist.
        RecyclerView lessons = chapters.getChildAt(0).findViewById(R.id.recyclerView);
        waitFor(() -> lessons.getChildCount() == 2, lessons);
        assertEquals("1.2 开卡话术", ((TextView) lessons.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.tv_teacher).performClick();
        // The teacher page's start intent is recorded on the detail activity's shadow and carries
        // what that page loads.
        Intent teacher = shadowOf(activity).getNextStartedActivity();
        TeacherDetailActivity page = Robolectric.buildActivity(TeacherDetailActivity.class, teacher).setup().get();
        TextView name = page.findViewById(R.id.tv_logo);
        waitFor(() -> name.getText().toString().equals("陈老师"), null);
        assertEquals("陈老师", name.getText().toString());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter()).getData().size());
    }

    /** The page of a teacher whom the school holds no record of opens, with no name and no courses. */
    @Test
    public void teacherWithNoRecordOpensEmpty() throws Exception {
        // An id with no teacher record; the page must still open and finish loading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class).putExtra("id", "8299");
        TeacherDetailActivity page = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        SwipeRefreshLayout loading = page.findViewById(R.id.swiperefreshlayout);
        // The refresh spinner stopping marks the end of the load whatever its outcome, so it
        // serves as the wait when there is no text to look for.
        TestShop.settle(() -> !loading.isRefreshing());
        assertFalse(loading.isRefreshing());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter()).getData().size());
    }

    /** The home's live block opens the live room, which shows its anchor; 更多直播 plays a replay. */
    @Test
    public void liveBlockOpensTheRoomAndTheReplayPlays() throws Exception {
        CommerceCollegeActivity home = Robolectric.buildActivity(CommerceCollegeActivity.class).setup().get();
        // ll_more_live turning visible is taken as the sign the live data arrived before the live
        // view is tapped.
        waitFor(() -> home.findViewById(R.id.ll_more_live).getVisibility() == View.VISIBLE, null);
        home.findViewById(R.id.live_view).performClick();
        Intent room = shadowOf(home).getNextStartedActivity();
        // The room is built from the intent the home started, so its extras decide what the room
        // loads.
        LiveRoomActivity live = Robolectric.buildActivity(LiveRoomActivity.class, room).setup().get();
        TextView author = live.findViewById(R.id.tv_intro);
        waitFor(() -> author.getText().length() > 0, null);
        assertEquals("十年宠物门店经营经验", author.getText().toString());

        home.findViewById(R.id.ll_more_live).performClick();
        // The more-live screen's start is read from the home activity's shadow, not the
        // application's.
        LiveMoreActivityActivity more = Robolectric.buildActivity(LiveMoreActivityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The lookup goes through the pager so the RecyclerView found is the one inside it.
        RecyclerView lives = more.findViewById(R.id.viewPager).findViewById(R.id.recyclerview);
        waitFor(() -> lives.getAdapter().getItemCount() == 2, lives);
        // Child 1 is the second row; its tap is expected to start LiveLocalVideoActivity with the
        // replay's address under "again".
        lives.getChildAt(1).performClick();
        Intent replay = shadowOf(more).getNextStartedActivity();
        assertEquals(LiveLocalVideoActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("https://video.school.example/replay/8102.mp4", replay.getStringExtra("again"));
    }

    /** An anchor application from the school's menu is sent; the form closes on the server's answer. */
    @Test
    public void anchorApplicationIsSent() throws Exception {
        CommerceCollegeActivity home = Robolectric.buildActivity(CommerceCollegeActivity.class).setup().get();
        home.findViewById(R.id.dragfloatactionbutton).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(3).performClick();
        // The menu's child at index 3 starts the application form.
        LiveInformationActivity apply = Robolectric.buildActivity(LiveInformationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((TextView) apply.findViewById(R.id.et_userName)).setText("王老师");
        ((TextView) apply.findViewById(R.id.et_phone)).setText("13900000000");
        ((android.widget.CheckBox) apply.findViewById(R.id.checkbox_jn)).setChecked(true);
        // Name, phone and checkbox are set first; the submit is expected to finish the activity
        // once the server answers.
        apply.findViewById(R.id.btn_confirm).performClick();
        // isFinishing turns true once finish() is called, so it serves as the wait condition.
        waitFor(apply::isFinishing, null);
        assertEquals(true, apply.isFinishing());
    }

    /** The school's study messages are listed, an unread one marked. */
    @Test
    public void studyMessagesAreListed() throws Exception {
        CommerceCollegeMyMessageActivity messages = Robolectric.buildActivity(CommerceCollegeMyMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // The single row read below exists only after waitFor has laid the list out.
        waitFor(() -> list.getChildCount() == 1, list);
        assertEquals("学习提醒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // tv_bg being visible is the marker this list uses for an unread message.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_bg).getVisibility());
    }

    /** A study message with no show time is listed with "0" for its date, instead of stopping the list. */
    @Test
    public void messageWithoutShowTimeIsListed() throws Exception {
        CommerceCollegeMyMessageActivity messages = Robolectric.buildActivity(CommerceCollegeMyMessageActivity.class).setup().get();
        // A list made here, outside the screen's layout, so the adapter is tested on the data
        // given below alone.
        RecyclerView list = new RecyclerView(messages);
        list.setLayoutManager(new LinearLayoutManager(messages));
        // Wrapped in an ArrayList because Collections.singletonList cannot change size.
        list.setAdapter(new CommerceCollegeMyMessageAdapter(new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"title\":\"学习提醒\",\"is_read\":\"1\",\"type\":\"0\",\"inputtime\":\"1700000000\",\"show_time\":\"\"}",
                        CommerceCollegeMyMessage.class)))));
        waitFor(() -> list.getChildCount() == 1, list);
        // The row with an empty show_time is expected to show "0" in its time field.
        assertEquals("0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }
}
