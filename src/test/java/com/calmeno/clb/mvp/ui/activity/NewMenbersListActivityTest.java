package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMemberTabFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonParser;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member list (phone screen and pad tab) shows the shop's members; a member opens the member detail, which shows the member's record. */
@RunWith(RobolectricTestRunner.class)
public class NewMenbersListActivityTest {

    private String memberId;

    @Before
    public void logInWithAMember() throws Exception {
        UserService service = TestShop.signIn();
        HashMap<String, String> member = new HashMap<>();
        member.put("act", "add_member");
        member.put("name", "李小花");
        member.put("phone", "13800000001");
        member.put("integral", "12");
        member.put("inputtime", "1700000000");
        ReceiveData.BaseResponse added = service.getNewMember(AppUtils.getHashMapData(member)).blockingFirst();
        memberId = JsonParser.parseString(new String(Base64.decode(added.data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void theListShowsTheMembersAndOpensOne() throws Exception {
        NewMenbersListActivity activity = Robolectric.buildActivity(NewMenbersListActivity.class).setup().get();
        settle(40);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("李小花", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.main).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMenberDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(memberId, opened.getStringExtra("userid"));
    }

    @Test
    public void theDetailShowsTheMembersRecord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMenberDetailActivity.class).putExtra("userid", memberId);
        NewMenberDetailActivity activity = Robolectric.buildActivity(NewMenberDetailActivity.class, intent).setup().get();
        settle(40);
        Fragment info = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("李小花", ((TextView) info.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) info.getView().findViewById(R.id.tv_jifen)).getText().toString());
    }

    @Test
    public void thePadMemberTabOpensTheMemberPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewMemberCenterTabFragment tab = new NewMemberCenterTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle(40);
        Fragment page = tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof NewMemberTabFragment);
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("李小花", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());
    }
}
