/*
 * Stand-in for UMShareAPI of the Umeng share and sign-in SDK (com.umeng.socialize), which the registry
 * does not serve. No platform client is here: the WeChat user signed in on this device is the one that this
 * machine names (the system property wechat.user, which the start command's --wechat sets, else the shop account
 * file's "wechat": stubs/shopserver/account.json or the file of shopserver.account). A WeChat sign-in answers that
 * user's uid, and is cancelled when none is named; other platforms answer onError. No share result comes back
 * through onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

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

    /** Signs in with the platform and reads the user's profile: WeChat's named user, cancelled when none is named. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(activity, platform, ACTION_GET_PROFILE, listener);
    }

    /** Removes the platform's sign-in: done for WeChat's named user. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(activity, platform, ACTION_DELETE, listener);
    }

    private static void answer(Activity activity, SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        String uid = platform == SHARE_MEDIA.WEIXIN ? wechatUser() : null;
        activity.runOnUiThread(() -> {
            listener.onStart(platform);
            if (platform != SHARE_MEDIA.WEIXIN) {
                listener.onError(platform, action, new IllegalStateException("not signed in with " + platform));
            } else if (uid == null || uid.isEmpty()) {
                listener.onCancel(platform, action);
            } else {
                listener.onComplete(platform, action, Map.of("uid", uid));
            }
        });
    }

    /** The WeChat user that this machine names: wechat.user, else the account file's "wechat"; null when none. */
    private static String wechatUser() {
        String named = System.getProperty("wechat.user", "");
        if (!named.isEmpty()) {
            return named;
        }
        try {
            JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("shopserver.account", "stubs/shopserver/account.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
            return account.has("wechat") ? account.get("wechat").getAsString() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
