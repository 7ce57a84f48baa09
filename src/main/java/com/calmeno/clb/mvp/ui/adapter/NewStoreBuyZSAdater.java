/*
 * Binds each gift entry of a store-purchase activity to a row showing its name, thumbnail and
 * quantity. Taps on the quantity, minus and plus views are only registered here. The base adapter
 * passes them on through its child click listener, so the hosting screen changes the count and
 * must refresh the row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;

import java.util.List;

public class NewStoreBuyZSAdater extends BaseQuickAdapter<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean, BaseViewHolder> {
    public NewStoreBuyZSAdater(List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean> data) {
        super(R.layout.storebuyzs_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean item) {

        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        ImageUrl.setImageURL2(mContext, iv, item.getThumb(), 0);

        /** 赠品商品数量编辑 */
        TextView item_number = helper.getView(R.id.item_number);
        TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
        TextView tv_item_add = helper.getView(R.id.tv_item_add);
        // Registering these three ids sends their taps to the adapter's child click listener
        // rather than handling them in this class.
        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);
        item_number.setText(item.getNumber());
        // The number is compared as text and must be non-null. Only the exact string "0" gives the
        // minus button its grey background, so "00" or "0.0" keeps the active look.
        if (item.getNumber().equals("0")) {
            tv_item_drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
        } else {
            tv_item_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
        }
    }


}
