/*
 * Lists PetInfo entries as simple rows, with a fixed "宠物名：" (pet name) label in tv_name and the
 * pet's nickname in tv_time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import java.util.List;

public class MemberVaccineRecordAapter extends BaseQuickAdapter<PetInfo, BaseViewHolder> {
    /**
     * These fields are filled only by MemberVaccineRecordAapter_ViewBinding. convert writes
     * through the view holder instead and does not read them.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MemberVaccineRecordAapter(List<PetInfo> data) {
        super(R.layout.membervaccine_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetInfo item) {
        helper.setText(R.id.tv_name,"宠物名：");
        helper.setText(R.id.tv_time,item.getNickname());
    }
}
