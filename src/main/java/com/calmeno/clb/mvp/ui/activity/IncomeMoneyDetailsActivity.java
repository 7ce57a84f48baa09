/*
 * Shows a detail screen with a back button, a fixed title and four swipeable tabs. Each tab is a
 * CashiersFragment that differs only in a "1" to "4" string stored under KEY in its arguments.
 * initView supplies the layout. initData wires the header and builds the tabs through
 * initSmartTab. On tablets the window is anchored to the right and given a minimum height. The
 * loading and message callbacks show nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerIncomeMoneyDetailsComponent;
import com.calmeno.clb.di.module.IncomeMoneyDetailsModule;
import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;
import com.calmeno.clb.mvp.presenter.IncomeMoneyDetailsPresenter;
import com.calmeno.clb.mvp.ui.fragment.CashiersFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

/**
 * 描述：收入明细-详情
 */
public class IncomeMoneyDetailsActivity extends BaseActivity<IncomeMoneyDetailsPresenter> implements IncomeMoneyDetailsContract.View {

    /**
     * Argument key under which each tab's fragment receives its tab number, from "1" to "4" in tab
     * order. It is public, so other classes can read the same key.
     */
    public static final String KEY = "key";

    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels in display order; index i labels the tab whose argument is String.valueOf(i + 1),
     * so sTitle[2] goes with "3".
     */
    private final static String[] sTitle = {"会员", "收银台", "记账本", "寄养预存"};
    private FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIncomeMoneyDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .incomeMoneyDetailsModule(new IncomeMoneyDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On devices that AppUtils.isPad reports as tablets, the window's gravity attribute is set
        // to the right edge.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_income_money_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tablet window also gets a minimum decor height of AppUtils.getheightPx(), matching
        // the right-anchored layout set in initView.
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        navIvBack.setOnClickListener(view -> killMyself());
        navTitle.setText("收入详情");

        initSmartTab();
    }

    /**
     * Builds four pages from the same fragment class; only the KEY argument tells them apart. The
     * adapter is given the support fragment manager, which creates each fragment from its class
     * and arguments.
     */
    private void initSmartTab() {
        Bundle bundle = new Bundle(); //会员
        Bundle bundle2 = new Bundle(); //收银台
        Bundle bundle3 = new Bundle(); //记账本
        Bundle bundle4 = new Bundle(); //寄养预存
        bundle.putString(KEY, "1");
        bundle2.putString(KEY, "2");
        bundle3.putString(KEY, "3");
        bundle4.putString(KEY, "4");
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], CashiersFragment.class, bundle)
                .add(sTitle[1], CashiersFragment.class, bundle2)
                .add(sTitle[2], CashiersFragment.class, bundle3)
                .add(sTitle[3], CashiersFragment.class, bundle4)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 3 keeps the three non-visible pages alive beside the current one, so with
        // four tabs no page is torn down when switching.
        viewPager.setOffscreenPageLimit(3);
        //给ViewPager绑定指示器
        tabLayout.setViewPager(viewPager);
        //给ViewPager加上页面切换监听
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
    public void showMessage(String message) {
        // Only checks that the message is non-null and displays nothing; a null message fails the
        // check.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starting the activity is delegated to UiUtils after the null check.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
