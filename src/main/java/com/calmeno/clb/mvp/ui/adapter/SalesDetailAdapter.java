/*
 * Renders the detail lines of a sale as ListView rows, each showing the name, quantity, first
 * seller, prices, discount and subtotal, plus a return button. setData appends rows, clearData
 * removes them, and both call notifyDataSetChanged. getView reuses recycled rows through a
 * ViewHolder kept as the view's tag. A tap on the return button hands that row's DetailBean to the
 * ItemClickListener supplied to the constructor.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Sales3;

import java.util.ArrayList;

public class SalesDetailAdapter extends BaseAdapter {

    /**
     * setData copies entries into this list, so adding to or removing from the caller's list
     * afterwards does not change what is shown.
     */
    private ArrayList<Sales3.ListsBean.DetailBean> listData = new ArrayList<Sales3.ListsBean.DetailBean>();
    /**
     * Called without a null check when the return button is clicked, so it must be non-null.
     */
    private ItemClickListener mListener;
    protected Context context;

    public SalesDetailAdapter(Context context, ItemClickListener mListener) {
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Sales3.ListsBean.DetailBean getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public interface ItemClickListener {
        void cancel(Sales3.ListsBean.DetailBean detailBean);
    }

    public void clearData() {
        // When the list is already empty, there is nothing to remove and no redraw happens.
        if (listData.size() > 0) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends rather than replaces, so call clearData first to show only the new list. A null
     * argument is ignored and triggers no redraw.
     */
    public void setData(ArrayList<Sales3.ListsBean.DetailBean> data) {
        if (data != null) {
            listData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final Sales3.ListsBean.DetailBean order = getItem(position);
        // A new row is inflated and its eight views are looked up once. Later reuses read them
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sales_detail_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView.findViewById(R.id.sales_name);
            viewHolder.tvNumber = convertView.findViewById(R.id.sales_number);
            viewHolder.tvTrueName = convertView.findViewById(R.id.sales_user_name);
            viewHolder.tvPrice = convertView.findViewById(R.id.sales_price);
            viewHolder.tvDiscount = convertView.findViewById(R.id.sales_discount);
            viewHolder.tvTotal = convertView.findViewById(R.id.sales_total_price);
            viewHolder.tvCancel = convertView.findViewById(R.id.statistics_cancel_order);
            viewHolder.tv_yuanjia = convertView.findViewById(R.id.tv_yuanjia);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String name = "";
        // When isgift is "1", a red font tag is appended, which is why the name goes through
        // Html.fromHtml below. Any other value, including null, shows the plain name.
        if (TextUtils.equals(order.getIsgift(), "1")) {
            name = order.getName() + "<font color='#d0021b'>【赠送】</font>";
        } else {
            name = order.getName();
        }
        // From API level 24 the two-argument form is used with flag 0, the legacy mode. Older
        // levels only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.tvName.setText(Html.fromHtml(name, 0));
        } else {
            viewHolder.tvName.setText(Html.fromHtml(name));
        }

        viewHolder.tvNumber.setText("数量 x" + order.getNumbers());

        // Only the first seller is shown. With no sellers, or an empty name, the field is left
        // empty.
        viewHolder.tvTrueName.setText("");
        if (order.getSellname() != null && order.getSellname().size() > 0) {
            if (!TextUtils.isEmpty(order.getSellname().get(0).getTruename())) {
                viewHolder.tvTrueName.setText(order.getSellname().get(0).getTruename());
            }
        }

        // The ratio is shown with two decimals, so 85 gives a label ending in 85.00%.
        String ratio = String.format("%.2f", Double.valueOf(order.getRatio()));


        viewHolder.tv_yuanjia.setText("原价 " + order.getOri_price());
        viewHolder.tvPrice.setText("销售价 " + order.getPrices());
        viewHolder.tvDiscount.setText("折扣 " + ratio + "%");

        String money = "";
        // Gift lines always show a subtotal of 0 whatever getAmount holds. Other lines show
        // getAmount. Both use red markup.
        if (TextUtils.equals(order.getIsgift(), "1")) {
            money = "小计：<font color='#d0021b'>￥0" + "</font>";

        } else {
            money = "小计：<font color='#d0021b'>￥" + order.getAmount() + "</font>";

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.tvTotal.setText(Html.fromHtml(money, 0));

        } else {
            viewHolder.tvTotal.setText(Html.fromHtml(money));
        }

        // isrefund "1" gives a disabled button with the returned-state background, and "0" gives
        // an enabled return button. Any other value leaves the text, enabled state and background
        // the recycled row already had.
        if (TextUtils.equals(order.getIsrefund(), "1")) {
            viewHolder.tvCancel.setText("已退货");
            viewHolder.tvCancel.setEnabled(false);
            viewHolder.tvCancel.setBackgroundResource(R.drawable.common_round_bg12);
        } else if (TextUtils.equals(order.getIsrefund(), "0")) {
            viewHolder.tvCancel.setText("退货");
            viewHolder.tvCancel.setEnabled(true);
            viewHolder.tvCancel.setBackgroundResource(R.drawable.common_round_bg3);
        }
        // The listener is replaced on every bind, so a click reports the bean at the current
        // position and not the item the recycled view showed earlier.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.cancel(order);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views so that findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        public TextView tvName;
        public TextView tvNumber;
        public TextView tvTrueName;
        public TextView tvPrice;
        public TextView tvDiscount;
        public TextView tvTotal;
        public TextView tvCancel;
        public TextView tv_yuanjia;
    }
}
