/*
 * Shows a statistics menu as a three-column grid of ten report tiles, each with a name and an
 * icon; tapping a tile opens the report activity that matches its name. setupActivityComponent
 * injects the presenter through a Dagger component, initView supplies the layout, and initData
 * fills the grid and wires the back button. The tile names do double duty as labels and as the
 * keys that navTo switches on. View fields are bound by ButterKnife in onCreate once the base
 * class has run.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneStatisticsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.presenter.NewPhoneStatisticsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ManageFragmentItemAdapter1;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveRecordActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesStatementActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 数据统计
 * </pre>
 */
public class NewPhoneStatisticsActivity extends BaseActivity<NewPhoneStatisticsPresenter> implements NewPhoneStatisticsContract.View {

    /**
     * Filled by ButterKnife.bind in onCreate from the ids given in each annotation.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Builds the screen's component from the app-wide component plus this view, then injects this
     * activity, which sets the presenter field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_statistics; //设置 Activity 布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("数据统计");

        // Light status bar mode with a white bar colour, so the status bar icons stay visible on
        // the white navigation bar.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view1 -> finish());

        // 报表的格子: 名字与图标; 点一格按名字打开它的报表.
        ArrayList<ManageFragmentItem> mDatas = new ArrayList<>();
        // Each name here must match a case label in navTo character for character; a tile whose
        // name has no matching case does nothing when tapped.
        mDatas.add(new ManageFragmentItem("营业数据", R.mipmap.guanli_icon_6));
        mDatas.add(new ManageFragmentItem("会员卡/次卡", R.mipmap.guanli_icon_8));
        mDatas.add(new ManageFragmentItem("销售报表", R.mipmap.guanli_icon_1));
        mDatas.add(new ManageFragmentItem("会员分析", R.mipmap.guanli_icon_2));
        mDatas.add(new ManageFragmentItem("赠送记录", R.mipmap.guanli_icon_3));
        mDatas.add(new ManageFragmentItem("扣卡记录", R.mipmap.guanli_icon_4));
        mDatas.add(new ManageFragmentItem("收入详情", R.mipmap.guanli_icon_3));
        mDatas.add(new ManageFragmentItem("店员提成", R.mipmap.guanli_icon_2));
        mDatas.add(new ManageFragmentItem("会员统计", R.mipmap.guanli_icon_5));
        mDatas.add(new ManageFragmentItem("库存统计", R.mipmap.guanli_icon_1));
        ManageFragmentItemAdapter1 mAdapter = new ManageFragmentItemAdapter1(mDatas);
        // With three columns the ten tiles are laid out in rows of 3, 3, 3 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(mAdapter);
        // The item comes back as Object and is cast to ManageFragmentItem; only its name is used
        // to choose the destination.
        mAdapter.setOnItemClickListener((adapter, view, position) -> navTo(((ManageFragmentItem) adapter.getItem(position)).getName()));
    }

    /**
     * Switches on the tile's name. There is no default branch, so an unknown name opens nothing,
     * and a null name would throw a NullPointerException from the string switch.
     */
    private void navTo(String name) {
        switch (name) {
            case "营业数据":
                startActivity(new Intent(this, BusinessDataActivity.class));
                break;
            case "会员卡/次卡":
                startActivity(new Intent(this, UserDataActivity.class));
                break;
            case "销售报表":
                startActivity(new Intent(this, SalesStatementActivity.class));
                break;
            case "会员分析":
                startActivity(new Intent(this, MemberStatisticsActivity.class));
                break;
            case "赠送记录":
                startActivity(new Intent(this, GiveRecordActivity.class));
                break;
            case "扣卡记录":
                // The only destination that gets an extra: the logged-in user's shopid is passed
                // under the key "id".
                startActivity(new Intent(this, DeclineCarRecordDetailedActivity.class).putExtra("id", UserManage.getInstance().getUser().shopid));
                break;
            case "收入详情":
                startActivity(new Intent(this, IncomeMoneyDetailsActivity.class));
                break;
            case "店员提成":
                startActivity(new Intent(this, ShopActivity.class));
                break;
            case "会员统计":
                startActivity(new Intent(this, PhoneMemberStatisticsActivity.class));
                break;
            case "库存统计":
                startActivity(new Intent(this, PhoneInventoryStatisticsActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before trying to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class runs first, then ButterKnife.bind fills the @BindView fields from this
        // activity's window.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
