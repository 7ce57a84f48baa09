/*
 * Renders a payment-method tile whose icon and background follow the item's check flag. A selected
 * item uses getImgSelete and the huang background; an unselected one uses getImgUnSelete and the
 * hui background. The tile only reflects isCheck, so for it to change, the item's flag has to
 * change and the row be rebound.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabPayType;

import java.util.List;

//支付方式
public class NewTabPayTypeAdapter extends BaseQuickAdapter<NewTabPayType, BaseViewHolder> {
    public NewTabPayTypeAdapter(List<NewTabPayType> datas) {
        super(R.layout.newtabpaytype_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTabPayType item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv = helper.getView(R.id.iv);
        ConstraintLayout cons_mail = helper.getView(R.id.cons_mail);
        tv_name.setText(item.getName());
        // Both branches set the icon and the background, so a recycled tile never keeps the
        // selected look of another method.
        if (item.isCheck()) {
            iv.setImageResource(item.getImgSelete());
            cons_mail.setBackgroundResource(R.drawable.new_common_bg_settle_huang);
        } else {
            iv.setImageResource(item.getImgUnSelete());
            cons_mail.setBackgroundResource(R.drawable.new_common_bg_settle_hui);
        }
    }
}
