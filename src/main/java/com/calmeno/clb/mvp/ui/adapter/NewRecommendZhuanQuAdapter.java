/*
 * Binds recommended-section rows. Each row shows a section name, an optional tip, a background and
 * label colour picked from a six-step cycle by row position, and a horizontal strip of that
 * section's goods built by the inner ZhuanQuProAdapter. convert builds a new inner list and
 * adapter on every bind, so a recycled row shows the goods of the item it now holds. Taps on the
 * row body and on tv_more go to the item-child-click listener the host sets on this adapter. Taps
 * on a goods tile are handled here and open NewStockStoreCommodityDetailActivity with that goods
 * id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreDistrictIndexEntity;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NewRecommendZhuanQuAdapter extends BaseQuickAdapter<NewStoreDistrictIndexEntity, BaseViewHolder> {

    public NewRecommendZhuanQuAdapter(List<NewStoreDistrictIndexEntity> data) {
        super(R.layout.new_stock_store_zhuan_qu_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewStoreDistrictIndexEntity item) {
        LinearLayout ll_main = helper.getView(R.id.ll_main);
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        TextView tv_more = helper.getView(R.id.tv_more);
        TextView tv_title = helper.getView(R.id.tv_name);

       // Registering these ids routes clicks on the row and on tv_more to the outer adapter's
       // item-child-click listener, where the host tells them apart by view id.
       helper.addOnClickListener(R.id.ll_main);

        helper.addOnClickListener(R.id.tv_more);
        tv_title.setText(item.getName());
        // An empty or null tip sets blank text so a recycled view does not keep the previous row's
        // tip; a present tip gets one leading space.
        if (!TextUtils.isEmpty(item.getTips())) {
            tv_subtitle.setText(" "+item.getTips());
        }else {
            tv_subtitle.setText("");
        }

        // tv_subtitle and tv_more are passed into setItemBg's two label slots, so those are the
        // labels recoloured, while tv_title keeps its layout colour.
        setItemBg(helper.getLayoutPosition(),ll_main,tv_subtitle,tv_more);
        RecyclerView recyclerview_zhuanqu_pro = helper.getView(R.id.recyclerView_zhuanqu_pro);

        List<NewStoreDistrictIndexEntity.GoodsBean> listZhuanqu = new ArrayList<>();
        // A null or empty goods list leaves a fresh empty list, so the inner adapter gets zero
        // items rather than null and the strip renders empty.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            listZhuanqu = item.getGoods();
        } else {
            listZhuanqu.clear();
        }
        // Span count 1 with HORIZONTAL orientation lays the goods out as one sideways-scrolling
        // row.
        recyclerview_zhuanqu_pro.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        ZhuanQuProAdapter zhuanQuProAdapter = new ZhuanQuProAdapter(listZhuanqu);
        recyclerview_zhuanqu_pro.setAdapter(zhuanQuProAdapter);
        zhuanQuProAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped goods is looked up from the inner adapter by position; only rl_main,
            // registered in the inner convert, starts the detail screen.
            NewStoreDistrictIndexEntity.GoodsBean item2 = (NewStoreDistrictIndexEntity.GoodsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.rl_main:
                    Intent intent = new Intent(mContext, NewStockStoreCommodityDetailActivity.class);
                    intent.putExtra("id", item2.getId());
                    intent.putExtra("type",item2.getId());
                    mContext.startActivity(intent);
                    break;
            }
        });

    }

    /**
     * Picks one of six backgrounds and a matching colour from position modulo 6, so the pattern
     * repeats every six rows: position 7 gives 7 % 6 = 1, which selects new_store_zhuan_qu_bg_2
     * and #823030. A negative position such as RecyclerView's NO_POSITION (-1) stays -1 in Java,
     * matches no case and leaves the views as they were.
     */
    public void setItemBg(int position,LinearLayout rl_bg,TextView tv_title,TextView tv_subtitle) {
        int positions = position % 6;
        switch (positions) {
            case 0:
                rl_bg.setBackgroundResource(R.drawable.new_store_zhuan_qu_bg_1);
                tv_title.setTextColor(Color.parseColor("#B8823E"));
                tv_subtitle.setTextColor(Color.parseColor("#B8823E"));
                break;
            case 1:
                rl_bg.setBackgroundResource(R.drawable.new_store_zhuan_qu_bg_2);
                tv_title.setTextColor(Color.parseColor("#823030"));
                tv_subtitle.setTextColor(Color.parseColor("#823030"));
                break;
            case 2:
                rl_bg.setBackgroundResource(R.drawable.new_store_zhuan_qu_bg_3);
                tv_title.setTextColor(Color.parseColor("#342D42"));
                tv_subtitle.setTextColor(Color.parseColor("#342D42"));
                break;
            case 3:
                rl_bg.setBackgroundResource(R.drawable.new_store_zhuan_qu_bg_4);
                tv_title.setTextColor(Color.parseColor("#224063"));
                tv_subtitle.setTextColor(Color.parseColor("#224063"));
                break;
            case 4:
                rl_bg.setBackgroundResource(R.drawable.new_store_zhuan_qu_bg_5);
                tv_title.setTextColor(Color.parseColor("#4B8164"));
                tv_subtitle.setTextColor(Color.parseColor("#4B8164"));
                break;
            case 5:
                rl_bg.setBackgroundResource(R.drawable.new_store_zhuan_qu_bg_6);
                tv_title.setTextColor(Color.parseColor("#A28408"));
                tv_subtitle.setTextColor(Color.parseColor("#A28408"));
                break;
        }

    }



    /**
     * Binds one goods tile of the strip with thumbnail, name and price, and registers rl_main so
     * taps reach the listener set in the outer convert.
     */
    public class ZhuanQuProAdapter extends BaseQuickAdapter<NewStoreDistrictIndexEntity.GoodsBean, BaseViewHolder> {

        public ZhuanQuProAdapter(List<NewStoreDistrictIndexEntity.GoodsBean> data) {
            super(R.layout.new_stock_store_zhuan_qu_pro_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreDistrictIndexEntity.GoodsBean item) {
            helper.addOnClickListener(R.id.rl_main);

            TextView tv_title = helper.getView(R.id.tv_name);
            TextView tv_price = helper.getView(R.id.tv_price);
            SelectableRoundedImageView iv = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            tv_title.setText(item.getName());
            AppUtils.setPriceTextYuanMin(mContext, item.getReal_price(), tv_price, "");

        }
    }


}
