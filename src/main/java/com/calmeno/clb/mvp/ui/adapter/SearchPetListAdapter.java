/*
 * Binds each MemberPetList to an item_search_pet_layout row showing the pet name and a fixed owner
 * label.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberPetList;

import java.util.List;

public class SearchPetListAdapter extends BaseQuickAdapter<MemberPetList, BaseViewHolder> {


    public SearchPetListAdapter(List<MemberPetList> data) {
        super(R.layout.item_search_pet_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPetList item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setText(R.id.tv_chongzhu, "宠主：");
        // The owner-name view is blanked on every bind, so a recycled row never keeps text from an
        // earlier item.
        helper.setText(R.id.tv_name, "");
    }

}
