/*
 * Fills the seven view fields of a NewInventoryLowRemindAdapter from a source view and clears them
 * later. The constructor looks up each id and casts the view to the field's type. unbind nulls
 * every field and drops the target, so it can succeed only once per binding.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class NewInventoryLowRemindAdapter_ViewBinding implements Unbinder {
    private NewInventoryLowRemindAdapter target;

    public NewInventoryLowRemindAdapter_ViewBinding(NewInventoryLowRemindAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from source or
        // has the wrong view type, so source must hold all seven ids.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
        target.tvRemindNumber = Utils.findRequiredViewAsType(source, R.id.tv_remind_number, "field 'tvRemindNumber'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewInventoryLowRemindAdapter target = this.target;
        // A second unbind call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.tvName = null;
        target.tvBarcode = null;
        target.tvRemindNumber = null;
        target.tvSpec = null;
        target.tvNumbers = null;
        target.tvSupplierName = null;
    }
}
