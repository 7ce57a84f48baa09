/*
 * Shows one flash-sale product and lets the user pick a spec and quantity, share it, contact
 * support and set the delivery region. initData reads the product id from the intent and asks the
 * presenter for the detail; showStoreBuyData stores it in productCount and fills the header,
 * prices, countdown, promotion tags, spec list and HTML description. The share menu, the spec and
 * quantity sheet and the buy flow all read productCount, and buying opens the confirmation screen
 * with the chosen quantity. The delivery region can be changed in three ways: by making a saved
 * address the default, by choosing in a cascading selector whose levels are fetched on demand, or
 * by matching located province, city and district names to server region ids. Most successful
 * changes request the detail again. A CountDownTimer shows the time to the start or end of the
 * sale, and a loading dialog closes itself after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreSeckillProDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillProDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.BaiDuLocationClientUtils;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogCallback;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements two view contracts: mPresenter is injected, and mPresenter4 is built by hand in sup.
 * The cascading region selector reports its final choice to this activity through
 * onAddressSelected.
 */
public class NewStoreSeckillProDetailActivity extends BaseActivity<NewStoreSeckillProDetailPresenter> implements NewStoreSeckillProDetailContract.View, AddAdressContract.View, OnAddressSelectedListener {


    /**
     * Views inside the spec sheet, assigned only when PagerBottomPopup.onCreate runs; the spec tag
     * methods read them, so they stay null until that sheet has been created once.
     */
    private TextView tvConfirm;
    private TextView tvNum;
    private TextView tvWindowChicun;
    private TextView tvWindowPrice;
    private TextView tvWindowKucun;
    private ImageView ivWindow;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;

    /**
     * Latest detail from showStoreBuyData, replaced even when the response has an empty id; every
     * popup, share and buy handler reads it, and most of them refuse to act while it is null or
     * its id is empty.
     */
    private Goodsdetail productCount;

    /**
     * Product id from the intent extra "id"; every detail reload, including pull-to-refresh and
     * address changes, sends this same value.
     */
    private String id = "";
    /**
     * Intent extra "type"; only the cart button reads it, returning RESULT_OK to the caller
     * instead of opening the cart when it is non-empty.
     */
    private String type = "";

    /**
     * Request code that onActivityResult answers by running the location lookup in getBaiDuData
     * again.
     */
    private static final int GPS_REQUEST_CODE = 3;
    /**
     * Province, city and district names start as the located text from the location callback and
     * are overwritten with the matching server names in showAddressResult; the Id fields hold the
     * matched server ids that are joined into the saved key.
     */
    String province = "";
    String provinceId = "";

    String city = "";
    String cityId = "";

    String district = "";
    String districtId = "";
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;

    /**
     * Built lazily by showLoading and reused across calls; onDestroy dismisses it and drops the
     * reference.
     */
    private Dialog loadingDialog;
    /**
     * Spec and quantity sheet, kept so showXPopWindow can show a dismissed instance again instead
     * of building a new one.
     */
    BasePopupView basePopupView;
    /**
     * Saved-address sheet; showAddressStatu and onAddressSelected dismiss it after a successful
     * change.
     */
    BasePopupView addressPopupView;
    /**
     * List inside AddressBottomPopup, assigned in its onCreate; showAddressDatas fills it and does
     * nothing while it is null.
     */
    RecyclerView recyclerviewAddress;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Promotion row, looked up by id in initData because it is not a bound field; showStoreBuyData
     * toggles its visibility.
     */
    RelativeLayout rlDanpin;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.rl_count_down)
    RelativeLayout rlCountDown;
    @BindView(R.id.rl_gy)
    RelativeLayout rlGy;
    @BindView(R.id.iv_gy_img)
    SelectableRoundedImageView ivGyImg;
    @BindView(R.id.tv_gy_name)
    TextView tvGyName;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    /**
     * Single countdown driving the hour, minute and second views; showInitStatus cancels any
     * earlier one before starting the next.
     */
    private TimeCount timeCount;
    TagAdapter adapterBrand;
    TagAdapter adapterGoods;
    AnimUtils mAnimUtils;
    PopupWindow mPopupWindowHuodong;

    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;
    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    /**
     * Flattened entries of every single-product activity and every brand activity. They are
     * rebuilt in showStoreBuyData and read by showActivity and HDCommentPopup, so they are null
     * until the first detail arrives.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;
    /**
     * Backing list of adapterHuodong; showPopupWindowHuodong clears and refills this same list so
     * the adapter sees the change after notifyDataSetChanged.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    BasePopupView callStorePopupView;
    BasePopupView jdAddressBottomPopup;
    /**
     * Cascading region selector; initJdAddressView creates it with this activity as listener, and
     * JdAddressBottomPopup hosts its view.
     */
    AddressSelector selector;
    /**
     * Top-level regions for TestAddressProvider.provideProvinces, filled only by
     * showAddressResult2.
     */
    ArrayList<Province> arrayLists;

    /**
     * Second presenter, used for the saved-region lookup; it is created by sup, and getAddress
     * uses it, so sup must run first.
     */
    AddAdressPresenter mPresenter4;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the screen component from the app component, with this activity as view,
        // and injects mPresenter.
        DaggerNewStoreSeckillProDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is pinned to the right edge; the returned id is the layout the
        // screen is built from.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_new_stock_store_pro_detail;
    }

    //判断本机是否安装了某个字体
    void checkForFont() {
        try {
            File f = new File("/data/data/com.termux/files/home/.termux/font.ttf");
            if (f.exists() && f.length() > 0) {
                Typeface typeface = null;
                typeface = Typeface.createFromFile(f);
            } else {
                Typeface typeface = Typeface.MONOSPACE;
            }
        } catch (Exception e) {
        }
    }

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;

    /**
     * Pull-to-refresh requests the detail again for the same id and hides the spinner after a
     * fixed 300 ms, without waiting for the response. The inner null check covers the layout being
     * gone when the delayed hide runs.
     */
    public void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter != null) {
                    mPresenter.getNewcomerAreaGoodsdetail(id);
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }, 300);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
    }

    /**
     * Fills the header from the detail: the supplier row opens DpxqActivity with agent id, name
     * and thumb, and the title, retail price, wholesale price, image and parameter text are set.
     * It ends in showInitStatus, which sets the buy button and the countdown.
     */
    private void initView(Goodsdetail productCount) {
        rlGy.setOnClickListener(v -> {
            Intent intent = new Intent(this, DpxqActivity.class);
            intent.putExtra("agentid", productCount.getAgentid());
            intent.putExtra("agentname", productCount.getAgent_name());
            intent.putExtra("agentthumb", productCount.getAgent_thumb());
            startActivity(intent);
        });
        Log.i("--------Goodsdetail==", "" + productCount.toString());
        tvTitle.setText(productCount.getGoodsname());
        tvPriceJinayi.setText("零售价￥" + productCount.getMarketprice());
        tvGuige.setText("已选：" + productCount.getPropertyname());
        // The price is rendered here only when present; showInitStatus sets it again afterwards
        // without that check.
        if (!TextUtils.isEmpty(productCount.getPrice())) {
            AppUtils.setPriceText2(this, productCount.getPrice(), tvPricePifajia);
        }
        ImageUrl.setImageURL(this, ivProductImg, productCount.getThumb(), 0);
        // Param is a JSON array of string arrays, and a blank value or "[]" hides the section. If
        // the outer parse fails, the section stays visible with empty text.
        if (!TextUtils.isEmpty(productCount.getParam()) && !productCount.getParam().equals("[]")) {
            rlXinxi.setVisibility(View.VISIBLE);
            String param = productCount.getParam();
            Object[] objects = null;
            try {
                objects = JSONArray.parseArray(param).toArray();
            } catch (Exception e) {
                objects = new Object[0];
            }
            StringBuffer stringBuffer = new StringBuffer();
            // In each inner array the first item is a label followed by " : ", and the rest are
            // values followed by three spaces; for [["a","b"],["c","d","e"]] the text becomes "a :
            // b   c : d   e   ".
            for (int j = 0; j < objects.length; j++) {
                String[] arrayList = JSONArray.parseObject(objects[j].toString(), String[].class);
                for (int i = 0; i < arrayList.length; i++) {
                    if (i == 0) {
                        stringBuffer.append(arrayList[i] + " : ");
                    } else {
                        stringBuffer.append(arrayList[i] + "   ");
                    }
                }
            }
            tvXinxi.setText(stringBuffer);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }
        // The delivery row opens the saved-address sheet rather than the cascading selector.
        rlSongzhi.setOnClickListener(v -> {
            showAddrssXpop();
        });
        if (productCount != null) {
            showInitStatus(productCount);
        }
    }

    /**
     * AddressBottomPopup requests the saved addresses in its onCreate; they arrive in
     * showAddressDatas, which needs the list view assigned first.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(NewStoreSeckillProDetailActivity.this).moveUpToKeyboard(false).asCustom(new AddressBottomPopup(this)).show();
    }

    @Override
    public void showAddressDatas(ArrayList<Address> addresses) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter myAddressAdapter = new MyAddressAdapter(addresses);
            recyclerviewAddress.setAdapter(myAddressAdapter);
            myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                Address address = (Address) adapter.getItem(position);
                HashMap<String, String> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("type", "editor");
                objectObjectHashMap.put("id", address.getId());
                objectObjectHashMap.put("is_default", "1");
                objectObjectHashMap.put("token", com.calmeno.clb.manage.UserManage.getInstance().getUser().token);
                objectObjectHashMap.put("province", address.getProvince());
                objectObjectHashMap.put("city", address.getCity());
                objectObjectHashMap.put("county", address.getCounty());
                objectObjectHashMap.put("town", address.getTown());
                objectObjectHashMap.put("provinceId", address.getProvinceId() + "");
                objectObjectHashMap.put("cityId", address.getCityId() + "");
                objectObjectHashMap.put("countyId", address.getCountyId() + "");
                objectObjectHashMap.put("townId", address.getTownId() + "");
                objectObjectHashMap.put("truename", address.getTruename() + "");
                objectObjectHashMap.put("phone", address.getPhone() + "");
                objectObjectHashMap.put("address", address.getAddress() + "");
                mPresenter.editAddress(objectObjectHashMap);
            });
        }
    }

    @Override
    public void showAddressStatu(Boolean aBoolean) {
        if (aBoolean) {
            addressPopupView.dismiss();
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        String districtid = "";
        String address = "";
        if (county != null) {
            districtid = province.id + "_" + city.id + "_" + county.id;
            address = province.name + city.name + county.name;
        }
        if (street != null) {
            districtid = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            address = province.name + city.name + county.name + street.name;
        }
        Log.e("print", "选择的地址为: " + districtid);
        if (!TextUtils.isEmpty(districtid)) {
            UserManage.getInstance().saveBaiduAddressId(districtid);
            UserManage.getInstance().saveBaiduAddress(address);
            if (addressPopupView != null && addressPopupView.isShow()) {
                addressPopupView.dismiss();
            }
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
        if (jdAddressBottomPopup != null && jdAddressBottomPopup.isShow()) {

            jdAddressBottomPopup.dismiss();
        }
    }

    /**
     * jdAddressBottomPopup is created in initJdAddressView, which must run before this.
     */
    private void showJDAddress() {
        jdAddressBottomPopup.show();
    }

    /**
     * Builds the address presenter by hand from the app component's repository manager, error
     * handler, image loader and app manager, with this activity as its view.
     */
    public void sup() {
        mPresenter4 = new AddAdressPresenter(new AddAdressModel(
                BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                , this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.
                GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Requests the top level of regions (empty parent, level "1") with the current user's token.
     * The follow-up queries in showAddressResult use the same scheme, with a parent id and level
     * "2" for cities or "3" for counties.
     */
    public void getAddress() {
        mPresenter4.getAddress(com.calmeno.clb.manage.UserManage.getInstance().getUser().token, "", "1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == GPS_REQUEST_CODE) {
            getBaiDuData();
        }
        if (requestCode == 2) {
            getBaiDuData();
            if (mPresenter != null) {
                mPresenter.getNewcomerAreaGoodsdetail(id);
            }
        }
    }

    /**
     * Only the GPS provider counts; network location being on does not make this true.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * Decides how the detail is loaded. A saved region or GPS being off loads it at once.
     * Otherwise, only when coarse and fine location are both already granted (nothing is requested
     * here), the device is located and the province, city and district names are kept. A non-empty
     * province starts the server id lookup through getAddress, which saves the region before
     * loading. Every other case loads the detail directly.
     */
    private void getBaiDuData() {
        if (!TextUtils.isEmpty(com.calmeno.clb.manage.UserManage.getInstance().getBaiduAddress())) {
            mPresenter.getNewcomerAreaGoodsdetail(id);
        } else {
            boolean gpsStatus = checkGPSIsOpen();
            if (!gpsStatus) {
                mPresenter.getNewcomerAreaGoodsdetail(id);
            } else {
                RxPermissions rxPermissions = new RxPermissions(NewStoreSeckillProDetailActivity.this);
                boolean b = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                boolean b2 = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                if (b && b2) {
                    BaiDuLocationClientUtils.getInstance().getLocation(this, new BaiDuLocationClientUtils.BDLocationListener() {
                        @Override
                        public void onLocation(BDLocation bdLocation) {
                            Log.e("print", "onLocation: " + bdLocation.getLocType());
                            String addrStr = bdLocation.getAddrStr();
                            String country = bdLocation.getCountry();
                            province = bdLocation.getProvince();
                            city = bdLocation.getCity();
                            district = bdLocation.getDistrict();
                            String street = bdLocation.getStreet();
                            // Only the province decides whether the lookup starts; an empty city
                            // or district later fails its own match, and the detail is then loaded
                            // without saving.
                            if (!TextUtils.isEmpty(province)) {
                                getAddress();
                            } else {
                                mPresenter.getNewcomerAreaGoodsdetail(id);
                            }
                        }
                    });
                } else {
                    mPresenter.getNewcomerAreaGoodsdetail(id);
                }
            }
        }

    }

    /**
     * Wires the selector to this activity and to a TestAddressProvider, then builds the hosting
     * popup without showing it; showJDAddress shows it later.
     */
    private void initJdAddressView() {

        selector = new AddressSelector(NewStoreSeckillProDetailActivity.this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());
        jdAddressBottomPopup = new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(new JdAddressBottomPopup(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ConstUtils.fullScreen(this);
        initEvent();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        rlDanpin = findViewById(com.calmeno.clb.R.id.rl_danpin);
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        // Share needs a loaded detail with an id; with an empty share URL it shows an error
        // instead of opening the share menu.
        navRight.setOnClickListener(v -> {

            if (productCount == null) {
                return;
            }
            if (TextUtils.isEmpty(productCount.getId())) {
                return;
            }
            if (TextUtils.isEmpty(productCount.getShare_url())) {
                DialogUtil.showFail("商品分享链接有误");
            } else {
                share();
            }
        });


        // The cart count badge stays hidden on this screen; showCartsp only changes its text.
        tvBuyNum.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + id);
        mPresenter.getNewcomerAreaGoodsdetail(id);


        // Opening the sheet from the spec row clears isGoBuy, so its confirm button only closes
        // the sheet.
        tlGuige.setOnClickListener(v -> {
            isGoBuy = false;
            showXPopWindow();
        });
        initRefreshLayout();
    }


    /**
     * Shares the product's share URL as a web card to WeChat. The thumbnail is the product image
     * when there is one; otherwise the launcher icon is decoded from resources, its stream is
     * closed in finally, and the bitmap is recoloured through BitmapUtil.changeColor. Title and
     * description are fixed text.
     */
    public void shareWinxin() {
        UMWeb web = new UMWeb(productCount.getShare_url());
        if (!TextUtils.isEmpty(productCount.getThumb())) {
            web.setThumb(new UMImage(this, ImageUrl.getImageUrs(productCount.getThumb())));
        } else {
            InputStream in = getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("print", "close: " + e.toString());
                }
            }
            Bitmap bitmap1 = BitmapUtil.changeColor(bitmap);
            web.setThumb(new UMImage(this, bitmap1));
        }
        web.setTitle("示例商城上线！秒杀福利购！");//标题
        web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    private PopupWindow mPopupWindow1;


    /**
     * Only logs each share event; results reach it because onActivityResult forwards them to
     * UMShareAPI.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: " + platform.toString());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());

        }

    };

    /**
     * Builds a new bottom share menu on each call, with WeChat share, copy the share URL to the
     * clipboard, and cancel, each of which closes the menu. The screen is dimmed to 0.8 while the
     * menu shows and restored to full opacity by the dismiss listener.
     */
    public void share() {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popWindowView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(popWindowView);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewStoreSeckillProDetailActivity.this, 1.0F);
            }
        });
        LinearLayout llWeixin = popWindowView.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = popWindowView.findViewById(R.id.ll_copy);
        TextView tvCancel = popWindowView.findViewById(R.id.tv_cancel);
        llWeixin.setOnClickListener(v -> {
            shareWinxin();
            mPopupWindow1.dismiss();
        });
        llCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", productCount.getShare_url()));
            DialogUtil.showCompleted("复制成功");
            mPopupWindow1.dismiss();
        });
        tvCancel.setOnClickListener(v -> mPopupWindow1.dismiss());
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);//显示菜单
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    @OnClick({R.id.ll_share, R.id.tv_kefu, R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gouwuche:
                // Without a type extra the cart opens. With one, this screen returns RESULT_OK
                // to the caller and closes.
                if (TextUtils.isEmpty(type)) {
                    Intent intent = new Intent(this, ShoppingCartAActivity.class);
                    startActivity(intent);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.tv_jiaru:
                // Only the "立即抢购" label acts, so taps do nothing while the not-started or sold-out
                // labels from showInitStatus, or the reminder labels from showSeckillRemind, are
                // shown. The sheet opened here has isGoBuy set, so confirming goes to checkout.
                if (tvJiaru.getText().toString().equals("立即抢购")) {
                    isGoBuy = true;
                    showXPopWindow();
                }
                break;
            case R.id.tv_kefu:
                callStore();
                break;
        }
    }

    Dialog dialog1;

    /**
     * Confirms the call. On yes the CALL_PHONE permission is requested, and only if it is granted
     * does the dialer open with the number filled in. The dialog field is assigned before show so
     * both buttons can dismiss it.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog1.dismiss();
                // 注意申请的权限哦~
                new RxPermissions(NewStoreSeckillProDetailActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentPhone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    private boolean isGoBuy = false;

    /**
     * Refuses with a toast until a detail with an id has loaded. A sheet that exists and is
     * dismissed is shown again, keeping its views and quantity; otherwise a new PagerBottomPopup
     * is built and shown.
     */
    private void showXPopWindow() {
        if (productCount == null || TextUtils.isEmpty(productCount.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (basePopupView != null && basePopupView.isDismiss()) {
            basePopupView.show();
        } else {
            basePopupView = new XPopup.Builder(NewStoreSeckillProDetailActivity.this).moveUpToKeyboard(false).asCustom(new PagerBottomPopup(this)).show();
        }
    }

    /**
     * Shows the activity list in a bottom PopupWindow with the screen dimmed to 0.9. The shared
     * list is cleared first so repeated calls do not stack entries, and it is refilled after the
     * adapter is attached, then the adapter is notified.
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> datas) {
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popWindowView = LayoutInflater.from(this).inflate(R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(popWindowView);
        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowHuodong.setOutsideTouchable(true);
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);
        RecyclerView recyclerview_houdong1 = popWindowView.findViewById(R.id.recyclerview_houdong1);
        TextView tvConfirm = popWindowView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> mPopupWindowHuodong.dismiss());
        recyclerview_houdong1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview_houdong1.setAdapter(adapterHuodong);
        goodsActivityBeans.addAll(datas);
        adapterHuodong.notifyDataSetChanged();

        mPopupWindowHuodong.setOnDismissListener(() -> ViewUtils.backgroundAlpha(this, 1.0F));
        ViewUtils.backgroundAlpha(this, 0.9F);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);//显示菜单
    }

    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();

    /**
     * Single-select tag row over the activity names. Tapping any tag opens the activity popup when
     * the detail has activity data; selection changes are ignored.
     */
    void configTagLayoutGoods(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1);
        adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreSeckillProDetailActivity.this).inflate(com.calmeno.clb.R.layout.flowlayout_item7, null, false);
                tv.setText(o);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterGoods);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity() != null) {
                    showActivity();
                }
                return false;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    /**
     * Shows the delivery row and renders HTML only when an address is present. The text is the
     * trimmed address, then on a new line a red bold in-stock label for state "1" or out-of-stock
     * label for "0" (nothing for other states). When promise times exist, "，预计" plus each time and
     * a closing "送达" follow. Address X, state "1" and time T give X, the in-stock label, then
     * "，预计T送达".
     */
    private void initJDView(Goodsdetail.JdextraBean extraBean) {
        rlSongzhi.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer1 = new StringBuffer();
        if (!TextUtils.isEmpty(extraBean.getAddress())) {
            stringBuffer1.append(extraBean.getAddress().trim());
            if (!TextUtils.isEmpty(extraBean.getState()) && extraBean.getState().equals("1")) {
                stringBuffer1.append("<br/> ").append("<strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(extraBean.getState()) && extraBean.getState().equals("0")) {
                stringBuffer1.append("<br/> ").append("<strong><font color='#FE293F'>暂时缺货</font></strong>");
            }
            if (extraBean.getPromise_time() != null && extraBean.getPromise_time().size() > 0) {
                for (int i = 0; i < extraBean.getPromise_time().size(); i++) {
                    stringBuffer1.append("，预计" + extraBean.getPromise_time().get(i).trim());
                }
                stringBuffer1.append("送达");
            }
            songzhi1.setText(Html.fromHtml(stringBuffer1.toString()));
        }
    }

    /**
     * Skips the request for an empty id, such as the synthesized single spec; the answer arrives
     * in showJDdelivery.
     */
    public void CheckJDdelivery(String property_id) {
        if (!TextUtils.isEmpty(property_id)) {
            mPresenter.getCheckJDdelivery(property_id);
        }
    }

    /**
     * Opens the activity popup only when at least one flattened list has entries; both lists must
     * already exist, which showStoreBuyData ensures.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(new HDCommentPopup(this)).show();
        }
    }

    @Override
    public void showStoreBuyData(Goodsdetail apps) {
        productCount = apps;
        if (TextUtils.isEmpty(productCount.getId())) {
            return;
        }
        // A delivery block shows the delivery row; without one, the row is hidden and the separate
        // divider view is shown.
        if (apps.getJd_extra() != null) {
            initJDView(apps.getJd_extra());

        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(apps.getAgent_name())) {
            tvGyName.setText(apps.getAgent_name() + "");
        }
        if (!TextUtils.isEmpty(apps.getAgent_thumb())) {
            ImageUrl.setImageURL(this, ivGyImg, apps.getAgent_thumb(), 0);
        }

        int image_size = 0;

        if (apps.getPhotos() != null) {
            image_size = apps.getPhotos().size();
        }
        // Freight text is the same for every product.
        tvYunfei.setText("满1件起送免邮");
        rlYunfei.setVisibility(View.VISIBLE);
        giftBeans.clear();
        initView(apps);
        // Tag names get a "单品." prefix for single-product activities, then a "品牌." prefix for
        // brand activities, in that order, and each activity's list entries are appended to its
        // flattened list. Two product activities and one brand activity give three tags.
        goodsArrayListandbrandArrayList.clear();
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        if (apps != null && apps.getActivity() != null) {
            if (apps.getActivity().getGoods_activity().size() > 0) {
                for (int i = 0; i < apps.getActivity().getGoods_activity().size(); i++) {
                    goodsArrayListandbrandArrayList.add("单品." + apps.getActivity().getGoods_activity().get(i).getName());
                    if (apps.getActivity().getGoods_activity().get(i).getLists() != null && apps.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                        getGoodsActivityBeans.addAll(apps.getActivity().getGoods_activity().get(i).getLists());
                    }
                }
            }
        }
        if (apps != null && apps.getActivity() != null) {
            if (apps.getActivity().getBrand_activity().size() > 0) {
                for (int i = 0; i < apps.getActivity().getBrand_activity().size(); i++) {
                    goodsArrayListandbrandArrayList.add("品牌." + apps.getActivity().getBrand_activity().get(i).getName());
                    if (apps.getActivity().getBrand_activity().get(i).getLists() != null && apps.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                        getbandActivityBeans.addAll(apps.getActivity().getBrand_activity().get(i).getLists());
                    }
                }
            }
        }
        // The promotion row shows when any flattened entry exists. Activities with empty lists
        // still add tags, but the row stays hidden if every list is empty.
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }
        configTagLayoutGoods(tagflowlayoutDanpin);
        rlDanpin.setOnClickListener(v -> showActivity());
        propertyBeans.clear();
        propertyString.clear();
        // Server specs are used as given, which needs getProperty to return an ArrayList for the
        // cast. With no specs, a single entry is built from the product itself with an empty id,
        // real price, inventory and name, so there is always a first spec to preselect.
        if (apps != null && apps.getProperty() != null && apps.getProperty().size() > 0) {
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) apps.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {
            Goodsdetail.PropertyBean propertyBean = new Goodsdetail.PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(apps.getThumb());
            propertyBean.setPrice(apps.getReal_price());
            propertyBean.setInventory(apps.getInventory());
            propertyBean.setProperty_name(apps.getGoodsname());
            propertyString.add(apps.getGoodsname());
            propertyBeans.add(propertyBean);
            Log.e("print", "showStoreBuyData: --默认---");
        }

        // The first spec becomes the shown choice and propertyID; for the synthesized entry that
        // id is empty.
        tvGuige.setText("已选：" + propertyBeans.get(0).getProperty_name());
        propertyID = propertyBeans.get(0).getId();

        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ZengsongAdapter zengsongAdapter = new ZengsongAdapter(giftBeans);
            recyclerviewZengsong.setAdapter(zengsongAdapter);
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }
        // The HTML description is loaded only when present; otherwise the web view keeps whatever
        // it showed before.
        if (!TextUtils.isEmpty(productCount.getContent())) {
            initWebView(productCount.getContent());
        }
        Log.e("prints", "showStoreBuyData:商品详情： " + productCount.toString());
    }

    /**
     * Horizontal gift list item: the name, and the gift image drawn over a rounded transparent
     * background.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {


        public ZengsongAdapter(@Nullable List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tv = helper.getView(R.id.tv);
            tv.setText(item.getName());
            Log.e("print", "convert: 666");
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(5f);
            drawable.setStroke(0, Color.parseColor("#00FFFFFF"));
            iv.setBackgroundDrawable(drawable);

            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 10);
        }
    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport and zoom disabled, and caps
     * images at the page width while keeping their aspect ratio.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" + "<meta name=\"viewport\" content=\"width=device-width, " + "initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width:100% !important; width:auto; height:auto;}</style>" + "</head><body style:'height:auto;max-width: 100%; width:auto;'>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    /**
     * Renders the product description with JavaScript on, zoom off, single-column layout and a
     * 14px font floor. The fragment is wrapped with CSS that stretches images to full width and
     * adds 15px side and top margins. It is loaded with a fixed base URL so relative image paths
     * resolve against it.
     */
    private void initWebView(String content) {
        webview.setVisibility(View.VISIBLE);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDisplayZoomControls(false); //隐藏缩放工具
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSettings.setMinimumFontSize(14);
        webSettings.setDefaultFontSize(14);
        String commonCss = "<html><header>" +
                "<style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;}" +
                "</style></header>" +
                "<body>";

        String endHtml = "</body></html>";
        String mResourcesWord = content;
        mResourcesWord = commonCss + mResourcesWord + endHtml;
        if (webview != null) {
            webview.loadDataWithBaseURL("http://static.shop.example/", mResourcesWord, "text/html", "utf-8", null);
        }
    }

    /**
     * Spec and quantity sheet. Its onCreate stores its views in the activity's fields, shows the
     * product image, stock text, spec name, name and price, and wires the quantity and confirm
     * buttons. It reads productCount directly, so it may only be created after a detail has
     * loaded, which showXPopWindow checks.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.newcommer_detail_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            tvNum = findViewById(R.id.tv_num);
            TextView tvAdd = findViewById(R.id.tv_add);
            TextView tvGuige = findViewById(R.id.tv_guige1);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);

            // Image, name and price start from the product, not from a spec; the spec tag methods
            // overwrite them for each choice.
            ImageUrl.setImageURL2(context, ivWindow, productCount.getThumb(), 4);
            if (productCount.getType().equals("1")) {
                tvWindowKucun.setVisibility(View.VISIBLE);
            } else {
                tvWindowKucun.setVisibility(View.VISIBLE);
            }
            tvWindowKucun.setText(Constants.getInventoryState(productCount.getInventory()));
            tvGuige.setText(productCount.getPropertyname());
            tvWindowChicun.setText(productCount.getGoodsname());
            AppUtils.setPriceText(getContext(), productCount.getPrice(), tvWindowPrice);

            ImageView ivClose = findViewById(R.id.iv_close);
            // Close dismisses through the activity's reference to this sheet.
            ivClose.setOnClickListener(view -> {
                basePopupView.dismiss();
            });

            // The quantity never drops below 1: 2 becomes 1, and 1, 0 or a negative value becomes
            // 1.
            tvSubtract.setOnClickListener(view -> {
                if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
                    tvNum.setText("1");
                } else {
                    int number = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (number == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(number + "");
                    }

                }
            });
            // Manual entry writes the dialog's text back unchecked; the next tap on +, - or
            // confirm parses it.
            tvNum.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new DialogCallback<String>() {
                    @Override
                    public void clickConfirm(String content) {
                        tvNum.setText(content + "");
                    }
                });
            });
            // Adds one to a positive count and resets anything else to 1.
            tvAdd.setOnClickListener(view -> {
                int mun = Integer.parseInt(tvNum.getText().toString());
                if (mun > 0) {
                    mun++;
                    tvNum.setText(mun + "");
                } else {
                    tvNum.setText("1");
                }
            });
            // Confirm stays enabled only while the total count is greater than the used count,
            // with empty values counting as 0; a total of 100 and used count of 100 shows the
            // sold-out label and disables the button.
            if ((!TextUtils.isEmpty(productCount.getAll_nums()) ? Float.valueOf(productCount.getAll_nums()) : 0f) > (!TextUtils.isEmpty(productCount.getCostnums()) ? Float.valueOf(productCount.getCostnums()) : 0f)) {
                tvConfirm.setEnabled(true);
                tvConfirm.setText("确定");
                tvConfirm.setTextColor(getResources().getColor(R.color.white));
                tvConfirm.setBackgroundResource(R.drawable.shangcheng_button_bg);
            } else {
                tvConfirm.setText("已抢光");
                tvConfirm.setTextColor(getResources().getColor(R.color.color_A6A6A6));
                tvConfirm.setBackgroundResource(R.drawable.shangcheng_button_bg5);
                tvConfirm.setEnabled(false);

            }
            // With limit type "1", a quantity above the limit is refused; limit 2 and quantity 3
            // alerts "限购2件". When buying, the confirmation screen starts with id, brand, image,
            // quantity, price, spec, name and property price, and this screen closes. When opened
            // from the spec row, the sheet just closes.
            tvConfirm.setOnClickListener(view -> {
                if (productCount.getG_limit_type().equals("1")) {
                    if (Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {
                        UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                        return;
                    }
                }
                if (isGoBuy) {
                    NewStoreSeckillProDetailActivity.this.startActivity(new Intent(getContext(), NewStoreSeckillConfirmActivity.class).putExtra("ID", productCount.getId()).putExtra("PP", productCount.getBrand_name())
                            .putExtra("IMG", productCount.getThumb())
                            .putExtra("NUMBER", tvNum.getText().toString())
                            .putExtra("PRICE", productCount.getPrice())
                            .putExtra("GG", productCount.getPropertyname())
                            .putExtra("NAME", productCount.getGoodsname())
                            .putExtra("PROPERTY_PRICE", productCount.getProperty_price()));
                    // This screen finishes after starting checkout, so going back from checkout
                    // skips it.
                    NewStoreSeckillProDetailActivity.this.finish();
                } else {
                    dismiss();
                }
            });
        }
    }


    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        if (stockStoreProduct.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            NewStoreSeckillProDetailActivity.this.startActivity(new Intent(NewStoreSeckillProDetailActivity.this, NewcomerAreaConfirmActivity.class));

        }
    }

    @Override
    public void showCartsp(StockStoreProduct products) {

        if (products.getNumbers() != null) {
            tvBuyNum.setText(products.getNumbers());
        }
    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {
        if (jdextraBean != null) {
            initJDView(jdextraBean);
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }
    }


    @Override
    public void showAddressResult(ArrayList<Address1> data) {
        Log.e("print", "商品详情地址: ");
        if (data.size() > 0) {
            boolean falg = true;
            loop:
            for (int i = 0; i < data.size(); i++) {
                String name = data.get(i).getName();
                if ((!TextUtils.isEmpty(province) && province.equals(name)) || (province.contains(name))) {
                    provinceId = "" + data.get(i).getId();
                    province = "" + data.get(i).getName();
                    falg = false;
                    Log.e("print", provinceId + "省份: " + name);
                    break loop;
                } else {
                    Log.e("print", "定位信息获取失败省份: ");
                }
            }
            // falg stays true when no province matched.
            if (falg) {
                mPresenter.getNewcomerAreaGoodsdetail(id);
                Log.e("print", "showAddressResult: 省份获取失败");
            } else {
                AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
                //获取市
                model.getAddress(UserManage.getInstance().getUser().token, provinceId, "2").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                    @Override
                    public void onNext(ArrayList<Address1> data) {
                        boolean flag = true;
                        A:
                        for (int j = 0; j < data.size(); j++) {
                            String name1 = data.get(j).getName();
                            // Unlike the province check, an empty located city never matches.
                            if (!TextUtils.isEmpty(city) && (city.equals(name1) || city.contains(name1))) {
                                cityId = "" + data.get(j).getId();
                                city = "" + data.get(j).getName();
                                flag = false;
                                Log.e("print", cityId + "城市: " + name1);
                                break A;
                            } else {
                                Log.e("print", "定位信息获取失败城市: ");
                            }
                        }
                        if (flag) {
                            Log.e("print", "showAddressResult: 城市获取失败");
                            mPresenter.getNewcomerAreaGoodsdetail(id);
                        } else {
                            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
                            //获取区县
                            model.getAddress(UserManage.getInstance().getUser().token, cityId, "3").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                                @Override
                                public void onNext(ArrayList<Address1> data) {
                                    boolean tag = true;
                                    B:
                                    for (int j = 0; j < data.size(); j++) {
                                        String name2 = data.get(j).getName();
                                        if (!TextUtils.isEmpty(district) && (district.equals(name2) || district.contains(name2))) {
                                            districtId = "" + data.get(j).getId();
                                            Log.e("print", districtId + "区县: " + name2);
                                            district = data.get(j).getName();
                                            tag = false;
                                            break B;
                                        } else {
                                            Log.e("print", "定位信息获取失败区县: ");
                                        }
                                    }
                                    if (tag) {
                                        mPresenter.getNewcomerAreaGoodsdetail(id);
                                        Log.e("print", "showAddressResult: 区县获取失败");
                                    } else {


                                        // With ids 11, 22 and 33, the saved key is "11_22_33" and
                                        // the saved name is the three names joined. A name equal
                                        // to the saved one leaves storage alone and skips the
                                        // reload; a new or first-time name is saved and the detail
                                        // is requested.
                                        Log.e("print", "最后地址信息: " + province + city + district);
                                        Log.e("print", "最后地址信息:Id " + provinceId + cityId + districtId);
                                        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
                                            if ((province + city + district).equals(UserManage.getInstance().getBaiduAddress())) {
                                                Log.e("print", "定位地址相同: ");
                                            } else {
                                                UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                Log.e("print", "保存了新的地址: " + UserManage.getInstance().getBaiduAddress());
                                                mPresenter.getNewcomerAreaGoodsdetail(id);
                                            }
                                        } else {
                                            Log.e("print", "保存了新的地址:eles " + UserManage.getInstance().getBaiduAddress());
                                            UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                            UserManage.getInstance().saveBaiduAddress(province + city + district);
                                            mPresenter.getNewcomerAreaGoodsdetail(id);
                                        }
                                    }
                                }
                            });

                        }
                    }
                });

            }
        } else {
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
    }

    @Override
    public void showAddressResult2(ArrayList<Address1> data) {
        Log.e("print", "京东地址: " + data.toString());
        if (data.size() > 0) {
            arrayLists = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                Province province = new Province();
                province.id = data.get(i).getId();
                province.name = data.get(i).getName();
                arrayLists.add(province);
            }
            TestAddressProvider addressProvider = new TestAddressProvider();
            selector.setAddressProvider(addressProvider);


        }
    }

    /**
     * Feeds the cascading selector: provinces come from arrayLists, and each deeper level is
     * fetched on demand with the parent id and level "2" for cities, "3" for counties or "4" for
     * streets. Every call builds its own AddAdressModel, maps each reply to id and name, and sends
     * it to the receiver; an empty reply is sent as an empty list.
     */
    private class TestAddressProvider implements AddressProvider {

        @Override
        public void provideProvinces(@NonNull AddressReceiver<Province> addressReceiver) {
            // Sends null until showAddressResult2 has filled arrayLists.
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, @NonNull AddressReceiver<City> addressReceiver) {


            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
            //获取市
            model.getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                @Override
                public void onNext(ArrayList<Address1> data) {

                    ArrayList<City> arrayLists1 = new ArrayList<>();

                    for (int i = 0; i < data.size(); i++) {

                        City city = new City();
                        city.id = data.get(i).getId();
                        city.name = data.get(i).getName();
                        arrayLists1.add(city);
                    }

                    addressReceiver.send(arrayLists1);

                }
            });
        }

        @Override
        public void provideCountiesWith(int cityId, @NonNull AddressReceiver<County> addressReceiver) {


            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
            //获取区县
            model.getAddress(UserManage.getInstance().getUser().token, cityId + "", "3").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                @Override
                public void onNext(ArrayList<Address1> data) {

                    ArrayList<County> arrayLists1 = new ArrayList<>();

                    for (int i = 0; i < data.size(); i++) {

                        County city = new County();
                        city.id = data.get(i).getId();
                        city.name = data.get(i).getName();
                        arrayLists1.add(city);


                    }

                    addressReceiver.send(arrayLists1);

                }
            });
        }

        @Override
        public void provideStreetsWith(int countyId, @NonNull AddressReceiver<Street> addressReceiver) {


            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
            //获取街道
            model.getAddress(UserManage.getInstance().getUser().token, countyId + "", "4").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                @Override
                public void onNext(ArrayList<Address1> data) {

                    ArrayList<Street> arrayLists1 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        Street city = new Street();
                        city.id = data.get(i).getId();
                        city.name = data.get(i).getName();
                        arrayLists1.add(city);
                    }
                    addressReceiver.send(arrayLists1);
                }
            });
        }

    }

    /**
     * Opens the contact sheet, which offers online chat in WebActivity2, a call to the
     * customer-service number through initDialog, or cancel.
     */
    private void callStore() {
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this)).show();

    }

    /**
     * Sets the buy button, countdown and prices for the sale state, first cancelling any earlier
     * timer so only one drives the digits. State "0" means not started: a grey "即将开始", a
     * start-time caption, and a countdown of start minus server time (1700 and 1000 give 700 s).
     * Any other state shows "立即抢购", or a grey "已抢光" when the total is below the used count, and
     * counts down to the end time. All times are seconds from the server's system_time, so the
     * device clock does not affect the countdown.
     */
    public void showInitStatus(Goodsdetail goodsDetailData) {
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (goodsDetailData.getState().equals("0")) {
            tvJiaru.setText("即将开始");
            tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
            tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
            tvTimeTip.setText(TimeUtils.getTimeStrDate5(Long.valueOf(goodsDetailData.getStarttime())) + "开抢");
            startTimeCount(Long.valueOf(goodsDetailData.getStarttime()) - Long.valueOf(goodsDetailData.getSystem_time()));

        } else {
            tvJiaru.setText("立即抢购");
            tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg);
            // Blank counts read as 0, so with no data the sold-out label is not shown.
            float all_nums = TextUtils.isEmpty(goodsDetailData.getAll_nums()) ? 0 : Float.valueOf(goodsDetailData.getAll_nums());
            float costnums = TextUtils.isEmpty(goodsDetailData.getCostnums()) ? 0 : Float.valueOf(goodsDetailData.getCostnums());
            if (all_nums < costnums) {
                tvJiaru.setText("已抢光");
                tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
                tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
            }
            if (timeCount != null) {
                timeCount = null;
            }
            startTimeCount(Long.valueOf(goodsDetailData.getEndtime()) - Long.valueOf(goodsDetailData.getSystem_time()));


        }
        AppUtils.setPriceText2(this, goodsDetailData.getPrice(), tvPricePifajia);
        tvPriceJinayi.setText("零售价￥" + goodsDetailData.getMarketprice());
        // The original property price is drawn with a strike-through; the second setFlags keeps
        // anti-aliasing too, because setFlags replaces all flags rather than adding to them.
        tvPriceHx.setText("￥" + goodsDetailData.getProperty_price());
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceHx.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindView(R.id.tv_price_hx)
    TextView tvPriceHx;

    /**
     * Takes seconds, converts them to milliseconds and ticks once per second; 700 seconds becomes
     * a 700,000 ms timer.
     */
    public void startTimeCount(Long times) {
        timeCount = new TimeCount(1000 * times, 1000);
        timeCount.start();
    }


    /**
     * Each tick shows the whole seconds left, and at the end all three fields read "00". View
     * updates swallow any exception, such as one from a view that is no longer available.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            timeCount.cancel();

            try {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            } catch (Exception e) {
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the partial second: 3,725,400 ms is shown as 3725 s.
            format(millisUntilFinished / 1000);

        }


    }

    // 将剩余秒数显示为 时:分:秒，小时数不按天折算
    public void format(long time) {
        long SS = time % 3600;
        long hh = time / 3600;
        long mm = SS % 60;
        long ss = SS / 60;
        String aNumberStr;
        String bNumberStr;
        String cNumberStr;
        if (hh < 10) {
            aNumberStr = "0" + hh;
        } else {
            aNumberStr = "" + hh;
        }
        if (ss < 10) {
            bNumberStr = "0" + ss;
        } else {
            bNumberStr = "" + ss;
        }
        if (mm < 10) {
            cNumberStr = "0" + mm;
        } else {
            cNumberStr = "" + mm;

        }
        try {
            tvHour.setText("" + aNumberStr);
            tvMinute.setText("" + bNumberStr);
            tvSecond.setText("" + cNumberStr);
        } catch (Exception e) {
        }


    }

    /**
     * Sends a reminder toggle with the agent id, token, action "seckill_remind" and the product
     * id; the reply is handled by showSeckillRemind.
     */
    private void getSeckillRemind(String id) {
        if (mPresenter != null) {
            HashMap<String, String> stringMap = new HashMap<>();
            stringMap.put("agentid", UserManage.getInstance().getAgentId());
            stringMap.put("token", UserManage.getInstance().getUser().token);
            stringMap.put("act", "seckill_remind");
            stringMap.put("id", id);
            mPresenter.getSeckillRemind(stringMap);
        }
    }

    @Override
    public void showSeckillRemind(String JsonObject) {
        if (!TextUtils.isEmpty(JsonObject)) {
            try {
                JSONObject jsonObject = new JSONObject(JsonObject);
                if (jsonObject.getString("state").equals("1")) {
                    DialogUtil.showCompleted("设置成功");
                    tvJiaru.setText("取消提醒");
                    tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg4);
                } else {
                    DialogUtil.showCompleted("取消成功");
                    tvJiaru.setText("设置提醒");
                    tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    private void initEvent() {
    }

    @Override
    public void showAddress(Boolean status) {

    }

    @Override
    public void showAddressEditResult(Address result, int type) {

    }

    @Override
    public void getAddressResult(Address address) {

    }

    @Override
    public void addAddressResult(boolean success) {
    }

    @Override
    public void editAddressResult(boolean success) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();

    }

    /**
     * ButterKnife binds the annotated views once super.onCreate has set up the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(NewStoreSeckillProDetailActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {// 判断当前页面是否有dialog存在
                loadingDialog.show();
            }
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Handler mHandler = new Handler();
    /**
     * Auto-close posted by showLoading; closeDialog removes it after dismissing the dialog.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses only a showing dialog and then cancels the pending auto-close; a hidden dialog
     * leaves the callback queued.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Releases the dialog and stops the countdown so no more ticks reach the views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
        }


    }

    /**
     * Id of the currently chosen spec or child spec; it is empty when nothing is chosen or when
     * the single synthesized spec is used.
     */
    private String propertyID = "";

    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();

    /**
     * Spec entries and their names share indexes; the tag adapter shows the names, and each
     * selected index is used to read the matching entry.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();//规格一
    ArrayList<String> propertyString = new ArrayList<>();//规格一

    /**
     * Child spec names of the currently chosen spec, rebuilt on each selection.
     */
    ArrayList<String> arrayListguige2;//规格二


    TagAdapter adapterguige1;
    TagAdapter adapterguige2;
    TagFlowLayout flowlayoutGuige2;
    PopupWindow mPopupWindowGuige;

    /**
     * First spec tag row; it needs the spec sheet's views to exist. The old selection is cleared,
     * the first spec is preselected, and its stock is applied to the confirm button. Choosing a
     * spec with children shows the second row and preselects child 0. A spec without children
     * updates id, price, stock, name, image and main price, then checks delivery again. Clearing
     * the choice resets the sheet to the product image and "未选择" with an empty id.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreSeckillProDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige1);
        adapterguige1.setSelectedList(0);

        propertyID = propertyBeans.get(0).getId();

        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                // At most one tag can be selected, so the first element is the chosen index; an
                // empty set means nothing is selected.
                Object[] selectPosSet1 = selectPosSet.toArray();
                if (selectPosSet1.length > 0) {
                    int item = (int) selectPosSet1[0];
                    tvGuige.setText("已选：" + propertyBeans.get(item).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + item);
                    if (propertyBeans.get(item).getChild() != null && propertyBeans.get(item).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(item).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(item).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, item, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(item).getId();
                        AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this, propertyBeans.get(item).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(item).getInventory(), productCount);
                        tvWindowChicun.setText(propertyBeans.get(item).getProperty_name());
                        ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, propertyBeans.get(item).getImg(), 0);
                        AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this, propertyBeans.get(item).getPrice(), tvPricePifajia);
                        CheckJDdelivery(propertyID);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productCount.getGoodsname());
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * Second tag row for the children of spec p1. Child p2's image, id, price, stock and labels
     * are applied at once, shown as "parent/child". Later picks do the same and check delivery
     * again. Clearing falls back to the parent's stock, the parent name and the product's sell
     * price, with an empty id.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int p1, int p2) {
        flowlayout.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreSeckillProDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige2);
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(this, ivWindow, propertyBeans.get(p1).getChild().get(p2).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(p1).getChild().get(p2);
        propertyID = childBean.getId();
        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
        tvWindowChicun.setText(propertyBeans.get(p1).getProperty_name() + "/" + childBean.getSpec());
        tvGuige.setText("已选 " + propertyBeans.get(p1).getProperty_name() + "/" + childBean.getSpec());
        AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this,
                childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this,
                ivWindow, childBean.getImg(), 0);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                Object[] selectPosSet1 = selectPosSet.toArray();
                if (selectPosSet1.length > 0) {
                    int item = (int) selectPosSet1[0];
                    propertyID = propertyBeans.get(p1).getChild().get(item).getId();
                    AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this,
                            propertyBeans.get(p1).getChild().get(item).getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(p1).getChild().get(item).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(p1).getProperty_name() + "/" + propertyBeans.get(p1).getChild().get(item).getSpec());
                    ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, propertyBeans.get(p1).getChild().get(item).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(p1).getProperty_name() + "/" + propertyBeans.get(p1).getChild().get(item).getSpec());
                    AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this,
                            propertyBeans.get(p1).getChild().get(item).getPrice(), tvPricePifajia);
                    CheckJDdelivery(propertyID);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(),
                            propertyBeans.get(p1).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(p1).getProperty_name());
                    ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(p1).getProperty_name());
                    AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this,
                            productCount.getSellprice(), tvPricePifajia);
                }
            }
        });
    }

    View viewLine;


    /**
     * Unchecks each tag view by index, so the layout must hold at least as many children as the
     * adapter has items; a missing layout or adapter ends early.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        if (tagFlowLayout == null) {
            return;
        }
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
            tagView.setChecked(false);
        }
    }

    /**
     * Saved-address sheet with a close button, an add button that starts AddAddressActivity for
     * request code 2, and a list. The list's data arrive in showAddressDatas after the request
     * made in onCreate, so the list field is assigned before that request.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> {
                dismiss();
            });
            recyclerviewAddress = findViewById(R.id.recyclerview_address);
            TextView tvAdd = findViewById(R.id.tv_qita);
            tvAdd.setOnClickListener(view -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                // The result code is not checked; onActivityResult reacts to request code 2 alone.
                startActivityForResult(intent, 2);
                dismiss();
            });
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            mPresenter.getAddressDatas();

        }

    }

    /**
     * Address row: name and phone, then the joined address. With a town, all five parts are
     * joined; without a town but with a county, four; otherwise province, city and street. A
     * checked icon marks is_default "1".
     */
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        public MyAddressAdapter(@Nullable List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView ivSelect = helper.getView(R.id.iv);
            TextView name = helper.getView(R.id.name_and_phone);
            TextView addr = helper.getView(R.id.address);
            name.setText(item.getTruename()
                    + "      " + item.getPhone());
            if (!TextUtils.isEmpty(item.getTown())) {
                addr.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                addr.setText(item.getProvince() + item.getCity() + item.getCounty() +
                        item.getAddress());
            } else {
                addr.setText(item.getProvince() + item.getCity() +
                        item.getAddress());
            }
            if (TextUtils.equals(item.getIs_default(), "1")) {
                ivSelect.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                ivSelect.setImageResource(R.mipmap.group);
            }


        }
    }


    /**
     * Hosts the selector's view inside its frame; the selector must already exist, so
     * initJdAddressView comes first.
     */
    private class JdAddressBottomPopup extends BottomPopupView {
        Context context;

        public JdAddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.address_window1;

        }

        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            frameLayout.addView(selector.getView());
            View ivColse = findViewById(R.id.iv_close);
            ivColse.setOnClickListener(view -> {
                dismiss();
            });
        }
    }

    /**
     * Activity popup capped at 55% of the window height, e.g. 1100 px on a 2000 px window. The
     * single-product and brand sections each appear only when their flattened list has entries,
     * and the divider appears only with the single-product section.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected void onShow() {
            super.onShow();

        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_danpin = findViewById(R.id.tv_danpin);
            TextView tv_pinpai = findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);
            RecyclerView rl_recyclerview_danpin = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView rl_recyclerview_pinpai = findViewById(R.id.rl_recyclerview_pinpai);
            rl_recyclerview_danpin.setLayoutManager(new GridLayoutManager(context, 1));
            rl_recyclerview_pinpai.setLayoutManager(new GridLayoutManager(context, 1));
            RelativeLayout rl_danpin = findViewById(R.id.rl_danpin);
            RelativeLayout rl_pinpai = findViewById(R.id.rl_pinpai);
            iv_close.setOnClickListener(view1 -> {
                dismiss();
            });
            if (getGoodsActivityBeans.size() > 0) {
                rl_danpin.setVisibility(View.VISIBLE);
                CommentPopupAdapter commentPopupAdapter = new CommentPopupAdapter(getGoodsActivityBeans);
                rl_recyclerview_danpin.setAdapter(commentPopupAdapter);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rl_danpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                CommentPopupAdapter commentPopupAdapter = new CommentPopupAdapter(getbandActivityBeans);
                rl_recyclerview_pinpai.setAdapter(commentPopupAdapter);
                rl_pinpai.setVisibility(View.VISIBLE);
            } else {
                rl_pinpai.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onDismiss() {

        }
    }

    /**
     * Contact sheet; the shown number and the call dialog both read the customer-service phone
     * from UserManage when the sheet is created or tapped.
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            LinearLayout ll_online = findViewById(R.id.ll_online);
            TextView tv_call = findViewById(R.id.tv_call);
            TextView tv_cancel_call = findViewById(R.id.tv_cancel_call);
            ll_online.setOnClickListener(view -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN");
                startActivity(intent);
            });
            tv_call.setText("拨打:" + UserManage.getInstance().getPhoneCustomerService());
            tv_call.setOnClickListener(view -> {
                initDialog(UserManage.getInstance().getPhoneCustomerService());
            });
            tv_cancel_call.setOnClickListener(view -> {
                dismiss();
            });
        }
    }

}
