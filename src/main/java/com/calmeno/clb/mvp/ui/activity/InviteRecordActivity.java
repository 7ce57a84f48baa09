/*
 * Shows the user's invite record screen: three summary figures at the top, three tab labels with
 * counts, and a ViewPager of three InviteRecordsFragment pages created with the arguments "1", "2"
 * and "3". initData builds the pages and links swipes and label taps to setBackground, so the
 * highlighted label follows the current page. It also asks the presenter for the summary with act
 * "stat", and the contract callback getInviteRecordCountResult fills the summary views. Tab counts
 * arrive separately as an EventBus event tagged "title_count". Pull-to-refresh and load-more only
 * broadcast string events and close their indicators after half a second. A GIF loading dialog is
 * shared by showLoading, hideLoading and a 20-second timeout runnable on mHandler, which onDestroy
 * cancels.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMineAwardRecordComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;
import com.calmeno.clb.mvp.presenter.InviteRecordPresenter;
import com.calmeno.clb.mvp.ui.fragment.InviteRecordsFragment;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Description:邀请详细信息
 */

public class InviteRecordActivity extends BaseActivity<InviteRecordPresenter> implements InviteRecordContract.View {

    @BindView(R.id.rootView)
    LinearLayoutCompat rootView;
    @BindView(R.id.nav_title)
    TextView nav_title;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_sms_count)
    TextView tv_sms_count;
    @BindView(R.id.tv_sms_name)
    TextView tv_sms_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_name)
    TextView tv_money_name;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_year_name)
    TextView tv_year_name;


    @BindView(R.id.tv_already_received)
    TextView tvAlreadyReceived;
    @BindView(R.id.tv_hasnot_received)
    TextView tvHasnotReceived;
    @BindView(R.id.tv_have_expired)
    TextView tvHaveExpired;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;



    /**
     * Pages in tab order, read directly by the adapter below; indexes 0, 1 and 2 hold the pages
     * created with "1", "2" and "3".
     */
    List<Fragment> mFragmentList;
    /**
     * Created during construction, so it posts to the main thread; it is used only to schedule and
     * cancel runnableLoading.
     */
    private Handler mHandler = new Handler();
    /**
     * Null until the first showLoading call builds it, then reused for every later call.
     */
    private Dialog loadingDialog;

    /**
     * Timeout that closes the dialog anyway if hideLoading is not called within 20 seconds of the
     * latest showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Receives events posted with tag "title_count" and writes the collected, uncollected and
     * expired counts into the labels; for example, a collect value of 4 gives "已领取(4份)". A null
     * payload leaves the labels unchanged.
     */
    @Subscriber(tag = "title_count")
    public void totalCount(ReceiveData.ExtendField extendField) {
        if (extendField != null) {
            tvAlreadyReceived.setText("已领取(" + extendField.getCollect() + "份)");
            tvHasnotReceived.setText("未领取(" + extendField.getUncollect() + "份)");
            tvHaveExpired.setText("已过期(" + extendField.getExpire() + "份)");
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineAwardRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_mine_award_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        nav_title.setText("我的邀请记录");
        mFragmentList = new ArrayList<>();
        // onViewClick and setBackground tie the not-received label to page 0, received to page 1
        // and expired to page 2, so reordering this list would mismatch labels and pages.
        mFragmentList.add(InviteRecordsFragment.newInstance("1"));
        mFragmentList.add(InviteRecordsFragment.newInstance("2"));
        mFragmentList.add(InviteRecordsFragment.newInstance("3"));
        // getItem hands back the instances built above rather than new ones; the fragment manager
        // calls it only when it has no fragment stored for that position.
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With three pages and a limit of 3, every page stays alive once created, so switching
        // tabs does not rebuild the fragments.
        mViewPager.setOffscreenPageLimit(3);
        // The summary is requested once, at screen start; refresh and load-more do not repeat it.
        getInviteRecordCount();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {// 刷新加载

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only broadcasts a string event tagged "onLoadMore", and subscribers to that tag
                // do any loading; the indicator closes after a fixed 500 ms whether or not data
                // has arrived.
                EventBus.getDefault().post("onLoadMore", "onLoadMore");
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishLoadMore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same pattern for refresh: tag "onRefresh", with the indicator closed after 500
                // ms.
                EventBus.getDefault().post("onRefresh", "onRefresh");
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });

    }

    /**
     * Parameters are the logged-in user's token plus act "stat"; with no injected presenter
     * nothing is sent and the summary views keep their layout values.
     */
    private void getInviteRecordCount() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("act", "stat");
        if (mPresenter != null) {
            mPresenter.getInviteRecordCount(hashMap);
        }

    }


    /**
     * 选中tab
     */
    private void selectTab(int index) {
        setBackground(index);
    }

    /**
     * Highlights exactly one label with orange text on the rounded light-orange background and
     * resets the other two to grey on transparent; an index outside 0 to 2 changes nothing.
     */
    private void setBackground(int index) {
        switch (index) {
            case 0:
                tvAlreadyReceived.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvAlreadyReceived.setBackgroundResource(R.drawable.bg_transparent);
                tvHasnotReceived.setTextColor(ContextCompat.getColor(this, R.color.color_ff5f06));
                tvHasnotReceived.setBackgroundResource(R.drawable.common_round_light_orange);
                tvHaveExpired.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvHaveExpired.setBackgroundResource(R.drawable.bg_transparent);
                break;
            case 1:
                tvAlreadyReceived.setTextColor(ContextCompat.getColor(this, R.color.color_ff5f06));
                tvAlreadyReceived.setBackgroundResource(R.drawable.common_round_light_orange);
                tvHasnotReceived.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvHasnotReceived.setBackgroundResource(R.drawable.bg_transparent);
                tvHaveExpired.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvHaveExpired.setBackgroundResource(R.drawable.bg_transparent);
                break;
            case 2:
                tvAlreadyReceived.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvAlreadyReceived.setBackgroundResource(R.drawable.bg_transparent);
                tvHasnotReceived.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvHasnotReceived.setBackgroundResource(R.drawable.bg_transparent);
                tvHaveExpired.setTextColor(ContextCompat.getColor(this, R.color.color_ff5f06));
                tvHaveExpired.setBackgroundResource(R.drawable.common_round_light_orange);
                break;
        }
    }

    @OnClick({R.id.nav_back, R.id.tv_already_received, R.id.tv_hasnot_received, R.id.tv_have_expired})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_already_received:
                // Calling setBackground here as well updates the highlight even when the pager is
                // already on this page, because onPageSelected does not fire for an unchanged
                // item.
                mViewPager.setCurrentItem(1);
                setBackground(1);

                break;
            case R.id.tv_hasnot_received:
                mViewPager.setCurrentItem(0);
                setBackground(0);
                break;
            case R.id.tv_have_expired:
                mViewPager.setCurrentItem(2);
                setBackground(2);
                break;
            default:
                break;
        }
    }

    /**
     * Same dismissal as hideLoading and run by the 20-second timeout; exceptions are printed and
     * swallowed.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showLoading() {
        //显示进度条
        try {
            // The first call builds a CustomDialog holding a 60 dp square ImageView that plays the
            // loadding GIF.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);

                loadingDialog.setContentView(imageView, params);
                // The user can dismiss it by tapping outside or pressing back; the timeout then
                // stays posted but finds the dialog not showing and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call replaces any earlier timeout with a fresh one, even when the dialog was
            // already showing.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        //隐藏进度条
        try {
            // The timeout is cancelled only when the dialog was showing; otherwise a pending
            // runnable simply finds nothing to close.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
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

    @Override
    public void getInviteRecordCountResult(List<InviteRecordCount> list) {
        if (list != null) {
            if (list.size() > 0) {
                tv_sms_count.setText(list.get(0).getTotal());
                tv_sms_name.setText(list.get(0).getName());
            }
            if (list.size() > 1) {
                tv_money.setText(list.get(1).getTotal());
                tv_money_name.setText(list.get(1).getName());
            }
            if (list.size() > 2) {
                tv_year.setText(list.get(2).getTotal());
                tv_year_name.setText(list.get(2).getName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending timeout so closeDialog cannot run after the activity is destroyed.
        mHandler.removeCallbacks(runnableLoading);
        super.onDestroy();
    }
}
