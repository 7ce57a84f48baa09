/*
 * Seeds one member through the service, adds the member-center tab fragment to a host activity
 * that is already set up, and lets it settle. It then checks that the page list starts with 会员管理,
 * that the current page is NewMemberTabFragment, and that the page's list adapter already holds
 * the seeded member.
 */
package com.calmeno.clb.mvp.ui.fragment;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.ui.adapter.NewMenbersListTabAdapter;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member tab's first page, the member list, loads when the tab is first shown (its parent is resumed). */
@RunWith(RobolectricTestRunner.class)
public class NewMemberCenterTabFragmentTest {

    @Test
    public void theMemberListLoadsWhenTheTabIsFirstShown() throws Exception {
        UserService service = TestShop.signIn();
        HashMap<String, String> member = new HashMap<>();
        member.put("act", "add_member");
        member.put("name", "李小花");
        member.put("phone", "13900000000");
        // The member is added before the fragment exists, so the tab's first load can return it.
        service.getNewMember(AppUtils.getHashMapData(member)).blockingFirst();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewMemberCenterTabFragment tab = new NewMemberCenterTabFragment();
        // commitNow on a host that is already set up brings the fragment up to its parent's
        // resumed state at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle(40);

        ListView pages = tab.getView().findViewById(R.id.lv_pages);
        assertEquals("会员管理", pages.getAdapter().getItem(0));
        assertTrue(tab.currentPage() instanceof NewMemberTabFragment);
        // currentPage() gives the page fragment the tab shows, and its view must already exist for
        // findViewById to reach its list.
        RecyclerView list = tab.currentPage().getView().findViewById(R.id.recyclerview);
        // get(0) is the only member seeded, so its name must match the one added above.
        List<NewMenbersList> members = ((NewMenbersListTabAdapter) list.getAdapter()).getData();
        assertEquals("李小花", members.get(0).getName());
    }
}
