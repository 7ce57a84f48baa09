/*
 * Shows a partial-shadow popup listing the NewOutStorageShopBean items chosen for a transfer, with
 * a total amount line below. onCreate finds the list and amount views, sets a one-column grid and
 * attaches an adapter over inventoryData. Because of this, setAmount and
 * getSeleteProductPopupAdapter only work once the popup has been created. Each row shows a
 * composed title and a count. Taps on count, minus, plus and delete go to the adapter's
 * child-click listener, and the caller changes the data and refreshes the adapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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

public class SeleteProductTransfersPopup extends PartShadowPopupView {
    RecyclerView recyclerView;
    TextView tvAmount;

    private int scaleRatio = 2;
    private int blurRadius = 4;
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    List<NewOutStorageShopBean> inventoryData = new ArrayList<>();

    public SeleteProductTransfersPopup(Context context) {
        super(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rl);
        tvAmount = findViewById(R.id.tv_amount);
        // A GridLayoutManager with a span of 1 lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(inventoryData);
        recyclerView.setAdapter(seleteProductPopupAdapter);
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    /**
     * Writes the formatted str into tvAmount first. If NewPermission.checkAvgPrice returns false,
     * that text is then replaced by AppUtils.getAvgPricexx(). tvAmount is only set in onCreate, so
     * this must not run before the popup is created.
     */
    public void setAmount(String str){
        AppUtils.setPriceTextNoColorNo(getContext(), str, tvAmount);
        if (!NewPermission.checkAvgPrice(getContext())){
            tvAmount.setText(AppUtils.getAvgPricexx());
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_selete_transfers_shop; //返回自定义弹窗的布局
    }

    @Override
    protected void onDismiss() {

    }


    /**
     * Binds transfer items into new_trans_pop_item. Apart from the child-click registrations, it
     * holds no state of its own.
     */
    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {

        public SeleteProductPopupAdapter(List<NewOutStorageShopBean> inventoryData) {
            super(R.layout.new_trans_pop_item, inventoryData);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOutStorageShopBean bean) {

            TextView itemNumber = helper.getView(R.id.tv_number);
            TextView item_drop = helper.getView(R.id.tv_item_drop);
            TextView tv_item_add = helper.getView(R.id.tv_item_add);
            TextView item_title = helper.getView(R.id.item_title);

            helper.addOnClickListener(R.id.tv_number);
            helper.addOnClickListener(R.id.tv_item_drop);
            helper.addOnClickListener(R.id.tv_item_add);
            helper.addOnClickListener(R.id.tv_delete);

            itemNumber.setText(bean.getNumbers());

            // The title is built as 【brand】name[spec], leaving out brand or spec when empty. For
            // example, brand "A", name "B" and an empty spec give "【A】B". A null name is appended
            // as the text "null".
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(bean.getBrand_name())) {
                stringBuffer.append("【" + bean.getBrand_name() + "】");
            }
            stringBuffer.append(bean.getName());
            if (!TextUtils.isEmpty(bean.getSpec())) {
                stringBuffer.append("[" + bean.getSpec() + "]");
            }
            item_title.setText(stringBuffer.toString());

            // The minus button is hidden when the count is exactly "0", so no minus tap is offered
            // at zero. getNumbers() must be non-null.
            if (bean.getNumbers().equals("0")) {
                item_drop.setVisibility(View.GONE);
            } else {
                item_drop.setVisibility(View.VISIBLE);
            }

        }
    }

}
