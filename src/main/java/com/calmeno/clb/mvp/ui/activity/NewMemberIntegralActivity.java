/*
 * Shows a member's integral records as a paged list and lets the user add integral through a
 * dialog. After Dagger injects the presenter, initData reads the member id, wires the add dialog
 * and sets up the list; the list's first refresh requests page 1. Replies come back through two
 * methods: showMemberIntegralData replaces or appends rows depending on indexs, and
 * showMemberIntegralState reloads page 1 after a successful top-up. The fields indexs, nowNum and
 * pageNumber carry the paging state between requests and replies.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberIntegralComponent;
import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.model.entity.MemberIntegral;
import com.calmeno.clb.mvp.presenter.NewMemberIntegralPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMemberIntegralAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewMemberIntegralActivity extends BaseActivity<NewMemberIntegralPresenter>
        implements NewMemberIntegralContract.View {
    NewMemberIntegralAdapter mAdapter;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private boolean isFirstEnter = true;
    /**
     * Current 1-based page, sent as p. A value of 1 means the next reply replaces the list instead
     * of appending to it.
     */
    private int indexs = 1;
    /**
     * Row count of the last page received. Load-more treats fewer than pageNumber rows as the
     * final page.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as rollpage and compared with each reply's size. A page of exactly 10 rows
     * keeps load-more open.
     */
    private int pageNumber = 10;
    /**
     * Stays empty unless the launching intent carries a non-empty userid extra. It is sent with
     * both the list request and the top-up request.
     */
    String userid = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewMemberIntegralComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_member_integral;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("积分流水");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            userid = getIntent().getStringExtra("userid");
        }
        // Each tap builds and shows a new dialog, whose submit button sends the entered integral
        // for this member.
        tvAdd.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_view_rechenge_integral);
            dialog.show();
            TextView tvSubmit = dialog.findViewById(R.id.tv_submit);
            NewClearEditText clearShuoming = dialog.findViewById(R.id.clear_shuoming);
            NewClearEditText clearJifen = dialog.findViewById(R.id.clear_jifen);
            tvSubmit.setOnClickListener(v2 -> {
                if (mPresenter != null) {
                    String shuoming = clearShuoming.getText().toString();
                    String jifen = clearJifen.getText().toString();
                    // The pattern strips every whitespace character, so input made only of spaces
                    // is rejected with a message and the dialog stays open.
                    if (TextUtils.isEmpty(jifen.replaceAll("\\s*",""))){
                        DialogUtil.showFail("请输入充值积分");
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "add_member_integral");
                    map.put("point", jifen.replaceAll("\\s*",""));
                    map.put("title", shuoming);
                    map.put("userid", userid);
                    mPresenter.addMemberIntegral(AppUtils.getHashMapData(map));
                    // The dialog closes as soon as the request is issued; the outcome arrives
                    // later in showMemberIntegralState.
                    dialog.dismiss();
                }
            });
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The refresh listener and the automatic first refresh are set up only on the first call.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms no matter when the reply arrives,
                    // then restarts from page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Triggers onRefresh, which is where the initial page-1 request comes from.
            refreshLayout.autoRefresh();

        }
        ArrayList<MemberIntegral> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMemberIntegralAdapter(list);
        recyclerview.setAdapter(mAdapter);
        //设置空布局
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view restarts loading from page 1.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there is nothing more to fetch. For example, nowNum 7
            // against pageNumber 10 ends loading, while nowNum 10 moves indexs to the next page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs the request after the current load-more callback
                // returns.
                recyclerview.postDelayed(() -> {
                    getData(indexs);

                }, 0);
            }
        }, recyclerview);
    }

    private void getData(int indexs) {
        // Stored before the request so showMemberIntegralData knows which page the reply belongs
        // to. It is stored even when there is no presenter and nothing is sent.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "member_integral_list");
            map.put("p", "" + this.indexs);
            map.put("userid", userid);
            map.put("rollpage", "" + pageNumber);
            mPresenter.getMemberIntegralList(AppUtils.getHashMapData(map));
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

    @OnClick(R.id.nav_back)
    public void onViewClicked(View view) {
        // Only the back button reaches this through the click binding, and it closes the screen.
        if (view.getId() == R.id.nav_back) {
            finish();
        }
    }


    @Override
    public void showMemberIntegralData(String json) {
        // A reply that arrives before initRecyclerView has created the adapter is ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MemberIntegral> list;

        // A null or empty reply is handled as an empty page.
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:积分流水" + json);
            list = new Gson().fromJson(json, new TypeToken<ArrayList<MemberIntegral>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the rows. An empty page 1 leaves the adapter empty so its empty view
        // shows, and a page with any count other than 10 ends load-more.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    // The true argument asks the adapter to hide its end-of-list footer instead of
                    // showing it.
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended, and a short or empty page ends load-more. For example,
            // pages of 10, 10 and 4 rows give 24 rows and no further requests.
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

    @Override
    public void showMemberIntegralState(Boolean success) {
        // Only success gets a response here: a confirmation shows and the list reloads from page 1
        // so the new record appears. A failure shows nothing.
        if (success){
            DialogUtil.showCompleted("积分充值成功");
            getData(1);
        }
    }
}
