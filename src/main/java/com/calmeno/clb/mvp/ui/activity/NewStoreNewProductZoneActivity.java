/*
 * Shows the "new product zone" screen: a category tab pager, a clickable banner, a cart badge and
 * a share button. initData asks the injected presenter for the zone data, and showNewGoodsRegion
 * parses the JSON reply. From it, that method builds one StoreNewProductZoneFragment tab per
 * category, starts the banner and reveals the share button. A second presenter, built by hand as
 * mPresenter3, loads the cart count in onResume and after add-to-cart callbacks, and showCartsp
 * writes it to the badge. Sharing opens a bottom popup that either sends a UMeng web link to
 * WeChat or copies the share URL to the clipboard.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import com.calmeno.clb.di.component.DaggerNewStoreNewProductZoneComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.NewStockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.NewGoodsRegionBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.NewStockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductZonePresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.fragment.StoreNewProductZoneFragment;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新品专区
 */
public class NewStoreNewProductZoneActivity extends BaseActivity<NewStoreNewProductZonePresenter> implements NewStoreNewProductZoneContract.View, NewStockStoreCommodityDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_rr1)
    RelativeLayout navRr1;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.rl_shoppingcart)
    RelativeLayout rlShoppingcart;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Position of the tab the user last selected, written by the page-change listener set in
     * initTabLayout. It starts at 0, which is always the "全部" tab.
     */
    private int index = 0;
    FragmentPagerItemAdapter adapter;
    String scatid = "";
    /**
     * Stays null until showNewGoodsRegion parses a non-empty reply. The share button reads it and
     * shows a failure dialog instead of the popup while it is still null.
     */
    NewGoodsRegionBean regionBean = null;
    PopupWindow mPopupWindow1;
    NewStockStoreCommodityDetailPresenter mPresenter3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the dependencies declared on this class, including mPresenter, which
        // getNewGoodsRegion needs. When injection has not supplied it, getNewGoodsRegion sends no
        // request.
        DaggerNewStoreNewProductZoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_store_new_product_zone; //这是view
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: the share button is prepared but hidden, then the cart presenter is
        // created, and only then is the zone data requested, so later callbacks find everything in
        // place.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新品专区");
        navBack.setOnClickListener(view -> {
            finish();
        });
        // Kept hidden until showNewGoodsRegion receives a parsed bean, so the button cannot be
        // used before any share data exists.
        navRight.setVisibility(View.GONE);
        navRight.setText("");
        // The empty text plus a start-side drawable turns the text view into an icon-only share
        // button.
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(view -> {
            if(regionBean!=null) {
                share(regionBean);
            }else {
                DialogUtil.showFail("分享链接有误");
            }
        });
        // mPresenter3 has to exist before any add-to-cart callback reaches getRefreshCart, which
        // dereferences it without a null check.
        initCommodityDetailPresenter();
        getNewGoodsRegion();
    }

    /**
     * 初始化常点
     */
    public void initCommodityDetailPresenter() {
        //常点
        mPresenter3 = new NewStockStoreCommodityDetailPresenter(
                new NewStockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(), BaseApplication.GetAppContext()),
                NewStoreNewProductZoneActivity.this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager()
        );
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * Asks the cart presenter for the current cart count; the answer comes back through
     * showCartsp.
     */
    public void getRefreshCart() {
        mPresenter3.getCartsp();
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct product) {
        // Called after an add-to-cart request. A non-null count is taken as success, so the badge
        // is refreshed and the custom cart toast layout is shown; a null count does neither.
        Log.e("print", "showStockStoreProduct:添加成功 " + product.toString());
        if (product.getNumbers() != null) {
            getRefreshCart();
            // The toast helper is initialised with the application context immediately before the
            // custom toast layout is shown.
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showCartsp(StockStoreProduct product) {
        // A null count leaves the badge showing its previous text rather than clearing it.
        if (product.getNumbers() != null) {
            tvCarNumbers.setText(product.getNumbers());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views in the activity's layout.
        ButterKnife.bind(this); //绑定ButterKnife
    }

    /**
     * The address, store-buy and delivery callbacks of the detail contract are left empty, because
     * this screen only uses that presenter's cart callbacks.
     */
    @Override
    public void showAddressList(ArrayList<Address> addressList) {

    }

    @Override
    public void showAddressDatas(ArrayList<Address> address2ArrayList) {

    }

    @Override
    public void showAddressStatu(Boolean b) {

    }

    @Override
    public void showAddressEditResult(Address address) {

    }

    @Override
    public void showStoreBuyData(Goodsdetail data) {

    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {

    }

    @OnClick({R.id.rl_shoppingcart})
    public void onViewClicked(View view) {
        // Opens the shopping cart and passes "详情" as its "type" extra.
        if (view.getId() == R.id.rl_shoppingcart) {
            Intent intent4 = new Intent(this, ShoppingCartAActivity.class);
            intent4.putExtra("type", "详情");
            startActivity(intent4);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen comes back to the foreground, for example after
        // items were added on a detail page. The null check covers a resume that happens before
        // initData has created the presenter.
        if (mPresenter3 != null) {
            mPresenter3.getCartsp();
        }
    }

    /**
     * 新品专区
     */
    @Override
    public void showNewGoodsRegion(String data) {
        // An empty or null reply is ignored entirely, which keeps the previous tabs, banner and
        // share data.
        if (TextUtils.isEmpty(data)) return;
        // Cleared before parsing. If Gson yields null (for a JSON "null" body, say), the share
        // button keeps reporting a failure.
        regionBean = null;
        LogUtils.i("print", "showMobileSalesStatement:新品" + data);
        Gson gson = new Gson();
        // NewGoodsRegionBean is not generic, so this token gives the same target type as the class
        // literal.
        Type type = new TypeToken<NewGoodsRegionBean>() {
        }.getType();
        regionBean = gson.fromJson(data, type);
        if (regionBean != null) {
            navRight.setVisibility(View.VISIBLE);
            // Both branches pass the list unchanged. initTabLayout handles a null or empty list by
            // showing only the "全部" tab.
            if (regionBean.getCat_list() != null && regionBean.getCat_list().size() > 0) {
                initTabLayout(regionBean.getCat_list());
            } else {
                initTabLayout(regionBean.getCat_list());
            }
            // The banner is shown only when there is at least one entry; otherwise it is hidden.
            if (regionBean.getBanner_list() != null && regionBean.getBanner_list().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(regionBean.getBanner_list());
            } else {
                banner.setVisibility(View.GONE);
            }

        }
    }


    public void initBanner(final List<NewGoodsRegionBean.BannerListBean> list) {
        // Each image URL is built from the same index as its source entry, so the banner click
        // position can index straight back into list.
        ArrayList<Object> GoodsImages = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsImages.add(ImageUrl.getImageUrs(list.get(i).getThumb()));
        }
        banner.setIndicatorGravity(4);
        // Outlines and outline clipping exist only from Lollipop on, so older devices get square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline spans the whole view, with a corner radius of 10 pixels.
                    // setClipToOutline then makes the banner draw only inside that rounded
                    // rectangle.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10); //圆角
                }
            });
            banner.setClipToOutline(true);
        }
        // The banner advances every 4000 ms. Each click passes the clicked entry to
        // startToActivity.
        banner.setImages(GoodsImages)
                .setImageLoader(new GlideImageLoader2(3))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        startToActivity(list.get(position));
                    }
                })
                .setDelayTime(4000)
                .start();
    }

    private void startToActivity(NewGoodsRegionBean.BannerListBean bean) {
        // Routes a banner entry by its type string. Type "2" opens a web page with the entry's
        // name and URL. Type "3" opens a search result filtered by brand, category and pet type.
        // Type "4" opens a product detail. Types "16" to "19" pass activeid as "id". Types "11",
        // "12", "15" and any unlisted value do nothing. Type "8" starts a fresh instance of this
        // same screen.
        switch (bean.getType()) {
            case "2":
                Intent intent2 = new Intent(getContext(), WebViewActivity.class);
                intent2.putExtra("title", bean.getName());
                intent2.putExtra("url", bean.getUrl());
                startActivity(intent2);
                break;
            case "3":
                // The isinternal filter is always sent empty from banner entries.
                startActivity_List_Multi(bean.getBrandname(), bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "",
                        bean.getBrand_list(), bean.getBcat_list(), bean.getPettype_list());
                break;
            case "4":
                startDetalProduct(bean.getGoodsid());
                break;
            case "7":
                Intent intent7 = new Intent(getContext(), NewcomerAreaActivity.class);
                startActivity(intent7);
                break;
            case "8":
                Intent intent8 = new Intent(getContext(), NewStoreNewProductZoneActivity.class);
                startActivity(intent8);
                break;
            case "9":
                Intent intent9 = new Intent(getContext(), StoreSpecialSaleActivity.class);
                startActivity(intent9);
                break;
            case "10":
                Intent intent10 = new Intent(getContext(), StoreSeckillActivity.class);
                startActivity(intent10);
                break;
            case "11":
                break;
            case "12":
                break;
            case "13":
                Intent intent13 = new Intent(getContext(), StoreCouponAreaActivity.class);
                startActivity(intent13);
                break;
            case "14":
                Intent intent14 = new Intent(getContext(), OneKeyBehalfActivity.class);
                startActivity(intent14);
                break;
            case "15":
                break;
            case "16": //特卖秒杀详情
                Intent intent16 = new Intent(getContext(), NewStoreSeckillProDetailActivity.class);
                intent16.putExtra("id", bean.getActiveid());
                startActivity(intent16);
                break;
            case "17": //特卖活动详情
                Intent intent17 = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intent17.putExtra("id", bean.getActiveid());
                startActivity(intent17);
                break;
            case "18": //新人专区详情
                Intent intent18 = new Intent(getContext(), NewcomerAreaDetailActivity.class);
                intent18.putExtra("id", bean.getActiveid());
                startActivity(intent18);
                break;
            case "19": //新品专区详情
                Intent intent19 = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                intent19.putExtra("id", bean.getActiveid());
                startActivity(intent19);
                break;
        }
    }

    public void startZone(String type, String id) {
        // Maps zone type strings to screens with a table that differs from the banner's: here "16"
        // opens the one-key page and "17" the JD fast area, while in startToActivity they open
        // activity details. "12" and unmatched types do nothing.
        if (type.equals("7")) {
            Intent intent1 = new Intent(getContext(), NewcomerAreaActivity.class);
            startActivity(intent1);
        } else if (type.equals("8")) {
            Intent intent2 = new Intent(getContext(), NewStoreNewProductZoneActivity.class);
            startActivity(intent2);
        } else if (type.equals("9")) {
            Intent intent3 = new Intent(getContext(), StoreSpecialSaleActivity.class);
            startActivity(intent3);
        } else if (type.equals("10")) {
            Intent intent4 = new Intent(getContext(), StoreSeckillActivity.class);
            startActivity(intent4);
        } else if (type.equals("12")) {

        } else if (type.equals("13")) {
            Intent intent6 = new Intent(getContext(), StoreCouponAreaActivity.class);
            startActivity(intent6);
        } else if (type.equals("15")) {
            Intent intent7 = new Intent(getContext(), GroupBookAreaActivity.class);
            startActivity(intent7);
        } else if (type.equals("16")) {
            Intent intent8 = new Intent(getContext(), OneKeyBehalfActivity.class);
            startActivity(intent8);
        } else if (type.equals("17")) {
            Intent intent9 = new Intent(getContext(), JDFastAreaActivity.class);
            startActivity(intent9);
        } else if (type.equals("18")) {
            Intent intent9 = new Intent(getContext(), InvitePresentActivity.class);
            startActivity(intent9);
        }

    }

    /**
     * Opens the search result screen with scalar filters only. startActivity_List_Multi below
     * sends the same extras plus the three option lists.
     */
    private void startActivity_List(String brandName, String brandid, String scatid, String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(NewStoreNewProductZoneActivity.this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        startActivity(intent);
    }

    private void startActivity_List_Multi(String brandName, String brandid, String scatid, String bcatid, String pettype, String isinternal,
                                          List<AdChildBean> brand_list, List<AdChildBean> bcat_list, List<AdChildBean> pettype_list) {
        Intent intent = new Intent(NewStoreNewProductZoneActivity.this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        // putExtra needs a Serializable here, so the lists are cast. That works only if the
        // concrete list objects implement Serializable, as ArrayList does.
        intent.putExtra("brand_list", (Serializable) brand_list);
        intent.putExtra("bcat_list", (Serializable) bcat_list);
        intent.putExtra("pettype_list", (Serializable) pettype_list);
        startActivity(intent);
    }

    private void startDetalProduct(String id) {
        // The product id is sent as both the "id" and the "type" extra. The screen is started for
        // a result with request code 1.
        Intent intent = new Intent(NewStoreNewProductZoneActivity.this, NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        startActivityForResult(intent, 1);
    }

    /**
     * Scratch field reused for each category while initTabLayout builds the tab labels.
     */
    String tabName = "";

    /**
     * Builds a fresh adapter on each call. The first tab is always "全部" with an empty scatid,
     * followed by one tab per category with that category's id. For example, categories "洗护用品" and
     * "玩具用品" give the tabs 全部, 洗护 and 玩具. Names missing from the shortening table are kept as they
     * are. Both "其他用品" and "其他食品" become "其他", so two tabs can share a label.
     */
    public void initTabLayout(List<NewGoodsRegionBean.CatListBean> list) {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle0 = new Bundle();
        bundle0.putString("scatid", "");
        pages.add(FragmentPagerItem.of("全部", StoreNewProductZoneFragment.class, bundle0));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("scatid", list.get(i).getId());
                tabName = list.get(i).getName();
                if(tabName.equals("洗护用品")){
                    tabName = "洗护";
                }else if(tabName.equals("箱包窝垫用品")){
                    tabName = "箱包窝垫";
                }else if(tabName.equals("生活日用品")){
                    tabName = "生活用品";
                }else if(tabName.equals("美容工具")){
                    tabName = "美容";
                }else if(tabName.equals("玩具用品")){
                    tabName = "玩具";
                }else if(tabName.equals("服饰用品")){
                    tabName = "服饰";
                }else if(tabName.equals("其他用品")){
                    tabName = "其他";
                }else if(tabName.equals("保健食品")){
                    tabName = "保健";
                }else if(tabName.equals("其他食品")){
                    tabName = "其他";
                }
                pages.add(FragmentPagerItem.of(tabName, StoreNewProductZoneFragment.class, bundle1));
            }
        }
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby categories does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);

        // The listener is registered on the tab layout because setViewPager installs the tab
        // layout's own listener on the pager, and the tab layout forwards page events to this one.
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

    /**
     * Sends act=region_banner and type=2, which the inline comment marks as the new product zone,
     * through AppUtils.getHashMapData. The reply arrives in showNewGoodsRegion.
     */
    public void getNewGoodsRegion() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "region_banner");
            map.put("type", "2");//新品专区
            mPresenter.getNewGoodsRegion(AppUtils.getHashMapData(map));
        }
    }

    public void share(NewGoodsRegionBean bean) {
        // A new full-width popup is built on every tap. Setting it focusable and
        // outside-touchable, with a transparent background, lets a tap outside dismiss it.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view1 = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(view1);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window brightness on any dismissal, undoing the 0.8 dimming
                // applied when the popup is shown.
                ViewUtils.backgroundAlpha(NewStoreNewProductZoneActivity.this, 1.0f);
            }
        });
        LinearLayout ll_weixin = view1.findViewById(R.id.ll_weixin);
        LinearLayout ll_copy = view1.findViewById(R.id.ll_copy);
        TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
        ll_weixin.setOnClickListener(view -> shareWinxin(bean));
        ll_copy.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the raw share URL as plain text, not the title or description.
            cmb.setPrimaryClip(ClipData.newPlainText("text", bean.getShare_url()));
            DialogUtil.showCompleted("复制成功");
        });
        tv_cancel.setOnClickListener(view -> mPopupWindow1.dismiss());
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            // Anchored to the bottom of the root layout while the rest of the window is dimmed to
            // 0.8 alpha.
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    public void shareWinxin(NewGoodsRegionBean bean) {
        // Shares the zone's share URL to WeChat as a web link. The thumbnail, title and
        // description each fall back to built-in values when the server sends an empty one.
        UMWeb web = new UMWeb(bean.getShare_url());
        if (!TextUtils.isEmpty(bean.getShare_thumb())) {
            web.setThumb(new UMImage(this, ImageUrl.getImageUrs(bean.getShare_thumb())));  //缩略图
        } else {
            // With no server thumbnail, the bundled sc_share image is decoded and passed through
            // BitmapUtil.changeColor before use. The stream is closed right after decoding, and
            // any close error is ignored.
            Resources mResources = getResources();
            InputStream is = mResources.openRawResource(R.mipmap.sc_share);
            Bitmap bmp = BitmapFactory.decodeStream(is);
            try {
                is.close();
            } catch (IOException ignored) {
            }
            bmp = BitmapUtil.changeColor(bmp);
            web.setThumb(new UMImage(this, bmp));
        }
        if (!TextUtils.isEmpty(bean.getShare_title())) {
            web.setTitle(bean.getShare_title());//标题
        } else {
            web.setTitle("宠老板商城上线！新品专区，优惠多多！");//标题
        }
        if (!TextUtils.isEmpty(bean.getShare_content())) {
            web.setDescription(bean.getShare_content());//描述
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");//描述
        }
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Logs each share stage (start, result, error and cancel) and takes no other action, so
     * outcomes are not shown to the user.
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
}
