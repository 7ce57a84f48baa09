/*
 * Hosts the foster-management screen: it gets its presenter from a Dagger component, then wires
 * each entry button to open its screen through launchActivity, which hands the intent to
 * ArmsUtils.startActivity. The list of today's orders is not drawn here but by the fragment placed
 * into fl_content. The contract's list and data callbacks are implemented but left empty, so this
 * activity only routes and shows messages.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewFosterTodayFragment;

import java.util.List;

/**
 * 寄养管理: today's foster orders (NewFosterTodayFragment), a new foster order (nav_right), the rooms
 * (FosterRoomListActivity, where a free room takes a hotel stay) and the pet insurance of either insurer
 * (InsureActivity: getReInsurance, Insure2Activity: getJinjuInsurance); a camera for the owners' video is added
 * with NewFosterAddDeviceActivity.
 */
public class NewFosterManageActivity extends BaseActivity<NewFosterManagePresenter> implements NewFosterManageContract.View {

    TextView navRight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build(); inject then fills
        // mPresenter.
        DaggerNewFosterManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("寄养管理");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        navRight.setText("新增寄养");
        findViewById(R.id.tv_room).setOnClickListener(v -> launchActivity(new Intent(this, FosterRoomListActivity.class)));
        findViewById(R.id.tv_insure).setOnClickListener(v -> launchActivity(new Intent(this, InsureActivity.class)));
        findViewById(R.id.tv_insure2).setOnClickListener(v -> launchActivity(new Intent(this, Insure2Activity.class)));
        // The device screen is opened with the extra in_type set to "add"; the other buttons pass
        // no extras.
        findViewById(R.id.tv_device).setOnClickListener(v -> launchActivity(new Intent(this, NewFosterAddDeviceActivity.class).putExtra("in_type", "add")));
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again would put a second copy into fl_content; a fresh start is the only case that adds
        // one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new NewFosterTodayFragment()).commit();
        }
    }

    /**
     * Takes any clicked view but acts only on nav_right; every other id falls through and nothing
     * happens.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.nav_right) {
            launchActivity(new Intent(this, NewAddFosterActivity.class));
        }
    }

    @Override
    public void showFosterList(List<NewFosterListTypeData> list) {
    }

    @Override
    public void showFosterData(String act, String json) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Every launch from this screen goes through this method, so swapping the starter here
        // changes them all.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
