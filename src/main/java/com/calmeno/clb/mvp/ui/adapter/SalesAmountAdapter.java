/*
 * Binds each SalesStatement in the list to one salesamount_item row by copying seven of its values
 * into seven TextViews; the adapter keeps no state beyond the list it is given.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SalesStatement;

import java.util.List;

public class SalesAmountAdapter extends BaseQuickAdapter<SalesStatement, BaseViewHolder> {


    public SalesAmountAdapter(List<SalesStatement> data) {
        super(R.layout.salesamount_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SalesStatement item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_order = helper.getView(R.id.tv_order);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_product = helper.getView(R.id.tv_product);
        TextView tv_cost = helper.getView(R.id.tv_cost);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_salesman = helper.getView(R.id.tv_salesman);

        // Views and getters are paired as written, not by matching names: tv_amount gets
        // getSales_cost, tv_product gets getSales_commision, tv_cost gets getRefund_amout,
        // tv_money gets getSales_amount and tv_salesman gets getSales_profit.
        tv_time.setText(item.getDate());
        tv_order.setText(item.getSales_numbers());
        tv_amount.setText(item.getSales_cost());
        tv_product.setText(item.getSales_commision());
        tv_cost.setText(item.getRefund_amout());
        tv_money.setText(item.getSales_amount());
        tv_salesman.setText(item.getSales_profit());

    }
}
