/*
 * Stand-in for SHARE_MEDIA of the Umeng share and sign-in SDK (com.umeng.socialize), which the registry
 * does not serve: the platforms the app shares to or signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
