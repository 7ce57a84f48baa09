/*
 * A static toolbox with no mutable state of its own. Request helpers copy the caller's map and add
 * the signed-in user's token from UserManage. Number helpers turn price strings into fixed or
 * trimmed decimal text, and the price setters span that text onto a TextView. Stock helpers clamp
 * a quantity field against stock and a purchase limit. Device helpers read Build and
 * Configuration. Server-notice helpers repackage a BaseResponse as a LocalBroadcastManager intent
 * keyed by an action string, and auth helpers adapt UMShareAPI callbacks to small listener
 * interfaces.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用的常用工具: 请求参数、价格与数字显示、设备判断、服务器提示的转发等
 */
public class AppUtils {

    /* ------------------------------------------ 请求参数 ------------------------------------------ */

    /**
     * 新版接口的请求参数: 复制调用方的参数, 补上当前用户的 token (调用方没有给出时),
     * 并标记为新版接口 (isAppNewsType, 由 GlobalHttpHandlerImpl 签名时去掉)
     */
    public static HashMap<String, String> getHashMapData(Map<String, String> map) {
        // Copies into a new map so the caller's map is never changed; {"id":"5"} becomes
        // {"id":"5", "token": the user's token or "", "isAppNewsType":"1"}.
        HashMap<String, String> data = new HashMap<>();
        if (map != null) data.putAll(map);
        // A non-empty token from the caller is kept; an empty or absent one is replaced by the
        // current user's token, or by "" when that is null.
        if (TextUtils.isEmpty(data.get("token"))) {
            String token = UserManage.getInstance().getUser().token;
            data.put("token", token == null ? "" : token);
        }
        // Written after the copy, so any caller value for this key is overwritten.
        data.put("isAppNewsType", "1");
        return data;
    }

    /**
     * 同 {@link #getHashMapData(Map)}, 另带 isreturnerror: 出错时不由全局统一提示, 由调用方处理
     */
    public static HashMap<String, String> getHashMapDataError(Map<String, String> map) {
        HashMap<String, String> data = getHashMapData(map);
        // Built on getHashMapData, so the token and isAppNewsType rules hold here too.
        data.put("isreturnerror", "1");
        return data;
    }

    /** 由 键, 值, 键, 值 … 组成参数 */
    public static HashMap<String, String> getRequestData(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        // Reads pairs two at a time and drops a trailing odd key: ("a","1","b") gives {a=1}. A
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** 对象转为 json 文本 */
    public static String toJson(Object object, Context context) {
        // A new Gson with default settings on each call; with those defaults, null fields are left
        // out of the text.
        return new Gson().toJson(object);
    }

    /** 列表各项用逗号连接, 如 [1, 2, 3] -> "1,2,3"; 空列表为 "" */
    public static String getIds(List<?> list) {
        if (list == null) return "";
        StringBuilder sb = new StringBuilder();
        // Each element goes through StringBuilder.append(Object), so a null element appears as
        // "null" and any other object as its toString.
        for (Object o : list) {
            if (sb.length() > 0) sb.append(",");
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * 小业白条页面的网址: 页面名、手机号与标题作为参数
     */
    public static String getXiaoYeToUrl(Context context, String page, String phone, String title) {
        try {
            // phone and title are URL-encoded with null treated as empty; the token passes through
            // String.valueOf first, so a null token is sent as the text "null".
            return "https://xiaoye.example/h5/" + page + "?phone=" + URLEncoder.encode(phone == null ? "" : phone, "UTF-8")
                    + "&title=" + URLEncoder.encode(title == null ? "" : title, "UTF-8")
                    + "&token=" + URLEncoder.encode(String.valueOf(UserManage.getInstance().getUser().token), "UTF-8");
        } catch (Exception e) {
            // Any exception while building gives "", so callers must treat an empty result as no
            // address.
            return "";
        }
    }

    /* ------------------------------------------ 数字与价格 ------------------------------------------ */

    /** 数字去掉末尾无意义的 0, 最多两位小数: 2.50 -> "2.5", 3.0 -> "3" */
    public static String formatDouble(double d) {
        // Pattern "0.##" drops trailing zeros and rounds to at most two decimals: 3.14159 gives
        // "3.14" and 2.50 gives "2.5".
        return new DecimalFormat("0.##").format(d);
    }

    public static String formatDouble(String d) {
        // Null or empty gives "0", and surrounding spaces are trimmed, so " 2.50 " gives "2.5";
        // text that is not a number comes back unchanged.
        if (TextUtils.isEmpty(d)) return "0";
        try {
            return formatDouble(Double.parseDouble(d.trim()));
        } catch (NumberFormatException e) {
            return d;
        }
    }

    /** 保留两位小数: "3" -> "3.00"; 非数字原样返回 */
    public static String StringFormat(String d) {
        if (TextUtils.isEmpty(d)) return "0.00";
        try {
            // BigDecimal keeps the decimal text exact before DecimalFormat's half-even rounding:
            // "1.005" gives "1.00" and "1.015" gives "1.02"; null or empty gives "0.00".
            return new DecimalFormat("0.00").format(new BigDecimal(d.trim()));
        } catch (NumberFormatException e) {
            return d;
        }
    }

    public static String StringFormat(double d) {
        // Rounds the binary double, so 1.015, stored slightly below that value, gives "1.01" here
        // but "1.02" through the String overload.
        return new DecimalFormat("0.00").format(d);
    }

    /** 是否为数字 (整数或小数) */
    public static boolean isFloat(String str) {
        if (TextUtils.isEmpty(str)) return false;
        try {
            // parseDouble alone would also accept forms like "1e3", "NaN" or "0x1p3"; the pattern
            // narrows the result to plain decimals, so "12.", ".5" and "-3" pass while "+1" and
            // "1e3" fail.
            Double.parseDouble(str.trim());
            return str.trim().matches("^-?\\d+(\\.\\d*)?$|^-?\\.\\d+$");
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 没有查看成本均价权限时代替价格显示的文字 */
    public static String getAvgPricexx() {
        return "***";
    }

    /** 手机号中间四位隐藏: 138****0000 */
    public static String getPhonexx(String phone) {
        // Null and strings shorter than 11 characters come back unchanged; the result keeps the
        // first three characters and everything from index 7, so "12345678901" gives
        // "123****8901".
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 银行卡号只显示后四位 */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) return cardNo;
        // Always shows four masked groups whatever the real length; null or four characters or
        // fewer come back unchanged.
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /** 优惠券的说明: 满 X 减 Y, 无门槛时为 减 Y */
    public static String getCouponText(Coupon coupon) {
        if (coupon == null) return "";
        String edu = formatDouble(coupon.getEdu());
        String use = coupon.getUsecondition();
        // A threshold that is empty or formats to "0", such as "0.00", counts as none; threshold
        // "100" with amount "10.0" gives "满100元减10元".
        if (TextUtils.isEmpty(use) || formatDouble(use).equals("0")) {
            return "无门槛减" + edu + "元";
        }
        return "满" + formatDouble(use) + "元减" + edu + "元";
    }

    private static String price(String price) {
        // Null or empty prices print as "0.00".
        return StringFormat(TextUtils.isEmpty(price) ? "0" : price);
    }

    /** 价格: 小号的 ¥ 与小数部分, 大号的整数部分, 颜色为 color */
    private static void setPrice(Context context, String price, TextView textView, int color, boolean small) {
        String p = price(price);
        String text = "¥" + p;
        SpannableString ss = new SpannableString(text);
        // For "¥12.50" the dot sits at index 3, so the ¥ (0 to 1) and ".50" (3 to 6) get the small
        // size and "12" keeps the TextView's own size; with no dot, only the ¥ shrinks.
        int dot = text.indexOf('.');
        if (dot < 0) dot = text.length();
        // small selects 10dp instead of 12dp for the ¥ and the decimals.
        int smallSize = dip2px(context, small ? 10 : 12);
        ss.setSpan(new AbsoluteSizeSpan(smallSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(smallSize), dot, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 0 means keep the TextView's color, so fully transparent black cannot be requested as a
        // price color.
        if (color != 0) {
            ss.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }

    /** 红色价格 ¥12.00 (¥ 与小数小号) */
    public static void setPriceText(Context context, String price, TextView textView) {
        setPrice(context, price, textView, Color.parseColor("#FE3A22"), false);
    }

    /** 批发价: 红色价格, 小号字 */
    public static void setPriceText2(Context context, String price, TextView textView) {
        setPrice(context, price, textView, Color.parseColor("#FE3A22"), true);
    }

    /** 给定颜色的价格 */
    public static void setPriceText3(Context context, String price, TextView textView, String color) {
        // Color.parseColor throws IllegalArgumentException on text it cannot read, such as an
        // empty string.
        setPrice(context, price, textView, Color.parseColor(color), false);
    }

    /** 给定颜色的价格, 小号字 */
    public static void setPriceText4(Context context, String price, TextView textView, String color) {
        setPrice(context, price, textView, Color.parseColor(color), true);
    }

    /** 价格, 保留 TextView 自己的颜色 */
    public static void setPriceTextNoColor(Context context, String price, TextView textView) {
        setPrice(context, price, textView, 0, false);
    }

    /** 价格纯文字 ¥12.00, 不改颜色与字号 */
    public static void setPriceTextNoColorNo(Context context, String price, TextView textView) {
        textView.setText("¥" + price(price));
    }

    /** 价格纯文字 ¥12.00 */
    public static String setPriceTextNormal(String price) {
        return "¥" + price(price);
    }

    /** 划线原价 ¥12.00 (suffix 接在后面) */
    public static void setPriceTextYuanMin(Context context, String price, TextView textView, String suffix) {
        textView.setText("¥" + price(price) + (suffix == null ? "" : suffix));
        // setFlags replaces every paint flag with these two, clearing any others, and the
        // strike-through stays for later texts set on the same TextView.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** 优惠金额: 大号数字加小号的 "元" */
    public static void setPriceYouHuiTextNoColor(Context context, String price, TextView textView) {
        // Uses formatDouble rather than two decimals: "5.00" gives "5元" and null gives "0元"; only
        // the trailing 元 gets the 12dp size.
        String p = formatDouble(price);
        SpannableString ss = new SpannableString(p + "元");
        ss.setSpan(new AbsoluteSizeSpan(dip2px(context, 12)), p.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /** 价格数字用粗体显示 */
    public static void setTypeface(Context context, TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** 图标按自身大小设置边界, 供 setCompoundDrawables 使用 */
    public static Drawable setBounds(Drawable drawable) {
        // Bounds must be set before setCompoundDrawables, which otherwise draws nothing; here they
        // come from the minimum width and height, and null passes through.
        if (drawable != null) drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /* ------------------------------------------ 商品规格的库存 ------------------------------------------ */

    private static double number(String s) {
        try {
            // Null, empty or unparseable text counts as 0, so missing stock reads as none.
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 选中规格的库存: 库存文字写入 stock; 有库存时确定按钮可点, 购买数量不超过库存; 没有库存时不可点
     */
    public static void setConfirmEnable(TextView confirm, TextView num, TextView stock, String type, String inventory, Goodsdetail goods) {
        stock.setText(Constants.getInventoryState(inventory));
        double left = number(inventory);
        // Inventory "5" with quantity "8" enables the button and cuts the quantity to "5";
        // inventory "0" or "abc" disables it and leaves the quantity as typed.
        confirm.setEnabled(left > 0);
        if (left > 0 && number(num.getText().toString()) > left) {
            num.setText(formatDouble(left));
        }
    }

    /**
     * 同 {@link #setConfirmEnable}, 另有限购 (g_limit_nums 大于 0) 时购买数量也不超过限购数
     */
    public static void setConfirmEnable2(TextView confirm, TextView num, TextView stock, String type, String inventory, Goodsdetail goods) {
        setConfirmEnable(confirm, num, stock, type, inventory, goods);
        // Runs after the stock clamp, so the smaller bound wins: stock 10, limit 3 and quantity 8
        // end at "3". A null goods or a limit of 0 skips this step.
        double limit = goods == null ? 0 : number(goods.getG_limit_nums());
        if (limit > 0 && number(num.getText().toString()) > limit) {
            num.setText(formatDouble(limit));
        }
    }

    /* ------------------------------------------ 驱虫提醒 ------------------------------------------ */

    private static final String[] QUCHONG_CODE = {"1", "2", "3"};
    /**
     * Parallel to QUCHONG_CODE: the same index gives a code and its name, so both arrays must keep
     * the same order and length.
     */
    private static final String[] QUCHONG_NAME = {"体内驱虫", "体外驱虫", "内外同驱"};

    /** 驱虫类型的名称; 未知为 "暂无" */
    public static String getQuchongType1(String code) {
        for (int i = 0; i < QUCHONG_CODE.length; i++) {
            // The constant is the receiver, so a null code matches nothing and yields "暂无".
            if (QUCHONG_CODE[i].equals(code)) return QUCHONG_NAME[i];
        }
        return "暂无";
    }

    /** 驱虫类型名称对应的代码; 未知为 "" */
    public static String getQuchongType(String name) {
        for (int i = 0; i < QUCHONG_NAME.length; i++) {
            if (QUCHONG_NAME[i].equals(name)) return QUCHONG_CODE[i];
        }
        return "";
    }

    /** 驱虫类型的名称列表 (选择用) */
    static String[] getQuchongNames() {
        // Returns the table itself, not a copy, so writing into the result changes every lookup
        // above.
        return QUCHONG_NAME;
    }

    /** 提醒类型名称对应的 typeid; 未知为 "" */
    public static String getQuchongType2(String name) {
        // Pairs by index, so REMIND_TYPE_ID must be at least as long as REMIND_TYPE_NAME.
        for (int i = 0; i < Constants.REMIND_TYPE_NAME.length; i++) {
            if (Constants.REMIND_TYPE_NAME[i].equals(name)) return Constants.REMIND_TYPE_ID[i];
        }
        return "";
    }

    /* ------------------------------------------ 尺寸 ------------------------------------------ */

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to nearest: 7dp at density 1.5 is 10.5, plus 0.5,
        // truncated to 11px. Negative values truncate toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 11px at density 1.5 is 7.33, plus 0.5, truncated to 7dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /** 屏幕高度 (像素) */
    public static int getheightPx() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /* ------------------------------------------ 设备与应用 ------------------------------------------ */

    /**
     * 是否为平板: 最小宽度不小于 600dp (或屏幕尺寸为 large 以上)
     */
    public static boolean isPad(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Either test is enough: a smallest width of 600dp, or a screen size class of large or
        // above.
        return config.smallestScreenWidthDp >= 600
                || (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static boolean isSunmi() {
        // Brand or manufacturer, compared ignoring case.
        return "SUNMI".equalsIgnoreCase(Build.BRAND) || "SUNMI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** 是否为 Qbao 收银机 (内置 58mm 打印机) */
    public static boolean isQbao() {
        return Build.MODEL != null && Build.MODEL.toUpperCase().contains("QBAO");
    }

    /**
     * 是否使用外接打印机 (USB/蓝牙): 没有内置打印机的设备
     */
    public static boolean isWaiJie(Context context) {
        // Any device that is neither Sunmi nor Qbao counts as using an external printer.
        return !isSunmi() && !isQbao();
    }

    /** 是否为商米 T2 (带副屏) */
    public static boolean isT2() {
        // Any model beginning with "T2" once upper-cased matches, so "t2mini" counts.
        return isSunmi() && Build.MODEL != null && Build.MODEL.toUpperCase().startsWith("T2");
    }

    /** 是否为带副屏的商米 D 系列 */
    public static boolean isD_FuPin(Context context) {
        // Short-circuiting means the display service is asked only on Sunmi models starting with
        // "D"; the answer reflects presentation displays present at call time.
        return isSunmi() && Build.MODEL != null && Build.MODEL.toUpperCase().startsWith("D")
                && ((android.hardware.display.DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE))
                .getDisplays(android.hardware.display.DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 0;
    }

    public static int getVerCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is expected to be found; 0 here and "" below are the fallbacks
            // if the lookup throws.
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWxInstall(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQInstall(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWbInstall(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    /**
     * 界面最上层的页面: 取系统的任务栈; 取不到时, 页面还在 (未结束) 就是它自己
     */
    public static ComponentName getTopTask(Activity activity) {
        if (activity == null) return null;
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // On recent Android releases this call reports at most the caller's own tasks; a
            // SecurityException or an empty answer falls through to the activity itself.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                return tasks.get(0).topActivity;
            }
        } catch (SecurityException ignored) {
        }
        // A finishing activity no longer counts as on top, so null is returned.
        return activity.isFinishing() ? null : activity.getComponentName();
    }

    /** 最上层的页面是否为给出的包名与类名 */
    public static boolean isTopActivity(ComponentName topActivity, String packageName, String className) {
        return topActivity != null && TextUtils.equals(topActivity.getPackageName(), packageName)
                && TextUtils.equals(topActivity.getClassName(), className);
    }

    /** 关闭应用的全部页面 */
    public static void exit(Context context) {
        AppManager.getAppManager().killAll();
    }

    /* ------------------------------------------ 防重复点击 ------------------------------------------ */

    /** 点击时执行的操作 */
    public interface Repetition {
        void OnRepetitionView();
    }

    /**
     * 点击 view 执行 repetition; 上次执行后 1 秒 (或 delay 毫秒, 大于 0 时) 内的点击忽略
     */
    public static void setOnRepetitionView(View view, int delay, Repetition repetition) {
        // A delay of zero or less means the default 1000 ms.
        final long interval = delay > 0 ? delay : 1000;
        view.setOnClickListener(new View.OnClickListener() {
            // Each call makes its own listener and timestamp, so every view is throttled
            // separately; it also replaces any click listener the view had.
            long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Ignored clicks leave last unchanged. With 1000 ms, a click at 5000 runs, one at
                // 5600 is dropped and one at 6100 runs; elapsedRealtime is unaffected by
                // wall-clock changes.
                if (last != 0 && now - last < interval) return;
                last = now;
                if (repetition != null) repetition.OnRepetitionView();
            }
        });
    }

    /* ------------------------------------------ 服务器的提示 ------------------------------------------ */

    private static void send(Context context, String action, ReceiveData.BaseResponse response) {
        Intent intent = new Intent(action);
        // Without a response the intent has no extra; putExtra with a BaseResponse requires it to
        // be Serializable or Parcelable.
        if (response != null) intent.putExtra("response", response);
        // Only receivers registered with LocalBroadcastManager for the same action string in this
        // process get the intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** 旧版接口 token 过期: 通知主界面退出 */
    public static void tokenOverdueBroadcast(Context context) {
        send(context, "action_show_exit_to_user", null);
    }

    /** token 过期: 通知主界面提示后重新登录 */
    public static void tokenOverdueNewBroadcast(Context context, ReceiveData.BaseResponse response) {
        send(context, "action_token_new_overdue", response);
    }

    /** 新版接口的错误信息 (msg) 交给当前界面提示 */
    public static void showNewMessageToUser(Context context, ReceiveData.BaseResponse response) {
        send(context, "show_new_message_to_user", response);
    }

    /** 旧版接口的错误信息 (Message) 交给当前界面提示 */
    public static void showMessageToUser(Context context, ReceiveData.BaseResponse response) {
        send(context, "show_message_to_user", response);
    }

    /** 寄养未结算的提示 (询问是否代替结算) */
    public static void showFosterMessage(Context context, ReceiveData.BaseResponse response) {
        send(context, "action_foster_message", response);
    }

    /** 接口附带的说明 */
    public static void showDescToUser(Context context, String desc) {
        Intent intent = new Intent("show_Desc_to_user");
        intent.putExtra("desc", desc);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static String message(ReceiveData.BaseResponse response) {
        // Prefers msg from the new API over Message from the old; response must not be null.
        return TextUtils.isEmpty(response.msg) ? response.Message : response.msg;
    }

    /** 白条的提示 (额度、审核等) */
    public static void showMinMywhite(Context context, ReceiveData.BaseResponse response) {
        String msg = message(response);
        // Nothing is shown when both message fields are empty.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showToast(msg);
    }

    /** 抽奖检测的提示 */
    public static void showMinUserHin(Context context, ReceiveData.BaseResponse response) {
        String msg = message(response);
        if (!TextUtils.isEmpty(msg)) ToastUtils.showToast(msg);
    }

    /* ------------------------------------------ 第三方登录 ------------------------------------------ */

    /** 第三方授权取得 uid */
    public interface AuthLinstener {
        void onAuthData(String uid);
    }

    /** 第三方授权的结果 */
    public interface OnAuthListener {
        void authSuccess(String uid);

        void authError(String error);
    }

    /** 解除授权的结果: 1 成功, 0 失败 */
    public interface DeleteAuthLinstener {
        void onDeleteAuthData(int e);
    }

    /**
     * Builds one callback for both listener styles; either may be null, and each overload below
     * passes only one of them.
     */
    private static UMAuthListener authListener(AuthLinstener linstener, OnAuthListener listener) {
        return new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A result without a non-empty "uid" is a failure: only the OnAuthListener hears
                // of it, with "授权失败", and the AuthLinstener is not called.
                String uid = data == null ? null : data.get("uid");
                if (TextUtils.isEmpty(uid)) {
                    if (listener != null) listener.authError("授权失败");
                    return;
                }
                // On success the AuthLinstener is called before the OnAuthListener.
                if (linstener != null) linstener.onAuthData(uid);
                if (listener != null) listener.authSuccess(uid);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors always show a toast, even when no listener is given; a null throwable
                // reports "授权失败".
                ToastUtils.showToast("授权失败");
                if (listener != null) listener.authError(t == null ? "授权失败" : t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // Cancel reaches only the OnAuthListener, without a toast.
                if (listener != null) listener.authError("授权取消");
            }
        };
    }

    /** 第三方 (微信) 授权, 成功时回调其 uid */
    public static void authPlatformInfo(Activity activity, SHARE_MEDIA platform, AuthLinstener linstener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, authListener(linstener, null));
    }

    public static void authPlatformInfo(Activity activity, SHARE_MEDIA platform, OnAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, authListener(null, listener));
    }

    /** 解除第三方 (微信) 授权 */
    public static void deleteOauth(Activity activity, SHARE_MEDIA platform, DeleteAuthLinstener linstener) {
        UMShareAPI.get(activity).deleteOauth(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA p) {
            }

            @Override
            public void onComplete(SHARE_MEDIA p, int action, Map<String, String> data) {
                // Completion reports 1 whatever data comes back; error and cancel both report 0.
                if (linstener != null) linstener.onDeleteAuthData(1);
            }

            @Override
            public void onError(SHARE_MEDIA p, int action, Throwable t) {
                if (linstener != null) linstener.onDeleteAuthData(0);
            }

            @Override
            public void onCancel(SHARE_MEDIA p, int action) {
                if (linstener != null) linstener.onDeleteAuthData(0);
            }
        });
    }
}
