/*
 * Hosts a tablet statistics screen of five fragment pages behind a tab strip, with a back button
 * and a title bar. initData builds the pager, and one title array supplies both the tab labels and
 * the bar title, indexed by the same position as the pages. Selecting page 0 to 3 also asks that
 * page's fragment to reload through getData. Of the contract's View callbacks, only launchActivity
 * and killMyself act; killMyself and the back button both finish the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.InventoryStatisticsFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MarketStatisticsFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MemberStatisticsFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.ShopStatementFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.ShopStatisticsFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;

//统计报表
public class TbStatisticsActivity extends BaseActivity<TbStatisticsPresenter> implements TbStatisticsContract.View {
    /**
     * Entry i is both the tab label and the bar title for page i, so this array and the pages
     * added in initSmartTab must keep the same order and the same length of five.
     */
    private static final String[] sTitle = new String[]{
            "门店报表",
            "销售统计",
            "库存统计",
            "会员统计",
            "店员统计"
    };
    /**
     * Kept as a field so the page listener can look up the live fragment for a position through
     * getPage.
     */
    private FragmentPagerItemAdapter adapter;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component plus a module wrapping this activity as the
        // View, then injects the presenter through TbStatisticsActivity_MembersInjector.
        DaggerTbStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tbStatisticsModule(new TbStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tb_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartTab();
    }

    private void initSmartTab() {
        navBack.setOnClickListener(v -> finish());
        // The listener is attached only after setCurrentItem(0), and ViewPager does not report
        // selecting the item it already shows, so the first title is set here by hand.
        navTitle.setText(sTitle[0]);
        // The order of these pages fixes the positions that onPageSelected casts against;
        // reordering them without changing those casts would throw ClassCastException.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], ShopStatementFragment.class)
                .add(sTitle[1], MarketStatisticsFragment.class)
                .add(sTitle[2], InventoryStatisticsFragment.class)
                .add(sTitle[3], MemberStatisticsFragment.class)
                .add(sTitle[4], ShopStatisticsFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 10 is more than the four other pages, so the pager keeps every fragment once
        // created rather than destroying distant ones.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setNoScroll(true);
        tabLayout.setViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:--->" + " " + position);
                // Example: tapping the third tab gives position 2, which sets the title to
                // sTitle[2] and calls getData on the InventoryStatisticsFragment.
                navTitle.setText(sTitle[position]);
                if (position == 0) {
                    ((ShopStatementFragment) (adapter.getPage(position))).getData();
                }
                if (position == 1) {
                    ((MarketStatisticsFragment) (adapter.getPage(position))).getData();
                }
                if (position == 2) {
                    ((InventoryStatisticsFragment) (adapter.getPage(position))).getData();
                }
                if (position == 3) {
                    ((MemberStatisticsFragment) (adapter.getPage(position))).getData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects null; the message is not shown anywhere.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before handing it to UiUtils.startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
