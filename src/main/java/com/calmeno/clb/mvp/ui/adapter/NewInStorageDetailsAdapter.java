/*
 * Binds each detail line of a stock-in record: image, name, unit price, subtotal, standard
 * purchase price, quantity and, for some record types, the quantity after stock-in. The type
 * string stored by setType decides whether that last field shows. It is read on every bind, so it
 * must be set before rows are drawn, or the list must be refreshed after setting it. When the
 * price permission check fails, all three price fields are replaced by the
 * AppUtils.getAvgPricexx() text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewInStorageDetailsAdapter extends BaseQuickAdapter<NewInStorageData.DetailBean, BaseViewHolder> {
    /**
     * Record type shared by all rows. It starts empty, which keeps the after-stock-in quantity
     * hidden.
     */
    String type="";
    public NewInStorageDetailsAdapter(List<NewInStorageData.DetailBean> data) {
        super(R.layout.new_in_storage_details_item, data);
    }
    /**
     * Only stores the value; rows already on screen keep their old state until they are rebound.
     */
    public void setType(String type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper,  NewInStorageData.DetailBean item) {
        helper.addOnClickListener(R.id.main);
        SelectableRoundedImageView iv=helper.getView(R.id.iv);
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_numbers=helper.getView(R.id.tv_numbers);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_subtotal=helper.getView(R.id.tv_subtotal);
        TextView tv_numbers_end=helper.getView(R.id.tv_numbers_end);
        TextView tv_standard_purchase_price=helper.getView(R.id.tv_standard_purchase_price);


        tv_name.setText(item.getName());
        ImageUrl.setImageURL4(mContext,iv, item.getThumb(), 0);
        // The subtotal is join_price times join_numbers, to two decimals: 12.5 × 3 gives "37.50".
        // When join_price is present, an empty join_numbers counts as zero; any other value must parse.
        if(!TextUtils.isEmpty(item.getJoin_price())){
            tv_price.setText("入库单价："+String.format("%.2f",Double.valueOf(item.getJoin_price()) ));
            double f=Double.valueOf(item.getJoin_price())*(TextUtils.isEmpty(item.getJoin_numbers())?0:Double.valueOf(item.getJoin_numbers()));
            tv_subtotal.setText("入库小计：" + String.format("%.2f",f));
        }else {
            tv_price.setText("入库单价：0");
            tv_subtotal.setText("入库小计：0");
        }
        // The standard price is shown exactly as given, without formatting; an empty value shows
        // "0.00".
        if(!TextUtils.isEmpty(item.getStandard_purchase_price())){
            tv_standard_purchase_price.setText("标准进货价："+item.getStandard_purchase_price());
        }else{
            tv_standard_purchase_price.setText("标准进货价："+"0.00");
        }
        // This comes after the price fields are filled, so without permission it overrides all
        // three of them.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_price.setText("入库单价：" + AppUtils.getAvgPricexx());
            tv_subtotal.setText("入库小计：" + AppUtils.getAvgPricexx());
            tv_standard_purchase_price.setText("标准进货价："+AppUtils.getAvgPricexx());
        }
        if(!TextUtils.isEmpty(item.getJoin_numbers())){
            // Values that AppUtils.isFloat accepts are reformatted with formatDouble; anything
            // else is shown as is, and an empty value shows 0.
            if(AppUtils.isFloat(item.getJoin_numbers())){
                tv_numbers.setText("入库数量：" +AppUtils.formatDouble(Float.valueOf(item.getJoin_numbers())));
            }else{
                tv_numbers.setText("入库数量："+item.getJoin_numbers());
            }
        }else{
            tv_numbers.setText("入库数量：0");
        }


        // Hidden first on every bind, because a recycled row may have shown it for an earlier
        // item.
        tv_numbers_end.setVisibility(View.GONE);
        // Only types "1" and "6" show remain_number, with the same rules as the quantity: empty
        // shows 0, and isFloat values go through formatDouble.
        if(!TextUtils.isEmpty(type)&&(type.equals("1")||type.equals("6"))){
            tv_numbers_end.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(item.getRemain_number())){
                if(AppUtils.isFloat(item.getRemain_number())){
                    tv_numbers_end.setText("入库后数量：" +AppUtils.formatDouble(Float.valueOf(item.getRemain_number())));
                }else{
                    tv_numbers_end.setText("入库后数量："+item.getRemain_number());
                }
            }else{
                tv_numbers_end.setText("入库后数量：0");
            }
        }
    }
}
