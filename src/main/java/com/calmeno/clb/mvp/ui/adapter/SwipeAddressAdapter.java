/*
 * Gives a DefaultAdapter the item_swipe_address layout and an anonymous holder for each row. The
 * holder finds its three text views once and registers itself as click listener on two views. It
 * then rewrites them in setData for each bound address.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Address;

import java.util.List;

/**
 * Shipping address rows (name, phone, full address, default mark) that swipe open an edit button.
 * A tap on the row (main) or on edit goes to the item click listener.
 */
public class SwipeAddressAdapter extends DefaultAdapter<Address> {

    public SwipeAddressAdapter(List<Address> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Address> getHolder(View v, int viewType) {
        return new BaseHolder<Address>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView phone = v.findViewById(R.id.tv_phone);
            final TextView address = v.findViewById(R.id.tv_address);

            {
                v.findViewById(R.id.main).setOnClickListener(this);
                v.findViewById(R.id.edit).setOnClickListener(this);
            }

            @Override
            public void setData(Address data, int position) {
                name.setText(data.getTruename());
                phone.setText(data.getPhone());
                // Parts are joined with no separators; a null town is replaced by an empty string.
                // Example: 广东省 + 广州市 + 天河区 + null + 某路1号 gives "广东省广州市天河区某路1号".
                String text = data.getProvince() + data.getCity() + data.getCounty()
                        + (data.getTown() == null ? "" : data.getTown()) + data.getAddress();
                // TextUtils.equals accepts null, so a missing is_default just shows the address
                // without the "[默认] " prefix.
                address.setText(TextUtils.equals(data.getIs_default(), "1") ? "[默认] " + text : text);
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_swipe_address;
    }
}
