/*
 * Shows the lines of one set meal passed in the "list" extra, one row each, with no paging or
 * refresh. Tapping a row's refund button checks a permission first. It then starts
 * ChierRefundGoodsActivity for that line, passing the order number from this screen's own
 * "ordernum" extra. When that screen returns RESULT_OK, this one sets RESULT_OK and closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerTaoCanRefundDetailComponent;
import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.presenter.TaoCanRefundDetailPresenter;
import com.calmeno.clb.manage.NewPermission;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 套餐退货: the lines of one set meal of an order (the "list" extra); each line is refunded on its own
 * through ChierRefundGoodsActivity, and a refund closes this screen with RESULT_OK.
 */
public class TaoCanRefundDetailActivity extends BaseActivity<TaoCanRefundDetailPresenter> implements TaoCanRefundDetailContract.View {

    /**
     * Request code for the refund screen; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int CODE_REFUND = 1;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview_pro)
    RecyclerView recyclerviewPro;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaoCanRefundDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tao_can_refund_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is cast without a check. If it is missing, list is null and BaseQuickAdapter
        // starts with an empty list.
        List<NewCashierConsumeList.ProListBean> list = (List<NewCashierConsumeList.ProListBean>) getIntent().getSerializableExtra("list");
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("套餐退货");
        // Both refresh and load-more are off, so the rows stay fixed for the life of the screen.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // A one-column grid, which lays out like a vertical list.
        recyclerviewPro.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPro.setAdapter(new LineAdapter(list));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed refund leaves this screen open with its rows unchanged.
        if (requestCode == CODE_REFUND && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast in Preconditions before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // ArmsUtils.startActivity does the launch once the intent has passed the null check.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One row per line of the set meal: name, count and amount, with 退货 while the line is not refunded.
     */
    private class LineAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
        LineAdapter(List<NewCashierConsumeList.ProListBean> list) {
            super(R.layout.taocan_refund_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_numbers, "x" + item.getNumbers());
            helper.setText(R.id.tv_amount, "￥" + item.getAmount());
            // Only isrefund "1" marks a line as refunded; any other value, null included, keeps
            // the button active.
            boolean refunded = "1".equals(item.getIsrefund());
            helper.setText(R.id.tv_return, refunded ? "已「退款」" : "退款");
            // A disabled view fires no clicks, so refunded lines cannot start another refund even
            // though the listener is still set.
            helper.getView(R.id.tv_return).setEnabled(!refunded);
            helper.getView(R.id.tv_return).setOnClickListener(v -> {
                // NewPermission.checkAccess with code "10" gates the refund; when it fails,
                // nothing is started.
                if (!NewPermission.checkAccess(mContext, "10")) {
                    return;
                }
                Intent intent = new Intent(TaoCanRefundDetailActivity.this, ChierRefundGoodsActivity.class);
                intent.putExtra("id", item.getId());
                // The line's id, count and amount are passed as they are, together with type "1".
                intent.putExtra("numbers", item.getNumbers());
                intent.putExtra("amount", item.getAmount());
                // ordernum is read from this activity's intent, not from the line.
                intent.putExtra("ordernum", getIntent().getStringExtra("ordernum"));
                intent.putExtra("type", "1");
                // The result returns to the activity's onActivityResult under CODE_REFUND.
                startActivityForResult(intent, CODE_REFUND);
            });
        }
    }
}
