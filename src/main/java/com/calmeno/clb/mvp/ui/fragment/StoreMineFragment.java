/*
 * Shows the mall's personal tab. It inflates the layout, fills the shop and agent names from
 * UserManage when the view is created, and wires three rows to open the order, coupon and address
 * screens. It keeps no state of its own, so the names show the user as of the last time the view
 * was built.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;
import com.calmeno.clb.mvp.ui.activity.MyOrder2Activity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;

/**
 * The mall's "我的" tab: the shop and its agent, and the ways to its purchase orders, its mall
 * coupons and its shipping addresses.
 */
public class StoreMineFragment extends Fragment {

    public static StoreMineFragment newInstance() {
        return new StoreMineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_mine, container, false);
        TextView tvShopName = view.findViewById(R.id.tv_shop_name);
        TextView tvAgentName = view.findViewById(R.id.tv_agent_name);
        // With no logged-in user the shop name stays as the layout left it, but the agent name is
        // set either way.
        if (UserManage.getInstance().getUser() != null) {
            tvShopName.setText(UserManage.getInstance().getUser().shopname);
        }
        tvAgentName.setText(UserManage.getInstance().getAgentName());
        // Each row starts its screen with no extras, and getContext() is read at tap time.
        view.findViewById(R.id.ll_order).setOnClickListener(v -> startActivity(new Intent(getContext(), MyOrder2Activity.class)));
        view.findViewById(R.id.ll_coupon).setOnClickListener(v -> startActivity(new Intent(getContext(), StoreDiscountActivity.class)));
        view.findViewById(R.id.ll_address).setOnClickListener(v -> startActivity(new Intent(getContext(), AddressListActivity.class)));
        return view;
    }
}
