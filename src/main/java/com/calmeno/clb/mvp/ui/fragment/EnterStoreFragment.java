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
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;
import com.calmeno.clb.mvp.ui.event.CostStoreRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The phone's purchase-mall tab: the mall's four pages (home, product choice, cart, mine) as
 * CostStoreActivity shows them, under a notice while the shop is not certified. The main screen
 * sets the notice's button from the shop's certification state (setBtnStart) and, for a shop of
 * status 5, points it at the mall's own screen (setLayoutAccess2).
 */
public class EnterStoreFragment extends Fragment {
    private View layoutAccess;
    private TextView tvAccessTip;
    private TextView btnStart;
    private IndicatorViewPager indicatorViewPager;
    private SViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_store, container, false);
        layoutAccess = view.findViewById(R.id.layout_access);
        tvAccessTip = view.findViewById(R.id.tv_access_tip);
        btnStart = view.findViewById(R.id.btn_start);
        SViewPager viewPager = view.findViewById(R.id.tabmain_viewPager);
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager((FixedIndicatorView) view.findViewById(R.id.tabmain_indicator), viewPager);
        indicatorViewPager.setAdapter(new StoreAdapter(getChildFragmentManager(), inflater));
        // As CostStoreActivity does: the page turned to (and the one showing on return) reloads.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new CostStoreRefreshEvent(position));
            }
        });
        this.viewPager = viewPager;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new CostStoreRefreshEvent(viewPager.getCurrentItem()));
    }

    /**
     * Shows the notice with the button's text ("未认证", "审核中", "审核未通过", "联系客服"); the button
     * works only when enabled: "联系客服" opens customer service, the others the certification
     * screen.
     */
    public void setBtnStart(String text, boolean enabled) {
        if (layoutAccess == null) return;
        layoutAccess.setVisibility(View.VISIBLE);
        tvAccessTip.setText("店铺认证通过后即可进货");
        btnStart.setText(text);
        btnStart.setEnabled(enabled);
        btnStart.setOnClickListener(v -> {
            if ("联系客服".equals(text)) {
                Unicorn.openServiceActivity(getContext(), "在线客服", new ConsultSource("", "进货商城", ""));
            } else {
                startActivity(new Intent(getContext(), ReviewActivity.class));
            }
        });
    }

    /**
     * A shop of status 5 buys in the mall's own screen: the notice leads there.
     */
    public void setLayoutAccess2() {
        if (layoutAccess == null) return;
        layoutAccess.setVisibility(View.VISIBLE);
        tvAccessTip.setText("请前往进货商城进货");
        btnStart.setText("进入商城");
        btnStart.setEnabled(true);
        btnStart.setOnClickListener(v -> startActivity(new Intent(getContext(), CostStoreActivity.class)));
    }

    /**
     * The same pages, tabs and order as CostStoreActivity's.
     */
    private static class StoreAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private final String[] tabNames = {"首页", "选品", "购物车", "我的"};
        private final int[] tabIcons = {R.drawable.store_bottom_1_selector, R.drawable.store_bottom_2_selector,
                R.drawable.store_bottom_3_selector, R.drawable.store_bottom_4_selector};
        private final LayoutInflater inflater;

        StoreAdapter(FragmentManager fragmentManager, LayoutInflater inflater) {
            super(fragmentManager);
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.activity_tab_bottom, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tab_bottom_item);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            textView.setCompoundDrawablePadding(10);
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            switch (position) {
                case 0:
                    return NewStockStoreHomeFragment.newInstance();
                case 1:
                    return StockStoreClassifyFragment.newInstance();
                case 2:
                    return NewStoreBuyFragment.newInstance("0");
                default:
                    return StoreMineFragment.newInstance();
            }
        }
    }
}
