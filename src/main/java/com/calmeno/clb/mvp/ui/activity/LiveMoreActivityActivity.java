/*
 * Shows four tabs, each a LiveMoreVideoFragment, in a swipeable pager under a white title bar.
 * initData sets the title and back button and then calls initSmartTab. initSmartTab gives every
 * fragment a Bundle with its own "key" string, builds the adapter, attaches it to the pager and
 * then links the tab strip to the pager. Tab titles come from sTitle, in the same order as the
 * fragments are added.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerLiveMoreActivityComponent;
import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;
import com.calmeno.clb.mvp.presenter.LiveMoreActivityPresenter;
import com.calmeno.clb.mvp.ui.fragment.LiveMoreVideoFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

/**
 * 功能描述：更多直播界面
 */

public class LiveMoreActivityActivity extends BaseActivity<LiveMoreActivityPresenter>
        implements LiveMoreActivityContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    /**
     * The index order must match the add calls in initSmartTab, because each title is paired with
     * a fragment by position.
     */
    private final static String[] sTitle = new String[]{"全部", "正在直播", "即将开始", "精彩回放"};
    FragmentPagerItemAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views in the activity's window.
        ButterKnife.bind(this);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveMoreActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("更多直播");
        navBack.setOnClickListener(v -> finish());
        initSmartTab();

    }

    private void initSmartTab() {
        Bundle bundle = new Bundle();
        // Each tab is paired with a key: 全部 gets "4", 正在直播 "2", 即将开始 "1" and 精彩回放 "3". The values
        // do not follow tab order, so change them together with sTitle.
        bundle.putString("key","4");
        Bundle bundle2 = new Bundle();
        bundle2.putString("key","2");
        Bundle bundle3 = new Bundle();
        bundle3.putString("key","1");
        Bundle bundle4 = new Bundle();
        bundle4.putString("key","3");
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], LiveMoreVideoFragment.class,bundle)
                .add(sTitle[1], LiveMoreVideoFragment.class,bundle2)
                .add(sTitle[2], LiveMoreVideoFragment.class,bundle3)
                .add(sTitle[3], LiveMoreVideoFragment.class,bundle4)
                .create());
        // The adapter is set before tabLayout.setViewPager because the tab strip builds its tabs
        // from the adapter's page titles.
        viewPager.setAdapter(adapter);
        // Opens on the first tab, 全部.
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setNoScroll(false);
        tabLayout.setViewPager(viewPager);
        // This listener only logs the selected index; the other two callbacks are left empty.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                Log.e("print","onPageSelected:---> "+position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Throws on a null message before showing it in a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * This screen has no loading indicator: showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }
}
