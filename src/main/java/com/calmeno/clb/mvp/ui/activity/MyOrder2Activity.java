package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.MyOrder2Fragment;

/**
 * ================================================
 * 我的订单: the shop's mall purchase orders (MyOrder2Fragment, every order: key "") under a title
 * bar. The fragment pays (repay, then the payment screen), cancels, confirms receipt, stocks a
 * received order in and opens an order's detail.
 * ================================================
 */
public class MyOrder2Activity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("我的订单");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            MyOrder2Fragment fragment = MyOrder2Fragment.newInstance();
            Bundle args = new Bundle();
            args.putString("key", "");
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
        }
    }
}
