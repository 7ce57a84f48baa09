/*
 * Shows the print settings menu and opens one of seven receipt-setting screens when a row is
 * tapped. initData sets the window mode, status bar and title. ButterKnife, bound in onCreate,
 * fills navBack and navTitle and routes each row's click to onViewClicked, which starts the
 * matching activity. The presenter arrives through the Dagger component built in
 * setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintSettingComponent;
import com.calmeno.clb.mvp.contract.NewPrintSettingContract;
import com.calmeno.clb.mvp.presenter.NewPrintSettingPresenter;

@SuppressLint("NonConstantResourceId")
public class NewPrintSettingActivity extends BaseActivity<NewPrintSettingPresenter> implements NewPrintSettingContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Holds the most recently launched intent; each click overwrites it with a new explicit intent
     * that carries no extras.
     */
    Intent intent;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which sets the base class's presenter.
        DaggerNewPrintSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_setting; //这个类就是要渲染到这个 View 中
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN pans the window instead of resizing it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        // The title is set in code, so it replaces any text the layout gives nav_title.
        navTitle.setText("打印设置");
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
        // Runs after super.onCreate; the binding looks views up in the window's decor view,
        // assigns navBack and navTitle, and attaches the seven row click listeners.
        ButterKnife.bind(this);
    }

    /**
     * Only these seven ids are wired to this method, so the switch covers every view that can
     * arrive. Each case starts its screen with startActivity and does not finish this menu.
     */
    @OnClick({R.id.rl_basic, R.id.rl_cashier, R.id.rl_recharge, R.id.rl_foster_deposit, R.id.rl_foster_consume, R.id.rl_foster_protocol, R.id.rl_appointment})
    public void onViewClicked(View view) {
        // Switching on R ids requires them to be constants, which is what the
        // NonConstantResourceId suppression on the class concerns.
        switch (view.getId()) {
            case R.id.rl_basic:
                intent = new Intent(this, NewPrintBaseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_cashier:
                intent = new Intent(this, NewPrintCeshierActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_recharge://充值小票
                intent = new Intent(this, NewPrintRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_foster_deposit://寄养押金小票
                intent = new Intent(this, NewPrintFosterDepositActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_foster_consume://寄养消费小票
                intent = new Intent(this, NewPrintFosterConsumeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_foster_protocol:
                intent = new Intent(this, NewPrintFosterProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_appointment:
                intent = new Intent(this, NewPrintAppointmentActivity.class);
                startActivity(intent);
                break;
        }
    }
}
