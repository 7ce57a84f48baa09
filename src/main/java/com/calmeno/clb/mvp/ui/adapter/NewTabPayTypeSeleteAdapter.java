/*
 * Binds a payment-amount row: the method name and an editable amount taken from the item's price.
 * For integral_pay it also shows the points label, built from the logged-in user's cashier_ratio,
 * plus its divider; other methods hide them. Taps on the amount field reach the item-child click
 * listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.NewTabPayType;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

import java.util.List;

//支付方式
public class NewTabPayTypeSeleteAdapter extends BaseQuickAdapter<NewTabPayType, BaseViewHolder> {
    public NewTabPayTypeSeleteAdapter(List<NewTabPayType> datas) {
        super(R.layout.newtabpaytypeseleteadapter_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTabPayType item) {
        TextView tv_jifen = helper.getView(R.id.tv_jifen);
        TextView tv_name2 = helper.getView(R.id.tv_name2);
        TextView tv_name = helper.getView(R.id.tv_name);
        View view_line = helper.getView(R.id.view_line);
        NewClearEditText cdit_price = helper.getView(R.id.cdit_price);
        helper.addOnClickListener(R.id.cdit_price);

        // getAct must be non-null, or equals throws. For example, a cashier_ratio of 100 makes the
        // label read （100积分=1元） 余.
        if (item.getAct().equals("integral_pay")) {
            tv_name2.setText("（" + UserManage.getInstance().getUser().cashier_ratio + "积分=1元） 余");
            tv_jifen.setVisibility(View.VISIBLE);
            tv_name2.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            tv_jifen.setVisibility(View.GONE);
            tv_name2.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
        tv_name.setText(item.getName());
        // Rebinding writes the item's price into the field, so text typed but held only in the
        // view is replaced by the item's value.
        cdit_price.setText(item.getPrice());
    }
}
