/*
 * Shows a recycle-bin screen with eight tabs, each backed by its own fragment. initData sets up
 * the title bar and calls initSmartTab. initSmartTab first builds the pager with its fragments,
 * then builds a MagicIndicator tab strip and binds it to the pager. Tab titles come from sTitle
 * and pages from initFragments, and the two are matched by position.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewRecycledComponent;
import com.calmeno.clb.mvp.contract.NewRecycledContract;
import com.calmeno.clb.mvp.presenter.NewRecycledPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleFosterFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleLivingFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleManagerFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleMemberFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecyclePetFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleServeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleSupplierFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycledProductFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewRecycledActivity extends BaseActivity<NewRecycledPresenter> implements NewRecycledContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * The title order must match the fragment order in initFragments: the title at index i labels
     * page i, so a new tab needs an entry in both places.
     */
    private static final String[] sTitle = new String[]{"商品","服务", "活体", "供应商", "会员","宠物","店员","寄养"};
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    MyFragmentPagerAdapter mExamplePagerAdapter;
    /**
     * Fixed-size list over sTitle that supplies both the tab count and each tab's text.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the contract view and injects the
        // presenter before the screen uses it.
        DaggerNewRecycledComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_recycled; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("回收站");
        navBack.setOnClickListener(view -> {
            finish();
        });
        initSmartTab();

    }

    /**
     * Creates one fragment per tab in the same order as sTitle and hands them to the pager through
     * MyFragmentPagerAdapter. For example, page 3 is NewRecycleSupplierFragment, labelled by
     * sTitle[3].
     */
    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new NewRecycledProductFragment());
        list.add(new NewRecycleServeFragment());
        list.add(new NewRecycleLivingFragment());
        list.add(new NewRecycleSupplierFragment());
        list.add(new NewRecycleMemberFragment());
        list.add(new NewRecyclePetFragment());
        list.add(new NewRecycleManagerFragment());
        list.add(new NewRecycleFosterFragment());
        mExamplePagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(mExamplePagerAdapter);
        // A limit of 8 covers the seven other pages of any page, so all eight fragments stay
        // created while the user switches tabs instead of being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(8);
    }

    private void initSmartTab() {
        // The fragments are set up first, so the pager already has its adapter when the indicator
        // is bound to it below.
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each tab keeps its own width and the strip scrolls sideways
        // instead of squeezing all eight titles into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // mDataList is assigned from sTitle at construction, so this returns 8.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // The normal and selected colours are the same, so the current tab is marked only
                // by the indicator line, not by the title colour.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the title at index i moves the pager to page i. For example,
                        // tapping the fourth title (index 3) shows NewRecycleSupplierFragment.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(HXLinePagerIndicator.MODE_EXACTLY);
                // dip2px turns the density-independent sizes into pixels: a 4dp-high, 40dp-wide
                // line with a 3dp corner radius. At a density of 3.0 that is 12, 120 and 9 pixels.
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 40D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                // Separate interpolators shape how the line's leading and trailing edges move
                // between tabs during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection events to the indicator, so the line follows
        // both swipes and setCurrentItem calls.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The single-listener setter is separate from the listener list that ViewPagerHelper.bind
        // adds to, so the indicator keeps getting events alongside this logging listener.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " +position);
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
        // A null message throws before the snackbar is shown.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Serves pages from a fixed list of fragments. getItem returns the instance stored at position
     * i, and getCount is the list size, so the pager has exactly as many pages as initFragments
     * created.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;


        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }


        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }


        @Override
        public int getCount() {
            return list.size();
        }
    }
}
