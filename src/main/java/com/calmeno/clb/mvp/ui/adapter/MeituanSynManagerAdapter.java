/*
 * Binds rows for a sync management list showing the image, the first SKU's stock, the name and the
 * price, with edit, bind and delete click listeners for the host. Unlike the goods manager list,
 * it shows no sale state and treats an empty stock as 0 rather than unlimited.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class MeituanSynManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {
    public MeituanSynManagerAdapter(List<MeituanGoodManagerListBean> data) {
        super(R.layout.meituan_syn_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_bind);
        helper.addOnClickListener(R.id.tv_delete);
        // Only the first comma-separated picture is loaded, and an empty picture passes "".
        if (!StringUtils.isEmpty(item.getPicture())) {
            String[] thumbs = item.getPicture().split(",");
            if (thumbs.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPicture(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), thumbs[0], 0);
            }
        } else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), "", 0);
        }
        // The default label is set first, so a row with null skus, an empty parsed list or a
        // recycled view still shows 0. The parse overwrites it only when a first SKU exists.
        helper.setText(R.id.tv_kucun, "美团库存：0");
        if (item.getSkus() != null) {
            Gson gson = new Gson();
            List<MeituanGoodManagerSkusBean> com = gson.fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (com != null && com.size() > 0) {
                // An empty stock on the first SKU also reads as 0.
                helper.setText(R.id.tv_kucun, "美团库存：" + (StringUtils.isEmpty(com.get(0).getStock()) ? "0" : com.get(0).getStock()));
            }
        }

        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, "" + item.getPrice());

    }

}
