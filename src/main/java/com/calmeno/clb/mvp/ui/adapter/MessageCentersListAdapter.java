package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MessageCentersListAdapter extends BaseQuickAdapter<MessageCentersList, BaseViewHolder> {


    public MessageCentersListAdapter(List<MessageCentersList> data) {
        super(R.layout.item_messagecenterslist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCentersList item) {


        TextView title = helper.getView(R.id.tv_title);
        TextView title2 = helper.getView(R.id.tv_title2);
        TextView clockTime = helper.getView(R.id.tv_time);
        TextView red = helper.getView(R.id.tv_red);
        TextView detail = helper.getView(R.id.tv_detail);
        ImageView iv = helper.getView(R.id.iv);

        helper.addOnClickListener(R.id.tv_detail);

        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        title.setText(item.getTitle());
        title2.setText(item.getSub_title());

        // An empty send_time leaves the time text untouched, so a recycled row keeps the old time.
        // Otherwise the value must be numeric.
        if (!TextUtils.isEmpty(item.getSend_time())) {
            clockTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getSend_time())));
        }
        // Only "1" hides the unread dot, so any other value, not only "0", shows it. A null
        // is_read throws.
        if (item.getIs_read().equals("1")) {//0 未读 1已读
            red.setVisibility(View.GONE);
        } else {
            red.setVisibility(View.VISIBLE);
        }


        // Only "0" hides the detail link, and any other jump_type shows it.
        if(item.getJump_type().equals("0")){
            detail.setVisibility(View.GONE);
        } else {
            detail.setVisibility(View.VISIBLE);
        }
    }
}
