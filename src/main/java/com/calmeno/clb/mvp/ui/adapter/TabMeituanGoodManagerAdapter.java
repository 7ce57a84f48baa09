/*
 * Binds Meituan product entries to rows showing stock, name, price, listing action, bind action
 * and category. The SKU list arrives as a JSON string and is parsed with Gson again on every bind.
 * Five child click targets are registered, including the whole row main, so taps reach the
 * adapter's listener with the position.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class TabMeituanGoodManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {

    public TabMeituanGoodManagerAdapter(List<MeituanGoodManagerListBean> data) {
        super(R.layout.tab_meituan_good_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MeituanGoodManagerListBean item) {
        holder.addOnClickListener(R.id.tv_bind);
        holder.addOnClickListener(R.id.tv_sole_state);
        holder.addOnClickListener(R.id.tv_edit);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.main);
        // Parsed on each bind. Gson returns null for a null string, which the size check below
        // handles, while malformed JSON throws JsonSyntaxException.
        List<MeituanGoodManagerSkusBean> skus = new Gson().fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        // Only the first SKU's stock is shown, and an empty stock means unlimited. With no SKUs,
        // tv_kucun is cleared.
        if (skus != null && skus.size() > 0)
            holder.setText(R.id.tv_kucun, "" + (StringUtils.isEmpty(skus.get(0).getStock()) ? "无限制" : skus.get(0).getStock()));
        else
            holder.setText(R.id.tv_kucun, "");
        holder.setText(R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
         // The price is appended to "" and shown exactly as stored, with no scaling or rounding.
         holder.setText(R.id.tv_price, item.getPrice()+ "");
        // The label is the action offered: sold out (1) offers 上架 and on sale (0) offers 下架. Other
        // values clear the text.
        if (item.getIs_sold_out() == 1) {
            holder.setText(R.id.tv_sole_state, "上架");
         } else if (item.getIs_sold_out() == 0) {
            holder.setText(R.id.tv_sole_state, "下架");
         } else {
            holder.setText(R.id.tv_sole_state, "");
         }
        // is_bind "1" offers unbinding and "0" offers binding. Any other value leaves the label
        // the reused row last had.
        if (item.getIs_bind().equals("1")) {
            ((TextView) holder.getView(R.id.tv_bind)).setText("取消绑定");
         } else if (item.getIs_bind().equals("0")) {
            ((TextView) holder.getView(R.id.tv_bind)).setText("绑定");
         }
        // The category name is shown as is, and a null value leaves the text empty.
        holder.setText(R.id.tv_category, item.getCategory_name());
    }
}
