/*
 * Shows a searchable, paged list of shop services filtered by a horizontal row of category tags,
 * and returns the tapped service to the caller as the "data" extra with RESULT_OK. initData sets
 * up the header, requests the categories and builds the list. getData sends a "service_list"
 * request through the presenter with the page index, an optional keyword, type_id and the page
 * size. The replies come back as JSON strings in showServiceListData and showServiceTypelistData.
 * indexs, nowNum and type_id are shared between the request side and the result side. Edit,
 * category, add and scan screens run for a result, and onActivityResult reloads or refilters the
 * list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShopServiceManageComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
import com.calmeno.clb.mvp.ui.adapter.ShopServiceManageCiCardAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.NewCommonCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 服务
 */
public class ShopServiceManageCiCardActivity extends BaseActivity<ShopServiceManagePresenter> implements ShopServiceManageContract.View {
  @BindView(R.id.nav_back)
  ImageView navBack;
  @BindView(R.id.nav_title)
  TextView navTitle;
  @BindView(R.id.nav_right)
  TextView navRight;
  @BindView(R.id.clear_serach)
  NewClearEditText clearSerach;
  @BindView(R.id.iv_qr_code)
  ImageView ivQrCode;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.recyclerview_tag)
  RecyclerView recyclerViewTag;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  /**
   * Ensures the refresh listener and the first automatic refresh are installed only once, even if
   * initRecyclerView runs again.
   */
  private boolean isFirstEnter = true;
  /**
   * Page index of the latest request, starting at 1; showServiceListData reads it to decide
   * between replacing rows (page 1) and appending them.
   */
  private int indexs = 1;
  /**
   * Size of the most recently received page; the load-more callback compares it with pageNumber to
   * decide whether another page can exist.
   */
  private int nowNum = 0;
  /**
   * Sent to the server as rollpage; any page shorter than this is taken as the last one.
   */
  private int pageNumber = 10;//ListView每页显示的数目
  /**
   * CODE_ADD is used for both the category screen and the add-service screen, so an OK result from
   * either runs the same reload.
   */
  private static final int CODE_ADD = 2;
  private static final int CODE_EDIT = 3;//修改服务
  private static final int CODE_SCANNER = 4;//扫描二维码


  ShopServiceManageCiCardAdapter mAdapter;
  Dialog dialogDelet;
  int positon = -1;
  /**
   * An empty string means no category filter; it is still sent as type_id with every list request.
   */
  private String type_id = "";
  private String type = "";


  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerShopServiceManageComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_shop_service_manage;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Pan mode shifts the window to keep the search box visible instead of resizing the layout
    // when the keyboard opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
    navTitle.setText("选择服务");
    navRight.setText("分类管理");
    tvAdd.setVisibility(View.GONE);
    getServiceTypelist();
    clearSerach.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Every edit restarts the search from page 1, including clearing the field or the text set
        // from a scan result.
        getData(1);
      }
    });
    if(!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
      type = getIntent().getStringExtra("type");
      navTitle.setText("选择服务");
    }

    initRecyclerView();
  }

  private void getServiceTypelist() {
    if (mPresenter != null) {
      HashMap<String, String> map = new HashMap<>();
      map.put("act", "service_type_list");
      mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
    }
  }

  /**
   * 上拉加载下拉刷新
   */
  private void initRecyclerView() {
    if (isFirstEnter) {
      isFirstEnter = false;
      refreshLayout = findViewById(R.id.refreshLayout);
      refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
          // Closes the pull header after 300 ms regardless of when the data arrives, then reloads
          // page 1.
          refreshLayout.finishRefresh(300);
          getData(1);
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
        }
      });
      // autoRefresh fires onRefresh, which makes the first page request when the screen opens.
      refreshLayout.autoRefresh();
    }
    //初始化adapter
    ArrayList<ShopServiceManage> mVerifyList = new ArrayList<>();
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new ShopServiceManageCiCardAdapter(mVerifyList);
    recyclerview.setAdapter(mAdapter);
    // This view is shown by the adapter while the list has no rows, and tapping it reloads page 1.
    View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
    View layout_empty = view.findViewById(R.id.layout_empty);
    layout_empty.setVisibility(View.VISIBLE);//设置显示空布局

    view.setOnClickListener(v -> {
      refreshLayout.autoRefresh();
      getData(1);
    });
    mAdapter.setEmptyView(view);
    mAdapter.setOnLoadMoreListener(() -> {
      //当前显示数小于总条数显示没有更多
      if (nowNum < pageNumber) {
        mAdapter.loadMoreEnd(true);
      } else {
        indexs++;
        Log.e("print", "initRecyclerView: 加载更多");
        // Posting to the RecyclerView runs the request after the current callback returns, not
        // inside the adapter's load-more dispatch.
        recyclerview.postDelayed(() -> getData(indexs), 0);
      }
    }, recyclerview);
    mAdapter.setOnItemClickListener((adapter, view1, position) -> {
      Log.e("print", "initRecyclerView: 加载更多");
    });
    mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
      // The item is fetched by the clicked position before branching on which child view was
      // tapped.
      ShopServiceManage item = (ShopServiceManage) adapter.getItem(position);
      switch (view1.getId()) {
        // Tapping the row body selects this service, hands it back to the caller and closes the
        // screen.
        case R.id.main:
          Intent intent = new Intent();
          intent.putExtra("data", item);
          setResult(Activity.RESULT_OK, intent);
          finish();
          break;
        case R.id.tv_delete:
          // leftBack sends a delete_service request with the item's id, and the reply arrives in
          // showdeleteShopServiceState; rightBack only dismisses the dialog.
          dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除品种", "是否删除该品种？", new NewCommonCallBack() {
            @Override
            public void leftBack() {
              positon = position;
              if (positon != -1) {
                mPresenter.deleteShopService(AppUtils.getHashMapData(new HashMap<String, String>() {{
                  put("act", "delete_service");
                  put("id", "" + item.getId());
                }}));
              }
            }

            @Override
            public void rightBack() {
              if (dialogDelet != null) {
                DialogUtil.removeDialog(dialogDelet);
              }
            }
          }, "确定", "取消");
          break;
        case R.id.tv_edit:
          // Editing opens the add screen with the item attached; an OK result under CODE_EDIT
          // reloads page 1.
          intent = new Intent(this, AddShopServiceActivity.class);
          intent.putExtra("data", item);
          startActivityForResult(intent, CODE_EDIT);
          break;
        default:
          break;
      }
    });
  }

  private void getData(int i) {
    // Stores the requested page so showServiceListData can tell whether to replace or append the
    // rows it receives.
    indexs = i;
    if (mPresenter != null) {
      HashMap map = new HashMap();
      map.put("act", "service_list");
      map.put("p", "" + indexs);
      String serach = clearSerach.getText().toString();
      if (!TextUtils.isEmpty(serach)) {
        map.put("keyword", serach);
      }
      map.put("type_id", type_id);
      map.put("rollpage", "" + pageNumber);
      // The map passes through AppUtils.getHashMapData before reaching the presenter, and the
      // reply arrives asynchronously in showServiceListData.
      mPresenter.getServiceList(AppUtils.getHashMapData(map));
    }
  }

  /**
   * 服务分类标签
   */
  private void conRecyclerViewTaglayout(RecyclerView recyclerView, ArrayList<ServiceTypelist> mHomeMenuList) {
    //初始化adapter
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    // This local adapter shadows the list adapter field and is rebuilt each time the categories
    // load.
    ServiceTypelistTagAdapter mAdapter = new ServiceTypelistTagAdapter(mHomeMenuList, recyclerView);
    recyclerView.setAdapter(mAdapter);
    // Picking a tag stores its id and starts a pull refresh, whose onRefresh reloads page 1 with
    // the new filter; the "全部" tag carries an empty id, which clears the filter.
    mAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
      @Override
      public void onServiceTypelistTag(String type_id) {
        ShopServiceManageCiCardActivity.this.type_id = type_id;
        if (refreshLayout != null) {
          refreshLayout.autoRefresh();
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled child screen changes nothing.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case CODE_ADD:
          // There is no break here: after resetting the filter and reloading the categories,
          // control falls through to CODE_EDIT and also reloads page 1.
          type_id = "";
          getServiceTypelist();
        case CODE_EDIT:
          getData(1);
          break;
        case CODE_SCANNER:
          // Putting the scanned code into the search box fires the text watcher, which runs the
          // search.
          clearSerach.setText(data.getStringExtra("code"));
          break;
        default:
          break;
      }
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
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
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
  public void showdeleteShopServiceState(Boolean s) {
    if (s) {
      DialogUtil.showCompleted("删除完成");
      // Reloads page 1 only when the server reports success.
      getData(1);
    }
  }

  @Override
  public void showProductFrequentState(Boolean s) {

  }


  @Override
  public void showServiceListData(String data) {
    // Results that arrive before initRecyclerView has created the adapter are dropped.
    if (mAdapter == null) return;
    ArrayList<ShopServiceManage> res;
    // An empty body is treated as an empty page rather than being parsed.
    if (TextUtils.isEmpty(data)) {
      res = new ArrayList<>();
    } else {
      LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + data);
      res = new Gson().fromJson(
              data,
              new TypeToken<ArrayList<ShopServiceManage>>() {
              }.getType());
    }
    nowNum = res.size();
    // Example with pageNumber 10: page 1 with 10 rows replaces the list and keeps load-more open;
    // page 1 with 4 rows replaces it and ends load-more; page 3 with 4 rows is appended and then
    // ends load-more.
    if (indexs == 1) {
      if (res.size() > 0) {
        Log.e("print", "showData: " + res.size());
        mAdapter.setNewData(res);
        if (res.size() != pageNumber) {
          mAdapter.loadMoreEnd(true);
        } else {
          mAdapter.loadMoreComplete();
        }
      } else {
        // An empty first page clears the list so the empty view appears.
        mAdapter.loadMoreEnd(true);
        mAdapter.setNewData(res);
      }
    } else {
      if (res.size() > 0) {
        mAdapter.loadMoreComplete();
        mAdapter.addData(res);
        if (res.size() != pageNumber) {
          mAdapter.loadMoreEnd(true);
        }
      } else {
        mAdapter.loadMoreEnd(true);
      }
    }
  }

  @Override
  public void showServiceTypelistData(String data) {
    ArrayList<ServiceTypelist> res;
    if (TextUtils.isEmpty(data)) {
      res = new ArrayList<>();
    } else {
      LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
      res = new Gson().fromJson(
              data,
              new TypeToken<ArrayList<ServiceTypelist>>() {
              }.getType());
    }


    // A "全部" tag with an empty id is prepended only when the server returned at least one
    // category; otherwise the tag row is hidden.
    if (res.size() > 0) {
      recyclerViewTag.setVisibility(View.VISIBLE);
      ServiceTypelist serviceTypelist = new ServiceTypelist();
      serviceTypelist.setIscheck(false);
      serviceTypelist.setName("全部");
      serviceTypelist.setId("");
      res.add(0, serviceTypelist);
      conRecyclerViewTaglayout(recyclerViewTag, res);
    } else {
      recyclerViewTag.setVisibility(View.GONE);
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.nav_back, R.id.nav_right, R.id.iv_qr_code, R.id.tv_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.nav_back:
        finish();
        break;
      case R.id.nav_right:
        Intent intent = new Intent(this, ServiceTypeListActivity.class);
        // The category screen returns under CODE_ADD, so an OK result resets the filter and
        // reloads both the categories and the list.
        startActivityForResult(intent, CODE_ADD);
        break;
      case R.id.iv_qr_code:
        //扫码
        startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
        break;
      case R.id.tv_add:
        startActivityForResult(new Intent(this, AddShopServiceActivity.class), CODE_ADD);
        break;
      default:
        break;
    }
  }
}
