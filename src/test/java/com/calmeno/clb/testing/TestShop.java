package com.calmeno.clb.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * The tests' shared setup: a shop server's stand-in of the test's own, the app pointed at it by the server.url
 * setting, its account logged in through the app's request path. TestShopApplication waits for the app's
 * requests when a test ends, so that none reaches the next test's stand-in.
 */
public final class TestShop {

    private TestShop() {
    }

    /** The stand-in's shop account (phone, password, token, user). */
    public static JsonObject account() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a stand-in for this test and points the app at it; answers its URL. */
    public static String start() throws IOException {
        String url = ShopServer.start(0);
        System.setProperty("server.url", url);
        return url;
    }

    /** The app's UserService, as its models obtain it. */
    public static UserService service() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
    }

    /** Starts the stand-in, logs its account in and keeps the user that the login answers, with its permissions as the login keeps them. */
    public static UserService signIn() throws IOException {
        start();
        ReceiveData.BaseResponse login = logIn();
        NewLoginUser user = new Gson().fromJson(new String(Base64.decode(login.data, Base64.DEFAULT)), NewLoginUser.class);
        UserManage.getInstance().saveUser(new LoginUser(user));
        UserManage.saveAuth(new Gson().toJson(NewPermission.initTree(user.auth)));
        return service();
    }

    /** Starts the stand-in, logs its account in and keeps the given user with the account's token. */
    public static UserService signIn(LoginUser user) throws IOException {
        start();
        logIn();
        user.token = account().get("token").getAsString();
        UserManage.getInstance().saveUser(user);
        return service();
    }

    private static ReceiveData.BaseResponse logIn() throws IOException {
        JsonObject account = account();
        return service().ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString())
                .blockingFirst();
    }

    /** Starts the program in the start command's host, as a phone or a pad, and logs the stand-in's account in from the guide. */
    public static AppHost logInFromStart(boolean pad) throws Exception {
        JsonObject account = account();
        AppHost host = new AppHost().start(pad);
        if (!pad) host.command("tap tv_confirm");
        host.command("pick guide_viewpager 2");
        host.command("tap guide_start");
        host.command("type login_phone " + account.get("phone").getAsString());
        host.command("type login_password " + account.get("password").getAsString());
        host.command("tap login_submit");
        return host;
    }

    /** Whether the view, or a view inside it, shows that text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** How long a wait lets the app's answers take at most: on a loaded or slow machine one can take many seconds. */
    private static final long WAIT_NANOS = 60_000_000_000L;

    /**
     * Runs the main looper while the app's answers come in, until done holds: at most a minute, and 200 rounds of 25 ms
     * (five seconds) once no request of the app is out, for answers that come by other ways.
     */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        long start = System.nanoTime();
        for (int quiet = 0; quiet < 200 && !holds(done) && System.nanoTime() - start < WAIT_NANOS; quiet++) {
            if (AppHost.requestsOut()) quiet = 0;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether done holds; not yet while it throws, as it can on a screen that is still loading (a view not there yet). */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Runs the main looper for that many rounds of 25 ms, and on while a request of the app is out (a minute at most),
     * while answers come in that nothing on screen waits for.
     */
    public static void settle(int rounds) throws InterruptedException {
        long start = System.nanoTime();
        boolean out = false;
        for (int i = 0; i < rounds || out && System.nanoTime() - start < WAIT_NANOS; i++) {
            // out before the idle, which runs the answers of the requests that ended before it, or sent by it
            out = AppHost.requestsOut();
            shadowOf(Looper.getMainLooper()).idle();
            out |= AppHost.requestsOut();
            Thread.sleep(25);
        }
    }
}
