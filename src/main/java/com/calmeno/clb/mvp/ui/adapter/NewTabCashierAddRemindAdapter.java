/*
 * Binds each remind entry of a checkout settlement to a row showing its name, day count and pet.
 * Taps on the days and pet fields go to the host through the child click listener so it can edit
 * them.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabSettleEntity;

import java.util.List;

public class NewTabCashierAddRemindAdapter extends BaseQuickAdapter<NewTabSettleEntity.RemindListBean, BaseViewHolder> {

    public NewTabCashierAddRemindAdapter(List<NewTabSettleEntity.RemindListBean> data) {
        super(R.layout.newtab_cashier_addremind_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTabSettleEntity.RemindListBean item) {
        // Only the days and pet fields are clickable; the title is display-only.
        helper.addOnClickListener(R.id.tv_days);
        helper.addOnClickListener(R.id.tv_pet);

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_days = helper.getView(R.id.tv_days);
        TextView tv_pet = helper.getView(R.id.tv_pet);

        tv_title.setText(item.getName());
        tv_days.setText(item.getDays());
        tv_pet.setText(item.getPet());
    }
}
