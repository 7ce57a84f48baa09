/*
 * Shows one product per row of tbcommodity_item with id, name, barcode, price and stock. The
 * member price is shown only while the global setting turns member pricing on. Edit and delete
 * taps go to the host as child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Setting;

import java.util.List;

public class TbCommodityAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public TbCommodityAdapter(List<Product> data) {
        super(R.layout.tbcommodity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        helper.addOnClickListener(R.id.tv_btnEdit);
        helper.addOnClickListener(R.id.tv_btnDelete);
        helper.setText(R.id.tv_number, item.id);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_bar_code, item.barcode);
        helper.setText(R.id.tv_price, item.sell_price);
        helper.setText(R.id.tv_inventory, item.numbers);
        TextView numbers = helper.getView(R.id.tv_member_price);
        // The setting is read again on each bind, so a change appears on the next refresh. The
        // member price is shown only when ismemberprice is exactly 1; a null setting or any other
        // value shows the disabled placeholder.
        Setting setting = UserManage.getInstance().getSetting();
        if (setting != null && 1 == setting.ismemberprice) {
            numbers.setText(item.member_price);
        } else {
            numbers.setText("未开启会员价");
        }

    }
}
