/*
 * Binds a grid of pet photo albums. Each cell shows a relative time, the photo count and the first
 * photo, loaded with Glide.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetModel;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class PetmodelListAdapter extends BaseQuickAdapter<PetModel, BaseViewHolder> {
    public PetmodelListAdapter(List<PetModel> data) {
        super(R.layout.petmodel_grid_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetModel item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_count = helper.getView(R.id.tv_count);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // inputtime must be numeric text; it is parsed to a long before formatting.
        tv_time.setText(TimeUtils.getChatTimeStr(Long.parseLong(item.getInputtime())));
        // The count is the number of entries in src followed by the Chinese counter for sheets,
        // e.g. four entries give "4张".
        tv_count.setText(item.getSrc().size()+"张");
        // The first path in src is appended to a fixed host prefix, so src must have at least one
        // entry or get(0) throws.
        String img = "http://static.petshop.example/"+item.getSrc().get(0);
        // Glide shows the launcher icon if the image fails to load.
        Glide.with(mContext)
                .load(img)
                .apply(new RequestOptions()
                        .error(R.drawable.ic_launcher))
                .into(iv_img);
    }
}
