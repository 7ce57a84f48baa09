/*
 * Handles JPush broadcasts for the app: registration, custom-message, notification-received,
 * rich-push and connection events are only logged, while a tapped notification opens a screen. For
 * a tap, printBundle pulls the "tag" value out of the notification's JSON extra. The user's
 * system_version, AppUtils.isPad and Permission.checkAccess then pick a target activity. The main
 * screen is started under that target with startActivities, so Back from the target lands on the
 * main screen. JumpType maps a pushed jump_type and jump_detail pair to an activity, and
 * isAppRunning scans running tasks for a package.
 */
package com.calmeno.clb.jpush.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyMessageActivity;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.FosterVedioRequestActivity;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;
import com.calmeno.clb.mvp.ui.activity.InviteAwardActivity;
import com.calmeno.clb.mvp.ui.activity.JDFastAreaActivity;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersListActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewActivity;
import com.calmeno.clb.mvp.ui.activity.MessageItem2Activity;
import com.calmeno.clb.mvp.ui.activity.MyOrder2Activity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;
import com.calmeno.clb.mvp.ui.activity.OutboundActivity;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag shared by every Log.e call in this receiver and its helpers.
     */
    private static final String TAG = "print";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The whole dispatch sits in one try whose catch is empty, so any exception here ends the
        // broadcast with no log and no screen opened.
        try {
            // getExtras() returns null for an intent without extras; the first bundle access then
            // throws into the outer catch.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                // NOTIFICATION_ID is read with getInt, so a missing key logs 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户点击打开了通知    " + bundle.toString());
                // The one-argument printBundle returns the tag value when the extra JSON has a
                // "tag" key; otherwise it returns the dump of all extras, which matches none of
                // the tag strings below.
                String tag = printBundle(bundle);
                Log.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", 自定义标签为：：" + tag);
                // An empty or "1" system_version selects the NewPhoneMainActivity flow; any other
                // value selects the TabMainActivity flow. If getUser() or its field throws, the
                // outer catch swallows it.
                if (TextUtils.isEmpty(UserManage.getInstance().getUser().system_version) || UserManage.getInstance().getUser().system_version.equals("1")) {
                    if (AppUtils.isPad(context)) {
                        // In this flow a tablet opens nothing at all, whatever the tag.
                        return;
                    } else if (tag.equals("4") || tag.equals("5") || tag.equals("8") || tag.equals("9") || tag.equals("repurchase") || tag.equals("inventory_remind") ||
                            tag.equals("member_loss") || tag.equals("member_birthday") || tag.equals("pet_birthday") ||
                            tag.equals("11") || tag.equals("13") || tag.equals("14")) {
                        // Tags listed just above all open the message center on top of the main
                        // screen, so Back returns to the main screen.
                        Intent[] intents = new Intent[2];
                        Intent i = new Intent(context, NewPhoneMainActivity.class);
                        // A receiver's context is not
                        // an Activity, so the first intent in the stack must start a new task.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intents[0] = i;
                        intents[1] = new Intent(context, MessageCentersNewActivity.class);
                        context.startActivities(intents);
                    } else if (tag.equals("adminNoMsgPush")) {
                        Intent[] intents = new Intent[2];
                        Intent i = new Intent(context, NewPhoneMainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intents[0] = i;

                        String jump_type, jump_detail;
                        // Each lookup returns the named key's value from the extra JSON. If the
                        // key is absent, it returns the full extras dump, which JumpType sends to
                        // its default case.
                        jump_type = printBundle(bundle, "jump_type");
                        jump_detail = printBundle(bundle, "jump_detail");
                        LogUtils.i("adminNoMsgPushjump_type", "    " + jump_type);
                        LogUtils.i("adminNoMsgPushjump_detail", "    " + jump_detail);
                        // JumpType assigns a new Intent in every case, so the i passed in never
                        // affects its result.
                        i = null;
                        i = JumpType(context, i, jump_type, jump_detail);
                        intents[1] = i;
                        context.startActivities(intents);
                    } else {
                        // Any other tag, including the dump returned when no tag exists, opens
                        // only the main screen.
                        context.startActivity(new Intent(context, NewPhoneMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else {
                    // Both device kinds in this flow use TabMainActivity as the bottom of the
                    // stack; the phone branch accepts many more tags than the tablet branch.
                    if (AppUtils.isPad(context)) {
                        //平板
                        Intent[] intents = new Intent[2];
                        Intent i = new Intent(context, TabMainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intents[0] = i;
                        // Each target is opened only if Permission.checkAccess passes. Otherwise i
                        // keeps its earlier value, so an unmatched or unpermitted tag leaves it
                        // null, and the main screen then opens alone.
                        if (tag.equals("4") && Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "64")) {
                            //出库功能  传参id：1
                            i = new Intent(context, OutboundActivity.class);
                            // OutboundActivity receives int id 1 here, while SalesQueryActivity
                            // below receives int id 2.
                            i.putExtra("id", 1);
                        } else {
                            i = null;
                        }

                        // Tag "5" opens its screen with no permission check and overrides the null
                        // set just above.
                        if (tag.equals("5")) {
                            i = new Intent(context, MessageItem2Activity.class);
                        }

                        // The braceless if owns the nested if, so the permission check only runs
                        // for tags "8" and "9"; if it fails, i stays null.
                        if (tag.equals("8") || tag.equals("9"))
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "132")) {
                                i = new Intent(context, SalesQueryActivity.class);
                                i.putExtra("id", 2);
                            }
                        if (tag.equals("11"))
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "12")) {
                                //预约通知
                                i = new Intent(context, BookingManageActivity.class);
                            }
                        intents[1] = i;
                        // A null i means no target was chosen or allowed. Only the root intent is
                        // then started, because startActivities cannot take a null entry.
                        context.startActivities(i == null ? new Intent[]{intents[0]} : intents);
                    } else {
                        //手机
                        Intent[] intents = new Intent[2];
                        Intent i = new Intent(context, TabMainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intents[0] = i;
                        // Same tag and permission rules as the tablet branch, with the tag "4"
                        // check resetting i to null for every other tag.
                        if (tag.equals("4") && Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "64")) {
                            //出库功能  传参id：1
                            i = new Intent(context, OutboundActivity.class);
                            i.putExtra("id", 1);
                        } else {
                            i = null;
                        }

                        if (tag.equals("5")) {
                            i = new Intent(context, MessageItem2Activity.class);
                        }
                        if (tag.equals("8") || tag.equals("9"))
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "132")) {
                                i = new Intent(context, SalesQueryActivity.class);
                                i.putExtra("id", 2);
                            }
                        if (tag.equals("11"))
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "12")) {
                                //预约通知
                                i = new Intent(context, BookingManageActivity.class);
                            }

                        // Delivery success and failure tags open the order list only with
                        // permission "120".
                        if (tag.equals("13") || tag.equals("14")) {
                            //配送成功 ，配送失败
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "120")) {
                                i = new Intent(context, MyOrder2Activity.class);
                            }
                        }
                        // The phone branch handles these tags with no permission check.
                        if (tag.equals("vedioRequest")) {//视频申请
                            i = new Intent(context, FosterVedioRequestActivity.class);
                        }
                        if (tag.equals("videoCourse")) {//视频学习进度
                            i = new Intent(context, CommerceCollegeMyMessageActivity.class);
                        }
                        if (tag.equals("sys_message")) {
                            // MessageCentersListActivity gets a String type extra: "1" for system,
                            // "2" for video and "3" for activity messages.
                            i = new Intent(context, MessageCentersListActivity.class);
                            i.putExtra("type", "1");
                        }
                        if (tag.equals("video_message")) {
                            i = new Intent(context, MessageCentersListActivity.class);
                            i.putExtra("type", "2");
                        }
                        if (tag.equals("active_message")) {
                            i = new Intent(context, MessageCentersListActivity.class);
                            i.putExtra("type", "3");
                        }
                        if (tag.equals("videolive")) {
                            // The "data" extra must hold VideoInfoEntity JSON; the first entry of
                            // its lists is handed to the live room.
                            String name = printBundle(bundle, "data");
                            Log.i("-----接收的推送=", name);
                            try {
                                // Gson returns null for empty input, and an empty list makes
                                // get(0) throw. Any such failure jumps to the catch below.
                                List<VideoInfoEntity.ListsBean> lists = ((VideoInfoEntity) new Gson().fromJson(name, new TypeToken<VideoInfoEntity>() {
                                }.getType())).getLists();
                                VideoInfoEntity.ListsBean bean = lists.get(0);
                                i = new Intent(context, LiveRoomActivity.class);
                                i.putExtra("listsBean", bean);
                            } catch (Exception e) {
                                // A broken live-room payload returns without starting anything,
                                // not even the main screen.
                                return;
                            }
                        }
                        // Failures in the remaining tag handling or in startActivities are
                        // swallowed here, so a tap can silently open nothing.
                        try {
                            if (tag.equals("adminNoMsgPush")) {//有推送的跳转
                                String jump_type, jump_detail;
                                jump_type = printBundle(bundle, "jump_type");
                                jump_detail = printBundle(bundle, "jump_detail");
                                // Whatever earlier steps put in i is replaced, because JumpType
                                // always builds a new Intent. An unknown jump_type yields a bare
                                // Intent with no target class.
                                i = JumpType(context, i, jump_type, jump_detail);
                            }

                            if (tag.equals("invitation")) {//邀请奖励
                                i = new Intent(context, InviteAwardActivity.class);
                            }
                            //美团
                            if (tag.equals("mtNew")) {//美团待接单
                                // page is an int tab index read by the order-management screen;
                                // the four tags here use 0, 2, 3 and 4.
                                i = new Intent(context, MeituanOrderManageActivity.class);
                                i.putExtra("page", 0);
                            }
                            if (tag.equals("mtRefund")) {//美团申请退款
                                i = new Intent(context, MeituanOrderManageActivity.class);
                                i.putExtra("page", 2);
                            }
                            if (tag.equals("mtCancel")) {//美团客户申请取消
                                i = new Intent(context, MeituanOrderManageActivity.class);
                                i.putExtra("page", 3);
                            }
                            if (tag.equals("mtRemind")) {//美团催单
                                i = new Intent(context, MeituanOrderManageActivity.class);
                                i.putExtra("page", 4);
                            }
                            //饿了么
                            if (tag.equals("eleNew")) {//饿了么新订单
                                // This second order-management screen uses tab indices 0 to 3 for
                                // new, refund, reminder and cancel.
                                i = new Intent(context, ElemeOrderManageActivity.class);
                                i.putExtra("page", 0);
                            }
                            if (tag.equals("eleRefund")) {//饿了么退款订单
                                i = new Intent(context, ElemeOrderManageActivity.class);
                                i.putExtra("page", 1);
                            }
                            if (tag.equals("eleRemind")) {//饿了么催单
                                i = new Intent(context, ElemeOrderManageActivity.class);
                                i.putExtra("page", 2);
                            }
                            if (tag.equals("eleCancel")) {//饿了么客户申请取消
                                i = new Intent(context, ElemeOrderManageActivity.class);
                                i.putExtra("page", 3);
                            }
                            // Each tag string matches at most one of the blocks above, so i holds
                            // either that block's intent or the null left by the tag "4" check.
                            intents[1] = i;
                            context.startActivities(i == null ? new Intent[]{intents[0]} : intents);
                        }catch (Exception e){}

                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // The rich-push callback only logs its EXTRA string.
                Log.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action is only logged.
                Log.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }
    }

    // 打印所有的 intent extra 数据，遇到 tag 时直接返回其值
    private static String printBundle(Bundle bundle) {
        // Walks every bundle key and builds a readable dump. For the EXTRA key, it parses the JSON
        // and returns the "tag" value as soon as it is seen; the dump is returned only when no tag
        // exists. For example, an EXTRA of {"tag":"5","x":"1"} returns "5".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                // These two JPush keys are read with typed getters; every other key uses the
                // untyped get at the end.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // TextUtils.isEmpty treats both null and "" as empty, so such an EXTRA is skipped
                // rather than parsed.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Entries before the tag are appended to the dump, but that text is
                        // dropped once the tag is returned.
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                        if (myKey.equals("tag")) {
                            // optString converts the value to a String, so a numeric tag such as 5
                            // is returned as "5".
                            return json.optString(myKey);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the loop continues and the method falls back
                    // to returning the dump.
                    Log.e(TAG, "printBundle: Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // Reached when no EXTRA key exists or its JSON has no "tag", so callers get the dump text
        // instead of a tag.
        return sb.toString();
    }

    private static String printBundle(Bundle bundle, String name1) {
        // Same walk as the one-argument version, but it returns the value of the key name1. For
        // example, an EXTRA of {"jump_type":"2","jump_detail":"17"} gives "2" for "jump_type" and
        // "17" for "jump_detail".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.e(TAG, "This message has no Extra data");
                    // An empty EXTRA means name1 cannot be found, and the method returns the dump
                    // of the other keys.
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                        if (myKey.equals(name1)) {
                            // The first matching key wins; the JSON iteration order decides which
                            // entries were logged before it.
                            return json.optString(myKey);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "printBundle: Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // The result is never null, so callers can compare it and pass it to a switch without a
        // null check.
        return sb.toString();
    }

    // 检测是否有以该包名的 Activity 为根的正在运行的任务
    public static boolean isAppRunning(Context context, String packagename) {
        // getRunningTasks(100) asks for at most 100 tasks; on newer Android releases the list is
        // limited to the caller's own tasks.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(100);
        // An empty task list is treated as the package not running.
        if (info.size() <= 0) {
            Log.e(TAG, "isAppRunning: 宠老板已死");
            return false;
        }
        for (ActivityManager.RunningTaskInfo mainTask : info) {
            // Only each task's base activity package is compared, so a package whose activities
            // sit only inside other tasks is not found.
            if (mainTask.baseActivity.getPackageName().equals(packagename)) {
                Log.e(TAG, "isAppRunning: 宠老板还活着");
                return true;
            }
        }
        return false;
    }

    public Intent JumpType(Context context, Intent i, String type, String jump_detail) {
        // The switch compares the String with equals, so type must be non-null; printBundle's
        // result never is.
        switch (type) {
            case "1":
                i = new Intent(context, WebViewActivity.class);
                i.putExtra("title", "网页");
                // For "1", jump_detail is passed unchanged as the page URL, with a fixed title.
                i.putExtra("url", jump_detail);
                break;
            case "2":
                // For "2", an empty or null detail opens the course list; otherwise the detail is
                // passed as a String "id" to the course detail screen. For example, "17" opens
                // course 17.
                if (TextUtils.isEmpty(jump_detail)) {
                    i = new Intent(context, CommerceCollegeActivity.class);
                } else {
                    i = new Intent(context, CommerceCollegeMyCourseDetailActivity.class);
                    i.putExtra("id", jump_detail);
                }
                break;
            case "3":
                i = new Intent(context, CostStoreActivity.class);
                break;
            case "4":
                i = new Intent(context, NewStoreNewProductZoneActivity.class);
                break;
            case "5":
                i = new Intent(context, StoreSeckillActivity.class);
                break;
            case "6":
                i = new Intent(context, StoreSpecialSaleActivity.class);
                break;
            case "7":
                i = new Intent(context, OneKeyBehalfActivity.class);
                break;
            case "8":
                i = new Intent(context, JDFastAreaActivity.class);
                break;
            case "9":
                i = new Intent(context, NewcomerAreaActivity.class);
                break;
            case "10":
                i = new Intent(context, GroupBookAreaActivity.class);
                break;
            default:
                // Unknown types yield an Intent with no class set, so the caller ends up starting
                // an intent with no target activity.
                i = new Intent();
                break;
        }
        // The returned intent replaces the caller's own, because reassigning the parameter does
        // not change the caller's variable.
        return i;
    }
}
