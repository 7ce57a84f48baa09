/*
 * Lets the user type a keyword, fetches matching brands page by page through the presenter, and
 * returns the tapped brand to the calling activity as a result. Text edits, pull-to-refresh and
 * taps on the empty view request page 1, while the adapter's load-more callback moves indexs
 * forward. getData stores the page in indexs before sending, and showBrandList reads indexs to
 * decide whether the parsed list replaces or extends the rows. nowNum keeps the size of the last
 * response, so the next load-more can tell whether a full page came back. showLoading opens a
 * reused dialog that closes itself after 20 seconds unless hideLoading runs first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanBrandListSearchComponent;
import com.calmeno.clb.mvp.contract.MeituanBrandListSearchContract;
import com.calmeno.clb.mvp.model.entity.MeituanBrandEntity;
import com.calmeno.clb.mvp.presenter.MeituanBrandListSearchPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 美团品牌搜索页面
 *
 */
public class MeituanBrandListSearchActivity extends BaseActivity<MeituanBrandListSearchPresenter> implements MeituanBrandListSearchContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * 是否是第一次进入
     **/
    private boolean isFirstEnter = true;
    /**
     * 上次加载的数量
     **/
    private int nowNum = 0;
    /**
     * 当前页数
     **/
    private int indexs = 1;
    /**
     * 每页的数量
     **/
    private int pageNumber = 10;

    /**
     * Built on the first showLoading and reused after that; onDestroy dismisses it and sets it
     * back to null.
     */
    private Dialog loadingDialog;
    /**
     * Created with no looper argument, so it runs on the thread that builds the activity; it only
     * carries the dialog timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading, which closes the dialog if no hide comes within 20
     * seconds.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Assigned in initRecyclerView; until then showBrandList returns without doing anything.
     */
    BrandListAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, and injects
        // the presenter that getData checks for null.
        DaggerMeituanBrandListSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id that the base activity uses as this screen's content.
        return R.layout.activity_meituan_brand_list_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("美团品牌");
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Each edit that leaves text requests page 1 for the new keyword; clearing the field
        // empties the list directly, because getData sends nothing without a keyword.
        clearSerach.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    getData(1);
                } else {
                    mAdapter.setNewData(new ArrayList<>());
                }
            }
        });


        // The flag drops to false here, so the refresh listener is installed only once per
        // activity instance.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the refresh header after 300 ms without waiting for the response,
                    // then reloads page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
        }

        // The adapter starts empty, so the empty view shows until the first response arrives.
        List<MeituanBrandEntity> mdata = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BrandListAdapter(mdata);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and asks for page 1 again.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            this.getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        /**
         * 加载更多
         */
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there is nothing further: with pageNumber 10, a response of
            // 7 ends loading, while a response of 10 moves indexs to the next page and requests
            // it.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Even with zero delay, posting runs the request after the load-more callback has
                // returned rather than inside it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);


            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped brand is sent back in the "data" extra.
            MeituanBrandEntity entity = (MeituanBrandEntity) adapter.getItem(position);
            // Only the view with id main counts, and convert registers it as a child-click target
            // on every row.
            if (view.getId() == R.id.main) {
                Intent intent = new Intent();
                intent.putExtra("data", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Binds each brand to one row of meituan_brand_list_search_item, showing its value as the
     * name.
     */
    public class BrandListAdapter extends BaseQuickAdapter<MeituanBrandEntity, BaseViewHolder> {
        public BrandListAdapter(@Nullable List<MeituanBrandEntity> data) {
            super(R.layout.meituan_brand_list_search_item, data);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder helper, MeituanBrandEntity item) {
            TextView brandName = helper.getView(R.id.brand_name);
            helper.addOnClickListener(R.id.main);
            // Rows are recycled, so a null or empty value is written as blank text instead of
            // leaving the text of an earlier row.
            if (TextUtils.isEmpty(item.getValue())) {
                brandName.setText("");
            } else {
                brandName.setText(item.getValue());
            }
        }
    }

    /**
     * 查询数据
     */
    private void getData(int index) {
        // showBrandList takes no page argument, so the page must be stored here before the request
        // goes out.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "brand_list");
            hashMap.put("p", indexs + "");
            String keyword = clearSerach.getText().toString();
            // With an empty field nothing is sent, so a refresh or load-more then leaves the rows
            // unchanged.
            if (!TextUtils.isEmpty(keyword)) {
                hashMap.put("keyword", keyword);
                hashMap.put("rollpage", pageNumber + "");
                hashMap.put("attr_id", "1200000088");
                mPresenter.getBrandList(AppUtils.getHashMapData(hashMap));
            }
        }
    }

    @Override
    public void showBrandList(String data) {
        // Guards against a response that comes before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MeituanBrandEntity> mdata;
        // An empty or null response counts as zero brands; otherwise the text is parsed as a JSON
        // array of brand entities.
        if (TextUtils.isEmpty(data)) {
            mdata = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:品牌列表" + data);
            Gson gson = new Gson();
            mdata = gson.fromJson(data, new TypeToken<ArrayList<MeituanBrandEntity>>() {
            }.getType());
        }
        // Read by the next load-more to decide whether another page may exist.
        nowNum = mdata.size();
        if (indexs == 1) {
            if (mdata.size() > 0) {
                Log.e("print", "showData: " + mdata.size());
                // If every parsed brand already appears in the list, judged by the entity's
                // equals, the response is dropped, so a repeated first page resets neither the
                // rows nor the load-more state.
                if (mAdapter.getData().containsAll(mdata)) {
                    Log.e("print", "showProductListData:品牌列表 ");
                    return;
                }
                mAdapter.setNewData(mdata);
                // A first page of 10 leaves loading open for more; a first page of 4 ends it with
                // the footer hidden.
                if (mdata.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // Zero results on page 1 clear the rows, which brings back the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mdata);
            }
        } else {
            if (mdata.size() > 0) {
                // Later pages are appended; a page shorter than pageNumber also ends loading.
                mAdapter.loadMoreComplete();
                mAdapter.addData(mdata);
                if (mdata.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showLoading() {
        try {
            // The GIF drawable and dialog are made once, 60 dp square, and can be dismissed by
            // back or by a touch outside.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifView = new ImageView(this);
                int width_height = AppUtils.dip2px(this, 60f);

                gifView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gifView, new ViewGroup.LayoutParams(
                        width_height, width_height));
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Removing first means that repeated calls restart one 20-second timer instead of
            // queueing several.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载条
     */

    protected void closeDialog() {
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
        try {
            if (loadingDialog != null) {
                // Same steps as closeDialog; removing the timeout keeps it from firing after this
                // dismissal.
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
    public void onDestroy() {
        super.onDestroy();
        // Stops the timeout and dismisses the dialog so neither outlives the activity; the final
        // call clears anything else still queued on the handler.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
        // Fills the @BindView fields through the binding class, which looks each one up in the
        // window's decor view.
        ButterKnife.bind(this);
    }
}
