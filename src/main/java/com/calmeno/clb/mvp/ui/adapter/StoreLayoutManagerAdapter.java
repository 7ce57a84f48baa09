/*
 * Binds each staff entry to a row showing name, phone, group name and whether the person can be
 * booked.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;

import java.util.List;

public class StoreLayoutManagerAdapter extends BaseQuickAdapter<StoreLayoutManagerBean.ListBean,BaseViewHolder>{

    public StoreLayoutManagerAdapter(List<StoreLayoutManagerBean.ListBean> data) {
        super(R.layout.item_store_layout_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreLayoutManagerBean.ListBean bean) {
        holder.setText(R.id.tv_name,bean.getTruename());
        holder.setText(R.id.tv_account,bean.getPhone());
        holder.setText(R.id.tv_level,bean.getGroup_name());
        // is_appointment is parsed as an int, so text that is not a number throws
        // NumberFormatException. A value of 0 shows 否 and any other number shows 是.
        int isBook = Integer.parseInt(bean.getIs_appointment());

        holder.setText(R.id.tv_state,isBook==0?"可被预约：否":"可被预约：是");
    }
}
