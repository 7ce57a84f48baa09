/*
 * Shows one newcomer-zone product and lets the user share it, contact customer service or buy it.
 * initData reads the product id from the intent and asks the presenter for the details. The
 * presenter's showGoodsdetail callback stores them in productCount and fills the title, the
 * prices, the stock-based buy button, the HTML description WebView and the supplier row. Until
 * that callback runs, productCount is null, so the share, copy-link and buy actions check it and
 * show a retry toast instead. Buying goes through a bottom popup that adjusts the quantity, checks
 * the purchase limit and passes the product fields to the confirmation activity. A GIF loading
 * dialog follows the view contract's showLoading and hideLoading calls, with a 20-second timeout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calmeno.clb.di.component.DaggerNewcomerAreaDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewcomerAreaDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;
import com.calmeno.clb.mvp.presenter.NewcomerAreaDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 新人专区详情
 */

public class NewcomerAreaDetailActivity extends BaseActivity<NewcomerAreaDetailPresenter> implements NewcomerAreaDetailContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;//产品图片
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;//商品名字
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;//批发价
    /**
     * Shows property_price with a yuan sign and a strike-through; initView sets it as the
     * crossed-out reference price next to the real price.
     */
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.tv_price3)
    TextView tv_price3;//零售价
    @BindView(R.id.tv_guige)
    TextView tvGuige;//规格
    TagFlowLayout flowlayoutGuige2;
    TagAdapter adapterguige1, adapterguige2, adapterGoods, adapterBrand;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.rl_gy)
    RelativeLayout rlGy;
    @BindView(R.id.iv_gy_img)
    SelectableRoundedImageView ivGyImg;
    @BindView(R.id.tv_gy_name)
    TextView tvGyName;
    View viewLine;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    /**
     * Not bound by ButterKnife; initData looks it up by hand. It is the row that opens the
     * activity-offer popup when tapped.
     */
    RelativeLayout rlDanpin;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    /**
     * Single-product and brand activity lists read by showActivity and HDCommentPopup. Both stay
     * null until showGoodsdetail assigns them, and that call also installs the row click that
     * reads them, so the click can't reach a null list.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;
    private Dialog dialog1;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    /**
     * Receives every share stage from the Umeng share call and only logs it with the platform
     * name; no screen state changes on success, error or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            Log.e("print", "onStart: " + media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Log.e("print", "onResult: " + media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            Log.e("print", "onError: " + media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Log.e("print", "onCancel: " + media.toString());
        }
    };
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    private static final int GPS_REQUEST_CODE = 3;

    /**
     * Created lazily on the first showLoading and reused afterwards; onDestroy dismisses it and
     * clears the reference.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading. If no hideLoading arrives within 20 seconds it closes
     * the dialog, so a stalled request can't leave the spinner up forever.
     */
    private Runnable runnableLoading = () -> closeDialog();
    /**
     * Both come from the intent extras in initData. id selects the product to load. type only
     * changes the cart button: when it is empty the button opens the cart screen, otherwise it
     * returns RESULT_OK to the caller.
     */
    private String id = "";
    private String type = "";
    /**
     * Product details from the last successful load; null before showGoodsdetail runs, which is
     * why share, copy and buy check it first.
     */
    RegionGoodsDetail productCount;
    /**
     * Buy popup kept across taps so showXPopWindow can reshow the same instance, with its quantity
     * text, instead of building a new one.
     */
    BasePopupView basePopupView;
    private String propertyID = "";
    ArrayList<String> arrayListguige2;
    /**
     * Tag texts for the activity row. showGoodsdetail clears the list on each load, and
     * configTagLayoutGoods renders it, allowing at most one selection.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();
    /**
     * Views inside the buy popup, assigned when PagerBottomPopup.onCreate runs; they stay null
     * until that popup has been created at least once.
     */
    TextView tvConfirm;
    TextView tvNum, tvWindowChicun, tvWindowPrice, tvWindowKucun;
    ImageView ivWindow;
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();
    /**
     * The adapter below holds this exact list object, so showPopupWindowHuodong refills it in
     * place and calls notifyDataSetChanged rather than replacing it.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);
    PopupWindow mPopupWindowGuige;
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<String> propertyString = new ArrayList<>();
    AnimUtils mAnimUtils;
    PopupWindow mPopupWindowHuodong;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here, and it needs this activity as the contract view.
        // getGoodsdetail checks that mPresenter is non-null before it uses it.
        DaggerNewcomerAreaDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge before the layout id is returned.
        if (AppUtils.isPad(this)) {
            NewcomerAreaDetailActivity.this.getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_newcomerarea_detail;
    }

    void checkForFont() {
        try {
            File file = new File("/data/data/com.termux/files/home/.termux/font.ttf");
            if (file.exists() && file.length() > 0L) {
                Typeface.createFromFile(file);
            } else {
                Typeface typeface = Typeface.MONOSPACE;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler; until it has run those view
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up full-screen mode with a white, light-mode status bar.
        ConstUtils.fullScreen(this);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        rlDanpin = findViewById(R.id.rl_danpin);
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        // The right nav item shows only a share icon: its text is emptied and the drawable is
        // placed at the start, and tapping it opens the share popup.
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(v -> {
            share();
        });

        tvBuyNum.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + id);
        // An empty or missing id never reaches the presenter; the user only sees a failure message
        // and the page stays unfilled.
        if (!TextUtils.isEmpty(id)) {
            //商品详情
            getGoodsdetail(id);
        } else {
            DialogUtil.showFail("商品id有误");
        }

    }

    /**
     * 商品详情
     *
     * @param id
     */
    private void getGoodsdetail(String id) {
        // Sends act=unconsume_region_detail plus the id, after AppUtils.getHashMapData has
        // processed the map. The result comes back through showGoodsdetail, or not at all when no
        // presenter was injected.
        if (mPresenter != null) {
            HashMap<String, String> getMap = new HashMap<>();
            getMap.put("act", "unconsume_region_detail");
            getMap.put("id", id);
            mPresenter.getGoodsdetail(AppUtils.getHashMapData(getMap));
        }
    }

    public void shareWinxin() {
        if (productCount == null) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The shared page is the product's share_url. The thumbnail, title and description each
        // fall back to a built-in default when the server sends an empty value.
        UMWeb web = new UMWeb(productCount.getShare_url());

        if (!TextUtils.isEmpty(productCount.getShareimg())) {
            web.setThumb(new UMImage(this, productCount.getShareimg()));
        } else {
            // With no share image, the bundled picture is decoded from raw resources and passed
            // through BitmapUtil.changeColor before it becomes the thumbnail. The stream is closed
            // right after decoding, and a close failure is only printed.
            InputStream stream = getResources().openRawResource(R.mipmap.sc_share);
            Bitmap bitmap1 = BitmapFactory.decodeStream(stream);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            web.setThumb(new UMImage(this, BitmapUtil.changeColor(bitmap1)));
        }
        if (!TextUtils.isEmpty(productCount.getSharetitle())) {
            web.setTitle(productCount.getSharetitle());//标题
        } else {
            web.setTitle("示例商城上线！新人1元购！");//标题
        }
        if (!TextUtils.isEmpty(productCount.getSharecontent())) {
            web.setDescription(productCount.getSharecontent());//描述
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");//描述
        }
        // Sends the web card straight to the WeChat platform; shareListener reports the outcome
        // only to the log.
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    PopupWindow mPopupWindow1;

    /*分享弹窗*/
    public void share() {
        // Builds a fresh popup on every tap. It is focusable and closes on an outside touch, and
        // its background is transparent so the dimmed activity shows through.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(popupView);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);

        // Showing the popup dims the activity to 0.8 alpha, and this listener restores full
        // opacity however the popup closes, whether by cancel, outside touch or back.
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭pop时改变屏幕背景
                ViewUtils.backgroundAlpha(NewcomerAreaDetailActivity.this, 1.0f);
            }
        });
        LinearLayout llWeixin = popupView.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = popupView.findViewById(R.id.ll_copy);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        llWeixin.setOnClickListener(v -> {
            shareWinxin();
        });
        // Copies the product's share URL to the clipboard as plain text under the label "text",
        // then confirms with a toast-style dialog.
        llCopy.setOnClickListener(v -> {
            if (productCount == null) {
                Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", productCount.getShare_url()));
            DialogUtil.showCompleted("复制成功");
        });
        tvCancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
        });
        if (mPopupWindow1 == null || mPopupWindow1.isShowing()) {
            return;
        } else {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    @OnClick({R.id.ll_share, R.id.tv_kefu, R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        // Of the five bound ids, only customer service, cart and buy have cases; taps on the
        // others fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.tv_kefu:
                callStore();
                break;
            case R.id.tv_gouwuche:
                // When a caller passed a non-empty type, this screen was opened for a result. It
                // reports RESULT_OK and closes, so the caller can handle the cart itself.
                if (TextUtils.isEmpty(type)) {
                    Intent intent = new Intent(NewcomerAreaDetailActivity.this, ShoppingCartAActivity.class);
                    startActivity(intent);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.tv_jiaru:
                showXPopWindow();
                break;
        }
    }

    /**
     * Asks before calling. On confirm, it requests CALL_PHONE through RxPermissions. Only a
     * granted result opens the dialer, pre-filled with the number, and a denial or error does
     * nothing. Both buttons dismiss the dialog first.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        new RxPermissions(NewcomerAreaDetailActivity.this)
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull Boolean aBoolean) {
                                        if (aBoolean) {
                                            // ACTION_DIAL only fills the number into the dialer;
                                            // the user still places the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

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

    /*活动弹窗*/
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> list) {
        // The list is emptied before the popup is rebuilt, so the entries from an earlier showing
        // don't stay and the list holds only the entries passed in now.
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(popupView);
        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindowHuodong.setOutsideTouchable(true);
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);
        RecyclerView recyclerviewHuodong = popupView.findViewById(R.id.recyclerview_houdong1);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mPopupWindowHuodong.dismiss();
        });
        // A one-column grid, so each activity entry gets a full-width row.
        recyclerviewHuodong.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewHuodong.setAdapter(adapterHuodong);
        goodsActivityBeans.addAll(list);
        adapterHuodong.notifyDataSetChanged();
        //关闭pop时改变屏幕背景
        mPopupWindowHuodong.setOnDismissListener(() -> ViewUtils.backgroundAlpha(this, 1.0f));
        // The background is dimmed to 0.9 alpha before showing, and the dismiss listener set above
        // restores it.
        ViewUtils.backgroundAlpha(this, 0.9f);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Buy sheet. onCreate fills it from productCount, so it must only be built after the details
     * have loaded, which showXPopWindow checks. It also writes the shared activity fields
     * tvConfirm, tvNum and the window views.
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
            TextView tvGuige1 = findViewById(R.id.tv_guige1);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            // Product thumbnail, name, specification and price are copied from productCount. The
            // stock count view is hidden.
            ImageUrl.setImageURL(context, ivWindow, productCount.getThumb(),
                    4);
            tvWindowKucun.setVisibility(View.GONE);
            tvGuige1.setText(productCount.getPropertyname());
            tvWindowChicun.setText(productCount.getGoodsname());
            AppUtils.setPriceText(getContext(), productCount.getPrice(), tvWindowPrice);

            ImageView imageClose = findViewById(R.id.iv_close);
            imageClose.setOnClickListener(v -> {
                basePopupView.dismiss();
            });
            /*减少*/
            tvSubtract.setOnClickListener(v -> {
                // Quantity can't go below 1. For example, "3" becomes "2", while "1" gives 0 and
                // is reset to "1"; zero or negative text also becomes "1". The text must hold an
                // integer, because it is parsed directly.
                if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
                    tvNum.setText("1");
                } else {
                    int numShow = 0;
                    numShow = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (numShow == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(
                                numShow + ""
                        );

                    }
                }

            });
            tvNum.setOnClickListener(v -> {
                int numShow = 0;
                numShow = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", numShow + "", (view, string) -> {
                });
            });
            /*增加*/
            tvAdd.setOnClickListener(v -> {
                int numShow = 0;
                numShow = Integer.parseInt(tvNum.getText().toString());
                // Adds one to a positive quantity ("5" becomes "6"); zero or a negative value
                // restarts at "1". There is no upper bound here, because the limit is checked only
                // on confirm.
                if (numShow > 0) {
                    ++numShow;
                    tvNum.setText(
                            numShow + ""
                    );

                } else {
                    tvNum.setText("1");
                }
            });
            // The same stock rule as the main buy button: an empty all_nums or costnums counts as
            // 0, and buying is enabled only while all_nums is strictly greater. For example, 100
            // against 99 enables it, 100 against 100 shows sold out, and both empty gives 0 > 0,
            // also sold out.
            if ((!TextUtils.isEmpty(productCount.getAll_nums()) ?
                    Float.valueOf(productCount.getAll_nums()) : 0)
                    > (!TextUtils.isEmpty(productCount.getCostnums()) ?
                    Float.valueOf(productCount.getCostnums()) : 0)) {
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

            // A limit type of "1" means a purchase cap. A quantity of 3 against g_limit_nums 2
            // shows the limit alert, while 2 or less continues. Any other limit type skips the
            // check.
            tvConfirm.setOnClickListener(v -> {
                //判断是否限购
                if (productCount.getG_limit_type().equals("1") &&
                        Float.parseFloat(tvNum.getText().toString()) >
                                Float.parseFloat(productCount.getG_limit_nums())) {
                    UiUtils.alertShowCommon(getContext(), "限购" +
                            productCount.getG_limit_nums() + "件");
                } else {
                    // The confirmation screen receives everything as string extras, including the
                    // quantity as typed. This detail screen then finishes, so back doesn't return
                    // to it.
                    Intent intent = new Intent(getContext(), NewcomerAreaConfirmActivity.class)
                            .putExtra("ID", productCount.getId())
                            .putExtra("PP", productCount.getBrand_name())
                            .putExtra("IMG", productCount.getThumb())
                            .putExtra("NUMBER", tvNum.getText().toString())
                            .putExtra("PRICE", productCount.getPrice())
                            .putExtra("NAME", productCount.getGoodsname())
                            .putExtra("GG", productCount.getPropertyname());
                    startActivity(intent);
                    finish();
                }
            });
        }
    }


    //展示购买弹窗
    private void showXPopWindow() {
        // The sheet is only built once productCount has a non-empty id. A sheet that exists and is
        // dismissed is reshown as it was; in every other case, including the first tap, a new one
        // is created and shown.
        if (null != productCount && !TextUtils.isEmpty(productCount.getId())) {
            if (basePopupView != null && basePopupView.isDismiss()) {
                basePopupView.show();
            } else {
                basePopupView = new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(new PagerBottomPopup(this))
                        .show();
            }
        } else {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

    /*把tagaview里面item设置为未选中*/
    private void setUnSelect(TagFlowLayout mTagFlowLayout) {
        // Unchecks every tag. The adapter count is used as the child index, so the layout's
        // children must match the adapter items one to one.
        if (mTagFlowLayout != null) {
            TagAdapter mTagAdapter = mTagFlowLayout.getAdapter();
            if (mTagAdapter != null) {
                TagView childTag;
                for (int i = 0; i < mTagAdapter.getCount(); i++) {
                    childTag = (TagView) mTagFlowLayout.getChildAt(i);
                    childTag.setChecked(false);
                }
            }
        }
    }

    void configTagLayoutGoods(TagFlowLayout tagFlowLayout) {
        // At most one tag can be checked at a time. Tag clicks return false, and selection changes
        // are ignored.
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                // Each tag is its own TextView inflated from flowlayout_item7, showing the raw
                // activity text.
                TextView tv = (TextView) LayoutInflater.from(NewcomerAreaDetailActivity.this).inflate(R.layout.flowlayout_item7, null, false);
                tv.setText(str);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            return false;
        });
        tagFlowLayout.setOnSelectListener(selectPosSet -> {
        });
    }

    /**
     * Builds HTML for the delivery row. For example, address "A", state "1" and times ["t1","t2"]
     * give "A" plus a red bold 现货 on a new line, then "，预计t1，预计t2送达". State "0" shows 暂时缺货, and
     * other states show no stock tag. If the address is empty, the row becomes visible but its
     * text is left unchanged.
     */
    private void initJDView(Goodsdetail.JdextraBean jdextraBean) {
        rlSongzhi.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(jdextraBean.getAddress())) {
            stringBuffer.append(jdextraBean.getAddress().trim());
            if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("1")) {
                stringBuffer.append("<br/> <strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("0")) {
                stringBuffer.append("<br/> <strong><font color='#FE293F'>暂时缺货</font></strong>");
            }
            if (jdextraBean.getPromise_time() != null && jdextraBean.getPromise_time().size() > 0) {
                for (int i = 0; i < jdextraBean.getPromise_time().size(); i++) {
                    stringBuffer.append("，预计" + jdextraBean.getPromise_time().get(i).trim());
                }
                stringBuffer.append("送达");
            }
            songzhi1.setText(Html.fromHtml(stringBuffer.toString()));

        }

    }

    private void showActivity() {
        // The activity popup opens only when at least one of the two lists has entries; otherwise
        // the tap does nothing.
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            BasePopupView basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false).asCustom(new HDCommentPopup(this)).show();
        }

    }

    /**
     * Wraps body HTML in a page with a device-width viewport that disables user scaling, and caps
     * images at 100% width so wide pictures scale down instead of scrolling sideways.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{max-width:100% !important; width:auto; height:auto;}" +
                "</style>" +
                "</head>" +
                "<body style:'height:auto;max-width: 100%; width:auto;'>";
        String foot = "</body>" +
                "</html>";
        return head + bodyHTML + foot;
    }

    /**
     * Renders the product description. JavaScript is on, zoom and its controls are off, and a
     * single-column layout uses a 14 font minimum and default.
     */
    private void initWebView(String str) {
        webview.setVisibility(View.VISIBLE);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);  //是否可以缩放
        webSettings.setBuiltInZoomControls(false); //是否显示缩放按钮
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMinimumFontSize(14);
        webSettings.setDefaultFontSize(14);
        // The server HTML is dropped into a body with 15px top and side margins, and every image
        // is stretched to full width with proportional height.
        String Html = "<html><header>" +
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
                "</header>" +
                "<body>" +
                str +
                "</body></html>";
        // Loading with a fixed base URL lets relative image and link paths in the description
        // resolve against that host; the data is read as UTF-8 HTML.
        webview.loadDataWithBaseURL("http://static.shop.example/", Html, "text/html", "utf-8", null);
    }

    BasePopupView callStorePopupView;

    private void callStore() {
        // Builds a new contact sheet on every tap; the reference is kept in callStorePopupView but
        // not reused.
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();

    }

    /**
     * Customer-service sheet with three actions: open an online chat page in WebActivity2, confirm
     * a phone call through initDialog, or cancel.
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
            TextView tvCancelCall = findViewById(R.id.tv_cancel_call);
            ll_online.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID" +
                        "&siteToken=YOUR_SITE_TOKEN");
                startActivity(intent);
            });
            // The number comes from UserManage each time the sheet is created. The same number is
            // shown on the button and passed to the call confirmation.
            tv_call.setText("拨打:" + UserManage.getInstance().getPhoneCustomerService());
            tv_call.setOnClickListener(v -> {
                initDialog(UserManage.getInstance().getPhoneCustomerService());
            });
            tvCancelCall.setOnClickListener(v -> {
                dismiss();
            });

        }
    }

    /**
     * Binds each gift's name and thumbnail into a storebuyzs_item1 row. The image gets a
     * background with 5-pixel corner radius and a zero-width transparent stroke, and it loads with
     * the value 10 passed to ImageUrl.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {

        public ZengsongAdapter(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> datas) {
            //第一个参数布局，第二个 数据源
            super(R.layout.storebuyzs_item1, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView imageView = helper.getView(R.id.iv);
            TextView textView = helper.getView(R.id.tv);
            textView.setText(item.getName());
            Log.e("print", "convert: 666");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(5);
            gradientDrawable.setStroke(0, Color.parseColor("#00FFFFFF"));
            imageView.setBackgroundDrawable(gradientDrawable);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(),
                    10);

        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null and isn't shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils instead of this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    /**
     * 显示商品详情
     *
     * @param productCounts
     */
    private void initView(RegionGoodsDetail productCounts) {
        // Tapping the supplier row opens DpxqActivity with the agent id, name and thumbnail from
        // this load.
        rlGy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewcomerAreaDetailActivity.this, DpxqActivity.class);
                intent.putExtra("agentid", productCounts.getAgentid());
                intent.putExtra("agentname", productCounts.getAgent_name());
                intent.putExtra("agentthumb", productCounts.getAgent_thumb());
                startActivity(intent);
            }
        });
        tvTitle.setText(productCounts.getGoodsname());
        tvPriceJinayi.setText("￥" + productCounts.getProperty_price());
        // The second setFlags call replaces the first one, so the paint ends with strike-through
        // plus anti-aliasing.
        tvPriceJinayi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceJinayi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_price3.setText("零售价￥" + productCounts.getMarketprice());

        //规格
        tvGuige.setText("已选：" + productCounts.getPropertyname());
        // The real price is formatted by AppUtils.setPriceText only when present; an empty price
        // leaves that view untouched.
        if (!TextUtils.isEmpty(productCounts.getPrice())) {
            AppUtils.setPriceText(this, productCounts.getPrice(),
                    tvPricePifajia);
        }

        //商品主图
        ImageUrl.setImageURL(this, ivProductImg, productCounts.getThumb(), 0);
        //信息
        rlXinxi.setVisibility(View.GONE);
//加入购物车
        float AllNum = !TextUtils.isEmpty(productCounts.getAll_nums()) ?
                Float.valueOf(productCounts.getAll_nums()) : 0;
        // The stock rule decides the main button. For example, all_nums 50 against costnums 49
        // shows 立即购买 and enables it, while 50 against 50 or greater greys it out as 已抢光 and
        // disables it. An empty value counts as 0.
        if (AllNum > (!TextUtils.isEmpty(productCounts.getCostnums()) ?
                Float.valueOf(productCounts.getCostnums()) : 0)) {
            tvJiaru.setEnabled(true);
            tvJiaru.setText("立即购买");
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
     * 获取商品详情成功
     *
     * @param productCounts
     */
    @Override
    public void showGoodsdetail(RegionGoodsDetail productCounts) {
        // Stored first, because the share, copy and buy handlers all read productCount and treat
        // null as still loading.
        this.productCount = productCounts;
        // Before filling, each load resets the delivery, address and gift sections and sets fixed
        // free-shipping text.
        rlSongzhi.setVisibility(View.GONE);
        viewAddress.setVisibility(View.GONE);
        tvYunfei.setText("满1件起送免邮");
        rlYunfei.setVisibility(View.VISIBLE);
        giftBeans.clear();

        // 赋值详情数据
        initView(productCounts);

        //活动控件标签
        goodsArrayListandbrandArrayList.clear();
        // Assigned before rlDanpin gets its click listener below, so showActivity and
        // HDCommentPopup never see null lists.
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }
        //展示活动名字
        configTagLayoutGoods(tagflowlayoutDanpin);


        rlDanpin.setOnClickListener(v -> {
            showActivity();
        });


        tvGuige.setText("已选：" + productCounts.getPropertyname());
        propertyID = productCounts.getPropertyid();

        // The gift strip is shown only when giftBeans has entries, as a horizontal list with a new
        // ZengsongAdapter; otherwise the section is hidden.
        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
            ZengsongAdapter zengsongAdapter = new ZengsongAdapter(giftBeans);
            recyclerviewZengsong.setAdapter(zengsongAdapter);
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }
        //webview加载商品详情信息
        if (!TextUtils.isEmpty(productCounts.getContent())) {
            initWebView(productCounts.getContent());
        }

        if (!StringUtils.isEmpty(productCounts.getAgent_name())) {
            tvGyName.setText(productCounts.getAgent_name() + "");
        }
        if (!TextUtils.isEmpty(productCounts.getAgent_thumb())) {
            ImageUrl.setImageURL(this, ivGyImg, productCounts.getAgent_thumb(),
                    0);
        }
        Log.e("prints", "showStoreBuyData:商品详情： " + productCounts.toString());

    }


    @Override
    public void showLoading() {
        // Any failure while building or showing the dialog, such as the GIF failing to decode, is
        // caught and printed, and the page carries on without a spinner.
        try {
            if (loadingDialog == null) {
                // The loading GIF is shown in a 60dp square with no frame, using the CustomDialog
                // style. A touch outside or back cancels it.
                GifDrawable mGifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView loadingImg = new ImageView(this);
                ViewGroup.LayoutParams img = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60f), AppUtils.dip2px(this, 60f)
                );
                loadingImg.setImageDrawable(mGifFromResource);
                loadingDialog.setContentView(loadingImg, img);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier timeout, so only the latest one can close the dialog.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭进度条
     */
    protected void closeDialog() {
        // Run by the 20-second timeout. It dismisses a showing dialog and removes any pending
        // timeout; a dialog that is not showing is left alone.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // Contract callback when a request ends. It behaves like closeDialog, so whichever runs
        // first wins, and the other finds nothing showing.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen and drops the reference, so a later showLoading would
        // build a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Activity-offer popup with two sections, single-product and brand. Each section is shown only
     * when its list has entries, and each gets its own CommentPopupAdapter in a one-column grid.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(Context context) {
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
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvDnapin = findViewById(R.id.tv_danpin);
            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);
            RecyclerView danpin = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView pinpai = findViewById(R.id.rl_recyclerview_pinpai);
            danpin.setLayoutManager(new GridLayoutManager(context, 1));
            pinpai.setLayoutManager(new GridLayoutManager(context, 1));
            RelativeLayout rlDanpin = findViewById(R.id.rl_danpin);
            RelativeLayout rlPinpai = findViewById(R.id.rl_pinpai);
            ivClose.setOnClickListener(v -> dismiss());
            // The divider is tied to the single-product section, so it appears only when that
            // section does.
            if (getGoodsActivityBeans.size() > 0) {
                rlDanpin.setVisibility(View.VISIBLE);
                CommentPopupAdapter commentPopupAdapter1 = new CommentPopupAdapter(getGoodsActivityBeans);
                danpin.setAdapter(commentPopupAdapter1);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rlDanpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                CommentPopupAdapter commentPopupAdapter2 = new CommentPopupAdapter(getbandActivityBeans);
                pinpai.setAdapter(commentPopupAdapter2);
                rlPinpai.setVisibility(View.VISIBLE);
            } else {
                rlPinpai.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onDismiss() {

        }

        @Override
        protected void onShow() {
            super.onShow();

        }

        @Override
        protected int getMaxHeight() {
            // Caps the popup at 55% of the window height; for example, a 2000-pixel window allows
            // at most 1100 pixels, and longer lists scroll inside.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

    }
}
