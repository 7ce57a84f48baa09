/*
 * Shares a web link through the Umeng social SDK to WeChat, WeChat Moments or Sina Weibo, picked
 * by an integer flag. Before sharing, isClientAvilible checks that the matching client app is
 * installed. If it is missing, UiUtils.alertShowCommon shows an alert and the share is abandoned.
 * The shared UMWeb gets a title, a description and a thumbnail. The thumbnail comes from a remote
 * image resolved by ImageUrl.getImageUrs, or, when no image address is given, from a bundled
 * mipmap recoloured by BitmapUtil.changeColor.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class UMShareUtils {
    private static final String TAG = "UMShareUtils>>";
    private static final String WEIBO = "com.sina.weibo";
    private static final String WEIXIN = "com.tencent.mm";

    /**
     * The context is cast to Activity for ShareAction, so callers must pass an Activity;
     * umShareListener receives the SDK's result callbacks for the share.
     */
    public static void share(Context context, int flag, String title, String description, String url, String imageUrl,
                             UMShareListener umShareListener) {
        SHARE_MEDIA platform = null;
        switch (flag) {
            case 1:
                platform = SHARE_MEDIA.WEIXIN;//1:微信
                // Returning here means no ShareAction is built and umShareListener is never
                // called.
                boolean installed = isClientAvilible(context, "com.tencent.mm");
                if (!installed) {
                    String string = context.getString(R.string.install_wx_client);
                    UiUtils.alertShowCommon(context, string);
                    return;
                }
                break;
            case 2:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;//2:朋友圈
                // Moments posts go through the same WeChat client, so the same package check and
                // message as flag 1 apply.
                boolean installed1 = isClientAvilible(context, "com.tencent.mm");
                if (!installed1) {
                    String string = context.getString(R.string.install_wx_client);
                    UiUtils.alertShowCommon(context, string);
                    return;
                }
                break;
            case 3:
                platform = SHARE_MEDIA.SINA;//3:新浪微博
                // Weibo has its own package name and its own install prompt string.
                boolean installed3 = isClientAvilible(context, "com.sina.weibo");
                if (!installed3) {
                    String string = context.getString(R.string.install_wb_client);
                    UiUtils.alertShowCommon(context, string);
                    return;
                }
                break;
        }

        UMWeb umweb = new UMWeb(url); //url：地址
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls through to the
        // bundled image.
        if(!TextUtils.isEmpty(imageUrl)){
            umweb.setThumb(new UMImage(context, ImageUrl.getImageUrs(imageUrl)));//缩略图
        }else{
            Resources res =context.getResources();
            Bitmap bmp = null;
            // Try-with-resources closes the raw resource stream whether decoding succeeds or
            // throws; the unary plus leaves the id value unchanged.
            try (InputStream in = res.openRawResource(+R.mipmap.sc_share)) {
                bmp = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap=BitmapUtil.changeColor(bmp);
            umweb.setThumb(new UMImage(context,bitmap));//缩略图

        }

        // Title and description are set after the thumbnail; all three must be on umweb before
        // withMedia hands it to the share action.
        umweb.setTitle(title);//标题
        umweb.setDescription(description); //描述
        new ShareAction((Activity)context).withMedia(umweb)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * Scans the installed-package list linearly and compares each packageName with an exact,
     * case-sensitive equals; returns true at the first match, and false when the list is null or
     * no entry matches. Each name scanned is logged, so cost grows with the number of installed
     * apps.
     */
    public static boolean isClientAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取PackageManager
        // Flag 0 asks only for basic package info, which already includes packageName.
        List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息

        if (packageInfo != null) {// 获取所有已安装程序的名称
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                KLog.d(TAG, "wechat pn = " + pn);
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
