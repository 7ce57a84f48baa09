/*
 * Shows the system settings screen: a title bar whose back arrow closes the activity, and a frame
 * that hosts NewTabSysConfigEditFragment. Dagger injects the presenter in setupActivityComponent,
 * ButterKnife binds the three views in onCreate, and initData then styles the window and adds the
 * fragment. Messages and launches requested through the contract's view methods are null-checked
 * and passed to ArmsUtils.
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
import com.calmeno.clb.di.component.DaggerNewTabSysConfigEditComponent;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabSysConfigEditFragment;
import com.calmeno.clb.utils.ActivityUtils;

public class NewTabSysConfigEditActivity extends BaseActivity<NewTabSysConfigEditPresenter> implements NewTabSysConfigEditContract.View{
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.flowlayout)
    FrameLayout flowlayout;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets both the app-wide component and this view, and inject then fills the
        // presenter field.
        DaggerNewTabSysConfigEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_sys_config_edit; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to follow super.onCreate, because the lookups need the layout returned by
        // initView to be in the window already.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tints the status bar with the gold color in light mode. The following call pans the
        // window instead of resizing it when the keyboard opens, so the focused field stays
        // visible.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newgoldcolor));
        //软键盘顶起
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("系统设置");
        navBack.setOnClickListener(view -> {finish();});
        // Adds a new settings fragment under tag "1" into the flowlayout frame each time initData
        // runs.
        ActivityUtils.addFragmentByTag(getSupportFragmentManager(), NewTabSysConfigEditFragment.newInstance(),R.id.flowlayout,"1");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showConfigInfo(String configInfo) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showSysConfigInfoState(Boolean aBoolean) {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
