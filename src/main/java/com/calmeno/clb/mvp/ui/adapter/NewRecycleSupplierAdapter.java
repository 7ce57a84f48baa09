/*
 * Binds supplier records that carry deletion details: company name, contact and phone, join time,
 * the operator who performed the deletion and when. Taps on tv_recover are passed to the host's
 * item-child-click listener, which decides what that action does.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewRecycleSupplierEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycleSupplierAdapter extends BaseQuickAdapter<NewRecycleSupplierEntity, BaseViewHolder> {
    public NewRecycleSupplierAdapter(List<NewRecycleSupplierEntity> data) {
        super(R.layout.new_recycle_serve_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycleSupplierEntity item) {

        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_top_left = helper.getView(R.id.tv_top_left);
        TextView tv_top_right = helper.getView(R.id.tv_top_right);
        TextView tv_middle_left = helper.getView(R.id.tv_middle_left);
        TextView tv_middle_right = helper.getView(R.id.tv_middle_right);
        TextView tv_buttom_left = helper.getView(R.id.tv_buttom_left);
        TextView tv_buttom_right = helper.getView(R.id.tv_buttom_right);
        TextView tv_last_left = helper.getView(R.id.tv_last_left);

        LinearLayout ll_middle = helper.getView(R.id.rl_middle);

        RelativeLayout rl_last = helper.getView(R.id.rl_last);

        // Visibility is set on every bind, showing the middle and last rows and hiding the
        // top-right label, so a recycled view always ends up in this arrangement.
        rl_last.setVisibility(View.VISIBLE);
        ll_middle.setVisibility(View.VISIBLE);
        tv_top_left.setText(item.getCompanyname());
        tv_top_right.setVisibility(View.GONE);
        // An empty contact still writes the bare label, so the row never shows stale text from a
        // recycled view.
        if (TextUtils.isEmpty(item.getContact())) {
            tv_middle_left.setText("联系人：");
        } else {
            tv_middle_left.setText("联系人："+item.getContact());
        }
        if (TextUtils.isEmpty(item.getTelephone())) {
            tv_middle_right.setText("");
        } else {

            tv_middle_right.setText(item.getTelephone());
        }
        // inputtime is read with Long.valueOf, so a non-numeric string throws
        // NumberFormatException; an empty value shows a slash instead of a date.
        if(!TextUtils.isEmpty(item.getInputtime())){
            tv_buttom_left.setText("加入时间："+TimeUtils.getTimeStrDate2(Long.valueOf(item.getInputtime())));
        }else {
            tv_buttom_left.setText("加入时间："+"/");
        }

        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            tv_buttom_right.setText("操作人："+item.getDelete_manager());
        } else {
            tv_buttom_right.setText("操作人：");
        }
        // A delete time of "0" is treated like a missing one and leaves only the label; other
        // values are parsed as a long and formatted by TimeUtils.getTimeStrDatehhmm.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            tv_last_left.setText("删除时间："+TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));
        } else {
            tv_last_left.setText("删除时间：");
        }

    }
}
