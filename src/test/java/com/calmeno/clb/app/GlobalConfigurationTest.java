/*
 * Checks through Robolectric that the application the manifest declares has built its AppComponent
 * with the app's configuration. The extras hold the disabled leak watcher, and a UserService taken
 * from the repository manager logs in to the test shop. A request to a port where nothing listens
 * ends as a toast through the component's shared RxErrorHandler. Both tests take the component
 * from the running application rather than building one of their own.
 */
package com.calmeno.clb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.testing.TestShop;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import android.os.Looper;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The manifest's application starts with GlobalConfiguration applied and talks to the shop server through it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    @Test
    public void applicationAppliesGlobalConfigurationAndReachesTheServer() throws Exception {
        // Starts the test shop before any request goes out, since the login below must be
        // answered.
        TestShop.start();
        // Robolectric created the application before the test body ran, so its lifecycle hooks
        // have already filled the component.
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        // AppLifecyclesImpl ran when the application was created.
        assertSame(RefWatcher.DISABLED, app.extras().get(RefWatcher.class.getName()));

        JsonObject account = TestShop.account();
        // blockingFirst waits on the test thread for the first reply, so an error surfaces here as
        // an exception rather than later.
        ReceiveData.BaseResponse reply = app.repositoryManager().obtainRetrofitService(UserService.class)
                .ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString())
                .blockingFirst();
        assertEquals("0", reply.result);
    }

    @Test
    public void unreachableServerIsReportedToTheUser() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port; try-with-resources closes the socket at once,
        // so the port is known and nothing listens on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set before the service is obtained below, so the request is aimed at the closed port.
        System.setProperty("server.url", "http://127.0.0.1:" + closedPort);
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        app.repositoryManager().obtainRetrofitService(UserService.class).getCode("send_code", "13800000000", "1")
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(app.rxErrorHandler()) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse response) {
                    }
                });
        // The toast is posted to the main looper, so it must run before the text can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
    }
}
