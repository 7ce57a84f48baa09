/*
 * initData reads the cart line from the "data" extra and shows it. It then loads up to 100
 * candidates of the same kind: product_list when the line's type is "0", service_list otherwise.
 * showCandidates turns the reply into id, name and price rows. Tapping a row stores its id in
 * pickedId and redraws the list, so CandidateAdapter ticks that row. Confirm posts change_product
 * with the line's id and pickedId, and showChangeResult closes with RESULT_OK only on success.
 * Pull to refresh reloads the same first page; loading more is off.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calmeno.clb.di.component.DaggerNewCashierChanageProComponent;
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.presenter.NewCashierChanageProPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更换商品 of a cashier cart line (the "data" extra): the line as it is, the products (type "0")
 * or services of the shop to swap it for, and the swap. A swap closes the screen with RESULT_OK.
 */
public class NewCashierChanageProActivity extends BaseActivity<NewCashierChanageProPresenter> implements NewCashierChanageProContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_zong)
    TextView tvZong;
    @BindView(R.id.tv_confim)
    TextView tvComfirm;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_foster)
    RecyclerView recyclerviewFoster;
    @BindView(R.id.ll_foster)
    LinearLayout llFoster;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read once from the intent; initData uses it at once, so the extra has to be present.
     */
    private NewCashierConsumeList.ProListBean line;
    private CandidateAdapter mAdapter;
    /**
     * Empty until a row is tapped; confirm sends nothing while it is empty, and CandidateAdapter
     * compares each row's id against it.
     */
    private String pickedId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierChanageProComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_cashier_chanage_pro; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        line = (NewCashierConsumeList.ProListBean) getIntent().getSerializableExtra("data");
        navTitle.setText("更换商品");
        navBack.setOnClickListener(v -> finish());
        // The foster section is never used here and stays hidden.
        llFoster.setVisibility(View.GONE);
        // Only one page is ever fetched, so loading more is turned off.
        refreshLayout.setEnableLoadMore(false);
        tvName.setText(line.getName());
        tvMember.setText("￥" + line.getAmount());
        // Type "0" is a product and anything else a service; this decides both the label and which
        // list loads.
        boolean product = "0".equals(line.getType());
        tvType.setText(product ? "商品" : "服务");
        tvZong.setText("x" + line.getNumbers());
        ImageUrl.setImageURL4(this, iv, line.getThumb(), 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CandidateAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the id is kept, and the whole list is redrawn because both the previously
            // ticked row and the new one change.
            pickedId = mAdapter.getItem(position)[0];
            mAdapter.notifyDataSetChanged();
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // The refresh indicator stops after 300 ms, whether or not the reply has come.
            layout.finishRefresh(300);
            getCandidates(product);
        });
        tvComfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(pickedId)) {
                ToastUtils.showToast("请选择要更换的商品");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "change_product");
            // item_id names the cart line being changed; pid names the chosen replacement.
            map.put("item_id", line.getId());
            map.put("pid", pickedId);
            mPresenter.changePro(AppUtils.getHashMapData(map));
        });
        getCandidates(product);
    }

    private void getCandidates(boolean product) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", product ? "product_list" : "service_list");
        // This is always page 1 with 100 rows, so candidates beyond the first 100 are not offered.
        map.put("p", "1");
        map.put("rollpage", "100");
        mPresenter.getCandidates(AppUtils.getHashMapData(map));
    }

    /** The candidates as a JSON array of {id, name, price}. */
    @Override
    public void showCandidates(String data) {
        List<String[]> rows = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            try {
                // The reply has to be a JSON array. On a parse error, the rows read before it are
                // still shown. An empty reply clears the list.
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    // optString gives an empty string for a missing field, so a missing price
                    // shows as just "￥".
                    rows.add(new String[]{o.optString("id"), o.optString("name"), o.optString("price")});
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mAdapter.setNewData(rows);
    }

    @Override
    public void showChangeResult(Boolean isOK) {
        // On false the screen stays open and the pick is kept, so confirm can be tried again.
        if (isOK) {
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

    /** One candidate a row (id, name, price); the picked one is ticked. */
    private class CandidateAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
        CandidateAdapter(List<String[]> list) {
            super(R.layout.new_cashier_search_list_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            // The tick goes on the row whose id equals pickedId.
            helper.setText(R.id.tv_name, (item[0].equals(pickedId) ? "✔ " : "") + item[1]);
            helper.setText(R.id.tv_price, "￥" + item[2]);
        }
    }
}
