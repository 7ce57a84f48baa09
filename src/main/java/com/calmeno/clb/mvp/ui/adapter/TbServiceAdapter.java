/*
 * Shows one service per row of tbservice_item with type, name, barcode, price and a discount flag.
 * The member price is shown only while the global setting turns member pricing on. Edit and delete
 * taps go to the host as child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.Setting;

import java.util.List;

public class TbServiceAdapter extends BaseQuickAdapter<Service, BaseViewHolder> {

    public TbServiceAdapter(List<Service> data) {
        super(R.layout.tbservice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Service item) {
        helper.addOnClickListener(R.id.tv_btnEdit);
        helper.addOnClickListener(R.id.tv_btnDelete);
        helper.setText(R.id.tv_classes, item.typename);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_bar_code, item.barcode);
        helper.setText(R.id.tv_price, item.sell_price);

        // nodaze "0" shows "是" and any other value shows "否"; a null nodaze throws
        // NullPointerException.
        if (item.nodaze.equals("0")) {
            helper.setText(R.id.tv_discount, "是");
        } else {
            helper.setText(R.id.tv_discount, "否");
        }
        TextView member_price = helper.getView(R.id.tv_member_price);
        // Read on each bind; only ismemberprice equal to 1 shows the member price, and a null
        // setting or any other value shows the placeholder.
        Setting setting = UserManage.getInstance().getSetting();
        if (setting != null && 1 == setting.ismemberprice) {
            member_price.setText(item.member_price);
        } else {
            member_price.setText("未开启会员价");
        }
    }
}
