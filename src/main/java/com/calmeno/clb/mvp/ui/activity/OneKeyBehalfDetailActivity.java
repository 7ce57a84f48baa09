/*
 * Shows one dropshipping product spec and adds it to the dropshipping cart. initData reads the
 * "id" and "propertyid" extras and requests both the product detail and the cart count.
 * showGoodsdetail keeps the detail in mProductInfo, which addToCart needs. After a successful add,
 * both are requested again, so the next add builds on a fresh in-cart count, and MessageEvent(1)
 * is posted on EventBus. The cart and settle buttons open OnekeyBehalfCartActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyBehalfDetailComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.youth.banner.Banner3;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One-piece dropshipping product detail. Opened with extras "id" (product, may be empty) and
 * "propertyid" (spec); adds the spec to the dropshipping cart or goes to that cart.
 */
public class OneKeyBehalfDetailActivity extends BaseActivity<OneKeyBehalfDetailPresenter> implements OneKeyBehalfDetailContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.detail_banner)
    Banner3 detailBanner;
    @BindView(R.id.nav_right)
    TextView navRight;

    /**
     * Product id from the intent. It may be empty, in which case the id in the loaded detail is
     * used when adding.
     */
    private String id;
    /**
     * Spec id from the intent, sent again on every detail reload.
     */
    private String propertyid;
    /**
     * Last loaded detail. It is null until the first response, and addToCart refuses to run while
     * it is null.
     */
    private OneKeyProductInfo mProductInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneKeyBehalfDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_key_behalf_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Light status bar mode on a white background, so the status bar icons are drawn dark.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("商品详情");
        navBack.setOnClickListener(v -> finish());
        id = getIntent().getStringExtra("id");
        propertyid = getIntent().getStringExtra("propertyid");
        // The detail fills the page and mProductInfo; getCartsp only fills the count on the cart
        // button.
        mPresenter.getGoodsdetail(id, propertyid);
        mPresenter.getCartsp();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jiaru:
                addToCart();
                break;
            case R.id.tv_gouwuche:
            // The cart button and the settle button both open the same cart screen.
            case R.id.tv_jiesuan:
                // The dropshipping cart is where the order is settled.
                startActivity(new Intent(this, OnekeyBehalfCartActivity.class));
                break;
        }
    }

    /**
     * The server takes the new total, so one more than the cart already holds is sent.
     */
    private void addToCart() {
        // With no loaded spec there is nothing to add, so the user is asked to choose one.
        if (mProductInfo == null || TextUtils.isEmpty(mProductInfo.getPropertyid())) {
            DialogUtil.showFail("请选择规格");
            return;
        }
        String inCart = mProductInfo.getCart_numbers();
        // An empty count is treated as 0, so a first add sends 1 and a spec already at 2 sends 3.
        // A non-numeric count throws NumberFormatException.
        int numbers = (TextUtils.isEmpty(inCart) ? 0 : Integer.parseInt(inCart)) + 1;
        // The loaded product id is used first; the intent id is the fallback when the detail
        // carries none.
        mPresenter.addStockStoreProduct(TextUtils.isEmpty(mProductInfo.getId()) ? id : mProductInfo.getId(),
                mProductInfo.getPropertyid(), String.valueOf(numbers));
    }

    @Override
    public void showGoodsdetail(OneKeyProductInfo goodsDetail) {
        mProductInfo = goodsDetail;
        tvTitle.setText(goodsDetail.getName());
        AppUtils.setPriceText(this, goodsDetail.getReplace_price(), tvPriceJinayi);
        tvPricePifajia.setText("批发价￥" + goodsDetail.getProperty_price());
        tvGuige.setText(goodsDetail.getProperty_name());
        // An empty cart_numbers shows as 0, the same way addToCart reads it.
        tvBuyNum.setText(TextUtils.isEmpty(goodsDetail.getCart_numbers()) ? "0" : goodsDetail.getCart_numbers());
        // The banner gets a single image, and only when a thumb exists; otherwise it is left
        // untouched.
        if (!TextUtils.isEmpty(goodsDetail.getThumb())) {
            ArrayList<String> images = new ArrayList<>();
            images.add(ImageUrl.getImageUrs(goodsDetail.getThumb()));
            detailBanner.setImages(images).setImageLoader(new GlideImageLoader2(0)).start();
        }
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        // A non-null numbers field counts as success, as on the list screen.
        if (stockStoreProduct.getNumbers() != null) {
            UiUtils.makeText(this, "加入购物车成功");
            // Reloading the detail refreshes cart_numbers, which the next addToCart increments.
            // Without it, a second tap would send the same total again.
            mPresenter.getGoodsdetail(id, propertyid);
            mPresenter.getCartsp();
            // Posted after each successful add so EventBus subscribers can react.
            EventBus.getDefault().post(new MessageEvent(1));
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // A null count leaves the button text unchanged.
        if (stockStoreProduct.getNumbers() != null) {
            tvGouwuche.setText("购物车(" + stockStoreProduct.getNumbers() + ")");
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
}
