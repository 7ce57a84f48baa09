/*
 * Shows a clerk's commission breakdown as four swipeable pages (goods, service, boarding and
 * live-animal sales), with a tab strip and a header that shows the commission and sales totals for
 * the selected category. initData reads the time range, manager id and a serialized stats entity
 * from the launching Intent, then initSmartTab builds the fragments, the tab navigator and the
 * page listener. Each page selection re-renders the two header texts from that shared entity
 * through setSellDeductTotal. If no entity was passed, the header texts are never filled.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chinalwb.are.android.inner.Html;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCommissionDetailComponent;
import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;
import com.calmeno.clb.mvp.model.entity.StatCommissionEntity;
import com.calmeno.clb.mvp.presenter.NewCommissionDetailPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCommissionProductFragment;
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

public class NewCommissionDetailActivity extends BaseActivity<NewCommissionDetailPresenter> implements NewCommissionDetailContract.View {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.tv_sell_total)
    TextView tvSellTotal;
    @BindView(R.id.tv_deduct_total)
    TextView tvDeductTotal;

    /**
     * Comes from the Intent's serializable extra and is null when the extra is absent, so every
     * use is guarded.
     */
    StatCommissionEntity statCommissionEntity;

    /**
     * The empty default is overwritten in initData with the Intent extra, which is null when that
     * extra is missing.
     */
    public String managerid = "";
    /**
     * Attached to the indicator in initSmartTab alongside the ViewPager binding.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * The order here must match the fragment type codes "1" to "4" in initFragments and the switch
     * cases 0 to 3 in setSellDeductTotal.
     */
    private static final String[] sTitle = new String[]{"商品销售", "服务销售", "寄养销售", "活体销售"};
    private List<String> mDataList = Arrays.asList(sTitle);

    /**
     * getStringExtra returns null for a missing extra, so after initData these can be null and are
     * passed to the fragments as is.
     */
    private String startTime="",endTime="";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerNewCommissionDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must be read before initSmartTab, because initFragments passes the range into each
        // fragment's constructor.
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("店员提成详情");
        navBack.setOnClickListener(v -> finish());

        managerid = getIntent().getStringExtra("managerid");
        // Must be set before initSmartTab, which renders page 0's totals from it right away.
        statCommissionEntity = (StatCommissionEntity) getIntent().getSerializableExtra("StatCommissionEntity");
        initSmartTab();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_commission_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        // Each page gets a category code string, so "1" pairs with the first title, and so on
        // through "4".
        list.add(new NewCommissionProductFragment("1",startTime,endTime));
        list.add(new NewCommissionProductFragment("2",startTime,endTime));
        list.add(new NewCommissionProductFragment("3",startTime,endTime));
        list.add(new NewCommissionProductFragment("4",startTime,endTime));


        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // With four pages and a limit of 4, no page is ever destroyed when the user swipes away
        // from it.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * 顶部的分类菜单,随着左右滑动定位
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the strip width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public float getTitleWeight(Context context, int index) {
                // Only logs the index and keeps the default weight, so every title gets equal
                // width.
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // Normal and selected colors are the same, so only the indicator line shows which
                // tab is active.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moving the pager also moves the indicator, through the ViewPagerHelper
                        // binding below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(HXLinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));


                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // This setter holds a single listener kept apart from listeners added with
        // addOnPageChangeListener, so the indicator binding stays active.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
                if (null != statCommissionEntity) {
                    // For example, selecting page 2 shows the boarding commission and boarding
                    // sales figures.
                    setSellDeductTotal(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager does not call onPageSelected for the initial page, so page 0's totals are set
        // here directly.
        if (null != statCommissionEntity) {
            setSellDeductTotal(0);
        }

    }

    /**
     * Builds two HTML strings with the amount wrapped in a red font tag, then renders them into
     * styled text. tvSellTotal receives the commission line and tvDeductTotal receives the sales
     * amount line.
     */
    private void setSellDeductTotal(int position) {

        String sellTotal = "", deductTotal = "";

        switch (position) {
            // For example, if getPro_csn() yields 12.5, the commission view shows "商品提成:12.5 元"
            // with 12.5 in red.
            case 0:
                //商品
                sellTotal = "商品提成:<font color='#F75454'>" + statCommissionEntity.getPro_csn() + "</font> 元";
                deductTotal = "商品销售:<font color='#F75454'>" + statCommissionEntity.getPro_sell_amount() + "</font> 元";
                break;
            case 1:
                //服务
                sellTotal = "服务提成:<font color='#F75454'>" + statCommissionEntity.getSer_csn() + "</font> 元";
                deductTotal = "服务销售:<font color='#F75454'>" + statCommissionEntity.getSer_sell_amount() + "</font> 元";
                break;
            case 2:
                //寄养
                sellTotal = "寄养提成:<font color='#F75454'>" + statCommissionEntity.getFoster_csn() + "</font> 元";
                deductTotal = "寄养销售:<font color='#F75454'>" + statCommissionEntity.getFoster_sell_amount() + "</font> 元";

                break;
            case 3:
                //活体
                sellTotal = "活体提成:<font color='#F75454'>" + statCommissionEntity.getLiving_csn() + "</font> 元";
                deductTotal = "活体销售:<font color='#F75454'>" + statCommissionEntity.getLiving_sell_amount() + "</font> 元";

                break;
            default:
                sellTotal = "提成金额合计:<font color='#F75454'>" + "0.01" + "</font> 元";
                deductTotal = "销售金额合计:<font color='#F75454'>" + "0.01" + "</font> 元";
                break;
        }


        // Both strings are built before either view is set, so the two views always show figures
        // for the same category.
        tvSellTotal.setText(Html.fromHtml(sellTotal));
        tvDeductTotal.setText(Html.fromHtml(deductTotal));
    }

    /**
     * 分页的Fragment适配器，全部fragment不销毁
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the fragments built in initFragments, and getItem returns those same instances.
         * FragmentPagerAdapter only calls getItem when it has not yet added a fragment for that
         * position.
         */
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
