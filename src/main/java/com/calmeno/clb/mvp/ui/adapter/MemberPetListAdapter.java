/*
 * Shows each member's pet as a swipe-menu row with an avatar, name, sex text and age, and
 * highlights rows whose item is checked. The checked flag is read from the MemberPetList item on
 * every bind. Delete, edit and the row body are registered as child click targets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberPetListAdapter extends BaseQuickAdapter<MemberPetList, BaseViewHolder> {
    public MemberPetListAdapter(List<MemberPetList> data) {
        super(R.layout.memberpetlistadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPetList item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView name = helper.getView(R.id.tv_name);
        TextView tvSex = helper.getView(R.id.tv_sex);
        TextView age = helper.getView(R.id.tv_age);
        EasySwipeMenuLayout swipeLayout=helper.getView(R.id.es);
        // Resets the row to the bare label. Every branch below then sets the full age text.
        age.setText("年龄 ：");
        name.setText(item.getName());
        // Constants.setSexName receives both breed and sex and writes into tvSex.
        Constants.setSexName(item.getBreed(), item.getSex(),tvSex);
        // An empty or null thumb is passed as "1", together with the R.mipmap.pet_icon resource.
        ImageUrl.setImageURLFromRes(mContext, iv, TextUtils.isEmpty(item.getThumb())?"1":item.getThumb(), R.mipmap.pet_icon, 0);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);





        // Both branches set a background, so a recycled row shows only the current item's
        // selection state.
        if(item.isCheck()){
            swipeLayout.setBackgroundResource(R.drawable.new_common_bg2_selete);
        }else {
            swipeLayout.setBackgroundResource(R.drawable.new_common_bg2);
        }

        // Age is shown only for a birthday that is non-empty, not "0" and a positive long. For
        // example, "-5" or "0" shows "未填写" (not filled in), and non-numeric text throws
        // NumberFormatException from Long.valueOf.
        if(!TextUtils.isEmpty(item.getBirthday())) {
            if(!item.getBirthday().equals("0")) {
                if(Long.valueOf(item.getBirthday()) > 0){
                    age.setText("年龄 ："+TimeUtils.getAgeYearsMouth( Long.valueOf(item.getBirthday()) ));
                }else {
                    age.setText("年龄 ："+"未填写");
                }
            }else {
                age.setText("年龄 ："+"未填写");
            }

        }else {
            age.setText("年龄 ："+"未填写");
        }

    }
}
