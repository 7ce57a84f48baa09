/*
 * Shows one stock-store product and lets the user add it to the cart. The product id comes from
 * the launching intent and is sent to the presenter, whose reply reaches showStoreBuyData; that
 * method fills the banner, prices, activity summaries, specifications, gifts and HTML description,
 * and stores the record in productCount. A bottom popup (PagerBottomPopup) lets the user pick a
 * first-level and optional second-level specification; the chosen id is kept in propertyID, which
 * the confirm button sends with the typed quantity. Picking a delivery address, from the saved
 * list or from the province/city/county/street picker, stores it and requests the detail again.
 * Most flows share productCount, propertyBeans, propertyID and the popup fields, so the spec popup
 * and share actions do nothing useful until showStoreBuyData has run.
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
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.calmeno.clb.di.component.DaggerNewStockStoreCommodityDetailComponent;
import com.calmeno.clb.di.module.NewStockStoreCommodityDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.NewStockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.AddressPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.event.PageRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.BaiDuLocationClientUtils;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.mvp.ui.widget.tagflow.MyTagFlowAdapter;
import com.calmeno.clb.mvp.ui.widget.tagflow.MyTagFlowLayout;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner3;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Des 新的库存店资源商品详情
 */
public class NewStockStoreCommodityDetailActivity extends BaseActivity<NewStockStoreCommodityDetailPresenter> implements NewStockStoreCommodityDetailContract.View, OnAddressSelectedListener {

    /**
     * Made visible and loaded by initWebView, which runs only when the product's content text is
     * non-empty.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_gy_img)
    SelectableRoundedImageView ivGyImg;
    @BindView(R.id.tv_gy_name)
    TextView tvGyName;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;
    @BindView(R.id.rl_gy)
    RelativeLayout rlGy;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_danpin)
    TextView tvDanpin;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    /**
     * Not annotated for ButterKnife; initData looks it up with findViewById, so it is null before
     * initData runs.
     */
    RelativeLayout rlDanpin;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    /**
     * Current price line; each spec selection overwrites it through AppUtils.setPriceText.
     */
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    @BindView(R.id.detail_banner)
    Banner3 detailBanner;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;

    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.tv_guige0)
    TextView tvGuige0;
    /**
     * Retail price line, hidden by initView for type "1" products and otherwise filled with the
     * market price.
     */
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;

    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;

    /**
     * Share popup; share() builds a new instance on every call.
     */
    PopupWindow mPopupWindow1;

    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    Dialog noAddressDialog;//没有地址dialog
    Dialog noGpsDialog;//没有开启定位dialog
    /**
     * Request code used when opening the system location settings from shownoGpsDialog.
     */
    private static final int GPS_REQUEST_CODE = 0x03;

    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Backing list for adapterHuodong; showPopupWindowHuodong clears and refills this same object
     * so the adapter sees the new items after notifyDataSetChanged.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();


    TagAdapter adapterGoods;
    TagAdapter adapterBrand;

    AnimUtils mAnimUtils;

    /**
     * Takes the list reference at construction, which works because goodsActivityBeans is declared
     * and initialised before this field.
     */
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);

    /**
     * Product id read from the intent extra "id"; every getGoodsdetail refresh and every
     * add-to-cart call reuses it.
     */
    String id = "";
    /**
     * Intent extra "type"; when it is non-empty, the cart button returns RESULT_OK and finishes
     * instead of opening the cart screen.
     */
    private String type = "";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the Dagger component with a module bound to this view; every
        // later mPresenter call depends on this having run.
        DaggerNewStockStoreCommodityDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newStockStoreCommodityDetailModule(new NewStockStoreCommodityDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is anchored to the right before the layout id is returned.
        if (AppUtils.isPad(this)) {
            this.getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_new_stock_store_commodity_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,返回 0
    }

    //初始化界面数据
    private void initView(Goodsdetail productCount) {

        // Fills the static product fields from the record. The supplier row opens DpxqActivity
        // with the agent id, name and thumb taken from this record, so a later refresh installs a
        // new listener that holds the new record.
        rlGy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewStockStoreCommodityDetailActivity.this, DpxqActivity.class);
                intent.putExtra("agentid", productCount.getAgentid());
                intent.putExtra("agentname", productCount.getAgent_name());
                intent.putExtra("agentthumb", productCount.getAgent_thumb());
                startActivity(intent);
            }
        });

        tvTitle.setText(productCount.getName());//商品标题
        if (productCount.getType().equals("1")) {//京东隐藏零售价
            tvPriceJinayi.setVisibility(View.GONE);
        } else {
            tvPriceJinayi.setVisibility(View.VISIBLE);
            tvPriceJinayi.setText("零售价￥" + productCount.getMarketprice());
        }
        // When the real price is empty, the price line keeps whatever text it already had.
        if (!TextUtils.isEmpty(productCount.getReal_price())) {
            AppUtils.setPriceText(this, productCount.getReal_price(), tvPricePifajia);
        }


        //商品信息
        if (!TextUtils.isEmpty(productCount.getParam()) && !productCount.getParam().equals("[]")) {//商品参数不为空
            // The param string is a JSON array of string arrays; each inner array becomes "name :
            // value   ".
            rlXinxi.setVisibility(View.VISIBLE);
            String content = productCount.getParam();
            // A parse failure leaves an empty array, so the section stays visible with empty text.
            Object[] obj = null;
            try {
                JSONArray parseArray = JSONArray.parseArray(content);
                obj = parseArray.toArray();
            } catch (Exception e) {
                obj = new Object[0];
            }

            // Within each inner array the first element gets " : " and every later element gets
            // three spaces; [["颜色","红"],["尺寸","L"]] gives "颜色 : 红   尺寸 : L   ".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < obj.length; i++) {
                String json = obj[i].toString();
                String[] aaa2 = JSONArray.parseObject(json, String[].class);
                for (int j = 0; j < aaa2.length; j++) {
                    if (j == 0) {
                        stringBuffer.append(aaa2[j] + " : ");
                    } else {
                        stringBuffer.append(aaa2[j] + "   ");
                    }
                }
            }
            tvXinxi.setText(stringBuffer);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }

        //点击进入送至选择地址
        rlSongzhi.setOnClickListener(view -> {
            //弹出新窗口
            showAddrssXpop();
        });
    }


    /**
     * Opens the saved-address popup and keeps it in addressPopupView so later callbacks can
     * dismiss it; the popup's onCreate requests the address list.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(NewStockStoreCommodityDetailActivity.this).moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    @Override
    public void showAddressDatas(ArrayList<Address> addresses) {
        // recyclerviewAddress is set only when AddressBottomPopup.onCreate runs, so data that
        // arrives while no popup has been built is dropped.
        if (recyclerviewAddress != null) {
            MyAddressAdapter myAddressAdapter = new MyAddressAdapter(addresses);
            recyclerviewAddress.setAdapter(myAddressAdapter);
            myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                Address item = (Address) adapter.getItem(position);
                // Sends the whole address back as an "editor" request with is_default "1", so
                // tapping a row makes it the default address; numeric ids are turned into strings
                // by prefixing "".
                HashMap map = new HashMap<>();
                map.put("type", "editor");
                map.put("id", item.getId());
                map.put("is_default", "1");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("province", item.getProvince());
                map.put("city", item.getCity());
                map.put("county", item.getCounty());
                map.put("town", item.getTown());
                map.put("provinceId", "" + item.getProvinceId());
                map.put("cityId", "" + item.getCityId());
                map.put("countyId", "" + item.getCountyId());
                map.put("townId", "" + item.getTownId());
                map.put("truename", "" + item.getTruename());
                map.put("phone", "" + item.getPhone());
                map.put("address", "" + item.getAddress());
                mPresenter.editAddress(map);
            });
        }
    }

    /**
     * Call confirmation dialog; initDialog replaces it on each call, and its button handlers
     * dismiss whatever instance the field holds at that time.
     */
    private Dialog dialog1;

    // 没有收货地址时弹窗提示去设置
    public void showNoAddressDialog() {
        // Request code 2 matches the check in onActivityResult, so coming back from the
        // add-address screen reloads the product detail.
        noAddressDialog = DialogUtil.showNewCommonConfirm(this, "", "您还没有填写收货地址哦", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewStockStoreCommodityDetailActivity.this, AddAddressActivity.class);
                startActivityForResult(i, 2);
                noAddressDialog.dismiss();

            }
        }, "去设置", "关闭");
    }


    @Override
    public void showAddressStatu(Boolean aBoolean) {
        // Only a true result closes the address popup and reloads the detail; false leaves both as
        // they are.
        if (aBoolean == true) {
            addressPopupView.dismiss();
            mPresenter.getGoodsdetail(id);
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // The ids are joined with underscores from province down; ids 1, 72, 2799 give
        // "1_72_2799".
        String addressId = "";
        String address = "";
        if (county != null) {
            addressId = "" + province.id + "_" + city.id + "_" + county.id + "";
            address = "" + province.name + city.name + county.name + "";
        }
        // A street overrides the county result and appends its own id, for example "1_72_2799_0".
        // If both county and street are null, addressId stays empty and nothing is saved or
        // reloaded.
        if (street != null) {
            addressId = "" + province.id + "_" + city.id + "_" + county.id + "_" + street.id + "";
            address = "" + province.name + city.name + county.name + street.name + "";
        }

        Log.e("print", "选择的地址为: " + addressId);
        // The id and readable name are stored in UserManage before getGoodsdetail runs.
        if (!TextUtils.isEmpty(addressId)) {
            UserManage.getInstance().saveBaiduAddressId(addressId);
            UserManage.getInstance().saveBaiduAddress(address);
            if (addressPopupView != null && addressPopupView.isShow()) {
                addressPopupView.dismiss();
            }
            mPresenter.getGoodsdetail(id);
        }

        // The picker popup is closed whether or not a usable address came back.
        if (jdAddressBottomPopup != null && jdAddressBottomPopup.isShow()) {
            jdAddressBottomPopup.dismiss();
        }

    }


    private void showJDAddress() {
        // Shows the picker built once by initJdAddressView; calling this before initData has run
        // would hit a null field.
        jdAddressBottomPopup.show();
    }


    /**
     * 获取地址列表
     */
    public void getAddressList() {
        // Asks for page 1 with rollpage 999 so that a single page can hold the user's addresses;
        // the map goes through AppUtils.getHashMapData before it reaches the presenter.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "addressres");
            map.put("p", "1");
            map.put("rollpage", "999");
            map.put("type", "getlist");
            mPresenter.getAddressList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showAddressList(ArrayList<Address> list) {
        // Same guard as showAddressDatas: with no popup built, the list is ignored.
        if (recyclerviewAddress != null) {
            AddressPopupAdapter myAddressAdapter = new AddressPopupAdapter(list);
            recyclerviewAddress.setAdapter(myAddressAdapter);
            myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                Address item = (Address) adapter.getItem(position);
                // The same default-address edit as in showAddressDatas, but with "act" set to
                // "addressres", and sent through getAddressEdit.
                HashMap map = new HashMap<>();
                map.put("act", "addressres");
                map.put("type", "editor");
                map.put("id", item.getId());
                map.put("is_default", "1");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("province", item.getProvince());
                map.put("city", item.getCity());
                map.put("county", item.getCounty());
                map.put("town", item.getTown());
                map.put("provinceId", "" + item.getProvinceId());
                map.put("cityId", "" + item.getCityId());
                map.put("countyId", "" + item.getCountyId());
                map.put("townId", "" + item.getTownId());
                map.put("truename", "" + item.getTruename());
                map.put("phone", "" + item.getPhone());
                map.put("address", "" + item.getAddress());
                mPresenter.getAddressEdit(AppUtils.getHashMapData(map));

            });
        }
    }

    @Override
    public void showAddressEditResult(Address result) {
        // Closes the address popup, reloads the detail, then posts a PageRefreshEvent carrying the
        // edited address to other EventBus subscribers.
        if (addressPopupView != null) {
            addressPopupView.dismiss();
        }
        mPresenter.getGoodsdetail(id);
        EventBus.getDefault().post(new PageRefreshEvent(-1, result));
    }

    //Activity返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to UMShareAPI so WeChat sharing can report back; request code 2
        // reloads the detail whatever the result code is, and GPS_REQUEST_CODE is not handled
        // here.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (mPresenter != null) {
                mPresenter.getGoodsdetail(id);
            }
        }
    }

    boolean isFirstLocation = true;

    /**
     * Reports whether the GPS location provider is enabled; network-only location counts as
     * closed.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen = false;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        isOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isOpen) {
            return true;
        } else return false;
    }

    //获取百度定位
    private void getBaiDuData() {
        //判断缓存
        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
            // With a cached address the detail loads at once. Otherwise the detail loads without a
            // location whenever GPS is off or either location permission is missing; the
            // permissions are only checked here, never requested.
            mPresenter.getGoodsdetail(id);
        } else {
            Boolean gpsIsOpen = checkGPSIsOpen();//true:打开；false：没打开
            if (!gpsIsOpen) {
                mPresenter.getGoodsdetail(id);
            } else {
                RxPermissions rxPermissions = new RxPermissions(this);
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // The callback stores province, city and district in fields; a non-empty
                        // province goes on to getAddress, and any other result loads the detail
                        // directly.
                        BaiDuLocationClientUtils.getInstance().getLocation(this, new BaiDuLocationClientUtils.BDLocationListener() {
                            @Override
                            public void onLocation(BDLocation bdLocation) {
                                Log.e("print", "onLocation: " + bdLocation.getLocType());
                                String addrStr = bdLocation.getAddrStr();    //获取详细地址信息
                                String country = bdLocation.getCountry();    //获取国家
                                province = bdLocation.getProvince();    //获取省份
                                city = bdLocation.getCity();    //获取城市
                                district = bdLocation.getDistrict();    //获取区县
                                String street = bdLocation.getStreet();    //获取街道信息

                                if (!TextUtils.isEmpty(province)) {
                                    getAddress();
                                } else {
                                    mPresenter.getGoodsdetail(id);
                                }


                            }
                        });
                    } else {
                        mPresenter.getGoodsdetail(id);
                    }

                } else {
                    mPresenter.getGoodsdetail(id);
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initJdAddressView must run here, before any path can call showJDAddress, because
        // jdAddressBottomPopup is built there.
        sup();
        initJdAddressView();
        ConstUtils.fullScreen(this);
        initEvent();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // rlDanpin must be found before showStoreBuyData runs, because that method changes its
        // visibility and click listener.
        rlDanpin = findViewById(R.id.rl_danpin);
        navBack.setOnClickListener(v -> {
            finish();
        });

        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);

        navRight.setOnClickListener(view -> {
            // Sharing is ignored until a product with a non-empty id has been loaded; a missing
            // share URL shows an error instead of the share popup.
            if (productCount == null) {
                return;
            }
            if (TextUtils.isEmpty(productCount.getId())) {
                return;
            }
            if (TextUtils.isEmpty(productCount.getShare_url())) {
                DialogUtil.showFail("商品分享链接有误");
            } else {
                share();//分享
            }
        });

        // The cart badge stays hidden until showCartsp or showStockStoreProduct receives a count.
        tvBuyNum.setVisibility(TextView.GONE);

        // The id must be read before the first request, because getGoodsdetail and every later
        // refresh use this field.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + id);
        mPresenter.getGoodsdetail(id);
        // Runs in parallel with the detail request; the count comes back through showCartsp.
        mPresenter.getCartsp();//获取购物车商品数量

        tlGuige.setOnClickListener(v -> {
            showXPopWindow();
        });
    }

    public void shownoGpsDialog() {
        // Opens the system location settings with GPS_REQUEST_CODE and closes the dialog.
        noGpsDialog = DialogUtil.showNewCommonConfirm(this, "", "您未开启定位，请开启定位", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(i, GPS_REQUEST_CODE);
                noGpsDialog.dismiss();
            }
        }, "去开启", "关闭");
    }

    /**
     * Spec popup; showXPopWindow keeps one instance and shows it again after a dismiss.
     */
    BasePopupView basePopupView;

    private void showXPopWindow() {
        // The popup reads productCount and propertyBeans while it is created, so it is refused
        // until a product with an id has loaded.
        if (productCount == null || TextUtils.isEmpty(productCount.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shows a dismissed popup again; in every other case, including one that is still showing,
        // a new PagerBottomPopup is built and stored.
        if (basePopupView != null && basePopupView.isDismiss()) {
            basePopupView.show();
        } else {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .asCustom(new PagerBottomPopup(this))
                    .show();
        }
    }

    /**
     * These popup views are assigned in PagerBottomPopup.onCreate and are null until the spec
     * popup first opens; configTagLayoutGuige1/2 and changeConfirmColor use them.
     */
    MyTagFlowAdapter adapterguige1;
    MyTagFlowAdapter adapterguige2;
    MyTagFlowLayout flowlayoutGuige2;
    TextView tvNum;
    TextView tvConfirm;
    TextView tvWindowChicun;
    TextView tvWindowPrice;
    TextView tvWindowKucun;
    ImageView ivWindow;
    /**
     * The last record passed to showStoreBuyData, stored even when its id is empty.
     */
    Goodsdetail productCount;


    //清空所有Position状态
    private void setUnSelect(MyTagFlowLayout mFlowLayout) {
        // Unchecks each child TagView up to the adapter's count; nothing happens when the layout
        // or its adapter is missing.
        if (mFlowLayout == null) {
            return;
        }
        MyTagFlowAdapter adapter = (MyTagFlowAdapter) mFlowLayout.getAdapter();
        if (adapter == null) {
            return;
        }
        int adapterLength = adapter.getCount();
        for (int i = 0; i < adapterLength; i++) {
            TagView tagView = (TagView) mFlowLayout.getChildAt(i);
            tagView.setChecked(false);
        }
    }


    //加载Dialog
    private Dialog loadingDialog;
    /**
     * Posts the loading timeout on the main thread; runnableLoading closes the dialog if
     * hideLoading has not done so first.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void hideLoading() {
        // The pending timeout is removed only when a showing dialog is actually dismissed.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a showing loading dialog and drops the reference, so a later showLoading
        // builds a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // Built once and reused: a 60 dp square ImageView playing the loading GIF, cancelable
            // by back or an outside tap. GifDrawable can throw IOException, which the outer catch
            // logs.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier timeout with a close after 20000 ms.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭动画
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the given intent through UiUtils after rejecting null.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity after super.onCreate.
        ButterKnife.bind(this);
    }


    public void changeConfirmColor() {
        //设置颜色
        if (tvConfirm.getText().toString().equals("已售罄")) {
            tvConfirm.setTextColor(getResources().getColor(R.color.black2));
        } else {
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * Id of the chosen spec; empty means nothing is chosen. showStoreBuyData, the spec popup and
     * both tag listeners write it, and the confirm button reads it.
     */
    String propertyID = "";
    /**
     * Second-level tags for the chosen first-level spec. A new list is built before each
     * configTagLayoutGuige2 call because that adapter captures the list reference when it is
     * created.
     */
    ArrayList<PropertyEntity> arrayListguige2 = new ArrayList<>();


    View viewLine;


    @OnClick({R.id.tv_gouwuche, R.id.tv_kefu, R.id.tv_share, R.id.tv_jiaru, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gouwuche://跳转购物车页面
                // With no "type" extra the cart screen opens; with one, the screen returns
                // RESULT_OK and closes.
                if (TextUtils.isEmpty(type)) {
                    Intent intent = new Intent(this, ShoppingCartAActivity.class);
                    startActivity(intent);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }

                break;
            case R.id.tv_jiaru://点击弹出购物车
                showXPopWindow();
                break;
            case R.id.tv_kefu:
                callStore();
                break;
        }
    }

    //弹窗拨打电话
    private void initDialog(String phone) {
        // Asks before dialing. A yes dismisses the dialog, requests CALL_PHONE, and only a grant
        // opens the dialer with a "tel:" URI; ACTION_DIAL shows the number without placing the
        // call.
        dialog1 = DialogUtil.showCommonConfirm(NewStockStoreCommodityDetailActivity.this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(NewStockStoreCommodityDetailActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    // NEW_TASK lets the dialer start in its own task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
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
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        dialog1.show();


    }


    /**
     * One summary string per activity group, prefixed "单品:" or "品牌:"; showStoreBuyData rebuilds it
     * and configTagLayoutGoods renders it.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();

    PopupWindow mPopupWindowHuodong;


    //弹出满减和套餐活动
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> list) {
        // Clearing first keeps repeated calls from piling up old activities in the shared list.
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(contentView);
        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mPopupWindowHuodong.setOutsideTouchable(true);
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);

        RecyclerView recyclerviewHuodong = contentView.findViewById(R.id.recyclerview_houdong1);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            mPopupWindowHuodong.dismiss();
        });

        recyclerviewHuodong.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewHuodong.setAdapter(adapterHuodong);
        // Items are added after the adapter is attached, then notifyDataSetChanged makes the
        // RecyclerView read them.
        goodsActivityBeans.addAll(list);
        adapterHuodong.notifyDataSetChanged();
        //设置添加屏幕的背景透明度
        mPopupWindowHuodong.setOnDismissListener(() -> ViewUtils.backgroundAlpha(NewStockStoreCommodityDetailActivity.this, 1f)); //pop缩小时，背景为正常透明度

        // Dims the screen to 0.9 while the popup shows; the dismiss listener sets it back to 1.
        ViewUtils.backgroundAlpha(this, 0.9f);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);


    }


    @Override
    public void showStoreBuyData(Goodsdetail productCount) {

        // Stored before the id check, so an empty-id record still replaces productCount, and the
        // share button's guard then ignores taps.
        this.productCount = productCount;
        // An empty id returns early and leaves every other part of the screen as the previous load
        // set it.
        if (TextUtils.isEmpty(productCount.getId())) {//获取之前先判断商品是否下架。
            return;
        }
        // Type "1" builds the full delivery text with stock and promise times through initJDView;
        // other types show only the raw delivery address.
        if (productCount.getType().equals("1")) {//京东商品
            //显示京东物流
            if (productCount.getJd_extra() != null) {
                initJDView(productCount.getJd_extra());
            }
        } else {//非京东商品

            if (productCount.getJd_extra() != null) {
                rlSongzhi.setVisibility(View.VISIBLE);
                songzhi1.setText(productCount.getJd_extra().getAddress());
            }

        }


        if (!StringUtils.isEmpty(productCount.getAgent_name())) {
            tvGyName.setText("" + productCount.getAgent_name());
        }
        if (!TextUtils.isEmpty(productCount.getAgent_thumb())) {
            ImageUrl.setImageURL(this, ivGyImg, productCount.getAgent_thumb(), 0);
        }


        //设置banner图
        if (productCount.getPhotos() != null && productCount.getPhotos().size() > 0) {
            initBannar(productCount.getPhotos(), "");
        } else {
            initBannar(null, productCount.getThumb());
        }


        // A threshold of 99 shows "满99元免邮"; with no threshold the row is hidden.
        if (!TextUtils.isEmpty(productCount.getSendprice())) {
            rlYunfei.setVisibility(View.VISIBLE);
            tvYunfei.setText("满" + productCount.getSendprice() + "元免邮");
        } else {
            rlYunfei.setVisibility(View.GONE);
        }


        // giftBeans is cleared before the record is read again, and its size decides the gift row
        // further down.
        giftBeans.clear();
        initView(productCount);

        goodsArrayListandbrandArrayList.clear();
        // New lists on every load; showActivity and HDCommentPopup read these fields, so they must
        // exist before the activity row can be tapped.
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();

        //活动
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity().size() > 0) {//活动不为空，有活动
            // Only the last entry of each group's lists supplies the summary text, while all
            // entries go into the detail list; a group with three tiers adds one summary built
            // from index 2 and three detail rows.
            for (int i = 0; i < productCount.getActivity().getGoods_activity().size(); i++) {//单品
                if (productCount.getActivity().getGoods_activity().get(i).getLists() != null) {
                    if (productCount.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                        int size = productCount.getActivity().getGoods_activity().get(i).getLists().size();
                        Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean listsBean = productCount.getActivity().getGoods_activity().get(i).getLists().get(size - 1);

                        goodsArrayListandbrandArrayList.add("单品:" + Constants.getStoreProActTypeDetails(listsBean.getType(), listsBean.getBuy(), listsBean.getDerate()));
                        getGoodsActivityBeans.addAll(productCount.getActivity().getGoods_activity().get(i).getLists());
                    }
                }
            }
        }
        // Brand groups follow the same rule as product groups, with the "品牌:" prefix and the
        // getbandActivityBeans list.
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getBrand_activity().size() > 0) {//活动不为空，有活动
            for (int i = 0; i < productCount.getActivity().getBrand_activity().size(); i++) {//品牌
                if (productCount.getActivity().getBrand_activity().get(i).getLists() != null) {
                    if (productCount.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                        int size = productCount.getActivity().getBrand_activity().get(i).getLists().size();
                        Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean listsBean = productCount.getActivity().getBrand_activity().get(i).getLists().get(size - 1);

                        goodsArrayListandbrandArrayList.add("品牌:" + Constants.getStoreProActTypeDetails(listsBean.getType(), listsBean.getBuy(), listsBean.getDerate()));
                        getbandActivityBeans.addAll(productCount.getActivity().getBrand_activity().get(i).getLists());
                    }
                }
            }

        }
        // The activity row appears when either list has entries.
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }

        //点击单品弹出活动窗口
        configTagLayoutGoods(tagflowlayoutDanpin);
        rlDanpin.setOnClickListener(view -> {
            showActivity();
        });


        // propertyString and propertyBeans are rebuilt together because they must stay
        // index-aligned.
        propertyBeans.clear();
        propertyString.clear();

        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            //有属性
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(new PropertyEntity(propertyBeans.get(i).getProperty_name(), propertyBeans.get(i).getInventory()));
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {
            //无属性
            Goodsdetail.PropertyBean propertyBean = new Goodsdetail.PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(productCount.getThumb());
            propertyBean.setPrice(productCount.getReal_price());
            propertyBean.setInventory(productCount.getInventory());
            propertyBean.setProperty_name(productCount.getName());
            propertyString.add(new PropertyEntity(productCount.getName(), productCount.getInventory()));
            propertyBeans.add(propertyBean);
            Log.e("print", "showStoreBuyData: --默认---");
        }


        // The first property is the default choice. When it has children, the first child's id and
        // price win and the summary reads, for example, "已选 红色/L".
        propertyID = propertyBeans.get(0).getId();
        AppUtils.setPriceText(this, propertyBeans.get(0).getPrice(), tvPricePifajia);
        if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
            //二级规格
            propertyID = propertyBeans.get(0).getChild().get(0).getId();
            tvGuige.setText("已选 " + propertyBeans.get(0).getProperty_name() + "/" + propertyBeans.get(0).getChild().get(0).getSpec());
            AppUtils.setPriceText(this, propertyBeans.get(0).getChild().get(0).getPrice(), tvPricePifajia);
        } else {
            propertyID = propertyBeans.get(0).getId();
            tvGuige.setText("已选：" + propertyBeans.get(0).getProperty_name());
            AppUtils.setPriceText(this, propertyBeans.get(0).getPrice(), tvPricePifajia);
        }

        //赠送商品
        if (giftBeans.size() > 0) {
            // Gift items scroll horizontally under the ZengsongAdapter layout.
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ZengsongAdapter zengsongAdapter = new ZengsongAdapter(giftBeans);
            recyclerviewZengsong.setAdapter(zengsongAdapter);
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(productCount.getContent())) {
            //初始化WebView
            initWebView(productCount.getContent());
        }
        Log.e("prints", "showStoreBuyData:商品详情： " + productCount.toString());

    }


    //初始化Banner
    private void initBannar(List<Goodsdetail.PhotosBean> photosBeans, String thumb) {
        // Every image path goes through ImageUrl.getImageUrs; a tap opens the viewer on the same
        // list at the tapped position.
        ArrayList<String> images = new ArrayList<>();
        if (photosBeans == null) {
            images.add(ImageUrl.getImageUrs(thumb));
        } else {
            for (int i = 0; i < photosBeans.size(); i++) {
                images.add(ImageUrl.getImageUrs(photosBeans.get(i).getPhoto()));
            }
        }
        //banner
        detailBanner.setIndicatorGravity(4);//设置指示器位置（当banner模式中有指示器时）
        detailBanner.setImages(images) //设置图片集合
                .setImageLoader(new GlideImageLoader2(0))
                .setDelayTime(4000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        showImageView(images, position);
                    }
                }).start();
    }


    private String getHtmlData(String bodyHTML) {
        // Wraps a body fragment in a page that fixes the viewport width, turns off user zoom, and
        // caps image width at the screen width.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width:100% !important; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body style:'height:auto;max-width: 100%; width:auto;'>" + bodyHTML + "</body></html>";
    }

    private void initWebView(String webData) {
        webview.setVisibility(View.VISIBLE);
        // The interface name "jsCallJavaObj" must match the name called by the script in
        // setWebImageClick. A tapped image replaces urlList with its src and opens the viewer at
        // index 0.
        webview.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(String imgSrc) {
                urlList.clear();
                urlList.add(imgSrc);
                showImageView(urlList, 0);
            }
        }, "jsCallJavaObj");

        // Click handlers can only be attached once the page has loaded, so the script is injected
        // from onPageFinished.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // html加载完成之后，添加监听图片的点击js函数
                setWebImageClick(view);
            }
        });
        // JavaScript is needed for the injected image-click script; zoom is off and SINGLE_COLUMN
        // reflows the text to the view width at a 14 px base font size.
        final WebSettings webSettings = webview.getSettings();
        //开启js支持
        webSettings.setJavaScriptEnabled(true);
        //设置悬浮放大按钮
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //自适应屏幕
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);

        //缩放工具支持
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局

        webSettings.setMinimumFontSize(14);
        webSettings.setDefaultFontSize(14);
        // Prepends a style block that gives images full width and 15 px margins, so the final page
        // is the style header, then the content inside body, then the closing html tag.
        String css = "<html><header>" +
                "<style type=\"text/css\">" +
                " img {" +
                "width:100%;" +
                "height:auto;" +
                "}" +
                "body {" +
                "margin-right:15px;" +
                "margin-left:15px;" +
                "margin-top:15px;" +
                "}" +
                "</style>" +
                "</header>";

        webData = "<body>" + webData + "</body></html>";

        webData = css + webData;
        //基地址baseUrl中添加域名头
        //因为，本来是完整地址的图片，现在变成了相对地址，所以，这样会造成图片显示不出来，
        //所以，setDataBaseUrl添加头部路径，图片的完整地址就等于基地址加上图片的相对地址路径
        if (webview != null) {
            // The base URL lets relative image paths in the content resolve; the data is loaded as
            // UTF-8 HTML.
            webview.loadDataWithBaseURL("http://static.petstore.example/", webData, "text/html", "utf-8", null);
        }

    }

    private void setWebImageClick(WebView view) {
        if (webview != null) {
            // Attaches an onclick to every img that passes its src to showBigImg; it runs again
            // after each page load, so later loads get handlers too.
            webview.loadUrl("javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].onclick=function(){" +
                    "window.jsCallJavaObj.showBigImg(this.src);" +
                    "}" +
                    "}" +
                    "})()");
        }
    }


    @Override
    public void showStockStoreProduct(StockStoreProduct product) {
        Log.e("print", "showStockStoreProduct:添加成功 " + product.toString());
        // A non-null count means the item was added: the spec popup closes, the badge shows, the
        // count is fetched again, and a cart toast appears.
        if (product.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            tvBuyNum.setVisibility(View.VISIBLE);
            mPresenter.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showCartsp(StockStoreProduct product) {
        // A null count leaves the badge as it was.
        if (product.getNumbers() != null) {
            tvBuyNum.setVisibility(TextView.VISIBLE);
            tvBuyNum.setText(product.getNumbers());
        }
    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextra) {
        // Applies delivery data for the newly chosen spec, as requested by CheckJDdelivery.
        if (jdextra != null) {
            initJDView(jdextra);
        }
    }


    //京东物流
    private void initJDView(Goodsdetail.JdextraBean jdextra) {
        // Builds HTML for the delivery row. Address "北京朝阳区", state "1" and promises ["明天"] give
        // the address, a line break, a red bold "现货", then "，预计明天送达". Each promise adds its own
        // "，预计" and one "送达" closes the list. Any state other than "0" or "1" adds no stock line.
        // An empty address leaves the row visible but its text unchanged.
        rlSongzhi.setVisibility(View.VISIBLE);
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(jdextra.getAddress())) {
            sb.append(jdextra.getAddress().trim());
            if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("1")) {
                sb.append("<br/> <strong><font color='#FE293F'>" +
                        "现货" +
                        "</font></strong>");
            } else if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("0")) {
                sb.append("<br/> <strong><font color='#FE293F'>" +
                        "暂时缺货" +
                        "</font></strong>");
            }
            if (jdextra.getPromise_time() != null) {
                if (jdextra.getPromise_time().size() > 0) {
                    for (int i = 0; i < jdextra.getPromise_time().size(); i++) {
                        sb.append("，预计" + jdextra.getPromise_time().get(i).trim());
                    }
                    sb.append("送达");
                }
            }

            songzhi1.setText(Html.fromHtml(sb.toString()));
        }
    }

    //调用京东查询合适物流
    public void CheckJDdelivery(String PropertyID) {
        // An empty spec id sends no request, so deselecting a spec does not query delivery.
        if (!TextUtils.isEmpty(PropertyID)) {
            mPresenter.getCheckJDdelivery(PropertyID);
        }
    }

    PopupWindow mPopupWindowGuige;

    /**
     * Built once in initJdAddressView and shown again by showJDAddress.
     */
    BasePopupView jdAddressBottomPopup;

    public void share() {
        // Builds a share sheet with WeChat, copy-link and cancel options, dims the screen to 0.8
        // while it shows, and restores full brightness on dismiss.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(contentView);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);

        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewStockStoreCommodityDetailActivity.this, 1f);
            }
        });

        LinearLayout llWeixin = contentView.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = contentView.findViewById(R.id.ll_copy);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

        llWeixin.setOnClickListener(v -> {
            shareWinxin();
            mPopupWindow1.dismiss();
        });
        llCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the product's share URL as plain text.
            cm.setPrimaryClip(ClipData.newPlainText("text", productCount.getShare_url()));
            DialogUtil.showCompleted("复制成功");
            mPopupWindow1.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
        });

        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(NewStockStoreCommodityDetailActivity.this, 0.8f);
        }
    }

    /**
     * Only logs share progress; nothing on screen depends on it.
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

    public void shareWinxin() {
        // The thumbnail is the product thumb when there is one, otherwise the launcher icon
        // decoded and recoloured by BitmapUtil.changeColor; the title and the description both use
        // the product name.
        UMWeb web = new UMWeb(productCount.getShare_url());
        if (!TextUtils.isEmpty(productCount.getThumb())) {
            web.setThumb(new UMImage(this, ImageUrl.getImageUrs(productCount.getThumb())));
        } else {
            InputStream launcherIn = getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap tb1 = BitmapFactory.decodeStream(launcherIn);
            try {
                launcherIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //更换背景颜色
            tb1 = BitmapUtil.changeColor(tb1);
            web.setThumb(new UMImage(this, tb1));
        }
        web.setTitle(productCount.getName());//标题
        web.setDescription(productCount.getName());//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }


    /**
     * Gift row item: the name plus a thumb with a rounded background of radius 5, loaded with
     * corner value 10.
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
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(5);
            shape.setStroke(0, Color.parseColor("#00FFFFFF"));
            iv.setBackgroundDrawable(shape);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 10);
        }
    }

    /**
     * Java side of the "jsCallJavaObj" bridge; showBigImg receives the src of the tapped web
     * image.
     */
    private interface JsCallJavaObj {
        void showBigImg(String imgSrc);
    }

    private void callStore() {
        // Opens the contact sheet and keeps it in callStorePopupView.
        callStorePopupView = new XPopup.Builder(NewStockStoreCommodityDetailActivity.this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();

    }

    BasePopupView callStorePopupView;

    /**
     * Contact sheet: online service opens WebActivity2 on a chat page, the call row shows the
     * service number from UserManage and opens initDialog, and cancel dismisses the sheet.
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(@NonNull Context context) {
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
            LinearLayout lineaylayout_online = findViewById(R.id.ll_online);
            TextView tv_call = findViewById(R.id.tv_call);
            TextView tv_cancel_call = findViewById(R.id.tv_cancel_call);
            lineaylayout_online.setOnClickListener(view1 -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN");
                startActivity(intent);

            });
            // The number is read from UserManage each time the sheet is created.
            tv_call.setText("拨打:" + UserManage.getInstance().getPhoneCustomerService());
            tv_call.setOnClickListener(view12 -> {
                initDialog(UserManage.getInstance().getPhoneCustomerService());
            });
            tv_cancel_call.setOnClickListener(view13 -> {
                dismiss();
            });
        }
    }

    //轮播图片查看
    public void showImageView(ArrayList<String> imgSrcList, int pos) {
        // Opens the image viewer at pos over the full list.
        Intent intent = new Intent(this, ShowImageFromDetailActivity.class);
        intent.putExtra("pos", pos);
        intent.putStringArrayListExtra("ImgSrcList", imgSrcList);
        startActivity(intent);
    }

    /**
     * Tag item: spec label plus inventory string. An empty inventory or "0" marks a first-level
     * tag out of stock; only an empty inventory marks a second-level tag.
     */
    public class PropertyEntity {
        public String property;
        public String kucun;

        public PropertyEntity(String property, String kucun) {
            this.property = property;
            this.kucun = kucun;
        }
    }

    //规格选择弹窗
    class PagerBottomPopup extends BottomPopupView {
        /**
         * Spec popup. onCreate assigns the activity's popup fields, builds both tag levels, and
         * selects the spec at the position found for propertyID. The confirm button adds
         * propertyID with the quantity in tvNum.
         */
        private Context context;

        public PagerBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.new_stockstorecommodity_kucun_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            MyTagFlowLayout flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            // These assignments must come before configTagLayoutGuige1, which writes to tvConfirm,
            // tvNum and tvWindowKucun.
            tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            tvNum = findViewById(R.id.tv_number);//数量
            TextView tvAdd = findViewById(R.id.tv_add);//加
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> {
                // Dismisses through the activity field, which holds this popup.
                basePopupView.dismiss();
            });
            tvWindowKucun.setVisibility(View.VISIBLE);
            if (productCount != null) {
                tvWindowChicun.setText(productCount.getName());
            }

            //减少数量，最少为1
            tvSubtract.setOnClickListener(view -> {
                // Keeps the quantity at least 1. A zero or negative value resets to 1, and 1 stays 1
                // because 1 - 1 = 0 is replaced by 1. For example 5 becomes 4.
                if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
                    tvNum.setText("1");
                } else {
                    int num = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (num == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText("" + num);
                    }
                }
            });
            //点击数量弹出输入框
            tvNum.setOnClickListener(view -> {
                // Opens a number dialog prefilled with the current quantity and writes the entered
                // value back into tvNum.
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", "" + num, content -> tvNum.setText("" + content));
            });
            //增加数量
            tvAdd.setOnClickListener(view -> {
                // Quantity 3 becomes 4; any value of 0 or below is reset to 1.
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num > 0) {
                    num++;
                    tvNum.setText("" + num);
                } else {
                    tvNum.setText("1");
                }
            });
            //加入购物车
            tvConfirm.setOnClickListener(view -> {
                // With no spec chosen, a built single spec (its name equals the product name) is
                // added with an empty property id; otherwise type "1" requires a choice, and other
                // types are added without one.
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals(productCount.getName())) {
                        mPresenter.addStockStoreProduct(NewStockStoreCommodityDetailActivity.this.id, "", "" + Integer.parseInt(tvNum.getText().toString()));
                    } else if (productCount.getType().equals("1")) {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    } else {
                        mPresenter.addStockStoreProduct(NewStockStoreCommodityDetailActivity.this.id, "", "" + Integer.parseInt(tvNum.getText().toString()));
                    }
                } else {
                    // The quantity text is parsed to an int and sent as a string together with the
                    // chosen spec id.
                    mPresenter.addStockStoreProduct(NewStockStoreCommodityDetailActivity.this.id, propertyID, "" + Integer.parseInt(tvNum.getText().toString()));
                }
            });
            // Must be found before configTagLayoutGuige1, whose listener shows and hides this
            // layout.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            // This call sets propertyID to the first property's id, so the search below starts
            // from that value.
            configTagLayoutGuige1(flowlayoutGuige1);
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);

            //查找当前选中规格所在的一级、二级下标
            int position;
            int childPosition;
            search:
            {
                // Finds which first-level spec, and which child, propertyID belongs to. A direct
                // match on property 1 leaves position 1 and child 0; a match on child 1 of
                // property 2 gives position 2 and child 1; no match gives 0 and 0.
                if (productCount.getProperty() != null && productCount.getProperty().size() > 0) {
                    Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                    if (!TextUtils.isEmpty(propertyID)) {
                        position = 0;
                        int matchedPosition = 0;
                        childPosition = 0;
                        for (; position < productCount.getProperty().size(); position++) {
                            Goodsdetail.PropertyBean propertyBean = productCount.getProperty().get(position);
                            if (propertyBean.getId().equals(propertyID)) {
                                Log.e("print", "当前选择的规格: " + propertyBean.getSpec());
                                // Leaving the labelled block keeps the loop's position, with
                                // childPosition still 0.
                                break search;
                            }
                            if (propertyBean.getChild() != null && propertyBean.getChild().size() > 0) {
                                for (int j = 0; j < propertyBean.getChild().size(); j++) {
                                    if (propertyBean.getChild().get(j).getId().equals(propertyID)) {
                                        Log.e("print", "当前选择的规格:--- " + propertyBean.getChild().get(j).getSpec());
                                        matchedPosition = position;
                                        childPosition = j;
                                        // Only the inner loop stops; the outer scan continues, so
                                        // the last matching child wins.
                                        break;
                                    }
                                }
                            }
                        }
                        position = matchedPosition;
                    } else {
                        position = 0;
                        childPosition = 0;
                    }
                } else {
                    position = 0;
                    childPosition = 0;
                }
            }

            // The built single spec always uses index 0 and its first child, so childPosition
            // plays no part here.
            if (propertyBeans.get(position).getProperty_name().equals(productCount.getName())) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(new PropertyEntity(propertyBeans.get(0).getChild().get(i).getSpec(), propertyBeans.get(0).getChild().get(i).getInventory()));
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, position, childPosition);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }
            } else if (propertyBeans.get(position).getChild() != null && propertyBeans.get(position).getChild().size() > 0) {
                Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(position).getChild().get(childPosition);
                propertyID = childBean.getId();
                Log.e("print", "小规格id为=====: " + propertyID);
                AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                arrayListguige2 = new ArrayList<>();
                for (int i = 0; i < propertyBeans.get(position).getChild().size(); i++) {
                    arrayListguige2.add(new PropertyEntity(propertyBeans.get(position).getChild().get(i).getSpec(), propertyBeans.get(position).getChild().get(i).getInventory()));
                }
                viewLine.setVisibility(View.VISIBLE);
                flowlayoutGuige2.setVisibility(View.VISIBLE);
                configTagLayoutGuige2(flowlayoutGuige2, position, childPosition);
            } else {
                // A spec without children shows its own price and image and hides the second
                // level.
                viewLine.setVisibility(View.GONE);
                flowlayoutGuige2.setVisibility(View.GONE);
                propertyID = propertyBeans.get(position).getId();
                AppUtils.setPriceText(context, propertyBeans.get(position).getPrice(), tvWindowPrice);
                ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(position).getImg(), 4);
            }
        }
    }

    //单品优惠详情
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    /**
     * Detail lists for the product and brand activities, assigned in showStoreBuyData before any
     * listener that reads them is set.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;

    void configTagLayoutGoods(TagFlowLayout mFlowLayout) {
        // Old summaries are removed first so repeated loads do not stack them; each summary
        // becomes a TextView with 8 px margins, and a tap on the row opens the activity popup.
        flowlayout_huodong.removeAllViews();

        for (int i = 0; i < goodsArrayListandbrandArrayList.size(); i++) {//key1 添加布局
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.flowlayout_item16, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 8, 8, 8);
            tv.setLayoutParams(layoutParams);
            tv.setText(goodsArrayListandbrandArrayList.get(i));
            flowlayout_huodong.addView(tv);
        }

        flowlayout_huodong.setOnClickListener(v -> {
            showActivity();
        });

    }


    //点击单品弹出单品活动与品牌活动
    private void showActivity() {
        // The popup opens only when at least one of the two lists has entries.
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(NewStockStoreCommodityDetailActivity.this)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .asCustom(new HDCommentPopup(this))
                    .show();
        }
    }


    /**
     * Activity detail sheet with a product-activity list and a brand-activity list, each hidden
     * when empty.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(@NonNull Context context) {
            super(context);
            this.context = context;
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
            RecyclerView recyclerview_Danpin = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView recyclerview_pinpai = findViewById(R.id.rl_recyclerview_pinpai);
            recyclerview_Danpin.setLayoutManager(new GridLayoutManager(this.context, 1));
            recyclerview_pinpai.setLayoutManager(new GridLayoutManager(this.context, 1));
            RelativeLayout rl_danpin = findViewById(R.id.rl_danpin);
            RelativeLayout rl_pinpai = findViewById(R.id.rl_pinpai);
            iv_close.setOnClickListener(v -> {
                dismiss();
            });
            // The divider is shown only together with the product section.
            if (getGoodsActivityBeans.size() > 0) {
                rl_danpin.setVisibility(View.VISIBLE);
                recyclerview_Danpin.setAdapter(new CommentPopupAdapter(getGoodsActivityBeans));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rl_danpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                recyclerview_pinpai.setAdapter(new CommentPopupAdapter(getbandActivityBeans));
                rl_pinpai.setVisibility(View.VISIBLE);
            } else {
                rl_pinpai.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {

        }

        @Override
        protected int getMaxHeight() {
            // Caps the sheet at 55% of the window; a 2000 px window allows 1100 px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.55f);
        }
    }

    //规格2层
    ArrayList<PropertyEntity> propertyString = new ArrayList<>();
    /**
     * Parallel lists: entry i of propertyString holds the label and inventory of propertyBeans
     * entry i, so a tag position indexes straight into propertyBeans.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();

    void configTagLayoutGuige1(MyTagFlowLayout mFlowLayout1) {
        // Clears old checks, allows one choice, checks tag 0, and makes the first property the
        // current spec before any listener fires.
        setUnSelect(mFlowLayout1);
        mFlowLayout1.setMaxSelectCount(1);
        adapterguige1 = new MyTagFlowAdapter<PropertyEntity>(propertyString) {
            @Override
            public View getView(MyTagFlowLayout parent, int position, PropertyEntity item) {
                RelativeLayout tagView = (RelativeLayout) LayoutInflater.from(NewStockStoreCommodityDetailActivity.this).inflate(//key1 添加布局
                        R.layout.flowlayout_item_quehuo, mFlowLayout1, false);//内容
                TextView tv_guigename = tagView.findViewById(R.id.tv_guige);//内容
                tv_guigename.setText(item.property);

                TextView tv_quehuo = tagView.findViewById(R.id.tv_quehuo);//缺货
                if (TextUtils.isEmpty(item.kucun)) {
                    tv_quehuo.setVisibility(View.VISIBLE);
                } else {
                    if (item.kucun.equals("0")) {
                        tv_quehuo.setVisibility(View.VISIBLE);
                    } else {
                        tv_quehuo.setVisibility(View.GONE);
                    }
                }
                return tagView;
            }
        };
        mFlowLayout1.setAdapter(adapterguige1);
        adapterguige1.setSelectedList(0);

        //默认选中
        propertyID = propertyBeans.get(0).getId();

        //设置库存类型

        AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);

        //设置文字变色
        changeConfirmColor();

        mFlowLayout1.setOnSelectListener(new MyTagFlowLayout.OnSelectListener() {//key5 添加监听方法
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With one selection allowed, the set holds at most one Integer; it is turned into
                // an int by way of its string form.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int index = Integer.parseInt(("" + objects[0]).trim());
                    tvGuige.setText("已选：" + propertyBeans.get(index).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + index);
                    // 根据下标 此处显示 二级规格
                    if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                        // 有二级规格
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                            arrayListguige2.add(new PropertyEntity(propertyBeans.get(index).getChild().get(i).getSpec(), propertyBeans.get(index).getChild().get(i).getInventory()));
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, index, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        //切换大属性的规格的时候
                        propertyID = propertyBeans.get(index).getId();
                        AppUtils.setPriceText(NewStockStoreCommodityDetailActivity.this, propertyBeans.get(index).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index).getInventory(), productCount);

                        //设置文字变色
                        changeConfirmColor();

                        ImageUrl.setImageURL2(NewStockStoreCommodityDetailActivity.this, ivWindow, propertyBeans.get(index).getImg(), 0);
                        AppUtils.setPriceText(NewStockStoreCommodityDetailActivity.this, propertyBeans.get(index).getPrice(), tvPricePifajia);
                        CheckJDdelivery(propertyID);
                    }

                } else {
                    //回复默认大图与二级价格
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);//隐藏二级布局
                    ImageUrl.setImageURL2(NewStockStoreCommodityDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productCount.getName());
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });

    }

    /**
     * Builds the second level for first-level position index. Child num supplies the shown image,
     * price, confirm state, summary and propertyID.
     */
    void configTagLayoutGuige2(MyTagFlowLayout mFlowLayout2, int index, int num) {
        // 根据下标 此处显示 二级规格
        mFlowLayout2.setMaxSelectCount(1);
        adapterguige2 = new MyTagFlowAdapter<PropertyEntity>(arrayListguige2) {
            @Override
            public View getView(MyTagFlowLayout parent, int position, PropertyEntity item) {
                RelativeLayout tagView = (RelativeLayout) LayoutInflater.from(NewStockStoreCommodityDetailActivity.this).inflate(//key1 添加布局
                        R.layout.flowlayout_item_quehuo, mFlowLayout2, false);//内容
                TextView tv_guigename = tagView.findViewById(R.id.tv_guige);//内容
                tv_guigename.setText(item.property);
                TextView tv_quehuo = tagView.findViewById(R.id.tv_quehuo);//缺货
                // A second-level tag is marked out of stock only when its inventory is empty; "0"
                // is not treated as out of stock here.
                if (TextUtils.isEmpty(item.kucun)) {
                    tv_quehuo.setVisibility(View.VISIBLE);
                } else {
                    tv_quehuo.setVisibility(View.GONE);
                }
                return tagView;
            }
        };
        mFlowLayout2.setAdapter(adapterguige2);

        adapterguige2.setSelectedList(0);
        //默认大图变为二级大图
        ImageUrl.setImageURL2(NewStockStoreCommodityDetailActivity.this, ivWindow, propertyBeans.get(index).getChild().get(num).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(num);
        propertyID = childBean.getId();
        AppUtils.setPriceText(NewStockStoreCommodityDetailActivity.this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);

        //设置文字变色
        changeConfirmColor();


        tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());
        AppUtils.setPriceText(NewStockStoreCommodityDetailActivity.this, childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(NewStockStoreCommodityDetailActivity.this, ivWindow, childBean.getImg(), 0);

        mFlowLayout2.setOnSelectListener(new MyTagFlowLayout.OnSelectListener() {//key5 添加监听方法
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    // The listener closes over index, so it always looks up children of the
                    // first-level spec this layout was built for.
                    int index2 = Integer.parseInt(("" + objects[0]).trim());

                    //价格  大图  二级标题
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(index2);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(NewStockStoreCommodityDetailActivity.this, childBean.getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
                    changeConfirmColor();
                    ImageUrl.setImageURL2(NewStockStoreCommodityDetailActivity.this, ivWindow, propertyBeans.get(index).getChild().get(index2).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());
                    AppUtils.setPriceText(NewStockStoreCommodityDetailActivity.this, propertyBeans.get(index).getChild().get(index2).getPrice(), tvPricePifajia);
                    CheckJDdelivery(propertyID);
                } else {
                    //回复默认大图与二级价格
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index).getInventory(), productCount);
                    //设置文字变色
                    changeConfirmColor();
                    ImageUrl.setImageURL2(NewStockStoreCommodityDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name());
                    AppUtils.setPriceText(NewStockStoreCommodityDetailActivity.this, productCount.getSellprice(), tvPricePifajia);
                }
            }
        });


    }

    @BindView(R.id.flowlayout_huodong)
    LinearLayout flowlayout_huodong;

    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;

    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    /**
     * Gift items shown by ZengsongAdapter; showStoreBuyData clears the list on each load.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();
    /**
     * Single-image list reused by the web image-click bridge.
     */
    ArrayList<String> urlList = new ArrayList<>();
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    AddressSelector selector;
    @BindView(R.id.songzhi1)
    TextView songzhi1;

    /**
     * The location callback in getBaiDuData fills province, city and district.
     */
    String province = "";
    String provinceId = "";
    String city = "";
    String cityId = "";
    String district = "";
    String districtId = "";


    private void initEvent() {
    }

    //获取地址编码
    public void getAddress() {

    }

    /**
     * Supplies the address picker. Provinces come from arrayLists as they stand; cities, counties
     * and streets are fetched with AddAdressModel.getAddress using the parent id and levels "2",
     * "3" and "4", then mapped to picker models.
     */
    private class TestAddressProvider implements AddressProvider {


        @Override
        public void provideProvinces(@NonNull AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, @NonNull AddressReceiver<City> addressReceiver) {
            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                    new Gson(), BaseApplication.GetAppContext());
            // The io subscribeOn is nearest the source, so the request runs on io; results are
            // delivered on the main thread. Errors go to the app's rxErrorHandler and the receiver
            // is not called.
            model.getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList<City> cities = new ArrayList<>();
                            for (int i = 0; i < address1s.size(); i++) {
                                City city = new City();
                                city.id = address1s.get(i).getId();
                                city.name = address1s.get(i).getName();
                                cities.add(city);
                            }
                            addressReceiver.send(cities);
                        }
                    });
        }

        @Override
        public void provideCountiesWith(int cityId, @NonNull AddressReceiver<County> addressReceiver) {
            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                    new Gson(), BaseApplication.GetAppContext());
            model.getAddress(UserManage.getInstance().getUser().token, cityId + "", "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList<County> countys = new ArrayList<>();
                            for (int i = 0; i < address1s.size(); i++) {
                                County county = new County();
                                county.id = address1s.get(i).getId();
                                county.name = address1s.get(i).getName();
                                countys.add(county);
                            }
                            addressReceiver.send(countys);
                        }
                    });
        }

        @Override
        public void provideStreetsWith(int countyId, @NonNull AddressReceiver<Street> addressReceiver) {
            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                    new Gson(), BaseApplication.GetAppContext());
            model.getAddress(UserManage.getInstance().getUser().token, countyId + "", "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList<Street> countys = new ArrayList<>();
                            for (int i = 0; i < address1s.size(); i++) {
                                Street county = new Street();
                                county.id = address1s.get(i).getId();
                                county.name = address1s.get(i).getName();
                                countys.add(county);
                            }
                            addressReceiver.send(countys);
                        }
                    });
        }
    }

    public void sup() {

    }

    /**
     * Province list that TestAddressProvider passes to the picker.
     */
    ArrayList<Province> arrayLists;

    /**
     * Hosts the AddressSelector's view inside its frame; the close icon dismisses the sheet.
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

            ImageView iv_close = findViewById(R.id.iv_close);
            iv_close.setOnClickListener(view -> {
                dismiss();
            });
        }
    }

    //初始化京东地址
    private void initJdAddressView() {
        // The picker reports back through onAddressSelected on this activity; the popup is only
        // built here and shown later by showJDAddress.
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());


        jdAddressBottomPopup = (new XPopup.Builder(NewStockStoreCommodityDetailActivity.this).moveUpToKeyboard(false)

                .asCustom(new JdAddressBottomPopup(this)));

    }


    //地址弹窗适配器
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        /**
         * Saved-address row. The text includes the town when present, else the county, else just
         * province and city, always ending with the street address; is_default "1" shows the
         * selected icon.
         */
        public MyAddressAdapter(@Nullable List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tvNameAndPhone = helper.getView(R.id.name_and_phone);
            TextView tvAddress = helper.getView(R.id.address);
            tvNameAndPhone.setText(item.getTruename() + "      " + item.getPhone());
            if (!TextUtils.isEmpty(item.getTown())) {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
            } else {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getAddress());
            }

            if (TextUtils.equals(item.getIs_default(), "1")) {//默认
                iv.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                iv.setImageResource(R.mipmap.group);
            }
        }
    }


    @BindView(R.id.view_address)
    View viewAddress;
    /**
     * Set by AddressBottomPopup.onCreate; showAddressDatas and showAddressList bind to whichever
     * list the latest popup created.
     */
    RecyclerView recyclerviewAddress;
    BasePopupView addressPopupView;

    /**
     * Saved-address sheet. Creating it requests the address list; "other" opens AddAddressActivity
     * with request code 2, so coming back reloads the detail, and closes the sheet.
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
            ImageView iv_close = findViewById(R.id.iv_close);
            recyclerviewAddress = findViewById(R.id.recyclerview_address);
            iv_close.setOnClickListener(view -> {
                dismiss();
            });
            TextView tv_qita = findViewById(R.id.tv_qita);
            tv_qita.setOnClickListener(view -> {
                Intent i = new Intent(context, AddAddressActivity.class);
                startActivityForResult(i, 2);
                dismiss();
            });
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));

            getAddressList();
        }
    }
}
