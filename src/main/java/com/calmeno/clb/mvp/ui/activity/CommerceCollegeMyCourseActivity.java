/*
 * Shows the signed-in user's course list as a paged list with pull-to-refresh and load-more.
 * initData wires the views, adapter and listeners, then asks for page 1 through getData, which
 * builds the request map and hands it to the presenter. The result returns as a JSON string in
 * showCommerceCollegeMyCourseData, which parses it and either replaces the list or appends to it.
 * The page counter indexs is shared by the refresh, empty-view, load-more and result paths, so
 * each request path sets it before calling getData, and the result handler reads it to choose
 * replace or append.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyCourseComponent;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourse;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeMyCourseAdapter;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商学院我的课程
 */
public class CommerceCollegeMyCourseActivity extends BaseActivity<CommerceCollegeMyCoursePresenter> implements CommerceCollegeMyCourseContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    private View emptyView;
    /**
     * 1-based page number sent as "p". It is reset to 1 on refresh or on an empty-view tap, raised
     * by load-more, and read by the result handler.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage". Any returned page whose size differs from this is treated as
     * the last page.
     */
    private int pageNumber = 10;
    /**
     * Replaced only when page 1 returns items. Its size is compared with pageNumber before another
     * page is requested.
     */
    ArrayList<CommerceCollegeMyCourse> jhtjBeanArrayList = new ArrayList<>();
    CommerceCollegeMyCourseAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this activity as the module's view. Until that is done, getData
        // sends nothing because of its null check.
        DaggerCommerceCollegeMyCourseComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeMyCourseModule(new CommerceCollegeMyCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed to the base class. It must hold every id bound by the @BindView fields,
        // or the required lookups in the binding class throw.
        return R.layout.activity_commerce_college_my_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The popup is anchored to the draggable button and opens on the side reported by
        // getDragLeftOrRight at click time.
        final CollegePopupWindow popupWindow = new CollegePopupWindow(dragfloatactionbutton, this,rlGroup);
        dragfloatactionbutton.setOnClickListener(v -> {
            popupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight());
        });
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("我的课程");
        mAdapter = new CommerceCollegeMyCourseAdapter(jhtjBeanArrayList);
        // Inflated with no parent. Tapping it resets to page 1 and shows the spinner before
        // reloading.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Spinner for the first load; showCommerceCollegeMyCourseData turns it off when the result
        // arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh reload runs 1200 ms later. The spinner is cleared right after the
            // request is sent rather than when the result comes back. The null check covers the
            // views having been unbound during the delay.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(indexs);
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        getData(indexs);
        // If the kept list holds fewer than pageNumber items, for example 7 < 10, load-more ends.
        // Otherwise indexs goes from 1 to 2 and page 2 is requested through a post to the view's
        // queue rather than inside the callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);
        // Opens the detail screen, passing the tapped item's id under the key "id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommerceCollegeMyCourse commerceCollegeMyCourse = (CommerceCollegeMyCourse) adapter.getItem(position);
            Intent intent = new Intent(CommerceCollegeMyCourseActivity.this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", commerceCollegeMyCourse.getId());
            startActivity(intent);
        });
    }

    /**
     * For index 2 the map carries p="2" and rollpage="10", plus the user's token. Nothing is sent
     * while mPresenter is null.
     */
    private void getData(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "myCourseList");
        map.put("p", "" + index);
        map.put("rollpage", "" + pageNumber);
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getCommerceCollegeMyCourseData(map);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields by looking them up from the window's decor view through
        // CommerceCollegeMyCourseActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * A null or empty string counts as an empty page; otherwise the string is parsed as a JSON
     * array of courses. With page 1, 10 items call loadMoreComplete and 4 items call loadMoreEnd.
     * With a later page, 10 items are appended and kept open, while 0 items end load-more.
     */
    @Override
    public void showCommerceCollegeMyCourseData(String s) {
        Log.e("print", "商学院我的课程 " + s);
        ArrayList<CommerceCollegeMyCourse> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商学院我的课程" + s);
            list = new Gson().fromJson(s, new TypeToken<ArrayList<CommerceCollegeMyCourse>>() {
            }.getType());
        }
        // Stops the spinner for every result, whether it came from the first load, a refresh or an
        // empty-view tap.
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (list.size() > 0) {
                jhtjBeanArrayList = list;
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else
                    mAdapter.loadMoreComplete();
            } else {
                // On an empty first page, load-more is ended and the adapter gets the empty list,
                // so the empty view is shown.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(list);

            }
        } else {
            if (list.size() > 0) {
                // loadMoreComplete resets the footer before the items are appended. A short page
                // then ends load-more at once.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

}
