/*
 * Shows a paged grid of service orders for the user held by the host activity, lets the cashier
 * tick orders, and submits the ticked ones. initData casts the host activity and builds both
 * lists. Pull-to-refresh and the adapter's load-more hook call getData, which asks the presenter
 * for a page; the presenter answers through showCashierServiceOrderLists. Ticking a grid card adds
 * a chip to the lower flex list and unticking removes it, while tapping a chip unticks its card
 * through deleteProToCard, so the two adapters stay matched by order id. Submitting joins the chip
 * ids in toStrBespeak, and showConfirmBrspeakState closes the activity on success.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChshierTabBrspeakComponent;
import com.calmeno.clb.mvp.contract.ChshierTabBrspeakContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AwaitSeviceData;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.presenter.ChshierTabBrspeakPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChshierTabBrspeakFragment extends BaseFragment<ChshierTabBrspeakPresenter> implements ChshierTabBrspeakContract.View {
    @BindView(R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the refresh listener setup so that the listener and the first autoRefresh happen once
     * per fragment instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Page number last requested. getData overwrites it, and showCashierServiceOrderLists uses it
     * to choose between replacing the grid (page 1) and appending to it.
     */
    private int indexs = 1;//默认是第一页
    /**
     * Size of the last page received. Load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;//当前页数据个数
    /**
     * Page size sent as rollpage. A page shorter than this is treated as the last one, e.g. 7 rows
     * against 10 ends load-more.
     */
    private int pageNumber = 10;//每页条数
    /**
     * Host activity, needed for the user id in getData. The cast in initData throws
     * ClassCastException if the fragment sits in any other activity.
     */
    NewTabCashierSeleteConsumeActivity mActivity;
    /**
     * Adapter of the upper order grid. It is null until initRecyclerView runs, which is why the
     * response and deletion paths check it.
     */
    ChshierTabRightListAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public static ChshierTabBrspeakFragment newInstance() {
        return new ChshierTabBrspeakFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component and injecting this fragment sets mPresenter. Until then, the null
        // checks in getData and the submit handler skip the presenter calls.
        DaggerChshierTabBrspeakComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chshier_tab_brspeak, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assigned before initRecyclerView because getData, triggered by the first auto refresh,
        // reads the user id from it.
        mActivity = (NewTabCashierSeleteConsumeActivity) getActivity();
        initRecyclerView();
    }

    /**
     * Wires the refresh layout, the order grid with its empty view, load-more and tick handling,
     * the submit button and the lower chip list. It reads getView(), so it must run after the
     * layout is inflated.
     */
    private void initRecyclerView() {

        //刷新控件
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = getView().findViewById(R.id.swipe_refresh_layout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms whether or not the request has
                    // returned.
                    refreshLayout.finishRefresh(300);

                    // A refresh always reloads from page 1, so the response replaces the whole
                    // grid.
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

            });
            // autoRefresh fires onRefresh, so the first page loads without a user gesture.
            refreshLayout.autoRefresh();//第一次进入触发自动刷新
        }

        ArrayList<AwaitSeviceData.OrderBean> list = new ArrayList<>();
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerviewRight.setAdapter(mAdapter = new ChshierTabRightListAdapter(list));
        // Shown by the adapter while the grid has no items; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((view) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //设置上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {//当前页数据少于规定显示格式，则为最后一页，禁止继续上拉
                mAdapter.loadMoreEnd(true);
            } else {
                // Advances only when the last page was full, e.g. 10 of 10 moves indexs from 1 to
                // 2; getData then stores the same value again.
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay queues the request on the view's message loop instead of
                // running it inside the adapter's load-more callback.
                recyclerviewRight.postDelayed(() -> {

                    getData(indexs);
                }, 0);
            }
        }, recyclerviewRight);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The cast holds because this adapter only holds OrderBean items.
            AwaitSeviceData.OrderBean item = (AwaitSeviceData.OrderBean) adapter.getItem(position);
            if (view.getId() == R.id.main_layout) {
                // Toggles the flag in place and redraws only that card, so its background switches
                // between the two drawables chosen in convert.
                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);

                //设置数据到下方
                if (item.isCheck()) {
                    // The chip label joins owner name, pet name and price name with dashes, and
                    // the chip keeps the order id for later matching. chshierSeleteProAdapter is
                    // assigned further down in this method, which works because this listener only
                    // runs after setup.
                    ChshierSeletePro chshierSeletePro = new ChshierSeletePro(item.getName() + "-" +
                            item.getPet_name() + "-" + item.getPrice_name(), "6", item.getId());
                    chshierSeleteProAdapter.addData(chshierSeletePro);

                } else {
                    // Walks backwards so that removing an entry does not shift the indexes still
                    // to be visited, and removes every chip carrying this id.
                    for (int i = chshierSeleteProAdapter.getData().size() - 1; i >= 0; i--) {
                        if (chshierSeleteProAdapter.getData().get(i).getId().equals(item.getId())) {
                            chshierSeleteProAdapter.remove(i);
                        }
                    }
                }
            }


        });

        //设置预约订单
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // With no chips, only a toast is shown and nothing is sent.
                if (chshierSeleteProAdapter.getData().size() == 0) {
                    ToastUtils.showToast("未选中项目");
                    return;
                }
                if (mPresenter != null) {
                    HashMap<String, String> mHashMap = new HashMap<>();
                    mHashMap.put("act", "add_service_order");
                    // id_str is the comma-separated chip ids, e.g. chips with ids 12 and 15 give
                    // "12,15".
                    mHashMap.put("id_str", toStrBespeak());
                    mPresenter.confirmBrspeak(AppUtils.getHashMapData(mHashMap));
                }
            }
        });


        //底部的控件
        ArrayList<ChshierSeletePro> chshierSeleteProArrayList = new ArrayList<>();
        // A wrapping row layout lets chips of different widths flow onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexWrap(FlexWrap.WRAP);          //是否换行
        manager.setFlexDirection(FlexDirection.ROW);     //主轴为水平方向，起点在左端
        manager.setAlignItems(AlignItems.STRETCH);     //定义项目在副轴上的对齐方式
        manager.setJustifyContent(JustifyContent.FLEX_START);

        recyclerview.setLayoutManager(manager);
        // Must be assigned before the user can tick cards, since the grid's click handler and the
        // submit handler both dereference it.
        chshierSeleteProAdapter = new ChshierSeleteProAdapter(chshierSeleteProArrayList);
        chshierSeleteProAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("print", "initRecyclerView: " + position);
                ChshierSeletePro chshierSeletePro = (ChshierSeletePro) adapter.getItem(position);
                // Clears the matching grid card first and then drops the chip, so the two lists
                // stay in agreement.
                if (position >= 0 && adapter.getItem(position) != null) {
                    //设置当前项目未选中状态
                    deleteProToCard(chshierSeletePro);
                    adapter.remove(position);
                }
            }
        });
        recyclerview.setAdapter(chshierSeleteProAdapter);

    }

    /*
     * 删除单个项目
     * */
    public void deleteProToCard(ChshierSeletePro chshierSeletePro) {
        if (chshierSeletePro == null || mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getId().equals(chshierSeletePro.getId())) {
                mAdapter.getData().get(i).setCheck(false);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    ChshierSeleteProAdapter chshierSeleteProAdapter;


    StringBuilder strBespeak = new StringBuilder();

    /**
     * Empties the shared builder on each call and writes a comma only between ids, so no chips
     * give an empty string.
     */
    public String toStrBespeak() {
        strBespeak.delete(0, strBespeak.length());
        for (int i = 0; i < chshierSeleteProAdapter.getData().size(); i++) {
            ChshierSeletePro chshierSeletePro = chshierSeleteProAdapter.getData().get(i);
            if (strBespeak.length() > 0) {
                strBespeak.append(",");
            }
            strBespeak.append(chshierSeletePro.getId());


        }
        return strBespeak.toString();
    }

    /**
     * 获取数据
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (TextUtils.isEmpty(mActivity.getUserid())) {
            return;
        }
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "new_service_order_lists");
            mHashMap.put("userid", mActivity.getUserid());
            // p carries the page and rollpage the page size, both as strings because the map is
            // string-to-string.
            mHashMap.put("p", this.indexs + "");
            mHashMap.put("rollpage", pageNumber + "");
            // The result comes back through showCashierServiceOrderLists.
            mPresenter.getCashierServiceOrderLists(AppUtils.getHashMapData(mHashMap));
        }
    }


    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void showCashierServiceOrderLists(String json) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<AwaitSeviceData.OrderBean> list;
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement收银台预约待结账列表" + json);
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<ArrayList<AwaitSeviceData.OrderBean>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the grid and later pages append. A page of any size other than
        // pageNumber marks the end, e.g. 4 rows on page 2 are appended and then load-more is
        // closed.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);

                } else {
                    mAdapter.loadMoreComplete();

                }
            } else {
                // An empty first page closes load-more and clears the grid so the empty view
                // appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);

            }
        } else {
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
    public void showConfirmBrspeakState(Boolean isSuccess) {
        // Only success acts: it returns RESULT_OK to the caller, shows a completion dialog and
        // closes the host activity. A failure leaves the screen as it is.
        if (isSuccess) {
            getActivity().setResult(Activity.RESULT_OK);
            DialogUtil.showCompleted("添加预约成功");
            getActivity().finish();
        }
    }

    /**
     * 待服务列表
     */
    private class ChshierTabRightListAdapter extends BaseQuickAdapter<AwaitSeviceData.OrderBean, BaseViewHolder> {

        /**
         * Binds each order to the chshiertabbespeak_item card layout; the given list is handed
         * straight to the base adapter.
         */
        public ChshierTabRightListAdapter(@Nullable List<AwaitSeviceData.OrderBean> data) {
            super(R.layout.chshiertabbespeak_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AwaitSeviceData.OrderBean item) {
            // Registers main_layout as a child click target, which routes taps on the card to the
            // item child click listener set in initRecyclerView.
            helper.addOnClickListener(R.id.main_layout);
            ImageView imageView = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tv_sex = helper.getView(R.id.tv_sex);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_master = helper.getView(R.id.tv_master);
            TextView tv_project = helper.getView(R.id.tv_project);
            RelativeLayout main_layout = helper.getView(R.id.main_layout);
            tvName.setText(item.getPet_name());
            tv_master.setText(item.getName() + "(" + item.getPhone() + ")");
            tv_project.setText(item.getType() + "-" + item.getPrice_name() );
            ImageUrl.setImageURLFromRes(mContext, imageView, item.getPet_thumb(), R.mipmap.living_logo, 0);
            Constants.setSexName(item.getPet_breed(), item.getPet_sex(), tv_sex);

            // The background follows the tick flag, so toggling isCheck and notifying the item is
            // enough to show the selection.
            if (item.isCheck()) {
                main_layout.setBackgroundResource(R.drawable.new_common_bg2_selete_huang);
            } else {
                main_layout.setBackgroundResource(R.drawable.new_common_bg2);
            }
            // The status label is hidden when the state is null or empty.
            if (TextUtils.isEmpty(item.getState())) {
                tv_status.setVisibility(View.GONE);
            } else {
                tv_status.setVisibility(View.VISIBLE);
            }
//        0待接受    1待服务    2已拒绝    3待结账    4已取消    5待付定金    6已完成
            switch (item.getState() == null ? "" : item.getState()) {
                case "0":
                    tv_status.setText("待接受");
                    break;
                case "1":
                    tv_status.setText("待服务");
                    break;
                case "2":
                    tv_status.setText("已拒绝");
                    break;
                case "3":
                    tv_status.setText("待结账 ");
                    break;
                case "4":
                    tv_status.setText("已取消");

                    break;
                case "5":
                    tv_status.setText("待付定金");

                    break;
                case "6":
                    tv_status.setText("已完成");
                    break;
            }
        }
    }

}
