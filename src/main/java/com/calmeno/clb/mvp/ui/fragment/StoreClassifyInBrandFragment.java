/*
 * Shows a brand list in an alphabetically indexed grid and reloads it on demand. Loading starts
 * from a sticky StockStoreClassRefreshEvent: the first one with position 0 sets up the list, a
 * broadcast receiver and pull-to-refresh, then requests the brands. After that a matching
 * broadcast or a pull-down also fetches again. The presenter answers through showAgentBrand, which
 * fills the adapter and opens a search result screen when a brand is tapped.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreClassifyInBrandComponent;
import com.calmeno.clb.di.module.StoreClassifyInBrandModule;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.NewBrand;
import com.calmeno.clb.mvp.presenter.StoreClassifyInBrandPresenter;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.adapter.StoreClassifyInBrandAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreClassifyInBrandAdapter1;
import com.calmeno.clb.mvp.ui.event.StockStoreClassRefreshEvent;
import com.calmeno.clb.mvp.ui.receiver.StaticReceiver;
import com.calmeno.clb.mvp.ui.widget.MyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreClassifyInBrandFragment extends BaseFragment<StoreClassifyInBrandPresenter> implements StoreClassifyInBrandContract.View {
  @BindView(R.id.recyclerview)
  MyRecyclerView recyclerview;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  /**
   * Set in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;
  View emptyView;
  StoreClassifyInBrandAdapter adapter;
  IntentFilter intentFilter;


  IndexableLayout indexableLayout;
  ArrayList<Brand1> arrayList = new ArrayList<>();
  StoreClassifyInBrandAdapter1 adapter1 = new StoreClassifyInBrandAdapter1(arrayList);
  StaticReceiver myBroadcastReceiver;
  /**
   * Ensures init() runs only once, so the receiver is registered only once and the adapter is not
   * replaced on later events.
   */
  boolean isFirst=true;

  public static StoreClassifyInBrandFragment newInstance() {
    StoreClassifyInBrandFragment fragment = new StoreClassifyInBrandFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // The presenter injected here is used by getAgentBrand, so injection must happen before any
    // refresh event is handled.
    DaggerStoreClassifyInBrandComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .storeClassifyInBrandModule(new StoreClassifyInBrandModule(this))
            .build()
            .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_store_classify_in_brand, container, false);
    // indexableLayout is found directly rather than through ButterKnife, so it is usable as soon
    // as the view is inflated.
    indexableLayout = view.findViewById(R.id.indexableLayout);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // the receiver only exists once init() has run
    if (myBroadcastReceiver != null)
      getActivity().unregisterReceiver(myBroadcastReceiver);
    // Pairs with the registration in initData; without it the bus would keep delivering events to
    // a destroyed fragment.
    EventBus.getDefault().unregister(this);
  }
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(StockStoreClassRefreshEvent event) {
    // Removing the sticky event stops it from being delivered again when the fragment registers
    // later.
    EventBus.getDefault().removeStickyEvent(event);
    //刷新
    if (event.getPosition()==0&&isFirst){
      isFirst=false;
      init();
      getAgentBrand();
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The check is needed because EventBus throws if the same subscriber is registered twice.
    // Registering also delivers any pending sticky event at once.
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this);
  }

  public void init() {


    // Pinyin conversion is set up with the city lexicon before the adapter is attached.
    Pinyin.init(Pinyin.newConfig()
            .with(CnCityDict.getInstance(getContext())));
    // 初始化容器
    indexableLayout.setLayoutManager(new GridLayoutManager(getContext(), 3));
    indexableLayout.setCompareMode(0);
    // 创建数据适配器并绑定
    adapter = new StoreClassifyInBrandAdapter(getContext());
    indexableLayout.setAdapter(adapter);
    // 设置 OverlayView Material 风格
    indexableLayout.setOverlayStyle_MaterialDesign(Color.parseColor("#FFF9E216"));
    RecyclerView recyclerView = indexableLayout.getRecyclerView();
    // The cast requires the inner RecyclerView's parent to use FrameLayout.LayoutParams. The
    // margins are given in pixels.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
    layoutParams.rightMargin = 80;
    layoutParams.leftMargin = 10;
    recyclerView.setLayoutParams(layoutParams);

    intentFilter = new IntentFilter();
    intentFilter.addAction("com.calmeno.clb.mvp.ui");
    // Any broadcast with this action reloads the brand list. The receiver is kept in a field so
    // that onDestroy can unregister it.
    myBroadcastReceiver = new StaticReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.calmeno.clb.mvp.ui")) {
          Log.e("print", "onReceive:f 品牌" + intent.getStringExtra("msg"));
          getAgentBrand();
        }
      }
    };
    getActivity().registerReceiver(myBroadcastReceiver, intentFilter);
    refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
      @Override
      public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

        // The refresh header is closed after 300 ms whether or not the request has finished, and
        // then a new request is sent.
        refreshLayout.finishRefresh(300);
        getAgentBrand();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {

      }

    });

  }

  public void getAgentBrand() {
    // Always requests page 1 with rollpage 10000. The map goes through AppUtils.getHashMapData
    // before it reaches the presenter.
    HashMap<String, String> map = new HashMap<>();
    map.put("act", "brand_list");
    map.put("p", "1");
    map.put("rollpage", "10000");
    mPresenter.getAgentBrand(AppUtils.getHashMapData(map));
  }

  @Override
  public void showMessage(String message) {
    // Only checks that the message is non-null; nothing is shown to the user.
    Preconditions.checkNotNull(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds recyclerview and refreshLayout in the view that super.onCreateView returns.
    unbinder = ButterKnife.bind(this, view);
    return view;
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
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the ButterKnife fields so they do not outlive the view.
    unbinder.unbind();
  }

  @Override
  public void showAgentBrand(ArrayList<NewBrand> list) {
    // An empty result hides the list and returns early, so the adapter keeps its previous data and
    // listeners.
    if (list.size() == 0) {
      indexableLayout.getRecyclerView().setVisibility(View.GONE);
      return;
    }
    indexableLayout.getRecyclerView().setVisibility(View.VISIBLE);
    // 设置数据
    adapter.setDatas(list, new IndexableAdapter.IndexCallback<NewBrand>() {
      @Override
      public void onFinished(List<EntityWrapper<NewBrand>> datas) {
        Log.e("print", "onFinished: "+datas.toString());
      }
    });
    // 设置监听器
    adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<NewBrand>() {
      @Override
      public void onItemClick(View v, int originalPosition, int currentPosition, NewBrand entity) {
        Log.e("print", "originalPosition: "+originalPosition);
        Log.e("print", "currentPosition: "+currentPosition);
        Log.e("print", "currentPosition: "+entity.toString());
        // A tap opens the search result screen filtered to the tapped brand, passing its id and
        // name as the extras brandid and brandName.
        Intent intent = new Intent(getContext(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandid",entity.getId());
        intent.putExtra("brandName",entity.getName());
        getActivity().startActivity(intent);
      }
    });
    // Taps on index title rows are accepted and ignored.
    adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
      @Override
      public void onItemClick(View v, int currentPosition, String indexTitle) {
      }
    });
  }
}
