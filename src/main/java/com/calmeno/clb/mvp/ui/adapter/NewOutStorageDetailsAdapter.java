/*
 * Shows each element of a stock-out record as one line of text, with no typed fields read.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;

import java.util.List;

/**
 * Lines of a stock-out record, as the record holds them.
 */
public class NewOutStorageDetailsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public NewOutStorageDetailsAdapter(List<Object> data) {
        super(R.layout.new_out_storage_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Uses the element's own toString; a null element shows as "null".
        helper.setText(R.id.tv_name, String.valueOf(item));
    }
}
