/*
 * Stand-in for UMShareAPI of the Umeng share and sign-in SDK (com.umeng.socialize), which the registry
 * does not serve. No platform client is here, so no one is ever signed in: a sign-in or its removal
 * answers onError on the main thread, and no share result comes back through onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    public static final int ACTION_GET_PROFILE = 2;
    public static final int ACTION_DELETE = 1;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Results of share clients started by a share; none are started here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Signs in with the platform and reads the user's profile: not signed in. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answerNotSignedIn(activity, platform, ACTION_GET_PROFILE, listener);
    }

    /** Removes the platform's sign-in: there is none to remove. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answerNotSignedIn(activity, platform, ACTION_DELETE, listener);
    }

    private static void answerNotSignedIn(Activity activity, SHARE_MEDIA platform, int action,
                                          UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new IllegalStateException("not signed in with " + platform));
        });
    }
}
