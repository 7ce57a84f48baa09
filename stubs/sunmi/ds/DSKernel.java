/*
 * Stand-in for DSKernel of the Sunmi dual-screen SDK (sunmi.ds), a device SDK that talks to the
 * customer display of Sunmi terminals. This machine has no second screen: init binds to nothing, so
 * no connection callback ever comes, and data sent to the screen is dropped.
 */
package sunmi.ds;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.IReceiveCallback;

public class DSKernel {

    private final List<IReceiveCallback> receiveCallbacks = new ArrayList<>();

    public static DSKernel newInstance() {
        return new DSKernel();
    }

    /** No display service to bind to: the callback is never called. */
    public void init(Context context, IConnectionCallback callback) {
    }

    public void addReceiveCallback(IReceiveCallback callback) {
        receiveCallbacks.add(callback);
    }

    public void removeReceiveCallback(IReceiveCallback callback) {
        receiveCallbacks.remove(callback);
    }

    /** Sends a JSON payload to the second screen; with no screen it is dropped. */
    public void TEST(String json) {
        Log.i("DSKernel", "no second screen, dropped " + json);
    }

    public void onDestroy() {
        receiveCallbacks.clear();
    }
}
