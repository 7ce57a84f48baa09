/*
 * Binds LivingListData records to the rows of a living-item picker. The rows show the same title,
 * prices, sex badge, status and cover as the management list, but the shelf button becomes a
 * select/deselect toggle. Its text and colour come only from the item's check flag. This adapter
 * reads that flag and never changes it, so a row changes only after the flag changes and the row
 * is bound again. Clicks on the toggle, the row body and the delete button reach the host through
 * the item-child click listener.
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingListData;

import java.util.List;

public class LivingSelectAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder>
{
    public LivingSelectAdapter(List<LivingListData> data)
    {
        super(R.layout.wmall_living_sync_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingListData item)
    {
        helper.addOnClickListener(R.id.tvDelete,R.id.layoutMain,R.id.tvPutaway);
        helper.setGone(R.id.tvEdit,false);
        helper.setText(R.id.tvTitle,item.getName());
        helper.setText(R.id.tvPrimePrice,"进货价:"+item.getP_price());
        helper.setText(R.id.tvRetailPrice,"零售价:"+item.getSell_price());
        // The label names what the next tap does: a checked item offers to cancel the choice on
        // gray, and an unchecked item offers to select it on yellow.
        if(item.isCheck()){
            helper.setText(R.id.tvPutaway,"取消选择");
            helper.setBackgroundRes(R.id.tvPutaway,R.drawable.wmall_putaway_gray);
        }else{
            helper.setText(R.id.tvPutaway,"选择");
            helper.setBackgroundRes(R.id.tvPutaway,R.drawable.wmall_putaway_yellow);
        }

        // Any sex value other than "1", null included, falls to the female styling.
        if("1".equals(item.getSex())){//公
            helper.setBackgroundRes(R.id.tvSex,R.drawable.new_common_bg_sex_y);
            helper.setTextColor(R.id.tvSex, ContextCompat.getColor(mContext, R.color.color_27D8FE));
            helper.setText(R.id.tvSex,item.getBreedname()+"-弟弟");
        }else{//母
            helper.setBackgroundRes(R.id.tvSex,R.drawable.new_common_bg_sex_x);
            helper.setText(R.id.tvSex,item.getBreedname()+"-妹妹");
            helper.setTextColor(R.id.tvSex, ContextCompat.getColor(mContext, R.color.color_FF859C));
        }
        // Passing a null state to this switch throws NullPointerException. An unlisted value
        // leaves the status text from the reused row.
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
        // The cover is the first image of type "1", or the empty string if no image has that type.
        // The list itself must not be null.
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
