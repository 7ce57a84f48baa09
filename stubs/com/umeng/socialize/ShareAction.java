/*
 * Stand-in for ShareAction of the Umeng share SDK (com.umeng.socialize), which the registry does not
 * serve. There is no share client (WeChat, Weibo, QQ) to hand the page to, so a share is never done:
 * the listener gets onStart and then onError on the main thread, as when the client is missing.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            listener.onStart(platform);
            listener.onError(platform, new IllegalStateException("no share client for " + platform
                    + (media != null ? ": " + media.toUrl() : "")));
        });
    }
}
