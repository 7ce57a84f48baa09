/*
 * Lists a shop's services page by page, with search, category tags and per-row edit, delete and
 * frequent-use actions, and in select mode returns a picked service to its caller. Every list
 * request goes through getData, which records the requested page in indexs before asking the
 * presenter. The presenter answers in showServiceListData, which replaces the list for page 1 and
 * appends for later pages. Search edits, tag taps, pull-to-refresh, the empty view, successful add
 * or edit results and the delete and toggle callbacks all restart at page 1.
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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRsServiceManageComponent;
import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.RsServiceManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.RsServiceManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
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
 * @description 服务管理
 */
public class RsServiceManageActivity extends BaseActivity<RsServiceManagePresenter> implements RsServiceManageContract.View {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;


    /**
     * Makes initRecyclerView set up the refresh listener and the first autoRefresh only once.
     */
    private boolean isFirstEnter = true;
    private int indexs = 1;//当前页
    /**
     * Size of the last list response; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;//当前数量
    private int pageNumber = 10; //每页显示10条数据

    Dialog dialogDelet;

    RsServiceManageAdapter mAdapter;
    /**
     * Adapter position of the row last confirmed for deletion; it is -1 until a delete is
     * confirmed.
     */
    int positon = -1;
    /**
     * Category filter sent with every list request. It starts empty, which is the same id the
     * prepended 全部 tag carries, and tag taps change it.
     */
    private String type_id = "";//请求类型ID
    private String type = "";//判断是否是选择分类型页面,不等于空说明是
    /**
     * Request codes for startActivityForResult. The 分类管理 button also uses CODE_ADD, so a
     * successful return from it reloads page 1 too.
     */
    private static final int CODE_ADD = 0x0002; //添加
    private static final int CODE_EDIT = 0x0003; //编辑跳转
    private static final int CODE_SCANNER = 0x0004; //扫码
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRsServiceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rs_service_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("服务管理");
        navRight.setText("分类管理");
        navRight.setVisibility(View.GONE);
        // The category tags are requested here, but they are drawn only when
        // showServiceTypelistData receives the response.
        getServiceTypelist();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the search box requests page 1 again with the new keyword,
                // including text set from a scan result.
                getData(1);
            }
        });
        // A non-empty type extra turns on select mode. In that mode, tapping a row's main area
        // returns the row instead of doing nothing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type = getIntent().getStringExtra("type");
            navTitle.setText("选择服务");
        }
        initRecyclerView();
    }
    /**
    * 获取服务类型
    */
    private void getServiceTypelist(){
        if (mPresenter != null){
            HashMap<String, String> map = new HashMap<>();
            map.put("act","service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }
    /***
    * 初始化列表、下拉刷新与加载更多
    */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            //SmartRefreshLayout下拉刷新
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header closes after 300 ms no matter when the data arrives, and
                    // getData(1) resets paging to the first page.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

            });
            // autoRefresh fires the onRefresh above, which makes the first page request when the
            // screen opens.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; showServiceListData fills it.
        ArrayList<ShopServiceManage> shopServiceManageList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(RsServiceManageActivity.this));
        mAdapter= new RsServiceManageAdapter(shopServiceManageList);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty,null,false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries from page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A last response shorter than pageNumber means there is no further page. Example:
            // page 1 returns 10 rows, so nowNum is 10 and indexs goes from 1 to 2 before page 2 is
            // requested; if that page returns 7, nowNum is 7 < 10 and the next trigger ends
            // loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posted so the request runs after the adapter's load-more callback has returned
                // rather than inside it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        },recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopServiceManage data = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    Intent intent= new Intent(RsServiceManageActivity.this, AddShopServiceActivity.class);
                    intent.putExtra("data",data);
                    startActivityForResult(intent,CODE_EDIT);
                    break;
                case R.id.tv_delete:
                    // The delete request carrying the row id is sent only after confirmation; its
                    // result arrives in showdeleteShopServiceState.
                    dialogDelet = DialogUtil.showNewCommonConfirm(RsServiceManageActivity.this, "删除品种", "是否删除该品种？",new DialogUtil.ButtonCallback() {
                        @Override
                        public void ok(Dialog dialog) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act","del_product");
                            map.put("id",data.getId());
                            mPresenter.deleteService(AppUtils.getHashMapData(map));
                            positon = position;
                            dialog.dismiss();
                        }

                        @Override
                        public void cancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_changyong:
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "switch_product_frequent");
                    // Sends the opposite state: type 2 when is_frequent is "1", otherwise type 1.
                    // The result arrives in showProductFrequentState.
                    if (data.getIs_frequent().equals("1")) {
                        map.put("type", "2");
                    } else {
                        map.put("type", "1");
                    }
                    map.put("serids", data.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(map));
                    break;
                // In select mode, returns the picked service to the caller with result code 113
                // and closes this screen.
                case R.id.main:
                    if (TextUtils.isEmpty(type)) break;
                    Intent intent1 = new Intent();
                    RsAddData taskServiceLog = new RsAddData();
                    taskServiceLog.setTypeId(data.getType_id());
                    taskServiceLog.setTypeName(data.getType_name());
                    taskServiceLog.setProjectId(data.getId());
                    taskServiceLog.setProjectName(data.getName());
                    intent1.putExtra("data", taskServiceLog);
                    setResult(113, intent1);
                    finish();
                    break;
            }
        });
    }
    /**
     * 服务列表请求数据
     */
    private void getData(int index) {
        // Storing the page here lets showServiceListData tell a first-page load from an appended
        // page.
        indexs = index;
        if (mPresenter!=null){
            //动态获取数据
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_list");
            // The request carries page p, keyword (only when the search box is non-empty), the
            // current type_id, and the page size as rollpage.
            map.put("p", indexs+"");
            String query = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(query)){
                map.put("keyword", query);
            }
            map.put("type_id", type_id);
            map.put("rollpage",pageNumber+"");//显示几条数据
            mPresenter.getServiceList(AppUtils.getHashMapData(map));
        }
    }
    /**
    * 绘制服务分类标签
    */
    private void conRecyclerViewTaglayout(RecyclerView tag, ArrayList<ServiceTypelist> serviceTypelist) {
        // The tags scroll horizontally, and each category response builds a new adapter.
        tag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ServiceTypelistTagAdapter tagAdapter = new ServiceTypelistTagAdapter(serviceTypelist, tag);
        tag.setAdapter(tagAdapter);
        tagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String id) {
                // The filter is stored before refreshing because the refresh's getData(1) reads
                // type_id.
                type_id = id;
                if (refreshLayout != null){
                    refreshLayout.autoRefresh();
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
                case CODE_SCANNER:
                    // The scanned code goes into the search box, and its text watcher then reloads
                    // page 1 with it as the keyword.
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
            }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.nav_back, R.id.nav_right, R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                 startActivityForResult(new Intent(RsServiceManageActivity.this, ServiceTypeListActivity.class), CODE_ADD);
                break;
            case R.id.iv_qr_code:
                 startActivityForResult(new Intent(RsServiceManageActivity.this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(RsServiceManageActivity.this, AddShopServiceActivity.class), CODE_ADD);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showdeleteShopServiceState(Boolean isState) {
        if (isState){
            DialogUtil.showCompleted("删除完成");
            // Reloads page 1, since a reload while the delete was pending may have moved the row.
            getData(1);
        }
    }
    @Override
    public void showServiceListData(String res) {
        // Ignores any response that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) return;
        ArrayList<ShopServiceManage> serviceManageList;
        // An empty response is treated as an empty page.
        if (TextUtils.isEmpty(res)) {
            serviceManageList = new ArrayList<>();
        }else{
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表"+ res);
            Type type = new TypeToken<ArrayList<ShopServiceManage>>(){}.getType();
            Gson gson = new Gson();
            serviceManageList = gson.fromJson(res, type);
        }
        nowNum = serviceManageList.size();
        // indexs holds the page that getData last requested. On page 1 the list is replaced: a
        // full page of 10 leaves loading open, 1 to 9 rows end it, and 0 rows end it and show the
        // empty view. On later pages the rows are appended, and a short or empty page ends
        // loading.
        if (indexs == 1) {//刷新
            if (serviceManageList.size() > 0) {
                Log.e("print", "showData: " + serviceManageList.size());
                mAdapter.setNewData(serviceManageList);
                if (serviceManageList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(serviceManageList);
            }
        } else {//加载更多
            if (serviceManageList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(serviceManageList);
                if (serviceManageList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showServiceTypelistData(String res) {
        ArrayList<ServiceTypelist> serviceTypelists;
        if (TextUtils.isEmpty(res)) {
            serviceTypelists = new ArrayList<>();
        }else{
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表"+ res);
            Type type = new TypeToken<ArrayList<ServiceTypelist>>(){}.getType();
            Gson gson = new Gson();
            serviceTypelists = gson.fromJson(res, type);
        }
        // The 全部 tag is added only when at least one category came back; with none, the tag row is
        // hidden.
        if (serviceTypelists.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist serviceTypelist = new ServiceTypelist();
            serviceTypelist.setIscheck(false);
            serviceTypelist.setName("全部");
            serviceTypelist.setId("");
            // Inserted first with an empty id, so choosing it sets type_id back to empty.
            serviceTypelists.add(0,serviceTypelist);
            conRecyclerViewTaglayout(recyclerViewTag, serviceTypelists);
        }else {
            recyclerViewTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductFrequentState(Boolean isState) {
        // A successful toggle reloads page 1 so the rows show their new state.
        if (isState){
            getData(1);
        }
    }
}
