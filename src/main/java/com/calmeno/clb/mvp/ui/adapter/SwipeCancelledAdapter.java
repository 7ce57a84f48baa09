/*
 * Gives a DefaultAdapter the item_swipe_cancelled layout and a holder that writes one held order
 * into three text views. The holder also listens on the swipe-out edit and delete buttons.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * Held-order rows (number, member, amount, time) that swipe open 解挂 (edit) and 删除 (delete).
 * Taps on edit and delete go to the item click listener.
 */
public class SwipeCancelledAdapter extends DefaultAdapter<Cancelled> {

    public SwipeCancelledAdapter(List<Cancelled> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Cancelled> getHolder(View v, int viewType) {
        return new BaseHolder<Cancelled>(v) {
            final TextView number = v.findViewById(R.id.tv_name);
            final TextView amount = v.findViewById(R.id.tv_price);
            final TextView time = v.findViewById(R.id.tv_time);

            {
                v.findViewById(R.id.edit).setOnClickListener(this);
                v.findViewById(R.id.delete).setOnClickListener(this);
            }

            @Override
            public void setData(Cancelled data, int position) {
                // The member part falls back to 散客 when truename is null or empty. Example: number
                // GD01 with no name shows "GD01  散客", with name 张三 shows "GD01  张三".
                number.setText(data.cancelled_number + (TextUtils.isEmpty(data.truename) ? "  散客" : "  " + data.truename));
                // amount is printed as it comes, after the ￥ sign, with no number formatting.
                amount.setText("￥" + data.amount);
                // An empty or null inputtime shows a blank time; otherwise the value must be a
                // whole number, which is parsed as a long and formatted by
                // TimeUtils.getTimeStrDate3.
                time.setText(TextUtils.isEmpty(data.inputtime) ? "" : TimeUtils.getTimeStrDate3(Long.parseLong(data.inputtime)));
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_swipe_cancelled;
    }
}
