/*
 * Screen where the user types a recipient name, phone number and address, checks them in order on
 * submit and passes them to the presenter. A non-null result shown through showAcceptPrice opens a
 * success dialog. One of its callbacks finishes the activity with RESULT_OK. The other asks for
 * CALL_PHONE, opens the dialer once it is granted, and then finishes. A lazily built GIF loading
 * dialog is opened by showLoading and closed by hideLoading, by a 20-second timeout or on destroy.
 * mHandler and runnableLoading are the state shared between those paths.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerWriteAddressComponent;
import com.calmeno.clb.di.module.WriteAddressModule;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.entity.AcceptPrice;
import com.calmeno.clb.mvp.presenter.WriteAddressPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import pl.droidsonroids.gif.GifDrawable;

public class WriteAddressActivity extends BaseActivity<WriteAddressPresenter> implements WriteAddressContract.View {
    @BindView(R.id.nav_back_img)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.cet_name)
    ClearEditText cetName;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_address)
    ClearEditText cetAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Built by the first showLoading call and reused after that; null until then and again after
     * onDestroy.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Kept in a field so the dialog's own callbacks, which run later, can dismiss it.
     */
    Dialog getDialog;
    /**
     * Posted by showLoading as a timeout; closeDialog only acts on a showing dialog, so a late run
     * does nothing harmful.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects this activity so mPresenter is set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWriteAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .writeAddressModule(new WriteAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_write_address;
    }

    /**
     * Setting the title needs navTitle to be bound by ButterKnife already, or this throws a
     * NullPointerException.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));//设置状态栏的颜色
        navTitle.setText("填写地址");
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Finishes with RESULT_OK so the launching screen can tell a submission succeeded; both
     * success-dialog callbacks end here.
     */
    @Override
    public void killMyself() {
        Intent intent = new Intent();
        // The caller gets an empty intent with no extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen with no result set. Submit checks the name, then that the phone is
     * present, then the phone format, then the address, and stops at the first failure.
     */
    @OnClick({R.id.nav_back_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back_img:
                finish();
                break;
            case R.id.tv_submit:
                String mobile = cetPhone.getText().toString().trim();
                String address = cetAddress.getText().toString().trim();
                String name = cetName.getText().toString().trim();
                // An empty field without focus only gets focus, and the error shows only if it
                // already has focus. Example: a tap with an empty, unfocused name moves the cursor
                // there, and a second tap shows the name error.
                if (TextUtils.isEmpty(name)) {
                    if (cetName.hasFocus()) {
                        UiUtils.alertShowError(WriteAddressActivity.this, "请输入姓名");
                    } else {
                        cetName.setFocusable(true);
                        cetName.requestFocus();
                    }
                } else if (TextUtils.isEmpty(mobile)) {
                    if (cetPhone.hasFocus()) {
                        UiUtils.alertShowError(WriteAddressActivity.this, "请输入手机号");
                    } else {
                        cetPhone.setFocusable(true);
                        cetPhone.requestFocus();
                    }
                } else {
                    // A badly formatted number shows its error whatever the focus, and the return
                    // skips the address check.
                    if (!PatternUtils.isMobileNO(mobile)) {
                        UiUtils.alertShowError(WriteAddressActivity.this, "请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        if (cetAddress.hasFocus()) {
                            UiUtils.alertShowError(WriteAddressActivity.this, "请输入收货地址");
                        } else {
                            cetAddress.setFocusable(true);
                            cetAddress.requestFocus();
                        }
                    } else {
                        mPresenter.getAcceptPrice(mobile, name, address);
                    }
                }

                break;
        }
    }

    /**
     * A null price is ignored and the user stays on the form; otherwise the success dialog is
     * built with its two callbacks.
     */
    @Override
    public void showAcceptPrice(AcceptPrice price) {
        if (price == null) return;
        getDialog = DialogUtil.showGetGift(this, R.mipmap.chenggong_, "", "", "联系客服", "确定", "02100000000", new DialogUtil.GetGiftListener() {
            @Override
            public void ok(String pwd) {
                getDialog.dismiss();
                killMyself();
            }

            // The dialog is dismissed right after the permission request, without waiting for the
            // answer. Only a granted permission opens the dialer with a tel: URI built from
            // content and then finishes. A denial leaves the activity open with the dialog gone.
            @Override
            public void cencel(final String content) {
                RxPermissions rxPermissions = new RxPermissions(WriteAddressActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean value) {
                                if (value) {
                                    //用户同意权限申请
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + content));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    killMyself();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                getDialog.dismiss();
            }
        });
    }

    /**
     * Dismisses only a showing dialog and cancels its pending timeout; a dialog that was never
     * built or is already hidden makes this a no-op.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so its window does not outlive the activity. Any still-posted
        // timeout is removed so it does not run afterwards.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();

            loadingDialog = null;
        }
    }

    /**
     * The first call loads the GIF and builds a 60dp-square dialog that back or an outside tap can
     * cancel; later calls reuse it. An exception, such as one from loading the GIF, is printed,
     * and if it comes before postDelayed no timeout is posted.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(this.getResources(), R.mipmap.loadding);// 加载gif动画
                loadingDialog = new Dialog(this, R.style.CustomDialog);

                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60f), AppUtils.dip2px(this,
                        60f));
                imageView.setImageDrawable(gifDrawable);

                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            // The check avoids calling show again when a second request arrives while the dialog
            // is up.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call replaces any earlier timeout with a fresh 20 000 ms one, even if the
            // dialog was already showing.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run by the timeout, with the same checks as hideLoading, so it does nothing if the dialog
     * was already closed.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
