/*
 * Bottom-sheet payment screen for one order: initData reads the order id and amount from the
 * intent and asks the presenter for the user's deposit balance, and getDepositResult uses that
 * balance to preselect either deposit or Alipay. The user can switch among Alipay, WeChat and
 * deposit in a popup, which writes the shared mPayment field. The pay button runs sendPay, which
 * sends every method through mPresenter.getAli with a different act value, and the answer comes
 * back in showAli, which branches on mPayment again. Alipay runs on a worker thread and reports to
 * mHandler, WeChat success arrives at the local broadcast receiver, and deposit finishes at once;
 * each success posts MessageEvent(18) and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPaySelect2Component;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPaySelect2Contract;
import com.calmeno.clb.mvp.model.entity.DepositEntity;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;
import com.calmeno.clb.mvp.presenter.NewPaySelect2Presenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class NewPaySelect2Activity extends BaseActivity<NewPaySelect2Presenter> implements NewPaySelect2Contract.View {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_select_paytype)
    LinearLayout llSelectPaytype;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.iv_yck)
    ImageView ivYck;
    @BindView(R.id.tv_select_paytype)
    TextView tvSelectPaytype;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Selected method, always one of ZFB, WX or YCK as written here; starts as YCK, is overwritten
     * by getDepositResult and the popup rows, and both sendPay and showAli branch on it, so
     * showAli parses a response by whatever is selected when it arrives.
     */
    private String mPayment = YCK;
    private static final String ZFB = "alipay";
    private static final String WX = "Wxpay";
    private static final String YCK = "yck";
    /**
     * Both are replaced in initData from the intent extras; amount must parse as a double, since
     * getDepositResult and showPopupWindow run Double.valueOf on it, and a missing extra makes
     * that throw.
     */
    String id = "";
    String amount = "1000";
    /**
     * Filled only by getDepositResult; until then the popup shows 0.0 for both balance and gift.
     */
    double giftAmount;
    private Dialog loadingDialog;
    private BroadcastReceiver receiver;
    private double depositAmount;
    /**
     * With runnableLoading this forms the loading timeout: showLoading posts the runnable, which
     * calls closeDialog if the dialog is still up after 20 seconds.
     */
    private Handler handler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter that getDeposit and sendPay call.
        DaggerNewPaySelect2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pay_select2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shapes the window as a bottom sheet before anything is shown.
        this.windowColor();
        // The receiver is registered before any payment can start, so a WeChat result broadcast
        // cannot arrive while nothing is listening.
        registerBroadcast();
        id = getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra("amount");
        tvAmount.setText("￥" + amount);
        // The pay button reaches sendPay through AppUtils.setOnRepetitionView rather than a plain
        // click listener.
        AppUtils.setOnRepetitionView(tvGoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                sendPay();
            }
        });
        // The balance arrives later in getDepositResult, which picks the default method.
        getDeposit();
    }

    private void getDeposit() {
        Map<String, Object> params = new HashMap<>();
        params.put("act", "getDeposit");
        params.put("token", UserManage.getInstance().getUser().token);
        // The balance query sends the order id under insurance_sn, while every commit in sendPay
        // sends it under insurance_id.
        params.put("insurance_sn", id);
        mPresenter.getDeposit(params);
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_wechat_pay");
        intentFilter.addAction("action_cancelwechat_pay");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the success action finishes the screen; any other registered action reaches
                // this receiver and is ignored.
                if (TextUtils.equals("action_wechat_pay", intent.getAction())) {
                    // MessageEvent(18) is the same event every successful path posts before
                    // finishing.
                    EventBus.getDefault().post(new MessageEvent(18));
                    finish();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    /**
     * Builds the commit request for the selected method; all three methods go to mPresenter.getAli
     * and differ only in the act value and, for deposit, a password, and the response comes back
     * in showAli.
     */
    private void sendPay() {
        Map<String, Object> params = new HashMap<>();
        if (StringUtils.equals(mPayment, ZFB)) {
            params.put("act", "ali_commit");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("insurance_id", id);
            mPresenter.getAli(params);
        } else if (StringUtils.equals(mPayment, WX)) {
            params.put("act", "wechat_commit");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("insurance_id", id);
            mPresenter.getAli(params);
        } else if (StringUtils.equals(mPayment, YCK)) {
            params.put("act", "deposit_commit");
            // For deposit the request waits on a password dialog: act is set now, but token, id
            // and password are added and the request sent only when the user confirms with
            // non-blank text.
            DialogUtil.showCommonEidtConfirm(this, "请输入账号登录密码", "确定", "取消", new DialogUtil.OnClickLisitener() {
                @Override
                public void onClicView(View view, String content) {
                    // Any other button in the dialog drops the request without sending it.
                    if (view.getId() == R.id.tv_ok) {
                        if (StringUtils.isBlank(content)) {
                            UiUtils.alertShowError(getContext(), "请输入账号登录密码");
                            return;
                        }
                        params.put("token", UserManage.getInstance().getUser().token);
                        params.put("insurance_id", id);
                        params.put("password", content);
                        mPresenter.getAli(params);
                    }
                }
            });
            return;
        } else {
            // Reached only if mPayment holds a value other than the three constants.
            UiUtils.alertShowError(getContext(), "请选择支付方式");
            return;
        }
    }

    /**
     * Anchors the window at the bottom at full width and content height; a touch outside it
     * finishes the activity.
     */
    public void windowColor() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(true);
    }

    @Override
    public void showLoading() {
        try {
            // The dialog, a 60 dp GIF spinner, is built once and reused by later calls; back or an
            // outside touch can cancel it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = null;
                gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier 20 000 ms timeout.
            handler.removeCallbacks(runnableLoading);
            handler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The timeout is removed only when the dialog is still showing; if the user already
            // cancelled it, the queued runnable later runs closeDialog, which finds nothing
            // showing and does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                handler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout path for the loading dialog, with the same checks as hideLoading.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                handler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before reaching the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from registerBroadcast; setting the field to null keeps a
        // repeated call from unregistering twice.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations opens the sheet with no transition.
        this.overridePendingTransition(0, 0);
    }

    /**
     * Replaced on each showPopupWindow call, so it refers only to the latest popup.
     */
    PopupWindow mPopupWindow = null;

    @OnClick({R.id.ll_select_paytype, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_paytype:
                showPopupWindow();
                break;
            case R.id.iv_close:
                finish();
                break;
        }

    }


    /**
     * Builds a new selection popup on each call, dims the activity to 0.6 alpha until dismissal,
     * and marks the row matching mPayment. Each row's click dismisses the popup, updates the
     * sheet's icon and label, and sets mPayment; icons changed in those listeners are discarded
     * with the popup, since the next opening redraws them from mPayment.
     */
    private void showPopupWindow() {
        //创建并显示popWindow
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_new_pay_select, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        // 设置动画
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        //popupWindow消失的监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewPaySelect2Activity.this, 1);
            }
        });
        ViewUtils.backgroundAlpha(NewPaySelect2Activity.this, (float) 0.6);
        RelativeLayout rlZfb = contentView.findViewById(R.id.rl_zfb);
        RelativeLayout rlWx = contentView.findViewById(R.id.rl_wx);
        RelativeLayout rlYck = contentView.findViewById(R.id.rl_yck);
        ImageView ivWx = contentView.findViewById(R.id.iv_wx);
        ImageView ivZfb = contentView.findViewById(R.id.iv_zfb);
        ImageView ivYck = contentView.findViewById(R.id.iv_yck);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        TextView tvAmount = contentView.findViewById(R.id.tv_yck_sub);
        // Doubles print with a decimal point, so a balance of 1200 with 200 gift reads
        // 剩余￥1200.0(含200.0元赠送).
        tvAmount.setText("剩余￥" + depositAmount + "(含" + giftAmount + "元赠送)");
        ivClose.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });

        // The deposit check mark shows only when the balance strictly exceeds the amount: 1200
        // against "1000" shows it, exactly 1000 hides it; the deposit row stays clickable either
        // way.
        if (depositAmount > Double.valueOf(amount)) {
            ivYck.setVisibility(View.VISIBLE);
        } else {
            ivYck.setVisibility(View.GONE);
        }
        if (StringUtils.equals(mPayment, YCK)) {
            ivYck.setImageResource(R.mipmap.icon_xz);
            ivWx.setImageResource(R.mipmap.icon_wxz);
            ivZfb.setImageResource(R.mipmap.icon_wxz);

        } else if (StringUtils.equals(mPayment, ZFB)) {
            ivZfb.setImageResource(R.mipmap.icon_xz);
            ivWx.setImageResource(R.mipmap.icon_wxz);
            ivYck.setImageResource(R.mipmap.icon_wxz);
        } else {
            // WeChat is marked for WX and for any other value of mPayment.
            ivWx.setImageResource(R.mipmap.icon_xz);
            ivZfb.setImageResource(R.mipmap.icon_wxz);
            ivYck.setImageResource(R.mipmap.icon_wxz);
        }
        rlZfb.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            ivType.setImageResource(R.mipmap.icon_paytype_zfb);
            tvSelectPaytype.setText("支付宝");
            ivZfb.setImageResource(R.mipmap.icon_xz);
            ivWx.setImageResource(R.mipmap.icon_wxz);
            mPayment = ZFB;
        });
        rlWx.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            ivType.setImageResource(R.mipmap.icon_paytype_wx);
            tvSelectPaytype.setText("微信");
            ivWx.setImageResource(R.mipmap.icon_xz);
            ivZfb.setImageResource(R.mipmap.icon_wxz);
            mPayment = WX;
        });
        rlYck.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            ivType.setImageResource(R.mipmap.icon_yck);
            tvSelectPaytype.setText("预存款");
            ivYck.setImageResource(R.mipmap.icon_xz);
            ivZfb.setImageResource(R.mipmap.icon_wxz);
            ivWx.setImageResource(R.mipmap.icon_wxz);
            mPayment = YCK;
            // Only choosing deposit makes rl_pay visible; the other rows leave it as it is.
            rl_pay.setVisibility(View.VISIBLE);
        });
        // Shown at the bottom of rlGroup's window, filling it because of the MATCH_PARENT size.
        mPopupWindow.showAtLocation(rlGroup, Gravity.BOTTOM, 0, 0);

    }

    /**
     * The what code tagging the Alipay result message that mHandler handles.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void showAli(String data) {
        // An empty response means the order was not placed, so a failure dialog replaces any
        // payment attempt.
        if (TextUtils.isEmpty(data)) {
            DialogUtil.showFail("服务商统一下单失败，请重试!");
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            if (StringUtils.equals(mPayment, ZFB)) {
                Gson gson = new Gson();
                // The response parses into PaySelectActivity.ResponseBean, whose getResponse
                // string is the order info handed to the Alipay SDK.
                PaySelectActivity.ResponseBean response = gson.fromJson(data, PaySelectActivity.ResponseBean.class);
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                        // thread; the true argument lets the SDK show its own loading indicator,
                        // and the result map goes to mHandler so the follow-up runs on the main
                        // thread.
                        PayTask alipay = new PayTask(NewPaySelect2Activity.this);
                        Map<String, String> result = alipay.payV2(response.getResponse(), true);
                        Log.d("showAli", "showAli" + result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (StringUtils.equals(mPayment, WX)) {
                Gson gson = new Gson();
                // Each field of the server's WeChat order is copied into the PayReq that sendReq
                // hands to WeChat; this method does not wait for the outcome, and the receiver
                // from registerBroadcast finishes the screen on action_wechat_pay.
                UnifiedOrderWeCaht weCaht = gson.fromJson(data, UnifiedOrderWeCaht.class);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(NewPaySelect2Activity.this, weCaht.getAppid());
                PayReq request = new PayReq();
                request.appId = weCaht.getAppid();
                request.partnerId = weCaht.getPartnerid();
                request.prepayId = weCaht.getPrepayid();
                request.nonceStr = weCaht.getNoncestr();
                request.timeStamp = weCaht.getTimestamp();
                request.packageValue = weCaht.getPackageX();
                request.sign = weCaht.getSign();
                msgApi.sendReq(request);
            } else if (StringUtils.equals(mPayment, YCK)) {
                // For deposit the commit response itself counts as success, so the screen closes
                // at once.
                EventBus.getDefault().post(new MessageEvent(18));
                finish();
            }

        }
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it delivers
     * on the main thread's looper; it acts only on SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map from payV2 in showAli.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.d("HandlerLeak", resultStatus + " resultStatus ");
                    Log.d("HandlerLeak", resultStatus + " resultInfo ");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new MessageEvent(18));
                        finish();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        UiUtils.alertShowError(getContext(), "支付失败", null);

                    }
                    break;
                }
            }
        }
    };

    /**
     * Stores the balance and gift shown in the popup and preselects a method: deposit when the
     * balance strictly exceeds the amount, otherwise Alipay. With amount "1000", a balance of
     * 1000.01 picks deposit and 1000 picks Alipay. Because it runs whenever the response arrives,
     * it overwrites a choice already made in the popup.
     */
    @Override
    public void getDepositResult(DepositEntity object) {
        depositAmount = object.getAmount();
        giftAmount = object.getGift_amount();
        if (object.getAmount() > Double.valueOf(amount)) {
            ivType.setImageResource(R.mipmap.icon_yck);
            tvSelectPaytype.setText("预存款");
            mPayment = YCK;
        } else {
            ivType.setImageResource(R.mipmap.icon_paytype_zfb);
            tvSelectPaytype.setText("支付宝");
            mPayment = ZFB;
        }
    }
}
