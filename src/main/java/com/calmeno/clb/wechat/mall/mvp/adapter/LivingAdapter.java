/*
 * Binds each LivingListData record to one row of the living-item management list: title, purchase
 * and retail price, a sex badge, a sale-status label and a cover image. The list framework calls
 * convert once for each row it shows and reuses rows, so each view that a branch sets is set again
 * in the other branch. Taps on the delete button, the row body and the shelf button are registered
 * as child clicks, so the host screen handles them through the adapter's item-child click
 * listener.
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingListData;

import java.util.List;

public class LivingAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder>
{
    public LivingAdapter(List<LivingListData> data)
    {
        super(R.layout.wmall_living_manager_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingListData item)
    {
        helper.addOnClickListener(R.id.tvDelete,R.id.layoutMain,R.id.tvPutaway);
        // The shared row layout contains an edit button, and this list hides it.
        helper.setGone(R.id.tvEdit,false);
        helper.setText(R.id.tvTitle,item.getName());
        helper.setText(R.id.tvPrimePrice,"进货价:"+item.getP_price());
        helper.setText(R.id.tvRetailPrice,"零售价:"+item.getSell_price());
        // The button shows the action to take, not the current state, so an offline item shows the
        // put-on-shelf text. Any other value, null included, shows the take-offline text.
        if("0".equals(item.getIsonline())){//0-下架，1-上架
            helper.setText(R.id.tvPutaway,"上架");
            helper.setBackgroundRes(R.id.tvPutaway,R.drawable.wmall_putaway_yellow);
        }else{
            helper.setText(R.id.tvPutaway,"下架");
            helper.setBackgroundRes(R.id.tvPutaway,R.drawable.wmall_putaway_gray);
        }
        // Any sex value other than "1", null included, gets the female badge.
        if("1".equals(item.getSex())){//公
            helper.setBackgroundRes(R.id.tvSex,R.drawable.new_common_bg_sex_y);
            helper.setTextColor(R.id.tvSex, ContextCompat.getColor(mContext, R.color.color_27D8FE));
            helper.setText(R.id.tvSex,item.getBreedname()+"-弟弟");
        }else{//母
            helper.setBackgroundRes(R.id.tvSex,R.drawable.new_common_bg_sex_x);
            helper.setText(R.id.tvSex,item.getBreedname()+"-妹妹");
            helper.setTextColor(R.id.tvSex, ContextCompat.getColor(mContext, R.color.color_FF859C));
        }
        // State must not be null, because a switch on a null String throws NullPointerException. A
        // value outside "0" to "4" leaves tvStatus with the text a reused row already had.
        switch (item.getState())
        {
            case "0":
                helper.setText(R.id.tvStatus,"未出售");
                break;
            case "1":
                helper.setText(R.id.tvStatus,"已预定");
                break;
            case "2":
                helper.setText(R.id.tvStatus,"已出售");
                break;
            case "3":
                helper.setText(R.id.tvStatus,"已赠送");
                break;
            case "4":
                helper.setText(R.id.tvStatus,"已夭折");
                break;
        }
        //取类型为1的图片作为封面
        String imageUrl="";
        // The first image whose type is "1" is used. If there is none, the empty string goes to
        // the loader. getLiving_url() must not be null.
        for (LivingListData.LivingUrlBean bean:item.getLiving_url())
        {
            if("1".equals(bean.getType())){
                imageUrl=bean.getUrl();
                break;
            }
        }
        ImageUrl.setImageURL(mContext, helper.getView(R.id.ivImage), imageUrl, 0);
    }
}
