/*
 * Manages service categories as a searchable, paged list. getData sends the page number, the page
 * size of 10 and any search keyword to the presenter. showCategoryListData parses the JSON reply
 * into ServiceTypelist rows and either replaces or appends them, which also decides whether more
 * pages can load. Editing and adding happen on a separate screen, and a successful result reloads
 * page 1. Deleting asks for confirmation and reports back through showCategoryState. If the
 * activity was started with a "type" extra, tapping a row returns that row as the result and
 * closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerServiceTypeListComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.ServiceTypeListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewServiceTypeListAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 服务分类
 */
public class ServiceTypeListActivity extends BaseActivity<ServiceTypeListPresenter> implements ServiceTypeListContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Makes sure the refresh listener is installed, and the first automatic refresh triggered,
     * only once.
     */
    private boolean isFirstEnter = true;

    /**
     * Codes for the category editor screen. Any of them that returns RESULT_OK reloads page 1.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_ADD_CHILD = 4;

    Dialog dialogDelet;


    NewServiceTypeListAdapter mAdapter;
    /**
     * indexs is the 1-based page last requested, nowNum is the size of the last reply, and
     * pageNumber is the page size sent as "rollpage".
     */
    private int indexs = 1;
    private int nowNum = 0;
    private int pageNumber = 10;
    //当前选择位置
    int positon = -1;


    //被选择时，返回数据
    private String type = "";

    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Created in sort() and reused by the sort toggle when dragging is turned back on.
     */
    ItemTouchHelper itemTouchHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServiceTypeListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // With ADJUST_PAN, the window slides up to keep the focused field visible instead of
        // resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // type stays empty unless the caller passes a non-empty "type" extra; a non-empty value
        // turns row taps into a selection.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        navBack.setOnClickListener(view -> {
            finish();
        });
        tvAdd.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, NewAddPhoneServerCategoryActivity.class), CODE_ADD);
        });
        navRight.setVisibility(View.GONE);
        // The click handler below compares against this exact label to decide whether to enter or
        // leave sort mode, so both strings must stay in step.
        navRight.setText("排序");
        navTitle.setText("分类管理");
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the search text, including each keystroke, requests page 1 again
                // with the current keyword.
                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The refresh animation is closed after 300 ms regardless of when the data
                    // arrives.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // autoRefresh fires onRefresh above, which loads the first page.
            refreshLayout.autoRefresh();
        }
        ArrayList<ServiceTypelist> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and replies fill it later.
        recyclerview.setAdapter(mAdapter = new NewServiceTypeListAdapter(list));


        View inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and requests page 1.
        inflate.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);

        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there are no more pages; for example, 7 of 10 rows ends
            // loading. A full page moves to the next one; for example, after page 1 returns 10
            // rows, page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A delay of 0 still defers the request to a later turn of the message loop,
                // instead of running it inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ServiceTypelist item = (ServiceTypelist) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    Intent intent = new Intent(this, NewAddPhoneServerCategoryActivity.class);
                    // Passing the item as an extra requires ServiceTypelist to be Serializable or
                    // Parcelable. The editor receives it under "data".
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(ServiceTypeListActivity.this, "删除分类", "是否删除该分类？", new DialogUtil.listenerNull() {
                        @Override
                        public void ok() {
                            // The confirmed delete sends the logged-in user's id and the category
                            // id with act "service_type_del".
                            positon = position;
                            mPresenter.categoryState(
                                    AppUtils.getHashMapData(AppUtils.getRequestData(
                                            "act", "service_type_del",
                                            "id", UserManage.getInstance().getUser().getId() + "",
                                            "type_id", item.getId() + ""
                                    ))
                            );
                        }
                    }, "确定", "取消");
                    break;
                case R.id.main:
                    // Returning a row happens only in selection mode; otherwise a tap on the row
                    // does nothing.
                    if (!TextUtils.isEmpty(type)) {
                        Intent intentBack = new Intent();
                        intentBack.putExtra("data", item);
                        setResult(RESULT_OK, intentBack);
                        finish();
                    }
                    break;
            }
        });
        // sort() must run after mAdapter is assigned, because its drag callback wraps the adapter.
        sort();
        // Dragging stays off until the sort toggle turns it on.
        mAdapter.disableDragItem();

        navRight.setOnClickListener(view -> {
            if (navRight.getText().toString().equals("排序")) {
                navRight.setText("完成");
                // In sort mode, the row's main view starts a drag without needing a long press.
                mAdapter.enableDragItem(itemTouchHelper, R.id.main, false);
            } else {
                navRight.setText("排序");
                mAdapter.disableDragItem();
            }
        });

    }

    private void sort() {
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        itemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        // Attaching the helper lets the RecyclerView deliver touch and drag events to the
        // adapter's callback.
        itemTouchHelper.attachToRecyclerView(recyclerview);
        mAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                         RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });
    }

    private void getData(int ini) {
        // Storing the page here keeps showCategoryListData's refresh-or-append decision in step
        // with the request just sent.
        this.indexs = ini;
        // If the presenter has not been injected yet, nothing is sent.
        if (mPresenter != null) {
            HashMap<String, String> data = new HashMap<>();
            data.put("act", "service_type_list");
            data.put("p", indexs + "");                                  //第几页
            String s = editCode.getText().toString();
            // The keyword is added only when the search box is not empty, so an empty search lists
            // all categories.
            if (!TextUtils.isEmpty(s)) {
                data.put("keyword", s);                                  //搜索关键字
            }
            data.put("rollpage", pageNumber + "");                        //每页获取的条数
            mPresenter.getCategoryList(AppUtils.getHashMapData(data));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Returning from the add or edit screen reloads from page 1, so changes show up in
            // their server order.
            if (requestCode == CODE_EDIT || requestCode == CODE_ADD || requestCode == CODE_ADD_CHILD) {
                getData(1);
            }
        }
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
        ButterKnife.bind(this);
    }

    @Override
    public void showCategoryListData(String data) {
        // Replies that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<ServiceTypelist> mData = new ArrayList<>();
        // An empty reply is treated as a page with no rows.
        if (TextUtils.isEmpty(data)) {
            mData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType();
            mData = gson.fromJson(data, type);
        }
        // nowNum is what the load-more listener compares against the page size.
        nowNum = mData.size();
        // Page 1 replaces all rows. For example, 10 rows leaves load-more open and 7 rows closes
        // it. An empty first page closes it and shows the empty view.
        if (indexs == 1) { //刷新
            if (mData.size() > 0) {
                Log.e("print", "showData: " + mData.size());
                mAdapter.setNewData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(mData);
            }
        } else { //加载更多
            // Later pages are appended. For example, a page 3 with 4 rows is added and then
            // load-more is ended, and an empty page ends it without adding anything.
            if (mData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showCategoryState(Boolean state) {
        // A failed delete shows nothing and leaves the list unchanged.
        if (state) {
            // Reloads page 1; positon is reset only after a successful delete.
            getData(1);
            positon = -1;
            DialogUtil.showCompleted("删除完成");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base class uses this layout resource as the screen's content.
        return R.layout.activity_service_type_list;
    }

}
