/*
 * Shows three swipeable pages for income, assets and profit, one fragment class each, under a
 * SmartTabLayout tab strip. setupActivityComponent has Dagger inject the presenter, and onCreate
 * binds the annotated views with ButterKnife. initData then sets the status bar colour, wires the
 * back arrow and builds the pager. The pager and the tab strip share one adapter, so a tab tap and
 * a swipe both select the same page. The loading hooks are empty; messages go to a snackbar and
 * launches go to ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBusinessDataComponent;
import com.calmeno.clb.mvp.contract.BusinessDataContract;
import com.calmeno.clb.mvp.presenter.BusinessDataPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneAssetsFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneIncomeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneProfitFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class BusinessDataActivity extends BaseActivity<BusinessDataPresenter> implements BusinessDataContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    FragmentPagerItemAdapter adapter;

    /**
     * Tab titles, in the same order as the fragment classes added in initSmartTab, so the title at
     * index i labels the page at position i.
     */
    private static final String[] sTitle = new String[]{"收入概况", "资产报告", "利润报告"};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_data;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerBusinessDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once the superclass has set up the activity; initData relies
        // on navBack, tabLayout and viewPager being bound.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The back arrow only finishes the activity; it passes back no result.
        navBack.setOnClickListener(v -> finish());
        initSmartTab();
    }

    private void initSmartTab() {
        // Each page is registered by class and title, and the adapter creates the fragment for a
        // position from its class.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], NewPhoneIncomeFragment.class)
                        .add(sTitle[1], NewPhoneAssetsFragment.class)
                        .add(sTitle[2], NewPhoneProfitFragment.class)
                        .create());
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(false);
        // With three pages, no page is more than two positions from the current one, so a limit of
        // 4 keeps all three fragments alive once they have been created.
        viewPager.setOffscreenPageLimit(4);
        // The tab strip is attached after the adapter is set, so it can read the page titles when
        // it builds its tabs.
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected here before the text reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }


}
