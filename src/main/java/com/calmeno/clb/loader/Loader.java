package com.calmeno.clb.loader;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The busy indicator shown while a printer port opens: one progress dialog at a time.
 */
public class Loader {

    private static ProgressDialog sDialog;

    public static void showLoading(Context context) {
        stopLoading();
        sDialog = new ProgressDialog(context);
        sDialog.setMessage("连接中...");
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}
