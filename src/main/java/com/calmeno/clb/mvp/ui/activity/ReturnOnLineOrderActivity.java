/*
 * Shows the refund records of one order and, unless the order's state is "6", lets the user
 * approve or reject the refund with a reason. initData reads the order id and state from the
 * intent, wires the radio group, the reason picker and the submit button, then asks the presenter
 * for the refund details. The presenter answers through showData, which fills the list, and
 * through showOrderlistData after a submission. The radio group writes the shared type field,
 * which the reason picker and the submit button both read. showLoading and hideLoading drive one
 * lazily built GIF dialog with a 20-second automatic close.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReturnOnLineOrderComponent;
import com.calmeno.clb.di.module.ReturnOnLineOrderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.entity.ReturnOnLine;
import com.calmeno.clb.mvp.presenter.ReturnOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 退款 审核
 */
public class ReturnOnLineOrderActivity extends BaseActivity<ReturnOnLineOrderPresenter> implements ReturnOnLineOrderContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.tv_node)
    ClearEditText tvNode;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    /**
     * Holds the picker dialog last opened from tvTongyi, so the lambdas passed to
     * DialogUtil.retuenSelect can dismiss it.
     */
    Dialog dialog;
    private Dialog loadingDialog;
    /**
     * Decision sent as "result": "1" approves and "0" rejects, matching the result codes listed in
     * the adapter. It starts as "1", so approval is assumed until the radio group changes it.
     */
    private String type = "1";
    private String orderId = "", stateid = "";
    private Handler mHandler = new Handler();
    /**
     * Posted 20000 ms after each showLoading call, so the dialog closes on its own if hideLoading
     * never runs.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module around this view and injects the presenter
        // into mPresenter. initData calls mPresenter, so injection must have happened before it
        // runs.
        DaggerReturnOnLineOrderComponent
                .builder()
                .appComponent(appComponent)
                .returnOnLineOrderModule(new ReturnOnLineOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_return_on_line_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("退款管理");
        navBack.setOnClickListener(v -> finish());
        // Both extras are expected in the launching intent. A missing "stateid" is null, and the
        // equals call below would then throw.
        orderId = getIntent().getStringExtra("id");
        stateid = getIntent().getStringExtra("stateid");
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        // For example, stateid "6" hides ll_handle, leaving only the refund list. Any other value,
        // such as "2", shows it.
        if (stateid.equals("6")) {
            llHandle.setVisibility(View.GONE);
        } else {
            llHandle.setVisibility(View.VISIBLE);
        }
        // Each switch resets the label. Approval puts "同意退款" back, and rejection puts the "请选择"
        // placeholder, which the submit handler refuses to send until a real reason is picked.
        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_group1:
                        type = "1";
                        tvTongyi.setText("同意退款");
                        break;
                    case R.id.rd_group2:
                        tvTongyi.setText("请选择");
                        type = "0";
                        break;
                }
            }
        });
        // The picker offers only "同意退款" when approving, and "已打包好的物品" or "其他" when rejecting. The
        // chosen text is written back into tvTongyi, and that label is what the submit button
        // reads.
        tvTongyi.setOnClickListener(v -> {
            if (type.equals("1")) {
                ArrayList<String> orderStatus = new ArrayList<>();
                orderStatus.add("同意退款");
                dialog = DialogUtil.retuenSelect(ReturnOnLineOrderActivity.this, tvTongyi.getText().toString(), orderStatus, view -> {
                    dialog.dismiss();
                }, (leftOrRight, text) -> {
                    dialog.dismiss();
                    tvTongyi.setText(text);
                });
            } else {
                ArrayList<String> orderStatus = new ArrayList<>();
                orderStatus.add("已打包好的物品");
                orderStatus.add("其他");
                dialog = DialogUtil.retuenSelect(ReturnOnLineOrderActivity.this, tvTongyi.getText().toString(), orderStatus, view -> {
                    dialog.dismiss();
                }, (leftOrRight, text) -> {
                    dialog.dismiss();
                    tvTongyi.setText(text);
                });
            }
        });
        btnOk.setOnClickListener(v -> {
            String overrule_reason;
            // With "其他" the typed note becomes the reason, and an empty note returns without
            // sending or telling the user. Otherwise the label text itself is sent, including
            // "同意退款" on approval, unless a rejection still shows the "请选择" placeholder.
            if (tvTongyi.getText().equals("其他")) {
                overrule_reason = tvNode.getText().toString();
                if (TextUtils.isEmpty(overrule_reason)) {
                    return;
                }
            } else {
                overrule_reason = tvTongyi.getText().toString();
                if (type.equals("0") && overrule_reason.equals("请选择")) {
                    return;
                }
            }
            // For example, rejecting with "其他" and the note "x" sends act "refundsend", the user's
            // token, the order id, result "0" and overrule_reason "x".
            HashMap<String, String> mape = new HashMap<>();//retuenStatu
            mape.put("act", "refundsend");
            mape.put("token", UserManage.getInstance().getUser().token);
            mape.put("id", orderId);
            mape.put("result", type);
            mape.put("overrule_reason", overrule_reason);
            mPresenter.retuenStatu(mape);
        });

        // Only page 1 is requested, with rollpage "99". This class never fetches further pages.
        HashMap<String, String> mape = new HashMap<>();//退款详情
        mape.put("act", "refundinfo");
        mape.put("token", UserManage.getInstance().getUser().token);
        mape.put("id", orderId);
        mape.put("p", "1");
        mape.put("rollpage", "99");
        mPresenter.getData(mape);
    }

    @Override
    public void showLoading() {
        try {
            // Built once and then reused: a 60 dp square ImageView holding the GIF, which the user
            // can cancel with back or with a touch outside it.
            if (loadingDialog == null) {//GIF加载
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams =
                        new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gifView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (loadingDialog != null) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
            // Every call replaces any earlier 20000 ms timeout with a fresh one.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog and cancels the timeout only if the dialog is showing. When it is not
     * showing, a pending timeout stays posted, and closeDialog later finds nothing to dismiss.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The posted timeout is not removed here. If it fires after this, closeDialog sees
     * loadingDialog as null and does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Run by runnableLoading when the 20-second timeout expires. It repeats hideLoading's checks,
     * so it does nothing if the dialog is already gone.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * True marks the result RESULT_OK for the caller and closes the screen. False leaves the
     * screen open so the user can submit again.
     */
    @Override
    public void showOrderlistData(Boolean boo) {
        if (boo) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * An empty list leaves the RecyclerView's adapter as it was, so nothing new is shown.
     */
    @Override
    public void showData(ArrayList<ReturnOnLine> returnOnLines) {
        if (returnOnLines.size() > 0) {
            recyclerview.setAdapter(new ReturnOnLineAdapter(returnOnLines));
        }
    }

    /**
     * Binds each ReturnOnLine to one returnonline_item row: the refund reason, a status word, the
     * application time and the overrule reason and time.
     */
    private class ReturnOnLineAdapter extends BaseQuickAdapter<ReturnOnLine, BaseViewHolder> {
        public ReturnOnLineAdapter(List<ReturnOnLine> data) {
            super(R.layout.returnonline_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReturnOnLine item) {
            TextView tvLiyou = helper.getView(R.id.tv_liyou);
            TextView tvShenqingTime = helper.getView(R.id.tv_shenqing_time);
            TextView tvEnd = helper.getView(R.id.tv_end);
            TextView tvNodeApply = helper.getView(R.id.tv_overrule_reason);
            TextView tvTime = helper.getView(R.id.tv_overrule_time);
            tvLiyou.setText(item.getRefund_reason());
            // At most one of the four checks matches. A result outside "0" to "3" leaves tvEnd's
            // text unchanged.
            if (item.getResult().equals("0")) {//result 0不同意 1同意 2待处理 3已取消
                tvEnd.setText("不同意");
            }
            if (item.getResult().equals("1")) {
                tvEnd.setText("同意");
            }
            if (item.getResult().equals("2")) {
                tvEnd.setText("待处理");
            }
            if (item.getResult().equals("3")) {
                tvEnd.setText("已取消");
            }
            // refund_time must be a numeric string. Long.parseLong throws NumberFormatException on
            // anything else, including null.
            tvShenqingTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getRefund_time())));
            // The reason and time are shown only when overrule_time is set. Otherwise both views
            // are cleared.
            if (!TextUtils.isEmpty(item.getOverrule_time())) {
                tvNodeApply.setText(item.getOverrule_reason());
            } else {
                tvNodeApply.setText("");
            }
            if (!TextUtils.isEmpty(item.getOverrule_time())) {
                tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getOverrule_time())));
            } else {
                tvTime.setText("");
            }
        }
    }

}
