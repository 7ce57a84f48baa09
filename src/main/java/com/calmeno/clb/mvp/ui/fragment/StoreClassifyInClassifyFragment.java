/*
 * Shows store items in a three-column paged grid, filtered by a pet type and a category chosen in
 * a two-level expandable list. Setup waits until a sticky StockStoreClassRefreshEvent with
 * position 1 arrives; init then builds both lists, registers a broadcast receiver and wires the
 * "all" link. A selection, a pull-to-refresh, a broadcast or a tap on the empty view calls
 * getCatetoryList, which stores the page in indexs and asks the presenter. The answer comes back
 * through showCatetoryList, which replaces the grid for page 1 and appends otherwise, using the
 * page size of 20 to decide when load-more stops. pettype and scatid are shared state, read by
 * each request and by the search-result intents.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreClassifyInClassifyComponent;
import com.calmeno.clb.di.module.StoreClassifyInClassifyModule;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.entity.StoreClassification;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;
import com.calmeno.clb.mvp.presenter.StoreClassifyInClassifyPresenter;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.adapter.ExpandableListViewAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreClassifyInClassifyAdapter;
import com.calmeno.clb.mvp.ui.event.StockStoreClassRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class StoreClassifyInClassifyFragment extends BaseFragment<StoreClassifyInClassifyPresenter> implements StoreClassifyInClassifyContract.View {

    /**
     * Action the receiver created in init filters on; a broadcast with it reloads page 1 of the
     * current category.
     */
    public static final String STATICACTION = "com.calmeno.clb.mvp.ui";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_all)
    TextView tvAll;
    /**
     * Backing list given to mAdapter; showCatetoryList later replaces or extends the adapter's
     * data through setNewData and addData.
     */
    ArrayList<StoreClassifyInClassify> arrayList = new ArrayList<>();
    StoreClassifyInClassifyAdapter mAdapter = new StoreClassifyInClassifyAdapter(arrayList);
    private boolean isFirstEnter = true;
    /**
     * Size of the latest response; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page currently requested, starting at 1; getCatetoryList stores its argument here, and
     * showCatetoryList reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a response shorter than this is treated as the last page.
     */
    private int pageNumber = 20;

    private Dialog loadingDialog;
    private BroadcastReceiver myBroadcastReceiver = null;
    private IntentFilter intentFilter;
    /**
     * Lets only the first qualifying refresh event build the lists and register the receiver.
     */
    private boolean isFirst = true;
    /**
     * Index of the group the click handler last expanded, or -1 when it believes none is open.
     */
    private int sign = -1;
    /**
     * Pet type and category ids sent with each request and put into search-result intents; they
     * keep these defaults until a group expands.
     */
    private String pettype = "1";
    private String scatid = "17";
    /**
     * Top-level groups; a group's value becomes pettype, and its check flag drives the adapter's
     * highlight.
     */
    ArrayList<StoreClassification> group_list;

    public static StoreClassifyInClassifyFragment newInstance() {
        StoreClassifyInClassifyFragment fragment = new StoreClassifyInClassifyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStoreClassifyInClassifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .storeClassifyInClassifyModule(new StoreClassifyInClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_store_classify_in_classify, container, false);
    }

    /**
     * Sticky, so an event posted before this fragment registers in initData is still delivered
     * once it does.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(StockStoreClassRefreshEvent myEvent) {
        // Removing the sticky event stops it from being replayed to later subscribers.
        EventBus.getDefault().removeStickyEvent(myEvent);
            // Only position 1 triggers setup, and isFirst stops later events from building the
            // lists and registering the receiver a second time.
            if (myEvent.getPosition() == 1&&isFirst) {
                isFirst=false;
                init();
            }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The check avoids EventBus's error for registering the same subscriber twice if initData
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public void init() {
        // Building the expandable list also makes its default selection, and that selection sends
        // the first page request.
        initExpandableListViewData();
        initRecyclerView();
        intentFilter = new IntentFilter(STATICACTION);
        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(STATICACTION)) {
                    Log.e("print", "onReceive: " + intent.getStringExtra("msg"));
                    getCatetoryList(1);
                }
            }
        };
        // Registered on the host activity, which is also what onDestroy unregisters it from.
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);

        // Opens search results for the whole current category and pet type, without a brand
        // filter.
        tvAll.setOnClickListener(v -> {
            Intent intents = new Intent(getActivity(), StockStoreSearchResultActivity.class);
            intents.putExtra("scatid", scatid);
            intents.putExtra("pettype", pettype);
            startActivity(intents);
        });
    }

    private void initRecyclerView() {
        //刷新动作
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the header animation after 300 ms, whenever the data arrives; the list
                // itself reloads from page 1.
                refreshlayout.finishRefresh(300);
                getCatetoryList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

        });
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerview.setAdapter(mAdapter);
        // Empty view that the adapter shows when it has no items; tapping it starts the refresh
        // animation and requests page 1.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getCatetoryList(1);
        });
        // Example: a page of 20 sets nowNum to 20, so indexs goes from 1 to 2 and page 2 is
        // requested; a page of 13 ends load-more instead. Posting with delay 0 sends the request
        // on a later main-loop pass, outside the adapter's callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                recyclerview.postDelayed(() -> {
                    getCatetoryList(indexs);
                }, 0);
            }

        }, recyclerview);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens search results narrowed to the tapped item's brand, within the current
                // category and pet type.
                StoreClassifyInClassify mStoreClassifyInClassify = (StoreClassifyInClassify) adapter.getItem(position);
                Intent intents = new Intent(getContext(), StockStoreSearchResultActivity.class);
                intents.putExtra("scatid", scatid);
                intents.putExtra("pettype", pettype);
                intents.putExtra("brandid", mStoreClassifyInClassify.getBrandid());
                intents.putExtra("brandName", mStoreClassifyInClassify.getName());
                startActivity(intents);
            }
        });
    }

    private void initExpandableListViewData() {
        // Groups with values "1" and "2"; each one below gets its own list of the same fourteen
        // categories, so check flags in one group do not touch the other.
        group_list = new ArrayList<>();
        group_list.add(new StoreClassification("狗用", "1"));
        group_list.add(new StoreClassification("猫用", "2"));


        ArrayList<StoreClassification> item_dog_list1 = new ArrayList<>();
        item_dog_list1.add(new StoreClassification("干粮", "17"));
        item_dog_list1.add(new StoreClassification("湿粮", "18"));
        item_dog_list1.add(new StoreClassification("零食", "19"));
        item_dog_list1.add(new StoreClassification("保健品", "16"));
        item_dog_list1.add(new StoreClassification("美容", "8"));
        item_dog_list1.add(new StoreClassification("洗护", "5"));
        item_dog_list1.add(new StoreClassification("日用", "7"));
        item_dog_list1.add(new StoreClassification("服饰", "12"));
        item_dog_list1.add(new StoreClassification("玩具", "10"));
        item_dog_list1.add(new StoreClassification("箱垫", "6"));
        item_dog_list1.add(new StoreClassification("外用药", "21"));
        item_dog_list1.add(new StoreClassification("内用药", "22"));
        item_dog_list1.add(new StoreClassification("疫苗", "25"));
        item_dog_list1.add(new StoreClassification("驱虫", "27"));

        ArrayList<StoreClassification> item_dog_list2 = new ArrayList<>();
        item_dog_list2.add(new StoreClassification("干粮", "17"));
        item_dog_list2.add(new StoreClassification("湿粮", "18"));
        item_dog_list2.add(new StoreClassification("零食", "19"));
        item_dog_list2.add(new StoreClassification("保健品", "16"));
        item_dog_list2.add(new StoreClassification("美容", "8"));
        item_dog_list2.add(new StoreClassification("洗护", "5"));
        item_dog_list2.add(new StoreClassification("日用", "7"));
        item_dog_list2.add(new StoreClassification("服饰", "12"));
        item_dog_list2.add(new StoreClassification("玩具", "10"));
        item_dog_list2.add(new StoreClassification("箱垫", "6"));
        item_dog_list2.add(new StoreClassification("外用药", "21"));
        item_dog_list2.add(new StoreClassification("内用药", "22"));
        item_dog_list2.add(new StoreClassification("疫苗", "25"));
        item_dog_list2.add(new StoreClassification("驱虫", "27"));

        // Parallel to group_list: item_lists.get(g) holds the children of group g.
        ArrayList<ArrayList<StoreClassification>> item_lists = new ArrayList<>();
        item_lists.add(item_dog_list1);
        item_lists.add(item_dog_list2);

        // Removes the default expand arrow.
        expandablelistview.setGroupIndicator(null);
        adapter = new ExpandableListViewAdapter(group_list, item_lists, getContext());
        expandablelistview.setAdapter(adapter);

        // 除一级标题每次只展开一项
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the list's own toggle does not run as
                // well. Trace: with sign -1, tapping group 0 expands it and sets sign to 0;
                // tapping 0 again collapses it and resets sign to -1; tapping 1 while 0 is open
                // collapses 0 and expands 1.
                if (sign == -1) {
                    expandablelistview.expandGroup(groupPosition);
                    sign = groupPosition;
                    Log.e("print", "onGroupClick:--1 ");
                } else if (sign == groupPosition) {
                    expandablelistview.collapseGroup(sign);
                    Log.e("print", "onGroupClick:--====== ");
                    sign = -1;
                } else {
                    Log.e("print", "333333 ");
                    expandablelistview.collapseGroup(sign);
                    expandablelistview.expandGroup(groupPosition);
                    sign = groupPosition;
                }
                return true;
            }
        });
        // 默认选中第一个
        expandablelistview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //循环各个组,将其他组折叠
                Log.e("print", "onGroupExpand:==> " + groupPosition);
                int len = expandablelistview.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < len; i++) {
                    if (i != groupPosition) {
                        expandablelistview.collapseGroup(i);
                    }
                }
                // setCheck(true) resets an entry and false marks it selected. Every group and
                // category is reset before the expanded group and its first category are marked.
                for (int j = 0; j < adapter.getGroupCount(); j++) {
                    group_list.get(j).setCheck(true);
                    for (int c = 0; c < item_lists.get(j).size(); c++)
                        item_lists.get(j).get(c).setCheck(true);
                }

                // The expanded group's value becomes pettype and its first category's value
                // becomes scatid, so each expansion restarts at that group's first category, page
                // 1.
                pettype = group_list.get(groupPosition).getValue();

                scatid = item_lists.get(groupPosition).get(0).getValue();

                // 选中第一个子项并改变背景
                item_lists.get(groupPosition).get(0).setCheck(false);
                group_list.get(groupPosition).setCheck(false);
                getCatetoryList(1);
                // Redraws the rows so the changed check flags show.
                adapter.notifyDataSetChanged();
            }
        });

        // 改变点击子项背景
        expandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.e("print", groupPosition + "onChildClick: " + childPosition);
                //所有二级子item背景设为蓝色
                for (int g = 0; g < item_lists.size(); g++)
                    for (int c = 0; c < item_lists.get(g).size(); c++)
                        item_lists.get(g).get(c).setCheck(true);
                //选中的子项设为白色
                item_lists.get(groupPosition).get(childPosition).setCheck(false);
                // Picking the category already in use skips the request; both paths return false
                // and leave the default child-click handling to the list.
                if (pettype.equals(group_list.get(groupPosition).getValue()) && scatid.equals(item_lists.get(groupPosition).get(childPosition).getValue())) {
                    return false;
                }
                // A different category or group replaces both ids and reloads from page 1.
                pettype = group_list.get(groupPosition).getValue();
                scatid = item_lists.get(groupPosition).get(childPosition).getValue();
                getCatetoryList(1);
                adapter.notifyDataSetChanged();
                return false;
            }
        });


        //设置默认选中的子项
        item_lists.get(1).get(0).setCheck(false);
        // With both groups collapsed, flat position 1 maps to group 1, so this runs onGroupClick
        // for it; the expand listener then sets pettype and scatid from that group and sends the
        // first request.
        expandablelistview.performItemClick(expandablelistview.getChildAt(0), 1, expandablelistview.getItemIdAtPosition(0));
        adapter.notifyDataSetChanged();
    }

    public void getCatetoryList(int index_s) {
        // Stored before the request so showCatetoryList, run on the answer, can tell whether this
        // was page 1.
        indexs = index_s;
        // Without an injected presenter nothing is sent, although indexs has already been updated.
        if (mPresenter != null) {
            // Request fields are p for the page, rollpage for the page size, plus the current pet
            // type and category; the map goes through AppUtils.getHashMapData before it reaches
            // the presenter.
            HashMap<String, String> parmas = new HashMap<>();
            parmas.put("act", "catetory_list");
            parmas.put("p", indexs + "");
            parmas.put("rollpage", pageNumber + "");
            parmas.put("pettype", pettype + "");
            parmas.put("scatid", scatid + "");

            mPresenter.getCatetoryList(AppUtils.getHashMapData(parmas));
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Also cancels the 20-second auto-close, since the dialog is already gone.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ExpandableListViewAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timeout first means closeDialog does not fire after teardown.
        mHandler.removeCallbacks(runnableLoading);
        // the receiver is only registered once init() has run
        if (myBroadcastReceiver != null) {

            getActivity().unregisterReceiver(myBroadcastReceiver);
        }
        if(this.loadingDialog != null) {
            if(this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
        // Drops anything else still queued on this handler.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built once and then reused: a 60 dp square animated GIF that the back
            // key or a touch outside can cancel.
            if(this.loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                this.loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView iv = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60.0F),AppUtils.dip2px(getContext(), 60.0F));
                iv.setImageDrawable(gifDrawable);
                this.loadingDialog.setContentView(iv,params);
                this.loadingDialog.setCanceledOnTouchOutside(true);
                this.loadingDialog.setCancelable(true);
            }
            if(!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
            // Restarting the timer gives each showLoading call a full 20 seconds before
            // runnableLoading closes the dialog, even if hideLoading never comes.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Bound to the Looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same checks as hideLoading; runnableLoading uses it as the timeout action.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated through initView;
        // onDestroyView releases them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view references are cleared here; the fragment's other state lasts until
        // onDestroy.
        unbinder.unbind();
    }

    @Override
    public void showCatetoryList(ArrayList<StoreClassifyInClassify> mStoreClassifyInClassifyList) {
        // nowNum always holds the size of the latest response, whichever page it was.
        nowNum = mStoreClassifyInClassifyList.size();
        // Page 1 replaces the grid. Example: 20 items keep load-more open; 7 items, or 0, end it,
        // and an empty list shows the empty view.
        if (indexs == 1) {
            if (mStoreClassifyInClassifyList.size() > 0) {
                mAdapter.setNewData(mStoreClassifyInClassifyList);
                if (mStoreClassifyInClassifyList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mStoreClassifyInClassifyList);
            }

        } else {
            // Later pages are appended; a short page, such as 5 of 20, ends load-more after being
            // appended, and an empty page ends it without adding anything.
            if (mStoreClassifyInClassifyList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mStoreClassifyInClassifyList);
                if (mStoreClassifyInClassifyList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);

                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils rather than through this fragment.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

}
