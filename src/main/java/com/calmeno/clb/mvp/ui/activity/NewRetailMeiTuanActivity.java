/*
 * Builds the tablet's Meituan screen as six pages: five order lists and a binding page, under a
 * row of tab titles. fragmentPages is a shared static helper. It puts prebuilt fragments into a
 * pager and links the pager to a title navigator, so that a tap on a title and a swipe select the
 * same page. Titles and pages are matched by index, so both lists must have the same length and
 * order.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.presenter.NewRetailMeiTuanPresenter;
import com.calmeno.clb.mvp.ui.fragment.MeituanOrderManageFragment;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanSynManagerFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 平板零售管理的美团外卖: 接单、预订单、催单、退单、历史订单五页订单 (MeituanOrderManageFragment, 平板的行) 与绑定管理
 * (TabMeituanSynManagerFragment).
 */
public class NewRetailMeiTuanActivity extends BaseActivity<NewRetailMeiTuanPresenter> {
    /**
     * Six titles for six pages; the first five name the order pages and the last names the binding
     * page.
     */
    private static final String[] TITLES = {"接单", "预订单", "催单", "退单", "历史订单", "绑定管理"};
    MagicIndicator magicIndicator;
    NoScrollViewPager mViewPager;
    TextView navBack;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is injected through NewRetailMeiTuanActivity_MembersInjector, whose
        // provider builds a new NewRetailMeiTuanPresenter.
        NewRetailMeiTuanActivity_MembersInjector.create(NewRetailMeiTuanPresenter::new).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_retail_mei_tuan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        List<Fragment> pages = new ArrayList<>();
        // The loop runs from 1 to 5, so title index k gets an order page of type k+1: 接单 is "1"
        // and 历史订单 is "5".
        for (int i = 1; i < TITLES.length; i++) pages.add(MeituanOrderManageFragment.newInstance(String.valueOf(i)));
        // Added last so that it lines up with 绑定管理, the last title.
        pages.add(TabMeituanSynManagerFragment.newInstance());
        fragmentPages(this, mViewPager, magicIndicator, TITLES, pages);
    }

    /**
     * A pager of the pages given under an indicator of their titles.
     */
    static void fragmentPages(BaseActivity<?> activity, NoScrollViewPager pager, MagicIndicator indicator, String[] titles, List<Fragment> pages) {
        // The limit equals the page count, so no page is destroyed when the user moves between
        // tabs.
        pager.setOffscreenPageLimit(pages.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; the other pages stay started.
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The prebuilt instance is returned, and the fragment manager asks for it only
                // when no fragment for that position is already attached.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles while the pager's count comes from pages, so the
                // two must match.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles[index]);
                title.setNormalColor(Color.parseColor("#666666"));
                title.setSelectedColor(Color.parseColor("#272727"));
                // A tap on a title jumps the pager to that page; the binding below then updates
                // the title colours.
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn; the selected tab shows only through its title
                // colour.
                return null;
            }
        });
        indicator.setNavigator(navigator);
        // Keeps the navigator in step with pager scrolls and page changes.
        ViewPagerHelper.bind(indicator, pager);
    }
}
