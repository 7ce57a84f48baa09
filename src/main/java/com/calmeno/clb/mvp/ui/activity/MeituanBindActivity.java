/*
 * Shows a screen of binding steps with two copy actions. initData sets the status bar, the title
 * and a back button that finishes the screen. onViewClicked handles both copy buttons. The shop-id
 * button opens a confirm dialog naming the current shop and copies that shop's id once the user
 * confirms. The other button copies the trimmed text of tv_content straight to the clipboard and
 * shows a toast.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanBindComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanBindContract;
import com.calmeno.clb.mvp.presenter.MeituanBindPresenter;
import com.calmeno.clb.utils.DialogUtil;

public class MeituanBindActivity extends BaseActivity<MeituanBindPresenter> implements MeituanBindContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_copy_shop_id)
    TextView tvCopyShopId;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Holds the open confirm dialog so its own confirm listener can dismiss it. It is replaced on
     * every tap of the shop-id button.
     */
    Dialog dialogTip;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("绑定步骤");
        // Back goes through killMyself, which finishes this activity.
        navBack.setOnClickListener(v -> killMyself());
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        // Binds fields and the @OnClick handler through MeituanBindActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Both ids reach this method through debouncing listeners set up in the view binding.
     */
    @OnClick({R.id.tv_copy_shop_id, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_shop_id:
                dialogTip = DialogUtil.showNewCommonConfirm(this, "提示",
                        "当前店铺为：" + UserManage.getInstance().getUser().shopname + ",是否复制该店铺ID？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardUtils.copyText(UserManage.getInstance().getUser().shopid);
                                ToastUtils.showShort("复制成功");
                                // dialogTip is read inside the click, by which time
                                // showNewCommonConfirm has returned and the field holds this
                                // dialog.
                                dialogTip.dismiss();
                            }
                        }, "确定", "取消");


                break;
            case R.id.tv_copy:
                // Copies the displayed text with outer whitespace trimmed. For example, "  abc \n"
                // is copied as "abc".
                ClipboardUtils.copyText(tv_content.getText().toString().trim());
                ToastUtils.showShort("复制成功");
                break;
        }
    }
}
