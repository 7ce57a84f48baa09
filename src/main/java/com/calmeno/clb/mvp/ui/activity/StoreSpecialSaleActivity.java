/*
 * Runs the special-sale screen. `initData` asks the injected presenter for the region data.
 * `showRegionBanner` parses the returned JSON into `regionBean` and builds the category tabs and a
 * clickable banner from it. A second presenter, `mPresenter3`, built by hand in
 * `initCommodityDetailPresenter`, fetches the cart count for the badge. That count is refreshed on
 * resume and after each successful add to the cart. The share button stays hidden until
 * `regionBean` is parsed; it then opens a popup that shares the region link to WEIXIN or copies it
 * to the clipboard.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreSpecialSaleComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.model.NewStockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.SpecialSalesRegionBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.NewStockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.presenter.StoreSpecialSalePresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.fragment.StoreSpecialSaleProFragment;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 特卖专区
 */
public class StoreSpecialSaleActivity extends BaseActivity<StoreSpecialSalePresenter> implements StoreSpecialSaleContract.View , NewStockStoreCommodityDetailContract.View{

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * Badge text for the cart count; only `showCartsp` writes it, and only when the response
     * carries a non-null number.
     */
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;

    /**
     * Hosts one `StoreSpecialSaleProFragment` per tab; `initTabLayout` installs its adapter.
     */
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;

    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Position of the selected tab, written by the page listener in `initTabLayout`.
     */
    private int index = 0;
    /**
     * Replaced with a new adapter each time `initTabLayout` runs, for example when
     * `showRegionBanner` is called again.
     */
    FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component binds this activity as the view and injects `mPresenter` through
        // `StoreSpecialSaleActivity_MembersInjector`; `mPresenter3` is not part of this graph.
        DaggerStoreSpecialSaleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_special_sale;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navTitle.setText("特卖专区");
        navBack.setOnClickListener(view -> finish());

        // The share button is hidden and its text cleared so only the share icon shows;
        // `showRegionBanner` makes it visible once a bean is parsed.
        navRight.setVisibility(View.GONE);
        navRight.setText("");
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        // Before the region response arrives, `regionBean` is null, so a click shows a failure
        // dialog instead of the share popup.
        navRight.setOnClickListener(view -> {
            if (regionBean != null) {
                share(regionBean);
            } else {
                DialogUtil.showFail("分享链接有误");
            }
        });
        // The cart presenter is created before the region request so that later add-to-cart
        // callbacks and `onResume` have an instance to call `getCartsp` on.
        initCommodityDetailPresenter();

        getRegionBanner();
    }

    /**
     * Scratch field reused for each category label inside the `initTabLayout` loop.
     */
    String tabName = "";

    public void initCommodityDetailPresenter() {
        // Wires the commodity-detail presenter by hand from the application component's repository
        // manager, error handler, image loader and app manager. This activity is passed as its
        // view, so its callbacks such as `showCartsp` and `showSpecialPriceCart` arrive here.
        mPresenter3 = new NewStockStoreCommodityDetailPresenter(new NewStockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    public void initTabLayout(List<SpecialSalesRegionBean.CatListBean> catListBeans) {
        // The first tab, "全部", always exists and passes an empty `scatid`; every fragment reads
        // its category from the `scatid` argument.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle = new Bundle();
        bundle.putString("scatid", "");
        pages.add(FragmentPagerItem.of("全部", StoreSpecialSaleProFragment.class, bundle));

        // A null category list leaves only the "全部" tab; otherwise one tab is added per category,
        // in list order.
        if (catListBeans != null) {
            for (int i = 0; i < catListBeans.size(); i++) {
                Bundle bundleTemp = new Bundle();
                bundleTemp.putString("scatid", catListBeans.get(i).getId());
                tabName = catListBeans.get(i).getCatname();
                // Long category names are shortened for tab labels: "洗护用品" becomes "洗护", and both
                // "其他用品" and "其他食品" become "其他". Any name not in this chain is used unchanged.
                if (tabName.equals("洗护用品")) {
                    tabName = "洗护";
                } else if (tabName.equals("箱包窝垫用品")) {
                    tabName = "箱包窝垫";
                } else if (tabName.equals("生活日用品")) {
                    tabName = "生活用品";
                } else if (tabName.equals("美容工具")) {
                    tabName = "美容";
                } else if (tabName.equals("玩具用品")) {
                    tabName = "玩具";
                } else if (tabName.equals("服饰用品")) {
                    tabName = "服饰";
                } else if (tabName.equals("其他用品")) {
                    tabName = "其他";
                } else if (tabName.equals("保健食品")) {
                    tabName = "保健";
                }else if (tabName.equals("其他食品")) {
                    tabName = "其他";
                }
                pages.add(FragmentPagerItem.of(tabName, StoreSpecialSaleProFragment.class, bundleTemp));
            }
        }
        // `setOffscreenPageLimit(3)` keeps up to three pages on each side of the current one
        // alive, so switching between nearby tabs does not recreate their fragments.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
        // Only `onPageSelected` does work here; it records the new position in `index`.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                index = i;
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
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
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {

    }

    @Override
    public void showStoreBuyData(Goodsdetail goodsdetail) {

    }

    /**
     * Adds one unit of the given product through the special-price cart call; the result arrives
     * in `showSpecialPriceCart`. An empty or null id shows a failure dialog and sends no request.
     */
    public void addShoppingCart(String id) {
        if (!TextUtils.isEmpty(id)) {
            Log.e("print", "商品id为：: " + id);
            mPresenter.addSpecialPriceCart(id, "1");
        }else {
            DialogUtil.showFail("商品信息有误");
        }
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct product) {
        Log.e("print", "showStockStoreProduct:添加成功 " + product.toString());

        // A non-null `numbers` field is treated as success. On success it refreshes the badge
        // through `mPresenter3` and shows the cart toast layout; `ToastUtils` is initialised with
        // the application context first.
        if (product.getNumbers() != null) {
            mPresenter3.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());

            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showCartsp(StockStoreProduct product) {
        // When `numbers` is null, the badge keeps its previous text.
        if (product.getNumbers() != null) {
            tvCarNumbers.setText(product.getNumbers());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the `@BindView` fields and the `@OnClick` handler to this activity's views after
        // the superclass has created it.
        ButterKnife.bind(this);
    }

    @Override
    public void hideLoading() {

    }

    NewStockStoreCommodityDetailPresenter mPresenter3;
    /**
     * Only `rl_shoppingcart` is registered, so the check always matches; it opens the cart screen
     * with type "详情".
     */
    @OnClick({R.id.rl_shoppingcart})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_shoppingcart) {
            Intent intent = new Intent(this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns to the foreground, for example
        // after leaving the cart or a product detail. The null check covers a resume before
        // `initCommodityDetailPresenter` has run.
        if (mPresenter3 != null) {
            mPresenter3.getCartsp();
        }
    }


    /**
     * Last parsed region data; the share button, `share` and `shareWinxin` all read it.
     */
    SpecialSalesRegionBean regionBean=null;


    @Override
    public void showRegionBanner(String string) {
        // An empty response returns early and leaves the previous `regionBean`, tabs and banner
        // untouched.
        if (TextUtils.isEmpty(string)){
            return;
        }
        regionBean=null;
        regionBean = new Gson().fromJson(string, new TypeToken<SpecialSalesRegionBean>() {
        }.getType());


        if (regionBean != null) {
            navRight.setVisibility(View.VISIBLE);
            // Both branches make the same call, so a null or empty category list still builds the
            // "全部" tab.
            if (regionBean.getCat_list() != null && regionBean.getCat_list().size() > 0) {
                initTabLayout(regionBean.getCat_list());
            } else {
                initTabLayout(regionBean.getCat_list());
            }

            // The banner is shown only when the banner list has at least one item; otherwise it is
            // hidden.
            if (regionBean.getBanner_list() != null && regionBean.getBanner_list().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(regionBean.getBanner_list());
            } else {
                banner.setVisibility(View.GONE);
            }
        }

    }

    public void initBanner(List<SpecialSalesRegionBean.BannerListBean> list) {
        List<String> uriList = new ArrayList<>();
        // URLs are added in list order, so the click position the banner reports indexes the same
        // element of `list`.
        for (int i = 0; i < list.size(); i++) {
            uriList.add(ImageUrl.getImageUrs(list.get(i).getThumb()));
        }
        banner.setIndicatorGravity(4);
        // 圆角裁剪
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
            banner.setClipToOutline(true);
        }
        // The banner advances every 4000 ms, and a click passes the matching bean to
        // `startToActivity`.
        banner.setImages(uriList)
                .setImageLoader(new GlideImageLoader2(3))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        startToActivity(list.get(position));
                    }
                })
                .setDelayTime(4000).start();
    }

    private void startToActivity(SpecialSalesRegionBean.BannerListBean bean) {
        // Routes a banner click by its string type code to the matching screen. Codes not listed
        // here do nothing. Type "9" opens a fresh instance of this same activity.
        switch (bean.getType()) {
            case "2" : {
                Intent intentH5 = new Intent(getContext(), WebViewActivity.class);
                intentH5.putExtra("title", bean.getName());
                intentH5.putExtra("url", bean.getUrl());
                startActivity(intentH5);
            }
            break;
            case "3" : {//列表
                // Opens the search-result list with the banner's brand, category and pet-type
                // filters; the internal flag is passed as an empty string.
                startActivity_List_Multi(bean.getBrandname(), bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "", bean.getBrand_list(), bean.getBcat_list(), bean.getPettype_list());
            }
            break;
            case "4" : {//详情
                startDetalProduct(bean.getGoodsid());
            }
            break;
            case "9" : {//特卖
                startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
            }
            break;
            case "8" : {//新品
                startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
            }
            break;
            case "18" : {
                Intent intent = new Intent(getContext(), NewcomerAreaDetailActivity.class);
                intent.putExtra("id", bean.getActiveid());
                startActivity(intent);
            }
            break;
            case "7" : {//新人专区
                startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
            }
            break;
            case "10" : {//秒杀
                startActivity(new Intent(getContext(), StoreSeckillActivity.class));
            }
            break;
            case "16" : {//秒杀详情
                Intent intent = new Intent(getContext(), NewStoreSeckillProDetailActivity.class);
                intent.putExtra("id", bean.getActiveid());
                startActivity(intent);
            }
            break;
            case "17" : {//特卖的详情
                Intent specialIntent = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                specialIntent.putExtra("id", bean.getActiveid());
                startActivity(specialIntent);
            }
            break;
            case "14" : {//代客下单
                startActivity(new Intent(getContext(), OneKeyBehalfActivity.class));
            }
            break;
            case "19" : {//新品详情
                Intent intent = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                intent.putExtra("id", bean.getActiveid());
                startActivity(intent);
            }
            break;
            case "13" : {//领券中心
                startActivity(new Intent(getContext(), StoreCouponAreaActivity.class));
            }
            break;

            default:
                break;
        }
    }

    /**
     * Packs the filters into extras for `StockStoreSearchResultActivity`. The three lists are cast
     * to `Serializable`, so their runtime type must be serializable for `putExtra` to accept them.
     */
    private void startActivity_List_Multi(String name, String brandid, String scatid, String bcatid, String pettype, String isintern_fix, List<AdChildBean> brand_list, List<AdChildBean> bcat_list, List<AdChildBean> pettype_list) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", name);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isintern_fix);
        intent.putExtra("brand_list", (Serializable) brand_list);
        intent.putExtra("bcat_list", (Serializable) bcat_list);
        intent.putExtra("pettype_list", (Serializable) pettype_list);
        startActivity(intent);
    }

    /**
     * The product id is sent under both "id" and "type", and the detail screen is started for a
     * result with request code 1.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        startActivityForResult(intent, 1);
    }

    /**
     * Follows the same success path as `showStockStoreProduct`, except that any non-empty response
     * string counts as success.
     */
    @Override
    public void showSpecialPriceCart(String string) {
        if (!TextUtils.isEmpty(string)) {
            mPresenter3.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showAddressList(ArrayList<Address> addrBeans) {

    }

    @Override
    public void showAddressStatu(Boolean statu) {

    }

    @Override
    public void showAddressEditResult(Address addrBean) {

    }

    @Override
    public void showAddressDatas(ArrayList<Address> addrBeans) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Sends `act=region_banner` and `type=1` through `AppUtils.getHashMapData`; the reply comes
     * back in `showRegionBanner`. Nothing is sent if the presenter was not injected.
     */
    public void getRegionBanner() {
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "region_banner");
            param.put("type", "1");
            mPresenter.getRegionBanner(AppUtils.getHashMapData(param));
        }
    }


    PopupWindow mPopupWindow1;
    /**
     * Each call builds a new popup and overwrites `mPopupWindow1`. The popup is full width, and
     * its buttons act on the bean that was passed in.
     */
    public void share(SpecialSalesRegionBean bean) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow1 = new PopupWindow(width, height);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        // 设置popupwindow的布局
        mPopupWindow1.setContentView(contentView);
        // Combined with outside-touchable and focusable, a background drawable lets taps outside
        // the popup and the back key dismiss it.
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));//透明背景
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);

        // 设置popupwindow 出现和收起的动画
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);

        // Restores full window opacity on every dismissal, undoing the 0.8 dimming applied when
        // the popup was shown.
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(StoreSpecialSaleActivity.this, 1.0f);
            }
        });

        LinearLayout wx = contentView.findViewById(R.id.ll_weixin);
        LinearLayout fc = contentView.findViewById(R.id.ll_copy);

        TextView com = contentView.findViewById(R.id.tv_cancel);

        wx.setOnClickListener(view -> {
            shareWinxin(bean);
        });

        // Copies the share URL as plain text and confirms with a dialog; the popup stays open.
        fc.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", bean.getShare_url());
            cm.setPrimaryClip(mClipData);
            DialogUtil.showCompleted("复制成功");
        });

        com.setOnClickListener(view -> {
            mPopupWindow1.dismiss();
        });

        // The popup was created just above, so this check always passes. It is shown at the bottom
        // of the `rl` root and the window is dimmed to 0.8 alpha.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Only logs each stage of the share; no result is reported to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("print", "onStart: " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("print", "onResult: " + share_media.toString());

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("print", "onError: " + share_media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("print", "onCancel: " + share_media.toString());
        }
    };

    public void shareWinxin(SpecialSalesRegionBean bean) {
        UMWeb web = new UMWeb(bean.getShare_url());

        // If no share thumbnail URL is set, the bundled `sc_share` image is decoded, its stream
        // closed in `finally`, and the bitmap recoloured by `BitmapUtil.changeColor`.
        if (!TextUtils.isEmpty(bean.getShare_thumb())) {
            web.setThumb(new UMImage(this, ImageUrl.getImageUrs(bean.getShare_thumb())));
        } else {
            InputStream in = getResources().openRawResource(R.mipmap.sc_share);
            Bitmap smallicon;
            try {
                smallicon = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("print", "close: " + e.toString());
                }
            }
            Bitmap bitmap = BitmapUtil.changeColor(smallicon);
            web.setThumb(new UMImage(this, bitmap));
        }

        // An empty share title or description falls back to fixed default text.
        if (!TextUtils.isEmpty(bean.getShare_title())) {
            web.setTitle(bean.getShare_title());
        } else {
            web.setTitle("宠老板商城上线！特卖专区，优惠多多！"); //标题
        }
        if (!TextUtils.isEmpty(bean.getShare_content())) {
            web.setDescription(bean.getShare_content());
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        }

        // Shares the web link to WEIXIN and reports progress to `shareListener`.
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }
}
