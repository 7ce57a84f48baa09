/*
 * Binds member list rows: name, phone, member code, and one info line. That line is chosen by a
 * type shared by all rows: "1" join time, "2" balance, "3" consumption amount, "4" consumption
 * count, "5" points, "6" last consumption time. setType only changes the field, so rows already on
 * screen keep their old line until they are bound again.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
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

public class NewMenbersListAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {
    /**
     * Must be non-null before any row binds, because convert calls type.equals on it.
     */
    String type;

    public void setType(String type) {
        this.type = type;
    }

    public NewMenbersListAdapter(List<NewMenbersList> data, String type) {
        super(R.layout.newmenberslist_item, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewMenbersList item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.main);

        TextView tvInfo = helper.getView(R.id.tv_member_valid);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvName = helper.getView(R.id.tv_name);

        tvName.setText(item.getName());
        tvPhone.setText(item.getPhone());
        // An empty code clears the member number, so a reused row does not show another member's
        // code.
        if (!TextUtils.isEmpty(item.getCode())) {
            helper.setText(R.id.tv_member_num, "会员编号:" + item.getCode());
        } else {
            helper.setText(R.id.tv_member_num, "");
        }
        // Each check is separate, and a type outside "1" to "6" sets no info text. Inputtime must
        // be numeric for Long.parseLong.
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

            // "0" means no recorded consumption and shows "消费时间 无". Any other value, including
            // null, is handed to Long.parseLong as a timestamp.
            if (!TextUtils.equals(item.getLast_consume(), "0")) {
                tvInfo.setText("消费时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getLast_consume())));
            } else {
                tvInfo.setText("消费时间 " + "无");
            }

        }

    }
}
