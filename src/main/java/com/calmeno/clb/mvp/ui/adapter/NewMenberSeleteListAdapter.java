/*
 * Binds member search result rows with name, phone and pet text. The edit and delete views are
 * hidden on every bind, so the row itself is the only click target. A type value is stored through
 * the constructor or setType, but convert here does not read it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

/**
 * 会员列表
 */

public class NewMenberSeleteListAdapter extends BaseQuickAdapter<NewMenbersSearchResult, BaseViewHolder> {
    /**
     * Set by the constructor and setType. Nothing in this class reads it while binding.
     */
    String type;

    public void setType(String type) {
        this.type = type;
    }

    public NewMenberSeleteListAdapter(List<NewMenbersSearchResult> data, String type) {
        super(R.layout.newmenberslist_item2, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewMenbersSearchResult item) {
        // Edit and delete still get listeners, but they are set to GONE below and cannot receive
        // taps.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.main);
        TextView tvInfo = helper.getView(R.id.tv_member_valid);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvName = helper.getView(R.id.tv_name);
        RelativeLayout relativeLayout = helper.getView(R.id.main);
        helper.getView(R.id.tv_edit).setVisibility(View.GONE);
        helper.getView(R.id.tv_delete).setVisibility(View.GONE);

        // An empty pet value clears the text, so a reused row does not keep the previous member's
        // pet.
        if (!StringUtils.isEmpty(item.getPet())) {
            tvInfo.setText(item.getPet() + "");
        } else {
            tvInfo.setText("");
        }

        tvName.setText(item.getName());
        tvPhone.setText(item.getPhone());


    }
}
