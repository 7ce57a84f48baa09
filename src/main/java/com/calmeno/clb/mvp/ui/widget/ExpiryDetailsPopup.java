/*
 * Shows a drop-down list of inventory expiry details in a single column. onCreate fills the
 * adapter with ten default-constructed NewInventoryDetailsBean entries, and the adapter binds
 * nothing from them, so each row shows the item layout as inflated. Getters expose the
 * RecyclerView and the adapter so callers can reach them after the popup is created.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.NewInventoryDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ExpiryDetailsPopup extends PartShadowPopupView {
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    RecyclerView recyclerView;


    public ExpiryDetailsPopup(Context context) {
        super(context);
    }


    /**
     * Returns null until onCreate has run, because onCreate assigns the view from the layout.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * A view set here before the popup is created is replaced by the lookup in onCreate.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_expiry_details;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.rv_list);

        ArrayList<NewInventoryDetailsBean> productBeans = new ArrayList<>();
        // Ten entries give ten identical rows.
        for (int i = 0; i < 10; i++) {
            NewInventoryDetailsBean productBean = new NewInventoryDetailsBean();
            productBeans.add(productBean);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(productBeans);
        recyclerView.setAdapter(seleteProductPopupAdapter);


    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    /**
     * The body is empty, so the superclass dismissal hook is not run.
     */
    @Override
    protected void onDismiss() {

    }

    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewInventoryDetailsBean, BaseViewHolder> {

        public SeleteProductPopupAdapter(List<NewInventoryDetailsBean> data) {
            super(R.layout.popu_expiry_details_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, NewInventoryDetailsBean item) {


        }
    }
}
