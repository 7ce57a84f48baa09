package com.calmeno.clb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.activity.OnChangeNumber;
import com.calmeno.clb.mvp.ui.activity.OnConfirmListener2;
import com.calmeno.clb.mvp.ui.fragment.NewHandleClickListener;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 应用的各种对话框: 提示、确认、输入、选择
 * 按钮: 左边为确定 (第一个按钮文字), 右边为取消
 */
public class DialogUtil {
    /** 最近一次打开的输入框 (showNewCommonEditDialog) */
    public static Dialog editDialog;

    /* ------------------------------------------ 回调 ------------------------------------------ */

    /** 确定时带回输入的内容 */
    public interface listenerData {
        void ok(String data);
    }

    /** 确定 */
    public abstract static class listenerNull {
        public abstract void ok();
    }

    /** 确定时带回输入的内容, 或取消 */
    public interface EditTextLinster {
        void onOK(String et);

        void onCancel();
    }

    /** 输入的数量 */
    public abstract static class StoreNumberInputListener {
        public abstract void callBack(String number);
    }

    /** 点击的控件与其文字 (或输入的内容) */
    public interface OnClickLisitener {
        void onClicView(View view, String data);
    }

    /** 确定时带回输入的数字 */
    public abstract static class OnClickListener {
        public abstract void onClickPositive(String number);
    }

    /** 选中的一项的文字 */
    public interface OnDialogSelectClickListener {
        void OnDialogSelectClickListener(String whichOne);
    }

    /** 选中的一项的 id 与名称 */
    public interface PadSeleteListener {
        void onPadSelete(String value, String name);
    }

    /** 选中的一项的 id 与名称 */
    public abstract static class showPadMultipleChoiceListen {
        public abstract void onshowPadMultipleChoice(String id, String content);
    }

    /** 选中的一项: code 为 id, name 为名称 (其余为空) */
    public interface SetOnClickDialogSelete {
        void setOnClicks(String code, String name, String billType, String splitBillPeople, String splitBillDiscount, String classs);
    }

    /** 单列选择的结果: send 为是否确定 */
    public interface SeleteDialogOneLineCallBack {
        void compileData(boolean send, String id, String name);
    }

    public interface ButtonCallback {
        void ok(Dialog dialog);

        void cancel(Dialog dialog);
    }

    public interface ComfirmLinster {
        void onOK();

        void onCancel();
    }

    public interface CommonConfirm {
        void OnCancel();

        void OnConfim();
    }

    /** 确定时 execute(确定按钮) 与 onConfirm, 取消时 onCancel; 按需重写 */
    public abstract static class ConfirmCallBack {
        public void execute(View view) {
        }

        public void onConfirm() {
        }

        public void onCancel() {
        }
    }

    /** 验证码对话框: 确定时带回验证码; 点获取验证码时带回倒计时与手机号 */
    public interface ConfirmDialogListener {
        void ok(String code);

        void getCode(TimeCount timeCount, String phone);
    }

    public interface CopyDialogListener {
        void callPhone(String phone);
    }

    public interface OnCopy {
        void onClick();
    }

    public interface DialogCallback2 {
        void setMessage(String message);
    }

    public interface DialogConfirmListener {
        void onConfirm();
    }

    /** clickBut: 点击的按钮文字; clickLeft / clickRight: 左 (确定) / 右 (取消) 按钮 */
    public interface DialogNewClickLister {
        void clickBut(String text);

        void clickRight(String text);

        void clickLeft(String text);
    }

    /** 左边 (确定) 按钮 */
    public abstract static class DialogUtilClick {
        public abstract void onclickLeft();
    }

    /** 确定 */
    public abstract static class OkDialogListener {
        public abstract void getDialogOkListener();
    }

    /** 确定 */
    public abstract static class ToDataListener {
        public abstract void onToData();
    }

    public interface OnCommitListener {
        void onConfirm();

        void onCancel();
    }

    /** 右边按钮 ok, 左边按钮 cencel, 都带回对话框的电话 */
    public interface GetGiftListener {
        void ok(String telPhone);

        void cencel(String code);
    }

    /** 确定时带回输入的内容 */
    public abstract static class NewSingleEditListener {
        public abstract void onSingleEdit(String editContent);
    }

    public interface SimpleCallback2 {
        void onCancel();

        void onConfirm(String content);
    }

    /** 店员级别的设置: 保存, 设置商品提成, 设置服务提成 */
    public interface SetDialogListener {
        void ok(ClerkLevel level);

        void product(int groupId);

        void service(int groupId);
    }

    /**
     * 获取验证码按钮的倒计时: 计时中按钮不可点并显示剩余秒数, 结束后恢复
     */
    public static class TimeCount extends CountDownTimer {
        private final TextView button;

        public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            button.setEnabled(false);
            button.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            button.setEnabled(true);
            button.setText("重新获取");
        }
    }

    /* ------------------------------------------ 基本的对话框 ------------------------------------------ */

    private static Dialog dialog(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutInflater.from(context).inflate(layout, null));
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    private static void text(Dialog dialog, int id, String text) {
        TextView tv = dialog.findViewById(id);
        if (tv == null) return;
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        }
    }

    /**
     * 标题、内容与两个按钮 (文字为空的按钮不显示); 点按钮先关闭对话框
     */
    private static Dialog confirm(Context context, String title, String msg, String okText, View.OnClickListener ok,
                                  String cancelText, View.OnClickListener cancel) {
        final Dialog dialog = dialog(context, R.layout.dialog_util_common);
        text(dialog, R.id.dialog_title, title);
        text(dialog, R.id.tv_tip, msg);
        text(dialog, R.id.tv_confirm, okText);
        text(dialog, R.id.tv_cancel, cancelText);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (ok != null) ok.onClick(v);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (cancel != null) cancel.onClick(v);
        });
        return dialog;
    }

    private static Dialog show(Context context, Dialog dialog) {
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) dialog.show();
        return dialog;
    }

    /** 失败的提示 */
    public static void showFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /** 完成的提示 */
    public static void showCompleted(String msg) {
        ToastUtils.showToast(msg);
    }

    /** 关闭对话框 */
    public static void removeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** 拨打电话 (打开拨号界面) */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /* ------------------------------------------ 提示 (由调用方显示) ------------------------------------------ */

    /** 一般提示 (type 为提示的样式, 文字相同), 由调用方 show */
    public static Dialog showCommon(Context context, String msg, int type) {
        return confirm(context, "", msg, "", null, "", null);
    }

    /** 成功的提示, 由调用方 show */
    public static Dialog showCommonSuccess(Context context, String msg) {
        return confirm(context, "成功", msg, "", null, "", null);
    }

    /** 出错的提示, 由调用方 show */
    public static Dialog showCommonError(Context context, String msg) {
        return confirm(context, "提示", msg, "", null, "", null);
    }

    /** 版本更新: update_time 与 update_content 由调用方填写后 show */
    public static Dialog getUpdateDialog(Context context, View.OnClickListener cancel, View.OnClickListener update) {
        Dialog dialog = dialog(context, R.layout.dialog_util_update);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(cancel);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(update);
        return dialog;
    }

    /**
     * 游客 (没有店铺) 使用需登录的功能时的提示; 不是游客时为 null。tv_confirm 由调用方设置 (去登录)
     */
    public static Dialog checkVisitors(Context context) {
        if (!TextUtils.equals(UserManage.getInstance().getUser().shopid, "0")) return null;
        Dialog dialog = confirm(context, "提示", "您现在的身份为游客，请先登录或注册店铺", "去登录", null, "取消", null);
        return show(context, dialog);
    }

    /* ------------------------------------------ 确认 ------------------------------------------ */

    public static Dialog showCommonConfirm(Context context, String msg, View.OnClickListener ok, View.OnClickListener cancel) {
        return show(context, confirm(context, "提示", msg, "确定", ok, "取消", cancel));
    }

    public static Dialog showCommonConfirm(Context context, String msg, String okText, View.OnClickListener ok, View.OnClickListener cancel) {
        return show(context, confirm(context, "提示", msg, okText, ok, "取消", cancel));
    }

    public static Dialog showCommonConfirm(Context context, String msg, View.OnClickListener ok, String okText,
                                           View.OnClickListener cancel, String cancelText) {
        return show(context, confirm(context, "提示", msg, okText, ok, cancelText, cancel));
    }

    public static Dialog showCommonConfirm(Context context, String msg, String okText, View.OnClickListener ok,
                                           View.OnClickListener cancel, String cancelText) {
        return show(context, confirm(context, "提示", msg, okText, ok, cancelText, cancel));
    }

    public static Dialog showLocationCommonConfirm(Context context, String msg, View.OnClickListener ok, View.OnClickListener cancel) {
        return show(context, confirm(context, "提示", msg, "允许", ok, "不允许", cancel));
    }

    public static Dialog showCommerceCollegeConfirm(Context context, String msg, View.OnClickListener ok, String okText,
                                                    View.OnClickListener cancel, String cancelText) {
        return show(context, confirm(context, "提示", msg, okText, ok, cancelText, cancel));
    }

    public static Dialog showNewCommon(Context context, String title, String msg, View.OnClickListener ok, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, ok, cancelText, null));
    }

    /** 只有一个按钮 */
    public static Dialog showCommomSingConfirm(Context context, String title, String msg, View.OnClickListener ok, String okText) {
        return show(context, confirm(context, title, msg, okText, ok, "", null));
    }

    /** 只有一个按钮, 不可取消 */
    public static Dialog showNewSingConfirm(Context context, String title, String msg, View.OnClickListener ok, String okText) {
        Dialog dialog = confirm(context, title, msg, okText, ok, "", null);
        dialog.setCancelable(false);
        return show(context, dialog);
    }

    /** 说明文字, 一个按钮 */
    public static Dialog showMessageConfirm(Context context, String title, String msg, View.OnClickListener ok, String okText) {
        return show(context, confirm(context, title, msg, okText, ok, "", null));
    }

    public static Dialog showNewCommonConfirm2(Context context, String title, String msg, View.OnClickListener ok,
                                               View.OnClickListener cancel, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, ok, cancelText, cancel));
    }

    public static Dialog showNewCommonConfirmOrCancel(Context context, String title, String msg, ComfirmLinster linster,
                                                      String okText, String cancelText) {
        Dialog dialog = confirm(context, title, msg, okText, v -> linster.onOK(), cancelText, v -> linster.onCancel());
        dialog.setCancelable(false);
        return show(context, dialog);
    }

    public static Dialog showXiaoYeClose(Context context, String title, String msg, View.OnClickListener ok, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, ok, cancelText, null));
    }

    /** 白条额度不足 */
    public static Dialog showXiaoyeDeficiency(Context context) {
        return show(context, confirm(context, "提示", "可用额度不足，请选择其他支付方式", "我知道了", null, "", null));
    }

    /** 白条支付密码错误 */
    public static Dialog showXiaoyePwdEr(Context context) {
        return show(context, confirm(context, "提示", "支付密码错误，请重新输入", "我知道了", null, "", null));
    }

    /** 店铺运营的联系电话: 确定时复制并回调 */
    public static Dialog showCopyTis(Context context, String phone, OnCopy onCopy) {
        return show(context, confirm(context, "提示", "该功能请联系客服开通：" + phone, "拨打", v -> {
            com.blankj.utilcode.util.ClipboardUtils.copyText(phone);
            onCopy.onClick();
        }, "取消", null));
    }

    public static Dialog showCopyTis(Context context, String phone, CopyDialogListener listener) {
        return show(context, confirm(context, "提示", "该功能请联系客服开通：" + phone, "拨打", v -> {
            com.blankj.utilcode.util.ClipboardUtils.copyText(phone);
            listener.callPhone(phone);
        }, "取消", null));
    }

    /* 标题、内容、确定与取消, 各种回调 */

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, View.OnClickListener ok, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, ok, cancelText, null));
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, DialogConfirmListener l, String okText, String cancelText) {
        return showNewCommonConfirm(context, title, msg, (View.OnClickListener) v -> l.onConfirm(), okText, cancelText);
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, ButtonCallback l, String okText, String cancelText) {
        final Dialog[] d = new Dialog[1];
        d[0] = show(context, confirm(context, title, msg, okText, v -> l.ok(d[0]), cancelText, v -> l.cancel(d[0])));
        return d[0];
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, OnCommitListener l, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, v -> l.onConfirm(), cancelText, v -> l.onCancel()));
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, ConfirmCallBack l, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, v -> {
            l.execute(v);
            l.onConfirm();
        }, cancelText, v -> l.onCancel()));
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, ToDataListener l, String okText, String cancelText) {
        return showNewCommonConfirm(context, title, msg, (View.OnClickListener) v -> l.onToData(), okText, cancelText);
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, listenerNull l, String okText, String cancelText) {
        return showNewCommonConfirm(context, title, msg, (View.OnClickListener) v -> l.ok(), okText, cancelText);
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, DialogNewClickLister l, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, v -> {
            l.clickBut(okText);
            l.clickLeft(okText);
        }, cancelText, v -> {
            l.clickBut(cancelText);
            l.clickRight(cancelText);
        }));
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, CommonConfirm l, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, v -> l.OnConfim(), cancelText, v -> l.OnCancel()));
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, OkDialogListener l, String okText, String cancelText) {
        return showNewCommonConfirm(context, title, msg, (View.OnClickListener) v -> l.getDialogOkListener(), okText, cancelText);
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, OnClickListener l, String okText, String cancelText) {
        return showNewCommonConfirm(context, title, msg, (View.OnClickListener) v -> l.onClickPositive(""), okText, cancelText);
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, DialogUtilClick l, String okText, String cancelText) {
        return showNewCommonConfirm(context, title, msg, (View.OnClickListener) v -> l.onclickLeft(), okText, cancelText);
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, NewCommonCallBack l, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, v -> l.leftBack(), cancelText, v -> l.rightBack()));
    }

    public static Dialog showNewCommonConfirm(Context context, String title, String msg, NewHandleClickListener l, String okText, String cancelText) {
        return show(context, confirm(context, title, msg, okText, v -> l.onOkClick(), cancelText, v -> l.onCancleClick()));
    }

    /* ------------------------------------------ 输入 ------------------------------------------ */

    private static void inputType(EditText edit, String type) {
        if ("1".equals(type)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("3".equals(type)) {
            edit.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if ("4".equals(type)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if ("5".equals(type)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * 输入框: title 标题, hint 提示, text 原有内容, type 输入类型 ("1" 整数, "3" 电话, "4" 小数, "5" 密码, 其余文字)。
     * 确定时回调 ok(输入框), 对话框不自动关闭
     */
    private static Dialog edit(Context context, String title, String hint, String text, String type,
                               String okText, View.OnClickListener ok, String cancelText, View.OnClickListener cancel) {
        final Dialog dialog = dialog(context, R.layout.dialog_util_common);
        text(dialog, R.id.dialog_title, title);
        text(dialog, R.id.tv_tip, "");
        text(dialog, R.id.tv_confirm, okText);
        text(dialog, R.id.tv_cancel, cancelText);
        EditText edit = dialog.findViewById(R.id.dialog_edit);
        edit.setVisibility(View.VISIBLE);
        edit.setHint(hint);
        inputType(edit, type);
        if (!TextUtils.isEmpty(text)) {
            edit.setText(text);
            edit.setSelection(text.length());
        }
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (ok != null) ok.onClick(edit);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (cancel != null) cancel.onClick(edit);
        });
        return show(context, dialog);
    }

    private static String content(View edit) {
        return ((TextView) edit).getText().toString().trim();
    }

    /** 输入框, 确定时回调 listener.onClick(输入框 NewClearEditText) 并关闭 */
    public static Dialog showNewCommonEditDialog(Context context, String title, String hint, String text, View.OnClickListener listener,
                                                 String okText, String cancelText, String type) {
        final Dialog[] d = new Dialog[1];
        d[0] = edit(context, title, hint, text, type, okText, v -> {
            d[0].dismiss();
            listener.onClick(v);
        }, cancelText, null);
        editDialog = d[0];
        return d[0];
    }

    public static Dialog showNewCommonEditDialog(Context context, String title, String hint, String text, SimpleCallback2 callback,
                                                 String okText, String cancelText, String type) {
        final Dialog[] d = new Dialog[1];
        d[0] = edit(context, title, hint, text, type, okText, v -> {
            d[0].dismiss();
            callback.onConfirm(content(v));
        }, cancelText, v -> callback.onCancel());
        editDialog = d[0];
        return d[0];
    }

    public static Dialog showNewCommonEditDialog(Context context, String title, String hint, String text, NewSingleEditListener listener,
                                                 String okText, String cancelText, String type) {
        return showNewCommonEditDialog(context, title, hint, text, (View.OnClickListener) v -> listener.onSingleEdit(content(v)),
                okText, cancelText, type);
    }

    public static Dialog showNewCommonEditDialog(Context context, String title, String hint, String text, OnClickListener listener,
                                                 String okText, String cancelText, String type) {
        return showNewCommonEditDialog(context, title, hint, text, (View.OnClickListener) v -> listener.onClickPositive(content(v)),
                okText, cancelText, type);
    }

    /** 输入文字; 为空时提示 "尚未输入内容" 不关闭 */
    private static Dialog editText(Context context, String title, String hint, String text, String type, listenerData listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = edit(context, title, hint, text, type, "确定", v -> {
            String s = content(v);
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToast("尚未输入内容");
                return;
            }
            d[0].dismiss();
            listener.ok(s);
        }, "取消", null);
        return d[0];
    }

    public static Dialog showCommonStringEdit(Context context, String title, String text, listenerData listener) {
        return editText(context, title, title, text, "2", listener);
    }

    /** 输入数字 (如提成点) */
    public static Dialog showCommonEdit(Context context, String title, String text, listenerData listener) {
        return editText(context, title, title, text, "4", listener);
    }

    /** 输入密码 */
    public static Dialog showCommomPWD(Context context, String title, String hint, listenerData listener) {
        return editText(context, title, hint, "", "5", listener);
    }

    public static Dialog showXioayePwd(Context context, String title, String text, listenerData listener) {
        return editText(context, title, title, text, "5", listener);
    }

    /** 输入密码, 确定时回调 onClicView(输入框, 密码) */
    public static Dialog showCommonEidtConfirm(Context context, String title, String okText, String cancelText, OnClickLisitener listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = edit(context, title, title, "", "5", okText, v -> {
            d[0].dismiss();
            listener.onClicView(d[0].findViewById(R.id.tv_ok), content(v));
        }, cancelText, null);
        // the callers tell the confirm from the view they are handed: the ok button (tv_ok)
        d[0].findViewById(R.id.tv_confirm).setId(R.id.tv_ok);
        return d[0];
    }

    /** 输入数量 (正整数); 不是数字时提示 "请输入正确的数量" 不关闭 */
    private static Dialog number(Context context, String title, String num, listenerData listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = edit(context, title, title, num, "1", "确定", v -> {
            String s = content(v);
            if (TextUtils.isEmpty(s) || !s.matches("\\d*[1-9]\\d*")) {
                ToastUtils.showToast("请输入正确的数量");
                return;
            }
            d[0].dismiss();
            listener.ok(s);
        }, "取消", null);
        return d[0];
    }

    public static Dialog showStoreNum(Context context, String title, String num, listenerData listener) {
        return number(context, title, num, listener);
    }

    public static Dialog showStoreNum(Context context, String title, String num, EditTextLinster listener) {
        Dialog dialog = number(context, title, num, listener::onOK);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        return dialog;
    }

    public static Dialog showStoreNum(Context context, String title, String num, DialogCallback<String> callback) {
        return number(context, title, num, callback::clickConfirm);
    }

    public static Dialog showStoreNum(Context context, String title, String num, StoreNumberInputListener listener) {
        return number(context, title, num, listener::callBack);
    }

    public static Dialog showStoreNum(Context context, String title, String num, OnClickLisitener listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = number(context, title, num, s -> listener.onClicView(d[0].findViewById(R.id.dialog_edit), s));
        return d[0];
    }

    public static Dialog showStoreNum(Context context, String title, String num, OnChangeNumber listener) {
        return number(context, title, num, listener::onChangeNumber);
    }

    /** 确定时带回新的数量, 取消时带回原来的数量 */
    public static Dialog showStoreNum(Context context, String title, String num, OnConfirmListener2 listener) {
        Dialog dialog = number(context, title, num, listener::onConfirm);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel(num);
        });
        return dialog;
    }

    /** 输入的数量直接写入 textView */
    public static Dialog showStoreNum(Context context, String title, String num, TextView textView) {
        return number(context, title, num, textView::setText);
    }

    /** 挂单: 挂单号 (edit_dialog_number, 预填 num) 与备注 (edit_dialog_note), 由调用方读取 */
    public static Dialog showNewEditText(Context context, String num, View.OnClickListener ok, View.OnClickListener cancel) {
        Dialog dialog = dialog(context, R.layout.dialog_util_cancelled);
        ((EditText) dialog.findViewById(R.id.edit_dialog_number)).setText(num);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(ok);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(cancel);
        return show(context, dialog);
    }

    /**
     * 新设备登录的短信验证: 点获取验证码开始 60 秒倒计时并回调 getCode, 确定时回调 ok(验证码)。由调用方 show
     */
    public static Dialog showConfirm1(Context context, String phone, ConfirmDialogListener listener, View.OnClickListener cancel) {
        Dialog dialog = dialog(context, R.layout.dialog_util_code);
        ((TextView) dialog.findViewById(R.id.tv_tip)).setText("验证码将发送到 " + AppUtils.getPhonexx(phone));
        TextView getCode = dialog.findViewById(R.id.tv_get_code);
        getCode.setOnClickListener(v -> {
            TimeCount timeCount = new TimeCount(60000, 1000, getCode);
            timeCount.start();
            listener.getCode(timeCount, phone);
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String code = ((EditText) dialog.findViewById(R.id.dialog_edit)).getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("请输入验证码");
                return;
            }
            dialog.dismiss();
            listener.ok(code);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(cancel);
        return dialog;
    }

    /* ------------------------------------------ 选择 ------------------------------------------ */

    /**
     * 一列文字的选择: 当前的一项打勾; 点一项回调 select(文字), 取消回调 cancel。对话框由调用方关闭
     */
    private static Dialog select(Context context, String title, List<String> items, String current,
                                 View.OnClickListener cancel, OnDialogSelectClickListener select) {
        Dialog dialog = dialog(context, R.layout.dialog_util_list);
        text(dialog, R.id.dialog_title, title);
        ListView listView = dialog.findViewById(R.id.dialog_list);
        List<String> shown = new ArrayList<>();
        for (String s : items) shown.add(TextUtils.equals(s, current) ? s + "  ✓" : s);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown));
        listView.setOnItemClickListener((parent, view, position, id) -> select.OnDialogSelectClickListener(items.get(position)));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancel != null) {
                cancel.onClick(v);
            } else {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /** 打印机的连接方式: 蓝牙连接 / USB连接; 选中后关闭并回调; 由调用方 show */
    public static Dialog getDialogConnectSelect(Context context, View.OnClickListener cancel, OnDialogSelectClickListener listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = select(context, "选择连接方式", Arrays.asList("蓝牙连接", "USB连接"), "", cancel, s -> {
            d[0].dismiss();
            listener.OnDialogSelectClickListener(s);
        });
        return d[0];
    }

    /** 配送方式 */
    public static Dialog sendExpressSelect(Context context, String current, View.OnClickListener cancel, OnDialogSelectClickListener listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = select(context, "选择配送方式", Arrays.asList("送货上门", "到店自提", "快递配送"), current, cancel, s -> {
            d[0].dismiss();
            listener.OnDialogSelectClickListener(s);
        });
        return show(context, d[0]);
    }

    public static Dialog XiaoYeSelect(Context context, List<String> items, View.OnClickListener cancel, OnDialogSelectClickListener listener) {
        return show(context, select(context, "请选择", items, "", cancel, listener));
    }

    /** 退款的处理原因; 选中回调 onClicView(列表, 文字) */
    public static Dialog retuenSelect(Context context, String current, ArrayList<String> items, View.OnClickListener cancel, OnClickLisitener listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = select(context, "请选择", items, current, cancel, s -> listener.onClicView(d[0].findViewById(R.id.dialog_list), s));
        return show(context, d[0]);
    }

    /** 付款方式; 选中回调 onClicView(列表, 文字) */
    public static Dialog payCtoreSelect(Context context, String current, ArrayList<String> items, View.OnClickListener cancel, OnClickLisitener listener) {
        final Dialog[] d = new Dialog[1];
        d[0] = select(context, "选择付款方式", items, current, cancel, s -> listener.onClicView(d[0].findViewById(R.id.dialog_list), s));
        return show(context, d[0]);
    }

    /** 提醒类型; 选中后关闭并回调 setMessage(名称) */
    public static Dialog quchongTypeSelect(Context context, String current, DialogCallback2 callback) {
        final Dialog[] d = new Dialog[1];
        d[0] = select(context, "选择提醒类型", Arrays.asList(Constants.REMIND_TYPE_NAME), current, null, s -> {
            d[0].dismiss();
            callback.setMessage(s);
        });
        return show(context, d[0]);
    }

    /** 驱虫类型; 选中后关闭并回调 setMessage(名称) */
    public static Dialog quchongSelect(Context context, String current, DialogCallback2 callback) {
        final Dialog[] d = new Dialog[1];
        d[0] = select(context, "选择驱虫类型", Arrays.asList(AppUtils.getQuchongNames()), current, null, s -> {
            d[0].dismiss();
            callback.setMessage(s);
        });
        return show(context, d[0]);
    }

    /** 购物车中价格变动的商品 */
    public static Dialog showNewPriceChangeDialog(Context context, ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) sb.append("\n");
            sb.append(s);
        }
        return show(context, confirm(context, "以下商品价格有变动", sb.toString(), "我知道了", null, "", null));
    }

    /**
     * 滚轮单选: 当前 id 的一项选中; 确定时关闭并回调 ok(滚轮 WheelView)
     */
    private static Dialog wheel(Context context, String selectedId, String title, List<DialogSelete> list,
                                View.OnClickListener ok, View.OnClickListener cancel) {
        Dialog dialog = dialog(context, R.layout.dialog_util_wheel);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        WheelView wheel = dialog.findViewById(R.id.dialog_wheel);
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
            if (TextUtils.equals(list.get(i).getId(), selectedId)) selected = i;
        }
        wheel.setItems(names);
        wheel.setSelection(selected);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (ok != null) ok.onClick(wheel);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (cancel != null) cancel.onClick(wheel);
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return show(context, dialog);
    }

    public static Dialog showSeleteOneLineDialog(Context context, String selectedId, String title, List<DialogSelete> list,
                                                 View.OnClickListener listener) {
        return wheel(context, selectedId, title, list, listener, null);
    }

    public static Dialog showSeleteOneLineDialog(Context context, String selectedId, String title, List<DialogSelete> list,
                                                 SeleteDialogOneLineCallBack callBack) {
        return wheel(context, selectedId, title, list, v -> {
            DialogSelete d = list.get(((WheelView) v).getSelectedPosition());
            callBack.compileData(true, d.getId(), d.getName());
        }, v -> callBack.compileData(false, "", ""));
    }

    /** 切换线路 */
    public static Dialog showChangeLine(Context context, String current, List<DialogSelete> list, View.OnClickListener listener) {
        return wheel(context, current, "切换线路", list, listener, null);
    }

    /* ------------------------------------------ 平板的弹出框 ------------------------------------------ */

    /**
     * 平板上挂在 anchor 下的选择列表 (宽 width、高 height dp, 0 为自适应), 当前 id 的一项 (或名为它的一项: 会员排序的升降序同 id) 打勾;
     * 选中后关闭并回调 listener(id, 名称)。背景变暗为 alpha, 关闭时恢复
     */
    private static PopupWindow padChoice(Context context, View anchor, List<DialogSelete> list, String selectedId,
                                         float alpha, int width, int height, PadSeleteListener listener) {
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        List<String> shown = new ArrayList<>();
        for (DialogSelete d : list) shown.add(TextUtils.equals(d.getId(), selectedId) || TextUtils.equals(d.getName(), selectedId) ? d.getName() + "  ✓" : d.getName());
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown));
        PopupWindow popup = new PopupWindow(listView,
                width > 0 ? AppUtils.dip2px(context, width) : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? AppUtils.dip2px(context, height) : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            listener.onPadSelete(list.get(position).getId(), list.get(position).getName());
        });
        if (context instanceof Activity) {
            ViewUtils.backgroundAlpha((Activity) context, 1f - alpha);
            popup.setOnDismissListener(() -> ViewUtils.backgroundAlpha((Activity) context, 1f));
        }
        popup.showAsDropDown(anchor);
        return popup;
    }

    public static PopupWindow showPadMultipleChoice(Context context, View anchor, boolean showAnchor, int type, List<DialogSelete> list,
                                                    String selectedId, float alpha, int radius, PadSeleteListener listener, int width, int height) {
        return padChoice(context, anchor, list, selectedId, alpha, width, height, listener);
    }

    public static PopupWindow showPadMultipleChoice(Context context, View anchor, boolean showAnchor, int type, List<DialogSelete> list,
                                                    String selectedId, float alpha, int radius, SetOnClickDialogSelete listener, int width, int height) {
        return padChoice(context, anchor, list, selectedId, alpha, width, height,
                (id, name) -> listener.setOnClicks(id, name, "", "", "", ""));
    }

    public static PopupWindow showPadMultipleChoice(Context context, View anchor, boolean showAnchor, int type, List<DialogSelete> list,
                                                    String selectedId, float alpha, int radius, showPadMultipleChoiceListen listener, int width, int height) {
        return padChoice(context, anchor, list, selectedId, alpha, width, height, listener::onshowPadMultipleChoice);
    }

    /** anchor 旁的说明文字, 点外面关闭 */
    public static PopupWindow showTextRemind(Context context, View anchor, String text, float alpha) {
        TextView tv = new TextView(context);
        int p = AppUtils.dip2px(context, 10);
        tv.setPadding(p, p, p, p);
        tv.setBackgroundColor(Color.parseColor("#CC000000"));
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        tv.setMaxWidth(AppUtils.dip2px(context, 260));
        PopupWindow popup = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.showAsDropDown(anchor);
        return popup;
    }

    /**
     * 平板上挂在 anchor 旁的弹出框, 内容为 layout (由调用方从 getDecorView 中取控件); height 为高度 (px), width 为 0 时自适应
     */
    public static QMUIPopup showPadPopup(Context context, int layout, View anchor, float dimAmount, int radius, int height, int width) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        QMUIPopup popup = QMUIPopups.popup(context, width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT)
                .view(view)
                .radius(AppUtils.dip2px(context, radius))
                .dimAmount(dimAmount)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM);
        popup.show(anchor);
        return popup;
    }

    /* ------------------------------------------ 其它 ------------------------------------------ */

    /**
     * 领取奖励: 图片、"数量 名称", 左按钮回调 cencel(phone), 右按钮回调 ok(phone)
     */
    public static Dialog showGetGift(Context context, int imgRes, String num, String name, String leftText, String rightText,
                                     String phone, GetGiftListener listener) {
        Dialog dialog = confirm(context, "", ((num == null ? "" : num) + " " + (name == null ? "" : name)).trim(),
                leftText, v -> listener.cencel(phone), rightText, v -> listener.ok(phone));
        LinearLayout root = (LinearLayout) ((ViewGroup) dialog.findViewById(R.id.dialog_title).getParent());
        ImageView image = new ImageView(context);
        image.setImageResource(imgRes);
        root.addView(image, 0);
        return show(context, dialog);
    }

    /**
     * 店员级别的提成: 四个提成点预填原值, 保存时写回 level 并回调 ok(level); 两个链接回调 product / service(级别 id)。
     * 由调用方 show
     */
    public static Dialog showSetDialog(Context context, ClerkLevel level, SetDialogListener listener, View.OnClickListener cancel) {
        Dialog dialog = dialog(context, R.layout.dialog_util_set);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(level.name == null ? "提成设置" : level.name + " 提成设置");
        EditText pro = dialog.findViewById(R.id.et_pro_com);
        EditText ser = dialog.findViewById(R.id.et_ser_com);
        EditText jy = dialog.findViewById(R.id.et_jy_com);
        EditText living = dialog.findViewById(R.id.et_living_com);
        pro.setText(level.pro_com);
        ser.setText(level.ser_com);
        jy.setText(level.jy_com);
        living.setText(level.living_com);
        int groupId = 0;
        try {
            groupId = Integer.parseInt(level.groupid);
        } catch (NumberFormatException ignored) {
        }
        final int id = groupId;
        dialog.findViewById(R.id.tv_product).setOnClickListener(v -> listener.product(id));
        dialog.findViewById(R.id.tv_service).setOnClickListener(v -> listener.service(id));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            level.pro_com = pro.getText().toString().trim();
            level.ser_com = ser.getText().toString().trim();
            level.jy_com = jy.getText().toString().trim();
            level.living_com = living.getText().toString().trim();
            listener.ok(level);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(cancel);
        return dialog;
    }
}
