/*
 * Stand-in for UMAuthListener of the Umeng sign-in SDK (com.umeng.socialize), which the registry does not
 * serve: the answer to a third-party sign-in (WeChat) or to removing it.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
