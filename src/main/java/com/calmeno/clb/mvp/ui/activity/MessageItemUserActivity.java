/*
 * Shows a paged list of users fetched through the presenter, chosen by the "act" and "title"
 * intent extras. Tapping an item's send view broadcasts a local "action_send_message" intent.
 * initData builds the adapter over the shared data list, sets up the swipe-refresh and recycler
 * view, attaches the pager and then asks for the first page. pullToRefresh decides whether
 * renderUserListResult replaces or appends to data, and NullTime counts empty results so that
 * paging stops after three. Both request paths pass data.size() as the last argument, so clearing
 * the list before a refresh restarts from zero.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMessageItem1Component;
import com.calmeno.clb.di.module.MessageItem1Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.MessageItemUserPresenter;
import com.calmeno.clb.mvp.ui.adapter.MessageItemUserAdapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MessageItemUserActivity extends BaseActivity<MessageItemUserPresenter> implements MessageItemUserContract.View
    , SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.messageitem_swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.messageitem_recyclerView) EmptyRecyclerView mRecyclerView;
  @BindView(R.id.nav_title)
  TextView tvTitle;
  /**
   * Backing list shared with the adapter; it is changed in place and the adapter is then notified,
   * so it must not be reassigned.
   */
  private ArrayList<UserInfo> data = new ArrayList<>();
  private MessageItemUserAdapter adapter;
  /**
   * Intent extra choosing the list kind; passed to the presenter and the adapter, and sent as
   * "type" in each broadcast.
   */
  private String act="";
  /**
   * True when the next result should replace the list rather than append; starts true so the first
   * load replaces.
   */
  private boolean  pullToRefresh=true;
  /**
   * Set by startLoadMore, cleared by endLoadMore, and reported to Paginate through isLoading.
   */
  private boolean isLoadingMore;
  private Paginate mPaginate;
  /**
   * Empty or null results since the last clear; hasMore compares it against 3.
   */
  protected int NullTime = 0;
  /**
   * Index in data where the latest appended page starts, used for notifyItemRangeInserted.
   */
  int preEndIndex;
  @OnClick({R.id.nav_back})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.nav_back:
        killMyself();
        break;

      default:
        break;
    }
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_message_item_common;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Read before the adapter is built, because the adapter takes act.
    act=getIntent().getStringExtra("act");
    tvTitle.setText(getIntent().getStringExtra("title"));
    setTitle(getIntent().getStringExtra("title"));
    adapter = new MessageItemUserAdapter(data,act);
    adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int position, Object data, int viewType) {
        switch (view.getId()) {
          // Only taps on the send view are handled; other views in the item are ignored.
          case R.id.message_one_send:
            MessageItemUserActivity.this.onClick((UserInfo)data);

            break;
        }
      }
    });

    // The recycler is configured before the adapter and pager are attached, and the first request
    // goes out last.
    initRecycleView();
    mRecyclerView.setAdapter(adapter);
    initPaginate();
    getUserList();
  }

  private void getUserList() {
    // Example: act "memberAmount" sends "100" as the fourth argument; any other act sends an empty
    // string.
    if (TextUtils.equals(act,"memberAmount")) {
      mPresenter.getUserList(act,pullToRefresh, UserManage.getInstance().getUser().getToken(),"100",data.size());
    } else {
      mPresenter.getUserList(act,pullToRefresh, UserManage.getInstance().getUser().getToken(),"",data.size());
    }
  }

  private void onClick(UserInfo userInfo) {
    Intent intent = new Intent();
    intent.setAction("action_send_message");
    intent.putExtra("id", String.valueOf(userInfo.id));
    intent.putExtra("type", act);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerMessageItem1Component
        .builder()
        .appComponent(appComponent)
        .messageItem1Module(new MessageItem1Module(this))
        .build()
        .inject(this);
  }

  @Override
  protected void setScreenBgLight() {
  }

  @Override
  public void showLoading() {
    if (mSwipeRefreshLayout != null) {
      // Routed through a one-item Observable so the spinner change runs on the main thread,
      // whatever thread calls showLoading.
      Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }
  }

  @Override
  public void onRefresh() {
    // clear empties data and resets NullTime first, so the request sends 0 as the count and
    // hasMore is true again.
    clear();
    pullToRefresh = true;
    getUserList();
  }

  private void clear(){
    NullTime = 0;
    data.clear();
    adapter.notifyDataSetChanged();
  }

  private void initRecycleView(){
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,R.color.refresh_color2);
    // Inflated with no parent and handed to EmptyRecyclerView; tapping its icon runs the same
    // refresh as a swipe.
    View view = LayoutInflater.from(this).inflate(R.layout.common_empty,null);
    view.findViewById(R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MessageItemUserActivity.this.onRefresh();
      }
    });
    mRecyclerView.setEmptyView(view);
    mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1,
            AppUtils.dip2px(this,10.0f), R.color.divide_gray_color));
    // Tablets get three columns plus a second divider decoration; phones get a single column.
    if(AppUtils.isPad(this)){
      UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
      mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 0,
              AppUtils.dip2px(this,10.0f), R.color.divide_gray_color));
    }else{
      UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }
  }

  @Override
  public void hideLoading() {
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    UiUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void startLoadMore() {
    isLoadingMore =true;
  }

  @Override
  public void endLoadMore() {
    LogUtils.d("endLoadMore");
    isLoadingMore = false;
    mRecyclerView.post(new Runnable() {
      @Override
      public void run() {
        LogUtils.d("setHasMoreDataToLoad-false");
        // Posted to the recycler view instead of called directly; skipped if the pager has not
        // been built.
        if (mPaginate !=null) mPaginate.setHasMoreDataToLoad(false);
      }
    });

  }

  @Override
  public void renderUserListResult(ArrayList<UserInfo> userInfos) {
    // A replacing result clears data even when it arrives empty.
    if (pullToRefresh){
      data.clear();
    }
    // Example: with 20 rows loaded and a page of 10, preEndIndex is 20 and rows 20 to 29 are
    // announced as inserted.
    preEndIndex = data.size();
    if(userInfos!=null&&userInfos.size()>0){
      data.addAll(userInfos);
    }else{
      // A null or empty page adds nothing but counts towards the limit in hasMore.
      NullTime++;
    }

    if (pullToRefresh){
      adapter.notifyDataSetChanged();
      // Only the first result after a refresh replaces; later pages append.
      pullToRefresh = false;
    }else{
      if(userInfos!=null&&userInfos.size()>0){
        adapter.notifyItemRangeInserted(preEndIndex, userInfos.size());
      }else{
        // An empty appended page changes no rows but still refreshes the whole list.
        adapter.notifyDataSetChanged();
      }
    }
  }

  // Stops paging once three empty results have been received
  private Boolean hasMore(){
    // Example: NullTime 0, 1 or 2 returns true; the third empty result makes it 3, and
    // hasLoadedAllItems then reports true.
    if(NullTime< 3){
      return true;
    }
    return false;
  }

  private void initPaginate() {
    // Keeps a repeat call from building a second pager over the same recycler view.
    if (mPaginate == null) {
      Paginate.Callbacks callbacks = new Paginate.Callbacks() {
        @Override
        public void onLoadMore() {
          // Marks the coming result as an append before the request is sent.
          pullToRefresh = false;
          // Nothing is fetched while the list is empty, so the first page comes only from initData
          // or onRefresh; otherwise the loading row is switched off.
          if(data.size()>0&&hasMore()){
            getUserList();
          }else{
            mRecyclerView.post(new Runnable() {
              @Override
              public void run() {
                if (mPaginate !=null) mPaginate.setHasMoreDataToLoad(false);
              }
            });
          }
        }

        @Override
        public boolean isLoading() {
          return isLoadingMore;
        }

        @Override
        public boolean hasLoadedAllItems() {

          return !hasMore();
        }
      };
      // A threshold of 0 fires onLoadMore only once the last item is reached.
      mPaginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
      // Starts with the loading row hidden, before any data has arrived.
      mPaginate.setHasMoreDataToLoad(false);

    }

  }
}
