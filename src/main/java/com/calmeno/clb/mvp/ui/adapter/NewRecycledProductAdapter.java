/*
 * Binds deleted-product rows with name, purchase and selling price, thumbnail, deleting operator
 * and deletion time, and forwards taps on tv_recover to the host's item-child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewRecycledProductEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycledProductAdapter extends BaseQuickAdapter<NewRecycledProductEntity, BaseViewHolder> {
    public NewRecycledProductAdapter(List<NewRecycledProductEntity> data) {
        super(R.layout.new_recycledproduct_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycledProductEntity item) {
        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_avg_price = helper.getView(R.id.tv_avg_price);
        TextView tv_sell_price = helper.getView(R.id.tv_sell_price);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        // Prices are appended exactly as the entity returns them, after fixed purchase-price and
        // selling-price labels, with no number formatting.
        tv_avg_price.setText("进价："+item.getAvg_price());
        tv_sell_price.setText("售价："+item.getSell_price());

        ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);

        // A missing operator or deletion time clears the whole label instead of leaving a bare
        // prefix, so a recycled view shows no stale value.
        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            helper.setText(R.id.tv_handle_name,"操作人:"+item.getDelete_manager());
        } else {
            helper.setText(R.id.tv_handle_name, "");
        }
        // A deletion time of "0" counts as absent; any other non-empty value must parse as a long.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            helper.setText(R.id.tv_del_time,"删除时间:"+TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));

        } else {
            helper.setText(R.id.tv_del_time, "");
        }
    }
}
