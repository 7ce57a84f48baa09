/*
 * Reuses the service commission detail screen for products: it injects the same component and
 * presenter, switches that presenter to products, and retitles the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerServiceSetComponent;
import com.calmeno.clb.di.module.ServiceSetModule;

/**
 * 商品提成详细设置 (店员级别的提成设置打开, "groupId" 为级别): 服务提成详细设置的列表与修改, 对象为商品.
 */
public class ProductSetListActivity extends ServiceSetActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServiceSetComponent.builder().appComponent(appComponent).serviceSetModule(new ServiceSetModule(this)).build().inject(this);
        // Needs mPresenter, so it must come after inject.
        mPresenter.forProducts();
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("商品提成详细设置");
        setTitle("商品提成详细设置");
    }
}
