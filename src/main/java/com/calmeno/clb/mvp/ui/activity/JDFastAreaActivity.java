/*
 * Shows one category of mall products (act pro_list, type "1"), ten per page, filtered by a
 * keyword from the search box and a price range from the side drawer. getData records the page
 * number, and showGoodListData uses it to replace the list for page 1 or append for later pages,
 * ending load-more when a page comes back short. Adding to the cart is two steps: the row's add
 * button asks for the product's detail, then showGoodsdetail picks a spec and adds one unit, and
 * showStockStoreProduct refreshes the cart badge. The cart count is also reloaded on every
 * onResume.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.StockStoreSearchResultModel;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.SearchProduct;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.StockStoreSearchResultPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.SearchProductAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 京东专区: the mall's JD-delivered products (act pro_list, type 1), searchable by name and filtered
 * by a price range from the side drawer, paged. A product opens its detail, its cart button adds one;
 * the cart icon opens the cart.
 * The product list comes through the search result screen's presenter and model.
 */
public class JDFastAreaActivity extends BaseActivity<StockStoreSearchResultPresenter> implements StockStoreSearchResultContract.View {

    /**
     * The fields below are bound from activity_jd_fast_area; several exist only to be hidden in
     * initData.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.tv_prive)
    TextView tvPrive;
    @BindView(R.id.edt_min_price)
    ClearEditText edtMinPrice;
    @BindView(R.id.edt_max_price)
    ClearEditText edtMaxPrice;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.recyclerview_biaoqian)
    RecyclerView recyclerviewBiaoqian;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.ll_bottom_end)
    LinearLayout llBottomEnd;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;

    private SearchProductAdapter mAdapter;
    /**
     * The 1-based page last requested; showGoodListData reads it to choose between replacing and
     * appending.
     */
    private int indexs = 1;
    /**
     * Rows per page; a page with fewer rows than this ends load-more.
     */
    private int pageNumber = 10;
    /**
     * Set only when a search is submitted from the keyboard, so typing alone does not change the
     * list.
     */
    private String keyword = "";
    /**
     * Empty for no filter, otherwise "min,max" with either side allowed to be empty.
     */
    private String price_block = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built here from the app component's parts and not injected, so its
        // model and presenter must be kept in step with these constructor arguments.
        mPresenter = new StockStoreSearchResultPresenter(
                new StockStoreSearchResultModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()),
                this, appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_jd_fast_area; //这是view
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("京东专区");
        navBack.setOnClickListener(v -> finish());
        // Hides the parts of the shared layout that this screen does not use.
        navRight.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        flowlayout.setVisibility(View.GONE);
        llBiaoqian.setVisibility(View.GONE);
        ivGuowu.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShoppingCartAActivity.class);
            // The cart screen is opened with "type" set to "详情".
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        // Only the search and done actions submit; returning false leaves the keyboard's default
        // handling in place.
        clearSerach.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = clearSerach.getText().toString().trim();
                // A new keyword always starts again from page 1.
                getData(1);
            }
            return false;
        });
        tvPrive.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.RIGHT));
        // Reset only empties the two fields; price_block and the list stay as they are until
        // confirm is pressed.
        tvResetEnd.setOnClickListener(v -> {
            edtMinPrice.setText("");
            edtMaxPrice.setText("");
        });
        tvConfirmEnd.setOnClickListener(v -> {
            String minPrice = edtMinPrice.getText().toString().trim();
            String maxPrice = edtMaxPrice.getText().toString().trim();
            // Min "10" and max "" give "10,"; min "" and max "50" give ",50"; both empty give ""
            // and clear the filter.
            price_block = TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice) ? "" : minPrice + "," + maxPrice;
            drawerLayout.closeDrawer(Gravity.RIGHT);
            getData(1);
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new SearchProductAdapter(new ArrayList<>()));
        // A row opens the product's detail screen with its id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchProduct item = (SearchProduct) adapter.getItem(position);
            Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The add button first fetches the product's detail, because the spec id needed for
            // the cart comes from it.
            if (view.getId() == R.id.ll_add) {
                mPresenter.getGoodsdetail(((SearchProduct) adapter.getItem(position)).getId());
            }
        });
        // Each load-more asks for the page after the one last requested.
        mAdapter.setOnLoadMoreListener(() -> getData(indexs + 1), recyclerview);
        // Paging is done by the adapter's load-more, so the refresh layout only handles
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            // The refresh indicator closes after 300 ms on its own instead of waiting for the
            // reload to finish.
            layout.finishRefresh(300);
            getData(1);
        });
        getData(1);
    }

    private void getData(int index) {
        // Stored before the request so the response handler knows which page it is reading.
        this.indexs = index;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "pro_list");
        map.put("type", "1");//京东
        map.put("p", "" + indexs);
        map.put("rollpage", "" + pageNumber);
        map.put("keyword", keyword);
        map.put("price_block", price_block);
        mPresenter.getGoodListData(AppUtils.getHashMapData(map));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads the cart count each time the screen comes back, for example after the cart
            // was changed elsewhere.
            mPresenter.getCartsp();
        }
    }

    @Override
    public void showGoodListData(String result) {
        // An empty or null result is treated as a page with no products.
        ArrayList<SearchProduct> list = null;
        if (!TextUtils.isEmpty(result)) {
            list = new Gson().fromJson(result, new TypeToken<ArrayList<SearchProduct>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the list so a new search or price filter does not mix with old rows.
        if (indexs == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // A page of 7 rows (fewer than 10) ends paging; a full page of 10 allows another
        // load-more.
        if (list.size() < pageNumber) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // A null count leaves the badge showing its previous value.
        if (stockStoreProduct.getNumbers() != null) {
            tvCarNumbers.setText(stockStoreProduct.getNumbers());
        }
    }

    /**
     * 加入购物车: one of the product's first spec (its first sub-spec when it has them), or of the
     * product itself when it has no spec.
     */
    @Override
    public void showGoodsdetail(Goodsdetail goodsDetail) {
        // A missing detail or one without an id stops the add with a message.
        if (goodsDetail == null || TextUtils.isEmpty(goodsDetail.getId())) {
            DialogUtil.showFail("商品信息有误");
            return;
        }
        String propertyId = "";
        // With specs, the first spec's first sub-spec id is used if it has any, else the first
        // spec's own id; with no specs the id stays "".
        if (goodsDetail.getProperty() != null && goodsDetail.getProperty().size() > 0) {
            Goodsdetail.PropertyBean property = goodsDetail.getProperty().get(0);
            propertyId = property.getChild() != null && property.getChild().size() > 0
                    ? property.getChild().get(0).getId() : property.getId();
        }
        // Always adds a quantity of "1".
        mPresenter.addStockStoreProduct(goodsDetail.getId(), propertyId, "1");
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        // Only a reply that carries a count refreshes the badge and shows the added-to-cart toast.
        if (stockStoreProduct.getNumbers() != null) {
            mPresenter.getCartsp();
            // ToastUtils is initialised with the application context before the toast is shown.
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showBrandCatList(String result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }
}
