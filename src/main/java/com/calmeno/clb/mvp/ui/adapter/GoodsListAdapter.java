/*
 * ListView adapter over a list of ProductOrder.Goods that it owns. updateData appends entries and
 * clearData empties the list, and each one redraws the list. getView binds the thumbnail, name,
 * quantity and price through a ViewHolder cached in the row's tag.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsListAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter owns this list; updateData copies elements into it, so later changes to the
     * caller's list do not show up here.
     */
    private List<ProductOrder.Goods> data = new ArrayList<>();
    private Context mContext;

    public GoodsListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same 3 goods gives 6 rows; call
     * clearData first to replace the contents. Null or empty input changes nothing and sends no
     * notify.
     */
    public void updateData(List<ProductOrder.Goods> data) {
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ProductOrder.Goods item = (ProductOrder.Goods) getItem(position);
        ViewHolder vh = null;
        if (v == null) {
            v = mLayoutInflater.inflate(R.layout.goods_list_item, parent, false);
            vh = new ViewHolder();
            vh.tvImage = v.findViewById(R.id.goods_img);
            vh.tvName = v.findViewById(R.id.goods_name);
            vh.tvNumber = v.findViewById(R.id.tv_num);
            vh.tvPrice = v.findViewById(R.id.goods_price);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        //加载图片
        if (!TextUtils.isEmpty(item.thumb))
            Glide.with(mContext).load(ImageUrl.getImageUrs(item.thumb)).into(vh.tvImage).waitForLayout();
        else {
            // With no thumb, the pending Glide request and the drawable are both cleared, so a
            // recycled row does not keep showing the image of the goods it held before.
            Glide.with(mContext).clear(vh.tvImage);
            vh.tvImage.setImageDrawable(null);
        }

        LogUtils.d(item.toString());
        vh.tvName.setText(item.goods_name);
        // Quantity is shown with an "X " prefix, so a goods_num of 3 reads "X 3".
        vh.tvNumber.setText("X " + item.goods_num);
        vh.tvPrice.setText("￥" + item.goods_price);
        return v;
    }

    static class ViewHolder {
        public ImageView tvImage;
        public TextView tvName;
        public TextView tvNumber;
        public TextView tvPrice;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; BaseAdapter's default hasStableIds is false, so these ids are
        // not used to match rows.
        return 0;
    }
}
