/*
 * Shows the status of a submitted application: initData reads the "state" intent extra and picks
 * one of two tip texts, then shows the fixed WX handle. Tapping the copy view puts that same
 * handle on the clipboard. setupActivityComponent has Dagger inject the presenter, and onCreate
 * binds the annotated views and click handler with ButterKnife.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPetFuBaoApplyStateComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyStatePresenter;
import com.calmeno.clb.utils.DialogUtil;

public class NewPetFuBaoApplyStateActivity extends BaseActivity<NewPetFuBaoApplyStatePresenter> implements NewPetFuBaoApplyStateContract.View {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.image_2_qrcode)
    QMUIRadiusImageView2 image2Qrcode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    /**
     * Holds the "state" extra: "0" selects the not-yet-reviewed tip, and any other value selects
     * the rejected tip.
     */
    String state = "";

    /**
     * This one value is both displayed in tvWx and copied to the clipboard, so changing it changes
     * both.
     */
    String WX = "example_service";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerNewPetFuBaoApplyStateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns a layout resource id; that layout must contain every id named in the @BindView
        // annotations above.
        return R.layout.activity_new_pet_fu_bao_apply_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(view -> finish());
        navTitle.setText("宠付宝申请");

        state = getIntent().getStringExtra("state");

        // For example, "0" shows the pending text with a prompt to ask support about progress,
        // while "2" shows the not-approved text.
        if (state.equals("0")) {
            tvTip.setText("当前状态：未审核；可联系客服查看进度");
        } else {
            tvTip.setText("当前状态：审核不通过；可联系客服了解详情");
        }

        tvWx.setText(WX);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the annotated fields and the tv_copy click handler
        // are live only from here on.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_copy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_copy) {
            // Copies the same WX value shown on screen as a plain-text clip labelled "text", then
            // confirms with a completion dialog.
            ClipboardManager cmb = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", WX);
            cmb.setPrimaryClip(mClipData);
            DialogUtil.showCompleted("复制成功");
        }
    }

    /**
     * Sends a broadcast that carries only the action string and no extras.
     */
    public void broadcastIntent() {
        Intent intent = new Intent();
        intent.setAction("cn.finish.petfubao_apply");
        sendBroadcast(intent);
    }
}
