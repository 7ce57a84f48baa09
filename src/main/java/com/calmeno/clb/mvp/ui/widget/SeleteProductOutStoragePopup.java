/*
 * Shows a drop-down popup listing the products chosen for stock-out, one row per product with
 * quantity, unit price, total, and step, edit and delete controls. onCreate attaches the adapter
 * over the initially empty inventoryData list, and callers reach it through
 * getSeleteProductPopupAdapter and set the total through setTotalPrice. The adapter only displays
 * values and registers child clicks, leaving the editing to whoever listens to those clicks.
 * Prices and the total are replaced with masked text when NewPermission.checkAvgPrice denies
 * access.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class SeleteProductOutStoragePopup extends PartShadowPopupView {
    RecyclerView recyclerView;
    TextView tvTotalPrice;
    private int scaleRatio = 2;
    private int blurRadius = 4;
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    List<NewOutStorageShopBean> inventoryData = new ArrayList<>();

    public SeleteProductOutStoragePopup(@NonNull Context context) {
        super(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Needs tvTotalPrice from onCreate, so it must only be called after the popup has been
     * created; the masked text replaces the formatted total when price access is denied.
     */
    public void setTotalPrice(String totalPrice) {
        AppUtils.setPriceTextNoColorNo(getContext(), totalPrice, tvTotalPrice);
        if (!NewPermission.checkAvgPrice(getContext())) {
            tvTotalPrice.setText(AppUtils.getAvgPricexx());
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is built on inventoryData, which starts empty.
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(inventoryData);
        recyclerView.setAdapter(seleteProductPopupAdapter);
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_selete_outstorage_shop;
    }

    @Override
    protected void onDismiss() {
    }

    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {

        public SeleteProductPopupAdapter(@Nullable List<NewOutStorageShopBean> data) {
            super(R.layout.new_out_storage_pop_item, data);
        }

        /**
         * Registers the six controls as child clicks, then shows the quantity, the name as
         * 【brand】name[spec] with empty parts left out, and the total and price as given.
         */
        @SuppressLint("WrongConstant")
        @Override
        protected void convert(BaseViewHolder helper, NewOutStorageShopBean item) {
            TextView number = helper.getView(R.id.tv_number);
            TextView drop = helper.getView(R.id.tv_item_drop);
            TextView add = helper.getView(R.id.tv_item_add);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvDelete = helper.getView(R.id.tv_delete);
            TextView tvTotal = helper.getView(R.id.tv_total);
            TextView tvPrice = helper.getView(R.id.tv_price);

            helper.addOnClickListener(R.id.tv_number);
            helper.addOnClickListener(R.id.tv_item_drop);
            helper.addOnClickListener(R.id.tv_item_add);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_total);
            helper.addOnClickListener(R.id.tv_price);

            number.setText(AppUtils.formatDouble(item.getNumbers()));

            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(item.getBrand_name()))
                stringBuffer.append("【" + item.getBrand_name() + "】");
            stringBuffer.append(item.getName());
            if (!TextUtils.isEmpty(item.getSpec()))
                stringBuffer.append("[" + item.getSpec() + "]");
            tvName.setText(stringBuffer.toString());

            tvTotal.setText(item.getTotal());
            tvPrice.setText(item.getPrice());
            // The minus button is hidden only when the quantity string is exactly "0"; getNumbers
            // must not return null here.
            if (item.getNumbers().equals("0"))
                drop.setVisibility(View.GONE);
            else
                drop.setVisibility(View.VISIBLE);

            // Runs after the values above are set, so masking replaces them when price access is
            // denied.
            if (!NewPermission.checkAvgPrice(mContext)) {
                tvTotal.setText(AppUtils.getAvgPricexx());
                tvPrice.setText(AppUtils.getAvgPricexx());
            }
        }
    }


}
