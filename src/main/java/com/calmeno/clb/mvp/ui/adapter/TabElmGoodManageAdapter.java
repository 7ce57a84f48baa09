/*
 * Binds Eleme product entries to management rows showing the first photo, name, platform stock,
 * local stock, listing action and price. Four buttons are registered as child click targets, so
 * the hosting screen handles bind, listing, edit and delete taps through the adapter's listener.
 * Binding state comes only from whether clb_extra is present, which switches the bind label, its
 * background and the local stock text together.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemePhotosBean;
import com.calmeno.clb.utils.DataFormatUtils;

import java.util.List;

public class TabElmGoodManageAdapter extends BaseQuickAdapter<ElemeGoodManageBean, BaseViewHolder> {

    public TabElmGoodManageAdapter(List<ElemeGoodManageBean> data) {
        super(R.layout.tab_elm_good_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElemeGoodManageBean item) {
        holder.addOnClickListener(R.id.tv_bind);
        holder.addOnClickListener(R.id.tv_sole_state);
        holder.addOnClickListener(R.id.tv_edit);
        holder.addOnClickListener(R.id.tv_delete);
        // Only the first photo is shown. With an empty list the image is cleared, and a load still
        // running for the row's previous item is cancelled.
        if (item.getPhotos().size() > 0)
            ImageUrl.setImageURL(mContext, (ImageView) holder.getView(R.id.iv), ((ElemePhotosBean) item.getPhotos().get(0)).getUrl(), 0);
        else
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv));
        // An empty or null name shows 无 so the row is never blank.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "无" : item.getName());
        holder.setText(R.id.tv_eleme_kucun, "" + item.getLeft_num());
        // A non-null clb_extra counts as bound. Its numbers value is shown as local stock, and the
        // button offers to unbind. Otherwise local stock reads 未绑定 and the button offers to bind.
        if (item.getClb_extra() != null) {//已绑定
            holder.setText(R.id.tv_local_kucun, "" + item.getClb_extra().getNumbers());
            ((TextView) holder.getView(R.id.tv_bind)).setText("取消绑定");
            (holder.getView(R.id.tv_bind)).setBackgroundResource(R.drawable.bg_meituan_order_stroke_btn);
        } else {
            holder.setText(R.id.tv_local_kucun, "未绑定");
            ((TextView) holder.getView(R.id.tv_bind)).setText("绑定");
            (holder.getView(R.id.tv_bind)).setBackgroundResource(R.drawable.new_common_bg1);
        }
        // Status "0" offers 上架 and "1" offers 下架. Any other value leaves the text and background
        // as the reused row last had them.
        if (item.getStatus().equals("0")) {
            holder.setText(R.id.tv_sole_state, "上架");
            (holder.getView(R.id.tv_sole_state)).setBackgroundResource(R.drawable.new_common_bg1);
        } else if (item.getStatus().equals("1")) {
            holder.setText(R.id.tv_sole_state, "下架");
            ( holder.getView(R.id.tv_sole_state)).setBackgroundResource(R.drawable.bg_meituan_order_stroke_btn);
        }
        // sale_price is divided by 100.0 before formatting, for example 1250 becomes 12.5, and is
        // then passed to DataFormatUtils.twoDecimal.
        holder.setText(R.id.tv_price, DataFormatUtils.twoDecimal(item.getSale_price() / 100.0));
    }
}
