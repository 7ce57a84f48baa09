/*
 * Shows the platform's current activity and its goods, with links to the activity's zone, search
 * and the cart. initData hides the access notices, sets up the list and clicks, and asks the
 * presenter for activity_index; the presenter answers through showActivityIndex with raw JSON. The
 * first item's type names the header and picks the zone that 去看看 and 更多 open.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMall2Component;
import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.model.entity.NewStoreActIndexEntity;
import com.calmeno.clb.mvp.presenter.Mall2Presenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;
import com.calmeno.clb.mvp.ui.activity.ShoppingCartAActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.widget.MallShoppingLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The older mall page: the search box (SearchActivity), the platform's activity (activity_index: 新品 1, 特卖 2,
 * 秒杀 3) with its name, its goods and 去看看 / 更多 to its zone, and the bottom bar's 购物车 (ShoppingCartAActivity).
 */
public class Mall2Fragment extends BaseFragment<Mall2Presenter> implements Mall2Contract.View {
    Button btnStart;
    RecyclerView hdRecyclerView;
    TextView tvName;
    TextView hdTime;
    LinearLayout mallHeader;
    TextView tvMore;
    CoordinatorLayout mMainLayout;
    RelativeLayout layoutAccess;
    RelativeLayout layoutAccess2;
    MallShoppingLayout mallProductActivity;
    /**
     * Holds the activity goods; firstType reads it, so the header follows whatever it last
     * received.
     */
    private BaseQuickAdapter<NewStoreActIndexEntity, BaseViewHolder> mAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMall2Component.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall2, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both access notices stay hidden on this page.
        layoutAccess.setVisibility(View.GONE);
        layoutAccess2.setVisibility(View.GONE);
        hdRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        hdRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<NewStoreActIndexEntity, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewStoreActIndexEntity item) {
                helper.setText(android.R.id.text1, item.getName());
                // Price and original price on the second line, so 12 and 15 show as "￥12  原价￥15".
                helper.setText(android.R.id.text2, "￥" + item.getPrice() + "  原价￥" + item.getProperty_price());
            }
        });
        // Each item opens the zone of its own type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> openZone(mAdapter.getItem(position).getType()));
        // Both buttons use the first item's type; with no items the type is "" and nothing opens.
        btnStart.setOnClickListener(v -> openZone(firstType()));
        tvMore.setOnClickListener(v -> openZone(firstType()));
        mallProductActivity.setOnClickListener(v -> startActivity(new Intent(getActivity(), ShoppingCartAActivity.class)));
        mPresenter.getActivityIndex(AppUtils.getHashMapData(AppUtils.getRequestData("act", "activity_index")));
    }

    /**
     * Opens the search screen.
     */
    public void Click(View view) {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    private String firstType() {
        // The empty string for no data means openZone does nothing and the header shows 暂无活动.
        return mAdapter.getData().isEmpty() ? "" : mAdapter.getData().get(0).getType();
    }

    /** The zone of an activity's type: 新品专区, 特卖专区 or 秒杀. */
    private void openZone(String type) {
        // Only "1", "2" and "3" map to a zone; any other type leaves zone null.
        Class<?> zone = "1".equals(type) ? NewStoreNewProductZoneActivity.class : "2".equals(type) ? StoreSpecialSaleActivity.class
                : "3".equals(type) ? StoreSeckillActivity.class : null;
        if (zone != null) startActivity(new Intent(getActivity(), zone));
    }

    @Override
    public void showActivityIndex(String data) {
        // An empty reply becomes an empty list instead of going to Gson.
        List<NewStoreActIndexEntity> list = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewStoreActIndexEntity>>() {
                }.getType());
        mAdapter.setNewData(list);
        String type = firstType();
        tvName.setText("1".equals(type) ? "新品专区" : "2".equals(type) ? "特卖专区" : "3".equals(type) ? "限时秒杀" : "暂无活动");
        // With three goods this reads "进行中 · 3件商品"; with none it is blank.
        hdTime.setText(list.isEmpty() ? "" : "进行中 · " + list.size() + "件商品");
        // 去看看 shows only when there is at least one item to lead to.
        btnStart.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Errors show as a failure dialog.
        DialogUtil.showFail(message);
    }
}
