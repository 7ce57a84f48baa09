/*
 * Exercises the insurance screens against the test server reached through TestShop. Policies are
 * created or paid through the service's insurance endpoint, and the list, detail, payment and
 * add-form screens are then driven either directly with Robolectric or through AppHost text
 * commands. The @Before sign-in sets the shared service field that every test and reInsurance use.
 * reInsurance builds its request from alternating key and value fields and decodes the Base64 JSON
 * carried in the reply. Screens that load from the server are given time with TestShop.settle
 * before their views are read.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.io.File;
import java.io.FileOutputStream;
import android.graphics.Bitmap;
import com.calmeno.clb.host.AppHost;
import org.robolectric.annotation.GraphicsMode;
import org.junit.Before;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.time.LocalDate;
import org.robolectric.shadows.ShadowDialog;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the foster page, the policies listed with their insurer, dates and premium; an unpaid one's detail shows its days and goes to payment from the deposit. */
@RunWith(RobolectricTestRunner.class)
public class InsureScreensTest {

    /**
     * Signed-in service, set afresh before each test; reInsurance reads it, so it is only usable
     * after signIn has run.
     */
    private UserService service;

    @Before
    public void signIn() throws Exception {
        service = TestShop.signIn();
    }

    @Test
    public void policyListedAndPaidFromTheDeposit() throws Exception {
        // Both dates are ISO strings from today, three days apart; the list row later shows them
        // joined by 至.
        String begin = LocalDate.now().toString(), end = LocalDate.now().plusDays(3).toString();
        // Fields go in as alternating key and value pairs, and the reply is parsed into an object
        // that carries at least amount and insurance_id.
        JsonObject policy = reInsurance("act", "commit_insurance", "pet_name", "旺财", "breed_id", "8302", "begin", begin, "end", end)
                .getAsJsonObject();
        // three days of a breed at 5 a day
        assertEquals("15.00", policy.get("amount").getAsString());
        // The policy id is kept for the detail screen's "id" extra.
        String id = policy.get("insurance_id").getAsString();

        NewFosterManageActivity manage = Robolectric.buildActivity(NewFosterManageActivity.class).setup().get();
        manage.findViewById(R.id.tv_insure).performClick();
        // The intent the tap started is taken and replayed, so the list opens with whatever extras
        // the foster page put in it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InsureActivity list = Robolectric.buildActivity(InsureActivity.class, opened).setup().get();
        settle(20);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // A RecyclerView creates no view holders until it is measured and laid out, which
        // Robolectric doesn't do on its own; without this, findViewHolderForAdapterPosition(0)
        // returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(begin + "至" + end, ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        // The amount 15.00 is shown as ￥15, without its decimals.
        assertEquals("￥15", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("宠物险", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        InsureDetailActivity detail = Robolectric.buildActivity(InsureDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        settle(20);
        // 5 a day over 3 days gives 15, the same amount checked above.
        assertEquals("5元/天*3天 = 15元", ((TextView) detail.findViewById(R.id.tv_day)).getText().toString());
        // tvAdd is read as a field of the detail activity, so that field has to stay reachable
        // from this package.
        detail.tvAdd.performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewPaySelectActivity.class.getName(), opened.getComponent().getClassName());
        NewPaySelectActivity pay = Robolectric.buildActivity(NewPaySelectActivity.class, opened).setup().get();
        settle(20);
        // the start data's deposit covers it: paid from the deposit with the account's password, a wrong one refused
        for (String password : new String[]{"000000", TestShop.account().get("password").getAsString()}) {
            // Moves the main looper a second ahead before each tap, letting anything still pending
            // from the previous try run first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pay.findViewById(R.id.tv_go_pay).performClick();
            // The password prompt is the latest dialog shown by the tap.
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.dialog_edit)).setText(password);
            dialog.findViewById(R.id.tv_ok).performClick();
            settle(20);
            // Reads the first entry of the list requested with state "0" from the server, taken to
            // be this policy.
            String state = reInsurance("act", "insurance_lists", "state", "0").getAsJsonObject().getAsJsonArray("lists")
                    .get(0).getAsJsonObject().get("state").getAsString();
            assertEquals(password.equals("000000") ? "1" : "3", state);
        }
        // After the successful payment the payment screen finishes itself.
        assertTrue(pay.isFinishing());
        // the list hears the payment (MessageEvent 18 on greenrobot's bus) and reloads it in force
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The poll lays the rows out again on each try, since the reload may rebind or replace the
        // row views, until the first row shows 保障中.
        settle(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);
            return TestShop.shows(rows.findViewHolderForAdapterPosition(0).itemView, "保障中");
        });
        assertTrue(TestShop.shows(rows, "保障中"));
    }

    /** The policy list's state filter from the start: 全部 lists both policies, 保障中 the paid one, 待支付 the unpaid one. */
    @Test
    public void policiesFilteredByTheirState() throws Exception {
        String begin = LocalDate.now().toString(), end = LocalDate.now().plusDays(3).toString();
        // Two unpaid policies are made and the second is then paid from the deposit through the
        // API, which leaves one paid and one unpaid.
        reInsurance("act", "commit_insurance", "pet_name", "旺财", "breed_id", "8302", "begin", begin, "end", end);
        String paid = reInsurance("act", "commit_insurance", "pet_name", "豆豆", "breed_id", "8302", "begin", begin, "end", end)
                .getAsJsonObject().get("insurance_id").getAsString();
        reInsurance("act", "deposit_commit", "insurance_id", paid, "password", TestShop.account().get("password").getAsString());
        // Logs in through the app from launch; the host's commands then act on whatever screen is
        // on top.
        AppHost host = TestShop.logInFromStart(false);
        for (String line : new String[]{"back", "tap i_admin", "tap 寄养管理", "tap tv_insure", "wait 1000"}) {
            host.command(line);
        }
        // Each pair is a filter label and the count tv_num must then show: 2 for 全部, 1 each for
        // the paid and the unpaid state, and 0 for 已结束.
        for (String[] filter : new String[][]{{"全部", "2单"}, {"保障中", "1单"}, {"待支付", "1单"}, {"已结束", "0单"}}) {
            host.command("tap tv_filtrate");
            host.command("tap " + filter[0]);
            // Waits 1.5 s for the filtered reload before the count is read.
            host.command("wait 1500");
            assertEquals(filter[1], ((TextView) host.top().findViewById(R.id.tv_num)).getText().toString());
        }
    }

    /**
     * Turns the alternating fields into a map with AppUtils, copies it into a new HashMap, blocks
     * for the first reply, then Base64-decodes its data and parses it as JSON; an error from the
     * call is thrown out of blockingFirst and fails the test.
     */
    private JsonElement reInsurance(String... fields) {
        return JsonParser.parseString(new String(Base64.decode(service.getReInsurance(new HashMap<>(AppUtils.getHashMapData(
                AppUtils.getRequestData(fields)))).blockingFirst().data, Base64.DEFAULT)));
    }

    /**
     * From the start: a foster order picked, a breed, the photo picked in the picker from the gallery (uploaded and
     * shown as the latest photo), the terms agreed: the policy goes to its payment.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPolicyIsBoughtWithAPhotoFromTheGallery() throws Exception {
        JsonObject account = TestShop.account();
        // Epoch seconds; the foster order runs from now for 3 × 86400 s, which is three days.
        long now = System.currentTimeMillis() / 1000;
        // A foster order has to exist so the form's order picker has a row to pick.
        service.getReFoster(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_foster", "petname", "旺财",
                "truename", "张三", "age", "30", "weight", "5", "sex", "1", "price", "50", "startime", String.valueOf(now),
                "endtime", String.valueOf(now + 3 * 86400))))).blockingFirst();
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pet.png");
        // a photo of some size: the picker leaves out files under 1 KB
        Bitmap pixels = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        // Seed 1 produces the same pixels on every run, and random noise keeps the 200×150 PNG
        // from compressing below the picker's limit; OR-ing in 0xFF000000 makes each pixel opaque.
        Random noise = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 150; y++) {
                pixels.setPixel(x, y, 0xFF000000 | noise.nextInt());
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            pixels.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A fresh host started from launch: the commands first hand it the photo file, then pass
        // the agreement dialog, the guide's last page and login before they reach the insurance
        // form.
        AppHost host = new AppHost().start(false);
        for (String line : new String[]{"photo " + photo, "tap tv_confirm", "pick guide_viewpager 2", "tap guide_start",
                "type login_phone " + account.get("phone").getAsString(), "type login_password " + account.get("password").getAsString(),
                "tap login_submit", "back", "tap i_admin", "tap 寄养管理", "tap tv_insure", "tap tv_add", "tap 我知道了",
                "tap tv_foster_order", "wait 500", "pick recyclerview 0", "tap tv_verity", "pick mRecyclerView 0", "tap +", "tap tv_photo",
                "allow", "pick picture_recycler 1", "tap btnCheck", "tap picture_tv_ok"}) {
            host.command(line);
        }
        // The add form has to be the top screen once the picker returns.
        InsureAddActivity form = (InsureAddActivity) host.top();
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) ((RecyclerView) form.findViewById(R.id.recyclerview)).getAdapter();
        assertEquals(1, photos.getData().size());
        // The picked photo has to come back with a non-empty path.
        assertEquals(false, ((LocalMedias) photos.getItem(0)).getPath().isEmpty());
        // Fills the form's remaining fields with format-shaped values, then ticks the agreement
        // and submits.
        for (String line : new String[]{"tap cb_vaccines", "type clear_business_name 宠物店", "type clear_social_code 91310000MA1FL000X",
                "type clear_phone 13800000000", "type clear_email shop@example.com", "type clear_address 上海市浦东新区",
                "tap cb_agreement", "tap tv_add"}) {
            host.command(line);
        }
        // A complete form is expected to open the payment choice.
        assertEquals(NewPaySelectActivity.class, host.top().getClass());
    }
}
