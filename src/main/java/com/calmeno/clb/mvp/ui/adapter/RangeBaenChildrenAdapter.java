/*
 * Shows each SeleteRange.RangeBaenChild as a row with a checkbox and a name. The checkbox mirrors
 * isCheck, and a checked row's name is bold while an unchecked one is normal. After the flag
 * changes, rebinding the row updates both the checkbox and the name's weight.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SeleteRange;

import java.util.List;

public class RangeBaenChildrenAdapter extends BaseQuickAdapter<SeleteRange.RangeBaenChild, BaseViewHolder> {

    public RangeBaenChildrenAdapter(List<SeleteRange.RangeBaenChild> data) {
        super(R.layout.rangebaenchildren_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SeleteRange.RangeBaenChild item) {
        TextView title = helper.getView(R.id.tv_name);
        CheckBox check = helper.getView(R.id.check);
        // Both branches set the typeface explicitly, so a recycled view never keeps the bold style
        // from the item it showed before.
        if (item.isCheck()) {
            check.setChecked(item.isCheck());
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        } else {
            check.setChecked(item.isCheck());
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消加粗
        }

        title.setText(item.getName());
    }

}
