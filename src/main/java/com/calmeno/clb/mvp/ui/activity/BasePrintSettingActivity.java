/*
 * Shows the print connection-settings screen: a title bar with a back button, and a container that
 * holds BasePrintSettingFragment. Dagger injects the presenter through setupActivityComponent,
 * ButterKnife binds the title-bar views and container in onCreate, and initData styles the status
 * bar, sets the title and adds the fragment. Messages and navigation go through ArmsUtils.
 * showLoading and hideLoading do nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBasePrintSettingComponent;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintSettingFragment;
import com.calmeno.clb.utils.ActivityUtils;

public class BasePrintSettingActivity extends BaseActivity<BasePrintSettingPresenter> implements BasePrintSettingContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.flowlayout)
    FrameLayout flowlayout;

    /**
     * Builds the generated Dagger component from the app component and this view, then injects the
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBasePrintSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_print_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Colors the status bar with newgoldcolor in light mode, so its icons are drawn dark.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newgoldcolor));
        // Pan mode shifts the window up when the keyboard opens, instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("连接管理");
        navBack.setOnClickListener(v -> finish());
        // Tag "1" lets the fragment be found again with findFragmentByTag.
        ActivityUtils.addFragmentByTag(getSupportFragmentManager(), new BasePrintSettingFragment(),
                R.id.flowlayout, "1");
    }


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
     * This screen shows no loading indicator, so both loading calls are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
