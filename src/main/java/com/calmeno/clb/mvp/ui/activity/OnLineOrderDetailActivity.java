/*
 * Shows the details of one online order, and when the incoming state id is "3" it lets the user
 * pick a delivery method, type a tracking number and submit them. initData reads the "id" and
 * "orderid" extras and sets up the editable or read-only controls. It then asks the injected
 * presenter for "orderinfo", whose result fills the views in showOnLineOrderDetailData. The OK
 * button sends "orderedit" through a second, hand-built presenter, and a true result closes the
 * screen with RESULT_OK. The shipping_method field is shared by the detail load, the delivery
 * picker and the submit. A GIF loading dialog closes itself 20 s after the latest showLoading
 * call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOnLineOrderDetailComponent;
import com.calmeno.clb.di.module.OnLineOrderDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.SendOnLineOrderModel;
import com.calmeno.clb.mvp.model.entity.OnLineOrderDetail;
import com.calmeno.clb.mvp.presenter.OnLineOrderDetailPresenter;
import com.calmeno.clb.mvp.presenter.SendOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements two view contracts: mPresenter, which Dagger injects, serves the order-detail
 * contract, and presenter3 serves the send-order contract.
 */
public class OnLineOrderDetailActivity extends BaseActivity<OnLineOrderDetailPresenter> implements OnLineOrderDetailContract.View, SendOnLineOrderContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_num)
    ClearEditText tvNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Created lazily on the first showLoading call, reused after that, and dropped in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Filled from the "id" extra; the value "3" turns on editing of the delivery method and the
     * tracking number.
     */
    private String stateid = "";
    private String orderid = "";
    private Handler mHandler = new Handler();
    /**
     * Runs when the 20 s timeout that showLoading schedules on mHandler expires.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            OnLineOrderDetailActivity.this.closeDialog();
        }
    };
    /**
     * Delivery code "1", "2" or "3", set by the loaded detail or by the picker and sent as
     * shipping_method on submit; it stays "" until one of those sets it.
     */
    private String shipping_method = "";
    Dialog dialog;
    /**
     * Built by hand in the private setupActivityComponent, not by Dagger, and used only for the
     * order-edit request.
     */
    private SendOnLineOrderPresenter presenter3;

    /**
     * The Dagger component injects mPresenter here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOnLineOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .onLineOrderDetailModule(new OnLineOrderDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Builds presenter3 from the application component's repository manager, error handler, image
     * loader and app manager, with this activity as its view.
     */
    private void setupActivityComponent() {
        presenter3 = new SendOnLineOrderPresenter(new SendOnLineOrderModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson(), BaseApplication.GetAppContext()
        ), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, so presenter3 exists before the OK button can be clicked.
        setupActivityComponent();
        navTitle.setText("订单详情");
        stateid = getIntent().getStringExtra("id");
        orderid = getIntent().getStringExtra("orderid");
        Log.e("print", "订单号为: " + orderid);
        // Editable mode: the controls get a rounded background, the OK button shows, and a
        // collapse arrow marks the delivery field as a picker.
        if (stateid.equals("3")) {
            Drawable dw = this.getResources().getDrawable(R.drawable.common_round_bg12);
            btnOk.setVisibility(View.VISIBLE);
            tvPeisong.setBackground(dw);
            tvNum.setBackground(dw);
            tvNum.setEnabled(true);
            tvPeisong.setEnabled(true);

            Drawable drawable = getResources().getDrawable(R.mipmap.collapse);
            // setCompoundDrawables uses the drawable's own bounds, so without setBounds the arrow
            // would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPeisong.setCompoundDrawables(null, null, drawable, null);

        } else {
            // Read-only mode: no arrow, no OK button, white backgrounds, and both inputs are
            // disabled.
            tvPeisong.setCompoundDrawables(null, null, null, null);
            btnOk.setVisibility(View.GONE);
            tvPeisong.setBackgroundColor(Color.parseColor("#ffffff"));
            tvNum.setBackgroundColor(Color.parseColor("#ffffff"));
            tvNum.setEnabled(false);
            tvPeisong.setEnabled(false);
        }
        // Copies the displayed address text to the clipboard.
        tvCopy.setOnClickListener((View v) -> {
            String address = tvAddress.getText().toString();
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
            cmb.setText(address);
            Toast.makeText(OnLineOrderDetailActivity.this, "已复制到粘贴版", Toast.LENGTH_SHORT).show();
        });

        // Requests the order with act "orderinfo", the order id and the current user's token; the
        // reply arrives in showOnLineOrderDetailData.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "orderinfo");
        params.put("id", orderid);
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getOnLineOrderlistData(params);
        // A span count of 1 lays out the goods as a single-column list.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
    }

    /**
     * 隐藏loading对话框
     */
    @Override
    public void hideLoading() {

        // Dismisses the dialog and cancels the pending timeout, so the runnable does not fire
        // later.
        try {

            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before the activity goes away, then drops the
        // reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }


    /**
     * 显示loading对话框
     */
    @Override
    public void showLoading() {

        try {

            // The GIF dialog is built only once; any exception, including one from loading the
            // GIF, is caught below and only printed.
            if (loadingDialog == null) {

                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // The GIF view is a 60 dp square, converted to pixels for this screen.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                // The user can also dismiss the dialog by touching outside it or by pressing back.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);

            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Auto-close after 20 * 1000 ms = 20 s. Each call replaces any pending callback, so
            // the timeout always counts from the latest call.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Does the same work as hideLoading; runnableLoading calls it when the 20 s timeout expires.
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

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Binding searches the window's decor view, so the layout must already be set by the time
     * super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.tv_peisong, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // Submits the "orderedit" request with the current shipping_method and the typed
            // tracking number; the reply arrives in showOrderlistData.
            case R.id.btn_ok:
                String kuaidiNumber = tvNum.getText().toString();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("act", "orderedit");
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("id", orderid);
                params.put("shipping_method", shipping_method);
                params.put("shipping_code", kuaidiNumber);
                presenter3.setOrderlistData(params);
                break;
            case R.id.tv_peisong:
                String app = tvPeisong.getText().toString();
                // Preselects the current label if it is one of the three methods, and otherwise
                // "快递配送"; for example, an empty field opens with "快递配送" selected.
                dialog = DialogUtil.sendExpressSelect(this,
                        !app.equals("送货上门") && !app.equals("到店自提") && !app.equals("快递配送") ? "快递配送" : app, view13 -> {
                            // The close action dismisses the dialog that the dialog field holds.
                            dialog.dismiss();
                        }, new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String type) {
                                // Maps the chosen label to its code and shows it: "送货上门" gives
                                // "1", "到店自提" gives "2" and "快递配送" gives "3"; any other label
                                // changes nothing.
                                if (type.equals("送货上门")) {
                                    shipping_method = "1";
                                    tvPeisong.setText("送货上门");
                                }
                                if (type.equals("到店自提")) {
                                    shipping_method = "2";
                                    tvPeisong.setText("到店自提");
                                }
                                if (type.equals("快递配送")) {
                                    shipping_method = "3";
                                    tvPeisong.setText("快递配送");
                                }

                            }
                        });
                break;
        }
    }

    @Override
    public void showOnLineOrderDetailData(OnLineOrderDetail onLineOrderDetail) {
        tvOrder.setText(onLineOrderDetail.getOrder_sn());
        tvName.setText(onLineOrderDetail.getName());
        tvPhone.setText(onLineOrderDetail.getPhone());
        tvAddress.setText(onLineOrderDetail.getAddress());
        // Payment codes "1" to "3" map to labels; any other code leaves tvPaytype showing its
        // previous text.
        if (onLineOrderDetail.getPayment_code().equals("1")) {
            tvPaytype.setText("线上支付");
        }
        if (onLineOrderDetail.getPayment_code().equals("2")) {
            tvPaytype.setText("线下支付");
        }
        if (onLineOrderDetail.getPayment_code().equals("3")) {
            tvPaytype.setText("会员卡支付");
        }
        tvAmount.setText(onLineOrderDetail.getOrder_amount());
        // The tracking box starts empty when it is editable and shows "无" when it is read-only.
        if (stateid.equals("3")) {
            tvNum.setText("");
        } else {
            tvNum.setText("无");
        }
        // Shows the delivery method and seeds shipping_method with it, so a submit without opening
        // the picker resends the method the order already has.
        if (onLineOrderDetail.getShipping_method().equals("1")) {
            tvPeisong.setText("送货上门");
            shipping_method = "1";
        }
        if (onLineOrderDetail.getShipping_method().equals("2")) {
            tvPeisong.setText("到店自提");
            shipping_method = "2";
        }
        if (onLineOrderDetail.getShipping_method().equals("3")) {
            tvPeisong.setText("快递配送");
            shipping_method = "3";
        }

        // The adapter is set only when the order has goods; with none, the list stays without an
        // adapter.
        if (onLineOrderDetail.getOrdergoods() != null && onLineOrderDetail.getOrdergoods().size() > 0) {
            recyclerview.setAdapter(new OrdergoodsAdapter(onLineOrderDetail.getOrdergoods()));
        }
    }

    @Override
    public void showOrderlistData(Boolean list) {
        // A false result keeps the screen open.
        if (list) {
            // RESULT_OK tells the caller the order was updated.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_on_line_order_detail;
    }

    @Override
    public void showlogisticslistData(String list) {

    }


    /**
     * Fills one ordergoods_item row per order item, showing its name, quantity, price and
     * specification.
     */
    private class OrdergoodsAdapter extends BaseQuickAdapter<OnLineOrderDetail.OrdergoodsBean, BaseViewHolder> {
        public OrdergoodsAdapter(List<OnLineOrderDetail.OrdergoodsBean> data) {
            super(R.layout.ordergoods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineOrderDetail.OrdergoodsBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_num = helper.getView(R.id.num);
            TextView tv_guig = helper.getView(R.id.guig);
            TextView tv_price = helper.getView(R.id.tv_price);
            // The specification reads "规格  无" when spec_name is empty, even if spec_name_s is set;
            // with spec_name "A" and spec_name_s "B" it reads "规格  A  B".
            if (TextUtils.isEmpty(item.getSpec_name())) {
                tv_guig.setText("规格  " + "无");
            } else {
                tv_guig.setText("规格  " + item.getSpec_name());
                if (!TextUtils.isEmpty(item.getSpec_name_s())) {
                    tv_guig.setText("规格  " + item.getSpec_name() + "  " + item.getSpec_name_s());
                }
            }
            tv_name.setText(item.getGoods_name());
            tv_num.setText("数量  " + item.getGoods_num());
            tv_price.setText("价格  " + item.getGoods_price());

        }
    }
}
