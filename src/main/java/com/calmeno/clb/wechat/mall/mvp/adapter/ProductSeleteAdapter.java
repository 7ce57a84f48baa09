/*
 * Binds ProductSeleteEntity items to the rows of a product picker: image, title, spec line, unit
 * price, stock and a quantity stepper. Each row registers child clicks for delete, edit, the
 * common-tag label and the stepper controls. The adapter only displays num, so a quantity change
 * shows up when the row is bound again. The minus button and the count are visible only while num
 * is neither empty nor "0".
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSeleteEntity;

import java.util.List;

public class ProductSeleteAdapter extends BaseQuickAdapter<ProductSeleteEntity, BaseViewHolder> {

    public ProductSeleteAdapter(List<ProductSeleteEntity> data) {
        super(R.layout.item_product_select_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSeleteEntity item) {
        //商品图片
        ImageView iv = helper.getView(R.id.iv);
        //商品名称
        TextView tv_title = helper.getView(R.id.tv_title);
        //商品规格
        TextView tv_guig_kucun = helper.getView(R.id.tv_guig_kucun);
        //商品单价
        TextView tv_price = helper.getView(R.id.tv_price);
        //常用标签
        TextView tv_changyong = helper.getView(R.id.tv_changyong);

        StringBuffer stringBuffer = new StringBuffer();
        // A missing spec name still gives a spec line that reads "none", so the line is never
        // blank. For example, spec "500g" gives 规格型号：500g.
        if (!TextUtils.isEmpty(item.getSpec_name())) {
            stringBuffer.append("规格型号：" + item.getSpec_name());
        }else {
            stringBuffer.append("规格型号：无 ");
        }

        tv_guig_kucun.setText(stringBuffer);

        tv_price.setText(item.getSpec_price());
        // The stock value goes through DataFormatUtils.getNotDecimalsNum before the label prefix
        // is added.
        helper.setText(R.id.tv_kucun, "库存量:" + DataFormatUtils.getNotDecimalsNum(item.getNumbers()));

        tv_title.setText(item.getTitle());
        ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_changyong);


        TextView editTextQty = helper.getView(R.id.tv_number);
        helper.addOnClickListener(R.id.tv_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);
        helper.addOnClickListener(R.id.tv_number);

        TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
        // The count text is written on every bind, even when it is hidden just after.
        editTextQty.setText(item.getNum());

        //数量为空或0时隐藏减号和数量
        if (StringUtils.isEmpty(item.getNum())  || item.getNum().equals("0") ) {
            // isEmpty is tested first, so equals is only reached when num is not empty. For an
            // empty or "0" quantity only the plus button stays visible.
            tv_item_drop.setVisibility(View.GONE);
            editTextQty.setVisibility(View.GONE);
        } else {
            // These views must be shown again here, because a reused row may have hidden them.
            tv_item_drop.setVisibility(View.VISIBLE);
            editTextQty.setVisibility(View.VISIBLE);
        }
    }

}
