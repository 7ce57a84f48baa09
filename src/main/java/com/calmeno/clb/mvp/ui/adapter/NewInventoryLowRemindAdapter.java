/*
 * Binds each low-stock reminder entry to a row: name, barcode, reminder number, spec, current
 * quantity, supplier and an image. Each view is fetched from the row holder on every bind, and
 * values are set as given with no formatting or empty-value fallback. Only the supplier line gets
 * a fixed prefix.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryLowRemindEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class NewInventoryLowRemindAdapter extends BaseQuickAdapter<NewInventoryLowRemindEntity, BaseViewHolder> {

    public NewInventoryLowRemindAdapter(List<NewInventoryLowRemindEntity> data) {
        super(R.layout.new_lowinventory_redmind_item, data);
    }

    /**
     * These annotated fields are filled and cleared by NewInventoryLowRemindAdapter_ViewBinding,
     * using the same ids that convert reads from the holder.
     */
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_remind_number)
    TextView tvRemindNumber;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;


    @Override
    protected void convert(BaseViewHolder helper, NewInventoryLowRemindEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_barcode = helper.getView(R.id.tv_barcode);
        TextView tv_remind_number = helper.getView(R.id.tv_remind_number);
        TextView tv_spec = helper.getView(R.id.tv_spec);
        TextView tv_numbers = helper.getView(R.id.tv_numbers);
        TextView tv_supplier_name = helper.getView(R.id.tv_supplier_name);

        tv_name.setText(item.getName());
        tv_barcode.setText(item.getBarcode());
        tv_remind_number.setText(item.getRemind_number());
        tv_spec.setText(item.getSpec());
        tv_numbers.setText(item.getNumbers());
        tv_supplier_name.setText("供应商：" + item.getSupplier_name());

        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        // The image is loaded through ImageUrl.setImageURL5 from the item's name rather than from
        // a thumb field.
        ImageUrl.setImageURL5(mContext, iv, item.getName(), 0);
    }
}
