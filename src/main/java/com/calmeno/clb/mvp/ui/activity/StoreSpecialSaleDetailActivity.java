/*
 * Shows a special-sale product page: it asks the presenter for the product, fills the page with
 * title, prices, parameters, activity tags, delivery text and an HTML description, and lets the
 * user choose a specification and quantity in a bottom sheet before adding to the cart. initData
 * reads the "id" and "type" extras and requests the product and the cart count. The presenter
 * answers through showStoreBuyData, which keeps the result in productCount; the share button, the
 * spec sheet and the activity popup all read that field later. A location path (getBaiDuData, then
 * showAddressResult) matches a located province, city and district against server lists, saves the
 * ids in UserManage and reloads the product. A loading dialog with a 20-second fallback timer
 * covers presenter requests.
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
import com.calmeno.clb.di.component.DaggerStoreSpecialSaleDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.Goodsdetail.PropertyBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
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
import java.util.Map;
import java.util.Set;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the view for the injected presenter (mPresenter), as the view for a hand-built
 * AddAdressPresenter (mPresenter4, created only by sup()), and as the listener for AddressSelector
 * picks. getAddress calls mPresenter4, so sup must run before it.
 */
public class StoreSpecialSaleDetailActivity extends BaseActivity<StoreSpecialSaleDetailPresenter> implements StoreSpecialSaleDetailContract.View, AddAdressContract.View, OnAddressSelectedListener {
    /**
     * These spec-sheet views are assigned in PagerBottomPopup.onCreate and stay null until that
     * sheet has been built once; configTagLayoutGuige1 and configTagLayoutGuige2 write to them.
     */
    TextView tvNum, tvWindowKucun, tvWindowPrice, tvWindowChicun, tvConfirm;
    ImageView ivWindow;
    View viewLine;

    /**
     * Spec names of the chosen first-level property's children, rebuilt on every first-level
     * selection and handed to the second tag adapter.
     */
    ArrayList<String> arrayListguige2;
    PopupWindow mPopupWindow1, mPopupWindowGuige, mPopupWindowHuodong;

    RelativeLayout rlDanpin;
    /**
     * Product id from the "id" extra; every detail reload and addSpecialPriceCart call sends it.
     */
    String id = "";
    /**
     * From the "type" extra; when non-empty, the cart button returns RESULT_OK to the caller
     * instead of opening the cart screen.
     */
    private String type = "";
    /**
     * onActivityResult retries location for this code; request code 2 is used for
     * AddAddressActivity.
     */
    private static final int GPS_REQUEST_CODE = 3;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.iv_gy_img)
    SelectableRoundedImageView ivGyImg;
    @BindView(R.id.tv_gy_name)
    TextView tvGyName;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.tv_price_hx)
    TextView tvPriceHx;

    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    TagFlowLayout flowlayoutGuige2;
    @BindView(R.id.rl_gy)
    RelativeLayout rlGy;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.view_address)
    View viewAddress;
    private Dialog dialog1;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    /**
     * Activity entries gathered from the goods activities and the brand activities in
     * showStoreBuyData; they are recreated there, so they are null until the first product
     * arrives, and showActivity and HDCommentPopup read them.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;
    TagAdapter adapterBrand;
    TagAdapter adapterguige1;
    TagAdapter adapterGoods;
    TagAdapter adapterguige2;
    /**
     * The spec and quantity sheet; showXPopWindow shows it again once it is dismissed, and a
     * successful add to cart dismisses it.
     */
    BasePopupView basePopupView;
    BasePopupView callStorePopupView;
    RecyclerView recyclerviewAddress;
    BasePopupView addressPopupView;
    AddressSelector selector;
    /**
     * Level-1 provinces built by showAddressResult2 and served to the selector by
     * TestAddressProvider.provideProvinces.
     */
    ArrayList<Province> arrayLists;
    BasePopupView jdAddressBottomPopup;

    //定位得到的地址
    String province = "";
    String provinceId = "";
    String city = "";
    String cityId = "";
    String district = "";
    String districtId = "";
    AnimUtils mAnimUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the generated component, with this activity as its view.
        DaggerStoreSpecialSaleDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * On a tablet the window is anchored to the right edge; the return value is the layout used
     * for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_store_special_sale_detail;
    }

    /**
     * Only logs each share stage together with its platform; the user gets no feedback from here.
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

    void checkForFont() {
        try {
            File file = new File("/data/data/com.termux/files/home/.termux/font.ttf");
            if (file.exists() && file.length() > 0) {
                Typeface typeface = Typeface.createFromFile(file);
            } else {
                Typeface typeface = Typeface.MONOSPACE;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Fills the page header from a loaded product and decides whether the add-to-cart button is
     * usable; showStoreBuyData calls it on every load.
     */
    private void initView(Goodsdetail data) {
        // The lambda captures data, so each load replaces the listener and the supplier page
        // always gets the latest agent id, name and thumb.
        rlGy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreSpecialSaleDetailActivity.this, DpxqActivity.class);
                intent.putExtra("agentid", data.getAgentid());
                intent.putExtra("agentname", data.getAgent_name());
                intent.putExtra("agentthumb", data.getAgent_thumb());
                startActivity(intent);
            }
        });
        tvTitle.setText(data.getGoodsname());
        tvPriceJinayi.setText("零售价￥" + data.getMarketprice());
        // An empty price leaves the earlier text in place instead of formatting an empty value.
        if (!TextUtils.isEmpty(data.getPrice())) {
            AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, data.getPrice(), tvPricePifajia);
        }

        ImageUrl.setImageURL(this, ivProductImg, data.getThumb(), 0);
        tvPriceHx.setText("￥" + data.getProperty_price());
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the flags set just before it, so the final paint has strike-through
        // plus anti-aliasing.
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The parameter field is a JSON array of arrays, and "[]" counts as empty. For
        // [["weight","2kg"],["age","adult"]] the loop builds "weight : 2kg   age : adult   ": the
        // first item of each inner array gets " : ", every later item gets three spaces.
        if (!TextUtils.isEmpty(data.getParam()) && !data.getParam().equals("[]")) {
            rlXinxi.setVisibility(View.VISIBLE);
            String cc = data.getParam();
            Object[] param1 = null;
            try {
                param1 = JSONArray.parseArray(cc).toArray();
            } catch (Exception e) {
                // A parse failure gives an empty array, so the row stays visible with empty text.
                param1 = new Object[0];
            }

            StringBuffer str = new StringBuffer();
            for (int i = 0; i < param1.length; i++) {

                String[] parms4 = JSONArray.parseObject(param1[i].toString(), String[].class);
                for (int j = 0; j < parms4.length; j++) {
                    if (j == 0) {
                        str.append(parms4[j] + " : ");
                    } else {
                        str.append(parms4[j] + "   ");
                    }
                }
            }
            tvXinxi.setText(str);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }
        rlSongzhi.setOnClickListener(view -> {
        });

        // Empty values count as 0. The button is enabled only while all_nums is strictly greater
        // than costnums: "100" against "99" enables it, while "100" against "100" shows the
        // sold-out state. A non-numeric value makes Float.valueOf throw.
        float addNum = "".equals(data.getAll_nums())||TextUtils.isEmpty(data.getAll_nums())?0f:Float.valueOf(data.getAll_nums()).floatValue();
        float buyMax = TextUtils.isEmpty(data.getCostnums())?0f:Float.valueOf(data.getCostnums()).floatValue();
        if (addNum > buyMax) {
            tvJiaru.setEnabled(true);
            tvJiaru.setText("加入购物车");
            tvJiaru.setTextColor(getResources().getColor(R.color.white));
            tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg);
        } else {
            tvJiaru.setText("已抢光");
            tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
            tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
            tvJiaru.setEnabled(false);
        }
    }

    /**
     * Builds a new AddressBottomPopup on each call; that popup's onCreate requests the saved
     * addresses, which arrive in showAddressDatas.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    /**
     * Works only once AddressBottomPopup.onCreate has set recyclerviewAddress. Tapping an address
     * sends an "editor" request that marks it default and resends all its fields; ids and names
     * are joined with "", so a null value is sent as the text "null".
     */
    @Override
    public void showAddressDatas(ArrayList<Address> object) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter myAddressAdapter = new MyAddressAdapter(object);
            recyclerviewAddress.setAdapter(myAddressAdapter);
            myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                Address item = (Address) adapter.getItem(position);
                Map<String, String> params = new HashMap<>();
                params.put("type", "editor");
                params.put("id", item.getId());
                params.put("is_default", "1");
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("province", item.getProvince());
                params.put("city", item.getCity());
                params.put("county", item.getCounty());
                params.put("town", item.getTown());
                params.put("provinceId", item.getProvinceId() + "");
                params.put("cityId", item.getCityId() + "");
                params.put("countyId", item.getCountyId() + "");
                params.put("townId", item.getTownId() + "");
                params.put("truename", item.getTruename() + "");
                params.put("phone", item.getPhone() + "");
                params.put("address", item.getAddress() + "");
                mPresenter.editAddress(params);
            });
        }

    }

    @Override
    public void addAddressResult(boolean success) {

    }

    @Override
    public void editAddressResult(boolean success) {

    }

    /**
     * A true result closes the address popup and reloads the product, so the delivery information
     * follows the new default address.
     */
    @Override
    public void showAddressStatu(Boolean baseJavaInfo) {
        if (baseJavaInfo) {
            addressPopupView.dismiss();
            mPresenter.getGoodsdetail(id);
        }
    }

    @Override
    public void getAddressResult(Address address) {

    }

    @Override
    public void showAddressEditResult(Address address, int position) {

    }

    /**
     * A non-empty count means the add succeeded: the sheet closes, the badge appears, getCartsp
     * refreshes the count (shown by showCartsp) and a cart toast layout is shown.
     */
    @Override
    public void showSpecialPriceCart(String numbers) {
        if (!TextUtils.isEmpty(numbers)) {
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
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // This local shadows the cityId field and holds the whole id path instead.
        String cityId = "";
        String rs = "";
        // Ids are joined with "_". Province 1, city 2, county 3 give "1_2_3", and adding street 4
        // gives "1_2_3_4". With neither county nor street, the path stays empty, nothing is saved
        // and nothing is reloaded; the selector popup still closes.
        if (county != null) {
            cityId = province.id + "_" + city.id + "_" + county.id;
            rs = province.name + city.name + county.name;
        }
        if (street != null) {
            cityId = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            rs = province.name + city.name + county.name + street.name;
        }
        Log.e("print", "选择的地址为: " + cityId);
        if (!TextUtils.isEmpty(cityId)) {
            //保存地址
            UserManage.getInstance().saveBaiduAddressId(cityId);
            UserManage.getInstance().saveBaiduAddress(rs);
            if (addressPopupView != null && addressPopupView.isShow()) {
                addressPopupView.dismiss();
            }
            mPresenter.getGoodsdetail(id);
        }
        if (jdAddressBottomPopup != null && jdAddressBottomPopup.isShow()) {
            jdAddressBottomPopup.dismiss();
        }
    }

    /**
     * jdAddressBottomPopup is built only in initJdAddressView, which must run first.
     */
    private void showJDAddress() {
        jdAddressBottomPopup.show();
    }

    AddAdressPresenter mPresenter4;

    /**
     * Builds AddAdressPresenter by hand from the application component's repository manager, error
     * handler, image loader and app manager, with this activity as its view.
     */
    public void sup() {
        mPresenter4 = new AddAdressPresenter(new
                AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                , this, BaseApplication.GetAppContext().getAppComponent().
                rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Sends an empty parent id and level "1"; showAddressResult continues the same numbering with
     * levels "2" and "3".
     */
    public void getAddress() {
        mPresenter4.getAddress(UserManage.getInstance().getUser().token, "", "1");
    }

    /**
     * Walks three levels in turn. The matched province id fetches level-2 cities, and the matched
     * city id fetches level-3 districts. A miss at any level reloads the product without saving
     * anything. A full match saves "provinceId_cityId_districtId" and the joined names, then
     * reloads, unless the joined names equal the saved address, in which case nothing is reloaded.
     * An empty list reloads at once.
     */
    @Override
    public void showAddressResult(ArrayList<Address1> object) {
        Log.e("print", "商品详情地址: ");
        if (object.size() > 0) {
            //获取省信息
            boolean j = true;
            for (int i = 0; i < object.size(); i++) {
                String name = object.get(i).getName();
                // && binds tighter than ||, so an entry matches when it equals a non-empty located
                // name or when the located name contains it. A located "North Province" matches
                // the entry "North", and an entry with an empty name matches any located text.
                if (!TextUtils.isEmpty(province) && province.equals(name) || province.contains(name)) {
                    j = false;
                    provinceId = object.get(i).getId() + "";
                    // The located name is replaced by the server's spelling, so the saved text and
                    // the later comparison use server names.
                    province = object.get(i).getName() + "";
                    Log.e("print", provinceId + "省份: " + name);
                    break;
                } else {
                    Log.e("print", "定位信息获取失败省份: ");
                }
            }
            if (j) {
                mPresenter.getGoodsdetail(id);
                Log.e("print", "showAddressResult: 省份获取失败");
            } else {
                // Only the first subscribeOn takes effect in RxJava, so the request runs on the io
                // scheduler; the results are delivered on the main thread.
                new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                        .getAddress(UserManage.getInstance().getUser().token, provinceId, "2")
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                            @Override
                            public void onNext(ArrayList<Address1> object) {
                                //获取市信息
                                boolean j = true;
                                for (int i = 0; i < object.size(); i++) {
                                    String name = object.get(i).getName();
                                    if (!TextUtils.isEmpty(city) && city.equals(name) || city.contains(name)) {
                                        j = false;
                                        cityId = object.get(i).getId() + "";
                                        city = object.get(i).getName() + "";
                                        Log.e("print", cityId + "城市: " + name);
                                        break;
                                    } else {
                                        Log.e("print", "定位信息获取失败城市: ");
                                    }
                                }
                                if (j) {
                                    Log.e("print", "showAddressResult: 城市获取失败");
                                    mPresenter.getGoodsdetail(id);
                                } else {
                                    new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                                            .getAddress(UserManage.getInstance().getUser().token, cityId, "3")
                                            .subscribeOn(Schedulers.io())
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                                                @Override
                                                public void onNext(ArrayList<Address1> object) {
                                                    //获取区县信息
                                                    boolean j = true;
                                                    for (int i = 0; i < object.size(); i++) {
                                                        String name = object.get(i).getName();
                                                        if (!TextUtils.isEmpty(district) && district.equals(name) || district.contains(name)) {
                                                            j = false;
                                                            districtId = object.get(i).getId() + "";
                                                            Log.e("print", districtId + "区县: " + name);
                                                            district = object.get(i).getName();
                                                            break;
                                                        } else {
                                                            Log.e("print", "定位信息获取失败区县: ");
                                                        }
                                                    }
                                                    if (j) {
                                                        mPresenter.getGoodsdetail(id);

                                                        Log.e("print", "showAddressResult: 区县获取失败");
                                                    } else {
                                                        Log.e("print", "最后地址信息: " + province + city + district);
                                                        Log.e("print", "最后地址信息:Id " + provinceId + cityId + districtId);
                                                        //保存定位信息
                                                        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
                                                            if ((province + city + district).equals(UserManage.getInstance().getBaiduAddress())) {
                                                                Log.e("print", "定位地址相同: ");
                                                            } else {
                                                                UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                                UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                                Log.e("print", "保存了新的地址: " + UserManage.getInstance().getBaiduAddress());
                                                                mPresenter.getGoodsdetail(id);
                                                            }
                                                        } else {
                                                            Log.e("print", "保存了新的地址:eles " + UserManage.getInstance().getBaiduAddress());
                                                            UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                            UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                            mPresenter.getGoodsdetail(id);
                                                        }
                                                    }

                                                }

                                            });
                                }
                            }


                        });


            }
        } else {
            mPresenter.getGoodsdetail(id);
        }


    }

    /**
     * The selector receives this activity as its listener and a provider for the address levels.
     * The popup is only built here; showJDAddress shows it. Provinces come from arrayLists, which
     * showAddressResult2 must fill before the selector asks for them.
     */
    private void initJdAddressView() {
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        TestAddressProvider testAddressProvider = new TestAddressProvider();
        selector.setAddressProvider(testAddressProvider);
        jdAddressBottomPopup = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new JdAddressBottomPopup(this));

    }

    /**
     * Serves the selector's four levels. Provinces come from the cached arrayLists; cities,
     * counties and streets are fetched by parent id with levels "2", "3" and "4". Each server
     * entry is mapped to the selector's model in list order, keeping its id and name.
     */
    private class TestAddressProvider implements AddressProvider {
        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> object) {
                            ArrayList<City> arrayListCity = new ArrayList<>();
                            for (int i = 0; i < object.size(); i++) {
                                City city = new City();
                                city.id = object.get(i).getId();
                                city.name = object.get(i).getName();
                                arrayListCity.add(city);
                            }
                            addressReceiver.send(arrayListCity);
                        }


                    });
        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, cityId + "", "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> object) {
                            ArrayList<County> arrayListCity = new ArrayList<>();
                            for (int i = 0; i < object.size(); i++) {
                                County city = new County();
                                city.id = object.get(i).getId();
                                city.name = object.get(i).getName();
                                arrayListCity.add(city);
                            }
                            addressReceiver.send(arrayListCity);
                        }


                    });
        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, countyId + "", "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> object) {
                            ArrayList<Street> arrayListCity = new ArrayList<>();
                            for (int i = 0; i < object.size(); i++) {
                                Street city = new Street();
                                city.id = object.get(i).getId();
                                city.name = object.get(i).getName();
                                arrayListCity.add(city);
                            }
                            addressReceiver.send(arrayListCity);
                        }
                    });
        }
    }

    /**
     * A non-empty list rebuilds arrayLists from scratch and installs a fresh provider on the
     * selector; an empty list keeps the earlier provinces.
     */
    @Override
    public void showAddressResult2(ArrayList<Address1> object) {
        Log.e("print", "京东地址: " + object.toString());
        if (object.size() > 0) {
            arrayLists = new ArrayList<>();
            for (int i = 0; i < object.size(); i++) {
                Province province = new Province();
                province.id = object.get(i).getId();
                province.name = object.get(i).getName();
                arrayLists.add(province);
            }
            TestAddressProvider testAddressProvider = new TestAddressProvider();
            selector.setAddressProvider(testAddressProvider);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so the share SDK can finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == GPS_REQUEST_CODE) {
            //设置完成后回调当前方法，获取定位
            getBaiDuData();
        }
        // Code 2 comes back from AddAddressActivity, started by AddressBottomPopup; location is
        // retried and the product is reloaded.
        if (requestCode == 2) {
            getBaiDuData();
            if (mPresenter != null) {
                mPresenter.getGoodsdetail(id);
            }
        }
    }

    //判断定位功能是否开启
    private boolean checkGPSIsOpen() {
        boolean isOpen = false;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //通过gps卫星定位 来判断定位是否开启
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    private String propertyID = "";

    /**
     * A saved address skips location entirely. With GPS off, or without both location permissions,
     * the product is just reloaded; permissions are only checked, never requested here. Otherwise
     * a located province starts the matching chain in getAddress, which ends in a reload, and no
     * province means an immediate reload.
     */
    private void getBaiDuData() {
        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
            mPresenter.getGoodsdetail(id);
        } else {
            if (!checkGPSIsOpen()) {
                //定位功能未开启时直接加载商品详情
                mPresenter.getGoodsdetail(id);
            } else {
                RxPermissions rxPermissions = new RxPermissions(this);
                //需要定位权限
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //定位
                    BaiDuLocationClientUtils.getInstance().getLocation(StoreSpecialSaleDetailActivity.this, new BaiDuLocationClientUtils.BDLocationListener() {
                        @Override
                        public void onLocation(BDLocation bdLocation) {
                            Log.e("print", "onLocation: " + bdLocation.getLocType());
                            String s = bdLocation.getAddrStr();
                            String country = bdLocation.getCountry();
                            province = bdLocation.getProvince();
                            city = bdLocation.getCity();
                            district = bdLocation.getDistrict();
                            String street = bdLocation.getStreet();
                            if (!TextUtils.isEmpty(province)) {
                                getAddress();
                            } else {
                                //如果没获取到
                                mPresenter.getGoodsdetail(id);
                            }

                        }
                    });
                } else {
                    //没有定位权限时直接加载商品详情
                    mPresenter.getGoodsdetail(id);
                }
            }
        }
    }

    /**
     * The extras are read before getGoodsdetail, because the request sends id. The share button
     * does nothing until productCount has loaded with a non-empty id, and an empty share_url shows
     * an error instead of the share sheet.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ConstUtils.fullScreen(this);
        initEvent();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        rlDanpin = findViewById(R.id.rl_danpin);

        navBack.setOnClickListener(view -> killMyself());
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(view -> {
            if (productCount == null) {
                return;
            }
            if (TextUtils.isEmpty(productCount.getId())) {
                return;
            }
            if (TextUtils.isEmpty(productCount.getShare_url())) {
                DialogUtil.showFail("商品分享链接有误");
            } else {
                //分享
                share();
            }
        });
        tvBuyNum.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + id);
        mPresenter.getGoodsdetail(id);
        mPresenter.getCartsp();


        tlGuige.setOnClickListener(view -> showXPopWindow());
    }

    /**
     * Builds a new share sheet on each call, dims the activity to 0.8 while it shows, and restores
     * full alpha on dismiss. The copy action puts the product's share_url on the clipboard.
     */
    public void share() {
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
                ViewUtils.backgroundAlpha(StoreSpecialSaleDetailActivity.this, 1f);
            }
        });
        LinearLayout weixin = contentView.findViewById(R.id.ll_weixin);
        LinearLayout fuzhi = contentView.findViewById(R.id.ll_copy);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        weixin.setOnClickListener(v -> {
            //微信分享
            shareWinxin();
            mPopupWindow1.dismiss();
        });
        fuzhi.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            clipboard.setPrimaryClip(ClipData.newPlainText("text", productCount.getShare_url()));
            DialogUtil.showCompleted("复制成功");
            mPopupWindow1.dismiss();
        });
        cancel.setOnClickListener(v -> mPopupWindow1.dismiss());

        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    /**
     * The link preview uses the product thumb URL when there is one. Otherwise it uses the
     * launcher icon, decoded and passed through BitmapUtil.changeColor. The share goes to the
     * WEIXIN platform and reports to shareListener.
     */
    public void shareWinxin() {
        UMWeb umImageContent = new UMWeb(productCount.getShare_url());
        if (!TextUtils.isEmpty(productCount.getThumb())) {
            umImageContent.setThumb(new UMImage(this, ImageUrl.getImageUrs(productCount.getThumb())));
        } else {
            Bitmap icon = null;
            // try-with-resources closes the raw stream; if decoding fails, icon stays null and is
            // still handed to changeColor.
            try (InputStream in = getResources().openRawResource(R.mipmap.ic_launcher)) {
                icon = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapUtil.changeColor(icon);
            umImageContent.setThumb(new UMImage(this, bitmap));
        }
        umImageContent.setTitle("宠老板商城上线！特卖福利购！");
        umImageContent.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        new ShareAction(StoreSpecialSaleDetailActivity.this).withMedia(umImageContent)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Refuses to open until a product with an id has loaded. A sheet that was dismissed is shown
     * again with its earlier state, and any other case builds a new sheet from the current
     * productCount.
     */
    private void showXPopWindow() {
        if (productCount == null) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(productCount.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            if (basePopupView != null && basePopupView.isDismiss()) {
                basePopupView.show();
            } else {
                //弹出
                basePopupView = new XPopup.Builder(StoreSpecialSaleDetailActivity.this)
                        .moveUpToKeyboard(false)
                        .enableDrag(true)
                        .asCustom(new PagerBottomPopup(StoreSpecialSaleDetailActivity.this))
                        .show();
            }
        }

    }

    /**
     * The spec and quantity sheet. Its onCreate stores its views in the activity fields that the
     * tag-layout code updates, then sets the price, image, names, stock text and sold-out state
     * from productCount.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(@NonNull Context context) {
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
            TextView tvSubtrack = findViewById(R.id.tv_subtract);
            tvNum = findViewById(R.id.tv_num);
            TextView tvAdd = findViewById(R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView iv_close = findViewById(R.id.iv_close);
            iv_close.setOnClickListener(view1 -> {
                basePopupView.dismiss();
            });
            AppUtils.setPriceText(getContext(), productCount.getPrice(), tvWindowPrice);

            ImageUrl.setImageURL(context, ivWindow, productCount.getThumb(), 4);
            TextView tvGuige1 = findViewById(R.id.tv_guige1);
            tvGuige1.setText(productCount.getPropertyname());
            tvWindowChicun.setText(productCount.getGoodsname());
            tvWindowKucun.setText(Constants.getInventoryState(productCount.getInventory()) );
            tvWindowKucun.setVisibility(View.VISIBLE);
            // Uses the same sold-out rule as the page button: confirm is enabled only while
            // all_nums is greater than costnums.
            float addNum = "".equals(productCount.getAll_nums())||TextUtils.isEmpty(productCount.getAll_nums())?0f:Float.valueOf(productCount.getAll_nums()).floatValue();
            float buyMax = TextUtils.isEmpty(productCount.getCostnums())?0f:Float.valueOf(productCount.getCostnums()).floatValue();
            if (addNum > buyMax) {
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
            // The quantity never falls below 1: 5 becomes 4, 1 would become 0 and is reset to "1",
            // and a negative value is reset to "1".
            tvSubtrack.setOnClickListener(view1 -> {
                int anInt = Integer.parseInt(tvNum.getText().toString());
                if (anInt < 0) {
                    tvNum.setText("1");
                } else {
                    int i = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (i == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(i + "");
                    }
                }
            });
            // Opens a number-entry dialog with the current quantity, passing tvNum as the view it
            // works with.
            tvNum.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", tvNum);
            });
            // Adds 1 to a positive quantity; zero or a negative value is reset to "1".
            tvAdd.setOnClickListener(view -> {
                int anInt = Integer.parseInt(tvNum.getText().toString());
                if (anInt > 0) {
                    int i = Integer.parseInt(tvNum.getText().toString()) + 1;
                    tvNum.setText(i + "");
                } else {
                    tvNum.setText("1");
                }
            });
            // With limit type "1", a quantity above g_limit_nums is refused with an alert: a limit
            // of "3" and a quantity of 4 gives "限购3件". Otherwise the product id and quantity go to
            // addSpecialPriceCart, and showSpecialPriceCart receives the answer.
            tvConfirm.setOnClickListener(view -> {
                if (productCount.getG_limit_type().equals("1")) {
                    if (Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {
                        //大于限购数量的
                        UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                        return;
                    }
                }
                mPresenter.addSpecialPriceCart(id, Integer.parseInt(tvNum.getText().toString()) + "");
            });

        }
    }

    /**
     * Unchecks every tag, assuming each child at index i is the TagView for item i; a null layout
     * or adapter does nothing.
     */
    private void setUnSelect(TagFlowLayout flowlayoutGuige2) {
        if (flowlayoutGuige2 != null) {
            TagAdapter adapterGuige2 = flowlayoutGuige2.getAdapter();
            if (adapterGuige2 != null) {
                for (int i = 0; i < adapterGuige2.getCount(); i++) {
                    TagView tagView = (TagView) flowlayoutGuige2.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }

    /**
     * Runs runnableLoading, the delayed fallback that closes the loading dialog.
     */
    private Handler mHandler = new Handler();
    private Dialog loadingDialog;

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the fallback so it cannot fire after destroy, then drops the dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * The dialog is built once: a 60dp square ImageView showing the GIF, which the user can cancel
     * by touching outside or pressing back.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gitDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                iv.setImageDrawable(gitDrawable);
                loadingDialog.setContentView(iv, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // A fallback that closes the dialog after 20 seconds if hideLoading never comes. Every
            // call replaces any earlier callback.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading; runnableLoading calls it when the 20 seconds run out.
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

    /**
     * Builds the first-level tags from propertyString and preselects index 0. propertyBeans must
     * hold at least one entry, which showStoreBuyData ensures with a placeholder. Picking a
     * property with children shows the second row and delegates to configTagLayoutGuige2 with
     * child 0. A property without children updates price, stock, image and name directly and
     * checks delivery for it. Clearing the pick shows "未选择" and empties propertyID.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayoutGuige1) {
        setUnSelect(flowlayoutGuige1);
        flowlayoutGuige1.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String chap) {
                TextView cb = (TextView) LayoutInflater.from(StoreSpecialSaleDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayoutGuige1, false);
                cb.setText(chap);
                return cb;
            }
        };
        flowlayoutGuige1.setAdapter(adapterguige1);
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        // Confirm and the stock text are set from the first property's inventory before the user
        // picks anything.
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);
        flowlayoutGuige1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int pos = (int) objects[0];
                    tvGuige.setText("已选：" + propertyBeans.get(pos).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + pos);
                    if (propertyBeans.get(pos).getChild() != null && propertyBeans.get(pos).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(pos).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(pos).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, pos, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(pos).getId();
                        AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, propertyBeans.get(pos).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(pos).getInventory(), productCount);
                        tvWindowChicun.setText(propertyBeans.get(pos).getProperty_name());
                        ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, propertyBeans.get(pos).getImg(), 0);
                        AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, propertyBeans.get(pos).getPrice(), tvPricePifajia);
                        //京东配送
                        CheckJDdelivery(propertyID);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productCount.getName());
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * index is the chosen first-level property and c is the child to preselect. Preselecting
     * updates propertyID, the sheet price, the stock state, the name "property/spec" and the page
     * price. Picking another child repeats this and checks delivery. Clearing the child falls back
     * to the parent's inventory and name and to the product's sellprice.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayoutGuige2, int index, int c) {
        flowlayoutGuige2.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String chap) {
                TextView cb = (TextView) LayoutInflater.from(StoreSpecialSaleDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayoutGuige2, false);
                cb.setText(chap);
                return cb;
            }
        };
        flowlayoutGuige2.setAdapter(adapterguige2);
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, propertyBeans.get(index).getChild().get(c).getImg(), 0);
        PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(c);
        propertyID = childBean.getId();
        AppUtils.setPriceText(StoreSpecialSaleDetailActivity.this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
        tvWindowChicun.setText(propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());
        tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());
        AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, propertyBeans.get(index).getChild().get(c).getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, propertyBeans.get(index).getChild().get(c).getImg(), 0);
        flowlayoutGuige2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int pos = (int) objects[0];
                    PropertyBean.ChildBean childBean1 = propertyBeans.get(index).getChild().get(pos);
                    propertyID = childBean1.getId();
                    AppUtils.setPriceText(StoreSpecialSaleDetailActivity.this, childBean1.getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean1.getInventory(), productCount);

                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name() + "/" + childBean1.getSpec());
                    ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, propertyBeans.get(index).getChild().get(pos).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + childBean1.getSpec());
                    AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, propertyBeans.get(index).getChild().get(pos).getPrice(), tvPricePifajia);
                    //京东配送
                    CheckJDdelivery(propertyID);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name());
                    ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name());
                    AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, productCount.getSellprice(), tvPricePifajia);
                }
            }
        });
    }

    /**
     * Rejects a null message through Preconditions; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {

        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent, then delegates to UiUtils.startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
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
     * Handles three of the registered ids. The cart button opens ShoppingCartAActivity when type
     * is empty, otherwise it returns RESULT_OK and closes. Customer service opens the contact
     * sheet, and add-to-cart opens the spec sheet.
     */
    @OnClick({R.id.ll_share, R.id.tv_gouwuche, R.id.tv_kefu, R.id.tv_jiaru, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gouwuche:
                if (TextUtils.isEmpty(type)) {
                    startActivity(new Intent(this, ShoppingCartAActivity.class));
                } else {
                    setResult(RESULT_OK);
                    killMyself();
                }

                break;
            case R.id.tv_kefu:
                callStore();
                break;
            case R.id.tv_jiaru:
                //加入购物车
                showXPopWindow();
                break;

        }
    }

    /**
     * Asks for confirmation first. On confirm it requests CALL_PHONE, and only when that is
     * granted opens the dialer with a tel: URI for the number; a denial does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(StoreSpecialSaleDetailActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent4 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent4);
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
     * Builds a new contact sheet on each call.
     */
    private void callStore() {
        //弹出
        callStorePopupView = new XPopup.Builder(StoreSpecialSaleDetailActivity.this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(StoreSpecialSaleDetailActivity.this))
                .show();
    }

    /**
     * The online row opens WebActivity2 with a title and chat URL. The call row shows the service
     * number from UserManage and opens the confirm dialog for it.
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
            LinearLayout llOnline = findViewById(R.id.ll_online);
            TextView tvCall = findViewById(R.id.tv_call);
            TextView tvCallCancel = findViewById(R.id.tv_cancel_call);

            llOnline.setOnClickListener(view -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN");
                startActivity(intent);
            });
            tvCall.setText("拨打:" + UserManage.getInstance().getPhoneCustomerService());
            tvCall.setOnClickListener(v -> {
                initDialog(UserManage.getInstance().getPhoneCustomerService());
            });

            tvCallCancel.setOnClickListener(v -> {
                dismiss();
            });

        }
    }

    private void initEvent() {
    }

    /**
     * adapterHuodong wraps goodsActivityBeans itself, so the list is cleared and refilled in place
     * and then notified, not replaced. The activity is dimmed to 0.9 while the popup shows.
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> products) {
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
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);


        tvConfirm.setOnClickListener(v -> mPopupWindowHuodong.dismiss());
        recyclerviewHuodong.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewHuodong.setAdapter(adapterHuodong);
        goodsActivityBeans.addAll(products);
        adapterHuodong.notifyDataSetChanged();

        mPopupWindowHuodong.setOnDismissListener(() -> ViewUtils.backgroundAlpha(this, 1f));
        ViewUtils.backgroundAlpha(this, 0.9f);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * One tag per activity label. A tag click opens the activity popup only when the product has
     * activity data with goods activities; it returns false in both cases.
     */
    void configTagLayoutGoods(TagFlowLayout tagflowlayoutDanpin) {
        tagflowlayoutDanpin.setMaxSelectCount(1);
        adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String chap) {
                TextView cb = (TextView) LayoutInflater.from(StoreSpecialSaleDetailActivity.this).inflate(R.layout.flowlayout_item7, null, false);
                cb.setText(chap);
                return cb;
            }
        };
        tagflowlayoutDanpin.setAdapter(adapterGoods);
        tagflowlayoutDanpin.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (productCount == null || productCount.getActivity() == null || productCount.getActivity().getGoods_activity() == null) {
                    return false;
                }
                //显示单品和品牌活动
                showActivity();
                return false;
            }
        });
        tagflowlayoutDanpin.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    /**
     * Shows the delivery row and builds HTML text: the trimmed address, a red "现货" for state "1"
     * or "暂时缺货" for state "0", then "，预计" plus each promise time, and finally "送达". An address "A"
     * with state "1" and times ["T"] gives "A<br/> <strong><font
     * color='#FE293F'>现货</font></strong>，预计T送达". An empty address leaves the earlier text in
     * place.
     */
    private void initJDView(Goodsdetail.JdextraBean jd_extra) {
        rlSongzhi.setVisibility(View.VISIBLE);
        StringBuffer str = new StringBuffer();
        if (!TextUtils.isEmpty(jd_extra.getAddress())) {
            str.append(jd_extra.getAddress().trim());
            if (!TextUtils.isEmpty(jd_extra.getState()) && jd_extra.getState().equals("1")) {
                str.append("<br/> <strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(jd_extra.getState()) && jd_extra.getState().equals("0")) {
                str.append("<br/> <strong><font color='#FE293F'>暂时缺货</font></strong>");
            }
            if (jd_extra.getPromise_time() != null && jd_extra.getPromise_time().size() > 0) {

                for (int j = 0; j < jd_extra.getPromise_time().size(); j++) {
                    str.append("，预计" + jd_extra.getPromise_time().get(j).trim());
                }
                str.append("送达");
            }
            songzhi1.setText(Html.fromHtml(str.toString()));
        }
    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jd_extra) {
        // A result with no address hides both the delivery row and its divider.
        if (jd_extra != null && !TextUtils.isEmpty(jd_extra.getAddress())) {
            //京东配送
            initJDView(jd_extra);
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }
    }

    /**
     * An empty property id sends no request; the result arrives in showJDdelivery.
     */
    public void CheckJDdelivery(String id) {
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getCheckJDdelivery(id);
        }
    }

    /**
     * Latest loaded product, null until the first showStoreBuyData; the share, spec-sheet and
     * activity-tag code check it before use.
     */
    Goodsdetail productCount;

    /**
     * Opens the popup only when either activity list has entries; both lists must already exist,
     * which the first showStoreBuyData ensures.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new HDCommentPopup(this))
                    .show();
        }

    }

    /**
     * Lists the goods and brand activity entries in two sections, each hidden when empty; the
     * divider shows only with the goods section. The height is capped at 55% of the window, so a
     * 2000px window allows 1100px.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tv_danpin = findViewById(R.id.tv_danpin);
            TextView tv_pinpai = findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);
            RecyclerView recyclerView_danpin = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView recyclerView_pinpai = findViewById(R.id.rl_recyclerview_pinpai);
            recyclerView_danpin.setLayoutManager(new GridLayoutManager(context, 1));
            recyclerView_pinpai.setLayoutManager(new GridLayoutManager(context, 1));
            RelativeLayout rl_danpin = findViewById(R.id.rl_danpin);
            RelativeLayout rl_pinpai = findViewById(R.id.rl_pinpai);
            ivClose.setOnClickListener(v -> {
                dismiss();
            });

            if (getGoodsActivityBeans.size() > 0) {
                rl_danpin.setVisibility(View.VISIBLE);
                recyclerView_danpin.setAdapter(new CommentPopupAdapter(getGoodsActivityBeans));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rl_danpin.setVisibility(View.GONE);
            }

            if (getbandActivityBeans.size() > 0) {
                recyclerView_pinpai.setAdapter(new CommentPopupAdapter(getbandActivityBeans));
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
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup;
        }
    }


    /**
     * The same list instance is given to adapterHuodong below, so it must be changed in place and
     * never reassigned.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();
    /**
     * showStoreBuyData reassigns this to the product's own property list, so a later clear()
     * empties whichever list it holds at that time.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<String> propertyString = new ArrayList<>();

    /**
     * Main entry for a loaded product. The product is stored first, even when its id is empty, and
     * in that case the rest is skipped. It sets delivery, supplier, images, the free-shipping row,
     * the header, the activity tags, the property lists, the selected spec and the HTML
     * description, in that order.
     */
    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        this.productCount = productCount;
        if (TextUtils.isEmpty(productCount.getId())) {
            return;
        }

        //京东配送
        if (productCount.getJd_extra() != null) {
            initJDView(productCount.getJd_extra());
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(productCount.getAgent_name())) {
            tvGyName.setText("" + productCount.getAgent_name());
        }
        if (!TextUtils.isEmpty(productCount.getAgent_thumb())) {
            ImageUrl.setImageURL(this, ivGyImg, productCount.getAgent_thumb(), 0);
        }
        if (productCount.getPhotos() != null && productCount.getPhotos().size() > 0) {
            initBannar(productCount.getPhotos(), "");
        } else {
            initBannar(null, productCount.getThumb());
        }
        if (!TextUtils.isEmpty(productCount.getSendprice())) {
            rlYunfei.setVisibility(View.VISIBLE);
            tvYunfei.setText("满" + productCount.getSendprice() + "元免邮");
        } else {
            rlYunfei.setVisibility(View.GONE);
        }
        giftBeans.clear();
        initView(productCount);
        goodsArrayListandbrandArrayList.clear();
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        // Goods activities come before brand activities in the tag labels: goods "A" and brand "B"
        // give ["单品.A", "品牌.B"]. Their entries go to separate lists for the popup.
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getGoods_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("单品." + productCount.getActivity().getGoods_activity().get(i).getName());
                if (productCount.getActivity().getGoods_activity().get(i).getLists() != null && productCount.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                    getGoodsActivityBeans.addAll(productCount.getActivity().getGoods_activity().get(i).getLists());
                }
            }
        }
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getBrand_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getBrand_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("品牌." + productCount.getActivity().getBrand_activity().get(i).getName());
                if (productCount.getActivity().getBrand_activity().get(i).getLists() != null && productCount.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                    getbandActivityBeans.addAll(productCount.getActivity().getBrand_activity().get(i).getLists());
                }
            }
        }
        // The activity row and its divider show only when either list has entries.
        if (getGoodsActivityBeans.size() <= 0 && getbandActivityBeans.size() <= 0) {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        } else {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        }
        configTagLayoutGoods(tagflowlayoutDanpin);
        //活动
        rlDanpin.setOnClickListener(view -> {
            showActivity();

        });
        //先清空再添加
        propertyBeans.clear();
        propertyString.clear();
        // A product without properties gets one placeholder with an empty id plus the product's
        // thumb, price, inventory and name, so index 0 always exists for configTagLayoutGuige1.
        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {
            PropertyBean propertyBean = new PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(productCount.getThumb());
            propertyBean.setPrice(productCount.getPrice());
            propertyBean.setInventory(productCount.getInventory());
            propertyBean.setProperty_name(productCount.getProperty_name());
            propertyString.add(productCount.getGoodsname());
            propertyBeans.add(propertyBean);
            Log.e("print", "showStoreBuyData: --默认---");
        }

        tvGuige.setText("已选：" + productCount.getPropertyname());
        // The initial propertyID is the product's own property id until the user picks a spec.
        propertyID = productCount.getPropertyid();

        // The gift row shows only when giftBeans holds entries, laid out as a horizontal list.
        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerviewZengsong.setAdapter(new ZengsongAdapter(giftBeans));
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(productCount.getContent())) {
            initWebView(productCount.getContent());
        }

        Log.e("prints", "showStoreBuyData:商品详情： " + productCount.toString());
    }

    /**
     * Each gift shows its name and thumb over a rounded background with radius 5 and a zero-width
     * transparent stroke.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {
        public ZengsongAdapter(@Nullable List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView imageView = helper.getView(R.id.iv);
            TextView tv = helper.getView(R.id.tv);
            tv.setText(item.getName());
            Log.e("print", "convert: 666");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(5);
            gradientDrawable.setStroke(0, Color.parseColor("#00FFFFFF"));
            imageView.setBackgroundDrawable(gradientDrawable);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 10);
        }
    }

    /**
     * Photos take precedence; with null photos, the single thumb is converted to a full image URL
     * instead.
     */
    private void initBannar(List<Goodsdetail.PhotosBean> photos, String thumb) {
        ArrayList<String> list = new ArrayList<>();
        if (photos == null) {
            list.add(ImageUrl.getImageUrs(thumb));
        } else {
            for (int i = 0; i < photos.size(); i++) {
                list.add(ImageUrl.getImageUrs(photos.get(i).getPhoto()));
            }
        }
    }

    /**
     * Wraps a body with a viewport meta tag and CSS that keeps images within the screen width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width:100% !important; width:auto; height:auto;}</style>" + "</head>";
        return "<html>" + head + "<body style:'height:auto;max-width: 100%; width:auto;'>" + bodyHTML + "</body></html>";
    }

    /**
     * 初始化 WebView
     */
    private void initWebView(String strTxt) {
        // JavaScript is on, zoom is off, and the minimum and default font sizes are both 14.
        webview.setVisibility(View.VISIBLE);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setMinimumFontSize(14); // 设置最小字体
        settings.setDefaultFontSize(14);
        // The content is wrapped so images fill the width and the body has 15px margins; the fixed
        // base URL resolves relative paths in the content.
        strTxt = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" + "body {margin-right:15px;margin-left:15px;margin-top:15px;}" + "</style></header><body>" + strTxt + "</body></html>";
        webview.loadDataWithBaseURL("http://static.shop.example/", strTxt, "text/html", "utf-8", null);
    }

    /**
     * A non-null count means success and triggers the same steps as showSpecialPriceCart: close
     * the sheet, show the badge, refresh the count and show the toast.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct productCount) {
        Log.e("print", "showStockStoreProduct:添加成功 " + productCount.toString());
        if (productCount.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            tvBuyNum.setVisibility(View.VISIBLE);
            mPresenter.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);

        }
    }

    /**
     * A null count leaves the badge as it was.
     */
    @Override
    public void showCartsp(StockStoreProduct cartCount) {
        if (cartCount.getNumbers() != null) {
            tvBuyNum.setVisibility(View.VISIBLE);
            tvBuyNum.setText(cartCount.getNumbers());

        }
    }

    /**
     * The address line includes town and county only when present: an empty town with county "C"
     * gives province + city + "C" + address. is_default "1" picks the default marker.
     */
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        public MyAddressAdapter(@Nullable List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Address item) { //构建一个Item的样式
            ImageView imageView = helper.getView(R.id.iv);
            TextView nameAndPhone = helper.getView(R.id.name_and_phone);
            TextView center = helper.getView(R.id.center);
            nameAndPhone.setText(item.getTruename() + "      " + item.getPhone());
            if (!TextUtils.isEmpty(item.getTown())) {
                center.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                center.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
            } else {
                center.setText(item.getProvince() + item.getCity() + item.getAddress());
            }
            if (TextUtils.equals(item.getIs_default(), "1")) {
                imageView.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                imageView.setImageResource(R.mipmap.group);
            }
        }
    }

    /**
     * recyclerviewAddress points at this popup's list before the request, so showAddressDatas
     * fills it. The other-address action starts AddAddressActivity with request code 2, which
     * onActivityResult handles.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(@NonNull Context context) {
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
            iv_close.setOnClickListener(view -> {
                dismiss();
            });
            recyclerviewAddress = findViewById(R.id.recyclerview_address);
            TextView tvQita = findViewById(R.id.tv_qita);
            tvQita.setOnClickListener(view -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                startActivityForResult(intent, 2);
                dismiss();
            });
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            mPresenter.getAddressDatas();
        }
    }

    /**
     * Hosts the selector's view in its FrameLayout, so selector must already exist from
     * initJdAddressView when this popup is created.
     */
    private class JdAddressBottomPopup extends BottomPopupView {
        Context context;

        public JdAddressBottomPopup(@NonNull Context context) {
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

    @Override
    public void showAddress(Boolean baseJavaInfo) {

    }
}
