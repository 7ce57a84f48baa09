package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** EDU-1/EDU-2: the business school lists and searches the courses the server keeps; a course shows its detail. */
@RunWith(RobolectricTestRunner.class)
public class CommerceCollegeActivityTest {
    private String courseId;

    @Before
    public void logInWithCourses() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);
        String added = service.getReCollege(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_college_course",
                "title", "门店营销课", "author_name", "王老师", "duration", "30分钟"))).blockingFirst().data;
        courseId = JsonParser.parseString(new String(Base64.decode(added, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        service.getReCollege(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_college_course",
                "title", "宠物美容课", "author_name", "李老师"))).blockingFirst();
    }

    private static void waitFor(BooleanSupplier done, RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            if (list != null) {
                list.measure(0, 0);
                list.layout(0, 0, 480, 1600);
            }
        }
    }

    @Test
    public void homeListsCoursesAndSearchNarrowsThem() throws Exception {
        CommerceCollegeActivity activity = Robolectric.buildActivity(CommerceCollegeActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.recyclerView_hot);
        waitFor(() -> hot.getAdapter().getItemCount() == 2, hot);
        assertEquals(2, hot.getAdapter().getItemCount());
        TextView search = activity.findViewById(R.id.search_et_input);
        search.setText("美容");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> hot.getAdapter().getItemCount() == 1 && hot.getChildCount() == 1, hot);
        assertEquals("宠物美容课", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.dragfloatactionbutton).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(1).performClick();
        assertEquals(CommerceCollegeMyCourseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void courseDetailShowsItsTitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommerceCollegeMyCourseDetailActivity.class).putExtra("id", courseId);
        CommerceCollegeMyCourseDetailActivity activity = Robolectric.buildActivity(CommerceCollegeMyCourseDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.nav_title);
        waitFor(() -> title.getText().toString().equals("门店营销课"), null);
        assertEquals("门店营销课", title.getText().toString());
        assertEquals("时长 30分钟", ((TextView) activity.findViewById(R.id.tv_Duration)).getText().toString());
    }

    /** EDU-3: the home's live block opens the live room, which shows its anchor; 更多直播 plays a replay. */
    @Test
    public void liveBlockOpensTheRoomAndTheReplayPlays() throws Exception {
        CommerceCollegeActivity home = Robolectric.buildActivity(CommerceCollegeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.ll_more_live).getVisibility() == View.VISIBLE, null);
        home.findViewById(R.id.live_view).performClick();
        Intent room = shadowOf(home).getNextStartedActivity();
        LiveRoomActivity live = Robolectric.buildActivity(LiveRoomActivity.class, room).setup().get();
        TextView author = live.findViewById(R.id.tv_intro);
        waitFor(() -> author.getText().length() > 0, null);
        assertEquals("十年宠物门店经营经验", author.getText().toString());

        home.findViewById(R.id.ll_more_live).performClick();
        LiveMoreActivityActivity more = Robolectric.buildActivity(LiveMoreActivityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView lives = more.findViewById(R.id.viewPager).findViewById(R.id.recyclerview);
        waitFor(() -> lives.getAdapter().getItemCount() == 2, lives);
        lives.getChildAt(1).performClick();
        Intent replay = shadowOf(more).getNextStartedActivity();
        assertEquals(LiveLocalVideoActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("https://video.school.example/replay/8102.mp4", replay.getStringExtra("again"));
    }

    /** EDU-2: the school's study messages are listed, an unread one marked. */
    @Test
    public void studyMessagesAreListed() throws Exception {
        CommerceCollegeMyMessageActivity messages = Robolectric.buildActivity(CommerceCollegeMyMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1, list);
        assertEquals("学习提醒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_bg).getVisibility());
    }
}
