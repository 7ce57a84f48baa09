/*
 * Binds service-category rows showing a name and a circular thumbnail. Extending
 * BaseItemDraggableAdapter lets the host turn on drag-to-reorder for this list. Edit, main and
 * delete taps all go to one item-child-click listener and are told apart by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

import java.util.List;

public class NewServiceTypeListAdapter extends BaseItemDraggableAdapter<ServiceTypelist, BaseViewHolder> {
    public NewServiceTypeListAdapter(List<ServiceTypelist> data) {
        super(R.layout.newservercategory_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypelist item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        CircleImageView iv = helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);

        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_delete);
    }

}
