/*
 * Lists GiveRecord entries in salesamount_item rows, showing the settle time, order number, name,
 * count and cost, whether the buyer is a walk-in customer or a member, and the first salesperson.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class GiveRecordAdapter extends BaseQuickAdapter<GiveRecord, BaseViewHolder> {
    public GiveRecordAdapter(List<GiveRecord> data) {
        super(R.layout.salesamount_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiveRecord item) {
        TextView time = holder.getView(R.id.tv_time);
        TextView order = holder.getView(R.id.tv_order);
        TextView name = holder.getView(R.id.tv_name);
        TextView money = holder.getView(R.id.tv_number);
        TextView cost = holder.getView(R.id.tv_cost);
        TextView consumer = holder.getView(R.id.tv_consumer);
        TextView tv_salesman = holder.getView(R.id.tv_salesman);


        time.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getSettle_time())));
        order.setText(item.getOrdernum());
        name.setText(item.getName());
        money.setText(item.getNumbers());
        // Appending "" turns the cost into a String whatever its type, so setText shows it as
        // text.
        cost.setText(item.getCost() + "");
        // A userid of "0" marks a walk-in buyer ("散客") and any other value a member ("会员"); equals
        // is called on the userid, so it must not be null.
        if (item.getUserid().equals("0")) {
            consumer.setText("散客");
        } else {
            consumer.setText("会员");
        }

        // Only the first manager in the list is shown; a null or empty list shows "无".
        if (item.getManager_list() != null && item.getManager_list().size() > 0) {
            tv_salesman.setText(item.getManager_list().get(0).getTruename());
        } else {
            tv_salesman.setText("无");
        }
    }
}
