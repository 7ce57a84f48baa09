/*
 * Binds products to message_item3_item rows with name, barcode and a stock label. Each holder
 * looks up its three text views once and refills them on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;

import java.util.List;

/**
 * Low-stock products: name, barcode and stock left; tapping a row (message_three_send) offers
 * "don't remind again".
 */
public class MessageItem3Adapter extends DefaultAdapter<Product> {
    public MessageItem3Adapter(List<Product> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {
        return new BaseHolder<Product>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView barcode = v.findViewById(R.id.tv_barcode);
            final TextView numbers = v.findViewById(R.id.tv_numbers);

            @Override
            public void setData(Product data, int position) {
                name.setText(data.name);
                barcode.setText(data.barcode);
                // The stock follows a fixed label, so a stock of 3 shows as 库存 3.
                numbers.setText("库存 " + data.numbers);
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_item3_item;
    }
}
