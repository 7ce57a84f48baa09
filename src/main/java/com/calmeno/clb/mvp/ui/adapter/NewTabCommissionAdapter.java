/*
 * Binds each staff commission row in a RecyclerView list. It fills name, phone, role and shop from
 * the entity and shows two totals, each summed from four category strings before formatting. Taps
 * on the detail view go to the host's item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCommissionEntity;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 提成
 */
public class NewTabCommissionAdapter extends BaseQuickAdapter<StatCommissionEntity, BaseViewHolder> {
    public NewTabCommissionAdapter(List<StatCommissionEntity> datas) {
        super(R.layout.newtab_stat_commission_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatCommissionEntity item) {
        // Registers tv_detail so its taps reach the host through the adapter's item-child click
        // callback, separately from a whole-row click.
        helper.addOnClickListener(R.id.tv_detail);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_role = helper.getView(R.id.tv_role);
        TextView tv_sell_amount = helper.getView(R.id.tv_sell_amount);
        TextView tv_csn = helper.getView(R.id.tv_csn);
        TextView tv_shop = helper.getView(R.id.tv_shop);
        tv_name.setText(item.getTruename());
        tv_phone.setText(item.getPhone());
        tv_role.setText(item.getGroupname());
        // Sums product, service, foster and living sales. For example, 10, 5.5, 0 and 2 give 17.5,
        // which is then passed to AppUtils.formatDouble. Every one of the four strings must parse
        // as a number, or Double.valueOf throws and the row fails to bind.
        tv_sell_amount.setText(AppUtils.formatDouble(Double.valueOf(item.getPro_sell_amount()) + Double.valueOf(item.getSer_sell_amount()) + Double.valueOf(item.getFoster_sell_amount()) + Double.valueOf(item.getLiving_sell_amount())));
        // The commission total is built the same way from the four *_csn strings, with the same
        // rule that each must be numeric.
        tv_csn.setText(AppUtils.formatDouble(Double.valueOf(item.getPro_csn()) + Double.valueOf(item.getSer_csn()) + Double.valueOf(item.getFoster_csn()) + Double.valueOf(item.getLiving_csn())));
        tv_shop.setText(item.getShop_name());
    }
}
