/*
 * Stand-in for Unicorn, the entry of the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which the
 * registry does not serve. There is no customer-service connection here: the user is kept but no
 * service page opens and no message arrives, so the unread count stays 0 and no listener is called.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    private static YSFUserInfo userInfo;

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    /** Opens nothing: no customer service is reachable from here. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i("Unicorn", "customer service is not available: " + title);
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }
}
