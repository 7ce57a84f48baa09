package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Address;

import java.util.List;

/**
 * The shop's shipping addresses in the address popups of the mall: receiver, phone and the full
 * address, the default one marked.
 */
public class AddressPopupAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public AddressPopupAdapter(List<Address> data) {
        super(R.layout.item_address_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.tv_name, item.getTruename() + "  " + item.getPhone());
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty()
                + (item.getTown() == null ? "" : item.getTown()) + item.getAddress());
        helper.setText(R.id.tv_default, "1".equals(item.getIs_default()) ? "默认" : "");
    }
}
