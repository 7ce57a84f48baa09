/*
 * Shows one member in three tabs (member details, pet information, consumption records), each
 * fragment getting the member id from the launch intent under the key "key".
 * setupActivityComponent has Dagger inject the presenter for this view. initView supplies the
 * layout, and initData, which needs that layout for its findViewById calls, reads the extras,
 * wires the back button and builds the tabs. An optional "parger" extra picks the tab to open
 * first. Of the contract callbacks, only showMessage, launchActivity and killMyself do anything.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberDetailComponent;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMenberDetailFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberOrderFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberPetDetailFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class NewMenberDetailActivity extends BaseActivity<NewMenberDetailPresenter> implements NewMenberDetailContract.View {

    ImageView navBack;
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    FragmentPagerItemAdapter adapter;
    /**
     * Order must match the fragment order in initSmartTab, since the index is both the tab title
     * and the page position.
     */
    private static final String[] sTitle = new String[]{"会员详情", "宠物信息", "消费记录"};
    /**
     * Starts as an empty string, but initData overwrites it with the extra, which is null when the
     * intent has no "userid".
     */
    String userid = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMenberDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menber_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null if the extra is missing, and that null then reaches all
        // three fragments.
        userid = getIntent().getStringExtra("userid");
        navBack = findViewById(R.id.nav_back);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        navBack.setOnClickListener(v -> {
            finish();
        });
        initSmartTab();
    }

    private void initSmartTab() {
        // The two bundles hold the same key and value; the second is shared by the pet and order
        // fragments.
        Bundle bundle = new Bundle();
        Bundle bundle1 = new Bundle();
        bundle.putString("key", userid);
        bundle1.putString("key", userid);
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], NewMenberDetailFragment.class, bundle)
                        .add(sTitle[1], NewMenberPetDetailFragment.class, bundle1)
                        .add(sTitle[2], NewMenberOrderFragment.class, bundle1)
                        .create());
        viewPager.setAdapter(adapter);
        // "parger" is parsed as a page index, e.g. "2" opens the consumption records tab; a
        // non-numeric value throws NumberFormatException, and a missing or empty one falls back to
        // page 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("parger"))) {
            viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("parger")));
        } else {
            viewPager.setCurrentItem(0);
        }
        viewPager.setNoScroll(true);
        // A limit of 4 exceeds the 3 pages, so once created, no page is destroyed when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(4);
        // Tabs are built from the pager's adapter titles, so the adapter is set before this call.
        tabLayout.setViewPager(viewPager);
        // All three callbacks are empty, so page changes cause no extra work here.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {

            }
        });
    }

    @Override
    public void setUnbindWXResult(boolean success) {

    }

    @Override
    public void showUserInfoData(String userinfo) {

    }

    @Override
    public void setActivationCodeResult(boolean success) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getMemberCodeResult(MemberCodeEntity data) {

    }
}
