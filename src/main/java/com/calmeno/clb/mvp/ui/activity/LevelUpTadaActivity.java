/*
 * Shows the shops returned by a shop_list request, lets the user tick branch shops for renewal,
 * prices the selection, and pays through Alipay. initData sets up the views and asks the presenter
 * for shops, and showShopData builds the list adapter. Row clicks toggle a shop's flag and rewrite
 * the price in tvPrice. Submit confirms with a dialog, sends the checked shop ids and that price
 * text to systemRecharge, and showSystemRecharge passes the returned url to gotoPay. Payment runs
 * on a worker thread and reports back to the main thread through mHandler1, which shows success or
 * failure. The adapter, dialog and tvPrice text are shared between these steps.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLevelUpTadaComponent;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.entity.LevelUpBean;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.presenter.LevelUpTadaPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelUpTadaActivity extends BaseActivity<LevelUpTadaPresenter> implements LevelUpTadaContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Null until showShopData builds it; the submit handler and the row click handler both read
     * its data.
     */
    BaseQuickAdapter adapter = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter, which every
        // server request here goes through.
        DaggerLevelUpTadaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id for this screen, supplied to the base activity.
        return R.layout.activity_level_up_tada;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("连锁版续费");

        // Pan the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        //点击返回
        navBack.setOnClickListener(v -> finish());
        // Nothing happens when there is no presenter. Otherwise the user must confirm in a dialog
        // before any payment request is sent.
        tvSubmit.setOnClickListener(v -> {
            if (mPresenter != null) {
                // Kept in a field so the confirm callback below can dismiss the same dialog after
                // submitting.
                dialog = DialogUtil.showNewCommonConfirm(this, "提示",
                        "注意：未勾选续费的分店将立即被暂停使用，该店所有店员将无法登陆，小程序也将暂停使用，直到该店重新续费。是否继续?",
                        v1 -> {
                            //提交支付表单
                            ArrayList<String> arrayList = new ArrayList<>();
                            // Collects the ids of every checked row. The parent shop is included
                            // because showShopData pre-checks it and clicks can't untick it.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                LevelUpBean bean = (LevelUpBean) adapter.getData().get(i);
                                if (bean.isCheck()) {
                                    arrayList.add(bean.getId());
                                }
                            }

                            HashMap<String, String> params = new HashMap<>();
                            params.put("act", "system_recharge_ultimate");
                            params.put("channel", "1");
                            //充值价格
                            params.put("money", tvPrice.getText().toString());
                            //分店id
                            params.put("shopids", AppUtils.getIds(arrayList));
                            mPresenter.systemRecharge(AppUtils.getHashMapData(params));

                            dialog.dismiss();
                        }, "支付", "取消");
            }
        });

        // Starting price, the same amount the click handler uses for four or fewer checked shops.
        tvPrice.setText("199");
        AppUtils.setTypeface(this, tvPrice);

        // A grid with one span lays the shops out as a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));

        getShopData();
    }

    private void getShopData() {
        // Without a presenter no request is made and the list stays empty.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "shop_list");
            params.put("channel", "1");
            mPresenter.getShopData(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showSystemRecharge(String result) {
        // Expects a JSON object with a "url" string. Bad JSON or a missing key is caught and
        // logged, and no payment starts.
        try {
            String url = new JSONObject(result).getString("url");
            gotoPay(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShopData(String result) {
        ArrayList<LevelUpBean> dataSearch;
        // A null or empty response gives an empty list. Otherwise Gson parses a JSON array of
        // shops.
        if (TextUtils.isEmpty(result)) {
            //为空时
            dataSearch = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + result);
            Gson gson = new Gson();
            dataSearch = gson.fromJson(result, new TypeToken<ArrayList<LevelUpBean>>() {
            }.getType());
        }

        //将父店选中
        for (int i = 0; i < dataSearch.size(); i++) {
            // A parentid of "0" marks the parent shop, which always starts checked and is always
            // part of the renewal.
            if (dataSearch.get(i).getParentid().equals("0")) {
                dataSearch.get(i).setCheck(true);
            }
        }

        adapter = new BaseQuickAdapter<LevelUpBean, BaseViewHolder>(R.layout.leveup_layout, dataSearch) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
                super.onBindViewHolder(holder, position, payloads);

                if (payloads.isEmpty()) {
                    Log.e("print", "payloads.isEmpty(): " + position);
                    super.onBindViewHolder(holder, position);
                } else {
                    Log.e("print", "payloads.getData(): " + position);
                    //进行局部刷新
                    LevelUpBean model = getData().get(position);
                    CheckBox viewCb = holder.getView(R.id.cb);

                    // The parent row stays checked whatever its flag says; a branch row mirrors
                    // its flag.
                    if (model.getParentid().equals("0")) {
                        //总店
                        viewCb.setChecked(true);
                    } else {
                        //分店
                        viewCb.setChecked(model.isCheck());
                    }
                }
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, LevelUpBean bean) {
                CheckBox viewCb = baseViewHolder.getView(R.id.cb);
                baseViewHolder.addOnClickListener(R.id.mail);
                baseViewHolder.addOnClickListener(R.id.cb);
                TextView shopName = baseViewHolder.getView(R.id.shop_name);
                shopName.setText(bean.getShopname());

                if (bean.getParentid().equals("0")) {
                    //总店
                    viewCb.setChecked(true);
                    viewCb.setEnabled(false);
                } else {
                    //分店
                    viewCb.setEnabled(true);
                    viewCb.setChecked(bean.isCheck());
                }
            }
        };
        recyclerview.setAdapter(adapter);
        // Clicks on the parent row are ignored. A branch click flips that shop's flag, refreshes
        // its checkbox, and recalculates the price from all checked rows.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LevelUpBean bean = (LevelUpBean) adapter.getItem(position);

            if (bean.getParentid().equals("0")) {
                //总店不参与选中
                return;
            }
            //子店参与选中
            bean.setCheck(!bean.isCheck());
            // A non-null payload makes the payload list non-empty, so onBindViewHolder takes the
            // checkbox-only branch.
            adapter.notifyItemChanged(position, new Object());

            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                LevelUpBean bean1 = (LevelUpBean) adapter.getData().get(i);
                if (bean1.isCheck()) {
                    Log.e("print", "已选店铺: " + bean1.getShopname());
                    arrayList.add(bean1.getShopname());
                }
            }

            //前四个价格都是199
            if (arrayList.size() <= 4) {
                Log.e("print", "4个之内: ");
                tvPrice.setText("199");
            } else {
                int size = arrayList.size() - 3;
                Log.e("print", "倍数: " + size);
                tvPrice.setText(size * 199 + "");
            }

        });
    }

    /**
     * The confirm dialog most recently shown by the submit button.
     */
    Dialog dialog = null;

    /**
     * Message code that tags the payment result posted from the worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * An empty or null url does nothing. PayTask.payV2 blocks until the payment UI finishes, so it
     * runs on a new thread. Its result map is sent to mHandler1 so the outcome is shown on the
     * main thread.
     */
    public void gotoPay(String url) {
        final String payInfo = url;
        if (!TextUtils.isEmpty(payInfo)) {
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(LevelUpTadaActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The handler, not this worker thread, shows the result dialogs.
                    mHandler1.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    //支付回调
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Any status other than "9000", including an absent one, leads to the failure
                    // dialog.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UiUtils.alertShowCommon(LevelUpTadaActivity.this, "续费成功！");
                    } else {
                        UiUtils.alertShowCommon(LevelUpTadaActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
