/*
 * Binds services to commission rows with the jess.arms DefaultAdapter. Each holder registers
 * itself as the click listener of the commission view only, so a tap there travels through
 * BaseHolder to the adapter's item click handling.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Service;

import java.util.List;

/**
 * 提成行: 服务 (商品) 名称与售价, 点提成点 (item_tc) 修改 (交给列表的点击监听).
 */
public class ServiceSetItemAdapter extends DefaultAdapter<Service> {

    public ServiceSetItemAdapter(List<Service> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Service> getHolder(View v, int viewType) {
        return new BaseHolder<Service>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView commission = v.findViewById(R.id.item_tc);

            {
                // The holder registers itself once, in its initializer, so rebinding in setData
                // never adds listeners.
                commission.setOnClickListener(this);
            }

            @Override
            public void setData(Service data, int position) {
                // The price is appended only when sell_price is non-null, e.g. name "洗澡" with
                // price "50" reads "洗澡  ¥50".
                name.setText(data.sell_price == null ? data.name : data.name + "  ¥" + data.sell_price);
                // Shows the stored commission as it is; it is what the tap lets the user change.
                commission.setText(data.commission);
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_service_set;
    }
}
