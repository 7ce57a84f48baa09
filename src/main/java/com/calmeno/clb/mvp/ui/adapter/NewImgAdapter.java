package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.api.ImageUrl;

import java.util.List;

/**
 * Picked or uploaded photos in a strip that can be reordered by dragging the row (R.id.main).
 * type is the caller's mode: "1" is the form that owns an add-photo footer.
 */
public class NewImgAdapter extends BaseItemDraggableAdapter<LocalMedias, BaseViewHolder> {
    private String type;

    public NewImgAdapter(List<LocalMedias> data, String type) {
        super(R.layout.newimg_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedias item) {
        ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_img), item.getPath(), 0);
    }
}
