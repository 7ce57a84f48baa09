/*
 * Shows a paged, filterable list of living items, and lets the user switch each item online or
 * offline, delete it, or open its health record. initData sets up the RecyclerView and its refresh
 * callbacks, then requests the first page and the category list. Each request builds a parameter
 * map holding an act name and the current user's token, and hands it to the injected presenter.
 * The presenter answers through the contract callbacks, which replace or append adapter rows,
 * rebuild the category choices, or reload page 1 after a successful put-away or delete. Paging
 * state lives in p, while keyword, categoryId and sellStatusId are read at each request, so filter
 * changes apply on the next load.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLivingPadComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.ui.activity.HealthRecordActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingPadContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingPadPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.LivingSelectActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LivingPadFragment extends BaseFragment<LivingPadPresenter> implements LivingPadContract.View {

  @BindView(R.id.et_clear_search)
  NewClearEditText etClearSearch;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tvEmpty)
  TextView tvEmpty;
  @BindView(R.id.tvCategory)
  TextView tvCategory;
  @BindView(R.id.tv_status)
  TextView tvStatus;

  /**
   * Current page number, sent as p; reset to 1 on refresh and raised by one before each load-more
   * request.
   */
  int p = 1;
  /**
   * Page size, sent as rollpage with every list request.
   */
  int rollpage = 12;
  String keyword = "";
  /**
   * An empty string means no filter, and getLivingData then leaves the matching key out of the
   * request map.
   */
  String categoryId = "";
  String sellStatusId = "";
  /**
   * Online value for the pending toggle, set from the tapped item just before its confirm dialog
   * opens: 1 when the item's isonline is "0", otherwise 0.
   */
  int online = 0;
  LivingAdapter mAdapter;
  /**
   * Choices for the category popup, filled by getLivingCategory(List); until that answer arrives
   * the popup receives an empty list.
   */
  ArrayList<DialogSelete> categoryList = new ArrayList<>();

  public static LivingPadFragment newInstance() {
    return new LivingPadFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerLivingPadComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_living_pad, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // This call must come first, because getLivingDataResult writes into mAdapter and
    // initRecyclerView is what creates it.
    initRecyclerView();
    getLivingData(true);
    getLivingCategory();
  }


  @Override
  public void setData(Object data) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    // Fails fast on a null message before showing it as a snackbar.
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

  }

  @OnClick({R.id.tvSearch, R.id.tvCategory, R.id.tv_status, R.id.tvSyncLiving})
  public void onViewClick(View view) {
    // autoClose goes to both popups unchanged; each popup returns its choice through onPadSelete,
    // which stores the id, shows the name and starts a refresh that reloads page 1 with the new
    // filter.
    boolean autoClose = true;
    switch (view.getId()) {
      case R.id.tvSyncLiving:
        Intent intent = new Intent(getContext(), LivingSelectActivity.class);
        startActivity(intent);
        break;
      case R.id.tvSearch:
        // getLivingData reads the keyword from the text field itself, so search only has to
        // restart at page 1.
        getLivingData(true);
        break;
      case R.id.tvCategory:
        DialogUtil.showPadMultipleChoice(getContext(), view, autoClose, 1,
                categoryList, categoryId, 0.1f, 10,
                new DialogUtil.PadSeleteListener() {
                  @Override
                  public void onPadSelete(String id, String name) {
                    categoryId = id;
                    tvCategory.setText(name);
                    // refreshLayout becomes null once the view bindings are cleared, so a late
                    // selection skips the refresh instead of crashing.
                    if (refreshLayout != null) {
                      // autoRefresh fires the OnRefreshListener set in initRecyclerView, which
                      // calls getLivingData(true) with the new categoryId.
                      refreshLayout.autoRefresh();
                    }
                  }
                }, 200, 480);
        break;
      case R.id.tv_status:
        // Same popup as the category one, fed with the fixed sale-state list from Constants and
        // the current sellStatusId, and shown with 0 rather than 480 as its last argument.
        DialogUtil.showPadMultipleChoice(getContext(), view, autoClose, 1,
                Constants.getLivingState(), sellStatusId, 0.1f, 10,
                new DialogUtil.PadSeleteListener() {
                  @Override
                  public void onPadSelete(String id, String name) {
                    sellStatusId = id;
                    tvStatus.setText(name);
                    if (refreshLayout != null) {
                      refreshLayout.autoRefresh();
                    }
                  }
                }, 200, 0);
        break;
      default:
        break;
    }
  }


  //初始化列表
  private void initRecyclerView() {
    // The adapter starts with an empty list; rows arrive later through getLivingDataResult.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mAdapter = new LivingAdapter(new ArrayList<>());
    recyclerView.setAdapter(mAdapter);
    // 下拉刷新
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Waits 300 ms before requesting page 1, then calls finishRefresh as soon as getLivingData
        // returns, not when the presenter's result comes back.
        refreshlayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            getLivingData(true);
            refreshlayout.finishRefresh();
          }
        }, 300);
      }
    });
    // 上拉加载
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more uses the same delay; getLivingData(false) raises p by one, so pages go 2, 3
        // and onward until the next refresh resets p.
        refreshlayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            getLivingData(false);
            refreshlayout.finishLoadMore();
          }
        }, 300);
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Only the three child views registered in convert reach this listener; position indexes
        // the adapter's current data.
        final LivingListData entity = (LivingListData) baseAdapter.getData().get(position);
        switch (view.getId()) {
          case R.id.tvOnline:
            String confirm;
            String contentMessage;
            // The request sends 1 for an item whose isonline is "0" and 0 otherwise, matching the
            // button label set in convert.
            if (entity.getIsonline().equals("0")) {
              online = 1;
              confirm = "上架操作";
              contentMessage = "即将上架指定活体，是否继续？";
            } else {
              online = 0;
              confirm = "下架操作";
              contentMessage = "即将下架指定活体，是否继续？";
            }
            // dialogDelet holds the open dialog so the confirm click can dismiss it before sending
            // the request.
            dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), confirm, contentMessage, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                dialogDelet.dismiss();
                setPutAway(entity.getId(), online);
              }
            }, "确定", "取消");
            break;
          case R.id.tvRecord:
            Intent intent1 = new Intent(getContext(), HealthRecordActivity.class);
            // The whole entity goes in the data extra, so LivingListData must be Serializable or
            // Parcelable for putExtra to accept it.
            intent1.putExtra("data", entity);
            startActivity(intent1);
            break;
          case R.id.iv_delete_item:
            dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除活体", "删除活体后将自动下架小程序对应的\n活体，是否继续？", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Log.e("print", "onClick:删除" + position);
                dialogDelet.dismiss();
                // A successful delete answers through deleteDataResult, which reloads page 1 and
                // shows a toast.
                deleteData(entity.getId());
              }
            }, "确定", "取消");
            break;
        }
      }
    });
  }

  @Override
  public void getLivingDataResult(List<LivingListData> data, boolean isFresh) {
    // A refresh replaces the list and a load-more appends to it; the empty label depends on the
    // resulting total, so an empty load-more page keeps the existing rows and hides the label.
    if (isFresh) {
      mAdapter.setNewData(data);
    } else {
      mAdapter.addData(data);
    }
    if (mAdapter.getData().size() > 0) {
      tvEmpty.setVisibility(View.GONE);
    } else {
      tvEmpty.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setPutAwayResult(boolean result) {
    // After a successful toggle, page 1 is reloaded so rows show the new isonline value; a false
    // result leaves the list as it is.
    if (result) {
      getLivingData(true);
    }
  }

  @Override
  public void getLivingCategory(List<LivingKind> data) {
    // A null list keeps the previous choices, while a non-null list replaces them, so an empty
    // list clears the popup.
    if (data != null) {
      categoryList.clear();
      for (LivingKind livingCategory : data) {
        // Each kind becomes an id and name pair; the id is later sent as living_type_id.
        DialogSelete dialogSelete = new DialogSelete(livingCategory.getId(), livingCategory.getName());
        categoryList.add(dialogSelete);
      }
    }

  }

  @Override
  public void deleteDataResult(boolean result) {
    if (result) {
      getLivingData(true);
      ToastUtils.showToast("删除成功");
    }
  }

  @Override
  public void setSyncDataResult(boolean result) {

  }

  Dialog dialogDelet;
  // 获取活体列表数据
  private void getLivingData(boolean isRefresh) {
    // Example: a refresh sends p 1, two load-more calls then send 2 and 3, and the next refresh
    // sends 1 again.
    if (isRefresh) {
      p = 1;
    } else {
      p++;
    }
    // The keyword is read again on every call, including load-more, so text typed without pressing
    // search also applies to the next page.
    keyword = etClearSearch.getText().toString().trim();
    HashMap<String, Object> map = new HashMap<>();
    map.put("act", "living_list");
    map.put("token", UserManage.getInstance().getUser().token);
    map.put("keyword", keyword);
    if (!StringUtils.isEmpty(categoryId)) {
      map.put("living_type_id", categoryId);
    }
    if (!StringUtils.isEmpty(sellStatusId)) {
      map.put("sale_type", sellStatusId);
    }

    map.put("p", p);
    map.put("rollpage", rollpage);
    // isRefresh travels to the presenter and comes back in getLivingDataResult, where it chooses
    // between replace and append.
    mPresenter.getLivingData(map, isRefresh);
  }
  private void getLivingCategory(){
    // Requests every category on one page, with p 1 and rollpage 1000, both sent as strings,
    // unlike the numbers in the list request.
    HashMap<String, Object> map = new HashMap<>();
    map.put("act", "living_type_list");
    map.put("token", UserManage.getInstance().getUser().token);
    map.put("keyword", "");
    map.put("p", "1");
    map.put("rollpage", "1000");
    mPresenter.getLivingCategory(map);
  }

  private void setPutAway(String id, int is_online) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("act", "operation_living");
    map.put("token", UserManage.getInstance().getUser().token);
    // ids carries a single item id here.
    map.put("ids", id);
    map.put("isonline", is_online);
    mPresenter.setPutAway(map);
  }

  private void deleteData(String id) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("act", "delete_living");
    map.put("token", UserManage.getInstance().getUser().token);
    map.put("id", id);
    mPresenter.deleteDate(map);
  }

  /**
   * Binds one LivingListData per row using the wmall_item_living_layout layout, and registers the
   * row's buttons for the child click listener set in initRecyclerView.
   */
  class LivingAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {

    public LivingAdapter(List<LivingListData> data) {
      super(R.layout.wmall_item_living_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LivingListData item) {
      // Registering on every bind is what routes taps on tvOnline, tvRecord and iv_delete_item to
      // onItemChildClick.
      baseViewHolder.addOnClickListener(R.id.tvOnline, R.id.tvRecord, R.id.iv_delete_item);//设置子view点击事件
      baseViewHolder.setText(R.id.tvHouId, item.getName());
      baseViewHolder.setText(R.id.tv_breeding_type, item.getBreedname());
      baseViewHolder.setText(R.id.tv_purchasing_costa, item.getP_price());
      baseViewHolder.setText(R.id.tv_retail_price, item.getSell_price());
      // A sex of "1" picks the first label; any other value picks the second.
      if (item.getSex().equals("1")) {
        baseViewHolder.setText(R.id.tv_sex, "弟弟");
      } else {
        baseViewHolder.setText(R.id.tv_sex, "妹妹");
      }

      // The button shows the action a tap will perform, with a different background for each
      // state.
      if ("0".equals(item.getIsonline())) {
        baseViewHolder.setText(R.id.tvOnline, "上架");
        baseViewHolder.setBackgroundRes(R.id.tvOnline, R.drawable.new_common_bg1);
      } else {
        baseViewHolder.setText(R.id.tvOnline, "下架");
        baseViewHolder.setBackgroundRes(R.id.tvOnline, R.drawable.wmall_common_btn_cancel_bg2);
      }
      // States other than "0" through "4" set no text here.
      switch (item.getState()) {
        case "0":
          baseViewHolder.setText(R.id.tv_status, "未出售");
          break;
        case "1":
          baseViewHolder.setText(R.id.tv_status, "已预定");
          break;
        case "2":
          baseViewHolder.setText(R.id.tv_status, "已出售");
          break;
        case "3":
          baseViewHolder.setText(R.id.tv_status, "已赠送");
          break;
        case "4":
          baseViewHolder.setText(R.id.tv_status, "已夭折");
          break;
      }
    }
  }

}
