/*
 * Shows the order confirmation screen for a single flash-sale item. initData reads the product,
 * quantity and prices from the launching Intent, computes the total, item discount and amount due,
 * and requests the address list. The address and coupon pickers return through onActivityResult,
 * which fills addressId and coupon; a chosen coupon triggers a presenter reload whose result,
 * showComfirmCartlist, overwrites the totals and rebinds the payment-method row. The pay button
 * sends a seckill_commit request, and showcommitOrder hands an order result to PaySelectActivity,
 * while topPay and the PayTask flow in gotoPay and mHandler1 end on MyOrder2Activity. A loading
 * dialog and a local broadcast receiver live with the activity and are released in onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreSeckillConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.AwardData;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillConfirmPresenter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 特卖商品订单确认
 */
public class NewStoreSeckillConfirmActivity extends BaseActivity<NewStoreSeckillConfirmPresenter>
        implements NewStoreSeckillConfirmContract.View, AwardContract.View, StoreDiscountContract.View {
    /**
     * Request codes are matched in onActivityResult: 1 for the address picker and 2 for the coupon
     * picker.
     */
    private static final int REQUEST_CODE = 1;//请求码
    private static final int REQUEST_CODE_YOU_HUI = 2;//优惠请求码
    /**
     * Shares the value 1 with REQUEST_CODE but travels as Message.what to mHandler1, a separate
     * channel, so the two never collide.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付结果消息
    /**
    * 头部标题
    */
    @BindView(R.id.tv_nav_title)
    TextView navTitle;
    /**
    * 顶部返回箭头
    */
    @BindView(R.id.iv_nav_back)
    ImageView navBack;
    /**
     * 收件人
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 收件人手机号
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * 收件人地址
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 支付方式文本
     */
    @BindView(R.id.tv_fu)
    TextView tvFU;
    /**
     * 合计
     */
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    /**
     * 下单优惠
     */
    @BindView(R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui;
    /**
     * 商品优惠
     */
    @BindView(R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    /**
     * 下单运费
     */
    @BindView(R.id.tv_daindan_yunfei)
    TextView tvDaindanYunf;
    /**
     * 应支付
     */
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    /**
     * 优惠券
     */
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhui;
    /**
     * 支付方式
     */
    @BindView(R.id.rl_fukuan)
    RelativeLayout rlDaofu;
    /**
     * 提交支付按钮
     */
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    /**
     * 选择地址布局
     */
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    /**
     * 图片
     */
    @BindView(R.id.iv_product_img)
    SelectableRoundedImageView ivProductImg;
    /**
     * 品牌
     */
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    /**
     * 标题
     */
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    /**
     * 规格
     */
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    /**
     *数量
     */
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    /**
     * 红色价格
     */
    @BindView(R.id.tv_red)
    TextView tvRed;
    /**
     * 备注
     */
    @BindView(R.id.tv_beizhu)
    ClearEditText clearEditTextBeizhu;
    /**
     * 销售员View
     */
    @BindView(R.id.rl_xiaoshouyuan)
    RelativeLayout rlXiaoshouyuan;

    /**
     * 商品优惠点击
     */
    @BindView(R.id.rl_shangpin_youhui)
    RelativeLayout rlShangpinYouhui;
    /**
     * 显示销售员文本
     */
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;
    /**
     * 下单优惠点击
     */
    @BindView(R.id.rl_daindan_youhui)
    RelativeLayout rlDaindanYouhui;
    /**
     * 优惠券点击
     */
    @BindView(R.id.rl_youhuiyuan)
    RelativeLayout rlYouhuiyuan;
    /**
     * 数据容器
     */
    @BindView(R.id.order_confirm_list_recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list for the recycler view. The adapter is constructed with it, and
     * showComfirmCartlist clears and refills this same list before notifying the adapter, so the
     * field must not be reassigned.
     */
    ArrayList<StockStoreOrderDetail.ListsBean> stockStoreOrderDetails = new ArrayList<>();
    StockStoreOrderDetailAdapter adapter = new StockStoreOrderDetailAdapter(stockStoreOrderDetails);
    /**
    *收货地址id
    */
    private String addressId = "";
    /**
    * 商品总额
    */
    float totlal = 0.00f;
    /**
    * 实付金额
    */
    float shifu = 0.00f;
    /**
    * 商品优惠
    */
    float goodsDiscount = 0.00f;
    /**
    * 下单优惠
    */
    float brandDiscount = 0.00f;

    /**
     * Set by showComfirmCartlist, with "0" as the fallback for an empty server value. "0" makes
     * the payment row only show a toast, and any other value opens the pay-method dialog.
     */
    String isunderline = "";//是否支持线下支付
    String isoverdraf = "";
    /**
     * Last order detail from showComfirmCartlist. alertSalesman reads its salesman list and treats
     * null as no salesmen.
     */
    private StockStoreOrderDetail productCount;
    /**
    * 加载Dialog
    */
    private Dialog loadingDialog;
    /**
     * Payment-method dialog from DialogUtil, kept as a field so that its own item callbacks can
     * dismiss it.
     */
    Dialog dialog;
    /**
     * Created and registered in registerBroadcast, which initData calls, and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver receiver;

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter. Until
     * this runs mPresenter is null, which getAddressList checks for.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreSeckillConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * On tablets the window is anchored to the right edge before the layout id is handed back.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            this.getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_new_store_seckill_confirm; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Listens on the local broadcast bus for "show_new_message_to_user" and forwards the response
     * text to showMessage, preferring msg and falling back to Message when msg is empty. Because
     * showMessage only shows text containing "新人专享", other messages arriving here are logged but
     * never displayed.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("show_new_message_to_user");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(baseResponse.msg)) {
                        showMessage(baseResponse.Message);
                    } else {
                        showMessage(baseResponse.msg);
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        // Finishing directly skips the success dialog and the MyOrder2Activity jump that
        // killMyself performs.
        navBack.setOnClickListener(v -> {
            finish();//这里注意不是killMyself()
        });
        // Address loading is started first; its result arrives later through showAddressList and
        // fills addressId.
        getAddressList();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.tvPinpai.setText("品牌  " + getIntent().getStringExtra("PP"));
        registerBroadcast();

        // The product display comes entirely from string extras of the launching Intent: PP, IMG,
        // GG, NUMBER, NAME and PRICE.
        ImageUrl.setImageURL(this,ivProductImg, getIntent().getStringExtra("IMG"), 0);
        tvGuige.setText(getIntent().getStringExtra("GG"));
        tvNumbers.setText("x" + getIntent().getStringExtra("NUMBER"));
        tv_product_name.setText(getIntent().getStringExtra("NAME"));
        AppUtils.setPriceText(this, getIntent().getStringExtra("PRICE") + "", tvRed);

        // Missing extras count as 0, but non-numeric ones make Float.parseFloat throw. totlal is
        // the PROPERTY_PRICE total and goodsDiscount the saving against PRICE: PROPERTY_PRICE 100,
        // NUMBER 2 and PRICE 80 give totlal 200 and goodsDiscount 200 − 160 = 40.
        float numbers = TextUtils.isEmpty(getIntent().getStringExtra("NUMBER")) ? 0f : Float.parseFloat(getIntent().getStringExtra("NUMBER"));
        float Property_Price = TextUtils.isEmpty(getIntent().getStringExtra("PROPERTY_PRICE")) ? 0f : Float.parseFloat(getIntent().getStringExtra("PROPERTY_PRICE"));
        float price = TextUtils.isEmpty(getIntent().getStringExtra("PRICE")) ? 0f : Float.parseFloat(getIntent().getStringExtra("PRICE"));
        goodsDiscount = (totlal = Property_Price * numbers) - numbers * price;

        tvHeji.setText("¥ " + String.format("%.2f", totlal));//设置商品合计
        tvShangpinYouhui.setText("¥ " + String.format("%.2f", goodsDiscount));//设置商品优惠
        // The order-level discount starts at zero; only showComfirmCartlist can change
        // brandDiscount.
        tvDaindanYouhui.setText("¥ " + String.format("%.2f", 0.00));//设置下单优惠
        AppUtils.setTypeface(this, tvHeji);
        AppUtils.setTypeface(this, tvShangpinYouhui);
        AppUtils.setTypeface(this, tvDaindanYouhui);
        AppUtils.setTypeface(this, tvDaindanYunf);
        // The amount due before any server data is totlal − goodsDiscount, which equals quantity ×
        // PRICE: 200 − 40 = 160 in the example above.
        AppUtils.setPriceText(this, AppUtils.formatDouble(totlal-goodsDiscount) + "", tvZhifu);

        // This button always sends paytype 1 with the locally computed amount. The address check
        // runs after the map is built, so an empty addressId stops the request with an alert and
        // nothing is sent.
        tvGotoPay.setOnClickListener(v -> {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "seckill_commit");
            hashMap.put("id", getIntent().getStringExtra("ID"));
            hashMap.put("numbers", getIntent().getStringExtra("NUMBER"));
            hashMap.put("paytype", "1");
            hashMap.put("amount", AppUtils.formatDouble(totlal-goodsDiscount));
            hashMap.put("token", UserManage.getInstance().getUser().token);
            hashMap.put("note", clearEditTextBeizhu.getText().toString());
            if (TextUtils.isEmpty(addressId)) {
                UiUtils.alertShowCommon(this, "请选择收货地址");
                return;
            }
            hashMap.put("addressid", addressId);
            mPresenter.commitAreaconfimOrder(AppUtils.getHashMapData(hashMap));
        });
    }

    /**
     * checkNotNull throws on null. After that, only messages containing "新人专享" are shown, as an
     * error alert; every other message, and empty text, is dropped silently.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("新人专享")){
                UiUtils.alertShowError(this, message);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Does not finish at once. It shows a success alert, and when that alert is dismissed it sets
     * RESULT_OK for the caller, opens MyOrder2Activity and finishes.
     */
    @Override
    public void killMyself() {
        UiUtils.alertShowSuccess(this, "购买成功！", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(RESULT_OK);
                Intent intent=new Intent(NewStoreSeckillConfirmActivity.this, MyOrder2Activity.class);
                startActivity(intent);
                NewStoreSeckillConfirmActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * @param address 地址信息
     */
    private void initAddress(Address address) {
        // A null address keeps the previous selection and text. Otherwise addressId is always
        // replaced, but name and phone are overwritten only when they are non-empty. The address
        // line uses five parts when a town exists, four when there is only a county, and otherwise
        // province, city and address.
        if (address == null) {
            return;
        }
        this.addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            this.tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            this.tvPhone.setText(address.getPhone());
        }
        if (!TextUtils.isEmpty(address.getTown())) {
            this.tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            this.tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
        } else {
            this.tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
        }
    }

    /**
     * Any result code other than RESULT_OK, such as a cancelled picker, leaves the current address
     * and coupon unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Address address = (Address) data.getSerializableExtra("address");
                    initAddress(address);
                }
                break;
            case REQUEST_CODE_YOU_HUI:
                if (resultCode == RESULT_OK) {
                    //获取选择的优惠券
                    coupon = (Coupon) data.getSerializableExtra("coupon");
                    // The field is assigned before this check, so topPay uses it even when it is
                    // not shown. It is applied only when getEdu and getUsecondition are both
                    // non-empty; the text is then shown and the order is reloaded with its id
                    // through showComfirmCartlist.
                    if (coupon != null && !TextUtils.isEmpty(coupon.getEdu()) && !TextUtils.isEmpty(coupon.getUsecondition())) {
                        Log.e("print", "onActivityResult:选择的优惠 " + AppUtils.getCouponText(coupon));
                        tvYouhui.setText(AppUtils.getCouponText(coupon));
                        //优惠券ID: 当前传当前操作的优惠券ID亦或者传空字符串
                        mPresenter.comfirmCartlist(coupon.getId());
                    }
                }
                break;
            default:

        }
    }

    /** 实付金额 （减法运算）
     * @param couponCash 优惠券金额
     */
    private void initPrice(float couponCash) {
        // Worked example: totlal 200, goodsDiscount 40, brandDiscount 10 and couponCash 5 give
        // shifu 145. The raw float text is displayed here, unlike the two-decimal formatting used
        // in initData.
        shifu = totlal - goodsDiscount - brandDiscount - couponCash;
        AppUtils.setPriceText(this, shifu + "", tvZhifu);
    }

    /**
     * Replaces the locally computed figures with the server's. The list is refilled and the
     * adapter attached, and total, goods discount and brand discount are each overwritten only
     * when their string is non-empty, so an empty field keeps its earlier value; a non-numeric one
     * makes parseFloat throw.
     */
    @Override
    public void showComfirmCartlist(StockStoreOrderDetail data) {
        this.productCount = data;
        this.stockStoreOrderDetails.clear();
        if (data.getLists() != null) {
            this.stockStoreOrderDetails.addAll(data.getLists());//设置订单合计InfoList
            adapter.notifyDataSetChanged();
            this.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        //订单总额 商品优惠 下单优惠
        if (!TextUtils.isEmpty(data.getTotal())) {
            totlal = Float.parseFloat(data.getTotal());
        }
        if (!TextUtils.isEmpty(data.getGoods_discount())) {
            goodsDiscount = Float.parseFloat(data.getGoods_discount());
        }
        if (!TextUtils.isEmpty(data.getBrand_discount())) {
            brandDiscount = Float.parseFloat(data.getBrand_discount());
        }
        // These labels show the plain float with the ￥ sign, unlike the "%.2f" format with ¥ used
        // in initData.
        tvHeji.setText("￥" + totlal);//设置订单合计
        tvShangpinYouhui.setText("￥" + goodsDiscount);//设置商品优惠
        tvDaindanYouhui.setText("￥" + brandDiscount);//设置下单优惠

        if (!TextUtils.isEmpty(data.getIsunderline())) {
            this.isunderline = data.getIsunderline();
        } else {
            this.isunderline = "0";
        }

        AppUtils.setTypeface(this, tvHeji);
        AppUtils.setTypeface(this, tvShangpinYouhui);
        AppUtils.setTypeface(this, tvDaindanYouhui);
        AppUtils.setTypeface(this, tvDaindanYunf);

        // The amount due is recomputed only when couponcash is present; otherwise tvZhifu keeps
        // its previous value even if the totals above changed.
        if (!TextUtils.isEmpty(data.getCouponcash())) {
            initPrice(Float.parseFloat(data.getCouponcash()));
        }

        // The click listener is replaced on every reload, so the latest isunderline decides the
        // behaviour. In the dialog branch, picking an option stores its text in tvFU and submits
        // at once through topPay, which derives payType from that text.
        if (this.isunderline.equals("0")) {
            Log.e("print", "showComfirmCartlist: 不支持线下支付");
            this.rlDaofu.setOnClickListener((View v) -> {
                Toast.makeText(this, "该商户未开启线下支付", Toast.LENGTH_SHORT).show();
            });
        } else {
            Log.e("print", "showComfirmCartlist: 支持线下支付");
            this.rlDaofu.setOnClickListener((View v) -> {
                ArrayList<String> list = new ArrayList<>();
                list.add("立即支付");
                list.add("线下支付");
                dialog = DialogUtil.payCtoreSelect(this, tvFU.getText().toString(), list, v1 -> {
                    dialog.dismiss();
                }, (View v1, String content) -> {
                    dialog.dismiss();
                    tvFU.setText(content);
                    topPay();//点击下单
                });
            });
        }

    }

    /**
     * An empty order amount is treated as no order, and the screen stays open. Otherwise the
     * OrderResult goes to PaySelectActivity with type "1" and this activity finishes, so payment
     * continues there.
     */
    @Override
    public void showcommitOrder(OrderResult data) {
        if (TextUtils.isEmpty(data.getOrder_amount())) {
            return;
        }
        Intent intent = new Intent(this.getContext(), PaySelectActivity.class);
        intent.putExtra("order", data);
        intent.putExtra("type", "1");
        startActivity(intent);
        finish();
    }
    /**
     * Empty payInfo does nothing. PayTask.payV2 blocks until the payment UI returns, so it runs on
     * a new thread, and the result map is posted as SDK_PAY_FLAG to mHandler1.
     */
    public void gotoPay(String payInfo) {
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewStoreSeckillConfirmActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };
        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * A null result shows an error alert. Otherwise getOrderres is passed to gotoPay as the
     * payment string, and an empty value there ends silently.
     */
    @Override
    public void showunifiedorderApp(Recharge data) {
        if (data == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(data.getOrderres());
            LogUtils.d("version=" + new PayTask(this).getVersion());
        }
    }
    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * show dialogs and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, killMyself runs after this dialog closes, so a second
                        // success alert appears before MyOrder2Activity opens with RESULT_OK.
                        UiUtils.alertShowSuccess(NewStoreSeckillConfirmActivity.this, "支付成功", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                killMyself();
                            }
                        }, false);
                    } else {
                        // Any other status, including cancellation, also opens MyOrder2Activity
                        // and finishes, but without setting a result.
                        UiUtils.alertShowError(NewStoreSeckillConfirmActivity.this, "支付未完成", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Intent intent=new Intent(NewStoreSeckillConfirmActivity.this, MyOrder2Activity.class);
                                startActivity(intent);
                                NewStoreSeckillConfirmActivity.this.finish();
                            }
                        });
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * A successful bind reloads the order with all three arguments empty; the result returns
     * through showComfirmCartlist.
     */
    @Override
    public void showbindStoreDiscount(Boolean data) {
        if (data){
            mPresenter.comfirmCartlist("","","");
        }
    }

    /**
     * Asks for page 1 with rollpage 999. Nothing is sent while mPresenter is still null.
     */
    public void getAddressList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "addressres");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "999");
            hashMap.put("type", "getlist");
            mPresenter.getAddressList(AppUtils.getHashMapData(hashMap));
        }

    }
    /**
     * Every entry whose is_default is "1" is passed to initAddress, so when several are marked the
     * last one wins. When none is marked, addressId stays empty and submitting asks for an
     * address.
     */
    @Override
    public void showAddressList(ArrayList<Address> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + data.get(i).getIs_default());
                    initAddress(data.get(i));
                }
            }
        }
    }

    /**
    * 销售员
    */
    private void alertSalesman() {
        // Without a loaded order, or with an empty salesman list, only an alert is shown.
        // Otherwise the list is saved through UserManage before the chooser opens.
        if (productCount == null || productCount.getAgentsealsman() == null || productCount.getAgentsealsman().size() <= 0) {
            UiUtils.alertShowCommon(this, "未添加销售员");
            return;
        }

        //保存销售员列表
        UserManage.getInstance().saveStoreSalesman(productCount.getAgentsealsman());

        // Names fill indices 1 to n of an array sized n + 2, so a clicked position p maps to
        // salesman p − 1. With 3 salesmen, positions 1 to 3 select one, while any other position
        // clears sealmanid and shows "未选择".
        String[] arr = new String[productCount.getAgentsealsman().size() + 2];
        for (int i = 1; i <= productCount.getAgentsealsman().size(); i++) {
            arr[i] = productCount.getAgentsealsman().get(i - 1).getName();
        }
        AlertView alertView = new AlertView(null, null, null, null, arr, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position > 0 && position <= productCount.getAgentsealsman().size()) {
                    sealmanid = productCount.getAgentsealsman().get(position - 1).getId();
                    tvXiaoshouyuan.setText(productCount.getAgentsealsman().get(position - 1).getName());
                } else {
                    sealmanid = "";
                    tvXiaoshouyuan.setText("未选择");
                }
            }
        });
        alertView.setCancelable(true).show();
    }

    /**
     * Address picking returns via REQUEST_CODE. The salesman row here only shows an alert. The
     * coupon row passes totlal as the condition and opens only when totlal is above zero.
     */
    @OnClick({R.id.ll_selecr_address, R.id.rl_xiaoshouyuan, R.id.rl_youhuiyuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selecr_address:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("key", "标识");
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_xiaoshouyuan:
                UiUtils.alertShowCommon(this, "暂无销售员");
                break;
            case R.id.rl_youhuiyuan:
                if (totlal >0) {
                    Intent intent31 = new Intent(this, StoreDiscountActivity.class);
                    intent31.putExtra("condition", totlal);
                    intent31.putExtra("gwc",true);
                    startActivityForResult(intent31, REQUEST_CODE_YOU_HUI);
                }else{
                    UiUtils.alertShowError(this, "账单总额为零，不能使用优惠劵");
                }
                break;
            default:

        }
    }

    /**
     * The hint is highlighted when at least one coupon has can_selected "1". An empty list, or a
     * list with none selectable, shows the grey no-coupon text.
     */
    @Override
    public void renderCouponListResult(ArrayList<Coupon> coupons) {
        if (coupons.size() > 0) {
            boolean flag = false;
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getCan_selected().equals("1")) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                tvYouhui.setText(Html.fromHtml(" <font color='#FF6B7D'>当前订单可使用优惠券</font>"));
            } else {
                tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));
            }

        } else {
            tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));
        }
    }

    @Override
    public void renderGetCodeResult(boolean result) {

    }

    /**
     * Dismisses the dialog and cancels the pending auto-close. Exceptions are printed and
     * otherwise ignored.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses and drops the loading dialog, and unregisters the receiver added in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * The dialog and its 60 dp GIF view are built once and reused; later calls only show it if it
     * is hidden. The user can cancel it by touching outside or pressing back.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView view = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                view.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(view, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Auto-closes the loading dialog after 20 000 ms in case hideLoading is never called.
            // Each call replaces any earlier one.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 1000 * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run by runnableLoading when the timeout fires, with the same steps as hideLoading.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread handler used only for the loading timeout, separate from mHandler1, which
     * carries payment results.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * 支付方式 (取值由Dialog 回调设置)
     */
    String payType = "1";
    /**
     * 选择的销售员id (没选择就是空)
     */
    String sealmanid = "";

    /*支付*/
    public void topPay() {
        // payType follows the tvFU label: "立即支付" gives 1, "线下支付" gives 3, and any other text keeps
        // the previous value, which starts as 1.
        Log.e("print", "topPay: ===》" + payType);
        String ss = tvFU.getText().toString();
        if (ss.equals("立即支付")) {
            payType = "1";
        }
        if (ss.equals("线下支付")) {
            payType = "3";
        }
        //备注
        String mark = clearEditTextBeizhu.getText().toString();
        //收货地址
        if (TextUtils.isEmpty(addressId)) {
            UiUtils.alertShowCommon(this, "请选择收货地址");
            return;
        }
        // The coupon id is sent once any coupon has come back from the picker, and an empty string
        // otherwise. sealmanid stays empty unless alertSalesman set it.
        if (coupon != null) {
            mPresenter.commitOrder(sealmanid, coupon.getId(), addressId, mark, payType, "");
        } else {
            mPresenter.commitOrder(sealmanid, "", addressId, mark, payType, "");
        }
    }

    /**
     * Set in onActivityResult from the coupon picker, and null until then.
     */
    Coupon coupon;

    /**
     * Empty data is ignored. Otherwise the JSON is parsed into AwardData and kept in the data
     * field, and malformed JSON makes Gson throw.
     */
    @Override
    public void showAwardData(String data) {
        //加载抽奖数据
        if (TextUtils.isEmpty(data)) return;
        LogUtils.i("print", "抽奖页面==》" + data);
        Gson gson = new Gson();
        AwardData baseResponse = gson.fromJson(data, new TypeToken<AwardData>() {
        }.getType());
        this.data = baseResponse;
        baseResponse.getActivity_info().getNumbers();
     }

    /**
     * Holds the last parsed award data. The parameter named data in showAwardData shadows this
     * field, which is why it is written through this.data there.
     */
    AwardData data;
    @Override
    public void show_repurchase_region(String data) {

    }
    @Override
    public void showLotteryDraw(String data) {

    }
}
