/*
 * Binds each CurrentConsume entry of a selected-product list into a selectproduct row that sits
 * inside an EasySwipeMenuLayout. On every bind, convert registers the tv_delect, edit,
 * cashier_item_drop, cashier_item_add and item_number views as child click targets, so taps on
 * them reach the host's item-child-click listener. It also makes a tap on the content area open or
 * close the row's swipe menu, maps the type code to a label and fills the count and price texts.
 * When AppUtils.isPad reports true for the row's context, the swipe layout also gets a #F0F0F0
 * background.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class ProductItemAdapter extends BaseQuickAdapter<CurrentConsume, BaseViewHolder> {

    public ProductItemAdapter(List<CurrentConsume> data) {
        super(R.layout.selectproduct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentConsume item) {
        EasySwipeMenuLayout es = helper.getView(R.id.es);
        if (AppUtils.isPad(es.getContext())){
            es.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_number = helper.getView(R.id.item_number);
        TextView item_ratio = helper.getView(R.id.item_ratio);
        TextView item_price = helper.getView(R.id.item_price);
        TextView item_amount = helper.getView(R.id.item_amount);
        TextView original_price = helper.getView(R.id.original_price);
        TextView tv_type = helper.getView(R.id.tv_type);
        helper.addOnClickListener(R.id.tv_delect);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.cashier_item_drop);
        helper.addOnClickListener(R.id.cashier_item_add);
        helper.addOnClickListener(R.id.item_number);
        // Tapping the content area toggles the swipe menu. When
        // EasySwipeMenuLayout.getStateCache() is null, it opens this row's menu to the right, but
        // only if isCanRightSwipe allows it. Otherwise it calls resetStatus on this row's layout.
        // The lambda captures the es found in this bind, and each rebind replaces the listener.
        helper.getView(com.lihang.R.id.content).setOnClickListener(v -> {
            if (EasySwipeMenuLayout.getStateCache() == null) {
                if (es.isCanRightSwipe()) {
                    es.handlerSwipeMenu(State.RIGHTOPEN);
                }
            } else {
                es.resetStatus();
            }
        });
        // Codes "0", "9", "10", "2" and "14" each have their own label, and any other code falls
        // back to "服务". equals is called on item.type, so type must be non-null.
        if (item.type.equals("0")) {
            tv_type.setText("商品");
        } else if (item.type.equals("9")) {
            tv_type.setText("疫苗商品");
        } else if (item.type.equals("10")) {
            tv_type.setText("驱虫商品");
        } else if (item.type.equals("2")) {
            tv_type.setText("寄养");
        } else if (item.type.equals("14")) {
            tv_type.setText("活体");
        } else {
            tv_type.setText("服务");
        }
        // Name, count and sale price are set only when non-empty, so an empty value leaves the
        // recycled view's previous text; ratio, subtotal and original price are cleared when empty.
        if (!TextUtils.isEmpty(item.name)) {
            item_title.setText(item.name);
        }
        if (!TextUtils.isEmpty(item.numbers)) {
            item_number.setText(item.numbers);
        }
        if (!TextUtils.isEmpty(item.prices)) {
            item_price.setText("销售价 ￥" + item.prices);
        }
        if (!TextUtils.isEmpty(item.ratio)) {
            // ratio must parse as a double and is shown with two decimals, so "85" becomes "折扣
            // 85.00%". A non-numeric ratio makes parseDouble throw NumberFormatException during
            // the bind.
            item_ratio.setText("折扣 " + String.format("%.2f", Double.parseDouble(item.ratio)) + "%");
        } else {
            item_ratio.setText("");
        }
        // amount and ori_price are shown as returned, only prefixed with their labels and "￥",
        // with no number formatting.
        if (!TextUtils.isEmpty(item.amount)) {
            item_amount.setText("小计 ￥" + item.amount);
        } else {
            item_amount.setText("");
        }
        if (!TextUtils.isEmpty(item.ori_price)) {
            original_price.setText("原价 ￥" + item.ori_price);
        } else {
            original_price.setText("");
        }
    }
}
