/*
 * Drives the card-template forms end to end under Robolectric and checks each saved template
 * through a later screen or a fresh server query, not through the form that saved it. Each test
 * signs in before building any screen. The first test does it inline through ReLogin, and the
 * others use LivingPadFragmentTest.signIn or TestShop.signIn. A form is filled through its
 * EditTexts and submitted through its save view. The main looper is then settled so the request's
 * reply can finish the activity. Any list read afterwards is built fresh, then measured and laid
 * out by hand so that its first row exists as a child view.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCardModelTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragmentTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** A discount-card template saved on its form is listed on the pad's card-template page. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberCardTemplateActivityTest {

    @Test
    public void aSavedTemplateIsListed() throws Exception {
        // The address ShopServer.start returns is stored as the server.url system property before
        // the UserService below is obtained.
        System.setProperty("server.url", ShopServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        // The account file is read as UTF-8 JSON, and its phone and password fields are the
        // credentials that ReLogin sends.
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService.class);
        // blockingFirst waits on the Observable for the login reply, whose data field is Base64
        // text of the user's JSON.
        ReceiveData.BaseResponse login = service.ReLogin("app", "1", "login", account.get("phone").getAsString(),
                account.get("password").getAsString()).blockingFirst();
        // The decoded user is mapped to NewLoginUser, wrapped in LoginUser and saved as the
        // current user before any screen is built.
        UserManage.getInstance().saveUser(new LoginUser(new Gson().fromJson(new String(Base64.decode(login.data, Base64.DEFAULT)), NewLoginUser.class)));

        // setup() takes the activity through create, start and resume, so the form's views exist
        // before the name and price are typed.
        AddMemberCardTemplateActivity form = Robolectric.buildActivity(AddMemberCardTemplateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.clear_name)).setText("金卡");
        ((EditText) form.findViewById(R.id.clear_price)).setText("100");
        // nav_right is this form's save control. Its request is answered asynchronously, which is
        // why the looper is settled before the checks.
        form.findViewById(R.id.nav_right).performClick();
        settle();
        // Both checks are made: the form must be finishing, and it must have set RESULT_OK as its
        // result.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // A bare FragmentActivity hosts the member-centre tab. commitNow attaches the tab
        // synchronously, so its view exists before select is called.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewMemberCenterTabFragment tab = new NewMemberCenterTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Tab index 1 is expected to be the card-template page, which the instanceof check below
        // confirms.
        tab.select(1);
        settle();
        Fragment page = tab.currentPage();
        assertTrue(page instanceof NewMemberCardModelTabFragment);
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        // measure(0, 0) passes UNSPECIFIED specs in both directions. The layout into a 1080 by
        // 1920 frame then binds the first row that getChildAt(0) reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only the first row is read, so this passes only if the new template is listed first.
        assertEquals("金卡", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());
    }

    /** A count-card template saved on its form is one that a member's count card is opened from. */
    @Test
    public void aSavedCountCardTemplateIsPickedToOpenACard() throws Exception {
        // Signs in through another test class's helper rather than through the inline login used
        // above.
        LivingPadFragmentTest.signIn();
        AddMemberCiCardTemplateActivity form = Robolectric.buildActivity(AddMemberCiCardTemplateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.clear_model_name)).setText("洗澡十次");
        ((EditText) form.findViewById(R.id.clear_price)).setText("300");
        ((EditText) form.findViewById(R.id.clear_number)).setText("10");
        // On the count-card form the save control is tv_print, not nav_right.
        form.findViewById(R.id.tv_print).performClick();
        settle();
        assertTrue(form.isFinishing());

        // The picker is built from an Intent carrying type ci, and its first row must be the
        // count-card template just saved.
        MemberCardTemplateActivity pick = Robolectric.buildActivity(MemberCardTemplateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberCardTemplateActivity.class).putExtra("type", "ci")).setup().get();
        settle();
        RecyclerView list = pick.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("洗澡十次", ((TextView) list.getChildAt(0).findViewById(R.id.tv_membercard_name)).getText().toString());
    }

    /** The goods given on opening and the services of their own rates, picked on the form, are the template's when it is opened again. */
    @Test
    public void theGiftGoodsPickedAreTheTemplatesWhenOpenedAgain() throws Exception {
        // TestShop.signIn returns the UserService it signed in with; that service reads the
        // templates back at the end.
        UserService service = TestShop.signIn();
        AddMemberCardTemplateActivity form = Robolectric.buildActivity(AddMemberCardTemplateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.clear_name)).setText("金卡");
        // Tapping the gift field starts the goods picker. The test does not run the picker; it
        // hands a result straight back to the form with receiveResult, using the Intent the form
        // started.
        form.findViewById(R.id.tv_gift_product).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("list", AddNewActivityGiftActivity.goods("7", "狗粮试吃装")));
        settle();
        // The service-rate field is answered the same way, with a list of ProOrSer under the data
        // key.
        form.findViewById(R.id.tv_set_service_zhekou).performClick();
        java.util.ArrayList<NewSeleteProOrSerActivity.ProOrSer> services = new java.util.ArrayList<>();
        // Only the ProOrSer's name, 洗澡, is checked when the template is reopened.
        services.add(new NewSeleteProOrSerActivity.ProOrSer("1", "8", "洗澡"));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", services));
        settle();
        form.findViewById(R.id.nav_right).performClick();
        settle();
        assertTrue(form.isFinishing());

        // card_model_list, page 1 with 10 per page, is asked of the server directly. The check
        // therefore covers what was kept, not what the form still holds.
        String kept = service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "card_model_list", "p", "1", "rollpage", "10")))
                .blockingFirst().data;
        // The decoded reply is a JSON array of MemberCardTemplate. Index 0 is taken as the
        // template just saved.
        MemberCardTemplate template = new Gson().fromJson(new String(Base64.decode(kept, Base64.DEFAULT)), MemberCardTemplate[].class)[0];
        // Passing the template as the data extra reopens the form on it. Both field texts must
        // then show the names picked before the save.
        AddMemberCardTemplateActivity edit = Robolectric.buildActivity(AddMemberCardTemplateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMemberCardTemplateActivity.class).putExtra("data", template)).setup().get();
        assertEquals("狗粮试吃装", ((TextView) edit.findViewById(R.id.tv_gift_product)).getText().toString());
        assertEquals("洗澡", ((TextView) edit.findViewById(R.id.tv_set_service_zhekou)).getText().toString());
    }

    /**
     * Every test in this class waits through this one call, TestShop.settle(40).
     */
    private static void settle() throws InterruptedException {
        com.calmeno.clb.testing.TestShop.settle(40);
    }
}
