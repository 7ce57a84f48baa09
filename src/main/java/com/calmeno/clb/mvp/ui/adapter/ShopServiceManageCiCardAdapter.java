package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;

import java.util.List;

/**
 * Services to pick for a count card: picture, name, prices, with row, edit and delete taps as item-child clicks.
 */
public class ShopServiceManageCiCardAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {
    /** Rows that take only their own tap (服务提成设置): no 编辑 or 删除. */
    private boolean rowOnly;

    public ShopServiceManageCiCardAdapter(List<ShopServiceManage> data) {
        super(R.layout.shopservicemanageadapter_item_yhq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopServiceManage item) {
        ImageUrl.setImageURL(mContext, helper.getView(R.id.iv), item.getThumb(), 0);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getSell_price());
        helper.setText(R.id.tv_menber_price, "会员价￥" + item.getMember_price());
        helper.setGone(R.id.tv_edit, !rowOnly).setGone(R.id.tv_delete, !rowOnly);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }

    public void setRowOnly(boolean rowOnly) {
        this.rowOnly = rowOnly;
    }
}
