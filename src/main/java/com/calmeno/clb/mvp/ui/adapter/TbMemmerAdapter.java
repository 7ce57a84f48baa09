/*
 * Shows one member per row of tbmemmer_item with name, phone, card number and level. The tv_count
 * figure changes with the sort key chosen in MembersFragment. The host sets the sort through
 * setmSort, which rebinds every row. Card, consume, pet and delete taps go to the host as child
 * clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class TbMemmerAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Must equal one of the MembersFragment.arrSort entries; if it matches none, convert leaves
     * tv_count unset for that bind.
     */
    private String mSort = "0";

    public TbMemmerAdapter(List<UserInfo> data) {
        super(R.layout.tbmemmer_item, data);
    }

    /**
     * Calls notifyDataSetChanged so every visible row rebinds with the new figure.
     */
    public void setmSort(String sort) {
        this.mSort = sort;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        TextView tv_name = helper.getView(R.id.tv_menber_name);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_member = helper.getView(R.id.tv_memberCart);
        TextView tv_level = helper.getView(R.id.tv_level);
        TextView tv_count = helper.getView(R.id.tv_count);
        tv_name.setText(item.truename);
        tv_phone.setText(item.phone);
        tv_member.setText(item.cardnumber);
        tv_level.setText(Constants.getLevelName2(item.groupid));
        // 根据当前排序方式显示对应的数值
        if (TextUtils.equals(mSort, MembersFragment.arrSort[0])) {
            // The first two sort keys both show balance; the third shows consume amount, the
            // fourth consume count and the fifth points.
            tv_count.setText(item.balance);

        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[1])) {
            tv_count.setText(item.balance);

        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[2])) {
            tv_count.setText(item.consumeamount);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[3])) {
            tv_count.setText(item.consumenumber);
        } else if (TextUtils.equals(mSort, MembersFragment.arrSort[4])) {
            tv_count.setText(item.point);
        }
        helper.addOnClickListener(R.id.tv_btnMemberCart);
        helper.addOnClickListener(R.id.tv_btnConsume);
        helper.addOnClickListener(R.id.tv_btnPet);
        helper.addOnClickListener(R.id.tv_btnDelete);
    }


}
