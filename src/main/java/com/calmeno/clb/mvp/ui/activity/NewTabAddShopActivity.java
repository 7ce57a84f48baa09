/*
 * Runs one shop form in three modes chosen by the intent extra "type": "0" adds a shop, "1" edits
 * the Shop passed as "data", and "2" shows that shop read-only. Province and city lists come back
 * from the presenter as JSON strings. In edit and view modes the shop's stored province id
 * triggers the city request, and its stored city id then selects the city. The coordinates are
 * kept as two strings and can be set by a one-shot device location, a tap on the map or a place
 * picked in MapSiteSelectActivity. A map tap or a picked place goes through reverse geocoding to
 * fill tvMap and place the single marker, and submit validates the form and hands a parameter map
 * to the presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabAddShopComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabAddShopContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewProvince;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.NewTabAddShopPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the contract's view. The presenter calls back showProvinceData, showCityListsData,
 * savaState and the loading methods, and all of them update the same fields this form reads in
 * submit.
 */
public class NewTabAddShopActivity extends BaseActivity<NewTabAddShopPresenter> implements NewTabAddShopContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tv_nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.mapview_baidu)
    MapView mMapView;
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Kept in a field so the confirm button's callback inside showLacationTip can dismiss the very
     * dialog that created it.
     */
    Dialog dialogmap;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.togbtn_sync_service)
    CheckBox togbtnSyncService;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.togbtn_sync_product)
    CheckBox togbtnSyncProduct;
    @BindView(R.id.tv_map)
    TextView tvMap;
    /**
     * Taken from mMapView in initMap. mapAddOverlay and initMapView both draw on it.
     */
    BaiduMap mBaiduMap;
    @BindView(R.id.togbtn_is_share)
    CheckBox togbtnIsShare;
    @BindView(R.id.rl_search_site)
    RelativeLayout rlSearchSite;
    @BindView(R.id.tv_shengfen)
    TextView tvShengfen;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.iv_start_loc)
    ImageView ivStartLoc;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Both lists stay null until the presenter answers, and become empty lists when the answer is
     * empty. The picker methods guard against null before building dialog items.
     */
    ArrayList<NewProvince> newProvinces, citys;
    private LocationClient mLocationClient = null;
    private MyLocationListener myListener;
    /**
     * An empty string means nothing is chosen yet. seleteCity refuses to open while provice_id is
     * empty, and submit rejects an empty cityid. Values come from the wheel pickers or from the
     * edited shop.
     */
    String provice_id = "", cityid = "";

    GeoCoder mSearch;
    /**
     * Holds the mode string "0", "1" or "2", read once in initData. Map taps, submit, the list
     * callbacks and savaState all branch on it.
     */
    String type = "";
    Shop shop;
    /**
     * Coordinates stay strings so they can be sent as request parameters unchanged. Empty means
     * unknown, and mapAddOverlay then draws nothing.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Built lazily on the first showLoading and reused afterwards. hideLoading, closeDialog and
     * onDestroy close it.
     */
    private Dialog loadingDialog;
    /**
     * Created with the activity, so it posts to the main looper. It carries only the loading
     * timeout runnable.
     */
    private Handler mHandler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the contract view, so the presenter built by the component can
        // call back into it.
        DaggerNewTabAddShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_add_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Panning instead of resizing keeps the map and the scroll layout the same size when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(v -> {
            finish();
        });
        // The map is set up before mSearch exists. Its click listener checks mSearch for null, so
        // a very early tap is simply ignored.
        initMap();//初始化地图
        mSearch = GeoCoder.newInstance();
        // Only reverse geocoding is used here; the forward callback is left empty. The same
        // listener serves map taps, the edited shop's stored point and picked places.
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {


                //获取反地理编码结果
                Log.e("print", "onGetReverseGeoCodeResult:---地址- " + result.error);
                // An empty address stops here with a failure message, so tvMap, the coordinates
                // and the marker keep their earlier values.
                if (result.getAddress() == null || result.getAddress().equals("")) {
                    DialogUtil.showFail("定位失败，请重试或手动输入地址");
                    return;
                }
                Log.e("print", "onGetReverseGeoCodeResult:---- " + result.getAddressDetail().toString());
                Log.e("print", "onGetReverseGeoCodeResult:---- " + result.getAddressDetail().province);
                Log.e("print", "onGetReverseGeoCodeResult:---- " + result.getAddressDetail().city);
                Log.e("print", "onGetReverseGeoCodeResult:---- " + result.getAddressDetail().street);
                Log.e("print", "onGetReverseGeoCodeResult:---- " + result.getAddressDetail().direction);
                // The four parts are joined with no separator. For example, parts "P", "C", "S"
                // and "" give "PCS".
                String address_str = result.getAddressDetail().province +
                        result.getAddressDetail().city + result.getAddressDetail().street
                        + result.getAddressDetail().direction;
                // Coordinates are replaced by the geocoded point only when there is no error.
                // Otherwise the marker below is drawn at the previous values.
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    //解析并赋入经纬度
                    latitude = "" + result.getLocation().latitude;
                    longitude = "" + result.getLocation().longitude;
                }
                if (tvMap != null && !TextUtils.isEmpty(address_str)) {
                    tvMap.setText(address_str);
                    mapAddOverlay();
                }

            }
        });


        // In add mode, location is requested at once. Edit hides the two sync rows and fills the
        // form. View also hides sharing, site search and the relocate button, and initViewData
        // makes the fields read-only.
        type = getIntent().getStringExtra("type");
        if (type.equals("0")) {//新增店铺
            navTitle.setText("新增店铺");
            showLacationTip();
        }
        if (type.equals("1")) {//编辑店铺
            shop = (Shop) getIntent().getSerializableExtra("data");
            navTitle.setText("店铺编辑");
            rlProduct.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            initViewData();
        }
        if (type.equals("2")) {//店铺详情
            shop = (Shop) getIntent().getSerializableExtra("data");
            navTitle.setText("店铺详情");
            rlShare.setVisibility(View.GONE);
            rlProduct.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            rlSearchSite.setVisibility(View.GONE);
            ivStartLoc.setVisibility(View.GONE);
            initViewData();
        }
        // Submit goes through AppUtils.setOnRepetitionView rather than a plain click listener, and
        // so does the relocate button below.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
        // The province list is requested in every mode. In edit and view its callback starts the
        // city request.
        getProvinceLists();

        //商品共享权限 权限码：5
        if (NewPermission.checkVersionAuthority2(this, new String[]{"5"})) {
            togbtnIsShare.setEnabled(true);
        } else {
            togbtnIsShare.setEnabled(false);
        }

        // Re-runs the permission check and a fresh one-shot location fix, which replaces the
        // current coordinates when it arrives.
        AppUtils.setOnRepetitionView(ivStartLoc, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                showLacationTip();
            }
        });

        // While a finger is down or moving on the map surface, the outer scroll view is told not
        // to intercept, so drags pan the map instead of the page. ACTION_UP hands scrolling back.
        // Returning false lets the map still handle every event.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent ev) {

                if (ev.getAction() == MotionEvent.ACTION_UP) {

                    scrollView.requestDisallowInterceptTouchEvent(false);

                } else {

                    // Disallow the touch request for parent scroll on touch of child view

                    scrollView.requestDisallowInterceptTouchEvent(true);

                }

                return false;

            }

        });

    }


    /**
     * Sets the normal map type and registers the tap handler. The null check guards the listener
     * setup but not the getMap call above it.
     */
    public void initMap() {

        mBaiduMap = mMapView.getMap();

        if (mMapView != null && mBaiduMap != null) {


            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图
            mMapView.setClickable(true);

            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {

                    // Only add and edit modes turn a tap into a reverse-geocode request, so view
                    // mode ignores taps. The answer arrives in the listener set in initData.
                    if (type.equals("0") || type.equals("1")) {
                        if (mSearch != null) {
                            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
                        }
                    }


                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
        }

    }


    /*加载店铺信息*/
    private void initViewData() {
        // View mode hides submit, stops the fields taking focus and strips the picker arrows. It
        // also disables both picker views, so their click handler never runs.
        if (type.equals("2")) {
            tvSubmit.setVisibility(View.GONE);
            clearAddress.setFocusable(false);
            clearPhone.setFocusable(false);
            clearProductName.setFocusable(false);
            tvCity.setCompoundDrawables(null, null, null, null);
            tvShengfen.setCompoundDrawables(null, null, null, null);
            tvCity.setEnabled(false);
            tvShengfen.setEnabled(false);
        }
        clearProductName.setText(shop.shopname);
        clearAddress.setText(shop.address);
        clearPhone.setText(shop.telephone);
        // Only the exact value "1" checks the share toggle; any other value leaves it unchecked.
        if (shop.is_share.equals("1")) {
            togbtnIsShare.setChecked(true);
        } else {
            togbtnIsShare.setChecked(false);
        }

        // The shop's stored coordinates are copied first, so submit resends them even when no new
        // location is chosen.
        latitude = shop.latitude;
        longitude = shop.longitude;

        // A reverse geocode runs only when both values are present. Its result fills tvMap and
        // draws the marker.
        if (!TextUtils.isEmpty(shop.latitude) && !TextUtils.isEmpty(shop.longitude)) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(shop.latitude), Double.parseDouble(shop.longitude))));
        }


    }

    /*提交*/
    private void submit() {
        // Builds the request step by step and returns at the first failing check, showing a
        // message. The order is name, phone, city, then address. "act" is set only in modes "0"
        // and "1", and "id" only when editing.
        HashMap<String, String> map = new HashMap<>();
        map.put("apptype", "Android");
        //编辑店铺id
        if (type.equals("1")) {
            map.put("act", "edit_shop");
            map.put("id", shop.id);
        }
        if (type.equals("0")) {
            map.put("act", "add_shop");
        }
        //店铺名称必须填写
        String shopName = clearProductName.getText().toString();
        if (TextUtils.isEmpty(shopName)) {
            DialogUtil.showFail("请输入店铺名称");
            return;
        } else {
            map.put("shopname", shopName);
        }

        //电话
        String telephone = clearPhone.getText().toString();
        // The phone must pass PatternUtils.isMobileNO before anything else about it is checked.
        if (PatternUtils.isMobileNO(telephone) == false) {
            UiUtils.alertShowError(NewTabAddShopActivity.this, "请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(telephone)) {
            DialogUtil.showFail("请输入手机号");
            return;
        } else {
            map.put("telephone", telephone);
        }


        // cityid is set only by the city wheel or by a matching city of the edited shop, so typing
        // an address alone never passes this check.
        if (TextUtils.isEmpty(cityid)) {
            DialogUtil.showFail("请选择城市");
            return;
        } else {
            map.put("cityid", cityid);
        }

        String address = clearAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            DialogUtil.showFail("请填写详情地址");
            return;
        } else {
            map.put("address", address);
        }

        // Coordinates are sent unvalidated and may be empty strings if no location was ever
        // obtained.
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        //是否 商品共享
        if (togbtnIsShare.isChecked()) {
            map.put("is_share", "1");
        } else {
            map.put("is_share", "0");
        }
        //同步商品
        if (togbtnSyncProduct.isChecked()) {
            map.put("sync_product", "1");
        } else {
            map.put("sync_product", "0");
        }
        //同步服务
        if (togbtnSyncService.isChecked()) {
            map.put("sync_service", "1");
        } else {
            map.put("sync_service", "0");
        }
        if (mPresenter != null) {
            mPresenter.savaData(AppUtils.getHashMapData(map));
        }
    }

    /*获取城市列表*/
    private void getCityLists(String provice_id) {
        // Asks for the cities of one province. The reply lands in showCityListsData and replaces
        // citys.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_city_lists");
        map.put("id", provice_id);
        if (mPresenter != null) {
            mPresenter.getCityLists(AppUtils.getHashMapData(map));
        }
    }

    /*获取省份*/
    private void getProvinceLists() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "provinceLists");

        if (mPresenter != null) {
            mPresenter.getProvinceLists(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 首次使用 定位 申请权限
     */
    private void showLacationTip() {
        // With both location permissions already granted, the fix starts at once. Otherwise a
        // confirm dialog is shown first, and its allow button requests both permissions together.
        // RxPermissions emits true only when all requested permissions are granted. Refusing, or
        // cancelling the dialog, leaves the coordinates untouched.
        RxPermissions rxPermissions = new RxPermissions(NewTabAddShopActivity.this);
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            initMapView();//开始定位
        } else {
            dialogmap = DialogUtil.showNewCommonConfirm(NewTabAddShopActivity.this, "地位", "获取您的店铺位置，是否允许？", view -> {
                dialogmap.dismiss();
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    initMapView();//开始定位
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }, "允许", "取消");

        }
    }


    /**
     * Configures a device-sensor fix in gcj02 coordinates with address, description and nearby POI
     * data. With scan span 0, the listener still stops the client itself after the first result.
     */
    private LocationClientOption InitLocOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        option.setCoorType("gcj02");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        //可选，设置是否允许模拟GPS结果
        option.setEnableSimulateGps(false);

        option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息
        option.setIsNeedLocationPoiList(true);//可选，是否需要周边POI信息
        return option;
    }


    /**
     * Any earlier client is unregistered and stopped first, so pressing relocate repeatedly never
     * leaves two listeners running. The new client is built on the application context and started
     * after map location display is enabled.
     */
    final void initMapView() {
        if (mLocationClient != null) {
            if (null != myListener)
                mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        //LocationClientOption类，该类用来设置定位SDK的定位方式。
        LocationClientOption option = InitLocOption();
        mLocationClient.setLocOption(option);
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient.start();
        Toast.makeText(NewTabAddShopActivity.this, "开始定位", Toast.LENGTH_SHORT).show();
        if (mMapView != null) {

            BaiduMap mBaiduMap = mMapView.getMap();
        }


    }

    /**
     * Handles one location result per start. On success or on a rejected fix it stops the client
     * and unregisters itself, so another fix needs a new initMapView call.
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            int locType = location.getLocType();
            // For these two location type codes it shows the hint toast and stops without changing
            // the coordinates.
            if (locType == 62 || locType == 63) {
                Toast.makeText(NewTabAddShopActivity.this, "请检查手机网络是否通畅,位置信息是否正常开启，尝试重新请求定位", Toast.LENGTH_SHORT).show();
                mLocationClient.stop();
                //取消注册监听函数
                if (null != myListener)
                    mLocationClient.unRegisterLocationListener(myListener);
                return;
            }

//阶段1.得到经纬度



            latitude = "" + location.getLatitude();
            longitude = "" + location.getLongitude();

//            阶段2.加载地图数据
            mapAddOverlay();

            //定位一次后停止定位
            mLocationClient.stop();
            //取消注册监听函数
            if (null != myListener)
                mLocationClient.unRegisterLocationListener(myListener);
        }
    }

    @Override
    public void showProvinceData(String string) {
        // An empty reply yields an empty list. Otherwise Gson parses a list of NewProvince. In
        // edit and view modes the first province whose id matches the shop's sets provice_id,
        // shows its name and requests its cities. With no match, nothing is preselected.
        if (TextUtils.isEmpty(string)) {
            newProvinces = new ArrayList<>();
        } else {
            LogUtils.i("print", "省份" + string);
            Gson gson = new Gson();
            newProvinces = gson.fromJson(string, new TypeToken<ArrayList<NewProvince>>() {
            }.getType());
        }
        if (type.equals("2") || type.equals("1")) {
            for (int i = 0; i < newProvinces.size(); i++) {
                if (newProvinces.get(i).getId().equals(shop.provice_id)) {
                    provice_id = shop.provice_id;
                    getCityLists(provice_id);
                    tvShengfen.setText(newProvinces.get(i).getName());
                    return;
                }
            }
        }

    }

    /*选择省份*/
    private void seleteProvinces() {
//展示弹窗 选择省份
        final ArrayList<DialogSelete> dialogItems = new ArrayList<>();//定义一个arrlist等会把数据放进来
        // The null guard lets the picker be opened before the province reply arrives. No items
        // means no dialog is shown.
        for (int i = 0; newProvinces != null && i < newProvinces.size(); i++)
            dialogItems.add(new DialogSelete(newProvinces.get(i).getId(), newProvinces.get(i).getName()));  //数据放一放。

        if (dialogItems.size() > 0) {

            // provice_id is passed as the current selection. On confirm the clicked view is the
            // WheelView, and its position indexes dialogItems because the items were added in list
            // order. A new choice requests that province's cities.
            DialogUtil.showSeleteOneLineDialog(NewTabAddShopActivity.this, provice_id, "请选择省份", dialogItems, new View.OnClickListener() {
                public void onClick(View v) {
                    final WheelView wv = (WheelView) v;
                    Log.e("print", "onClick: " + wv.getSelectedItem());
                    Log.e("print", "onClick: " + wv.getSelectedPosition());
                    provice_id = dialogItems.get(wv.getSelectedPosition()).getId();
                    Log.e("print", wv.getSelectedItem() + "省份" + provice_id);
                    tvShengfen.setText(wv.getSelectedItem());
                    getCityLists(provice_id);
                }
            });
        }


    }

    /*选择城市*/
    private void seleteCity() {


        // A city cannot be picked before a province. The user is prompted and the province picker
        // opens instead.
        if (TextUtils.isEmpty(provice_id)) {
            DialogUtil.showFail("请选择省份");
            seleteProvinces();
            return;
        }


//展示弹窗 选择城市
        final ArrayList<DialogSelete> dialogItems = new ArrayList<>();//定义一个arrlist等会把数据放进来
        for (int i = 0; citys != null && i < citys.size(); i++)
            dialogItems.add(new DialogSelete(citys.get(i).getId(), citys.get(i).getName()));  //数据放一放。

        // When the city reply has not come or is empty, tapping the city does nothing.
        if (dialogItems.size() > 0) {

            DialogUtil.showSeleteOneLineDialog(NewTabAddShopActivity.this, cityid, "请选择城市", dialogItems, new View.OnClickListener() {
                public void onClick(View v) {
                    final WheelView wv = (WheelView) v;

                    Log.e("print", "onClick: " + wv.getSelectedItem());
                    Log.e("print", "onClick: " + wv.getSelectedPosition());
                    cityid = dialogItems.get(wv.getSelectedPosition()).getId();
                    Log.e("print", wv.getSelectedItem() + "城市" + cityid);
                    tvCity.setText(wv.getSelectedItem());
                }
            });
        }
    }

    @Override
    public void showCityListsData(String string) {
        if (TextUtils.isEmpty(string)) {
            citys = new ArrayList<>();
        } else {
            LogUtils.i("print", "城市" + string);
            Gson gson = new Gson();
            citys = gson.fromJson(string, new TypeToken<ArrayList<NewProvince>>() {
            }.getType());
        }
        // In edit and view modes the city whose id equals the shop's cityid is selected and shown.
        // Otherwise cityid keeps its current value.
        try {
            if (type.equals("2") || type.equals("1")) {
                for (int i = 0; i < citys.size(); i++) {
                    if (citys.get(i).getId().equals(shop.cityid)) {
                        cityid = shop.cityid;
                        tvCity.setText(citys.get(i).getName());
                        return;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {

        }

    }

    @Override
    public void savaState(Boolean type) {
        // The parameter shadows the field, hence this.type for the mode. On success it shows the
        // message for the mode, returns RESULT_OK to the caller and closes. On false it does
        // nothing.
        if (type) {
            if (this.type.equals("0")) {
                DialogUtil.showCompleted("新增成功");
            }
            if (this.type.equals("1")) {
                DialogUtil.showCompleted("编辑成功");
                navTitle.setText("编辑店铺");
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


/**
 * 在地图上标记当前经纬度并移动至该点
 */


    public void mapAddOverlay() {
        // Does nothing until both coordinates are known. clear removes every overlay, so at most
        // one marker is ever shown.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }

        mBaiduMap.clear();


        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_loc);
        LatLng geoLatLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        MarkerOptions overlayOptions = new MarkerOptions()
                .position(geoLatLng)
                .icon(mCurrentMarker);

        // The map is then centred on the point at five levels below the maximum zoom. For example,
        // a maximum of 21 gives zoom 16.
        mBaiduMap.addOverlay(overlayOptions);

        //要移动的点
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(geoLatLng)
                .zoom(mBaiduMap.getMaxZoomLevel() - 5)//设置缩放Zoom大小（级别）
                .build();

        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);

    }

    /*销毁定位*/
    @Override
    protected void onDestroy() {
        // The location client is stopped only if it is still running; a finished one-shot client
        // was already stopped by its listener. mSearch is set to null after destroy so a late map
        // tap sees null and skips geocoding. super.onDestroy runs last, after the map view is
        // destroyed.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            //取消注册监听函数
            if (null != myListener)
                mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        if (mMapView != null)
            mMapView.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        KLog.d("NewTabAddShopActivity", "onDestroy执行了");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The MapView needs the activity's resume and pause forwarded to it to keep its rendering
        // in step with the screen.
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();

    }


    @Override
    public void hideLoading() {
        // Also cancels the pending timeout so it cannot close a dialog shown later.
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
    public void showLoading() {
        try {
            // The dialog holds a 60dp animated GIF and cannot be cancelled by touch or back. Only
            // hideLoading, closeDialog, the timeout or onDestroy close it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                //配置加载动画
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView billie = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                billie.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(billie, params);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 20 * 1000 = 20000 ms, so the dialog closes itself after 20 seconds. Every call
            // replaces any earlier timeout.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fired by mHandler when a loading dialog has stayed open past its timeout.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Does the same as hideLoading. It is called from the timeout runnable and can be called by
     * subclasses.
     */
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
        // A null message fails the precondition check instead of reaching the snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Request code 1000 ties the site search to onActivityResult. The current city text is passed
     * so the search can start in that city.
     */
    @OnClick({R.id.tv_city, R.id.tv_search_site, R.id.tv_shengfen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                seleteCity();
                break;
            case R.id.tv_search_site:
                startActivityForResult(new Intent(this, MapSiteSelectActivity.class).putExtra("city", tvCity.getText()), 1000);
                break;
            case R.id.tv_shengfen:
                seleteProvinces();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the site search is used. The picked suggestion's point becomes
        // the coordinates and is reverse-geocoded, which fills tvMap and moves the marker.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            SuggestionResult.SuggestionInfo place = data.getParcelableExtra("SuggestionInfo");
            latitude = String.valueOf(place.pt.latitude);
            longitude = String.valueOf(place.pt.longitude);
            if ((!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude))) {
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(place.pt));
            }
        }

    }
}
