/*
 * Shows each user as one line in tv_phone built from masked phone, real name, card number and
 * pets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import java.util.List;

public class TabUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public TabUserAdapter(List<UserInfo> data) {
        super(R.layout.tabuser_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        TextView tv = helper.getView(R.id.tv_phone);
        // Fields are joined with "-" by string concatenation, so a null field appears as the text
        // "null".
        tv.setText(item.mask_phone + "-" + item.truename + "-" + item.cardnumber+"-"+item.pets);

    }
}
