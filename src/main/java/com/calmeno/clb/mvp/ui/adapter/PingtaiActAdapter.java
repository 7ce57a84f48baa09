/*
 * Lays out a list of activity rows in up to three shapes, where the shape is picked by each item's
 * view type and the row's content is picked by which of the item's three lists (getMiaoshaList,
 * getXinpinList, getTemaiList) hold entries. For each row, convert reads entry 0 of the chosen
 * list into name, price and thumbnail views. When getMiaoshaList is shown, initPingtaiMiaoShaAct
 * turns it into an auto-playing Banner3 and keeps the labels in step with the current page. Every
 * tappable area ends in startAct, which maps an index to one of three activities.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreActIndexEntity;
import com.calmeno.clb.mvp.model.entity.PingtaiActEntity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.youth.banner.Banner3;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item must report view type 1, 2 or 3. Any other type has no layout registered and falls
 * through convert's switch without binding anything.
 */
public class PingtaiActAdapter extends BaseMultiItemQuickAdapter<PingtaiActEntity, BaseViewHolder> {

    public PingtaiActAdapter(List<PingtaiActEntity> data) {
        super(data);
        // Maps view type to layout: 1 shows all three lists side by side, 2 has two slots and 3
        // has a single slot.
        addItemType(1, R.layout.layout_new_stock_store_new_pingtaiact_1);
        addItemType(2, R.layout.layout_new_stock_store_new_pingtaiact_2);
        addItemType(3, R.layout.layout_new_stock_store_new_pingtaiact_3);

    }

    /**
     * Views come from a recycled holder, so every branch sets visibility, text and click listeners
     * itself. Nothing from a row bound earlier may be left showing.
     */
    @Override
    protected void convert(BaseViewHolder helper, PingtaiActEntity item) {
        switch (helper.getItemViewType()) {
            case 1: {
                Banner3 banner = helper.getView(R.id.banner_seckill_img);
                final TextView tvSeckillName = helper.getView(R.id.tv_seckill_name);//秒杀名称
                TextView tvSeckillPrice = helper.getView(R.id.tv_seckill_price);//秒杀价格
                TextView tvSeckillHxPrice = helper.getView(R.id.tv_seckill_hx_price);//秒杀虚线价格
                // Type 1 reads entry 0 of every list, so it expects all three lists to be
                // non-empty. The banner is wired first. The name and price labels are then filled
                // from entry 0 directly, so they show the first item without waiting for a page
                // change.
                initPingtaiMiaoShaAct(item.getMiaoshaList(), banner, tvSeckillName, tvSeckillPrice, tvSeckillHxPrice);
                //拿第一个秒杀数据
                tvSeckillName.setText(item.getMiaoshaList().get(0).getName());
                AppUtils.setPriceTextYuanMin(mContext, item.getMiaoshaList().get(0).getPrice(), tvSeckillPrice, "");
                AppUtils.setPriceTextYuanMin(mContext, item.getMiaoshaList().get(0).getProperty_price(), tvSeckillHxPrice, "");
                tvSeckillHxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                // Paint.setFlags replaces the whole flag set rather than adding to it, so this
                // second call is the one that holds: strike-through plus anti-aliasing on the
                // crossed-out price.
                tvSeckillHxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线+抗锯齿
                // The second tile shows entry 0 of getXinpinList and opens the startAct(1) screen.
                TextView tv_name2 = helper.getView(R.id.tv_name2);
                TextView tv_price_2 = helper.getView(R.id.tv_price_2);
                RelativeLayout rl2 = helper.getView(R.id.rl_2);
                SelectableRoundedImageView iv_xinpin = helper.getView(R.id.iv_xinpin);
                tv_name2.setText(item.getXinpinList().get(0).getName());
                AppUtils.setPriceTextYuanMin(mContext, item.getXinpinList().get(0).getPrice(), tv_price_2, "");
                ImageUrl.setImageURL(mContext, iv_xinpin, item.getXinpinList().get(0).getThumb(),0
                        );

                // The third tile shows entry 0 of getTemaiList and opens the startAct(2) screen.
                TextView tv_name3 = helper.getView(R.id.tv_name3);
                TextView tv_price3 = helper.getView(R.id.tv_price3);
                RelativeLayout rl_3 = helper.getView(R.id.rl_3);
                SelectableRoundedImageView iv_temai = helper.getView(R.id.iv_temai);
                tv_name3.setText(item.getTemaiList().get(0).getName());
                AppUtils.setPriceTextYuanMin(mContext, item.getTemaiList().get(0).getPrice(), tv_price3, "");
                ImageUrl.setImageURL(mContext, iv_temai, item.getTemaiList().get(0).getThumb(),0
                       );
                rl2.setOnClickListener(v -> startAct(1));
                rl_3.setOnClickListener(v -> startAct(2));
                break;
            }
            // Type 2 fills two slots. Slot one shows getMiaoshaList as a banner if it has entries,
            // and otherwise getXinpinList as a still image. Slot two depends on slot one.
            case 2:
                ImageView iv_title1 = helper.getView(R.id.iv_title_1);
                TextView tv_title1 = helper.getView(R.id.tv_title1);
                SelectableRoundedImageView iv_thumb1 = helper.getView(R.id.iv_thumb1);
                Banner3 banner_img = helper.getView(R.id.banner_img);
                TextView tv_name1 = helper.getView(R.id.tv_name1);
                TextView tv_price1 = helper.getView(R.id.tv_price1);
                RelativeLayout rl_1 = helper.getView(R.id.rl_1);
                ImageView iv_title2 = helper.getView(R.id.iv_title_2);
                TextView tv_title2 = helper.getView(R.id.tv_title2);
                SelectableRoundedImageView iv_thumb2 = helper.getView(R.id.iv_thumb2);
                TextView tv_name2 = helper.getView(R.id.tv_name2);
                TextView tv_price_2 = helper.getView(R.id.tv_price_2);
                RelativeLayout rl_2 = helper.getView(R.id.rl_2);
                // Example: 2 getMiaoshaList entries and an empty getTemaiList give a banner in
                // slot one and the 新品 entry in slot two. An empty getMiaoshaList gives 新品 in slot
                // one and 特卖 in slot two.
                if (item.getMiaoshaList().size() > 0) {//有秒杀
                    iv_title1.setImageResource(R.mipmap.new_store_flash_deal);
                    tv_title1.setText("秒杀");//设置标题text
                    // The banner and the still thumbnail share one spot, so exactly one is shown.
                    // Passing null for the crossed-out price tells initPingtaiMiaoShaAct this
                    // layout has no such view.
                    iv_thumb1.setVisibility(View.GONE);
                    banner_img.setVisibility(View.VISIBLE);
                    tv_name1.setText(item.getMiaoshaList().get(0).getName());
                    AppUtils.setPriceTextYuanMin(mContext, item.getMiaoshaList().get(0).getPrice(), tv_price1, "");
                    initPingtaiMiaoShaAct(item.getMiaoshaList(), banner_img, tv_name1, tv_price1,
                            null);

                    // Index 3 is not 1 or 2, so startAct falls through to StoreSeckillActivity.
                    rl_1.setOnClickListener(v -> startAct(3));

                    //判断第二个有没有特卖 有就显示特卖， 没有就显示新品
                    if (item.getTemaiList().size() > 0) {
                        iv_title2.setImageResource(R.mipmap.new_store_special_sale);
                        tv_title2.setText("特卖");
                        tv_name2.setText(item.getTemaiList().get(0).getName());
                        ImageUrl.setImageURL(mContext, iv_thumb2, item.getTemaiList().get(0).getThumb(),0
                                );
                        AppUtils.setPriceTextYuanMin(mContext, item.getTemaiList().get(0).getPrice(),
                                tv_price_2, "");
                        rl_2.setOnClickListener(v -> startAct(2));
                    } else {
                        iv_title2.setImageResource(R.mipmap.new_store_new_arrival);
                        tv_title2.setText("新品");
                        tv_name2.setText(item.getXinpinList().get(0).getName());
                        ImageUrl.setImageURL(mContext, iv_thumb2, item.getXinpinList().get(0).getThumb(),0
                               );
                        AppUtils.setPriceTextYuanMin(mContext, item.getXinpinList().get(0).getPrice(),
                                tv_price_2, "");
                        rl_2.setOnClickListener(v -> startAct(1));
                    }
                } else {//没有秒杀
                    // Both visibilities are reset because a recycled row may still have its banner
                    // showing from a 秒杀 binding.
                    banner_img.setVisibility(View.GONE);
                    iv_thumb1.setVisibility(View.VISIBLE);
                    iv_title1.setImageResource(R.mipmap.new_store_new_arrival);
                    tv_title1.setText("新品");//设置标题text
                    tv_name1.setText(item.getXinpinList().get(0).getName());
                    ImageUrl.setImageURL(mContext, iv_thumb1, item.getXinpinList().get(0).getThumb(),0
                           );
                    AppUtils.setPriceTextYuanMin(mContext, item.getXinpinList().get(0).getPrice(), tv_price1, "");
                    rl_1.setOnClickListener(v -> startAct(1));

                    // In this branch slot two reads getTemaiList entry 0 without a size check, so
                    // an item with no getMiaoshaList entries needs at least one getTemaiList
                    // entry.
                    iv_title2.setImageResource(R.mipmap.new_store_special_sale);
                    tv_title2.setText("特卖");
                    tv_name2.setText(item.getTemaiList().get(0).getName());
                    ImageUrl.setImageURL(mContext, iv_thumb2, item.getTemaiList().get(0).getThumb(),0
                            );
                    AppUtils.setPriceTextYuanMin(mContext, item.getTemaiList().get(0).getPrice(),
                            tv_price_2, "");
                    rl_2.setOnClickListener(v -> startAct(2));
                }
                break;
            // Type 3 uses the same view ids as slot one of type 2, but in its own layout. One slot
            // is filled by priority: getMiaoshaList if non-empty, else getTemaiList if non-empty,
            // else getXinpinList.
            case 3:

                ImageView iv_title_3 = helper.getView(R.id.iv_title_1);
                TextView tv_title_3 = helper.getView(R.id.tv_title1);
                SelectableRoundedImageView iv_thumb_3 = helper.getView(R.id.iv_thumb1);
                Banner3 banner_img3 = helper.getView(R.id.banner_img);
                TextView tv_name_3 = helper.getView(R.id.tv_name1);
                TextView tv_price_3 = helper.getView(R.id.tv_price1);
                RelativeLayout rl_3_1 = helper.getView(R.id.rl_1);
                // Example: an empty getMiaoshaList and 3 getTemaiList entries select the middle
                // branch. It shows 特卖 entry 0 as a still image and opens startAct(2).
                if (item.getMiaoshaList().size() > 0) {//有秒杀
                    iv_title_3.setImageResource(R.mipmap.new_store_flash_deal);
                    tv_title_3.setText("秒杀");//设置标题text
                    iv_thumb_3.setVisibility(View.GONE);
                    banner_img3.setVisibility(View.VISIBLE);
                    tv_name_3.setText(item.getMiaoshaList().get(0).getName());
                    AppUtils.setPriceTextYuanMin(mContext, item.getMiaoshaList().get(0).getPrice(), tv_price_3, "");
                    initPingtaiMiaoShaAct(item.getMiaoshaList(), banner_img3, tv_name_3, tv_price_3,
                            null);

                    rl_3_1.setOnClickListener(v -> startAct(3));

                } else if (item.getTemaiList().size() > 0) {//没有秒杀，有特卖
                    iv_title_3.setImageResource(R.mipmap.new_store_special_sale);
                    tv_title_3.setText("特卖");
                    iv_thumb_3.setVisibility(View.VISIBLE);
                    banner_img3.setVisibility(View.GONE);
                    ImageUrl.setImageURL(mContext, iv_thumb_3, item.getTemaiList().get(0).getThumb(),0
                           );
                    tv_name_3.setText(item.getTemaiList().get(0).getName());
                    AppUtils.setPriceTextYuanMin(mContext, item.getTemaiList().get(0).getPrice(),
                            tv_price_3, "");
                    // The last branch reads getXinpinList entry 0, so an item with neither of the
                    // other lists needs at least one getXinpinList entry.
                    rl_3_1.setOnClickListener(v -> startAct(2));

                } else {//没有秒杀和特卖
                    iv_title_3.setImageResource(R.mipmap.new_store_new_arrival);
                    tv_title_3.setText("新品");
                    iv_thumb_3.setVisibility(View.VISIBLE);
                    banner_img3.setVisibility(View.GONE);
                    tv_name_3.setText(item.getXinpinList().get(0).getName());
                    ImageUrl.setImageURL(mContext, iv_thumb_3, item.getXinpinList().get(0).getThumb(),0
                            );
                    AppUtils.setPriceTextYuanMin(mContext, item.getXinpinList().get(0).getPrice(),
                            tv_price_3, "");
                    rl_3_1.setOnClickListener(v -> startAct(1));
                }
                break;
        }


    }

    //初始化平台秒杀活动数据 Banner赋值
    public void initPingtaiMiaoShaAct(List<NewStoreActIndexEntity> mMiaoshaList, Banner3 mMiaoshaBanner
            , final TextView tvSeckillName, TextView tvSeckillPrice, TextView tvSeckillHxPrice
    ) {
        // Builds one image URL per list entry, in list order, so banner page i and list entry i
        // refer to the same item. That match is what lets the page listener index the list by
        // position.
        ArrayList<String> img_url = new ArrayList<>();
        img_url.clear();
        for (int i = 0; i < mMiaoshaList.size(); i++) {
            img_url.add(ImageUrl.getImageUrs(mMiaoshaList.get(i).getThumb()));
        }
        mMiaoshaBanner.setIndicatorGravity(4); //小圆点的位置
        // The page listener is attached only on API 17 and up. On older devices the labels keep
        // whatever convert set from entry 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mMiaoshaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position the banner reports is used directly as a list index. Each page
                    // turn rewrites the name and price captured from this row's views.
                    tvSeckillName.setText(mMiaoshaList.get(position).getName());
                    AppUtils.setPriceTextYuanMin(mContext, mMiaoshaList.get(position).getPrice(), tvSeckillPrice, "");
                    // The crossed-out price is updated only when a view was passed in. Types 2 and
                    // 3 pass null, and type 1 passes its real view.
                    if (tvSeckillHxPrice != null) {
                        AppUtils.setPriceTextYuanMin(mContext, mMiaoshaList.get(position).getProperty_price(),
                                tvSeckillHxPrice, "");
                        tvSeckillHxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                        tvSeckillHxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线+抗锯齿
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // The images, the loader, the click handler and the delay are all set before start(),
        // which is the call that begins playback.
        mMiaoshaBanner
                .setImages(img_url)
                .setImageLoader(new GlideImageLoader2(3))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Tapping any banner page opens the same screen, whichever entry is shown.
                        startAct(3);
                    }
                })
                .setDelayTime(4000)
                .start();
    }

    /**
     * Index 1 opens NewStoreNewProductZoneActivity and 2 opens StoreSpecialSaleActivity. Every
     * other value, including the 3 used in this class, opens StoreSeckillActivity. The activity is
     * started from the adapter's own context.
     */
    public void startAct(int index) {
        if (index == 1) {
            mContext.startActivity(new Intent(mContext, NewStoreNewProductZoneActivity.class));
        } else if (index == 2) {
            mContext.startActivity(new Intent(mContext, StoreSpecialSaleActivity.class));
        } else {
            mContext.startActivity(new Intent(mContext, StoreSeckillActivity.class));
        }
    }
}
