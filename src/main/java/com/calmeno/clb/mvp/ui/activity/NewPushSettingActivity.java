/*
 * Hosts the push-notification settings screen by giving it a title bar with a back button and
 * placing a NewPushSettingFragment, which holds the settings UI, inside the flowlayout container.
 * setupActivityComponent injects the presenter, onCreate binds the annotated views, and initData
 * then sets up the bar and adds the fragment. The contract's push-info callbacks and the loading
 * hooks do nothing in this class.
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
import com.calmeno.clb.di.component.DaggerNewPushSettingComponent;
import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPushSettingFragment;
import com.calmeno.clb.utils.ActivityUtils;

public class NewPushSettingActivity extends BaseActivity<NewPushSettingPresenter> implements NewPushSettingContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.flowlayout)
    FrameLayout flowlayout;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app-wide component with this activity as the
        // contract view, then injects the presenter into this activity.
        DaggerNewPushSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_push_setting; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newwhite));
        // ADJUST_PAN shifts the window up instead of resizing it when the soft keyboard opens, so
        // the fragment's layout keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("推送设置");
        navBack.setOnClickListener(v -> {
            finish();
        });
        // The fragment goes into the flowlayout FrameLayout and is registered with the support
        // fragment manager under the tag "1".
        ActivityUtils.addFragmentByTag(getSupportFragmentManager(),new NewPushSettingFragment(),R.id.flowlayout,"1");
    }

    @Override
    public void showJpushInfo(String jpushInfo) {

    }

    @Override
    public void showSaveJpushInfo(Boolean ifc) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
