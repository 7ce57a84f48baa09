/*
 * initData turns the gift_list and exchange_list extras into one two-column grid of checkable
 * NewTabPayType items, gifts first. An empty view shows when neither list has items. Tapping an
 * item flips its check. submit gathers the checked ids into one comma list per kind and posts
 * confirm_product with them, the member id and any change_ids and cardids passed in.
 * showChanageProState closes with RESULT_OK on success, or shows a failure and stays open.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierEventComponent;
import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.model.entity.NewTabPayType;
import com.calmeno.clb.mvp.presenter.NewCashierEventPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabPayTypeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 营销活动: the gift (优惠满赠, "gift_list") and exchange (优惠换购, "exchange_list") items the
 * member's cart has earned, as the cashier page passes them. The picked ones go into the cart
 * (confirm_product) and the screen closes with RESULT_OK, so the cart reloads.
 */
public class NewCashierEventActivity extends BaseActivity<NewCashierEventPresenter> implements NewCashierEventContract.View {
    /**
     * Kind tags stored in each item's act field; submit sorts the checked ids by them.
     */
    private static final String GIFT = "1";
    private static final String EXCHANGE = "2";
    ImageView navBack;
    TextView navTitle;
    RecyclerView recyclerview;
    TextView tvSubmit;
    private NewTabPayTypeAdapter mAdapter;
    /**
     * Stays empty when no userid extra is given, and then confirm_product goes out without a
     * userid.
     */
    private String userid = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierEventComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_cashier_event;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack = findViewById(R.id.nav_back);
        navTitle = findViewById(R.id.nav_title);
        recyclerview = findViewById(R.id.recyclerview);
        tvSubmit = findViewById(R.id.tv_submit);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("营销活动");
        navBack.setOnClickListener(v -> finish());
        if (getIntent().getStringExtra("userid") != null) {
            userid = getIntent().getStringExtra("userid");
        }
        ArrayList<NewTabPayType> items = new ArrayList<>();
        // The extras are cast to string lists without a check; a missing one is null and addItems
        // skips it.
        addItems(items, (List<String>) getIntent().getSerializableExtra("gift_list"), "满赠：", GIFT);
        addItems(items, (List<String>) getIntent().getSerializableExtra("exchange_list"), "换购：", EXCHANGE);
        mAdapter = new NewTabPayTypeAdapter(items);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Shown when neither extra contributed an item.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewTabPayType item = mAdapter.getItem(position);
            item.setCheck(!item.isCheck());
            mAdapter.notifyItemChanged(position);
        });
        AppUtils.setOnRepetitionView(tvSubmit, 0, this::submit);
    }

    /**
     * Each item keeps its id in price and its kind (1 gift, 2 exchange) in act.
     */
    private void addItems(ArrayList<NewTabPayType> items, List<String> list, String prefix, String kind) {
        if (list == null) return;
        for (String id : list) {
            NewTabPayType item = new NewTabPayType(prefix + id, kind, R.drawable.newtab_settle_pay_check, R.drawable.newtab_settle_pay_uncheck);
            // The id goes into price because the label carries the prefix, e.g. id 12 from
            // gift_list gives label 满赠：12, price "12" and act "1".
            item.setPrice(id);
            items.add(item);
        }
    }

    private void submit() {
        StringBuilder gifts = new StringBuilder();
        StringBuilder exchanges = new StringBuilder();
        for (NewTabPayType item : mAdapter.getData()) {
            if (!item.isCheck()) continue;
            // Any item not tagged GIFT counts as an exchange.
            StringBuilder builder = GIFT.equals(item.getAct()) ? gifts : exchanges;
            // Commas go only between ids, so checked gifts 12 and 15 give "12,15".
            if (builder.length() > 0) builder.append(",");
            builder.append(item.getPrice());
        }
        // With nothing checked, a failure message shows and no request is made.
        if (gifts.length() == 0 && exchanges.length() == 0) {
            DialogUtil.showFail("未选择活动商品");
            return;
        }
        if (mPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "confirm_product");
        if (!TextUtils.isEmpty(userid)) {
            map.put("userid", userid);
        }
        // Both id lists are sent even when one of them is empty.
        map.put("gift_ids", gifts.toString());
        map.put("exchange_ids", exchanges.toString());
        // Each of these is forwarded only when the caller passed it non-empty.
        for (String key : new String[]{"change_ids", "cardids"}) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra(key))) {
                map.put(key, getIntent().getStringExtra(key));
            }
        }
        mPresenter.chanagePro(AppUtils.getHashMapData(map));
    }

    @Override
    public void showChanageProState(Boolean state) {
        if (state) {
            DialogUtil.showCompleted("添加成功");
            // The caller gets RESULT_OK with an empty intent; no ids are returned.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            DialogUtil.showFail("添加失败");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
}
