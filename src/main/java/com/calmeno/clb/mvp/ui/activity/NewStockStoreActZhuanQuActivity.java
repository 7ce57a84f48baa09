/*
 * Shows one activity zone, whose id comes from the "id" intent extra, as a paged list, and lets
 * the user add its goods to the stock-store cart. Pull-to-refresh and the adapters' load-more call
 * getData, which asks the presenter for one page; the JSON answer returns through
 * showDistrictDetail. There the style field picks the layout manager and one of two adapters: ad
 * banners in ProAdapter for styles 1 and 2, goods in ProAdapter2 otherwise. A cart tap goes from
 * getGoodsdetail to showGoodsdetail, then either adds at once or opens a bottom popup whose two
 * tag rows set propertyID. Page state (indexs, nowNum) and cart state (id, goodsdetail,
 * propertyBeans, propertyID) live in fields shared by these callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStockStoreActZhuanQuComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreActZhuanQuContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DistrictDetailEntity;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.model.entity.StoreProActTypeShowEntity;
import com.calmeno.clb.mvp.presenter.NewStockStoreActZhuanQuPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.RecyclerGridViewItemDecorationHeadView;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Gets mPresenter from Dagger and carries out the contract's View callbacks, which the presenter
 * calls with each district page, the cart count, goods details and the result of each add-to-cart
 * request.
 */
public class NewStockStoreActZhuanQuActivity extends BaseActivity<NewStockStoreActZhuanQuPresenter> implements NewStockStoreActZhuanQuContract.View {
    /**
     * Guards initRecyclerView so the refresh listener is registered, and the first automatic
     * refresh started, only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Number of items in the latest page of whichever list is active. The load-more listeners stop
     * paging when this is below pageNumber.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page. getData overwrites it before each request, so showDistrictDetail
     * treats a response as page 1 (replace data and apply style) or as a later page (append).
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage". A page with exactly this many items means another page may
     * follow.
     */
    private int pageNumber = 10;
    /**
     * Only one of these adapters is attached at a time. showDistrictDetail picks mAdapter for
     * styles 1 and 2 and mAdapter2 for any other style whenever page 1 arrives.
     */
    ProAdapter mAdapter;
    ProAdapter2 mAdapter2;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.rl_shoppingcart)
    RelativeLayout rlShoppingcart;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    /**
     * Two headers are inflated from the same layout, one per adapter, because a view can have only
     * one parent. ivAvd1/ivAvd2 belong to headerView and ivAvd12/ivAvd22 to headerView2.
     */
    View headerView;
    View headerView2;
    SelectableRoundedImageView ivAvd1;
    SelectableRoundedImageView ivAvd2;
    SelectableRoundedImageView ivAvd12;
    SelectableRoundedImageView ivAvd22;
    /**
     * One shared instance, so setItemStyle can remove it before adding it again and repeated
     * page-1 loads never stack it.
     */
    RecyclerGridViewItemDecorationHeadView itemDecorationHeadView;
    /**
     * District id from the intent. While it is empty or null, getData sends no request.
     */
    String mActiveid = "";

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * which initData and every later request rely on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewStockStoreActZhuanQuComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_stock_store_act_zhuan_qu; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Created with the activity, so it posts to the main thread. Its only job is the 20-second
     * auto-close of the loading dialog.
     */
    private Handler mHandler1 = new Handler();

    /**
     * The order matters: the adapters must exist before initRecyclerView, because its automatic
     * refresh leads to getData and then showDistrictDetail, which use both adapters. getCartsp
     * fills the cart badge through showCartsp.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(NewStockStoreActZhuanQuActivity.this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Placeholder title. showDistrictDetail replaces it with the district name from each
        // response.
        navTitle.setText("活动专区");
        mActiveid = getIntent().getStringExtra("id");
        initAdapter();
        initRecyclerView();
        mPresenter.getCartsp();

    }



    /**
     * onRefresh lets the header animation finish after 300 ms and reloads page 1. onLoadMore is
     * empty because paging runs through the adapters' own load-more listeners. autoRefresh fires
     * onRefresh, which loads the first page.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Creates both adapters with their headers, empty views, paging and click handling. The list
     * starts with a linear layout and grey background until setItemStyle sees the style of page 1.
     */
    public void initAdapter() {
        //添加九宫格分割线
        itemDecorationHeadView = new RecyclerGridViewItemDecorationHeadView(3, 20, 20);

        // The null parent means the header has no layout params from a container. The adapter adds
        // it as a header row.
        headerView = LayoutInflater.from(this).inflate(R.layout.new_store_zhuanqu_headview, null, false);
        ivAvd1 = headerView.findViewById(R.id.iv_avd1);
        ivAvd2 = headerView.findViewById(R.id.iv_avd2);
        headerView2 = LayoutInflater.from(this).inflate(R.layout.new_store_zhuanqu_headview, null, false);
        ivAvd12 = headerView2.findViewById(R.id.iv_avd1);
        ivAvd22 = headerView2.findViewById(R.id.iv_avd2);
        // Only a starting layout: setItemStyle replaces the layout manager once page 1 arrives.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setBackgroundColor(Color.parseColor("#F7F7F7"));
        ArrayList<DistrictDetailEntity.AdListBean> mCmCategoryEntities = new ArrayList<>();
        mAdapter = new ProAdapter(mCmCategoryEntities);

        // The adapter shows this view when its data is empty. Tapping it starts the refresh
        // animation and requests page 1 again.
        View onEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty_zhuanqu, null, false);
        View layout_empty = onEmptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        onEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setHeaderView(headerView);
        mAdapter.setEmptyView(onEmptyView);
        // Pages only after a full page. For example, page 1 returns 10 ads, so nowNum is 10, which
        // is not below 10; indexs becomes 2 and getData(2) is posted. If it returned 7,
        // loadMoreEnd(true) stops further load-more calls.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                // 设置true之后，将不在触发加载更多
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView111: 加载更多");
                // With a zero delay, the request runs after the current load-more callback returns
                // rather than inside it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Only the view with id main is registered for clicks in ProAdapter rows. Its ad fields
        // are copied into a ChildBean so startToActivity can route by the ad's type.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DistrictDetailEntity.AdListBean bean = (DistrictDetailEntity.AdListBean) adapter.getItem(position);
            int itId = view.getId();
            if (itId == R.id.main) {
                NewStoreBannerEntity.DataBean.ChildBean childBean = new NewStoreBannerEntity.DataBean.ChildBean();
                childBean.setId(bean.getId());
                childBean.setThumb(bean.getThumb());
                childBean.setType(bean.getType());
                childBean.setUrl(bean.getUrl());
                childBean.setBrandid(bean.getBrandid());
                childBean.setScatid(bean.getScatid());
                childBean.setBcatid(bean.getBcatid());
                childBean.setPettype(bean.getPettype());
                childBean.setGoodsid(bean.getGoodsid());

                childBean.setBrandname(bean.getBrandname());
                childBean.setActiveid(bean.getActiveid());
                startToActivity(childBean);
            }

        });

        // Same wiring as the ad adapter, but for goods rows: headerView2, its own empty view, and
        // the same shared nowNum/indexs paging.
        ArrayList<DistrictDetailEntity.GoodsBean> itemEntities2 = new ArrayList<>();
        mAdapter2 = new ProAdapter2(itemEntities2);

        View onEmptyView2 = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty_zhuanqu, null, false);
        View layout_empty2 = onEmptyView2.findViewById(R.id.layout_empty);
        layout_empty2.setVisibility(View.VISIBLE);
        onEmptyView2.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter2.setHeaderView(headerView2);
        mAdapter2.setEmptyView(onEmptyView2);
        // Shares nowNum and indexs with the first adapter's listener. This works because only the
        // attached adapter can fire load-more.
        mAdapter2.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                // 设置true之后，将不在触发加载更多
                mAdapter2.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView222: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        //点击事件
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
        });

        // The cart icon stores the goods id in the field id, which showGoodsdetail and the popup
        // use later when adding, then fetches details. An empty id does nothing. A tap on main
        // builds a type "4" ChildBean whose goodsid is the item id, so startToActivity opens the
        // goods detail page.
        mAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            DistrictDetailEntity.GoodsBean bean = (DistrictDetailEntity.GoodsBean) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_shopcar) {//加入购物车
                this.id = bean.getId();
                if (!TextUtils.isEmpty(this.id)) {
                    Log.e("print", "商品id为：: " + this.id);
                    mPresenter.getGoodsdetail(this.id);
                }
            } else if (id == R.id.main) {//商品面板点击
                NewStoreBannerEntity.DataBean.ChildBean childBean = new NewStoreBannerEntity.DataBean.ChildBean();
                childBean.setId(bean.getId());//商品id
                childBean.setName(bean.getName());
                childBean.setThumb(bean.getThumb());
                childBean.setType("4");
                childBean.setGoodsid(bean.getId());
                startToActivity(childBean);
            }
        });
    }

    /**
     * Applies the page style: style "4" shows the cart button, and every other style hides it and
     * colours the navigation bar from bg_color. Then "1" gives a linear list and "2" or "3" a
     * three-column grid, both with bg_color as background. Anything else, including "4", gives a
     * linear list on grey. The style must not be null.
     */
    public void setItemStyle(DistrictDetailEntity bean) {
        String style = bean.getStyle();
        if (style.equals("4")) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.transparent));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(Color.parseColor("#F7F7F7"));
            }
            rlShoppingcart.setVisibility(View.VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    // If bg_color does not parse, the exception is swallowed and the navigation
                    // bar keeps whatever colour it had.
                    if (!TextUtils.isEmpty(bean.getBg_color())) {
                        getWindow().setNavigationBarColor(Color.parseColor(bean.getBg_color()));
                    } else {
                        getWindow().setNavigationBarColor(Color.parseColor("#F7F7F7"));
                    }
                } catch (Exception e) {
                }
            }
            rlShoppingcart.setVisibility(View.GONE);
        }
        if (style.equals("1")) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            setRvBgColor(bean.getBg_color());
        } else if (style.equals("2")) {
            // Styles 2 and 3 both use three columns with the shared spacing decoration.
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
            //分割线
            try {
                // Removing first keeps the decoration from being added twice when page 1 is loaded
                // again, for example after pull-to-refresh.
                recyclerview.removeItemDecoration(itemDecorationHeadView);
            } catch (Exception e) {
            }
            recyclerview.addItemDecoration(itemDecorationHeadView);
            setRvBgColor(bean.getBg_color());
        } else if (style.equals("3")) {
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
            //分割线
            try {
                recyclerview.removeItemDecoration(itemDecorationHeadView);
            } catch (Exception e) {
            }
            recyclerview.addItemDecoration(itemDecorationHeadView);
            setRvBgColor(bean.getBg_color());
        } else {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }
    }

    /**
     * Color.parseColor throws on strings it cannot read. For example "#FFEEDD" is used as given,
     * while "abc" or an empty value falls back to #F7F7F7.
     */
    public void setRvBgColor(String bg_color) {
        if (TextUtils.isEmpty(bg_color)) {
            recyclerview.setBackgroundColor(Color.parseColor("#F7F7F7"));
        } else {
            try {
                recyclerview.setBackgroundColor(Color.parseColor(bg_color));
            } catch (Exception e) {
                recyclerview.setBackgroundColor(Color.parseColor("#F7F7F7"));
            }
        }
    }

    /**
     * Stores the page before any check so the response is matched to it. The request carries the
     * action name, page, page size and district id. The params map goes through
     * AppUtils.getHashMapData before it reaches the presenter. With no presenter, or an empty
     * district id, nothing is sent and no callback follows.
     */
    private void getData(int indexs) {
        // The parameter hides the field of the same name, so this.indexs is written explicitly.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("act", "district_detail");
            stringStringMap.put("p", this.indexs + "");
            stringStringMap.put("rollpage", pageNumber + "");
            if (TextUtils.isEmpty(mActiveid)) {
                return;
            }
            stringStringMap.put("district_id", mActiveid);
            mPresenter.getDistrictDetail(AppUtils.getHashMapData(stringStringMap));
        }

    }

    /**
     * Parses one page and routes it to the active adapter. An empty body or the literal "[]" ends
     * load-more on both adapters and changes nothing else. Page 1 also applies the style, header
     * image and adapter choice. Every page updates the title and nowNum.
     */
    @Override
    public void showDistrictDetail(String DistrictDetail) {
        // Fresh lists for each response: mdata holds goods and mdata2 holds ads. The adapters take
        // them over through setNewData or addData.
        List<DistrictDetailEntity.GoodsBean> mdata = new ArrayList<>();
        List<DistrictDetailEntity.AdListBean> mdata2 = new ArrayList<>();
        mdata.clear();
        mdata2.clear();
        DistrictDetailEntity districtDetailEntity = null;
        if (TextUtils.isEmpty(DistrictDetail)) {
            if (mAdapter != null) mAdapter.loadMoreEnd(true);
            if (mAdapter2 != null) mAdapter2.loadMoreEnd(true);
        } else if (DistrictDetail.equals("[]")) {
            if (mAdapter != null) mAdapter.loadMoreEnd(true);
            if (mAdapter2 != null) mAdapter2.loadMoreEnd(true);
        } else {
            districtDetailEntity = new Gson().fromJson(DistrictDetail, new TypeToken<DistrictDetailEntity>() {
            }.getType());
        }
        DistrictDetailEntity resultBean = districtDetailEntity;
        // With no parsed entity, the screen keeps its current data.
        if (resultBean != null) {
            String name = resultBean.getName();
            navTitle.setText(name);
            // Style, header and adapter are chosen only on page 1, so later pages append to
            // whichever adapter page 1 attached.
            if (this.indexs == 1) {
                setItemStyle(resultBean);

                // Styles 1 and 2 show the thumb in the second header image of the ad adapter.
                // Style 4 uses the first image of the goods header, and other styles use its
                // second image.
                if (resultBean.getStyle().equals("1") || resultBean.getStyle().equals("2")) {
                    ivAvd1.setVisibility(View.GONE);
                    ivAvd2.setVisibility(View.VISIBLE);
                    ImageUrl.setImageURL(this, ivAvd2, resultBean.getThumb(), 0);
                    recyclerview.setAdapter(mAdapter);
                } else {
                    if (resultBean.getStyle().equals("4")) {
                        ivAvd12.setVisibility(View.VISIBLE);
                        ivAvd22.setVisibility(View.GONE);
                        //加载广告图
                        ImageUrl.setImageURL(this, ivAvd12, resultBean.getThumb(), 0);
                    } else {
                        ivAvd12.setVisibility(View.GONE);
                        ivAvd22.setVisibility(View.VISIBLE);
                        ImageUrl.setImageURL(this, ivAvd22, resultBean.getThumb(), 0);
                    }
                    recyclerview.setAdapter(mAdapter2);
                }

            }
            if (resultBean.getGoods() != null) {
                mdata.addAll(resultBean.getGoods());
            }
            if (resultBean.getAd_list() != null) {
                mdata2.addAll(resultBean.getAd_list());
            }

            // Stamps the page style onto every item. The adapters register layouts under keys 1
            // and 2 (ProAdapter) and 3 and 4 (ProAdapter2), the same numbers as the style values.
            for (int i = 0; i < mdata.size(); i++) {
                mdata.get(i).setItem_style(resultBean.getStyle());
            }
            for (int i = 0; i < mdata2.size(); i++) {
                mdata2.get(i).setItem_style(resultBean.getStyle());
            }
            // For styles 1 and 2 the ad list is paged, otherwise the goods list. Page 1 replaces
            // the data; any count other than pageNumber ends paging, so 10 items call
            // loadMoreComplete and 6 call loadMoreEnd. Later pages append, and a short or empty
            // page ends paging.
            if (resultBean.getStyle().equals("1") || resultBean.getStyle().equals("2")) {
                nowNum = mdata2.size();
                if (this.indexs == 1) {
                    if (mdata2.size() > 0) {
                        Log.e("print", "showData: " + mdata2.size());
                        mAdapter.setNewData(mdata2);
                        if (mdata2.size() != pageNumber) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        mAdapter.loadMoreEnd(true);
                        mAdapter.setNewData(mdata2);
                    }
                } else {
                    if (mdata2.size() > 0) {
                        mAdapter.loadMoreComplete();
                        mAdapter.addData(mdata2);
                        if (mdata2.size() != pageNumber) {
                            mAdapter.loadMoreEnd(true);
                        }
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            } else {
                // nowNum follows the goods count here, so the load-more listener of mAdapter2
                // decides from goods alone.
                nowNum = mdata.size();
                if (this.indexs == 1) {
                    if (mdata.size() > 0) {
                        Log.e("print", "showData: " + mdata.size());
                        mAdapter2.setNewData(mdata);
                        if (mdata.size() != pageNumber) {
                            mAdapter2.loadMoreEnd(true);
                        } else {
                            mAdapter2.loadMoreComplete();
                        }
                    } else {
                        mAdapter2.loadMoreEnd(true);
                        mAdapter2.setNewData(mdata);
                    }
                } else {
                    if (mdata.size() > 0) {
                        mAdapter2.loadMoreComplete();
                        mAdapter2.addData(mdata);
                        if (mdata.size() != pageNumber) {
                            mAdapter2.loadMoreEnd(true);
                        }
                    } else {
                        mAdapter2.loadMoreEnd(true);
                    }
                }
            }

            // Runs when page 1 has no items in either list. It switches to a linear list
            // and inserts one placeholder row carrying the page thumb. Its id is "-1" for style 4
            // and "0" otherwise, and the adapters register the empty layout under those same
            // values.
            if (this.indexs == 1 && mdata.size() == 0 && mdata2.size() == 0) {
                recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerview.setBackgroundColor(Color.parseColor("#F7F7F7"));
                if (resultBean.getStyle().equals("1") || resultBean.getStyle().equals("2")) {
                    mdata2.add(new DistrictDetailEntity.AdListBean("0", resultBean.getThumb()));
                    mAdapter.setNewData(mdata2);
                    mAdapter.loadMoreEnd(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (resultBean.getStyle().equals("4")) {
                        mdata.add(new DistrictDetailEntity.GoodsBean("-1", resultBean.getThumb()));
                    } else {
                        mdata.add(new DistrictDetailEntity.GoodsBean("0", resultBean.getThumb()));
                    }
                    mAdapter2.setNewData(mdata);
                    mAdapter2.loadMoreEnd(true);
                    mAdapter2.notifyDataSetChanged();
                }
                // Grey navigation bar to match the grey placeholder list, overriding any bg_color
                // applied by setItemStyle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setNavigationBarColor(Color.parseColor("#F7F7F7"));
                }
            }

        }
    }

    /**
     * A null count leaves the badge text as it was.
     */
    @Override
    public void showCartsp(StockStoreProduct storeProduct) {
        if (storeProduct.getNumbers() != null) {
            tvCarNumbers.setText(storeProduct.getNumbers());
        }
    }

    /**
     * Popup state shared by showGoodsdetail, the popup and the tag-layout helpers. Views found in
     * the popup are kept in fields so the tag listeners can update price, stock and image.
     */
    private TagAdapter adapterguige1;
    private ArrayList<String> arrayListguige2;
    private TagAdapter adapterguige2;
    /**
     * Top-level property names shown as tags in the first row of the popup.
     */
    ArrayList<String> propertyString;
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    private View viewLine;
    private ImageView ivWindow;
    private TextView tvWindowPrice;
    private TextView tvWindowKucun;
    private TextView tvWindowChicun;
    /**
     * Second tag row. Hidden when the chosen property has no child specs.
     */
    private TagFlowLayout flowlayoutGuige2;
    Goodsdetail goodsdetail;
    private BasePopupView basePopupView;
    private Dialog loadingDialog;
    /**
     * Id of the chosen spec, sent with add-to-cart. Empty means nothing is chosen. It outlives a
     * single popup because it is a field.
     */
    String propertyID = "";

    /**
     * A goods item with no properties is added straight away with an empty property id and
     * quantity "1", and no popup opens. Otherwise the property names are collected for the first
     * tag row and the popup is shown.
     */
    @Override
    public void showGoodsdetail(Goodsdetail goodsdetail) {
        this.goodsdetail = goodsdetail;
        if (goodsdetail == null || goodsdetail.getProperty() == null || goodsdetail.getProperty().size() <= 0) {
            // Uses the field id set by the cart-icon click, not an id from goodsdetail.
            mPresenter.addStockStoreProduct(id, "", "1");
            Log.e("print", "showGoodsdetail: --默认---");
            return;
        }
        propertyBeans = new ArrayList<>();
        propertyString = new ArrayList<>();
        // Replaces the new list just created. The cast needs getProperty to return an ArrayList at
        // runtime.
        propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) goodsdetail.getProperty();
        for (int i = 0; i < propertyBeans.size(); i++) {
            propertyString.add(propertyBeans.get(i).getProperty_name());
        }
        showXPopWindow();
        Log.e("print", "showGoodsdetail: --无默认---");
    }

    /**
     * A non-null count marks success: the popup closes if open, the cart toast shows and the badge
     * is refreshed. A null count does none of this.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct storeProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + storeProduct.toString());
        if (storeProduct.getNumbers() != null) {
            Log.e("print", "showStockStoreProduct:添加成功 222" + storeProduct.toString());
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            //展示加入购物车成功的提示
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
            mPresenter.getCartsp();//刷新购物车数量
        }
    }

    /**
     * Needs a loaded goodsdetail with an id, otherwise a toast asks to retry. basePopupView is
     * kept so a later success or the close icon can dismiss it.
     */
    private void showXPopWindow() {
        if ((goodsdetail == null || TextUtils.isEmpty(goodsdetail.getId()))) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        basePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .asCustom(new PagerBottomPopup(this))
                .show();
    }

    /**
     * Bottom sheet for picking spec and quantity. As an inner class it reads and writes the
     * activity's popup fields and uses its presenter for add-to-cart.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }


        /**
         * Views are found and stored in activity fields before configTagLayoutGuige1 runs, because
         * it and its listener write price, stock and image into them. flowlayoutGuige2 is assigned
         * first for the same reason.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            TextView tvNum = findViewById(R.id.tv_number);
            TextView tvAdd = findViewById(R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> basePopupView.dismiss());
            // Stock text is always hidden, though the tag code below still fills it.
            tvWindowKucun.setVisibility(View.GONE);//不显示库存数量
            tvWindowChicun.setText(goodsdetail.getName());
            // The quantity never drops below 1. From 1 the subtraction gives 0, which is shown as
            // 1, and zero or any negative value resets to 1.
            tvSubtract.setOnClickListener(v -> {
                if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
                    tvNum.setText("1");
                } else {
                    int num = (Integer.parseInt(tvNum.getText().toString())) - 1;
                    if (num == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(num + "");
                    }
                }
            });
            // Opens a number dialog preset to the shown quantity. OK adds that amount at once with
            // the current propertyID and id, without Confirm and without changing the shown
            // number.
            tvNum.setOnClickListener(v -> {
                int nums = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", nums + "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String nums) {
                        Log.e("print", "ok: " + nums);
                        if (!TextUtils.isEmpty(nums)) {
                            mPresenter.addStockStoreProduct(id, propertyID, Integer.parseInt(nums) + "");
                        }
                    }
                });
            });
            // Increments the shown quantity, for example 3 becomes 4. A value of zero or below
            // resets to 1.
            tvAdd.setOnClickListener(v -> {
                int num2 = Integer.parseInt(tvNum.getText().toString());
                if (num2 > 0) {
                    tvNum.setText((num2 + 1) + "");
                } else {
                    tvNum.setText("1");
                }
            });
            // With no spec chosen, the item is still added without a property id when the first
            // property is named "默认规格". Otherwise a toast asks for a choice. With a spec chosen,
            // it is added with the shown quantity.
            tvConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                        mPresenter.addStockStoreProduct(id, "", Integer.parseInt(tvNum.getText().toString()) + "");
                    } else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mPresenter.addStockStoreProduct(id, propertyID, Integer.parseInt(tvNum.getText().toString()) + "");
                }
            });
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(flowlayoutGuige1);
            // Indices of the property and child spec to show first. They stay 0 unless the search
            // below finds propertyID.
            int indext1 = 0;
            int indext2 = 0;

            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);

            if (goodsdetail.getProperty() != null && goodsdetail.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                // Runs after configTagLayoutGuige1 has set propertyID to the first property's id.
                // So, when that id is non-empty and the list is unchanged, the search stops at i =
                // 0 and both indices stay 0.
                if (!TextUtils.isEmpty(propertyID)) {
                    //设置默认
                    for (int i = 0; i < goodsdetail.getProperty().size(); i++) {
                        if (goodsdetail.getProperty().get(i).getId().equals(propertyID)) {
                            Log.e("print", "当前选择的规格: " + goodsdetail.getProperty().get(i).getSpec());
                            String spec = goodsdetail.getProperty().get(i).getSpec();
                            indext1 = i;

                            break;
                        } else {
                            // If a top-level id does not match, its children are searched. The
                            // inner break leaves only the child loop, and the outer loop goes on.
                            if (goodsdetail.getProperty().get(i).getChild() != null && goodsdetail.getProperty().get(i).getChild().size() > 0) {
                                for (int j = 0; j < goodsdetail.getProperty().get(i).getChild().size(); j++) {
                                    if (goodsdetail.getProperty().get(i).getChild().get(j).getId().equals(propertyID)) {
                                        String spec = goodsdetail.getProperty().get(i).getSpec();
                                        String spec2 = goodsdetail.getProperty().get(i).getChild().get(j).getSpec();
                                        Log.e("print", "当前选择的规格:--- " + goodsdetail.getProperty().get(i).getChild().get(j).getSpec());
                                        indext1 = i;
                                        indext2 = j;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For a property named "默认规格", the first property is used. If it has child specs, its
            // first child supplies the id, price, stock and image, and the second row lists the
            // child specs. Otherwise the property itself is used and the second row is hidden.
            if (propertyBeans.get(indext1).getProperty_name().equals("默认规格")) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    propertyID = propertyBeans.get(0).getChild().get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getChild().get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getChild().get(0).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getChild().get(0).getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    // configTagLayoutGuige2 then sets propertyID, price, stock and image again
                    // from child indext2 of property indext1.
                    configTagLayoutGuige2(flowlayoutGuige2, indext1, indext2);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);

                }
            } else {//有规格
                // A named property with children picks child indext2 and shows the second row.
                // Without children, the property itself supplies the id, price and image.
                if (propertyBeans.get(indext1).getChild() != null && propertyBeans.get(indext1).getChild().size() > 0) {
                    propertyID = propertyBeans.get(indext1).getChild().get(indext2).getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, propertyBeans.get(indext1).getChild().get(indext2).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(indext1).getChild().get(indext2).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(indext1).getChild().get(indext2).getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(indext1).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(indext1).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, indext1, indext2);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(indext1).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(indext1).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(indext1).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(indext1).getImg(), 4);

                }
            }
        }
    }

    /**
     * Single-choice row of top-level properties with the first preselected. propertyID is set
     * directly to match, since the listener is attached afterwards. Picking a property with
     * children rebuilds the second row at child 0. One without children hides that row and uses
     * its own id and price. Deselecting clears propertyID and shows "未选择".
     */
    void configTagLayoutGuige1(TagFlowLayout little) {
        // Clears checks left on an existing adapter's tags. For a new popup the layout has no
        // adapter yet, so this does nothing.
        setUnSelect(little);
        little.setMaxSelectCount(1);
        little.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String propertyBean) {
                TextView tv = (TextView) LayoutInflater.from(NewStockStoreActZhuanQuActivity.this).inflate(R.layout.flowlayout_item9, little, false);
                tv.setText(propertyBean);
                return tv;
            }
        });
        adapterguige1.setSelectedList(0);//默认第一个选中
        propertyID = propertyBeans.get(0).getId();
        little.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //初始化规格二
                Object[] objects = selectPosSet.toArray();
                // An empty set means the selected tag was tapped again and unchecked.
                if (objects.length > 0) {
                    int indext = (int) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + indext);
                    if (propertyBeans.get(indext).getChild() != null && propertyBeans.get(indext).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(indext).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(indext).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, indext, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(indext).getId();
                        AppUtils.setPriceText(NewStockStoreActZhuanQuActivity.this, propertyBeans.get(indext).getPrice(), tvWindowPrice);
                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(indext).getInventory()));
                        ImageUrl.setImageURL2(NewStockStoreActZhuanQuActivity.this, ivWindow, propertyBeans.get(indext).getImg(), 0);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(NewStockStoreActZhuanQuActivity.this, ivWindow, goodsdetail.getThumb(), 0);
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });

    }

    /**
     * Second row of child specs of property indext1, captured by the listener so every later tap
     * indexes that property's children. The first tag is checked, while price, stock, image and
     * propertyID come from child indext2. Unchecking clears propertyID and falls back to the
     * parent's stock and the goods thumb.
     */
    void configTagLayoutGuige2(TagFlowLayout little, int indext1, int indext2) {
        little.setMaxSelectCount(1);
        little.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String propertyBean) {
                TextView tv = (TextView) LayoutInflater.from(NewStockStoreActZhuanQuActivity.this).inflate(R.layout.flowlayout_item9, little, false);
                tv.setText(propertyBean);
                return tv;
            }
        });
        adapterguige2.setSelectedList(0);//默认第一个选中
        // Loads the chosen child's image before the same child's data is applied below.
        ImageUrl.setImageURL2(NewStockStoreActZhuanQuActivity.this, ivWindow, propertyBeans.get(indext1).getChild().get(indext2).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(indext1).getChild().get(indext2);
        propertyID = childBean.getId();
        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);
        little.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects2 = selectPosSet.toArray();
                if (objects2.length > 0) {
                    int indext3 = (int) objects2[0];
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(indext1).getChild().get(indext3);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(NewStockStoreActZhuanQuActivity.this, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(NewStockStoreActZhuanQuActivity.this, ivWindow, propertyBeans.get(indext1).getChild().get(indext3).getImg(), 0);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(indext1).getInventory()));
                    ImageUrl.setImageURL2(NewStockStoreActZhuanQuActivity.this, ivWindow, goodsdetail.getThumb(), 0);
                }
            }
        });
    }

    /**
     * Unchecks every tag view of the current adapter. It casts each child to TagView, so the
     * layout's children must match the adapter's tag count.
     */
    private void setUnSelect(TagFlowLayout flowLayout) {
        TagAdapter adapter = flowLayout.getAdapter();
        if (adapter != null) {
            for (int pos = 0; pos < adapter.getCount(); pos++) {
                TagView tagView = (TagView) flowLayout.getChildAt(pos);
                tagView.setChecked(false);//在这里重置所有子View的状态
            }
        }
    }

    /**
     * Creates the dialog once: a 60 dp square looping GIF that can be cancelled by back or an
     * outside tap. Each call shows it if hidden and restarts a 20-second timer that closes it.
     * Errors such as a GIF that fails to load are printed, and no dialog appears.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                //处理gif
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60.0f), AppUtils.dip2px(this, 60.0f));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Removing first leaves only one pending close, so the deadline is always 20 seconds
            // after the latest showLoading.
            mHandler1.removeCallbacks(runnableLoading);
            mHandler1.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fired by the timer from showLoading, so a request that never calls hideLoading still closes
     * the dialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Dismisses the loading dialog and cancels its pending timer. If the dialog is not showing,
     * the timer stays posted.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as closeDialog: dismiss and cancel the auto-close timer, but only while the
     * dialog is showing.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dismisses a visible dialog so it is not left attached to a finished activity's window.
     * Nulling it makes any later showLoading build a new one.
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
    }


    /**
     * Rejects a null message before showing it as a snackbar.
     */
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

    /**
     * The cart button, visible only for style 4, opens the cart with a "type" extra.
     */
    @OnClick({R.id.rl_shoppingcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shoppingcart: {
                //购物车
                Intent intent = new Intent(this, ShoppingCartAActivity.class);
                intent.putExtra("type", "详情");
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Multi-layout adapter for ad rows. Key 0 is the placeholder layout and keys 1 and 2 are
     * banner layouts. mdata keeps the list passed to the constructor.
     */
    class ProAdapter extends BaseMultiItemQuickAdapter<DistrictDetailEntity.AdListBean, BaseViewHolder> {

        List<DistrictDetailEntity.AdListBean> mdata;

        public ProAdapter(List<DistrictDetailEntity.AdListBean> data) {
            super(data);
            //关联多布局，必须关联
            mdata = data;
            addItemType(0, R.layout.common_new_empty_zhuanqu);
            addItemType(1, R.layout.store_act_zhuan_qu_style_1);
            addItemType(2, R.layout.store_act_zhuan_qu_style_2);
        }

        @Override
        protected void convert(BaseViewHolder holder, DistrictDetailEntity.AdListBean item) {
            // Placeholder rows hide the icon when mdata has more than one item. Banner rows load
            // the thumb and expose main for the activity's child-click handler.
            switch (holder.getItemViewType()) {
                case 0:
                    if (mdata.size() > 1) {
                        holder.getView(R.id.empty_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.empty_icon).setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                case 2:
                    holder.addOnClickListener(R.id.main);
                    SelectableRoundedImageView iv = holder.getView(R.id.iv);
                    ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
                    break;

                default:
                    break;
            }
        }


    }

    /**
     * Multi-layout adapter for goods rows. Keys -1 and 0 both use the placeholder layout, 3 is a
     * goods card with prices and 4 a card with cart button and promotion tags. propertyString is
     * one list reused as each style-4 row is bound.
     */
    class ProAdapter2 extends BaseMultiItemQuickAdapter<DistrictDetailEntity.GoodsBean, BaseViewHolder> {

        TagAdapter adapterGoodsAct;
        ArrayList<StoreProActTypeShowEntity> propertyString = new ArrayList<>();
        List<DistrictDetailEntity.GoodsBean> mdata;

        public ProAdapter2(List<DistrictDetailEntity.GoodsBean> data) {
            super(data);
            //关联多布局，必须关联
            mdata = data;
            addItemType(-1, R.layout.common_new_empty_zhuanqu);
            addItemType(0, R.layout.common_new_empty_zhuanqu);
            addItemType(3, R.layout.store_act_zhuan_qu_style_3);
            addItemType(4, R.layout.store_act_zhuan_qu_style_4);
        }

        @Override
        protected void convert(BaseViewHolder holder, DistrictDetailEntity.GoodsBean item) {
            switch (holder.getItemViewType()) {
                case -1:
                case 0:
                    if (mdata.size() > 1) {
                        holder.getView(R.id.empty_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.empty_icon).setVisibility(View.VISIBLE);
                    }
                    break;

                // Style 3 exposes only main for clicks. It shows the real price through AppUtils
                // and the market price with a strikethrough, or blank when empty.
                case 3:
                    holder.addOnClickListener(R.id.main);
                    SelectableRoundedImageView iv = holder.getView(R.id.iv);
                    TextView tv_name = holder.getView(R.id.tv_name);
                    TextView tv_price = holder.getView(R.id.tv_price);
                    TextView tv_price2 = holder.getView(R.id.tv_price2);
                    ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
                    tv_name.setText(item.getName());
                    AppUtils.setPriceTextYuanMin(mContext, item.getReal_price(), tv_price, "");
                    if (TextUtils.isEmpty(item.getMarketprice())) {
                        tv_price2.setText("");
                    } else {
                        tv_price2.setText("¥" + item.getMarketprice());
                        tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                        tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//抗锯齿
                    }
                    break;
                // Style 4 exposes both the cart icon and main. The market price gets a prefix and
                // no strikethrough.
                case 4:
                    SelectableRoundedImageView iv2 = holder.getView(R.id.iv);
                    TextView tv_name2 = holder.getView(R.id.tv_name);
                    TextView tv_price3 = holder.getView(R.id.tv_price);
                    TextView tv_price4 = holder.getView(R.id.tv_price2);
                    TagFlowLayout flow_layout = holder.getView(R.id.flowlayout);

                    ImageUrl.setImageURL(mContext, iv2, item.getThumb(), 0);
                    tv_name2.setText(item.getName());
                    holder.addOnClickListener(R.id.iv_shopcar);
                    holder.addOnClickListener(R.id.main);
                    AppUtils.setPriceText(mContext, item.getReal_price(), tv_price3);

                    if (TextUtils.isEmpty(item.getMarketprice())) {
                        tv_price4.setText("");
                    } else {
                        tv_price4.setText("零售价¥ " + item.getMarketprice());
                    }
                    // Cleared first, so each row starts with no tags before its own activities are
                    // added.
                    propertyString.clear();

                    if (item.getActivity_list() != null) {
                        // Walks activities from last to first, skips any whose range and type pair
                        // is already present, and stops at two tags. For example, with activities
                        // A, B, C, D where D and C share range and type, the tags are D and B.
                        for (int i = item.getActivity_list().size() - 1; i >= 0; i--) {
                            String range = item.getActivity_list().get(i).getRange();
                            String type = item.getActivity_list().get(i).getType();
                            String buy = item.getActivity_list().get(i).getBuy();
                            String derate = item.getActivity_list().get(i).getDerate();
                            if (!isHas(propertyString, range, type)) {
                                propertyString.add(new StoreProActTypeShowEntity(range, Constants.getStoreProActTypeHomeList(type, buy, derate), type));
                            }
                            if (propertyString.size() == 2) {//最大2条标签
                                break;
                            }
                        }
                    }
                    flow_layout.setAdapter(adapterGoodsAct = new TagAdapter<StoreProActTypeShowEntity>(propertyString) {
                        @Override
                        public View getView(FlowLayout parent, int position, StoreProActTypeShowEntity propertyBean) {
                            TextView tv = (TextView) LayoutInflater.from(NewStockStoreActZhuanQuActivity.this.getContext()).inflate(R.layout.flowlayout_item13, flow_layout, false);
                            tv.setText(propertyBean.getName());
                            return tv;
                        }
                    });
                    break;

                default:
                    break;
            }
        }

        /**
         * Linear search for an entry with the same range and type, compared by equals on the
         * stored values. Returns false for an empty list.
         */
        public boolean isHas(ArrayList<StoreProActTypeShowEntity> propertyString, String range, String type) {
            boolean b = false;
            for (int i = 0; i < propertyString.size(); i++) {
                if (propertyString.get(i).getRange().equals(range) && propertyString.get(i).getType().equals(type)) {
                    b = true;
                    break;
                }
            }
            return b;
        }
    }

    /**
     * Routes a tapped ad or goods card by its type string. "2" opens a web page, "3" a brand list,
     * "4" goods detail, "20" another zone page, and other numbers their activity screens, some
     * with activeid as "id". Any other type does nothing.
     */
    public void startToActivity(NewStoreBannerEntity.DataBean.ChildBean childBean) {
        switch (childBean.getType()) {
            case "2"://外链
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", childBean.getName());
                intent.putExtra("url", childBean.getUrl());
                startActivity(intent);
                break;
            case "3"://品牌列表页
                startActivity_List(childBean.getBrandname(), childBean.getBrandid(), childBean.getScatid(), childBean.getBcatid(), childBean.getPettype(), "");
                break;
            case "4"://商品详情
                startDetalProduct(childBean.getGoodsid());
                break;
            case "20"://页面
                // Opens this same activity again for another district, given by activeid.
                Intent intent2 = new Intent(getContext(), NewStockStoreActZhuanQuActivity.class);
                intent2.putExtra("id", childBean.getActiveid());
                startActivity(intent2);
                break;

            case "7":
                startActivity(new Intent(getContext(), NewcomerAreaActivity.class));

                break;
            case "8":
                startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
                break;
            case "9":
                startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
                break;

            case "10":
                startActivity(new Intent(getContext(), StoreSeckillActivity.class));
                break;

            case "13":
                startActivity(new Intent(getContext(), StoreCouponAreaActivity.class));
                break;
            case "14":// 一件代发  直接跳转
                startActivity(new Intent(getContext(), OneKeyBehalfActivity.class));
                break;
            case "16":
                //秒杀活动详情
                Intent intent5 = new Intent(getContext(), NewStoreSeckillProDetailActivity.class);
                intent5.putExtra("id", childBean.getActiveid());
                startActivity(intent5);
                break;
            case "17":
                Intent intent4 = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intent4.putExtra("id", childBean.getActiveid());
                startActivity(intent4);
                break;
            case "18":
                Intent intent3 = new Intent(getContext(), NewcomerAreaDetailActivity.class);
                intent3.putExtra("id", childBean.getActiveid());
                startActivity(intent3);
                break;
            case "19":
                //新品详情
                Intent intent6 = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                intent6.putExtra("id", childBean.getActiveid());
                startActivity(intent6);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the search results filtered by brand, the two category ids and pet type, with
     * isinternal as given (empty from startToActivity).
     */
    private void startActivity_List(String brandName, String brandid, String scatid, String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        startActivity(intent);
    }

    /**
     * Goods id from the latest cart-icon tap. showGoodsdetail and the popup send it with every
     * add-to-cart request.
     */
    String id = "";

    /**
     * Sends the goods id as both "id" and "type" and starts the detail page for a result with
     * request code 1.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the promotion page with the brand, promotion terms, end time and agent id as extras.
     * goodsId is not put into the intent.
     */
    private void startBrand(String goodsId, String brandid, String name, String buy, String derate, String type, String endtime, String agentid) {
        Intent intent = new Intent(getContext(), PromotionActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("name", name);
        intent.putExtra("buy", buy);
        intent.putExtra("derate", derate);
        intent.putExtra("type", type);
        intent.putExtra("endTime", endtime);
        intent.putExtra("agentid", agentid);
        startActivity(intent);
    }
}
