/*
 * Lets the user pay the order passed in the launching intent by Alipay, WeChat Pay or a credit
 * line with installment plans. Each pay button sends a request through the injected
 * PaySelectPresenter, and the matching show… callback of the View contract gets the reply and
 * either hands it to a payment SDK or starts the next request. The credit-line path runs in this
 * order: bank-card list, card choice, password popup, password check, then the xiaoye_pay request.
 * That path needs an installment plan chosen from the bill-trial list first. Fields such as
 * mPayment, bankCard, applyDeadline and shisuanJSON carry state between these asynchronous steps,
 * and a hand-built AwardPresenter checks for lottery chances after some successful payments.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPaySelectComponent;
import com.calmeno.clb.di.module.PaySelectModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.AwardModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AwardData;
import com.calmeno.clb.mvp.model.entity.MyXiaoNum;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeAuditState;
import com.calmeno.clb.mvp.model.entity.MyXiaoYePartnerCode;
import com.calmeno.clb.mvp.model.entity.MyXiaoYegetCustRef;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;
import com.calmeno.clb.mvp.model.entity.XiaoYeUserInfo;
import com.calmeno.clb.mvp.model.entity.XiaoyYeBankCards;
import com.calmeno.clb.mvp.presenter.AwardPresenter;
import com.calmeno.clb.mvp.presenter.PaySelectPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.PasswordInputView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements both View contracts, so one instance receives replies from the injected
 * PaySelectPresenter and from the hand-built AwardPresenter in mPresenter3.
 */
public class PaySelectActivity extends BaseActivity<PaySelectPresenter> implements PaySelectContract.View, AwardContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Marker stored in mPayment for WeChat Pay. The WeChat success broadcast also passes it to
     * startMyOrderDetail.
     */
    private static final String WX = "Wxpay";

    /**
     * Alipay marker for mPayment. showAli and getUnifiedOrderResult compare against it to choose
     * which SDK gets the server reply.
     */
    private static final String ZFB = "alipay";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_xiaoye_pay)
    LinearLayout llXiaoyePay;
    @BindView(R.id.pay_title1_tv_xiaoye)
    TextView payTitle1TvXiaoye;
    @BindView(R.id.pay_select_xiaoye)
    RelativeLayout paySelectXiaoye;
    @BindView(R.id.pay_select_zfb)
    RelativeLayout paySelectZfb;
    @BindView(R.id.tv_go_pay)
    TextView tvPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Copied from the order in initData. When it is non-null, both pay methods send it as is and
     * never look at mOrder.payid.
     */
    private String out_trade_no;

    /**
     * Records which method the latest request was for. It is set before every pay request, because
     * startAliPay and most WeChat branches use the same getAli call and showAli can only tell the
     * replies apart through this field. It stays null until a pay button is pressed.
     */
    private String mPayment;
    /**
     * Read from the "order" intent extra. initData uses it without a null check, so the launching
     * intent must supply it.
     */
    private OrderResult mOrder;

    /**
     * Created on the first showLoading call and reused after that. onDestroy dismisses it and
     * drops it.
     */
    private Dialog loadingDialog;

    /**
     * Intent extra "type". Only the value "1" sends cancelled or failed payments to
     * MyOrder2Activity; for WeChat success, empty and "1" lead to different endings.
     */
    String type = "";
    /**
     * Intent extra passed unchanged to getUnifiedOrderWeCaht.
     */
    String agentid = "";

    /**
     * Tag that lets mHandler pick out messages carrying Alipay results.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler();

    private BroadcastReceiver receiver;
    /**
     * Backstop that closes the loading dialog. showLoading posts it 20 seconds ahead, so the
     * spinner goes away even if no reply ever calls hideLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Opens the password-reset web page: AppUtils.getXiaoYeToUrl builds the URL for "resetPass"
     * from the stored phone. It depends on getXiaoYeMyUserInfo having been saved, which
     * showMyXiaoYeWhiteBar does.
     */
    private void startH5() {
        Intent intent = new Intent(this, WebActivity2.class);
        String phone = UserManage.getInstance().getXiaoYeMyUserInfo().getPhone();
        String urldata = AppUtils.getXiaoYeToUrl(this, "resetPass", phone, "修改交易密码");
        intent.putExtra("url", urldata);
        intent.putExtra("title", "修改交易密码");
        startActivity(intent);
    }

    @OnClick({R.id.pay_select_zfb, R.id.pay_select_wx, R.id.nav_back, R.id.tv_go_pay})
    public void click(View view) {
        // The two pay rows start the payment at once, with no extra confirmation. Only the
        // credit-line button is guarded.
        switch (view.getId()) {
            case R.id.pay_select_zfb:
                startAliPay();
                break;
            case R.id.pay_select_wx:
                startPayWechatPay();
                break;
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_go_pay:
                // applyDeadline stays empty until a plan in the bill-trial list is tapped, so the
                // credit-line payment cannot start before a plan is chosen.
                if (TextUtils.isEmpty(applyDeadline)) {
                    UiUtils.alertShowError(PaySelectActivity.this, "请选择需要的分期！");
                    return;
                }
                //获取银行卡列表
                HashMap<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("relative_path", "/customer/bankCard");
                stringStringMap.put("act", "xiaoye_sign_request");
                // The reply goes to showXiaoBankCard, which picks the card and then opens the
                // password popup.
                mPresenter.getMyXiaoBankCard(stringStringMap);
                break;
        }
    }

    //弹出输入法
    private void showSoftInput(final EditText etIpAddress) {
        // Focus is requested at once. The keyboard request follows 200 ms later on a Timer thread.
        etIpAddress.setFocusable(true);
        etIpAddress.setFocusableInTouchMode(true);
        etIpAddress.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) etIpAddress.getContext().getSystemService(INPUT_METHOD_SERVICE);
                manager.showSoftInput(etIpAddress, 0);
            }
        }, 200);
    }


    /**
     * Both branches send act=ali_commit, and showAli handles the reply. Setting mPayment to ZFB
     * first is what makes showAli take the Alipay branch.
     */
    public void startAliPay() {
        mPayment = ZFB;
        if (out_trade_no != null) {
            HashMap<String, String> datas = new HashMap<String, String>();
            datas.put("act", "ali_commit");
            datas.put("token", UserManage.getInstance().getUser().token);
            datas.put("out_trade_no", out_trade_no);
            showLoading();
            mPresenter.getAli(AppUtils.getHashMapData(datas));
        } else {
            String orderid = "";
            // Without a stored trade number, a non-empty payid on the order takes priority over
            // the order's own out_trade_no.
            if (mOrder != null && !TextUtils.isEmpty(mOrder.payid)) {
                orderid = mOrder.payid;
            }
            HashMap<String, String> datas = new HashMap<String, String>();
            datas.put("act", "ali_commit");
            datas.put("token", UserManage.getInstance().getUser().token);
            if (!StringUtils.isEmpty(orderid)) {
                datas.put("out_trade_no", orderid);
            } else {
                // Fallback used when payid is empty. It reads the trade number from mOrder
                // directly.
                datas.put("out_trade_no", mOrder.getOut_trade_no());
            }
            showLoading();
            mPresenter.getAli(AppUtils.getHashMapData(datas));
        }
    }

    /**
     * Most branches reuse the getAli call with act=wechat_commit, and showAli parses the reply as
     * a WeChat order because mPayment is WX. Only an order with a payid, and no stored trade
     * number, uses getUnifiedOrderWeCaht, whose reply goes to showUnifiedOrderWeCaht.
     */
    public void startPayWechatPay() {
        mPayment = WX;
        if (out_trade_no != null) {
            HashMap<String, String> datas = new HashMap<String, String>();
            datas.put("act", "wechat_commit");
            datas.put("token", UserManage.getInstance().getUser().token);
            datas.put("out_trade_no", out_trade_no);
            showLoading();
            mPresenter.getAli(AppUtils.getHashMapData(datas));
        } else {
            String orderid = "";
            if (mOrder != null && !TextUtils.isEmpty(mOrder.payid)) {
                orderid = mOrder.payid;
            }
            if (!StringUtils.isEmpty(orderid)) {
                // Unlike the other branches, this one shows no loading dialog before the request.
                mPresenter.getUnifiedOrderWeCaht(UserManage.getInstance().getUser().getToken(), orderid, agentid);
            } else {
                HashMap<String, String> datas = new HashMap<String, String>();
                datas.put("act", "wechat_commit");
                datas.put("token", UserManage.getInstance().getUser().token);
                datas.put("out_trade_no", mOrder.getOut_trade_no());
                showLoading();
                mPresenter.getAli(AppUtils.getHashMapData(datas));
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter here. The module receives this activity as the View that gets
        // its callbacks.
        DaggerPaySelectComponent.builder()
                .appComponent(appComponent)
                .paySelectModule(new PaySelectModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window gravity is set to the right edge. The returned layout id is what
        // the base activity inflates.
        if (AppUtils.isPad(this)) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.RIGHT;
        }
        return R.layout.activity_pay_select;
    }

    /**
     * Not injected. setupActivityComponent1 builds it, and getDatas uses it.
     */
    AwardPresenter mPresenter3;

    public void setupActivityComponent1() {
        // Builds the presenter by hand from the application component's repository manager, error
        // handler, image loader and app manager. This activity is passed as its View, so award
        // replies arrive in showAwardData.
        mPresenter3 = new AwardPresenter(new AwardModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Sends the chekLottery request. Payment success paths call it when the stored agent id is
     * "36", and showAwardData handles the reply.
     */
    public void getDatas() {
        HashMap<String, String> datas = new HashMap<String, String>();
        datas.put("act", "chekLottery");
        datas.put("token", UserManage.getInstance().getUser().token);
        mPresenter3.getAwardData(datas);
    }

    /**
     * Asks for base_info. The reply goes to showMyXiaoYeWhiteBar, which logs in to the credit
     * service and so leads on to the bill trial.
     */
    public void getXiaoYeData() {
        //刷新下用户的信息
        HashMap<String, String> datas2 = new HashMap<String, String>();
        datas2.put("act", "base_info");
        if (mPresenter != null) {
            mPresenter.getMyXiaoYeWhiteBar(datas2);
        }
    }

    /**
     * Requests installment plans for the full order amount. The reply goes to showBillTrial, which
     * fills the plan grid.
     */
    public void getShisuanStatus() {
        //账单试算
        HashMap<String, String> getMyXiaoYegetCustRef = new HashMap<String, String>();
        HashMap<String, String> auditstate = new HashMap<String, String>();
        getMyXiaoYegetCustRef.put("relative_path", "/bill/billTrial");
        getMyXiaoYegetCustRef.put("act", "xiaoye_sign_request");
        // Only the exact text "0" is rejected, so "0.00" still sends a request. The check runs
        // before any request, so a rejected order sends nothing.
        if (mOrder.order_amount.equals("0")) {
            Toast.makeText(this, "订单金额不能为0", Toast.LENGTH_SHORT).show();
            return;
        }
        auditstate.put("applyAmount", mOrder.order_amount);
        // The amount is wrapped as JSON text under unsign_data, beside the relative path and act
        // keys.
        getMyXiaoYegetCustRef.put("unsign_data", new Gson().toJson(auditstate));
        mPresenter.getBillTrial(getMyXiaoYegetCustRef);
    }

    private void registerBroadcast() {
        // Listens on the app-local broadcast bus for WeChat payment success and cancellation.
        // onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_wechat_pay");
        filter.addAction("action_cancelwechat_pay");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals("action_wechat_pay", intent.getAction())) {
                    // Only success broadcasts tagged with type "PaySelectActivity" are handled, so
                    // those meant for other screens are ignored.
                    if (null != intent.getStringExtra("type") && intent.getStringExtra("type").equals("PaySelectActivity")) {
                        startMyOrderDetail(WX);
                    }
                }
                if (TextUtils.equals("action_cancelwechat_pay", intent.getAction())) {
                    // Cancellation leads to the order list only when the screen was opened with
                    // type "1". Otherwise the screen stays open.
                    if (!TextUtils.isEmpty(type) && type.equals("1")) {
                        startActivity(new Intent(PaySelectActivity.this, MyOrder2Activity.class));
                        finish();
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            //设置高度
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // Builds the lottery popup now so that showWindow has one to show later.
        initWindow();
        registerBroadcast();

        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));

        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Creates mPresenter3 before any payment callback can reach getDatas.
        setupActivityComponent1();
        navTitle.setText("支付方式");
        mOrder = (OrderResult) getIntent().getSerializableExtra("order");
        agentid = getIntent().getStringExtra("agentid");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData: " + type);
        Log.e("print", "initData: " + mOrder.toString());
        // Shows the order amount at first. Tapping an installment plan replaces it with the plan's
        // total.
        tvPrice.setText("￥" + mOrder.order_amount);
        // Stays null if the order has no trade number, and then the pay methods fall back to
        // payid.
        out_trade_no = mOrder.getOut_trade_no();
        // the credit line's row opens its limits, bills, transactions and repayments
        paySelectXiaoye.setOnClickListener(v -> startActivity(new Intent(this, MyXiaoYeWhiteBarActivity.class)));
    }

    @Override
    public void hideLoading() {
        // Also cancels the 20-second auto-close, so a later showLoading starts a fresh timer.
        // Exceptions from dismissing are printed and swallowed.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup mirrors setup: the pending auto-close, the loading dialog and the local receiver
        // from registerBroadcast are each released, and fields are nulled so repeated calls skip
        // them.
        super.onDestroy();
        mHandler1.removeCallbacks(runnableLoading);
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (null != receiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The GIF dialog, 60 dp square and cancellable by touch or back, is built once and
            // kept for later calls.
            if (null == loadingDialog) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                iv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(iv, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier automatic close with one 20 seconds later.
            mHandler1.removeCallbacks(runnableLoading);
            mHandler1.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same work as hideLoading. runnableLoading calls it when the 20-second backstop fires.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before reaching the snackbar helper.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Leaving this screen always opens the order list, whether through nav_back or the back
        // key.
        finish();
        startActivity(new Intent(this, MyOrder2Activity.class));
    }

    /**
     * Number of installment periods, as text, taken from the size of the chosen plan's planVOList.
     * It is sent with xiaoye_pay and guards the credit-line pay button.
     */
    String applyDeadline = "";

    @Override
    public void getUnifiedOrderResult(@Nullable UnifiedOrder order) {
        // A null order shows an error. Otherwise the Alipay case hands the order to gotoPay; the
        // WeChat case has no action here.
        if (null == order) {
            UiUtils.alertShowError(PaySelectActivity.this, "服务商统一下单失败，请重试!");
        } else {
            LogUtils.d("微信统一下单：" + order.toString());
            if (mPayment.equals(WX)) {
                //微信支付逻辑处理
            } else if (mPayment.equals(ZFB)) {
                gotoPay(order);
                // A second PayTask is built only to log the SDK version. gotoPay has already
                // started the payment on its own thread.
                LogUtils.d("version=" + new PayTask(PaySelectActivity.this).getVersion());
            }
        }
    }

    @Override
    public void showMyXiaoYeWhiteBar(String s) {

        // An empty reply does nothing. Otherwise the returned phone and password are used for a
        // login with auto_login=1, whose reply arrives in showLoginXiaoye.
        if (!TextUtils.isEmpty(s)) {
            Log.e("print", "小也获取基本信息: ");
            MyXiaoYePartnerCode myXiaoYePartnerCode = new Gson().fromJson(s, new TypeToken<MyXiaoYePartnerCode>() {
            }.getType());

            HashMap<String, String> registered = new HashMap<>();
            String phone = myXiaoYePartnerCode.getPhone();
            String password = myXiaoYePartnerCode.getPassword();


            registered.put("act", "login");
            registered.put("phone", phone);
            registered.put("password", password);
            registered.put("auto_login", "1");
            if (mPresenter != null) {
                mPresenter.loginXiaoye(registered);
            }

            // Stored for later use: startH5 and the login retry dialog read the saved user info.
            UserManage.getInstance().saveXiaoYeMyUserInfo(myXiaoYePartnerCode);
            UserManage.getInstance().saveXiaoYeRegPartnerCode(myXiaoYePartnerCode.getPartnerCode());
        }

    }


    @Override
    public void showAuditStatus(ReceiveData.BaseResponse data) {
        //小也支付结果
        Log.e("print", "支付结果: " + data);
        // Result "0" ends the payment with RESULT_OK and opens the order list. Any other result
        // shows the server message in a dialog whose back button also hides the credit-line
        // section.
        if (data.Result.equals("0")) {
            finishResultOK();
            Toast.makeText(this, "支付完成！", Toast.LENGTH_SHORT).show();
        } else {
            showInputDiabuz = DialogUtil.showXiaoyeDeficiency(this);
            TextView tv_content = showInputDiabuz.findViewById(R.id.tv_content);
            TextView tv_back = showInputDiabuz.findViewById(R.id.tv_back);
            tv_back.setOnClickListener(v -> {
                showInputDiabuz.dismiss();
                llXiaoyePay.setVisibility(View.GONE);
            });
            tv_content.setText(data.Message);
        }

    }

    @Override
    public void showCheckPWD(String s) {
        //密码是否通过
        Log.e("print", "密码是否通过: " + s);
        // The password popup is closed before acting on the reply, whatever the outcome.
        if (null != basePopupView) {
            basePopupView.dismiss();
        }
        // An empty reply is treated as a wrong password. Retry reopens a new password popup, and
        // forget opens the reset page.
        if (TextUtils.isEmpty(s)) {

            //密码错误，重试或修改密码
            showInputDiaEr = DialogUtil.showXiaoyePwdEr(this);
            TextView tv_reset = showInputDiaEr.findViewById(R.id.tv_reset);
            TextView tv_forget = showInputDiaEr.findViewById(R.id.tv_forget);
            tv_reset.setOnClickListener(v -> {
                showInputDiaEr.dismiss();
                showInputPWD();
            });
            tv_forget.setOnClickListener(v -> {
                showInputDiaEr.dismiss();
                startH5();
            });
        } else {
            //执行支付
            HashMap<String, String> pay = new HashMap<>();
            pay.put("act", "xiaoye_pay");
            pay.put("orderid", mOrder.orderid);
            pay.put("applySource", "android");
            pay.put("bankcardNo", bankCard);
            pay.put("applyDeadline", applyDeadline);
            pay.put("extra", shisuanJSON);
            mPresenter.getAuditStatus(pay);
        }
    }

    /**
     * Raw bill-trial reply, kept unparsed so it can be sent back as the extra field of xiaoye_pay.
     */
    String shisuanJSON = "";

    @Override
    public void showBillTrial(String s) {
        // The raw text is stored even when empty, so a failed trial clears any earlier extra.
        shisuanJSON = s;
        Log.e("print", "账单试算: " + s);
        if (TextUtils.isEmpty(s)) {
            llXiaoyePay.setVisibility(View.GONE);
        } else {
            MyXiaoNum myXiaoNum = new Gson().fromJson(s, new TypeToken<MyXiaoNum>() {
            }.getType());
            // With no plans, the credit-line section is hidden; with plans, a new adapter replaces
            // any earlier list.
            if (myXiaoNum.getBillRepayPlans() != null && myXiaoNum.getBillRepayPlans().size() > 0) {
                llXiaoyePay.setVisibility(View.VISIBLE);
                MyXiaoNumAdapter baseQuickAdapter = new MyXiaoNumAdapter(myXiaoNum.getBillRepayPlans());
                recyclerview.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                    MyXiaoNum.BillRepayPlansBean item = (MyXiaoNum.BillRepayPlansBean) adapter.getItem(position);
                    // Example: a plan whose planVOList has 4 entries and whose firstAmount is 50.5
                    // sets applyDeadline to "4" and shows ￥202.00, because 50.5 × 4 = 202 is
                    // formatted to two decimals.
                    int planVOList = item.getPlanVOList().size();
                    applyDeadline = planVOList + "";
                    double firstAmount = item.getFirstAmount();
                    double v = firstAmount * planVOList;
                    tvPrice.setText("￥" + String.format("%.2f", v));
                    // Clears the check flag on every plan, then sets it on the tapped one, so
                    // after the redraw only one plan looks selected.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        ((MyXiaoNum.BillRepayPlansBean) adapter.getItem(i)).setCheck(false);
                    }
                    item.setCheck(true);
                    adapter.notifyDataSetChanged();
                });
            } else {
                llXiaoyePay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The most recent password popup. The reply handler and the forget link dismiss it.
     */
    BasePopupView basePopupView;

    public void showInputPWD() {
        // Each call builds a new popup that opens the keyboard itself. Completed input is checked
        // through getCheckPWD.
        basePopupView = new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .autoOpenSoftInput(true)
                .isRequestFocus(false)
                .asCustom(new CustomEditPopup(this)).show();
    }

    @Override
    public void showXiaoBankCard(String s) {
        // An empty reply or an empty card list asks the user to bind a card first. One card is
        // used directly, and several cards open a chooser.
        if (TextUtils.isEmpty(s)) {
            UiUtils.alertShowError(PaySelectActivity.this, "请先到银行卡管理页绑定银行卡！");
        } else {
            Log.e("print", "小也银行卡lie'b: " + s);
            XiaoyYeBankCards xiaoyYeBankCards = new Gson().fromJson(s, new TypeToken<XiaoyYeBankCards>() {
            }.getType());
            if (xiaoyYeBankCards != null && xiaoyYeBankCards.getBankCards() != null && xiaoyYeBankCards.getBankCards().size() > 0) {
                if (xiaoyYeBankCards.getBankCards().size() == 1) {
                    //直接拿到银行卡去输入密码
                    bankCard = xiaoyYeBankCards.getBankCards().get(0).getBankcardNo();//银行卡号
                    Log.e("print", "银行卡号为: " + bankCard);
                    showInputPWD();
                }

                if (xiaoyYeBankCards.getBankCards().size() > 1) {
                    //弹框让选
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < xiaoyYeBankCards.getBankCards().size(); i++) {
                        strings.add(xiaoyYeBankCards.getBankCards().get(i).getBankName());
                    }
                    dialog = DialogUtil.XiaoYeSelect(this, strings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new DialogUtil.OnDialogSelectClickListener() {
                        @Override
                        public void OnDialogSelectClickListener(String whichOne) {
                            Log.e("print", "选择: " + whichOne);
                            // whichOne is the chosen position as text. The names list was built in
                            // getBankCards order, so parsing it gives the index of the matching
                            // card number.
                            bankCard = xiaoyYeBankCards.getBankCards().get(Integer.parseInt(whichOne)).getBankcardNo();//银行卡号
                            Log.e("print", "银行卡号为:22 " + bankCard);
                            //去输入密码
                            showInputPWD();
                        }
                    });
                }
            } else {
                UiUtils.alertShowError(PaySelectActivity.this, "请先到银行卡管理页绑定银行卡！");
            }
        }
    }

    @Override
    public void showLoginXiaoye(ReceiveData.BaseResponse data) {
        //登录
        Log.e("print", "登录信息: " + data);
        // Result "0" and "84119" are both treated as a successful login. In that case Data holds
        // Base64-encoded JSON of the user's credit info, which is decoded and stored.
        if (data.Result.equals("0") || data.Result.equals("84119")) {
            Log.e("print", ":小也审核状态 " + data.toString());
            String myXiaoYeAuditState1 = new String(Base64.decode(data.Data, Base64.DEFAULT));
            XiaoYeUserInfo myXiaoYeAuditState = new Gson().fromJson(myXiaoYeAuditState1, new TypeToken<XiaoYeUserInfo>() {
            }.getType());
            UserManage.getInstance().saveXiaoYeUserInfo(myXiaoYeAuditState);
            // Customer type decides the next step: "certify" goes straight to the bill trial, and
            // "limit" only shows an alert.
            if (myXiaoYeAuditState.getCreditInfo().getCustType().equals("certify")) {
                getShisuanStatus();
            }
            if (myXiaoYeAuditState.getCreditInfo().getCustType().equals("limit")) {
                UiUtils.alertShowError(PaySelectActivity.this, "您是黑名单的客户");
            }
            if (myXiaoYeAuditState.getCreditInfo().getCustType().equals("common")) {
                // A "common" customer whose usable and credit amounts are both exactly "0.00" is
                // sent to XiaoYeUpDateActivity. Any other amounts go on to the bill trial.
                if (myXiaoYeAuditState.getCreditInfo().getUsableAmount().equals("0.00") && myXiaoYeAuditState.getCreditInfo().getCreditAmount().equals("0.00")) {
                    startActivity(new Intent(PaySelectActivity.this, XiaoYeUpDateActivity.class));
                } else {
                    getShisuanStatus();
                }
            }

        } else {
            // Any other result asks for the password again and retries the login with the stored
            // phone and the typed password. Its reply comes back to this method.
            DialogUtil.showXioayePwd(this, "请输入注册账号时的密码", "", new DialogUtil.listenerData() {
                @Override
                public void ok(String data) {
                    HashMap<String, String> registered = new HashMap<>();
                    String phone = UserManage.getInstance().getXiaoYeMyUserInfo().getPhone();
                    String password = UserManage.getInstance().getXiaoYeMyUserInfo().getPassword();
                    registered.put("act", "login");
                    registered.put("phone", phone);
                    registered.put("password", data);
                    registered.put("auto_login", "1");
                    if (mPresenter != null) {
                        mPresenter.loginXiaoye(registered);
                    }
                }
            });
        }
    }

    @Override
    public void showMyXiaoYegetCustRef(String s) {
        // The label shows the credit amount only when the reply has credit info with a non-empty
        // usable amount. Otherwise it shows the no-limit text.
        if (TextUtils.isEmpty(s)) {
            payTitle1TvXiaoye.setText("尚未获得额度");
        } else {
            MyXiaoYegetCustRef myXiaoYegetCustRef = new Gson().fromJson(s, new TypeToken<MyXiaoYegetCustRef>() {
            }.getType());
            if (myXiaoYegetCustRef.getCreditInfo() != null && !TextUtils.isEmpty(myXiaoYegetCustRef.getCreditInfo().getUsableAmount())) {
                payTitle1TvXiaoye.setText("总额度为" + myXiaoYegetCustRef.getCreditInfo().getCreditAmount());
            } else {
                payTitle1TvXiaoye.setText("尚未获得额度");
            }
        }
        Log.e("print", "刷新用户: " + s);

    }

    /**
     * Kept as fields so their own button listeners can dismiss them after they are created.
     */
    Dialog dialog;
    Dialog dialog2;
    Dialog getDialog1;
    Dialog showInputDia;
    Dialog showInputDiaEr;
    Dialog showInputDiabuz;
    @Override
    public void showMyXiaoYeAuditState(ReceiveData.BaseResponse data) {
        //看小也状态 若没有账户则进行注册
        if (data.Result.equals("0")) {
            Log.e("print", ":小也审核状态 " + data.toString());
            String myXiaoYeAuditState1 = new String(Base64.decode(data.Data, Base64.DEFAULT));
            MyXiaoYeAuditState myXiaoYeAuditState = new Gson().fromJson(myXiaoYeAuditState1, new TypeToken<MyXiaoYeAuditState>() {
            }.getType());
            if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("certify")) {
                //认证用户
                String agent_status = myXiaoYeAuditState.getAgent_status();
                // Each agent_status value is tested separately. Only "1" refreshes the user, "0"
                // through "4" except "1" open a support dialog, and any other value shows nothing.
                if (agent_status.equals("0")) {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }
                if (agent_status.equals("1")) {
                    //刷新用户 获取用户总额度
                    getXiaoYeData();
                }
                if (agent_status.equals("2")) {
                    showAs("审核失败", "您的白条账户已停用！", "确定", "4000000000");
                }
                if (agent_status.equals("3")) {
                    showAs("审核失败", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }
                if (agent_status.equals("4")) {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }


            } else if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("common")) {
                //审核用户
                if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCreditAmount().equals("0.00")) {
                    //刷新用户
                    getXiaoYeData();
                } else {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }

            } else if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("limit")) {
                //黑名单
                showAs("审核失败", "该账户已被小也拉入黑名单，无法完成！", "确定", "4000000000");
            }
        } else {
            // The confirm button opens XiaoYeUpDateActivity without closing the dialog. Only the
            // second button dismisses it.
            dialog2 = DialogUtil.showCommonConfirm(this, "宠财宝尚未开通，是否去注册？", "马上注册", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PaySelectActivity.this, XiaoYeUpDateActivity.class));
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print", "onClick:关闭 ");
                    dialog2.dismiss();
                }
            }, "在想想");
            dialog2.show();
        }
    }

    @Override
    public void showUnifiedOrderWeCaht(UnifiedOrderWeCaht wx) {
        // Copies each field of the server's prepay reply into a PayReq and hands it to the WeChat
        // SDK, registered under the appid from the same reply. A null reply does nothing, and this
        // method does not wait for the payment outcome.
        if (null != wx) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wx.getAppid());// 传入appid
            PayReq req = new PayReq();
            req.appId = wx.getAppid();
            req.partnerId = wx.getPartnerid();// 商户号
            req.prepayId = wx.getPrepayid();// 交易会话ID
            req.nonceStr = wx.getNoncestr();// 随机串
            req.timeStamp = wx.getTimestamp();// 时间戳
            req.packageValue = wx.getPackageX();// 固定值Sign=WXPay
            req.sign = wx.getSign(); // 签名
            msgApi.sendReq(req);
        }
    }

    @Override
    public void showAli(String ali) {
        // An empty reply shows a failure. Otherwise mPayment decides how the same text is parsed:
        // as a ResponseBean for Alipay or as a WeChat order.
        if (TextUtils.isEmpty(ali)) {
            DialogUtil.showFail("服务商统一下单失败，请重试!");
        } else {
            if (!(TextUtils.isEmpty(ali))) {
                if (mPayment.equals(ZFB)) {
                    ResponseBean hl = new Gson().fromJson(ali, ResponseBean.class);
                    //支付宝支付逻辑处理
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PaySelectActivity.this);
                            // The order string from the response field goes to payV2 on a worker
                            // thread. The result map returns to the main thread through mHandler
                            // as an SDK_PAY_FLAG message.
                            Map<String, String> result = alipay.payV2(hl.getResponse(), true);
                            Log.d("showAli", "showAli" + result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                } else {
                    //微信支付逻辑处理
                    UnifiedOrderWeCaht wx = new Gson().fromJson(ali, UnifiedOrderWeCaht.class);

                    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wx.getAppid());// 传入appid
                    PayReq req = new PayReq();
                    req.appId = wx.getAppid();
                    req.partnerId = wx.getPartnerid();// 商户号
                    req.prepayId = wx.getPrepayid();// 交易会话ID
                    req.nonceStr = wx.getNoncestr();// 随机串
                    req.timeStamp = wx.getTimestamp();// 时间戳
                    req.packageValue = wx.getPackageX();// 固定值Sign=WXPay
                    req.sign = wx.getSign(); // 签名
                    msgApi.sendReq(req);
                }
            }
        }
    }

    private void showAs(String title, String content, String tname, String phone) {
        // Only the contact button gets a listener. It closes this dialog and then asks whether to
        // dial the given number.
        getDialog1 = DialogUtil.showXiaoYeClose(this, title, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog1.dismiss();
                initDialog(phone);
            }
        }, "联系客服", "取消");
    }

    private void initDialog(String phone) {
        dialog_phone = DialogUtil.showCommerceCollegeConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_phone.dismiss();
                // Dialing waits for the CALL_PHONE permission. Only a grant opens the dialer with
                // a tel: URI; a refusal and the other stream events do nothing.
                RxPermissions rxPermissions = new RxPermissions(PaySelectActivity.this);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }, "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_phone.dismiss();
            }
        }, "取消");
        dialog_phone.show();
    }

    private Dialog dialog_phone;

    /**
     * Gson target for the Alipay reply. The field name must match the "response" key in the server
     * JSON, or getResponse returns null.
     */
    class ResponseBean {
        private String response;

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }
    }

    /**
     * Card number picked in showXiaoBankCard and sent with xiaoye_pay. It stays empty until a card
     * is chosen.
     */
    String bankCard = "";

    public void gotoPay(UnifiedOrder order) {
        // The signed order string comes from orderres. If it is empty, no payment starts and
        // nothing is shown.
        final String payInfo = order.orderres;

        if (!TextUtils.isEmpty(payInfo)) {

            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PaySelectActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Both log lines print resultStatus; resultInfo is read but not logged.
                    String resultStatus = payResult.getResultStatus();
                    Log.d("HandlerLeak", resultStatus + " resultStatus ");
                    Log.d("HandlerLeak", resultStatus + " resultInfo ");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (UserManage.getInstance().getAgentId().equals("36")) {
                            getDatas();
                        } else {
                            finishResultOK();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        startMyOrderDetail("alipay");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * WeChat success with no type returns RESULT_OK and closes. Type "1" runs the lottery check or
     * finishes via finishResultOK, and any other type does nothing. Alipay failure with no type
     * shows a toast, type "1" opens the order list, and other types stay here.
     */
    private void startMyOrderDetail(String needCheck) {
        if (needCheck.equals(WX)) {
            if (TextUtils.isEmpty(type)) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                if (type.equals("1")) {

                    if (UserManage.getInstance().getAgentId().equals("36")) {
                        getDatas();
                    } else {
                        finishResultOK();
                    }
                }
            }
        }
        if (needCheck.equals(ZFB)) {
            if (TextUtils.isEmpty(type)) {
                Toast.makeText(PaySelectActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            } else {
                if (type.equals("1")) {
                    startActivity(new Intent(PaySelectActivity.this, MyOrder2Activity.class));
                    finish();
                }
            }
        }
    }

    private void finishResultOK() {
        // The result is set before finish so the caller receives RESULT_OK. The order list is then
        // opened as well.
        setResult(RESULT_OK, new Intent());
        finish();
        startActivity(new Intent(PaySelectActivity.this, MyOrder2Activity.class));
    }

    /**
     * Last parsed lottery reply, kept as a field after showAwardData parses it.
     */
    AwardData data;

    @Override
    public void showAwardData(String result) {
        // An empty reply or zero chances ends the payment normally. Positive chances show the
        // lottery popup with the count, and the screen stays open until the user picks an action
        // there.
        if (TextUtils.isEmpty(result)) {
            finishResultOK();
        } else {
            LogUtils.i("print", "抽奖页面==》" + result);
            Gson gson = new Gson();
            data = gson.fromJson(result, new TypeToken<AwardData>() {
            }.getType());
            if (data.getActivity_info().getNumbers() > 0) {
                showWindow(data.getActivity_info().getNumbers() + "");
            } else {
                finishResultOK();
            }
        }
    }

    /**
     * Required by AwardContract.View; this screen takes no action on draw results.
     */
    @Override
    public void showLotteryDraw(String result) {

    }


    /**
     * 抽奖 start
     */

    View popupView;
    PopupWindow mPopupWindow1;

    private void initWindow() {
        // Built once and reused, with its content inflated into a throwaway RelativeLayout parent.
        // It takes no focus and ignores outside touches, so only its own buttons close it.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout parenta = new RelativeLayout(this);
        popupView = LayoutInflater.from(this).inflate(R.layout.award_layoutview_goto, parenta);
        mPopupWindow1.setContentView(popupView);
        // The literal 00000000 is an octal zero, so the popup background is fully transparent.
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(00000000));
        mPopupWindow1.setOutsideTouchable(false);
        mPopupWindow1.setFocusable(false);
        mPopupWindow1.setClippingEnabled(false);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 dimming from showWindow however the popup closes.
                ViewUtils.backgroundAlpha(PaySelectActivity.this, 1f);
            }
        });
    }

    public void showWindow(String data) {
        // A popup that is already showing is left alone, so a second reply cannot stack dimming or
        // reset its text.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
            TextView tv_tishi = popupView.findViewById(R.id.tv_tishi);
            tv_tishi.setText("你有" + data + "次抽奖机会");

            TextView tv_submit = popupView.findViewById(R.id.tv_submit);
            ImageView iv_close = popupView.findViewById(R.id.iv_close);

            // Going to the lottery closes this screen. The close icon only dismisses the popup and
            // leaves the user here without a result.
            tv_submit.setOnClickListener(view -> {
                mPopupWindow1.dismiss();
                startActivity(new Intent(PaySelectActivity.this, AwardActivity.class));
                finish();
            });
            iv_close.setOnClickListener(view -> mPopupWindow1.dismiss());
        }

    }

    //输入交易密码
    private class CustomEditPopup extends BasePopupView {
        /**
         * Password popup shown by showInputPWD. Its layout is dialog_showxiaoyepwd.
         */
        public CustomEditPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.dialog_showxiaoyepwd;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            PasswordInputView passwordinputview = findViewById(R.id.passwordinputview);
            TextView tv_forget = findViewById(R.id.tv_forget);

            // The forget link closes the current popup before opening the reset page.
            tv_forget.setOnClickListener(v -> {
                if (null != basePopupView) {
                    basePopupView.dismiss();
                }
                startH5();
            });
            passwordinputview.setInputListener(new PasswordInputView.InputListener() {
                @Override
                public void onInputCompleted(String password) {
                    // When the last digit is entered, the password goes out as JSON via
                    // AppUtils.toJson to /customer/checkPayPwd. The reply arrives in showCheckPWD.
                    Log.e("print", "onInputCompleted");
                    //开始调接口
                    HashMap<String, String> hashMapData2 = new HashMap<String, String>();
                    HashMap<String, String> checkPWD = new HashMap<String, String>();
                    checkPWD.put("payPwd", password);
                    hashMapData2.put("relative_path", "/customer/checkPayPwd");
                    hashMapData2.put("unsign_data", AppUtils.toJson(checkPWD, PaySelectActivity.this));
                    hashMapData2.put("act", "xiaoye_sign_request");
                    mPresenter.getCheckPWD(hashMapData2);
                }
            });
        }
    }

    /**
     * 抽奖end
     */

    @Override
    public void onBackPressed() {
        // Back behaves like the nav_back button: the screen closes and the order list opens.
        killMyself();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Grid cells for the bill-trial plans. Each shows first amount × total periods and the
     * per-period fee. The check flag set in showBillTrial picks between the red selected style and
     * the grey style.
     */
    class MyXiaoNumAdapter extends BaseQuickAdapter<MyXiaoNum.BillRepayPlansBean, BaseViewHolder> {

        public MyXiaoNumAdapter(List<MyXiaoNum.BillRepayPlansBean> data) {
            super(R.layout.item_myxiaonumadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyXiaoNum.BillRepayPlansBean item) {
            TextView tv_qishu = helper.getView(R.id.tv_qishu);
            TextView tv_price = helper.getView(R.id.tv_price);
            RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
            tv_qishu.setText("￥" + item.getFirstAmount() + "*" + item.getTotalPeroids());
            // Reads the fee from the first planVOList entry only, so each plan must have at least
            // one entry.
            tv_price.setText("(含服务费￥" + item.getPlanVOList().get(0).getInterest() + "/期)");
            if (item.isCheck()) {
                // A new rounded, stroked drawable is made for every bind, so recycled cells always
                // get the style of their current item.
                GradientDrawable drawable = new GradientDrawable();
                //填充颜色
                drawable.setColor(Color.parseColor("#FFFFF6F7"));
                //设置圆角角度
                drawable.setCornerRadius(15);
                tv_qishu.setTextColor(Color.parseColor("#FFFE293F"));
                tv_price.setTextColor(Color.parseColor("#FFFE293F"));
                //描边颜色
                drawable.setStroke(3, Color.parseColor("#FFE3B0B8"));
                rl_bg.setBackgroundDrawable(drawable);

            } else {
                GradientDrawable drawable = new GradientDrawable();
                //填充颜色
                drawable.setColor(Color.parseColor("#FFFBF8FB"));
                //设置圆角角度
                drawable.setCornerRadius(15);
                tv_qishu.setTextColor(Color.parseColor("#FFC6C6C6"));
                tv_price.setTextColor(Color.parseColor("#FFC6C6C6"));
                //描边颜色
                drawable.setStroke(3, Color.parseColor("#FFEFECF0"));
                rl_bg.setBackgroundDrawable(drawable);

            }
        }
    }
}
