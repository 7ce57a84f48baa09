/*
 * Collects how an online order is shipped and sends it. initData loads the carrier list through
 * the presenter into logistics, and the carrier row picks from that list. onViewClicked switches
 * the delivery method, which shows or hides the carrier and tracking rows, and on confirm sends
 * orderedit. showOrderlistData finishes with RESULT_OK when the server accepts. shipping_method,
 * logisticsId and the tracking field are the state these steps share.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSendOnLineOrderComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.SendOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发货 of an online-mall order ("orderid"): the delivery method (1 送货上门, 2 到店自提, 3 快递配送),
 * for express the carrier (logisticslist) and tracking number, then orderedit. A shipped order
 * closes the screen with RESULT_OK.
 */
public class SendOnLineOrderActivity extends BaseActivity<SendOnLineOrderPresenter> implements SendOnLineOrderContract.View {

    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_num)
    ClearEditText tvNum;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.rl_wuliu)
    RelativeLayout rlWuliu;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;

    /**
     * Order id from the intent, sent as id in orderedit.
     */
    private String orderid;
    /** "3" (express) until another method is picked. */
    private String shipping_method = "3";
    /**
     * Empty until a carrier is picked. While it is empty, an express shipment cannot be confirmed.
     */
    private String logisticsId = "";
    /**
     * Carrier choices, rebuilt by each showlogisticslistData call.
     */
    private final ArrayList<DialogSelete> logistics = new ArrayList<>();
    /**
     * Kept so that the cancel action inside the method dialog can dismiss it.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSendOnLineOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_on_line_order; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderid = getIntent().getStringExtra("orderid");
        navTitle.setText("发货");
        navBack.setOnClickListener(v -> finish());
        // This label matches the default method 3, so the two must change together.
        tvPeisong.setText("快递配送");
        rlWuliu.setOnClickListener(v -> {
            // Before the carrier list arrives, or if it came back empty, a toast is shown instead
            // of the picker.
            if (logistics.isEmpty()) {
                ToastUtils.showToast("暂无物流公司");
                return;
            }
            DialogUtil.showPadMultipleChoice(this, tvWuliu, true, 1, logistics, logisticsId, 0.1f, 10,
                    (id, name) -> {
                        // The picked carrier's id is stored for orderedit, and its name is shown
                        // in the row.
                        logisticsId = id;
                        tvWuliu.setText(name);
                    }, 150, 200);
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "logisticslist");
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getlogisticslistData(params);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_peisong:
                dialog = DialogUtil.sendExpressSelect(this, tvPeisong.getText().toString(), v -> dialog.dismiss(), type -> {
                    // An unrecognised label leaves the method unchanged, although the label is
                    // still shown. For example, 到店自提 sets 2 and hides both express rows.
                    if (type.equals("送货上门")) {
                        shipping_method = "1";
                    }
                    if (type.equals("到店自提")) {
                        shipping_method = "2";
                    }
                    if (type.equals("快递配送")) {
                        shipping_method = "3";
                    }
                    tvPeisong.setText(type);
                    // Carrier and tracking number are asked only for express.
                    int express = "3".equals(shipping_method) ? View.VISIBLE : View.GONE;
                    rlWuliu.setVisibility(express);
                    rlNum.setVisibility(express);
                });
                break;
            case R.id.btn_ok:
                // Only express requires a carrier and a tracking number; methods 1 and 2 skip this
                // check.
                if ("3".equals(shipping_method) && (TextUtils.isEmpty(logisticsId) || TextUtils.isEmpty(tvNum.getText()))) {
                    ToastUtils.showToast("请选择物流公司并填写物流单号");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "orderedit");
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("id", orderid);
                params.put("shipping_method", shipping_method);
                // The carrier id and tracking text are sent for every method as they stand, empty
                // unless they were entered earlier.
                params.put("logistics_id", logisticsId);
                params.put("shipping_code", tvNum.getText().toString());
                mPresenter.setOrderlistData(params);
                break;
        }
    }

    @Override
    public void showOrderlistData(Boolean list) {
        // A false result keeps the screen open for another try.
        if (list) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** The carriers as a JSON array of {id, name}. */
    @Override
    public void showlogisticslistData(String list) {
        // Cleared first so that a repeated load does not duplicate carriers. Empty text leaves the
        // list empty.
        logistics.clear();
        if (TextUtils.isEmpty(list)) {
            return;
        }
        List<HashMap<String, String>> rows = new Gson().fromJson(list, new TypeToken<List<HashMap<String, String>>>() {
        }.getType());
        for (HashMap<String, String> row : rows) {
            // A row missing id or name yields a null in that entry.
            logistics.add(new DialogSelete(row.get("id"), row.get("name")));
        }
    }

    /**
     * No progress indicator is shown during requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields from the activity's current views, so it must run
        // once the layout is in place.
        ButterKnife.bind(this);
    }
}
