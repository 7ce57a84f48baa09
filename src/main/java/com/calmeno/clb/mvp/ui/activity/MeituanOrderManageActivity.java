/*
 * Runs a five-tab order list screen: the tabs are fragments in a pager, and a side drawer holds a
 * single-choice status filter. The first tab keeps its filter label in state1, and the other four
 * tabs share one label in state. getStateFromName turns a label into a numeric code. When the tab
 * changes, when the filter is confirmed or reset, or when a sticky refresh event arrives, the
 * activity posts a MeituanOrderManagerEvent on the default EventBus. The event carries that code
 * as a string and the 1-based tab number. The drawer's tags are rebuilt for the current tab each
 * time the filter button is pressed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanOrderManageComponent;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanOrderRefreshEvent;
import com.calmeno.clb.mvp.ui.fragment.MeituanOrderManageFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美团订单管理
 */
public class MeituanOrderManageActivity extends BaseLoadActivity<MeituanOrderManagePresenter> implements MeituanOrderManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Serves the five fragments built in initFragments to the pager.
     */
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.layout_access_new)
    RelativeLayout layoutAccessNew;

    @BindView(R.id.tv_right_class)
    TextView tvRightClass;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_right_flowlayout_class)
    TagFlowLayout tvRightFlowlayoutClass;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    /**
     * Rebuilt on every confOrderStateAdapter call, so it stays null until the filter button has
     * been pressed once. resetDrawData depends on it, which works because the reset button sits in
     * a drawer that only that button can open.
     */
    private TagAdapter<String> tagAdapter_class;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * sTitle is static, so it is already set when this instance field is initialised, even though
     * it is declared below.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    private static final String[] sTitle = new String[]{"接单", "预订单", "催单", "退单", "历史订单"};
    /**
     * Filter labels for the first tab; tabs two to five use sState. getStateFromName maps both
     * sets to the codes 1 and 2.
     */
    private static final String[] sState1 = new String[]{"新订单", "已处理"};
    private static final String[] sState = new String[]{"待处理", "已处理"};

    /**
     * Label last picked on the first tab. It becomes "" after a tag is deselected and null after a
     * reset, and both give code -1.
     */
    private String state1 = "";
    /**
     * Works like state1 but is shared by tabs two to five, so a choice made on one of them still
     * applies after switching to another of them.
     */
    private String state = "";

    /**
     * Starting tab as a 0-based index, read from the "page" intent extra in initData.
     */
    private int page = 0;

    /**
     * Sticky, so the last sticky refresh event is delivered as soon as initData registers this
     * activity. It re-posts the filter code of the tab shown now, using state1 on tab 0 and state
     * on the others.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanOrderRefreshEvent event) {
        if (viewPager.getCurrentItem() == 0) {
            EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state1) + "", viewPager.getCurrentItem() + 1));
        } else {
            EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state) + "", viewPager.getCurrentItem() + 1));
        }
    }

    @OnClick({R.id.nav_back,R.id.nav_right, R.id.tv_confirm_end, R.id.tv_reset_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // Rebuilds the tags for the shown tab before toggling the drawer, so tab 0 offers
                // the sState1 labels and the others the sState labels, with the stored choice
                // reselected.
                confOrderStateAdapter(viewPager.getCurrentItem() + 1);
                if(drawerLayout.isDrawerOpen(drawerContent)){
                    drawerLayout.closeDrawer(drawerContent);
                }else{
                    drawerLayout.openDrawer(drawerContent);
                }

                break;
            case R.id.tv_confirm_end://确定
                // Confirm posts what onSelected stored. For example, on the fourth tab with "已处理"
                // picked, state is "已处理", so the event carries "2" and tab 4.
                drawerLayout.closeDrawer(drawerContent);
                if (viewPager.getCurrentItem() == 0) {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state1) + "", viewPager.getCurrentItem() + 1));
                } else {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state) + "", viewPager.getCurrentItem() + 1));
                }
                break;
            case R.id.tv_reset_end:
                drawerLayout.closeDrawer(drawerContent);
                resetDrawData();
                break;
            default:
                break;
        }
    }

    /**
     * "新订单" and "待处理" both give 1 and "已处理" gives 2. null, "" or any other text stays at -1, which
     * events then carry as the string "-1".
     */
    public int getStateFromName(String s) {
        int i = -1;
        if (s == null)
            return i;
        switch (s) {
            case "新订单":
                i = 1;
                break;
            case "待处理":
                i = 1;
                break;
            case "已处理":
                i = 2;
                break;
        }
        return i;
    }

    /**
     * Clears only the current tab's filter (state1 on tab 0, state otherwise) and empties the tag
     * selection. It then posts code -1 so that tab's list is asked for again with no status
     * chosen.
     */
    public void resetDrawData() {
        if (viewPager.getCurrentItem() == 0) {
            state1 = null;
            tagAdapter_class.setSelectedList(new HashSet<Integer>());
            EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state1) + "", viewPager.getCurrentItem() + 1));
        } else {
            state = null;
            tagAdapter_class.setSelectedList(new HashSet<Integer>());
            EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state) + "", viewPager.getCurrentItem() + 1));
        }

    }

    /**
     * Ignores nav_last and always returns 0.
     */
    @Override
    public int setPageNum(int nav_last) {
        return 0;
    }



    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanOrderManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_order_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it when a soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        page = getIntent().getIntExtra("page",0);
        // EventBus rejects registering the same subscriber twice, so the check guards a repeated
        // initData. Registering also triggers delivery of any sticky refresh event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        navTitle.setText(R.string.meituan_order_manage);
        navRight.setText("筛选");
        navRight.setVisibility(View.VISIBLE);


        initSmartTab();
        initDrawLayout();
    }

    private void initDrawLayout() {
        // Locked closed so the drawer cannot be swiped open; only the filter button opens it, and
        // that button builds the tags first. It is unlocked while open so a swipe can close it,
        // and locked again on close.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes touches, so taps on its empty areas do not reach the
                // list behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Creates the fragments first so the pager has its adapter. It then binds a scrollable title
     * bar to the pager; with adjust mode off, each title keeps its own width.
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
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
                simplePagerTitleView.setPadding(60, 0, 60, 0);
                simplePagerTitleView.setTextSize(14);
                // The normal and selected colours are the same, so only the indicator line marks
                // the current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching the page here also fires onPageSelected below, which posts
                        // that tab's filter.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a line exactly 28dp wide and 3dp high with 3dp rounded corners. It
                // accelerates at its start edge and decelerates at its end edge while sliding
                // between titles.
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(HXLinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));

                float roundRadius = UIUtil.dip2px(context, 3);
                indicator.setRoundRadius(roundRadius);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Keeps the indicator in step with pager swipes and page selections.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Installed after initFragments has set the starting page, so that first selection posts
        // nothing from here. Later selections post the new tab's filter: position 0 uses state1
        // and the others use state. For example, moving to position 2 with state "待处理" posts "1"
        // and tab 3.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state1) + "", position + 1));
                } else {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent(getStateFromName(state) + "", position + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The fragment type strings "1" to "5" match the 1-based tab numbers carried in the events. An
     * offscreen limit of 5 covers the at most four neighbours a page can have, so none of the five
     * fragments is destroyed when switching tabs.
     */
    public void initFragments() {
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(MeituanOrderManageFragment.newInstance("1"));
        list.add(MeituanOrderManageFragment.newInstance("2"));
        list.add(MeituanOrderManageFragment.newInstance("3"));
        list.add(MeituanOrderManageFragment.newInstance("4"));
        list.add(MeituanOrderManageFragment.newInstance("5"));
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(5);
        // ViewPager clamps an out-of-range page to the first or last tab.
        viewPager.setCurrentItem(page);
    }



    /**
     * index is the 1-based tab number: 1 gets the sState1 labels and 2 to 5 get the sState labels.
     * Callers pass getCurrentItem()+1, so no other index reaches this switch.
     */
    private void confOrderStateAdapter(final int index) {
        List<String> stringList = null;
        switch (index) {
            case 1:
                stringList = Arrays.asList(sState1);
                break;
            case 2:
                stringList = Arrays.asList(sState);
                break;
            case 3:
                stringList = Arrays.asList(sState);
                break;
            case 4:
                stringList = Arrays.asList(sState);
                break;
            case 5:
                stringList = Arrays.asList(sState);
                break;
        }
        // Single choice: at most one tag can be selected.
        tvRightFlowlayoutClass.setMaxSelectCount(1);
        tagAdapter_class = new TagAdapter<String>(stringList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(MeituanOrderManageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                textView.setText(s);
                return textView;
            }
        };
        tvRightFlowlayoutClass.setAdapter(tagAdapter_class);
        final List<String> finalStringList = stringList;
        // Writes the picked label into state1 for index 1 and into state otherwise. Tapping the
        // selected tag again leaves an empty set and stores "".
        tvRightFlowlayoutClass.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    // With the max select count at 1, the set holds at most one position, so its
                    // first element is the selection.
                    int position = (int) objects[0];
                    if (index == 1) {
                        state1 = finalStringList.get(position);
                    } else {
                        state = finalStringList.get(position);
                    }
                } else {
                    if (index == 1) {
                        state1 = "";
                    } else {
                        state = "";
                    }
                }

            }
        });
        // 恢复已选中的状态
        if (index == 1) {
            // Finds the stored label's position and marks it; for example, state1 "已处理" is
            // position 1 in sState1. With nothing stored, the first tag is marked instead.
            if (!StringUtils.isEmpty(state1)) {
                for (int i = 0; i < tagAdapter_class.getCount(); i++) {
                    if (tagAdapter_class.getItem(i).equals(state1)) {
                        tagAdapter_class.setSelectedList(i);
                        break;
                    }
                }
            } else {
                tagAdapter_class.setSelectedList(0);
            }
        } else {
            if (!StringUtils.isEmpty(state)) {
                for (int i = 0; i < tagAdapter_class.getCount(); i++) {
                    if (tagAdapter_class.getItem(i).equals(state)) {
                        tagAdapter_class.setSelectedList(i);
                        break;
                    }
                }
            } else {
                // Both label lists have two entries, so this holds for every tab that reaches it.
                if (tagAdapter_class.getCount() != 0) {
                    tagAdapter_class.setSelectedList(0);
                }

            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull fails fast on a null message before it is shown as a snackbar.
     */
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

    /**
     * Unregisters so the bus stops delivering events to the destroyed activity and releases its
     * reference to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns the fragment instances from initFragments by position. FragmentPagerAdapter only
     * calls getItem when the fragment manager has no fragment for that position, so after a
     * restore the manager's existing fragments are shown instead.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list = new ArrayList<Fragment>();

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> lists) {
            super(fm);
            list = lists;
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

    /**
     * The refresh, load-more and result callbacks from the contract are left empty; this activity
     * displays none of that data itself.
     */
    @Override
    public void finishLoadMore() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void getOrdersDetailDataResult(List<MeituanOrderListEntity> list, boolean loadMore) {

    }

    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail, boolean isDetail) {

    }

    @Override
    public void getRemindReply(boolean remindReply) {

    }

    @Override
    public void getCommitOrder(boolean isSuccess) {

    }

}
