/*
 * Tests account registration under Robolectric, against either the test shop's server or a local
 * HTTP server that one test starts itself. registerShop fills the shop form, ticks the agreement
 * and taps register. Each test then waits with TestShop.settle for an outcome it can observe: the
 * success dialog, the activity's result, or a recorded post. Afterwards the tests log in through
 * the app's Retrofit UserService and decode the reply's Base64 data as JSON. That lets them check
 * the shop, its rights or the device rule.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;

import android.util.Base64;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.testing.TestShop;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceUuidFactory;
import com.jess.arms.utils.ArmsUtils;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A shop account registered with the server stand-in hands its phone back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registeredShopAccountGoesBackToLoginWithItsPhone() throws Exception {
        // TestShop.start runs before the activity is built, as in the visitor test; the code test
        // points server.url at its own server instead.
        TestShop.start();
        RegisterActivity activity = registerShop("13900000001", "1234");
        // The dialog appears only after the asynchronous request returns, so settle polls for it,
        // and the null check keeps getWindow from being called when no dialog exists yet.
        TestShop.settle(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注册成功"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "注册成功"));
        // The result code and the phone extra "name" are read only after the dismissal has been
        // run on the main looper.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13900000001", shadowOf(activity).getResultIntent().getStringExtra("name"));
        // the account is registered with its shop, which logging in with it opens
        ReceiveData.BaseResponse login = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()
                .obtainRetrofitService(UserService.class).ReLogin("app", "1", "login", "13900000001", "abc123").blockingFirst();
        // The data field is Base64 text; decoding it and parsing the bytes gives the user object,
        // where shopid "0" means no shop, as the visitor test shows.
        JsonObject user = JsonParser.parseString(new String(Base64.decode(login.data, Base64.DEFAULT))).getAsJsonObject();
        assertEquals("爱宠小站", user.get("shopname").getAsString());
        assertTrue(!"0".equals(user.get("shopid").getAsString()));
        // its owner has the shop's rights: 进货商城 (268) and 管理 (269)
        assertTrue(user.getAsJsonArray("auth").toString().contains("{\"id\":\"268\",\"pid\":\"0\",\"access\":\"1\"}"));
        assertTrue(user.getAsJsonArray("auth").toString().contains("{\"id\":\"269\",\"pid\":\"0\",\"access\":\"1\"}"));
    }

    /** The shop account's registration posts the SMS code typed in, as the visitor's does. */
    @Test
    public void shopRegistrationSendsTheTypedCode() throws Exception {
        // a server that keeps each post's body and answers success, as the stand-in reads no code
        CopyOnWriteArrayList<String> posts = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free loopback port; the chosen port is read back from
        // getAddress when building server.url.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request is handled here whatever its path: its URL-decoded body is kept, and it is
        // answered with result "0" and empty data, so every post the app makes succeeds.
        server.createContext("/", ex -> {
            posts.add(URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] reply = "{\"result\":\"0\",\"msg\":\"\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        try {
            // The property is set before the activity is built, so the requests sent from the form
            // reach this server.
            System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort());
            registerShop("13900000003", "5678");
            // Posts other than the registration may also be recorded, so settle waits for one
            // containing act=register and only the first such body is checked.
            TestShop.settle(() -> posts.stream().anyMatch(p -> p.contains("act=register")));
            String post = posts.stream().filter(p -> p.contains("act=register")).findFirst().orElse("");
            // Wrapping the body in ampersands makes "&code=5678&" match only a whole field, so
            // code=56789 or smscode=5678 would not pass.
            assertTrue(post, ("&" + post + "&").contains("&code=5678&"));
        } finally {
            // stop(0) in finally shuts the server at once even when an assertion above fails.
            server.stop(0);
        }
    }

    /** Fills the shop account's form with that phone and SMS code, agrees and taps 注册. */
    private static RegisterActivity registerShop(String phone, String code) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // fields and values pair up by index (phone, SMS code, password twice, shop name,
        // address), so both arrays must keep the same length and order.
        int[] fields = {R.id.register_phone, R.id.register_code, R.id.register_psw, R.id.register_psw_confirm, R.id.register_shop_name, R.id.register_shop_address};
        String[] values = {phone, code, "abc123", "abc123", "爱宠小站", "幸福路 8 号"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(R.id.register_agree).performClick();
        // Butterknife takes one click at a time until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.register_go).performClick();
        return activity;
    }

    /** A visitor registered on this device logs in from it without a shop; another device is asked for an SMS code. */
    @Test
    public void aVisitorLogsInFromTheDeviceItRegisteredOn() throws Exception {
        TestShop.start();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.register_phone)).setText("13900000002");
        ((TextView) activity.findViewById(R.id.register_code)).setText("1234");
        // The visitor option is chosen before agreeing, and the looper is idled after each click
        // for the same one-click-at-a-time reason given in registerShop.
        activity.findViewById(R.id.register_gr_cb2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.register_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.register_go).performClick();
        TestShop.settle(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注册成功"));
        UserService service = TestShop.service();
        // The login carries this device's UUID as imei and an empty code, so it counts as a login
        // from the device the account registered on.
        Map<String, String> login = AppUtils.getRequestData("act", "login", "username", "13900000002", "password", "x",
                "imei", new DeviceUuidFactory(activity).getDeviceUuid().toString(), "code", "");
        ReceiveData.BaseResponse here = service.getReLogin(login).blockingFirst();
        assertEquals("0", JsonParser.parseString(new String(Base64.decode(here.data, Base64.DEFAULT))).getAsJsonObject().get("shopid").getAsString());
        // Changing only imei makes the same login come back with result 80018, the answer for a
        // device other than the registering one.
        login.put("imei", "another-device");
        assertEquals("80018", service.getReLogin(login).blockingFirst().result);
    }
}
