/*
 * Shows one store product's detail page and adds it to the cart through a Dagger-injected
 * presenter. initData reads the "id" and "type" extras and requests the detail and the cart count.
 * The presenter answers through the View callbacks, chiefly showStoreBuyData, which stores the
 * detail in productCount and fills prices, promotions, delivery text, spec lists and the HTML
 * description. The spec bottom popup reads that shared state, and its confirm button sends the
 * quantity to the presenter, whose reply refreshes the cart badge. Share, customer-service,
 * address and promotion popups, plus a self-closing loading dialog, use the same activity fields.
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
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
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

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreNewProductDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStoreNewProductDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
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
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

public class NewStoreNewProductDetailActivity extends BaseActivity<NewStoreNewProductDetailPresenter> implements NewStoreNewProductDetailContract.View {

    AnimUtils mAnimUtils;
    /**
     * Main price row. initView fills it through AppUtils.setPriceText2 from the product price, and
     * choosing a final spec in the tag rows overwrites it with that spec's price.
     */
    @BindView(R.id.tv_price)//价格
            TextView tvPricePifajia;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_guige)
    TextView tvGuige;


    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;

    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.tv_price_hx)
    TextView tvPriceHx;

    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;

    @BindView(R.id.songzhi1)
    TextView songzhi1;

    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;

    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;

    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;

    @BindView(R.id.iv_gy_img)
    SelectableRoundedImageView ivGyImg;

    @BindView(R.id.tv_gy_name)
    TextView tvGyName;

    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;

    @BindView(R.id.rl_gy)
    RelativeLayout rlGy;

    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    RelativeLayout rlDanpin;


    @BindView(R.id.nav_back)
    ImageView navBack;


    @BindView(R.id.nav_right)
    TextView navRight;


    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;

    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.webview)
    WebView webview;


    /**
     * Backing list of adapterHuodong. The adapter is built over this same list instance, so
     * showPopupWindowHuodong refreshes it by clearing and refilling the list and calling
     * notifyDataSetChanged instead of making a new adapter.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList();
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);



    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Product id from the "id" intent extra; it keys both the detail request and the add-to-cart
     * request. type is the "type" extra, and only whether it is empty matters, in onViewClicked.
     */
    String id = "";
    private String type = "";
    /**
     * Latest detail from the presenter, set at the start of showStoreBuyData. It is null until the
     * first reply, which is why the share button and showXPopWindow check it before use; the spec
     * popup and share code read it directly.
     */
    Goodsdetail productCount;
    PopupWindow mPopupWindow;
    PopupWindow mPopupWindow1;
    PopupWindow mPopupWindowGuige;
    PopupWindow mPopupWindowHuodong;
    BasePopupView callStorePopupView;
    ImageView ivWindow;
    BasePopupView addressPopupView;

    BasePopupView basePopupView;

    RecyclerView recyclerviewAddress;
    String provinceId = "";
    String province = "";
    String cityId = "";
    String city = "";
    String districtId = "";
    String district = "";

    private Dialog dialog1;
    TextView tvConfirm;
    TextView tvNum;
    TextView tvWindowChicun;
    TextView tvWindowPrice;
    TextView tvWindowKucun;
    View viewLine;
    TagFlowLayout flowlayoutGuige2;
    TagAdapter adapterBrand;
    TagAdapter adapterguige1;
    TagAdapter adapterguige2;
    TagAdapter adapterGoods;

    /**
     * Builds the Dagger component with this activity as the contract View and injects it, which is
     * what supplies mPresenter; every presenter call in this class depends on this having run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreNewProductDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_store_new_product_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    /**
     * Fills the static part of the page from one detail. The supplier row opens DpxqActivity with
     * the agent id and name. The param field is a JSON array of string arrays: the first string of
     * each inner array is followed by " : " and each later string by three spaces, so
     * [["Color","Red"],["Size","L"]] renders as "Color : Red   Size : L   ". An empty value or the
     * literal "[]" hides the row instead.
     */
    private void initView(Goodsdetail productCount) {
        rlGy.setOnClickListener(v -> {
            Intent intent = new Intent(NewStoreNewProductDetailActivity.this, DpxqActivity.class);
            intent.putExtra("agentid", productCount.getAgentid());
            intent.putExtra("agentname", productCount.getAgent_name());
            startActivity(intent);
        });
        tvTitle.setText(productCount.getGoodsname());
        tvPriceJinayi.setText("零售价￥" + productCount.getMarketprice());
        if (!TextUtils.isEmpty(productCount.getPrice()))
            AppUtils.setPriceText2(this, productCount.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL(this, ivProductImg, productCount.getThumb(), 0);
        // The struck-through price gets STRIKE_THRU plus ANTI_ALIAS; the second setFlags replaces
        // the first, and the view is then hidden.
        tvPriceHx.setText("￥" + productCount.getProperty_price());
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceHx.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(productCount.getParam()) && !productCount.getParam().equals("[]")) {
            rlXinxi.setVisibility(View.VISIBLE);
            Object[] param = JSONArray.parseArray(productCount.getParam()).toArray();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < param.length; i++) {
                String[] resoult = JSONArray.parseObject(param[i].toString(), String[].class);
                for (int j = 0; j < resoult.length; j++) {
                    if (j == 0) {
                        buffer.append(resoult[j] + " : ");
                    } else {
                        buffer.append(resoult[j] + "   ");
                    }
                }
            }
            tvXinxi.setText(buffer);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }
        rlSongzhi.setOnClickListener(view -> {
        });
    }

    /**
     * Opens the address chooser bottom popup and keeps it in addressPopupView so that
     * showAddressStatu can close it.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    /**
     * Receives the address list requested by AddressBottomPopup. recyclerviewAddress is only
     * assigned inside that popup's onCreate, so a reply arriving while it is null is ignored.
     * Tapping an address sends an "editor" request that repeats every field of that address with
     * is_default "1" and the user's token, which makes the tapped address the default; the answer
     * comes back in showAddressStatu.
     */
    @Override
    public void showAddressDatas(ArrayList<Address> addresses) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter myAddressAdapter = new MyAddressAdapter(addresses);
            recyclerviewAddress.setAdapter(myAddressAdapter);
            myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                Address address = (Address) adapter.getItem(position);
                HashMap map = new HashMap<>();
                map.put("type", "editor");
                map.put("id", address.getId());
                map.put("is_default", "1");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("province", address.getProvince());
                map.put("city", address.getCity());
                map.put("county", address.getCounty());
                map.put("town", address.getTown());
                // Appending "" turns each value into a string for the map; a null reference
                // becomes the text "null".
                map.put("provinceId", address.getProvinceId() + "");
                map.put("cityId", address.getCityId() + "");
                map.put("countyId", address.getCountyId() + "");
                map.put("townId", address.getTownId() + "");
                map.put("truename", address.getTruename() + "");
                map.put("phone", address.getPhone() + "");
                map.put("address", address.getAddress() + "");
                this.mPresenter.editAddress(map);
            });
        }

    }

    /**
     * Only a true result acts: it closes the address popup and requests the detail again for the
     * same id, so showStoreBuyData runs anew. addressPopupView is set in showAddrssXpop, which has
     * to have run first.
     */
    @Override
    public void showAddressStatu(Boolean aBoolean) {
        if (aBoolean) {
            addressPopupView.dismiss();
            this.mPresenter.getGoodsdetail(id);
        }
    }

    /**
     * Reply to addNewGoodsRegionCart. A non-empty numbers string counts as success: the spec popup
     * closes if it is showing, the badge is made visible, and getCartsp is requested so showCartsp
     * writes the new count. An empty or null string leaves everything unchanged. ToastUtils is
     * initialised with the application context before the custom toast layout is shown.
     */
    @Override
    public void showNewGoodsRegionCart(String numbers) {
        if (!TextUtils.isEmpty(numbers)) {
            if (this.basePopupView != null && this.basePopupView.isShow()) {
                this.basePopupView.dismiss();
            }
            tvBuyNum.setVisibility(View.VISIBLE);
            this.mPresenter.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    /**
     * Address chooser. onCreate stores its RecyclerView in the activity field recyclerviewAddress
     * and sets its layout manager before asking for the address list, so showAddressDatas finds
     * the list ready. The add-address row starts AddAddressActivity with request code 2 and closes
     * the popup.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout; //返回自定义弹窗的布局
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> {
                dismiss();
            });
            recyclerviewAddress = findViewById(R.id.recyclerview_address);
            TextView tvQita = findViewById(R.id.tv_qita);
            tvQita.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                startActivityForResult(intent, 2);
                dismiss();
            });
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            mPresenter.getAddressDatas();//网络请求数据

        }
    }

    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        public MyAddressAdapter(@Nullable List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            final ImageView imageView = helper.getView(R.id.iv);
            TextView tvNamePhone = helper.getView(R.id.name_and_phone);
            TextView tvAddress = helper.getView(R.id.tv_address);
            tvNamePhone.setText(item.getTruename() + "      " + item.getPhone());
            // Address text joins the parts with no separator, leaving out town when it is empty,
            // and county as well when both are empty; an address with is_default "1" gets the
            // icon_gxpinpai mark, any other value the plain one.
            if (!TextUtils.isEmpty(item.getTown())) {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
            } else
                tvAddress.setText(item.getProvince() + item.getCity() + item.getAddress());
            if (TextUtils.equals(item.getIs_default(), "1")) {
                imageView.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                imageView.setImageResource(R.mipmap.group);
            }
        }
    }


    /**
     * Sets up the screen and starts both requests. The share button returns early until a detail
     * with an id has arrived and reports an error when the share URL is empty. The cart badge
     * stays hidden until showCartsp or an add-to-cart reply makes it visible. The extras are read
     * before getGoodsdetail, which uses id; the reply arrives later in showStoreBuyData.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ConstUtils.fullScreen(this);
        initEvent();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        rlDanpin = findViewById(R.id.rl_danpin);
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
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
        tvBuyNum.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + id);
        this.mPresenter.getGoodsdetail(id);//根据商品id请求商品详情
        this.mPresenter.getCartsp();
        tlGuige.setOnClickListener(v -> {
            showXPopWindow();
        });
    }

    /**
     * Opens the add-to-cart spec popup. Until productCount holds an id it only shows a retry
     * toast. A popup that exists and has been dismissed is shown again; otherwise a new draggable
     * PagerBottomPopup is built.
     */
    private void showXPopWindow() {
        if (productCount == null || TextUtils.isEmpty(productCount.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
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
     * 加入购物车弹窗
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.newcommer_detail_popopview; //返回自定义弹窗的布局
        }

        /**
         * Wires the spec popup and stores its views in activity fields (tvConfirm, tvNum,
         * tvWindowPrice, tvWindowKucun, tvWindowChicun, ivWindow, viewLine). Those fields stay
         * null until this runs, and the spec tag methods and AppUtils.setConfirmEnable write to
         * them. Price, image, spec name, title and stock text are taken from productCount.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            tvNum = findViewById(R.id.tv_num);
            TextView tvAdd = findViewById(R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> {
                basePopupView.dismiss();
            });

            AppUtils.setPriceText(getContext(), productCount.getPrice(), tvWindowPrice);
            ImageUrl.setImageURL(context, ivWindow, productCount.getThumb(), 4);
            // This local tvGuige is the popup's tv_guige1 and shadows the activity field of the
            // same name; the spec tag listeners write to the activity field, not to this view.
            TextView tvGuige = findViewById(R.id.tv_guige1);
            tvGuige.setText(productCount.getPropertyname());
            tvWindowChicun.setText(productCount.getGoodsname());
            tvWindowKucun.setText(Constants.getInventoryState(productCount.getInventory()));
            tvWindowKucun.setVisibility(View.VISIBLE);
            // The confirm button follows the page's stock rule: it is enabled only when all_nums
            // is greater than costnums. Empty strings count as 0, so two empty values give 0 > 0
            // and a sold-out button; "50" and "50" are sold out, "50" and "49" are not. A
            // non-numeric string makes Float.valueOf throw.
            float sum1 = 0;
            float sum2 = 0;
            if (!TextUtils.isEmpty(productCount.getAll_nums())) {
                sum1 = Float.valueOf(productCount.getAll_nums());
            }
            if (!TextUtils.isEmpty(productCount.getCostnums())) {
                sum2 = Float.valueOf(productCount.getCostnums());
            }
            if (sum1 > sum2) {//未抢光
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

            // The quantity never drops below 1. A zero or negative value resets to 1, and 1 minus
            // 1 also resets to 1.
            tvSubtract.setOnClickListener(v -> {
                if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
                    tvNum.setText("1");
                } else {
                    int i = Integer.parseInt(tvNum.getText().toString());
                    i--;
                    if (i == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(i + "");
                    }
                }
            });
            // The number typed in the dialog replaces the quantity in tvNum, and the confirm
            // button then submits it. An empty entry changes nothing.
            tvNum.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String data) {
                        Log.e("print", "ok: " + data);
                        if (!TextUtils.isEmpty(data)) {
                            // Integer.parseInt normalises the entry, so "007" is stored as "7";
                            // text that is not a whole number throws NumberFormatException.
                            tvNum.setText(Integer.parseInt(data) + "");
                        }

                    }
                });
            });
            // Adds one to a positive quantity, so 3 becomes 4; a zero or negative quantity is
            // reset to 1 instead.
            tvAdd.setOnClickListener(v -> {
                int i = Integer.parseInt(tvNum.getText().toString());
                if (i > 0) {
                    i++;
                    tvNum.setText(i + "");

                } else {
                    tvNum.setText("1");
                }
            });
            // When g_limit_type is "1", a quantity above g_limit_nums shows a limit alert instead
            // of submitting: with a limit of 5, 6 is refused and 5 goes through. Otherwise
            // addNewGoodsRegionCart receives the intent's product id, not propertyID, and the
            // quantity as an integer string; the reply arrives in showNewGoodsRegionCart.
            tvConfirm.setOnClickListener(v -> {
                if (productCount.getG_limit_type().equals("1") && Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {
                    UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                } else {
                    mPresenter.addNewGoodsRegionCart(id, Integer.parseInt(tvNum.getText().toString()) + "");
                }
            });

        }
    }

    /**
     * 设置flowLayout为未选中状态
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        if (tagFlowLayout != null) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }

    private static final int GPS_REQUEST_CODE = 3;

    /**
     * Reports whether the GPS location provider is enabled, as LocationManager sees it; it says
     * nothing about location permission.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Promotion item lists gathered in showStoreBuyData: the first from each single-product
     * promotion, the second from each brand promotion. They are replaced by new lists on every
     * load, are null before the first one, and are read by HDCommentPopup and showActivity.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;

    /**
     * Each share callback only logs the platform for start, result, error and cancel; no outcome
     * changes the screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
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
     * Builds a fresh bottom share PopupWindow on each call. It dims the activity to 0.8 alpha
     * while open and restores 1.0 in the dismiss listener, so every way of closing it, including a
     * tap outside, undoes the dimming. The WEIXIN row calls shareWinxin, the copy row puts
     * productCount's share URL on the clipboard as plain text, and each row then closes the popup.
     */
    public void share() {
        mPopupWindow1 = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(
                R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(view);//装载view


        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在这里我们要将我们做的背景虚化还原，给他设置为不透明，也就是为1的状态
                ViewUtils.backgroundAlpha(NewStoreNewProductDetailActivity.this, 1.0f);//0.0为完全透明，1.0f为完全不透明
            }
        });
        LinearLayout llWinxin = view.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = view.findViewById(R.id.ll_copy);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        llWinxin.setOnClickListener(view1 -> {
            shareWinxin();
            mPopupWindow1.dismiss();
        });


        llCopy.setOnClickListener(view1 -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context
                    .CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", productCount.getShare_url());
            clipboardManager.setPrimaryClip(clipData);
            DialogUtil.showCompleted("复制成功");
            mPopupWindow1.dismiss();
        });
        tvCancel.setOnClickListener(view1 -> {
            mPopupWindow1.dismiss();
        });

        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(NewStoreNewProductDetailActivity.this, 0.8f);//0.0为完全透明，1.0f为完全不透明
        }
    }

    /**
     * Shares productCount's share URL as a web card through the Umeng ShareAction to
     * SHARE_MEDIA.WEIXIN. The thumbnail is the product thumb resolved by ImageUrl.getImageUrs;
     * with no thumb it decodes the launcher icon from resources, closes the stream and recolours
     * the bitmap with BitmapUtil.changeColor. Title and description are fixed text, and
     * shareListener receives the callbacks.
     */
    public void shareWinxin() {
        UMWeb web = new UMWeb(productCount.getShare_url());
        if (!TextUtils.isEmpty(productCount.getThumb())) {
            UMImage localImage = new UMImage(this, ImageUrl.getImageUrs(productCount.getThumb()));
            web.setThumb(localImage);  //缩略图
        } else {
            InputStream inputStream = this.getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap b = BitmapUtil.changeColor(bitmap);
            UMImage localImage = new UMImage(this, b);
            web.setThumb(localImage);  //缩略图
        }
        web.setTitle("示例商城上线！新品品质购！");//标题
        web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Row adapter for gift items in recyclerviewZengsong: name text plus a thumbnail drawn over a
     * background with 5 px rounded corners and a zero-width transparent stroke.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {
        public ZengsongAdapter(@Nullable List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.tv);
            tvName.setText(item.getName());
            Log.e("print", "convert: 666");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(5);
            gradientDrawable.setStroke(0, Color.parseColor("#00FFFFFF"));// 第一个参数是边框宽度，第二个参数是边框颜色
            iv.setBackgroundDrawable(gradientDrawable);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 10);
        }
    }

    /**
     * Loading dialog created lazily by showLoading and reused afterwards; onDestroy dismisses it
     * and sets it back to null.
     */
    private Dialog loadingDialog;

    /**
     * Dismisses the loading dialog and cancels its pending auto-close. When the dialog is not
     * showing, the pending close is left in place and later finds nothing to close. Exceptions
     * raised while dismissing are caught and printed.
     */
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
     * Removes the pending auto-close before dropping the dialog, so runnableLoading does not run
     * against this destroyed screen.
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
     * Builds the dialog on first use: a 60 dp square ImageView playing the loadding GIF in the
     * CustomDialog style, cancelable by back or an outside tap. Later calls reuse it and show it
     * only if hidden. If the GIF fails to load, the IOException is caught and printed and
     * loadingDialog stays null.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this,
                        R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call replaces any pending auto-close with a new 20-second one (20000 ms).
            // removeCallbacks clears all pending copies of the same runnable at once.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * posts to that thread's looper, the main thread, where the dialog can be touched.
     */
    private Handler mHandler = new Handler();
    /**
     * The 20-second auto-close posted by showLoading; it calls closeDialog, which uses the same
     * dismiss logic as hideLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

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
     * Id of the spec currently chosen. showStoreBuyData seeds it from the detail's propertyid, the
     * tag listeners replace it, and deselecting sets it to ""; CheckJDdelivery skips the lookup
     * while it is empty.
     */
    private String propertyID = "";
    /**
     * Display names for the first tag row, one per propertyBeans entry in the same order, so a tag
     * position indexes both lists.
     */
    ArrayList<String> propertyString = new ArrayList<>();

    /**
     * Sets up the first-level spec row as single choice over propertyString and preselects
     * position 0. It copies the first spec's id into propertyID and passes its inventory to the
     * confirm-button state. It needs propertyBeans to hold at least one entry, which
     * showStoreBuyData provides by adding a default spec when the product has none. tvConfirm,
     * tvNum and tvWindowKucun are the views PagerBottomPopup.onCreate assigns.
     */
    void configTagLayoutGuige1(TagFlowLayout flowLayout) {
        setUnSelect(flowLayout);
        flowLayout.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreNewProductDetailActivity.this).inflate(R.layout.flowlayout_item9, flowLayout, false);
                tv.setText(name);
                return tv;
            }
        };
        flowLayout.setAdapter(adapterguige1);

        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The listener receives the selected positions. With at most one allowed, the
                // first element is the choice, and an empty set means the tag was deselected.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int checkedPos = (int) objects[0];
                    tvGuige.setText("已选：" + propertyBeans.get(checkedPos).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + checkedPos);
                    // A spec with children reveals the second row, rebuilds arrayListguige2 from
                    // the children's spec names and hands over to configTagLayoutGuige2 with child
                    // 0. A spec without children is final, so its id, price, inventory, name and
                    // image are applied here and the delivery check runs for it.
                    if (propertyBeans.get(checkedPos).getChild() != null && propertyBeans.get(checkedPos).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(checkedPos).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(checkedPos).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, checkedPos, 0);//触发二级规格 并默认选中第一个二级规格
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(checkedPos).getId();
                        AppUtils.setPriceText2(NewStoreNewProductDetailActivity.this, propertyBeans.get(checkedPos).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(checkedPos).getInventory(), productCount);
                        tvWindowChicun.setText(propertyBeans.get(checkedPos).getProperty_name());
                        ImageUrl.setImageURL2(NewStoreNewProductDetailActivity.this, ivWindow, propertyBeans.get(checkedPos).getImg(), 0);
                        AppUtils.setPriceText2(NewStoreNewProductDetailActivity.this, propertyBeans.get(checkedPos).getPrice(), tvPricePifajia);
                        CheckJDdelivery(propertyID);
                    }
                } else {
                    // Deselecting resets the popup to an unselected state and clears propertyID,
                    // so no spec is chosen and no delivery check runs.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(NewStoreNewProductDetailActivity.this, ivWindow, productCount.getThumb(), 0);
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
     * Spec names for the second tag row, rebuilt from the chosen first-level spec's children each
     * time that spec is selected.
     */
    ArrayList<String> arrayListguige2;

    /**
     * 启动二级规格
     *
     * @param flowLayout2   二级规格布局
     * @param position      一级规格位置
     * @param childPosition 默认选中的二级规格位置
     */
    void configTagLayoutGuige2(TagFlowLayout flowLayout2, final int position, int childPosition) {
        flowLayout2.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreNewProductDetailActivity.this).inflate(R.layout.flowlayout_item9, flowLayout2, false);
                tv.setText(name);
                return tv;
            }
        };
        flowLayout2.setAdapter(adapterguige2);

        // Tag 0 is marked selected in the layout, while the view updates below read childPosition;
        // the two match for the 0 that configTagLayoutGuige1 passes in.
        adapterguige2.setSelectedList(0);//选中该选项 有默认显示
        ImageUrl.setImageURL2(NewStoreNewProductDetailActivity.this, ivWindow, propertyBeans.get(position).getChild().get(childPosition).getImg(), 0);
        propertyID = propertyBeans.get(position).getChild().get(childPosition).getId();
        AppUtils.setPriceText(NewStoreNewProductDetailActivity.this, propertyBeans.get(position).getChild().get(childPosition).getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(position).getChild().get(childPosition).getInventory(), productCount);
        tvWindowChicun.setText(propertyBeans.get(position).getProperty_name() + "/" + propertyBeans.get(position).getChild().get(childPosition).getSpec());

        tvGuige.setText("已选 " + (propertyBeans.get(position).getProperty_name() + "/" + propertyBeans.get(position).getChild().get(childPosition).getSpec()));
        AppUtils.setPriceText2(NewStoreNewProductDetailActivity.this, propertyBeans.get(position).getChild().get(childPosition).getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(NewStoreNewProductDetailActivity.this, ivWindow, propertyBeans.get(position).getChild().get(childPosition).getImg(), 0);
        flowLayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    // A chosen child becomes the final spec: its id, price, inventory and image
                    // are applied, and the label reads parent name, "/", child spec, so a parent
                    // "1kg" with child "Red" gives "1kg/Red". The delivery check then runs for the
                    // child's id.
                    int checkedPos = (int) objects[0];
                    propertyID = propertyBeans.get(position).getChild().get(checkedPos).getId();
                    AppUtils.setPriceText(NewStoreNewProductDetailActivity.this, propertyBeans.get(position).getChild().get(checkedPos).getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(position).getChild().get(checkedPos).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(position).getProperty_name() + "/" + propertyBeans.get(position).getChild().get(checkedPos).getSpec());
                    ImageUrl.setImageURL2(NewStoreNewProductDetailActivity.this, ivWindow, propertyBeans.get(position).getChild().get(checkedPos).getImg(), 0);
                    tvGuige.setText("已选 " + (propertyBeans.get(position).getProperty_name() + "/" + propertyBeans.get(position).getChild().get(checkedPos).getSpec()));
                    AppUtils.setPriceText2(NewStoreNewProductDetailActivity.this, propertyBeans.get(position).getChild().get(checkedPos).getPrice(), tvPricePifajia);

                    CheckJDdelivery(propertyID);
                } else {//未选中
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(position).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(position).getProperty_name());
                    ImageUrl.setImageURL2(NewStoreNewProductDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + (propertyBeans.get(position).getProperty_name()));
                    AppUtils.setPriceText2(NewStoreNewProductDetailActivity.this, productCount.getSellprice(), tvPricePifajia);
                }
            }
        });
    }

    /**
     * Only null-checks the message; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Null-checks the intent and starts it through UiUtils.startActivity.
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
     * When opened with a type extra, the cart button hands control back
     * to the caller instead of stacking another cart screen.
     */
    @OnClick({R.id.ll_share, R.id.tv_kefu, R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Add-to-cart opens the same spec popup as the spec row, so spec and quantity are
            // chosen there before anything is sent.
            case R.id.tv_jiaru://加入购物车
                showXPopWindow();
                break;
            case R.id.tv_gouwuche://跳转门店购物车
                if (TextUtils.isEmpty(type)) {
                    startActivity(new Intent(this, ShoppingCartAActivity.class));
                } else {
                    setResult(RESULT_OK);
                    finish();
                }

                break;
            case R.id.tv_kefu://客服电话
                callStore();
                break;
        }
    }


    /**
     * Asks for confirmation before dialling the given number. Confirming closes the dialog and
     * requests CALL_PHONE through RxPermissions. Only a grant continues, opening the dialer in a
     * new task through ACTION_DIAL with a tel: URI, which fills in the number without placing the
     * call. A refusal or an error does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        RxPermissions rxPermissions = new RxPermissions(NewStoreNewProductDetailActivity.this);
                        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    //返回一个intent对象
                                    Intent intent = new Intent();
                                    //使intent的行为为拨号
                                    intent.setAction(Intent.ACTION_DIAL);
                                    Uri phoneNumber = Uri.parse("tel:" + phone);
                                    //把号码放进intent里
                                    intent.setData(phoneNumber);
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
     * Customer-service sheet. The online row opens WebActivity2 with a title and a chat URL as
     * extras, the call row shows the number from UserManage and dials it through initDialog, and
     * cancel closes the sheet.
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview; //返回自定义弹窗的布局
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            LinearLayout llOnline = findViewById(R.id.ll_online);
            TextView tvCall = findViewById(R.id.tv_call);
            TextView tvCancel = findViewById(R.id.tv_cancel_call);
            llOnline.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN");
                startActivity(intent);
            });
            tvCall.setText("拨打:" + UserManage.getInstance().getPhoneCustomerService());
            tvCall.setOnClickListener(v -> {
                initDialog(UserManage.getInstance().getPhoneCustomerService());
            });
            tvCancel.setOnClickListener(v -> {
                dismiss();
            });
        }
    }


    /**
     * Promotion details popup, capped at 55% of the window height, so a 2000 px window gives 1100
     * px. The single-product section and its divider appear only when getGoodsActivityBeans has
     * items, and the brand section only when getbandActivityBeans does; each uses a
     * CommentPopupAdapter over its list. Both lists have to have been built by showStoreBuyData.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup; //返回自定义弹窗的布局
        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvDanpin = findViewById(R.id.tv_danpin);
            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);
            RecyclerView recyclerviewDanpin = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView recyclerviewPinpai = findViewById(R.id.rl_recyclerview_pinpai);
            recyclerviewDanpin.setLayoutManager(new GridLayoutManager(context, 1));
            recyclerviewPinpai.setLayoutManager(new GridLayoutManager(context, 1));
            RelativeLayout rl_danpin = findViewById(R.id.rl_danpin);
            RelativeLayout rl_pinpai = findViewById(R.id.rl_pinpai);
            ivClose.setOnClickListener(v -> {
                dismiss();
            });
            if (getGoodsActivityBeans.size() > 0) {
                rl_danpin.setVisibility(View.VISIBLE);
                recyclerviewDanpin.setAdapter(new CommentPopupAdapter(getGoodsActivityBeans));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rl_danpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                recyclerviewPinpai.setAdapter(new CommentPopupAdapter(getbandActivityBeans));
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
    }


    /**
     * 促销活动弹窗
     *
     * @param mData 活动列表
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> mData) {
        // Shows the given promotions in a bottom PopupWindow built anew on each call, reusing the
        // shared adapterHuodong. The background dims to 0.9 alpha while it is open and the dismiss
        // listener restores 1.0; the confirm button only closes it.
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(
                R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(view);//装载view


        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindowHuodong.setOutsideTouchable(true);
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_houdong1);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            mPopupWindowHuodong.dismiss();
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        recyclerView.setAdapter(adapterHuodong);
        goodsActivityBeans.addAll(mData);
        adapterHuodong.notifyDataSetChanged();
        mPopupWindowHuodong.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(NewStoreNewProductDetailActivity.this, 1.0f);//0.0为完全透明，1.0f为完全不透明
        });
        ViewUtils.backgroundAlpha(NewStoreNewProductDetailActivity.this, 0.9f);//0.0为完全透明，1.0f为完全不透明
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the labels from goodsArrayListandbrandArrayList as single-select tags in the promotion
     * row. Tapping any tag opens the promotion popup through showActivity, but only when
     * productCount has a goods_activity list; the select listener does nothing.
     */
    void configTagLayoutGoods(TagFlowLayout flowLayout) {
        flowLayout.setMaxSelectCount(1);
        adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreNewProductDetailActivity.this).inflate(R.layout.flowlayout_item7, null, false);
                tv.setText(name);
                return tv;
            }
        };
        flowLayout.setAdapter(adapterGoods);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity() != null)
                    showActivity();
                return false;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    /**
     * Shows the delivery row and writes its HTML text: the trimmed address, then a red bold label
     * on a new line for state "1" or "0" (any other state adds none), then "，预计" plus each
     * promised time, and one "送达" at the end. For state "1" and times A and B the text ends
     * "</strong>，预计A，预计B送达". An empty address leaves the previous text in place while the row is
     * made visible.
     */
    private void initJDView(Goodsdetail.JdextraBean jdextra) {
        rlSongzhi.setVisibility(View.VISIBLE);
        //初始化京东物流配送
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(jdextra.getAddress())) {
            stringBuffer.append(jdextra.getAddress().trim());
            if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("1")) {//现货
                stringBuffer.append("<br/> <strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("0")) {
                stringBuffer.append("<br/> <strong><font color='#FE293F'>暂时缺货</font></strong>");
            }
            if (jdextra.getPromise_time() != null && jdextra.getPromise_time().size() > 0) {
                for (int i = 0; i < jdextra.getPromise_time().size(); i++) {
                    stringBuffer.append("，预计" + jdextra.getPromise_time().get(i).trim());
                }
                stringBuffer.append("送达");
            }
            songzhi1.setText(Html.fromHtml(stringBuffer.toString()));
        }
    }

    /**
     * Requests delivery info for one spec id and skips an empty id; the reply arrives in
     * showJDdelivery.
     */
    public void CheckJDdelivery(String propertyID) {
        if (!TextUtils.isEmpty(propertyID)) {
            mPresenter.getCheckJDdelivery(propertyID);
        }
    }

    /**
     * Tag labels for configTagLayoutGoods: "单品." plus each single-product promotion name, then
     * "品牌." plus each brand promotion name. They are rebuilt on every detail load.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();

    /**
     * Opens the promotion popup only when at least one promotion list has items. Both lists have
     * to have been created by showStoreBuyData.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                    .asCustom(new HDCommentPopup(this))
                    .show();
        }
    }

    //获取商品信息，包括商品的属性图片等
    @Override
    public void showStoreBuyData(Goodsdetail data) {
        // Applies one product detail to the page. productCount is stored before the id check, so a
        // detail with an empty id still replaces it but stops before any view is touched. The
        // method then fills delivery, supplier name, freight, static text and promotions, rebuilds
        // the spec lists, seeds propertyID, loads the description and sets the buy button by
        // all_nums against costnums.
        productCount = data;//商品详情
        if (TextUtils.isEmpty(data.getId())) {
            return;
        }
        // Delivery text can come with the detail; without it, both the delivery row and the
        // address divider are hidden.
        if (data.getJd_extra() != null) initJDView(data.getJd_extra());//京东物流配送
        else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getAgent_name())) {
            tvGyName.setText(data.getAgent_name() + "");
        }

        if (data.getPhotos() != null && data.getPhotos().size() > 0)
            initBannar(data.getPhotos(), "");// Banner 轮播图初始化
        else {
            initBannar(null, data.getThumb());
        }

        // A non-empty sendprice shows the free-shipping threshold, so "100" gives "满100元免邮"; an
        // empty one hides the freight row.
        if (!TextUtils.isEmpty(data.getSendprice())) {
            rlYunfei.setVisibility(View.VISIBLE);
            tvYunfei.setText("满" + data.getSendprice() + "元免邮");
        } else {
            rlYunfei.setVisibility(View.GONE);
        }
        giftBeans.clear();
        initView(data);

        goodsArrayListandbrandArrayList.clear();
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        // Each promotion adds one tag label, and its item list, when non-empty, is appended to the
        // matching flat list. The row and its divider show only if either flat list ends up with
        // items, so promotions with names but no items add tags while the row stays hidden.
        if (data != null && data.getActivity() != null && data.getActivity().getGoods_activity() != null && data.getActivity().getGoods_activity().size() > 0) {
            for (int i = 0; i < data.getActivity().getGoods_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("单品." + data.getActivity().getGoods_activity().get(i).getName());
                if (data.getActivity().getGoods_activity().get(i).getLists() != null && data.getActivity().getGoods_activity().get(i).getLists().size() > 0)
                    getGoodsActivityBeans.addAll(data.getActivity().getGoods_activity().get(i).getLists());
            }
        }
        if (data != null && data.getActivity() != null && data.getActivity().getBrand_activity() != null && data.getActivity().getBrand_activity().size() > 0) {
            for (int i = 0; i < data.getActivity().getBrand_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("品牌." + data.getActivity().getBrand_activity().get(i).getName());
                if (data.getActivity().getBrand_activity().get(i).getLists() != null && data.getActivity().getBrand_activity().get(i).getLists().size() > 0)
                    getbandActivityBeans.addAll(data.getActivity().getBrand_activity().get(i).getLists());
            }
        }
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }
        configTagLayoutGoods(tagflowlayoutDanpin);
        rlDanpin.setOnClickListener(v -> {
            showActivity();
        });
        // The spec lists are rebuilt on every load. With specs, propertyBeans becomes the detail's
        // own list, which has to be an ArrayList for the cast, and propertyString gets their
        // names. Without specs, one default spec with an empty id is made from the product's
        // thumb, price, inventory and name, so the spec rows have a first entry to preselect.
        propertyBeans.clear();
        propertyString.clear();//规格集合
        if (data != null && data.getProperty() != null && data.getProperty().size() > 0) {
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) data.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {//没有规格，创建一个默认来展示
            Goodsdetail.PropertyBean propertyBean = new Goodsdetail.PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(data.getThumb());
            propertyBean.setPrice(data.getPrice());
            propertyBean.setInventory(data.getInventory());
            propertyBean.setProperty_name(data.getGoodsname());
            propertyString.add(data.getGoodsname());
            propertyBeans.add(propertyBean);
            Log.e("print", "showStoreBuyData: --默认---");
        }
        tvGuige.setText("已选：" + data.getPropertyname());
        propertyID = productCount.getPropertyid();
        if (giftBeans.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerviewZengsong.setLayoutManager(linearLayoutManager);
            recyclerviewZengsong.setAdapter(new ZengsongAdapter(giftBeans));
            rlZengsong.setVisibility(View.VISIBLE);
        } else
            rlZengsong.setVisibility(View.GONE);
        // The description is loaded only when content is non-empty; otherwise the WebView keeps
        // the visibility the layout gives it.
        if (!TextUtils.isEmpty(data.getContent()))
            initWebView(data.getContent());
        // The page's add-to-cart button follows the spec popup's stock rule: enabled only when
        // all_nums exceeds costnums, with empty values read as 0.
        float moeny1 = 0;
        if (!TextUtils.isEmpty(data.getAll_nums()))
            moeny1 = Float.valueOf(data.getAll_nums());
        float money2 = 0;
        if (!TextUtils.isEmpty(data.getCostnums()))
            money2 = Float.valueOf(data.getCostnums());
        if (moeny1 > money2) {//未抢光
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
        Log.e("prints", "showStoreBuyData:商品详情： " + data.toString());

    }

    //加载banner图
    private void initBannar(List<Goodsdetail.PhotosBean> data, String thumb) {

        List<String> urls = new ArrayList<>();
        if (data == null) {
            urls.add(ImageUrl.getImageUrs(thumb));
        } else
            for (int i = 0; i < data.size(); i++) {
                urls.add(ImageUrl.getImageUrs(data.get(i).getPhoto()));
            }


    }

    private String getHtmlData(String bodyHTML) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\">"
                + " <style>img{max-width:100% !important; width:auto; height:auto;}"
                + "</style></head>"
                + "<body style:'height:auto;max-width: 100%; width:auto;'>"
                + bodyHTML
                + "</body></html>";
    }

    /**
     * Loads the description HTML into the page WebView. The content is wrapped in a page whose CSS
     * stretches images to full width with auto height and adds 15 px margins. Zoom is off, layout
     * is single column and fonts are 14. loadDataWithBaseURL resolves relative image and link
     * paths in the content against the base URL, and JavaScript is enabled for the content.
     */
    private void initWebView(String content) {
        webview.setVisibility(View.VISIBLE);
        WebSettings ws = webview.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false);//设置缩放
        ws.setBuiltInZoomControls(false);//设置缩放图标出现
        ws.setUseWideViewPort(false);//图片在原始大小
        ws.setLoadWithOverviewMode(false);//图片在原始大小
        ws.setDisplayZoomControls(false);  //隐藏缩放图标
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setMinimumFontSize(14); //设置 WebView 字体的大小
        ws.setDefaultFontSize(14);
        String data1 = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;}" +
                "</style></header><body>" + content + "</body></html>";
        String baseUrl = "http://static.shop.example/";
        String mimeType = "text/html";
        String encoding = "utf-8";
        webview.loadDataWithBaseURL(baseUrl, data1, mimeType, encoding, null);
    }

    /**
     * Cart count badge. initData hides it, and showCartsp or a successful add makes it visible.
     */
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;

    /**
     * 查看购物车商品数据返回值
     *
     * @param stockStoreProduct 购物车商品数据
     */
    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // Shows the cart count text when the reply has numbers; a null count leaves the badge as
        // it was.
        if (stockStoreProduct.getNumbers() != null) {
            tvBuyNum.setVisibility(View.VISIBLE);
            tvBuyNum.setText(stockStoreProduct.getNumbers());
        }
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        // Same success handling as showNewGoodsRegionCart, with a non-null numbers value as the
        // success test: close the spec popup, show the badge, refresh the count and show the cart
        // toast. The reply is logged first.
        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        if (stockStoreProduct.getNumbers() != null) {
            if (this.basePopupView != null && this.basePopupView.isShow()) {
                this.basePopupView.dismiss();
            }
            tvBuyNum.setVisibility(View.VISIBLE);
            this.mPresenter.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    /**
     * First-level specs used by the spec tag rows, index-aligned with propertyString; each load
     * that reaches the spec step leaves at least one entry.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextra) {
        // Reply to CheckJDdelivery. A result with an address redraws the delivery row through
        // initJDView; a null result or an empty address hides the row and the address divider.
        if (jdextra != null && !TextUtils.isEmpty(jdextra.getAddress())) initJDView(jdextra);
        else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }

    }

    /**
     * Opens a new customer-service sheet on each tap and keeps the latest one in
     * callStorePopupView.
     */
    private void callStore() {
        callStorePopupView = new XPopup.Builder(this).moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();
    }

    private void initEvent() {
    }
}
