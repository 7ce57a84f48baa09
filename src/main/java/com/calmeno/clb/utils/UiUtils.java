/*
 * Static Android UI helpers used across the app. They cover px/dp/sp conversions from display
 * metrics and resource lookups by id or by name through Resources.getIdentifier. One shared Toast
 * is reused by makeText. Several helpers show dialogs on the current activity from the app
 * manager, and most of them dismiss the dialog after a delay only if that activity is still on
 * top. Navigation, snackbar, kill and exit requests are posted as Message objects on the EventBus
 * tag "appmanager_message" for a subscriber to act on. The rest are an MD5 hex helper, window and
 * status-bar flag changes, and RecyclerView setup.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseApplication;

import java.security.MessageDigest;

import org.simple.eventbus.EventBus;

/**
 * UI相关工具类
 */
public class UiUtils {
    /**
     * Single Toast shared by every makeText call: it is created once and then has its text
     * replaced, so rapid calls update one toast instead of queueing several.
     */
    public static Toast mToast;

    /**
     * Private constructor; all members are static, so the class is never instantiated.
     */
    private UiUtils() {
    }


    /**
     * 设置水印的文字大小
     */
    public static void setViewHintSize(Context context,int textSize, TextView editText,int id) {
        // Wrapping the hint string in a SpannableString lets the size span apply to the hint
        // alone, leaving the size of typed text untouched.
        SpannableString ss = new SpannableString(getResources(context).getString(id));

        // The true argument makes textSize a dip value, so the hint scales with screen density.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);

        // The span covers the whole string, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps it
        // from growing when text is inserted at either edge.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        editText.setHint(new SpannedString(ss));

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest: 45 px at scaledDensity 2.0 gives 22.5
        // + 0.5 = 23.0, so 23 sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp转为 px(像素)
     */
    public static int sp2px(Context context, float spVal) {
        // scaledDensity includes the user's font-size setting, so the same sp value gives more px
        // when fonts are enlarged: 14 sp at 3.0 gives 42.5, so 42.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * dip转换px
     */
    public static int dip2px(Context context, float dip) {
        final float scale = getResources(context).getDisplayMetrics().density;
        // Uses density rather than scaledDensity, so font scale has no effect: 10 dp at 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * 获取资源
     */
    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /**
     * 获取字符串数组<br>
     *
     */
    public static String[] getStringArray(Context context, int id) {
        return getResources(context).getStringArray(id);
    }


    /**
     * pix转换dip
     */
    public static int pix2dip(Context context, int pix) {
        // The int is divided by a float density, so there is no integer truncation before
        // rounding: 100 px at 3.0 gives 33.33 + 0.5, so 33.
        float size = pix / getResources(context).getDisplayMetrics().density;

        return (int) (size + 0.5f);

    }

    /**
     * 根据id获取dimens中的值
     */
    public static int getDimens(Context context, int id) {
        // getDimension already returns pixels converted from the dimen's unit; the cast then drops
        // the fraction, so 12.75 becomes 12.
        return (int) getResources(context).getDimension(id);

    }

    /**
     * 根据Name获取dimens中的值
     */
    public static float getDimens(Context context, String name) {

        // getIdentifier returns 0 when no dimen has this name, and getDimension(0) then throws
        // Resources.NotFoundException.
        int id = getResources(context).getIdentifier(name, "dimen", context.getPackageName());

        return getResources(context).getDimension(id);

    }


    /**
     * 获取Strings.xml文件中的字符串
     */
    public static String getString(Context context, int id) {
        return getResources(context).getString(id);
    }


    /**
     * 通过Name 获取String
     */
    public static String getString(Context context, String name) {

        // An unknown name resolves to id 0, which makes getString throw
        // Resources.NotFoundException.
        return getString(context, getResources(context).getIdentifier(name, "string", context.getPackageName()));
    }


    /**
     * 通过Name 去获取layout
     */
    public static int findLayout(Context context, String name) {
        // Unlike the string and dimen lookups, this returns 0 for an unknown name instead of
        // throwing.
        return getResources(context).getIdentifier(name, "layout", context.getPackageName());

    }

    /**
     * 通过Name 去获取 id
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, View parentView, String name) {

        // The cast is unchecked, so a type mismatch only shows up as a ClassCastException where
        // the caller assigns the result; a missing name gives id 0 and normally a null view.
        int id = getResources(context).getIdentifier(name, "id", context.getPackageName());

        return (T) parentView.findViewById(id);
    }

    /**
     * 通过Name 去获取 id
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, Activity activity, String name) {

        // The context is used only to resolve the id; the view is searched in the activity's own
        // hierarchy.
        int id = getResources(context).getIdentifier(name, "id", context.getPackageName());

        return (T) activity.findViewById(id);
    }


    /**
     * 加载布局文件
     */
    public static View inflate(Context context, int resId) {
        // A null root means the inflated view is not attached to any parent, and its root layout
        // params are not applied.
        return View.inflate(context, resId, null);
    }


    /**
     * 吐司
     */
    public static void makeText(Context context,String text) {
        //最好传入 Application Context或者Activity Context
        if (mToast == null) {
            // The toast is built only on the first call, so the context of later calls is ignored
            // and the first one stays referenced by mToast.
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        // setText is needed on every call because a reused toast still holds the previous text.
        mToast.setText(text);
        mToast.show();
    }

    /**
     * 提示
     */
    public static  void snackbarText(String msg){
        // Posts what 5001 with the text in obj; this differs from snackbarTextWithLong only in
        // arg1, which is 0 here and 1 there.
        Message message = new Message();
        message.what = 5001;
        message.obj = msg;
        message.arg1 = 0;
        EventBus.getDefault().post(message, "appmanager_message");
    }

    /**
     * The dialog is attached to the app manager's current activity, not to the passed context; the
     * method returns silently when there is none. Dialog type 0 is passed to
     * DialogUtil.showCommon.
     */
    public static void alertShowCommon(Context mContext,String msg){
        Activity activity =  BaseApplication.GetAppContext().
                getAppComponent().appManager().getCurrentActivity();

        if(activity==null){
            return;
        }

        final Activity finalActivity = activity;
        final Dialog mLoadingDialog = DialogUtil.showCommon(activity,msg,0);
        mLoadingDialog.show();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; the dismissal runs 2000 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed only if its activity is still at the top of the task;
                // otherwise it stays open until closed some other way.
                boolean isTopActivity = AppUtils.isTopActivity(AppUtils.getTopTask(finalActivity), finalActivity.getPackageName(), finalActivity.getClass().getName());

                if (isTopActivity) {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                }
            }
        }, 2000);

    }

    /**
     * 板砖图
     * @param msg
     * @param DIALOG_TYPE
     */
    public static synchronized void  alertShowBanZhuan(Context context,String msg,int DIALOG_TYPE){
        // Same flow as alertShowCommon, but the caller chooses the DialogUtil dialog type.
        // synchronized locks on the UiUtils class, so it serialises only the setup; the delayed
        // dismissals run later, outside the lock.
        Activity activity =  BaseApplication.GetAppContext().
                getAppComponent().appManager().getCurrentActivity();


        if(activity==null){
            return;
        }

        final Activity finalActivity = activity;
             /*展示自定义的loading dialog */
        final Dialog mLoadingDialog = DialogUtil.showCommon(activity,msg,DIALOG_TYPE);
        mLoadingDialog.show();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //关闭对话框
                boolean isTopActivity = AppUtils.isTopActivity(AppUtils.getTopTask(finalActivity), finalActivity.getPackageName(), finalActivity.getClass().getName());

                if (isTopActivity) {
                    mLoadingDialog.dismiss();
                }
            }
        }, 2000);
    }


    /**
     * 提示成功信息
     */
    public static  synchronized void alertShowSuccess(Context mContext,String msg,DialogInterface.OnDismissListener onDismissListener){


        // Also returns when msg is null or empty. The dismiss listener is set before show, so it
        // fires both on the timed dismissal and on a user dismissal.
        Activity activity =  BaseApplication.GetAppContext().
                                         getAppComponent().appManager().getCurrentActivity();

        if(activity==null||TextUtils.isEmpty(msg)){
            return;
        }

        final Activity finalActivity = activity;
        final Dialog mLoadingDialog = DialogUtil.showCommonSuccess(activity,msg);
        mLoadingDialog.setOnDismissListener(onDismissListener);
        mLoadingDialog.show();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //关闭对话框
                boolean isTopActivity = AppUtils.isTopActivity(AppUtils.getTopTask(finalActivity), finalActivity.getPackageName(), finalActivity.getClass().getName());

                if (isTopActivity) {
                    mLoadingDialog.dismiss();
                }
            }
        }, 2000);
    }
    /**
     * Variant that lets the caller choose whether a touch outside cancels the dialog; its timed
     * dismissal comes after 1500 ms instead of 2000.
     */
    public static  synchronized void alertShowSuccess(Context mContext,String msg,DialogInterface.OnDismissListener onDismissListener,boolean isCanelabled){


        Activity activity =  BaseApplication.GetAppContext().
                getAppComponent().appManager().getCurrentActivity();

        if(activity==null||TextUtils.isEmpty(msg)){
            return;
        }

        final Activity finalActivity = activity;
        final Dialog mLoadingDialog = DialogUtil.showCommonSuccess(activity,msg);
        mLoadingDialog.setOnDismissListener(onDismissListener);
        mLoadingDialog.setCanceledOnTouchOutside(isCanelabled);
        mLoadingDialog.show();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //关闭对话框
                boolean isTopActivity = AppUtils.isTopActivity(AppUtils.getTopTask(finalActivity), finalActivity.getPackageName(), finalActivity.getClass().getName());

                if (isTopActivity) {
                    mLoadingDialog.dismiss();
                }
            }
        }, 1500);
    }

    /**
     * 提示失败
     */
    public static synchronized void alertShowError(Context mContext,String msg,DialogInterface.OnDismissListener onDismissListener){
        // Error counterpart of alertShowSuccess: it skips an empty msg, attaches the listener and
        // dismisses after 2000 ms if the activity is still on top.
        Activity activity =  BaseApplication.GetAppContext().
                getAppComponent().appManager().getCurrentActivity();

        if(activity==null||TextUtils.isEmpty(msg)){
            return;
        }

            final Activity finalActivity = activity;
        final Dialog mLoadingDialog = DialogUtil.showCommonError(activity,msg);
        mLoadingDialog.setOnDismissListener(onDismissListener);
        mLoadingDialog.show();
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //关闭对话框
                boolean isTopActivity = AppUtils.isTopActivity(AppUtils.getTopTask(finalActivity), finalActivity.getPackageName(), finalActivity.getClass().getName());

                        if (isTopActivity) {
                            mLoadingDialog.dismiss();
                        }
            }
        }, 2000);
    }

    /**
     * 提示失败
     */
    public static  synchronized void alertShowError(Context mContext,String msg){
        // No message check and no timed dismissal here; the dialog stays until the user or other
        // code closes it.
        Activity activity =  BaseApplication.GetAppContext().
                getAppComponent().appManager().getCurrentActivity();
        if(activity==null){
            return;
        }

        final Dialog mLoadingDialog = DialogUtil.showCommonError(activity,msg);
        mLoadingDialog.show();

    }

    /**
     * 提示失败
     */
    public static  synchronized void alertShowNewError(Context mContext,String msg){
        Activity activity =  BaseApplication.GetAppContext().
                getAppComponent().appManager().getCurrentActivity();


        if(activity==null){
            return;
        }

        // Shows the error dialog on the current activity without any message check,
        // and with no auto-dismiss.
        final Dialog mLoadingDialog = DialogUtil.showCommonError(activity,msg);
        mLoadingDialog.show();

    }




    /**
     * Same message as snackbarText, but with arg1 set to 1.
     */
    public static void snackbarTextWithLong(String msg){
        Message message = new Message();
        message.what = 5001;
        message.obj = msg;
        message.arg1 = 1;
        EventBus.getDefault().post(message, "appmanager_message");
    }

    /***获取Drawable */
    public static Drawable getDrawablebyResource(Context context, int id){
        // Uses Resources.getDrawable(int) without a theme, so theme attributes in the drawable are
        // not resolved against an activity theme.
        return UiUtils.getResources(context).getDrawable(id);
    }

    public static  void startActivity(Activity selfActivity,Class aimClass){
        // The explicit Intent is built with the application context and carries no extras or
        // flags.
        selfActivity.startActivity(new Intent(selfActivity.getApplicationContext(),aimClass));
    }

    /**
     * Posts what 5000 with the target Class in obj; the Intent overload below posts the same what
     * with an Intent in obj, so the subscriber must tell the two apart by the type of obj.
     */
    public static void startActivity(Class aimClass){
      Message message=  new Message();
      message.what= 5000;
      message.obj=aimClass;

      EventBus.getDefault().post(message,"appmanager_message");
    }

    public static void startActivity(Intent intent){
        Message message=  new Message();
        message.what= 5000;
        message.obj=intent;
        EventBus.getDefault().post(message,"appmanager_message");
    }

    /**启动界面 */
    public static void startActivity(Activity OutActivity,Intent Innintent) {
        OutActivity.startActivity(Innintent);

    }


    public static int getLayoutId(Context context,String layoutName) {

        // Same lookup as findLayout, returning 0 for an unknown name.
        return UiUtils.getResources(context).getIdentifier(layoutName, "layout", context.getPackageName());
    }

    /**
     * 获取手机宽度
     */
    public static int getScreenWidth(Context context) {
        // Taken from resource display metrics, so the width follows the current orientation.
        return getResources(context).getDisplayMetrics().widthPixels; //屏幕宽度


    }

    /**
     * 获取手机高度
     */
    public static int getScreenHeidth(Context context) {
        return getResources(context).getDisplayMetrics().heightPixels; //屏幕高度

    }

    /**
     * 获取颜色
     */
    public static int getColor(Context context,int id) {

        return getResources(context).getColor(id);
    }

    /**
     * 获取颜色
     *
     * @param colorName
     * @return
     */
    public static int getColor(Context context,String colorName) {

        // A colour name with no match resolves to id 0, and getColor then throws
        // Resources.NotFoundException.
        return getColor(context,getResources(context).getIdentifier(colorName, "color", context.getPackageName()));
    }


    public static void removeChild(View view) {

        //判断是否有父类.

        ViewParent viewParent = view.getParent();

        // A detached view has a null parent, which fails instanceof, so the call is a no-op in
        // that case.
        if (viewParent instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) viewParent;
            parentView.removeView(view);
        }


    }
    public static boolean isEmpty(Object object) {
        // Only null counts as empty here; an empty string or collection returns false, unlike
        // TextUtils.isEmpty.
        if (null == object) {
            return true;
        }
        return false;

    }

    // 加密
    public static String encodeToMD5(String text){

        // Starting from an empty array means that if hashing fails, including a
        // NullPointerException from a null text, the loop runs zero times and an empty string is
        // returned.
        byte[] digesta = new byte[]{};
        try {
            // 得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digesta = digest.digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An MD5 digest is 16 bytes, so the builder is sized for 32 hex characters.
        StringBuilder sb = new StringBuilder(digesta.length * 2);
        // 把每一个byte 做一个与运算 0xff;
        for (byte b : digesta) {

            // Masking with 0xff removes sign extension: the byte -1 becomes 255, which gives "ff"
            // rather than "ffffffff".
            int c = b & 0xff;


            // 如果c小于0x10即 16,则需要在字符串开头补一个0
            if (c < 16) {
                sb.append("0");
            }
            // toHexString drops leading zeros, so byte 10 gives "a" and the padding above turns it
            // into "0a", keeping every byte at two characters.
            sb.append(Integer.toHexString(c));
        }
        return sb.toString();
    }

    /**
     * 全透明壁纸适配及电池条处理
     *
     */

    public static void statuInScreen(Activity activity){

        // Clearing FLAG_FULLSCREEN through the attributes brings the status bar back, and
        // setAttributes applies the change to the window.
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &=(~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        // These two flags let the content lay out under the status bar and past the screen edges,
        // so the background shows behind the bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    /**
     * 配置RecyclerView
     *
     */
    public static void configRecycleView(RecyclerView rvContent, RecyclerView.LayoutManager mLayoutManager) {
        // The layout manager is supplied by the caller, so the same setup serves list, grid or
        // other layouts.
        rvContent.setLayoutManager(mLayoutManager);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        rvContent.setHasFixedSize(true);
        // Gives default add, remove and move animations for item changes.
        rvContent.setItemAnimator(new DefaultItemAnimator());
    }

    public static  void killAll(){
        // Posts what 5002 with no payload on the shared app-manager tag.
        Message message = new Message();
        message.what =5002;
        EventBus.getDefault().post(message, "appmanager_message");
    }

    /**
     *app退出
     */
    public static void  exitApp(){
        // Posts what 5003 with no payload on the same tag.
        Message message = new Message();
        message.what = 5003;
        EventBus.getDefault().post(message, "appmanager_message");

    }

    /**
     * 设置状态栏的背景图/背景色
     * @param activity
     * @param background 背景图的资源id或背景色的色值
     * @param isResource true为图片，否则是颜色
     */
    public static void setStatusBarGradient(Activity activity, int background, boolean isResource) {
        //获取到状态栏id
        int statusBarId = activity.getResources().getIdentifier("statusBarBackground", "id", "android");
        // The status bar background view is looked up by the framework id "statusBarBackground".
        // If the name does not resolve or the view is absent, the null check below leaves the bar
        // unchanged.
        Window window = activity.getWindow();
        View statusBarView = window.findViewById(statusBarId);
        Log.d("setStatusBarGradient",statusBarView+"  ");
        if (statusBarView != null) {
            if (isResource) {
                // Setting visibility to 0 clears every system UI flag, including a
                // light-status-bar flag, so the status bar icons go back to light.
                activity.getWindow().getDecorView()
                        .setSystemUiVisibility(0);

                statusBarView.setBackgroundResource(background);
            } else {

                // This replaces, rather than adds to, any other system UI visibility flags already
                // set on the decor view.
                activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置顶部文字，黑色字体
                statusBarView.setBackgroundColor(background);
            }
        }

    }

}
