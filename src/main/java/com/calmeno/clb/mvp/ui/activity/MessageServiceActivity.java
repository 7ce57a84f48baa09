/*
 * Hosts two record-list tabs, each a fragment class, in a view pager linked to a SmartTabLayout,
 * under a fixed navigation title. initData wires the back button to finish, sets the title and
 * builds the tabs. The pager adapter is created once in initSmartTab and cleared on destroy. The
 * loading callbacks are empty, and launchActivity forwards intents to UiUtils after a null check.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerMessageServiceComponent;
import com.calmeno.clb.di.module.MessageServiceModule;
import com.calmeno.clb.mvp.contract.MessageServiceContract;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;
import com.calmeno.clb.mvp.ui.fragment.SendRecordFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;

public class MessageServiceActivity extends BaseActivity<MessageServicePresenter> implements MessageServiceContract.View {

  @BindView(R.id.nav_title)
  TextView navTitle;
  @BindView(R.id.nav_right_text2)
  protected TextView navRightText2;
  @BindView(R.id.tabLayout)
  protected SmartTabLayout tabLayout;
  @BindView(R.id.viewPager)
  NoScrollViewPager viewPager;
  @BindView(R.id.nav_back)
  ImageView navBack;
  @BindView(R.id.nav_right_text1)
  TextView navRightText1;
  /**
   * Tab titles in page order: index 0 goes with SendRecordFragment, index 1 with
   * RechargeRecordFragment.
   */
  private static final String[] sTitle = new String[]{"发送记录","充值记录"};
  private FragmentPagerItemAdapter adapter;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_message_service;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerMessageServiceComponent
        .builder()
        .appComponent(appComponent)
        .messageServiceModule(new MessageServiceModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    navBack.setOnClickListener(v -> killMyself());
    navTitle.setText("短信服务");
    initSmartTab();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    adapter = null;
  }

  private void initSmartTab() {
    // Pages are created from the classes in the order they are added, so titles and pages stay in
    // step with sTitle.
    adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
        FragmentPagerItems.with(this)
            .add(sTitle[0], SendRecordFragment.class)
            .add(sTitle[1], RechargeRecordFragment.class)
            .create());
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(0);
    // With only two pages, a limit of 2 keeps the page not on screen alive while switching.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setNoScroll(false);
    // Linked only after the pager has its adapter, because the tab strip reads its titles from
    // that adapter.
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    // Only checks message for null; nothing is shown.
    Preconditions.checkNotNull(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }
}
