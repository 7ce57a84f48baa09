/*
 * Shift-handover detail screen. initData sets the title and makes the back button close the
 * screen. The view-contract callbacks send messages and launches through ArmsUtils, and the
 * loading hooks do nothing. The presenter comes from DaggerNewStatShiftRecordsDetailComponent, and
 * the two views are bound by NewStatShiftRecordsDetailActivity_ViewBinding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStatShiftRecordsDetailComponent;
import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;
import com.calmeno.clb.mvp.presenter.NewStatShiftRecordsDetailPresenter;

// 交班详情页面

public class NewStatShiftRecordsDetailActivity extends BaseActivity<NewStatShiftRecordsDetailPresenter> implements NewStatShiftRecordsDetailContract.View {

    /**
     * Filled by NewStatShiftRecordsDetailActivity_ViewBinding; initData uses both fields, so
     * binding must happen first.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewStatShiftRecordsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_stat_shift_records_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Title text meaning "handover details".
        navTitle.setText("交班详情");

        navBack.setOnClickListener(v -> finish());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before a snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before the activity starts.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
