package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的门店业务 (标签 1, 打开时的页面): 收银台 (NewTabCashierFragment, 收银工作台本身), 服务单, 挂单, 订单 (NewTabOrderFragment).
 */
public class NewStoreBusinessTabFragment extends PadTabFragment {

    private FrameLayout cashierBox;

    public NewStoreBusinessTabFragment() {
        pages.add(new Page("收银台", "consume_list", "name", UserService::getNewReCashier));
        pages.add(new Page("服务单", "service_order_lists", "name", UserService::getNewReCashier));
        pages.add(new Page("挂单", "cancell_list", "ordernum", UserService::getNewReCashier));
        pages.add(new Page("订单", "lists", "ordernum", UserService::getNewReCashier));
    }

    /**
     * 收银台页显示收银工作台, 其余页显示列表.
     */
    @Override
    public void showPage(int position) {
        super.showPage(position);
        View list = (View) requireView().findViewById(R.id.lv_page_data).getParent();
        if (cashierBox == null) {
            cashierBox = new FrameLayout(requireContext());
            cashierBox.setId(View.generateViewId());
            ((ViewGroup) list.getParent()).addView(cashierBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            NewTabCashierFragment cashier = NewTabCashierFragment.newInstance();
            cashier.setUserVisibleHint(true);
            getChildFragmentManager().beginTransaction().add(cashierBox.getId(), cashier).commit();
        }
        list.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        cashierBox.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
