/*
 * Shows the receiver's name and phone taken from the launching intent and gives the presenter a
 * loading dialog. showLoading builds the dialog once, shows it, and arms a 20-second timer that
 * closes it. hideLoading and closeDialog dismiss the dialog and cancel the timer. onDestroy does
 * both, so nothing fires after the screen is gone.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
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
import com.calmeno.clb.di.component.DaggerMeituanShippingInformationComponent;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;
import com.calmeno.clb.mvp.presenter.MeituanShippingInformationPresenter;
import com.calmeno.clb.utils.AppUtils;

import pl.droidsonroids.gif.GifDrawable;

public class MeituanShippingInformationActivity extends BaseActivity<MeituanShippingInformationPresenter> implements MeituanShippingInformationContract.View {
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    String name;

    String phone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanShippingInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("配送信息");
        // If an extra is absent the string is null, and the text view is simply left empty.
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        tv_name.setText(name);
        tv_phone.setText(phone);
    }


    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Created on the thread that builds the activity, so runnableLoading runs on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout task that closes the dialog if hideLoading is never called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @OnClick({R.id.nav_back})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.nav_back) {
            killMyself();
        }

    }

    /**
     * Dismisses the dialog only if it is showing and cancels any pending timeout at the same time;
     * any exception is printed and then ignored.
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

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // If loading the GIF throws, loadingDialog stays null and the next call tries
                // again.
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView img = new ImageView(this);
                // A 60 dp square, converted to pixels for this screen's density.
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                img.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(img, layoutParams1);
                // Tapping outside the dialog or pressing back dismisses it without calling
                // hideLoading. The timer stays armed, and closeDialog later finds the dialog
                // hidden and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // closes the dialog automatically after 20 seconds
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and the dialog dismissed before super.onDestroy, so no close runs
        // against a destroyed activity.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_shipping_information;
    }
}
