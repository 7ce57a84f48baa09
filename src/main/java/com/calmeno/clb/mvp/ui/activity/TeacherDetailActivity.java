/*
 * Shows one author's profile and a paged list of their courses. initData wires the views, reads
 * the author id from the intent and requests page 1 through getData. The presenter answers by
 * calling showTeacherDetailData with the raw JSON, which fills the header and then replaces or
 * extends the adapter's list. The fields indexs, pageNumber and jhtjBeanArrayList are shared by
 * the pull-to-refresh, empty-view and load-more listeners and by that handler: indexs picks the
 * page to request and decides how the reply is merged. A draggable floating button opens a popup
 * and tells it which side the button was dragged to.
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
import com.calmeno.clb.di.component.DaggerTeacherDetailComponent;
import com.calmeno.clb.di.module.TeacherDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.TeacherDetail;
import com.calmeno.clb.mvp.presenter.TeacherDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.TeacherDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherDetailActivity extends BaseActivity<TeacherDetailPresenter> implements TeacherDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Created in initData, where its empty view, load-more listener and item click listener are
     * all set.
     */
    TeacherDetailAdapter mAdapter;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    private View emptyView;
    /**
     * Current page, counted from 1. It goes out as the p parameter, and showTeacherDetailData uses
     * it to tell a first page, which replaces the list, from a later one, which is appended.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage. A page with fewer rows than this marks the end of the list.
     */
    private int pageNumber = 10;
    /**
     * Holds the first page's rows once one arrives. The load-more listener checks only its size,
     * so later pages appended to the adapter do not change it.
     */
    ArrayList<TeacherDetail.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Author id from the intent's "id" extra, sent as author_id on every request.
     */
    String authorId = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // it, which sets mPresenter; getData sends nothing while mPresenter is null.
        DaggerTeacherDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teacherDetailModule(new TeacherDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        CollegePopupWindow mPopupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        dragfloatactionbutton.setOnClickListener(v -> mPopupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight()));
        navBack.setOnClickListener((v) -> {
            finish();
        });
        navTitle.setText("老师介绍");
        authorId = getIntent().getStringExtra("id");

        mAdapter = new TeacherDetailAdapter(jhtjBeanArrayList);
        // Inflated without a parent and shown by the adapter when the list has no rows; tapping it
        // shows the spinner and reloads from page 1.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((v) -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);


        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner is shown up front because the first request goes out below without the user
        // pulling.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload waits 1200 ms and then resets to page 1. The spinner is hidden as soon as
            // the request is sent, and the reply hides it again. The null check covers unbind
            // having cleared the field during the wait.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(indexs);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1200);
        });
        getData(indexs);

        mAdapter.setOnLoadMoreListener(() -> {
            // Example: page 1 returned 10 rows, so the list holds 10, indexs becomes 2 and p=2 is
            // requested. Had page 1 returned 7 rows, loading would end here without a request.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // Even with a zero delay, the request leaves this callback and runs on a later
                // pass of the main thread's message queue.
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }
        }, mRecyclerView);//开启加载刷新
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked row's id is passed as the "id" extra to the course detail screen.
            TeacherDetail.ListsBean item = (TeacherDetail.ListsBean) adapter.getItem(position);
            Intent intent = new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
    }


    /**
     * Builds the request parameters as strings, adding the current user's token. act names the
     * call, p is the page and rollpage is the page size; for example, index 2 gives p=2 and
     * rollpage=10.
     */
    private void getData(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "authorCourseList");
        map.put("author_id", authorId);
        map.put("p", index + "");
        map.put("rollpage", pageNumber + "");
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getTeacherDetailData(map);
        }
    }


    @Override
    public void showMessage(String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only checks that the intent is non-null; no activity is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity after the base class's onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void showTeacherDetailData(String data) {
        Log.e("print", "老师介绍 " + data);
        // An empty response stops the spinner and completes load-more before returning.
        if (TextUtils.isEmpty(data)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.loadMoreComplete();
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:老师介绍" + data);
        // The whole reply is parsed into TeacherDetail. Its info part fills the avatar, name and
        // intro before the course rows are handled.
        TeacherDetail collegeMyBean = new Gson().fromJson(data, new TypeToken<TeacherDetail>() {
        }.getType());
        TeacherDetail.InfoBean info = collegeMyBean.getInfo();
        ImageUrl.setImageURL(this, stickImg, info.getThumb(), 0);
        tvLogo.setText(info.getName());
        tvInfo.setText(info.getIntro());

        List<TeacherDetail.ListsBean> lists = collegeMyBean.getLists();
        // Any reply that gets this far hides the refresh spinner, whatever page it answers.
        mSwipeRefreshLayout.setRefreshing(false);
        // For page 1 the rows replace the adapter's data. A full page of 10 leaves load-more open,
        // and anything shorter ends it.
        if (indexs == 1) {
            if (lists.size() > 0) {
                jhtjBeanArrayList = (ArrayList<TeacherDetail.ListsBean>) lists;
                mAdapter.setNewData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and clears the list, so the adapter falls
                // back to the empty view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(lists);
            }
        } else {
            // Later pages are appended. For example, page 3 with 4 rows is added and then ends
            // load-more, while a full page of 10 only completes this round.
            if (lists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
