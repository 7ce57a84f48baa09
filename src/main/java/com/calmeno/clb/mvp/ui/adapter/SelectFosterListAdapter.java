/*
 * Binds each NewFosterListTypeData to a new_fosterlist_item row showing the pet name, sex, owner
 * name and phone, stay period, thumbnail and an insurance icon. The state passed to the
 * constructor applies to every row: any value other than "1" gives the period label a gray
 * background.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class SelectFosterListAdapter extends BaseQuickAdapter<NewFosterListTypeData, BaseViewHolder> {

    /**
     * Must be non-null, because convert calls equals on it.
     */
    String state = "";

    public SelectFosterListAdapter(List<NewFosterListTypeData> data, String state) {
        super(R.layout.new_fosterlist_item, data);
        this.state = state;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterListTypeData item) {
        // Taps on the main view go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.main);
        TextView tv_name = helper.getView(R.id.tv_petname);
        ImageView iv_img = helper.getView(R.id.iv);
        TextView tv_sex = helper.getView(R.id.tv_sex);
        TextView tv_zhu = helper.getView(R.id.tv_truename);
        TextView tv_price = helper.getView(R.id.tv_price);

        Constants.setSexName("", item.getSex(), tv_sex);

        tv_name.setText(item.getPetname());
        tv_zhu.setText("宠物主人：" + item.getTruename() + "-" + item.getPhone());
        // Both start and end must be non-empty, otherwise the label is cleared. Each is parsed
        // with Long.valueOf, which throws on non-numeric text, and then formatted by
        // TimeUtils.getTimeStrDate2.
        if (!TextUtils.isEmpty(item.getStartime()) && !TextUtils.isEmpty(item.getEndtime())) {
            tv_price.setText(TimeUtils.getTimeStrDate2(Long.valueOf(item.getStartime())) + "~"
                    + TimeUtils.getTimeStrDate2(Long.valueOf(item.getEndtime())));
        } else {
            tv_price.setText("");
        }
        ImageUrl.setImageURLFromRes(mContext, iv_img, item.getThumb(), R.mipmap.living_logo, 0);
        if (!state.equals("1")) {
            tv_price.setBackgroundResource(R.drawable.new_common_bg_type_gray);
        }

        // The insurance icon's visibility is set on every bind, so recycled rows do not keep it
        // from a previous item.
        if(StringUtils.isNotBlank(item.getInsurance_sn())){
            helper.setVisible(R.id.iv_bao,true);
        }else{
            helper.setVisible(R.id.iv_bao,false);
        }
    }

}
