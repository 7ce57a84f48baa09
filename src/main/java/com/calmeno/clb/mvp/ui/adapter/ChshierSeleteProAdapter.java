/*
 * Shows each selectable entry as one row of the chshierseletepro_item layout. BaseQuickAdapter
 * inflates that layout for each row and calls convert, which fills the name view from the item's
 * name.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;

import java.util.List;

public class ChshierSeleteProAdapter extends BaseQuickAdapter<ChshierSeletePro, BaseViewHolder> {

    public ChshierSeleteProAdapter(List<ChshierSeletePro> addSchedule_dataList) {
        super(R.layout.chshierseletepro_item, addSchedule_dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChshierSeletePro item) {
        TextView tv_title = helper.getView(R.id.tv_name);

        tv_title.setText(item.getName());
    }
}
