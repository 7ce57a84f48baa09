/*
 * Shows a three-page tabbed pager of member card statistics, gated by an account access check made
 * on every resume. onResume either shows the access overlay or calls initSmartTab, which builds
 * the pager, tabs and page listener once per inflated view through the isFirstEnter flag that
 * initView resets. The fragment registers with the default EventBus in initData and unregisters in
 * onDestroy. While registered, it turns a sticky NewTabUserReportRefreshEvent for position 0, and
 * each page selection, into a NewTabStatMemberCardRefreshEvent that carries the pager's current
 * index. Its injected dependencies come from the Dagger component built in setupFragmentComponent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabStatMemberCardComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardContract;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardPresenter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCardRefreshEvent;
import com.calmeno.clb.mvp.ui.event.NewTabUserReportRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's view: setData, showLoading, hideLoading and killMyself do nothing
 * here, while messages and activity launches are passed on to ArmsUtils.
 */
public class NewTabStatMemberCardFragment extends BaseFragment<NewTabStatMemberCardPresenter> implements NewTabStatMemberCardContract.View {
    public static NewTabStatMemberCardFragment newInstance() {
        return new NewTabStatMemberCardFragment();
    }

    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;
    @BindView(R.id.ll_open_card)
    LinearLayout llOpenCard;

    @BindView(R.id.ll_buckle_card)
    LinearLayout llBuckleCard;

    @BindView(R.id.ll_return_card)
    LinearLayout llReturnCard;

    @BindView(R.id.line_open)
    View lineOpen;
    @BindView(R.id.line_buckle)
    View lineBuckle;
    @BindView(R.id.line_return)
    View lineReturn;

    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_buckle)
    TextView tvBuckle;
    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Lets initSmartTab build the adapter only on the first resume with access after each view
     * creation. Later resumes only show or hide the access overlay.
     */
    private boolean isFirstEnter = true;

    NewTabStatMenberCardOpenFragment openFragment;
    NewTabStatMenberCardBuckleFragment buckleFragment;
    NewTabStatMemberCardReturnFragment returnFragment;
    /**
     * Replaced whenever initSmartTab builds the pager, so it always belongs to the current view's
     * pager.
     */
    FragmentPagerItemAdapter adapter;

    /**
     * Tab titles in page order: sTitle[i] labels the i-th page class added in initSmartTab, so
     * reordering one without the other mislabels the tabs.
     */
    private static final String[] sTitle = new String[] {"充值/开卡", "消费流水", "退卡"};

    @BindView(R.id.view_pager_tab)
    SmartTabLayout tabLayout;

    /**
     * Holds the view inflated in initView; each call to initView replaces it.
     */
    View rootView;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * Because the check runs on every resume, access gained or lost between visits takes effect
     * the next time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        //判断当前帐户是否有访问此界面的权限
        if (!NewPermission.checkAccess2(getContext(), "145")) {

            layoutAccess.setVisibility(View.VISIBLE);
            // Attaching a listener, even an empty one, makes the overlay clickable, so it consumes
            // taps on its area.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
            // Calls after the first one on the same view return without doing anything.
            initSmartTab();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this fragment as the view, then
        // injects this fragment's fields.
        DaggerNewTabStatMemberCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_tab_stat_member_card, container, false);
        // Resetting the flag lets a newly inflated view, whose pager has no adapter yet, get one
        // on its next resume with access.
        isFirstEnter = true;
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isRegistered guard stops a repeated initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Being sticky, an event posted before initData registers this fragment is still delivered.
     * Removing it stops it from being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabUserReportRefreshEvent event) {
        //移除粘性事件
        EventBus.getDefault().removeStickyEvent(event);
        // Other positions are ignored. For position 0 with the pager on its third page,
        // NewTabStatMemberCardRefreshEvent(2) is posted, so the page currently shown is the one
        // asked to refresh.
        if (event.getPosition() == 0) {
            EventBus.getDefault().post(new NewTabStatMemberCardRefreshEvent(mViewPager.getCurrentItem()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initData, so the default EventBus stops holding this
        // fragment and delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull fails at once on a null message instead of passing it to the snackbar.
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

    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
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

    /**
     * Builds the pager, tabs and page listener once per view. It is called from onResume only when access
     * is granted.
     */
    private void initSmartTab() {
        if (isFirstEnter) {
            isFirstEnter = false;

            // Pages are given as classes with their sTitle labels, so FragmentPagerItemAdapter
            // creates the page fragments itself. Using the child fragment manager makes them
            // children of this fragment.
            adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getContext())
                    .add(sTitle[0], NewTabStatMenberCardOpenFragment.class)
                    .add(sTitle[1], NewTabStatMenberCardBuckleFragment.class)
                    .add(sTitle[2], NewTabStatMemberCardReturnFragment.class)
                    .create());
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(0);
            mViewPager.setNoScroll(false);
            // setViewPager builds the tabs from the pager's adapter, so it has to come after
            // setAdapter.
            tabLayout.setViewPager(mViewPager);
            // A limit of 3 with only three pages keeps every created page alive, so switching tabs
            // does not tear down and rebuild pages.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each tab change posts the new index: selecting the third tab posts
                    // NewTabStatMemberCardRefreshEvent(2).
                    EventBus.getDefault().post(new NewTabStatMemberCardRefreshEvent(mViewPager.getCurrentItem()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void showOpenFragment(){
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (openFragment == null) {
            openFragment = new NewTabStatMenberCardOpenFragment();
        }
        Log.i("-------开卡","-----");
        ft.add(R.id.fragment_container, openFragment);
        hideAllFragement();
        ft.show(openFragment);
        ft.commit();
    }
    private void showBuckleFragment(){
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        if (buckleFragment == null) {
            buckleFragment = new NewTabStatMenberCardBuckleFragment();
        }
        ft.add(R.id.fragment_container, buckleFragment);
        hideAllFragement();
        ft.show(buckleFragment);
        ft.commit();
    }
    private void showReturnFragment(){
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (returnFragment == null) {
            returnFragment= new NewTabStatMemberCardReturnFragment();
        }
        ft.add(R.id.fragment_container, returnFragment);
        hideAllFragement();
        ft.show(returnFragment);
        ft.commit();
    }

       public void hideAllFragement() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        if (openFragment != null) {
            ft.hide(openFragment);
        }
           if (buckleFragment != null) {
               ft.hide(buckleFragment);
           }
           if (returnFragment != null) {
               ft.hide(returnFragment);
           }
        ft.commit();
    }

}
