/*
 * Screen where the user types a shop ID and submits it to bind that shop to the logged-in account.
 * Pressing tv_ok reads et_shop and rejects blank input with a toast. Otherwise it builds a request
 * map from an action name, the current user's token and the ID, and passes it to the presenter's
 * bindStop. The presenter answers through bindShopResult: on true the screen shows a success toast
 * and closes, and on false it stays open for another try. Dagger injects the presenter in
 * setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeBindShopComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.presenter.ElemeBindShopPresenter;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

/**
 * description: App 绑定饿了么店铺一步之操作
 *
 */
public class ElemeBindShopActivity extends BaseActivity<ElemeBindShopPresenter> implements ElemeBindShopContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.et_shop)
    EditText et_shop;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElemeBindShopComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_eleme_bind_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("商户绑定");
        navBack.setOnClickListener(v->killMyself());
    }

    @OnClick({R.id.tv_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                bindShop();
                break;
        }
    }

    private void bindShop(){
        // trim() makes input of only spaces count as empty, so an entry of "  " is rejected by the
        // check below.
        String shop = et_shop.getText().toString().trim();
        if(StringUtils.isEmpty(shop)){
            ToastUtils.showToast("请输入饿了么店铺ID");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shop_bangding");
        // Needs a logged-in user, because the token is read directly from getUser().
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("elm_id", shop);
        // The keys 'act', 'token' and 'elm_id' make up the request. mPresenter is set by
        // injection, so setupActivityComponent must have run before this point.
        mPresenter.bindStop(map);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
    public void bindShopResult(Boolean aBoolean) {
        // aBoolean is unboxed here, so a null result would throw. False keeps the screen open and
        // shows no message.
        if(aBoolean){
            ToastUtils.showToast("绑定成功");
            killMyself();
        }
    }

}
