/*
 * initData reads the optional member from the intent, wires the add and clear buttons and loads
 * the pending items with consume_list. showConsumeList keeps the reply in consumeList and count.
 * Clearing (remove_consumes) and holding (do_cancelled) go through operate, whose reply reloads
 * the list. Returning from any screen started for a result also reloads it. 结算 passes the amounts,
 * the cards and a member id to NewTabSettleActivity, and a settled return for a member resets the
 * page to a walk-in. Since count and consumeList are set only in showConsumeList, 挂单 and 结算 are
 * refused until a non-empty list has arrived.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierComponent;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.presenter.NewCashierPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收银 (old cashier, opened from AnimationActivity, or from a member row's 消费 to sell to that member): the count of pending items, adding goods
 * (NewCashierSearchSeleteActivity), emptying them, holding them (挂单) and settling
 * (NewTabSettleActivity). With "jiegua" 1 it first opens the held orders to take one back.
 */
public class NewCashierActivity extends BaseActivity<NewCashierPresenter> implements NewCashierContract.View {

    /**
     * Request codes for results; only CODE_SETTLE is checked in onActivityResult, and every result
     * reloads the list.
     */
    private static final int CODE_PICK = 1;
    private static final int CODE_HELD = 2;
    private static final int CODE_SETTLE = 3;

    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    @BindView(R.id.recyclerView_current)
    RecyclerView mRecyclerViewCurrent;
    @BindView(R.id.recyclerView_p)
    RecyclerView mRecyclerViewProduct;
    @BindView(R.id.layout_user)
    RelativeLayout layoutUser;
    @BindView(R.id.tv_product_clear)
    TextView tvProductClear;
    @BindView(R.id.tv_product_add)
    TextView tvProductAdd;
    @BindView(R.id.rl_layout_header)
    RelativeLayout rlLayoutHeader;
    @BindView(R.id.new_cashier_number)
    TextView tvNumber;

    /**
     * Number of pending items in the last consume_list reply; it is 0 before any reply and decides
     * whether 挂单 and 结算 proceed.
     */
    private int count;
    /** The pending items as last read: their amounts and the member whose held order was taken back. */
    private NewCashierConsumeList consumeList;
    private LineAdapter mAdapter;
    /** The member sold to (a member row's 消费, with "name"), null for a walk-in. */
    private String userid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_cashier; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("收银");
        tvRight2.setText("解挂");
        mRecyclerViewCurrent.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewProduct.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LineAdapter(new ArrayList<>());
        mRecyclerViewProduct.setAdapter(mAdapter);
        // Null when opened without a member; then consume_list goes out without a userid and the
        // header name is left as it is.
        userid = getIntent().getStringExtra("userid");
        // The first child of layoutUser is the label that shows who is being sold to.
        if (userid != null) ((TextView) layoutUser.getChildAt(0)).setText(getIntent().getStringExtra("name"));
        // The picker gets the same userid, which may be null for a walk-in.
        tvProductAdd.setOnClickListener(v -> startActivityForResult(new Intent(this, NewCashierSearchSeleteActivity.class).putExtra("userid", userid), CODE_PICK));
        tvProductClear.setOnClickListener(v -> operate("remove_consumes"));
        // With jiegua 1 the held orders open at once; the list is still loaded below and is loaded
        // again when that screen returns.
        if (getIntent().getIntExtra("jiegua", 0) == 1) {
            startActivityForResult(new Intent(this, CancelledListActivity.class), CODE_HELD);
        }
        getConsumeList();
    }

    /**
     * Handles nav back, 解挂, 挂单 and 结算 by view id; any other id does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right_text2:
                startActivityForResult(new Intent(this, CancelledListActivity.class), CODE_HELD);
                break;
            case R.id.new_cashier_gd:
                // Holding needs something to hold.
                if (count > 0) {
                    operate("do_cancelled");
                } else {
                    DialogUtil.showFail("暂无商品需要挂单");
                }
                break;
            case R.id.new_cashier_js:
                if (count > 0) {
                    // consumeList is non-null here, because count only becomes positive in the
                    // same call that sets it.
                    Intent settle = new Intent(this, NewTabSettleActivity.class)
                            .putExtra("amount", consumeList.getAmount()).putExtra("ori_amount", consumeList.getOri_amount()).putExtra("userid", userid);
                    // the member's cards, which the settlement pays by
                    if (consumeList.getCard_list() != null) settle.putExtra("list", new ArrayList<>(consumeList.getCard_list()));
                    // A line's own userid, when it is neither empty nor "0", replaces the extra;
                    // with several such lines the last wins, e.g. lines with 0, 17 and 23 send 23.
                    for (NewCashierConsumeList.ProListBean line : consumeList.getPro_list()) {
                        if (!TextUtils.isEmpty(line.getUserid()) && !"0".equals(line.getUserid())) settle.putExtra("userid", line.getUserid());
                    }
                    startActivityForResult(settle, CODE_SETTLE);
                } else {
                    DialogUtil.showFail("未选择商品");
                }
                break;
        }
    }

    private void getConsumeList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "consume_list");
        // A walk-in's request carries no userid.
        if (userid != null) params.put("userid", userid);
        mPresenter.getConsumeList(AppUtils.getHashMapData(params));
    }

    private void operate(String act) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        mPresenter.operate(AppUtils.getHashMapData(params));
    }

    @Override
    public void showConsumeList(NewCashierConsumeList data) {
        // A null pro_list becomes an empty list and is written back, so the loop in click never
        // meets null.
        List<NewCashierConsumeList.ProListBean> lines = data.getPro_list() == null ? new ArrayList<>() : data.getPro_list();
        count = lines.size();
        data.setPro_list(lines);
        consumeList = data;
        tvNumber.setText(String.valueOf(count));
        mAdapter.setNewData(lines);
    }

    @Override
    public void showOperateResult(Boolean isOK) {
        // isOK is not checked: whatever the operation did, the list is reloaded to show the
        // server's state.
        getConsumeList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // once settled, the next sale is a walk-in's
        if (requestCode == CODE_SETTLE && resultCode == RESULT_OK && userid != null) {
            userid = null;
            ((TextView) layoutUser.getChildAt(0)).setText("散客");
        }
        // Every returning screen reloads the list, whatever its result code.
        getConsumeList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
        ButterKnife.bind(this);
    }

    /** One row per pending item: name, count and amount. */
    private static class LineAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
        LineAdapter(List<NewCashierConsumeList.ProListBean> list) {
            // Each row uses myorder_detail_goods_item, filling its name, count and price views.
            super(R.layout.myorder_detail_goods_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            helper.setText(R.id.tv_name, item.getName());
            // The count shows as "x" followed by numbers, e.g. x2.
            helper.setText(R.id.tv_guige, "x" + item.getNumbers());
            helper.setText(R.id.tv_price, "￥" + item.getAmount());
        }
    }
}
