package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBuyFragment;

/**
 * 购物车: the mall's cart tab (NewStoreBuyFragment) on a screen of its own, opened from the product
 * details and zones. isCars "1" makes the cart load at once and show a back button that closes
 * this screen.
 */
public class ShoppingCartAActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_cart_a;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, NewStoreBuyFragment.newInstance("1"))
                    .commit();
        }
    }
}
