/*
 * Bottom popup listing addresses in a RecyclerView, with one row checked. The adapter is public
 * and created with the popup, so callers can fill it before or after it is shown. Tapping a row
 * only moves adapter.selected and redraws. btn_ok and ll_add_address both pass the clicked view
 * and the selected index to the listener and then dismiss, so the listener tells them apart by
 * view id.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Address;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

/**
 * Picks the delivery address of a prize: the shop's addresses (filled through
 * mActivitAddressAdapter, also before the popup is shown) with the tapped one marked. btn_ok
 * reports the marked position, ll_add_address asks for a new address; both go to the listener.
 */
public class ActivitAddressPopup extends BottomPopupView {
    /**
     * Created eagerly rather than in onCreate, so data can be set on it before the layout exists.
     */
    public ActivitAddressAdapter mActivitAddressAdapter = new ActivitAddressAdapter();
    private OnViewClickListener mListener;

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    public ActivitAddressPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activit_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mActivitAddressAdapter);
        // The selection is the adapter position. notifyDataSetChanged redraws every row, so the
        // previously checked box clears.
        mActivitAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            mActivitAddressAdapter.selected = position;
            mActivitAddressAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (mListener != null) {
                // selected starts at 0, so without a tap the first row's index is reported.
                mListener.onViewClick(v, mActivitAddressAdapter.selected);
            }
            // Dismisses after the listener, whether or not a listener is set.
            dismiss();
        });
        findViewById(R.id.ll_add_address).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onViewClick(v, mActivitAddressAdapter.selected);
            }
            dismiss();
        });
    }

    /**
     * One row per address: receiver, phone and full address; the selected row is checked.
     */
    public static class ActivitAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        /**
         * Adapter position of the checked row. It is package-private so the popup writes it
         * directly.
         */
        int selected = 0;

        public ActivitAddressAdapter() {
            super(R.layout.popup_activit_address_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            // Two spaces separate the name from the phone number.
            helper.setText(R.id.tv_name, item.getTruename() + "  " + item.getPhone());
            // The address parts are joined without separators. A null part adds nothing instead of
            // the text "null".
            helper.setText(R.id.tv_address, nonNull(item.getProvince()) + nonNull(item.getCity())
                    + nonNull(item.getCounty()) + nonNull(item.getTown()) + nonNull(item.getAddress()));
            ((CheckBox) helper.getView(R.id.check)).setChecked(helper.getLayoutPosition() == selected);
        }

        private static String nonNull(String s) {
            return s == null ? "" : s;
        }
    }
}
