/*
 * Binds one foster room card. States 1 and 2 show a 空闲 or 已预约 label and hide the pet block; any
 * other state shows the pet block with name and sex instead. Every row also shows room type with
 * room name, and a thumbnail that falls back to the living_logo resource. Taps on the main view go
 * to the item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.utils.Constants;

import java.util.List;

/**
 * 寄养房屋情况
 */
public class NewTabFosterHotelTypeAdapter extends BaseQuickAdapter<NewFosterTodayData, BaseViewHolder> {
    public NewTabFosterHotelTypeAdapter(List<NewFosterTodayData> datas) {
        super(R.layout.newtab_foster_hoteltype_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterTodayData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_room_state = helper.getView(R.id.tv_room_state);
        TextView tv_sex = helper.getView(R.id.tv_sex);
        RelativeLayout rl_pet_info = helper.getView(R.id.rl_pet_info);
        TextView tv_room_type = helper.getView(R.id.tv_room_type);
        // Both visibilities are set in every branch because rows are recycled. Leaving one out
        // would carry a previous room's label or pet block into this row.
        if (item.getState() == 1) {
            rl_pet_info.setVisibility(View.GONE);
            tv_room_state.setVisibility(View.VISIBLE);
            tv_room_state.setText("空闲");
        } else if (item.getState() == 2) {
            rl_pet_info.setVisibility(View.GONE);
            tv_room_state.setVisibility(View.VISIBLE);
            tv_room_state.setText("已预约");
        } else {
            rl_pet_info.setVisibility(View.VISIBLE);
            tv_room_state.setVisibility(View.GONE);
            // Constants.setSexName writes the sex text straight into tv_sex, and it takes the
            // small breed id as well as the sex value.
            Constants.setSexName(item.getBreed_small_id(), item.getSex(), tv_sex);
            tv_name.setText(item.getPetname());
        }
        // For example, room type 大房 and name 101 show 大房-101. A null part appears as the text
        // null, because of string concatenation.
        tv_room_type.setText(item.getRoom_type() + "-" + item.getName());
        ImageView iv = helper.getView(R.id.iv);
        ImageUrl.setImageURLFromRes(mContext, iv, item.getThumb(), R.mipmap.living_logo, 0);
    }
}
