/*
 * Shows a newcomer-zone screen with two lists: a horizontal strip of region tags, and a vertical,
 * paged product list for the selected tag. Both load through the presenter and come back as JSON
 * strings to the show_* callbacks. Picking a tag sets id and reloads page 1; getData records the
 * page in indexs, and the response handler either replaces or appends rows, comparing nowNum with
 * pageNumber to decide when paging ends. A product's buy control fetches its details into
 * productCount and opens a bottom popup for choosing a quantity before the confirm screen starts.
 * onResume checks whether the shop has already ordered and, if so, shows a dialog that closes the
 * screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewcomerAreaComponent;
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;
import com.calmeno.clb.mvp.model.entity.UnconsumeRegion;
import com.calmeno.clb.mvp.model.entity.UnconsumeRegionProduct;
import com.calmeno.clb.mvp.presenter.NewcomerAreaPresenter;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewcomerAreaActivity extends BaseActivity<NewcomerAreaPresenter> implements NewcomerAreaContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.recyclerview_content)
    RecyclerView recyclerviewContent;
    @BindView(R.id.recyclerview_lable)
    RecyclerView recyclerviewLable;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rebuilt on every share() call; the cancel button and the dismiss listener act on the
     * instance being shown.
     */
    PopupWindow mPopupWindow1;
    /**
     * Keeps the dialog from show_has_shopping so that outside touches can be turned off after it
     * is created.
     */
    Dialog mDialog;
    ProAdapter mAdapter;
    private boolean isFirstEnter = true;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, and injects the
        // presenter into mPresenter; every presenter request below checks mPresenter for null
        // first.
        DaggerNewcomerAreaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Size of the most recent page returned; the load-more listener compares it with pageNumber to
     * decide whether another page exists.
     */
    private int nowNum = 0;
    /**
     * One-based page number of the request in flight or last loaded; getData sets it and
     * show_unconsume_region_product reads it to choose between replacing and appending rows.
     */
    private int indexs=1;
    /**
     * Page size sent as rollpage; a page with exactly this many rows is taken to mean more may
     * follow.
     */
    private int pageNumber=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> {
            finish();
        });
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新人专区");
        navRight.setText("");
        // The share entry gets an icon and a click handler below but stays GONE, so share() cannot
        // be reached from it while it is hidden.
        navRight.setVisibility(View.GONE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(v -> {
            share();
        });
        // The content list's layout manager set here is replaced in initRecyclerView by a new
        // vertical one.
        LinearLayoutManager l = new LinearLayoutManager(this);
        l.setOrientation(RecyclerView.VERTICAL);
        recyclerviewContent.setLayoutManager(l);
        LinearLayoutManager x = new LinearLayoutManager(this);
        x.setOrientation(RecyclerView.HORIZONTAL);
        recyclerviewLable.setLayoutManager(x);
        // Loads the tags first; the tag response then selects the first tag and triggers the
        // page-1 product request.
        get_unconsume_region();
        initRecyclerView();
    }

    private void initRecyclerView(){
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh header after 300 ms, whenever the request finishes, then
                // reloads from page 1, which resets indexs.
                refreshlayout.finishRefresh(300 );
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });


        // Starts empty; rows arrive through setNewData or addData in
        // show_unconsume_region_product.
        List<UnconsumeRegionProduct> list = new ArrayList<>();
        recyclerviewContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ProAdapter(list);
        recyclerviewContent.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries by showing the refresh header and reloading page 1.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);

        });
        mAdapter.setEmptyView(emptyView);
        // Example with pageNumber 10: page 1 returns 10 rows, so nowNum is 10 and indexs becomes 2
        // for the next request; page 2 returns 4 rows, nowNum becomes 4, and the next trigger ends
        // paging.
        mAdapter.setOnLoadMoreListener(() -> {
            LogUtils.e("-------------页数"+nowNum+"     "+pageNumber);
            // a page shorter than pageNumber means there is nothing more to load
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay runs the request on a later pass of the main loop, after this
                // callback has returned.
                recyclerviewContent.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerviewContent);
    }


    /**
     * Share data taken only from the first tag in show_unconsume_region; picking another tag
     * leaves it unchanged, and it stays null if the tag list is empty.
     */
    UnconsumeRegion unconsumeRegion;

    @Override
    protected void onResume() {
        super.onResume();
        get_has_shopping();
    }

    /**
     * Id of the selected tag, sent with every product-list request; empty until the tag list
     * arrives.
     */
    private String id = "";

    /**
     * Binds product rows: tapping the whole row opens the detail screen by product id, while tv_go
     * fetches details for the quantity popup instead.
     */
    public class ProAdapter extends BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder> {

        public ProAdapter(List<UnconsumeRegionProduct> data) {
            super(R.layout.unconsumeregion_product_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnconsumeRegionProduct item) {
            ImageView imageView = helper.getView(R.id.iv);
            TextView title = helper.getView(R.id.tv_title);
            TextView rmb = helper.getView(R.id.tv_red);
            TextView typeName = helper.getView(R.id.tv_hengxian);
            TextView transport_fee = helper.getView(R.id.tv_jianyi);
            TextView number = helper.getView(R.id.tv_go);
            RelativeLayout relativeLayout = helper.getView(R.id.rl_mail);

            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
            title.setText(item.getGoodsname());
            transport_fee.setText("零售价" + " ¥" + item.getMarketprice());
            AppUtils.setPriceText(mContext, item.getPrice(), rmb);
            typeName.setText("￥" + item.getProperty_price());
            // strike through the original price
            typeName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces all of the paint's flags, so this second call leaves
            // strike-through plus anti-aliasing.
            typeName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Listeners are set again on every bind because recycled holders get reused for other
            // items.
            relativeLayout.setOnClickListener(v -> {
                startActivity(new Intent(mContext, NewcomerAreaDetailActivity.class).putExtra("id", item.getId()));
            });
            // Goes through getGoodsdetail, whose response arrives in showGoodsdetail and opens the
            // popup.
            number.setOnClickListener(v -> {
                if (mPresenter != null) {
                    getGoodsdetail(item.getId());
                }
            });

        }
    }

    /**
     * Builds a web-link share from unconsumeRegion and sends it to the WEIXIN platform, with
     * shareListener logging the outcome; each empty server field falls back to a built-in thumb,
     * title or description.
     */
    public void shareWinxin() {

        UMWeb web = new UMWeb(unconsumeRegion.getShare_url());
        if (!TextUtils.isEmpty(unconsumeRegion.getShareimg())) {
            UMImage image = new UMImage(this, unconsumeRegion.getShareimg());
            web.setThumb(image);
        } else {
            Resources res = getResources();
            // Fallback thumb: the bundled share icon is decoded, its stream closed, and the bitmap
            // passed through BitmapUtil.changeColor before use.
            InputStream fis = res.openRawResource(R.mipmap.sc_share);
            Bitmap bmp = BitmapFactory.decodeStream(fis);
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bmp = BitmapUtil.changeColor(bmp);
            UMImage image = new UMImage(this, bmp);
            web.setThumb(image);
        }
        if (!TextUtils.isEmpty(unconsumeRegion.getSharetitle())) {
            web.setTitle(unconsumeRegion.getSharetitle());
        } else {
            web.setTitle("宠老板商城上线！新人1元购！");
        }
        if (!TextUtils.isEmpty(unconsumeRegion.getSharecontent())) {
            web.setDescription(unconsumeRegion.getSharecontent());
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        }
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * Each callback only logs the platform; no state changes.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so it can deliver the outcome to shareListener after
        // returning from the other app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a bottom share sheet with share-link and copy-link actions, dimming the window to 0.8
     * alpha while it is open.
     */
    public void share() {
        mPopupWindow1 = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(contentView);
        // A transparent background together with outside touch lets a tap outside dismiss the
        // popup, which runs the dismiss listener and restores full alpha.
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewcomerAreaActivity.this, 1.0f);
            }
        });

        LinearLayout ll_weixin = contentView.findViewById(R.id.ll_weixin);
        LinearLayout ll_copy = contentView.findViewById(R.id.ll_copy);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        ll_weixin.setOnClickListener(v -> {
            shareWinxin();
        });
        // Copies the share URL as plain text and shows a confirmation.
        ll_copy.setOnClickListener(v -> {
            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("text", unconsumeRegion.getShare_url());
            manager.setPrimaryClip(data);
            DialogUtil.showCompleted("复制成功");
        });
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
        });
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newcomer_area;
    }


    /**
     * Requests the tag list with act set to unconsume_region; the result comes back in
     * show_unconsume_region.
     */
    private void get_unconsume_region() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "unconsume_region");
        if (mPresenter != null) {
            mPresenter.get_unconsume_region(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void show_unconsume_region(String data) {
        ArrayList<UnconsumeRegion> list;
        // Empty data gives an empty list: no tag is selected, id stays empty and no product
        // request is made.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print","新人专区标签"+data);
            Type type = new TypeToken<ArrayList<UnconsumeRegion>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(data, type);
        }
        // The first tag is preselected, its share data kept and its first page requested.
        if (list.size() > 0) {
            unconsumeRegion = list.get(0);
            list.get(0).setCheck(true);
            id = list.get(0).getId();
            getData(1);
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<UnconsumeRegion, BaseViewHolder>(R.layout.unconsumeregion_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, UnconsumeRegion item) {

                TextView textView = helper.getView(R.id.tv_title);
                textView.setText(item.getName());
                // The selected tag gets red text on a pale pink background, the others dark text
                // on light grey; both use a corner radius of 15 px.
                if (item.isCheck()) {
                    textView.setTextColor(Color.parseColor("#FE3A22"));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(15);
                    gradientDrawable.setColor(Color.parseColor("#FFF5F4"));
                    textView.setBackgroundDrawable(gradientDrawable);
                } else {
                    textView.setTextColor(Color.parseColor("#423B3F"));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(15);
                    gradientDrawable.setColor(Color.parseColor("#F2F2F2"));
                    textView.setBackgroundDrawable(gradientDrawable);
                }
            }
        };

        recyclerviewLable.setAdapter(adapter);
        // Clearing every check before setting the tapped one keeps exactly one tag selected;
        // notifyDataSetChanged redraws all chips, then page 1 of the new tag is requested.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < adapter1.getData().size(); i++) {
                ((UnconsumeRegion) adapter1.getData().get(i)).setCheck(false);
            }
            UnconsumeRegion oi = (UnconsumeRegion) adapter1.getItem(position);
            id = oi.getId();
            oi.setCheck(true);
            adapter1.notifyDataSetChanged();
            getData(1);
        });
    }

    @Override
    public void show_unconsume_region_product(String data) {
        ArrayList<UnconsumeRegionProduct> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print","新人专区商品列表"+data);
            Type type = new TypeToken<ArrayList<UnconsumeRegionProduct>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(data, type);
        }
        // Recorded before branching so that the load-more listener sees this page's size.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // Empty first page: setNewData with the empty list makes the adapter show its
                // empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }

        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    /**
     * The parameter shadows the field id, so the product id is sent here, not the tag id.
     */
    private void getGoodsdetail(String id) {
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "unconsume_region_detail");
            stringStringHashMap.put("id", id);
            mPresenter.getGoodsdetail(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    /**
     * Detail for the product whose popup is open; PagerBottomPopup reads it in onCreate, so it
     * must be set before the popup is built.
     */
    RegionGoodsDetail productCount;

    @Override
    public void showGoodsdetail(RegionGoodsDetail entity) {
        productCount = entity;
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new PagerBottomPopup(this))
                .show();
    }

    /**
     * Called from every onResume, so the already-ordered check repeats each time the screen
     * returns to the front.
     */
    public void get_has_shopping() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "has_shopping");
            mPresenter.get_has_shopping(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void show_has_shopping(String data) {
        // Only has_shopping equal to "1" shows the dialog; a missing key makes getString throw
        // JSONException, which is caught and logged, and any other value does nothing.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(data);
            String has_shopping = object.getString("has_shopping");
            if (has_shopping.equals("1")) {
                // Confirming closes this screen; cancelling does nothing, and outside touches are
                // disabled below so they don't dismiss it.
                mDialog = DialogUtil.showNewCommonConfirmOrCancel(this, "温馨提示", "店铺已下单,不再享受新人专享优惠", new DialogUtil.ComfirmLinster() {
                    @Override
                    public void onOK() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, "我知道了", "");
                mDialog.setCanceledOnTouchOutside(false);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bottom sheet for choosing a quantity of productCount's item; confirm enforces the purchase
     * limit, then starts NewcomerAreaConfirmActivity with the item fields and the chosen number.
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
            TextView confirm = findViewById(R.id.tv_confirm);
            TextView subtract = findViewById(R.id.tv_subtract);
            TextView number = findViewById(R.id.tv_num);
            TextView add = findViewById(R.id.tv_add);
            TextView tv_guige = findViewById(R.id.tv_guige1);
            TextView tv_window_title = findViewById(R.id.tv_window_chicun);
            TextView tv_window_price = findViewById(R.id.tv_window_price);
            TextView tv_window_kucun = findViewById(R.id.tv_window_kucun);
            ImageView iv_img = findViewById(R.id.iv_window);
            ImageUrl.setImageURL(context, iv_img, productCount.getThumb(), 4);
            tv_window_kucun.setVisibility(View.GONE);
            tv_guige.setText(productCount.getPropertyname());
            tv_window_title.setText(productCount.getGoodsname());
            AppUtils.setPriceText(getContext(), productCount.getPrice(), tv_window_price);
            ImageView iv_close = findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> {
                dismiss();
            });
            // Example: 3 becomes 2; 1 would become 0, so it shows 1; a value below 1 is reset to
            // 1.
            subtract.setOnClickListener(v -> {
                int nowNumber = Integer.parseInt(number.getText().toString());
                if (nowNumber < 1) {
                    number.setText("1");
                } else {
                    nowNumber--;
                    // the quantity never drops below 1
                    if (nowNumber == 0) {
                        number.setText("1");
                    } else {
                        number.setText(nowNumber + "");
                    }
                }
            });
            number.setOnClickListener(v -> {
                int nowNumber = Integer.parseInt(number.getText().toString());
                // The entered text goes into tv_number only if it parses as an integer.
                DialogUtil.showStoreNum(context, "请输入数量", nowNumber + "", new DialogUtil.EditTextLinster() {
                    @Override
                    public void onOK(String et) {
                        try {
                            Integer.parseInt(et);
                            number.setText(et);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            });
            // Example: 2 becomes 3; 0 or a negative value becomes 1.
            add.setOnClickListener(v -> {
                int nowNumber = Integer.parseInt(number.getText().toString());
                if (nowNumber > 0) {
                    nowNumber++;
                    number.setText(nowNumber + "");
                } else {
                    number.setText("1");
                }

            });
            confirm.setOnClickListener(v -> {
                // purchase limit applies when g_limit_type is "1"
                if (productCount.getG_limit_type().equals("1")) {
                    // Compared as floats: with limit "2", quantity 3 shows the limit alert and
                    // stays in the popup, while quantity 2 passes.
                    if (Float.parseFloat(number.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {
                        UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                        return;
                    }
                }
                // The quantity is sent as the displayed text; the other extras come straight from
                // productCount.
                startActivity(new Intent(getContext(), NewcomerAreaConfirmActivity.class)
                        .putExtra("ID", productCount.getId())
                        .putExtra("PP", productCount.getBrand_name())
                        .putExtra("IMG", productCount.getThumb())
                        .putExtra("NUMBER", number.getText().toString())
                        .putExtra("PRICE", productCount.getPrice())
                        .putExtra("NAME", productCount.getGoodsname())
                        .putExtra("GG", productCount.getPropertyname()));
                dismiss();
            });
        }


    }

    /**
     * Sets indexs before the request so the response handler knows whether this was page 1; p is
     * the one-based page and rollpage the page size.
     */
    private void getData(int index) {
        indexs=index;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "unconsume_region_list");
        map.put("id", id);
        map.put("p", index + "");
        map.put("rollpage", pageNumber + "");

        if (mPresenter != null) {
            mPresenter.get_unconsume_region_product(AppUtils.getHashMapData(map));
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
        // A null message throws before the snackbar is shown.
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
