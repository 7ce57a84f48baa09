/*
 * Lets the user pick a service in two steps: first a service category from a tag row, then a
 * service from a paged list of that category, and returns the choice to the caller. initData
 * builds the views and then requests the categories. The category reply preselects the first
 * category, builds the tags and starts a refresh. Refresh and load-more send paged "service_list"
 * requests, and their replies fill the list through showServiceListData and
 * loadMoreServiceListData. The fields type_id, page and rsAddData carry the current category, page
 * and partial selection across these callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewServiceTypeComponent;
import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.model.entity.ServiceTypeTmpList;
import com.calmeno.clb.mvp.presenter.NewServiceTypePresenter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

// 新版服务类型
public class NewServiceTypeActivity extends BaseActivity<NewServiceTypePresenter> implements NewServiceTypeContract.View {

    /**
     * Sent as "rollpage" on every service-list request, so each page asks for up to 20 services.
     */
    private static final int pageSize = 20;

    private RecyclerView recyclerview;
    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter adapter;

    /**
     * Tag row with one tag per service category; conf2 sets it up once the category list arrives.
     */
    private TagFlowLayout tv_right_flowlayout_pinzhong;

    /**
     * Id of the category whose services are listed. It stays empty until showServiceTypelistData
     * picks the first category, and it is sent as "type_id" on every list request.
     */
    private String type_id = "";

    /**
     * Result object filled in two steps: the category id and name when a category is chosen, then
     * the project id and name when a service row is tapped, just before it is returned.
     */
    private RsAddData rsAddData = new RsAddData();

    /**
     * Category names in the same order as serviceTypelists, so a tag position indexes both lists.
     */
    ArrayList<String> saleTypes = new ArrayList<>();
    /**
     * Parsed categories. It stays null until showServiceTypelistData runs, and the tag listener
     * reads it by tag position.
     */
    ArrayList<ServiceTypeTmpList> serviceTypelists = null;
    /**
     * Page number sent as "p". onRefresh resets it to 1 and each load-more adds one, so the first
     * load-more asks for page 2.
     */
    private int page;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewServiceTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_service_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and the adapter must exist before loadData, because the category reply uses
        // refreshLayout and builds the tags.
        initView();
        loadData();
    }

    /**
     * Backing list given to the adapter. It is cleared in place rather than replaced, so the
     * adapter keeps working on the same list object.
     */
    private ArrayList<ServiceTypeTmpList> serviceTypeTmpLists;

    /**
     * Position of the last tapped category tag; it starts at 0.
     */
    private int mPos;

    private void initView() {
        tv_right_flowlayout_pinzhong = findViewById(R.id.tv_right_flowlayout_pinzhong);
        recyclerview = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);

        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        serviceTypeTmpLists = new ArrayList<>();
        // Each row shows a service's name, thumbnail, sale price and member price. Tapping a row
        // ends the screen with that service as the result.
        adapter = new BaseQuickAdapter<ServiceTypeTmpList, BaseViewHolder>(R.layout.activity_service_type_item, serviceTypeTmpLists) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceTypeTmpList item) {
                helper.getView(R.id.main_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取服务id    获取服务名字
                        rsAddData.setProjectId(item.getId());
                        rsAddData.setProjectName(item.getName());
                        // Result code 113 with the extra "data" holding rsAddData. By this point
                        // it carries both the category set on selection and the service just
                        // tapped.
                        setResult(113, new Intent().putExtra("data", rsAddData));
                        finish();
                    }
                });
                helper.setText(R.id.tv_price_left, "￥" + item.getSell_price());
                helper.setText(R.id.tv_price_right_tmp, "会员价￥" + item.getMember_price());
                TextView tv = helper.getView(R.id.tv);
                CircleImageView iv = helper.getView(R.id.iv);
                tv.setText(item.getName());

                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);

            }
        };
        recyclerview.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadMoreServiceList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 (zero, then incremented), which matches
                // load-more's increment-before-request order.
                page = 0;
                page++;

                getServiceList();
            }
        });

        // Shown while the list is empty; tapping it starts a refresh of the current category.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(v -> refreshLayout.autoRefresh());
        adapter.setEmptyView(inflate);
    }


    /**
     * Requests the category list, whose reply arrives in showServiceTypelistData. Nothing is sent
     * if no presenter was injected.
     */
    private void loadData() {//分类列表
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "service_type_list");
            // Unlike the service-list requests, this map goes through AppUtils.getHashMapData
            // before it reaches the presenter.
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Builds single-choice tags from list. The parameter mPos hides the field of the same name, so
     * the preselected tag is the one passed in, which is 0 from showServiceTypelistData.
     */
    private void conf2(TagFlowLayout flowLayout, ArrayList<String> list, int mPos) {
        flowLayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewServiceTypeActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(o);
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //选中
                Object[] objects = selectPosSet.toArray();
                // Only one tag can be selected, so tapping the selected tag again leaves the set
                // empty. In that case nothing changes and the previous category stays in effect.
                if (objects.length > 0) {
                    int pos = (int) objects[0];

                    NewServiceTypeActivity.this.mPos = pos;

                    // Clearing first keeps the old category's services off screen while the new
                    // refresh runs.
                    serviceTypeTmpLists.clear();
                    adapter.notifyDataSetChanged();

                    type_id = serviceTypelists.get(pos).getId();
                    rsAddData.setTypeId(type_id);
                    rsAddData.setTypeName(serviceTypelists.get(pos).getName());

                    // autoRefresh goes through onRefresh, so page resets to 1 and getServiceList
                    // sends the new type_id.
                    refreshLayout.autoRefresh();
                }
            }
        });

        // The passed position is preselected; only -1 would skip preselection.
        if (mPos != -1) {
            tagAdapter.setSelectedList(mPos);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showServiceTypelistData(String popupMenuInfo) {
        // An empty reply leaves an empty category list: no tags are built and no service request
        // is sent.
        if (TextUtils.isEmpty(popupMenuInfo)) {
            serviceTypelists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + popupMenuInfo);
            Gson gson = new Gson();
            serviceTypelists = gson.fromJson(popupMenuInfo, new TypeToken<ArrayList<ServiceTypeTmpList>>() {
            }.getType());

            // A null or empty parse result is skipped. Otherwise the first category becomes the
            // default: a reply of three categories selects index 0 and loads its services.
            if (serviceTypelists != null && serviceTypelists.size() > 0) {
                type_id = serviceTypelists.get(0).getId();

                rsAddData.setTypeId(type_id);
                rsAddData.setTypeName(serviceTypelists.get(0).getName());

                // This only starts the request through onRefresh. The reply is handled later in
                // showServiceListData.
                refreshLayout.autoRefresh();

                for (ServiceTypeTmpList tmpList : serviceTypelists) {
                    saleTypes.add(tmpList.getName());
                }
                conf2(tv_right_flowlayout_pinzhong, saleTypes, 0);

            }
        }
    }

    /**
     * Fetches page `page` of the current category for a refresh; the reply arrives in
     * showServiceListData.
     */
    private void getServiceList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "service_list");
            hashMap.put("type_id", type_id);
            hashMap.put("p", page + "");
            hashMap.put("rollpage", pageSize + "");
            mPresenter.getServiceList(hashMap);
        }
    }

    /**
     * Sends the same parameters as getServiceList but through the presenter's load-more path,
     * whose reply arrives in loadMoreServiceListData.
     */
    private void loadMoreServiceList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "service_list");
            hashMap.put("type_id", type_id);
            hashMap.put("p", page + "");
            hashMap.put("rollpage", pageSize + "");
            mPresenter.loadMoreServiceList(hashMap);
        }
    }

    @Override
    public void showServiceListData(String popupMenuInfo) {
        // An empty reply empties the list, so the adapter shows the empty view, and the refresh
        // spinner is stopped.
        if (TextUtils.isEmpty(popupMenuInfo)) {
            List<ServiceTypeTmpList> serviceTypelists = new ArrayList<>();
            serviceTypeTmpLists.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + popupMenuInfo);
            Gson gson = new Gson();
            ArrayList<ServiceTypeTmpList> serviceTypelists = gson.fromJson(popupMenuInfo, new TypeToken<ArrayList<ServiceTypeTmpList>>() {
            }.getType());

            // A refresh replaces rather than appends: the list is cleared, then addData fills it
            // with the new page 1.
            serviceTypeTmpLists.clear();

            adapter.addData(serviceTypelists);

            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void loadMoreServiceListData(String popupMenuInfo) {
        // The spinner is stopped before parsing, so it also stops when the reply is empty.
        refreshLayout.finishLoadMore();
        if (TextUtils.isEmpty(popupMenuInfo)) {
            List<ServiceTypeTmpList> serviceTypelists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + popupMenuInfo);
            Gson gson = new Gson();
            ArrayList<ServiceTypeTmpList> serviceTypelists = gson.fromJson(popupMenuInfo, new TypeToken<ArrayList<ServiceTypeTmpList>>() {
            }.getType());

            // An empty page adds nothing and leaves the existing rows as they are.
            if (serviceTypelists != null && serviceTypelists.size() > 0) {
                adapter.addData(serviceTypelists);
            }
        }
    }
}
