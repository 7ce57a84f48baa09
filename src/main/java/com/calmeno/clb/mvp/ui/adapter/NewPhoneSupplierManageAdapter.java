/*
 * Binds suppliers to rows of company name, contact and telephone. Four views report taps as
 * item-child clicks: the row, the phone number, edit and delete.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;

import java.util.List;

/**
 * Suppliers: company, contact and phone, with row, phone, edit and delete taps as item-child clicks.
 */
public class NewPhoneSupplierManageAdapter extends BaseQuickAdapter<NewPhoneSupplierManage, BaseViewHolder> {
    public NewPhoneSupplierManageAdapter(List<NewPhoneSupplierManage> data) {
        super(R.layout.new_phone_supplier_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneSupplierManage item) {
        helper.setText(R.id.tv_name, item.getCompanyname());
        helper.setText(R.id.tv_contact, item.getContact());
        helper.setText(R.id.tv_phone, item.getTelephone());
        helper.addOnClickListener(R.id.main);
        // The phone text is itself clickable, so the screen's listener gets R.id.tv_phone and can
        // act on the number apart from opening the row.
        helper.addOnClickListener(R.id.tv_phone);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
