/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api), which the registry does not serve. Calls are
 * accepted and nothing is ever delivered: no push service registers the device, so getRegistrationID
 * answers "" as it does before registration finishes.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Accepted; no tags were ever set on the push service. */
    public static void cleanTags(Context context, int sequence) {
    }

    /** Accepted; nothing is delivered either way. */
    public static void stopPush(Context context) {
    }

    /** Accepted; the tags are not sent anywhere, as no push service is registered. */
    public static void setTags(Context context, int sequence, java.util.Set<String> tags) {
    }

    /** Accepted; the alias is not sent anywhere, as no push service is registered. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
