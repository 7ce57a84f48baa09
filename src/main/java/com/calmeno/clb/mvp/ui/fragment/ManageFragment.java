package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.di.component.DaggerManageComponent;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.presenter.ManagePresenter;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老版平板主界面的首页 (管理): 店铺名、轮播图、未读消息、待服务单与寄养数、今日收入/订单/新增会员、店铺的常用应用.
 * 下拉或回到这一页时重新读取.
 */
public class ManageFragment extends BaseFragment<ManagePresenter> implements ManageContract.View {

    TextView tvTitle;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Banner banner;
    TextView tvXiaoxi;
    LinearLayout llXiaoxi;
    TextView tvYuyue;
    LinearLayout llYuyue;
    TextView tvJiyang;
    LinearLayout llJiyang;
    TextView tvShouru1;
    TextView tvBooks;
    TextView tvShouru2;
    TextView tvShouru3;
    TextView navRight;
    TextView tvMore;
    RecyclerView recyclerviewYewu;
    RecyclerView recyclerviewZengzhi;
    RecyclerView recyclerviewSanfang;
    RelativeLayout layoutAccess;
    private final List<ManageFragmentItem> apps = new ArrayList<>();
    private BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> appAdapter;

    public static ManageFragment newInstance() {
        return new ManageFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("首页");
        appAdapter = NewPhoneManageFragment.appGrid(this, recyclerviewYewu, apps);
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    private void loadData() {
        if (mPresenter == null) return;
        mPresenter.getInfoByToken(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_info_by_token")));
        mPresenter.getIndexstat(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_index_stat")));
        mPresenter.getBannerList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "banner_list")));
        mPresenter.getnoreadsData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_noreads")));
        mPresenter.getManageApplication(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manage_application_list", "is_common", "1")));
        mPresenter.getYuyueCount(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_order_lists")));
        mPresenter.getJiyangCount(AppUtils.getHashMapData(AppUtils.getRequestData("act", "foster_list")));
    }

    /**
     * 今日收入、订单、新增会员与刷新都重新读取本页; 消息开消息中心, 寄养开寄养管理, 预约服务开预约列表, 记账本开记账本.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shouru1:
            case R.id.tv_shouru2:
            case R.id.tv_shouru3:
            case R.id.nav_right:
                loadData();
                break;
            case R.id.tv_books:
                startActivity(new Intent(getContext(), BookkeepingBookActivity.class));
                break;
            case R.id.ll_xiaoxi:
                NewPhoneManageFragment.navTo(this, "消息中心");
                break;
            case R.id.ll_jiyang:
                launchActivity(new Intent(getContext(), NewFosterManageActivity.class));
                break;
            case R.id.ll_yuyue:
                launchActivity(new Intent(getContext(), ReservationServiceActivity.class));
                break;
        }
    }

    @Override
    public void showgetInfoByToken(String data) {
        if (TextUtils.isEmpty(data)) return;
        NewLoginUser user = new Gson().fromJson(data, NewLoginUser.class);
        tvTitle.setText(user.shopname);
    }

    @Override
    public void showIndexstat(String data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (TextUtils.isEmpty(data)) return;
        IndexStat stat = new Gson().fromJson(data, IndexStat.class);
        tvShouru1.setText("今日收入\n" + NewPhoneManageFragment.orZero(stat.getIncome()));
        tvShouru2.setText("今日订单\n" + NewPhoneManageFragment.orZero(stat.getOrder_num()));
        tvShouru3.setText("新增会员\n" + NewPhoneManageFragment.orZero(stat.getMember_num()));
    }

    @Override
    public void showBannerList(String data) {
        NewPhoneManageFragment.showBanners(banner, data);
    }

    @Override
    public void showManageApplication(String data) {
        NewPhoneManageFragment.showApps(apps, appAdapter, data);
    }

    @Override
    public void showNoreadsData(String data) {
        int count = NewPhoneManageFragment.unread(data);
        tvXiaoxi.setText(String.valueOf(count));
    }

    @Override
    public void showYuyueCount(String count) {
        tvYuyue.setText(count);
    }

    @Override
    public void showJiyangCount(String count) {
        tvJiyang.setText(count);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
