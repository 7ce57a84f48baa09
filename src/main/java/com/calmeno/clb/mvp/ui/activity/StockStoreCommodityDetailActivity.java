/*
 * Loads a product named by the "id" extra through the good_detail request and fills in its name,
 * price, supplier, stock and image when showGoodsDetail is called back. A counter with minus and
 * plus buttons sets the quantity. The confirm button sends a cart request whose outcome arrives in
 * showAddCart. title is a protected hook so a subclass can reuse the page under another heading.
 * The loading hooks are empty, so no progress indicator shows.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockStoreCommodityDetailComponent;
import com.calmeno.clb.di.module.StockStoreCommodityDetailModule;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

/**
 * 商品详情 of the purchase mall (older page): a product ("id") with its supplier, price and stock,
 * and a count to put in the cart.
 */
public class StockStoreCommodityDetailActivity extends BaseActivity<StockStoreCommodityDetailPresenter> implements StockStoreCommodityDetailContract.View {

    /**
     * Protected so subclasses can read the same product id.
     */
    protected String id;
    private TextView tvNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStockStoreCommodityDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stockStoreCommodityDetailModule(new StockStoreCommodityDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_stock_store_commodity_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.nav_title)).setText(title());
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvNum = findViewById(R.id.tv_num);
        // Minus never goes below 1: "1" stays "1" and "3" becomes "2". The counter text must parse
        // as an integer.
        findViewById(R.id.tv_subtract).setOnClickListener(v -> tvNum.setText("" + Math.max(1, Integer.parseInt(tvNum.getText().toString()) - 1)));
        // Plus has no upper bound and is not checked against stock.
        findViewById(R.id.tv_add).setOnClickListener(v -> tvNum.setText("" + (Integer.parseInt(tvNum.getText().toString()) + 1)));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "cart");
            map.put("id", id);
            // propertyid is sent empty, so no product variant is chosen.
            map.put("propertyid", "");
            // The quantity is sent as the displayed text.
            map.put("numbers", tvNum.getText().toString());
            mPresenter.addStockStoreProduct(AppUtils.getHashMapData(map));
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "good_detail");
        map.put("id", id);
        mPresenter.getGoodsDetail(AppUtils.getHashMapData(map));
    }

    protected String title() {
        return "商品详情";
    }

    @Override
    public void showGoodsDetail(Goodsdetail goodsdetail) {
        ((TextView) findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(goodsdetail.getGoodsname()) ? goodsdetail.getName() : goodsdetail.getGoodsname());
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + goodsdetail.getPrice());
        ((TextView) findViewById(R.id.tv_agent)).setText(goodsdetail.getAgent_name());
        ((TextView) findViewById(R.id.tv_kucun)).setText("库存：" + goodsdetail.getInventory());
        ImageUrl.setImageURL4(this, (ImageView) findViewById(R.id.iv_thumb), goodsdetail.getThumb(), 0);
    }

    @Override
    public void showAddCart(Boolean isOK) {
        // A false reply shows nothing here.
        if (isOK) {
            ToastUtils.showToast("已加入购物车");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The framework's helper starts the given intent.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
