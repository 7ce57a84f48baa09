/*
 * Hosts the stock-management screen: three tabbed pages (commodity stock, outbound, inbound) in a
 * NoScrollViewPager driven by a SmartTabLayout. initData finds the views and wires the back button
 * and the right nav button, which opens PhoneGuideVideoActivity. It then shows a one-time
 * highlight guide for the current user and builds the pages. Results arriving for request code 4
 * are forwarded to the first page. navRight is bound by ButterKnife in onCreate, while the other
 * views are looked up in initData.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewInventoryComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewInventoryContract;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.presenter.NewInventoryPresenter;
import com.calmeno.clb.mvp.ui.fragment.CommodityInventoryFragment;
import com.calmeno.clb.mvp.ui.fragment.NewInStorageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewOutStorageFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 库存管理
 */
public class NewInventoryActivity extends BaseActivity<NewInventoryPresenter> implements NewInventoryContract.View {

    /**
     * Tab titles in page order; initSmartTab adds the pages by index, and onActivityResult relies
     * on index 0 being CommodityInventoryFragment.
     */
    private static final String[] sTitle = {"商品库存", "出库管理","入库管理"};
    /**
     * Request code tested in onActivityResult; a result is forwarded only when it comes back with
     * this value 4.
     */
    private static final int CODE_SCANNER        = 4;//扫码
    /**
     * Not annotated; assigned by findViewById in initData, like tabLayout and viewPager.
     */
    ImageView               navBack;
    @BindView(R.id.nav_right)
    TextView                navRight;
    SmartTabLayout          tabLayout;
    NoScrollViewPager       viewPager;
    FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewInventoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_inventory;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack = findViewById(R.id.nav_back);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        navBack.setOnClickListener(view -> finish());
        // Opens PhoneGuideVideoActivity with the "type" extra set to "库存管理".
        navRight.setOnClickListener(view -> {
            Intent intent = new Intent(this,PhoneGuideVideoActivity.class).putExtra("type","库存管理");
            startActivity(intent);
        });
        isGuide();
        initSmartTab();
    }

    /**
     * All three pages receive the same Bundle b1 holding key=1111.
     */
    private void initSmartTab() {
        Bundle b1 = new Bundle();
        b1.putString("key", "1111");
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], CommodityInventoryFragment.class, b1)
                .add(sTitle[1], NewOutStorageFragment.class, b1)
                .add(sTitle[2], NewInStorageFragment.class, b1)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);
        // With only three pages, a limit of 4 keeps every page alive once created instead of
        // destroying pages away from the current one.
        viewPager.setOffscreenPageLimit(4);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CODE_SCANNER is handled; data must then be non-null and
        // carry the scanned text under "code", or this line throws.
        if (resultCode == RESULT_OK && requestCode == CODE_SCANNER) {
            String result = data.getStringExtra("code");
            // getPage(0) is the page added first in initSmartTab; the cast fails if the page order
            // changes.
            CommodityInventoryFragment oneFagment = (CommodityInventoryFragment) adapter.getPage(0);
            oneFagment.setScannerClearSerachText(result);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Finds the first stored guide entry with a non-empty phone equal to the current user's phone,
     * and the loop stops at that match either way. If its kcgl flag is false, the flag is set and
     * the list saved before the guide shows, so later visits skip it. With no stored list or no
     * matching phone, nothing happens. Example: entries for 111 (kcgl false) and 222, current user
     * 111: 111 becomes true, the list is saved and showGuide runs; on the next visit nothing
     * shows.
     */
    public void isGuide() {
        if (null != UserManage.getInstance().getGuideUserList()) {
            ArrayList<GuideUserEntity> guideUserEntityList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserEntityList.size(); i++) {
                if (!TextUtils.isEmpty(guideUserEntityList.get(i).getPhone()) && guideUserEntityList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (!guideUserEntityList.get(i).isKcgl()) {
                        guideUserEntityList.get(i).setKcgl(true);
                        UserManage.getInstance().saveGuideUserList(guideUserEntityList);
                        showGuide();
                    }
                    break;
                }
            }

        }
    }

    /**
     * Highlights a circle around a rectangle at the top-right: it is 60dp tall and starts 65dp in
     * from the right edge, both converted to pixels. For a 1080-pixel-wide screen where dip2px
     * gives 180 for 60dp and 195 for 65dp, the rect is (885, 0, 1080, 180).
     */
    private void showGuide() {
        int top = AppUtils.dip2px(this, 60f);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int left = screenWidth - AppUtils.dip2px(this, 65f);
        int right = screenWidth;
        RectF rectF = new RectF(left, 0, right, top);
        // alwaysShow(true) makes NewbieGuide show the page on every call regardless of its own
        // record for the label, so once-only display comes from the kcgl flag in isGuide. Tapping
        // elsewhere does not cancel the page; R.id.tv_kown in the guide layout closes it.
        NewbieGuide.with(this)
                .setLabel("guide_kcgl")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                .addHighLight(rectF, HighLight.Shape.CIRCLE)
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown)
        ).show();
    }
}
