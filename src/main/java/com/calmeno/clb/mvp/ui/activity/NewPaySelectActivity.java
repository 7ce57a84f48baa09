/*
 * Shows a bottom-docked screen that pays the amount passed in the intent by Alipay, WeChat or
 * prepaid deposit. On start it asks the presenter for the deposit balance, and getDepositResult
 * picks the default method from it. The user can change the method in a popup. The pay button
 * calls sendPay, which sends a request named by its "act" value through mPresenter.getAli. The
 * reply comes back to showAli, which acts on the method held in mPayment. Each success path posts
 * MessageEvent(18) and finishes. For WeChat that happens in the local broadcast receiver, not in
 * showAli.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.calmeno.clb.di.component.DaggerNewPaySelectComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPaySelectContract;
import com.calmeno.clb.mvp.model.entity.DepositEntity;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;
import com.calmeno.clb.mvp.presenter.NewPaySelectPresenter;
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

public class NewPaySelectActivity extends BaseActivity<NewPaySelectPresenter> implements NewPaySelectContract.View {
    /**
     * Message.what value that mHandler recognises as an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_select_paytype)
    TextView tvSelectPaytype;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_select_paytype)
    LinearLayout llSelectPaytype;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    private static final String ZFB = "alipay";
    private static final String WX = "Wxpay";
    private static final String YCK = "yck";
    /**
     * Starts as prepaid deposit, but getDepositResult overwrites it once the balance arrives.
     */
    private String mPayment = YCK;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    String id = "";
    /**
     * Both are replaced from the intent extras in initData. amount must be a numeric string,
     * because the popup and getDepositResult parse it with Double.valueOf.
     */
    String amount = "1000";
    private Handler handler = new Handler();
    /**
     * Scheduled by showLoading as a 20-second limit, after which the loading dialog closes even if
     * hideLoading never runs.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    private Dialog loadingDialog;
    private BroadcastReceiver receiver;
    PopupWindow mPopupWindow = null;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    @BindView(R.id.iv_yck)
    ImageView ivYck;
    /**
     * Stays 0 until getDepositResult runs, so a popup opened earlier treats the balance as not
     * covering the amount.
     */
    private double depositAmount;
    double giftAmount;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPaySelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pay_select;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        windowColor();
        registerBroadcast();
        // The caller must supply the "id" and "amount" extras; id later goes to the server as
        // insurance_sn and insurance_id.
        id = getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra("amount");
        tvAmount.setText("￥" + amount);
        // The pay button starts a payment only through sendPay, with the method currently in
        // mPayment.
        AppUtils.setOnRepetitionView(tvGoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                sendPay();
            }
        });
        // The reply reaches getDepositResult, which sets the default payment method.
        getDeposit();
    }

    private void getDeposit() {
        Map<String, String> page_body = new HashMap<>();
        page_body.put("act", "getDeposit");
        page_body.put("token", UserManage.getInstance().getUser().token);
        page_body.put("insurance_sn",id);
        mPresenter.getDeposit(page_body);
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_wechat_pay");
        intentFilter.addAction("action_cancelwechat_pay");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the success action is acted on. It ends the screen the same way as an
                // Alipay 9000 status or a deposit reply.
                if (TextUtils.equals("action_wechat_pay", intent.getAction())) {
                    EventBus.getDefault().post(new MessageEvent(18));
                    finish();
                }
            }
        };

        // LocalBroadcastManager delivers only broadcasts sent inside this app's process. The
        // receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                receiver, intentFilter);
    }

    /**
     * All three methods call mPresenter.getAli and differ only in the "act" value, so showAli must
     * read mPayment to know how to treat the reply.
     */
    private void sendPay() {
        Map<String, String> page_body = new HashMap<>();
        if (StringUtils.equals(mPayment, ZFB)) {
            page_body.put("act", "ali_commit");
            page_body.put("token", UserManage.getInstance().getUser().token);
            page_body.put("insurance_id", id);
            mPresenter.getAli(page_body);
        } else if (StringUtils.equals(mPayment, WX)) {
            page_body.put("act", "wechat_commit");
            page_body.put("token", UserManage.getInstance().getUser().token);
            page_body.put("insurance_id", id);
            mPresenter.getAli(page_body);
        } else if (StringUtils.equals(mPayment, YCK)) {
            // For deposit, the token, id and password are added only when the dialog's OK is
            // pressed with a non-blank password, so cancelling or leaving the field blank sends
            // nothing.
            page_body.put("act", "deposit_commit");

            DialogUtil.showCommonEidtConfirm(this, "请输入账号登录密码", "确定", "取消", new DialogUtil.OnClickLisitener() {
                @Override
                public void onClicView(View view, String data) {
                    if (view.getId() == R.id.tv_ok) {
                        if (StringUtils.isBlank(data)) {
                            UiUtils.alertShowError(getContext(), "请输入账号登录密码");
                            return;
                        }
                        page_body.put("token", UserManage.getInstance().getUser().token);
                        page_body.put("insurance_id",  id);
                        page_body.put("password", data);
                        mPresenter.getAli(page_body);
                    }
                }
            });


        } else {
            // Reached only if mPayment holds none of the three known values.
            UiUtils.alertShowError(getContext(), "请选择支付方式");
            return;
        }


    }

    /**
     * Docks the window at the bottom at full width and content height, so the activity looks like
     * a bottom sheet; a touch outside it finishes the activity.
     */
    public void windowColor() {
        getWindow().setGravity(Gravity.BOTTOM); //显示在底部
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(true);
    }

    @Override
    public void showLoading() {
        try {
            // The dialog and its GIF are built once and reused on later calls.
            if (loadingDialog == null) {
                final GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier 20-second timeout.
            handler.removeCallbacks(runnableLoading);
            handler.postDelayed(runnableLoading, 1000 * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The timeout is cancelled only when a showing dialog is dismissed.
     */
    @Override
    public void hideLoading() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                handler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by runnableLoading when the 20 seconds pass; it does the same work as hideLoading.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                handler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
        // Resetting receiver to null makes a repeated call skip the unregister.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations makes the activity open with no transition.
        overridePendingTransition(0, 0);
    }

    /**
     * A new popup is built on each call. The background is dimmed to 0.6 while it shows and
     * returned to 1 when it is dismissed by any path.
     */
    private void showPopupWindow() {
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_pay_select, null);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewPaySelectActivity.this, 1f);
            }
        });

        ViewUtils.backgroundAlpha(this, 0.6f);
        RelativeLayout rlZFB = view.findViewById(R.id.rl_zfb);
        RelativeLayout rlWX = view.findViewById(R.id.rl_wx);
        RelativeLayout rlHB = view.findViewById(R.id.rl_yck);
        ImageView ivWX = view.findViewById(R.id.iv_wx);
        ImageView ivZFB = view.findViewById(R.id.iv_zfb);
        ImageView ivHB = view.findViewById(R.id.iv_yck);
        ImageView ivClose = view.findViewById(R.id.nav_back);
        TextView tvYckSub = view.findViewById(R.id.tv_yck_sub);
        // Example: depositAmount 1500.0 and giftAmount 200.0 give "剩余￥1500.0(含200.0元赠送)", because
        // doubles are concatenated as Double.toString text.
        tvYckSub.setText("剩余￥"+depositAmount+"(含"+giftAmount+"元赠送)");
        ivClose.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        // The comparison is strict. With amount "1000" and a balance of 1000.0 the deposit mark is
        // hidden, and a deposit selection falls back to Alipay.
        if(depositAmount > Double.valueOf(amount)){
            ivHB.setVisibility(View.VISIBLE);
        }else{
            ivHB.setVisibility(View.GONE);
            if (StringUtils.equals(mPayment, YCK)) {
                mPayment = ZFB;
            }
        }
        // The current method gets the icon_xz image and the other two get icon_wxz.
        if (StringUtils.equals(mPayment, YCK)) {
            ivHB.setImageResource(R.mipmap.icon_xz);
            ivWX.setImageResource(R.mipmap.icon_wxz);
            ivZFB.setImageResource(R.mipmap.icon_wxz);
        } else if (StringUtils.equals(mPayment, ZFB)) {
            ivZFB.setImageResource(R.mipmap.icon_xz);
            ivWX.setImageResource(R.mipmap.icon_wxz);
            ivHB.setImageResource(R.mipmap.icon_wxz);
        } else {
            ivWX.setImageResource(R.mipmap.icon_xz);
            ivZFB.setImageResource(R.mipmap.icon_wxz);
            ivHB.setImageResource(R.mipmap.icon_wxz);
        }
        // Each row closes the popup and updates the summary row (ivType, tvSelectPaytype) before
        // changing mPayment, which sendPay reads next.
        rlZFB.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            ivType.setImageResource(R.mipmap.icon_paytype_zfb);
            tvSelectPaytype.setText("支付宝");
            ivZFB.setImageResource(R.mipmap.icon_xz);
            ivWX.setImageResource(R.mipmap.icon_wxz);
            mPayment = ZFB;
        });
        rlWX.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            ivType.setImageResource(R.mipmap.icon_paytype_wx);
            tvSelectPaytype.setText("微信");
            ivWX.setImageResource(R.mipmap.icon_xz);
            ivZFB.setImageResource(R.mipmap.icon_wxz);
            mPayment = WX;
        });
        rlHB.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            ivType.setImageResource(R.mipmap.icon_yck);
            tvSelectPaytype.setText("预存款");
            ivHB.setImageResource(R.mipmap.icon_xz);
            ivZFB.setImageResource(R.mipmap.icon_wxz);
            ivWX.setImageResource(R.mipmap.icon_wxz);
            mPayment = YCK;
            // Only the deposit choice makes rl_pay visible.
            rl_pay.setVisibility(View.VISIBLE);
        });
        // The popup is anchored to rlGroup's window at the bottom edge.
        mPopupWindow.showAtLocation(rlGroup, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void showAli(String response) {
        // An empty reply means no order was created, so nothing is paid and the screen stays open.
        if (TextUtils.isEmpty(response)) {
            DialogUtil.showFail("服务商统一下单失败，请重试!");
            return;
        }
        if (!TextUtils.isEmpty(response)) {
            if (StringUtils.equals(mPayment, ZFB)) {
                Gson gson = new Gson();
                // The reply is parsed with PaySelectActivity's ResponseBean; its getResponse value
                // is the order string passed to the Alipay SDK.
                final PaySelectActivity.ResponseBean responseBean = gson.fromJson(response, PaySelectActivity.ResponseBean.class);
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(NewPaySelectActivity.this);
                        Map<String, String> result = alipay.payV2(responseBean.getResponse(), true);
                        Log.d("showAli", "showAli" + result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中发起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (StringUtils.equals(mPayment, WX)) {
                Gson gson = new Gson();
                // The reply fields are copied one by one into the PayReq. This branch does not
                // finish the activity; the "action_wechat_pay" broadcast does.
                UnifiedOrderWeCaht weCaht = gson.fromJson(response, UnifiedOrderWeCaht.class);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, weCaht.getAppid());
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

                // For deposit, any non-empty reply is treated as a completed payment.
                EventBus.getDefault().post(new MessageEvent(18));
                finish();
            }


        }

    }

    @OnClick({R.id.iv_close, R.id.ll_select_paytype})
    public void onViewClicked(View view) {
        // Close ends the screen; the pay-type row opens the method popup.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_select_paytype:
                showPopupWindow();
                break;
        }
    }

    /**
     * Created with the no-argument Handler constructor during activity construction, so it handles
     * messages on the main thread's looper.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.d("HandlerLeak", resultStatus + " resultStatus ");
                    Log.d("HandlerLeak", resultStatus + " resultInfo ");
                    // Any other status shows a failure alert and leaves the screen open, so the
                    // user can pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new MessageEvent(18));
                        finish();

                    } else {
                        UiUtils.alertShowError(getContext(), "支付失败", null);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Stores the balance for the popup text and chooses the default method. Example: amount "1000"
     * with a balance of 1200.5 selects deposit, while a balance of exactly 1000 selects Alipay.
     */
    @Override
    public void getDepositResult(DepositEntity depositEntity) {
        depositAmount =  depositEntity.getAmount();
        giftAmount = depositEntity.getGift_amount();
        if(depositEntity.getAmount() > Double.valueOf(amount)){
            ivType.setImageResource(R.mipmap.icon_yck);
            tvSelectPaytype.setText("预存款");
            mPayment = YCK;
        }else {
            ivType.setImageResource(R.mipmap.icon_paytype_zfb);
            tvSelectPaytype.setText("支付宝");
            mPayment = ZFB;
        }

    }
}
