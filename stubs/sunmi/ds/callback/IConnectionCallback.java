/*
 * Stand-in for IConnectionCallback of the Sunmi dual-screen SDK (sunmi.ds.callback), a device SDK.
 */
package sunmi.ds.callback;

public interface IConnectionCallback {

    /** Which link to the second screen came up. */
    enum ConnState {
        AIDL_CONN, VICE_SERVICE_CONN, VICE_APP_CONN
    }

    void onDisConnect();

    void onConnected(ConnState state);
}
