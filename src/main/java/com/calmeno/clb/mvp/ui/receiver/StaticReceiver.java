package com.calmeno.clb.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the "com.calmeno.clb.mvp.ui" broadcast that asks the mall's lists to reload; the page
 * that registers it says what to do.
 */
public class StaticReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
