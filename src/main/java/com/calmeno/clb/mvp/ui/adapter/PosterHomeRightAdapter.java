/*
 * Binds each entry's name and thumbnail into a single grid or list cell. The image goes through
 * ImageUrl.setPosterImageURL with 5 as its last argument.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PosterHomeRight;

import java.util.List;

public class PosterHomeRightAdapter extends BaseQuickAdapter<PosterHomeRight, BaseViewHolder> {
    public PosterHomeRightAdapter(List<PosterHomeRight> posterHomeRightLsit) {
        super(R.layout.item_posterhomeright, posterHomeRightLsit);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterHomeRight item) {
        //填充数据
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv = helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        // The thumbnail value is passed as-is. How it becomes a full address and what 5 selects
        // are decided inside ImageUrl.
        ImageUrl.setPosterImageURL(mContext,iv,item.getThumb(),5);
    }
}
