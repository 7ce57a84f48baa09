/*
 * Binds CurrentConsume entries into selectproduct rows. Each bind registers the tv_delect, edit,
 * cashier_item_drop, cashier_item_add and item_number views as child click targets and makes a tap
 * on the content area toggle the row's EasySwipeMenuLayout. It then picks a type label and writes
 * or clears every text field. For type "10", the label is refined with the value
 * AppUtils.getQuchongType1 returns for the item's medicine_type.
 */
package com.calmeno.clb.mvp.ui.adapter;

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

public class ProductItemAdapter2 extends BaseQuickAdapter<CurrentConsume, BaseViewHolder> {

    public ProductItemAdapter2(List<CurrentConsume> data) {
        super(R.layout.selectproduct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentConsume item) {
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
        helper.getView(com.lihang.R.id.content).setOnClickListener(v -> {
            // The swipe layout is looked up at tap time through the holder captured in this bind.
            // If no menu state is cached, it opens to the right when right swipe is allowed;
            // otherwise its status is reset.
            EasySwipeMenuLayout es = helper.getView(R.id.es);
            if (EasySwipeMenuLayout.getStateCache() == null) {
                if (es.isCanRightSwipe()) {
                    es.handlerSwipeMenu(State.RIGHTOPEN);
                }
            } else {
                es.resetStatus();
            }
        });
        // Codes "0", "9", "10", "2" and "14" get their own labels, and any other code shows "服务".
        // equals is called on item.type, so it must be non-null.
        if (item.type.equals("0")) {
            tv_type.setText("商品");
        } else if (item.type.equals("9")) {
            tv_type.setText("疫苗商品");
        } else if (item.type.equals("10")) {
            // When getQuchongType1 returns "暂无", only the base label is shown. Any other result is
            // appended after a hyphen, so a result X gives "驱虫-X". The helper runs twice per bind,
            // once for the test and once for the text.
            if (AppUtils.getQuchongType1(item.medicine_type).equals("暂无")) {
                tv_type.setText("驱虫");
            } else {
                tv_type.setText("驱虫-" + AppUtils.getQuchongType1(item.medicine_type));
            }
        } else if (item.type.equals("2")) {
            tv_type.setText("寄养");
        } else if (item.type.equals("14")) {
            tv_type.setText("活体");
        } else {
            tv_type.setText("服务");
        }
        // Fields are set only when non-empty; an empty value clears the recycled view's earlier
        // text.
        if (!TextUtils.isEmpty(item.name)) {
            item_title.setText(item.name);
        } else {
            item_title.setText("");
        }
        if (!TextUtils.isEmpty(item.numbers)) {
            item_number.setText(item.numbers);
        } else {
            item_number.setText("");
        }
        if (!TextUtils.isEmpty(item.prices)) {
            item_price.setText("销售价 ￥" + item.prices);
        } else {
            item_price.setText("");
        }
        // ratio must parse as a double and is formatted to two decimals, so "7.5" shows "折扣
        // 7.50%". A non-numeric value throws NumberFormatException from parseDouble.
        if (!TextUtils.isEmpty(item.ratio)) {
            item_ratio.setText("折扣 " + String.format("%.2f", Double.parseDouble(item.ratio)) + "%");
        } else {
            item_ratio.setText("");
        }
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
