/*
 * Picks a date range and lists every shop; tapping a shop opens its card-deduction records with
 * the shop id as "id". The range lives in two static strings, not in the intent, so the record
 * screen and any later copy of this fragment see the same choice. Shops come in one request
 * through the presenter, which answers by calling showShopList with raw JSON.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerDeclineCarRecordComponent;
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.DeclineCarRecordDetailedActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 扣卡记录: the date range and the shops; a shop opens its card-deduction records
 * (DeclineCarRecordDetailedActivity), which read the range from time1 and time2.
 */
public class DeclineCarRecordFragment extends BaseFragment<DeclineCarRecordPresenter> implements DeclineCarRecordContract.View {

    /** The chosen range, shared with DeclineCarRecordDetailedActivity; empty means all dates. */
    public static String time1 = "", time2 = "";

    /**
     * The two date labels double as the picker's target: the picker writes into them and their
     * text is copied into time1 and time2.
     */
    private TextView tvStartTime, tvEndTime;
    private ShopAdapter mAdapter;

    public static DeclineCarRecordFragment newInstance() {
        return new DeclineCarRecordFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDeclineCarRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_decline_car_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        tvStartTime = root.findViewById(R.id.tv_start_time);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        // Restores the labels from the statics, so a range chosen earlier still shows when the
        // fragment is recreated.
        tvStartTime.setText(time1);
        tvEndTime.setText(time2);
        // The callback runs after the picker has set the label, so time1 always matches what the
        // start label shows.
        tvStartTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false,
                () -> time1 = tvStartTime.getText().toString()));
        tvEndTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false,
                () -> time2 = tvEndTime.getText().toString()));
        RecyclerView recyclerview = root.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ShopAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), DeclineCarRecordDetailedActivity.class);
            // The shop list row gives the id; the range is not sent and is read from time1 and
            // time2 instead.
            intent.putExtra("id", mAdapter.getItem(position).getId());
            startActivity(intent);
        });
        // One page of up to 1000 shops, with no paging, so a shop past the 1000th would not be
        // listed.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "shop_list");
        params.put("p", "1");
        params.put("rollpage", "1000");
        mPresenter.getShopList(AppUtils.getHashMapData(params));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showShopList(String shopList) {
        // An empty reply becomes an empty list rather than going to Gson; anything else is parsed
        // as an array of NewShopData.
        List<NewShopData> shops = TextUtils.isEmpty(shopList) ? new ArrayList<>()
                : new Gson().fromJson(shopList, new TypeToken<ArrayList<NewShopData>>() {
        }.getType());
        // setNewData replaces the rows, so a repeated reply does not add duplicates.
        mAdapter.setNewData(shops);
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

    }

    private static class ShopAdapter extends BaseQuickAdapter<NewShopData, BaseViewHolder> {
        ShopAdapter(List<NewShopData> list) {
            // Reuses the pet selection row layout; only its tv_name is filled, with the shop's
            // name.
            super(R.layout.pet_select_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewShopData item) {
            helper.setText(R.id.tv_name, item.getShopname());
        }
    }
}
