/*
 * Lets the user bind a store by typing its shop id and tapping confirm. Confirm calls
 * getShopBangding, which checks the input, builds a shop_bangding map and passes it through
 * AppUtils.getHashMapData to the presenter. showShopBangding receives the result. On success it
 * sets RESULT_OK and finishes, so the calling screen can react; on failure the screen stays open.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calmeno.clb.di.component.DaggerElemeShopBindComponent;
import com.calmeno.clb.mvp.contract.ElemeShopBindContract;
import com.calmeno.clb.mvp.presenter.ElemeShopBindPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

public class ElemeShopBindActivity extends BaseActivity<ElemeShopBindPresenter> implements ElemeShopBindContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_id)
    NewClearEditText clearId;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void setupActivityComponent(
            @NonNull AppComponent appComponent) {
        DaggerElemeShopBindComponent

                .builder()

                .appComponent(appComponent)

                .view(this)

                .build()
                .inject(this);
    }

    @Override
    public void initData(
            @Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The back arrow is wired here directly, since this class has no @OnClick handler.
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商户绑定");
        // Confirm taps are routed through AppUtils.setOnRepetitionView, whose OnRepetitionView
        // callback starts the bind.
        AppUtils.setOnRepetitionView(tvConfirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                //商户绑定
                getShopBangding();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(
            @NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(
            @NonNull Intent intent) {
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
        // Assigns the @BindView fields from this activity's view tree.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(
            @Nullable Bundle savedInstanceState) {

        return R.layout.activity_eleme_shop_bind;
    }


    /**
     * 商户绑定
     */
    private void getShopBangding() {
        // The id is read exactly as typed, without trimming, so text made only of spaces passes
        // the empty check.
        String shopid = clearId.getText().toString();
        if (TextUtils.isEmpty(shopid)) {
            // An empty id shows a toast and returns before any request is built.
            ToastUtils.showToast("请输入饿了么店铺ID");
            return;
        }
        // If no presenter was injected, the tap does nothing.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_bangding");
            map.put("elm_id", shopid);
            // The map carries only act and elm_id before AppUtils.getHashMapData processes it for
            // the presenter.
            mPresenter.getShopBangding(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showShopBangding(
            boolean isSuccess) {
        // A false result leaves the screen open with the typed id still in place.
        if (isSuccess) {
            //返回
            setResult(RESULT_OK);
            finish();
        }
    }

}
