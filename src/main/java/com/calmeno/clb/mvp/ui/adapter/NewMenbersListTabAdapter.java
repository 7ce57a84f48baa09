/*
 * Binds rows of the tabbed member list: name, id, phone, shop name, a pet button, and a status
 * line chosen by the shared type. Type "1" shows join time, "2" balance, "3" consumption amount,
 * "4" consumption count, "5" points and "6" last consumption time. Edit, delete, detail and pet
 * taps go to the adapter's child-click listener. The host tells them apart by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 会员列表
 */

public class NewMenbersListTabAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {
    /**
     * Shared by every row and read on each bind, so it must be non-null. Changing it through
     * setType affects only rows bound afterwards.
     */
    String type;

    public void setType(String type) {
        this.type = type;
    }

    public NewMenbersListTabAdapter(List<NewMenbersList> data, String type) {
        super(R.layout.newmenberslist_tab_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMenbersList item) {

        // The pet view is registered even when it is hidden below, but a GONE view never delivers
        // the click.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_pet);


        TextView tvPet = helper.getView(R.id.tv_pet);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvName = helper.getView(R.id.tv_member_name);
        TextView tvMemberid = helper.getView(R.id.tv_memberid);
        TextView tvDianpu = helper.getView(R.id.tv_dianpu);
        TextView tvInfo = helper.getView(R.id.tv_member_status);
        tvName.setText(item.getName());
        tvMemberid.setText(item.getId());
        tvPhone.setText(item.getPhone());
        tvDianpu.setText(item.getShop_name());


        // A null or empty pet list hides the pet view, and one pet shows its name. Two or more
        // show 更多. For example, a list of three pets shows 更多, so the host has to tell a single
        // pet from several when it handles the tap.
        if (item.getPet_list() != null && item.getPet_list().size() > 0) {
            if (item.getPet_list().size() == 1) {
                tvPet.setText(item.getPet_list().get(0).getName());
            } else {
                tvPet.setText("更多");
            }
            tvPet.setVisibility(View.VISIBLE);
        } else {
            tvPet.setVisibility(View.GONE);
        }
        // The type checks are independent, and a value outside "1" to "6" leaves the status text
        // unset. Inputtime must be numeric for Long.parseLong.
        if (type.equals("1")) {
            tvInfo.setText("加入时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
        }
        if (type.equals("2")) {
            tvInfo.setText("剩余金额 " + item.getBalance());
        }
        if (type.equals("3")) {
            tvInfo.setText("消费金额 " + item.getConsume_amount());
        }
        if (type.equals("4")) {
            tvInfo.setText("消费次数 " + item.getConsume_numbers());
        }
        if (type.equals("5")) {
            tvInfo.setText("剩余积分 " + item.getIntegral());
        }
        if (type.equals("6")) {

            // A last_consume of "0" means none and shows 无. Every other value, null included, is
            // parsed as a timestamp.
            if (!TextUtils.equals(item.getLast_consume(), "0")) {
                tvInfo.setText("消费时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getLast_consume())));
            } else {
                tvInfo.setText("消费时间 " + "无");
            }

        }

    }
}
