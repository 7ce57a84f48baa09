/*
 * Stand-in for MobclickAgent of the Umeng analytics SDK (com.umeng.analytics), which the registry does
 * not serve. Analytics are not collected here: events and sign-offs are dropped.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onProfileSignOff() {
    }
}
