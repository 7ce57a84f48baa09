/*
 * Binds gift entries into a popup list where only entries of type "6" take up space. Each such
 * entry becomes a 50dp full-width row with 10dp top and side margins, showing the gift name and a
 * fixed "已选择" label. Every other entry is hidden, and its row layout params are zeroed in place.
 * Taps on the label reach the host through the library's item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class CheckLivingPopupAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {

    public CheckLivingPopupAdapter(List<CardModelInfo.ModelGiftBean> addSchedule_dataList) {
        super(R.layout.checklivingpopup_item, addSchedule_dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean item) {
        RelativeLayout rl_mail = helper.getView(R.id.rl_mail);
        TextView cb_selete = helper.getView(R.id.cb_selete);
        TextView tv_title = helper.getView(R.id.tv_name);
        // Registers the label so that its taps are sent to the adapter's item-child click listener
        // rather than to the row click.
        helper.addOnClickListener(R.id.cb_selete);
        RecyclerView.LayoutParams a = (RecyclerView.LayoutParams) rl_mail.getLayoutParams();
        // The type is compared by content, so a null type throws here.
        if (item.getType().equals("6")){
            rl_mail.setVisibility(View.VISIBLE);
            a.height = AppUtils.dip2px(mContext, 50);
            a.width = RelativeLayout.LayoutParams.FILL_PARENT;
            a.topMargin = AppUtils.dip2px(mContext, 10);
            a.leftMargin = AppUtils.dip2px(mContext, 10);
            a.rightMargin = AppUtils.dip2px(mContext, 10);
            rl_mail.setLayoutParams(a);
            tv_title.setText(item.getInfo().getName());
            cb_selete.setBackgroundResource(R.drawable.select_living_item_bg_true);
            cb_selete.setText("已选择");
        }else {
            rl_mail.setVisibility(View.GONE);
            a.height = 0;
            a.width = 0;
            a.topMargin = 0;
            a.bottomMargin = 0;
            a.leftMargin = 0;
            a.rightMargin = 0;
        }
    }
}
