/*
 * Shows the operating-report screen as a three-page pager with a matching row of radio buttons,
 * behind a permission overlay. initData registers with the default EventBus and calls init. init
 * builds the pager over three child fragment classes, then links the radio group and the pager so
 * that either one drives the other. Each page change posts a NewTabOperationReportRefreshEvent
 * carrying the current page index, and so does each sticky NewDataStatisticsTabRefreshEvent whose
 * position is 0. onResume checks access again on every resume, and onDestroy unregisters from the
 * bus.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabOperationReportComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOperationReportContract;
import com.calmeno.clb.mvp.presenter.NewTabOperationReportPresenter;
import com.calmeno.clb.mvp.ui.event.NewDataStatisticsTabRefreshEvent;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 经营报表
 */
public class NewTabOperationReportFragment extends BaseFragment<NewTabOperationReportPresenter> implements NewTabOperationReportContract.View {


    /**
     * The binding class sets these three views from the layout and sets them back to null in
     * unbind.
     */
    @BindView(R.id.m_viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Overlay shown over the report when the access check in onResume fails.
     */
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    public static NewTabOperationReportFragment newInstance() {
        return new NewTabOperationReportFragment();
    }

    FragmentPagerItemAdapter adapter;
    /**
     * Page titles; indexes 0 to 2 must stay in the same order as the pager items and the rd_group1
     * to rd_group3 cases.
     */
    private static final String[] sTitle = new String[]{"收入概况","资产报表","利润报表"};

    /**
     * Builds DaggerNewTabOperationReportComponent with this fragment as the view, and its injector
     * sets mPresenter on this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabOperationReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("setUserVisibleHint", "onResume NewTabOperationReportFragment "  + " ");
        // Runs on every resume, so a change in access shows up on return to the screen; the
        // overlay appears when checkAccess2 returns false for "227".
        if (!NewPermission.checkAccess2(getContext(), "227")) {
            layoutAccess1.setVisibility(View.VISIBLE);
            // An empty click listener still makes the overlay clickable, so it consumes taps and
            // they do not reach the report beneath it.
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess1.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_tab_operation_report, container, false);
        return rootView;
    }
    View rootView;
    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isPrepared = true;
        init();
    }
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.d("setUserVisibleHint", "isVisibleToUser"+isVisibleToUser + " NewTabOperationReportFragment "  + " ");
    }
    /**
     * Sticky delivery means an event posted before initData registers still arrives at
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewDataStatisticsTabRefreshEvent dataStatisticsTabRefreshEvent) {
        /**接收事件，并移除粘滞事件*/
        EventBus.getDefault().removeStickyEvent(dataStatisticsTabRefreshEvent);
        // Only position 0 is acted on, and the event is passed on with the pager's current index,
        // for example 2 while the third page is showing.
        if(dataStatisticsTabRefreshEvent.getPosition()==0)
        {
            EventBus.getDefault().post(new NewTabOperationReportRefreshEvent(mViewPager.getCurrentItem()));
        }
    }
    /**
     * Order matters: the pager and its adapter are built first, and the first button is checked
     * before the listener is attached, so that initial check does not move the pager.
     */
    public void init() {
        initSmartTab();
        radiogroup.check(R.id.rd_group1);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to its page index; any other id leaves the pager where it is.
                switch    (checkedId)
                {
                    case    R.id.rd_group1:
                        mViewPager.setCurrentItem(0);

                        break;

                    case    R.id.rd_group2:
                        mViewPager.setCurrentItem(1);

                        break;
                    case    R.id.rd_group3:
                        mViewPager.setCurrentItem(2);

                        break;

                    default:

                        break;

                }
            }
        });

    }

    /**
     * The adapter uses the child fragment manager, so the three report pages are children of this
     * fragment.
     */
    private void initSmartTab() {
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                FragmentPagerItems.with(getContext())
                .add(sTitle[0], NewTabIncomeProfileFragment.class)
                .add(sTitle[1], NewTabPropertyReportFragment.class)
                .add(sTitle[2], NewTabProfitReportFragment.class)
                .create());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setNoScroll(false);
        // A limit of 3 is more than the two neighbours a three-page pager has, so all three pages
        // stay created while switching.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step with swipes. The check fires onCheckedChanged,
                // which asks for the page that is already current; ViewPager then does nothing, so
                // the two listeners do not loop.
                switch (position){
                    case 0:
                        radiogroup.check(R.id.rd_group1);
                        break;
                    case 1:
                        radiogroup.check(R.id.rd_group2);
                        break;
                    case 2:
                        radiogroup.check(R.id.rd_group3);
                        break;
                }
                // Tells subscribers which page is now shown, for example index 1 after moving to
                // the second page.
                EventBus.getDefault().post(new NewTabOperationReportRefreshEvent(mViewPager.getCurrentItem()));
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
        // checkNotNull throws on a null message before ArmsUtils shows it as a snackbar.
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

    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus drops this fragment when it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
