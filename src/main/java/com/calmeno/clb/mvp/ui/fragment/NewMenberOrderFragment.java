/*
 * Shows a paged list of one member's orders, filtered by shop and by a start/end date, with a
 * total of the paid amounts above it. initData fills in the default filters, asks for the shop
 * list, and sets up the list view. Pull-to-refresh calls getData(1), and the adapter's load-more
 * calls getData with the next page number; getData sends the filters to the presenter. The
 * presenter answers through showOrderListData, which replaces or appends rows depending on the
 * page, and through showShopList, which fills the shop picker. The page number, the size of the
 * last page and the shop filter are fields shared between the requests and these callbacks.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberOrderComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewMenberOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMenberOrderFragment extends BaseFragment<NewMenberOrderPresenter> implements NewMenberOrderContract.View
{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Makes sure the refresh listener and the first autoRefresh are set up only once per view.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent response. Load-more compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page number of the latest request, starting at 1. getData overwrites it, and
     * showOrderListData reads it to choose between replacing the rows (page 1) and appending them.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage. A response with fewer rows than this is treated as the last
     * page.
     */
    private int pageNumber = 10;

    NewMenberOrderAdapter mAdapter;

    /**
     * Shop filter. It starts as the logged-in user's shop and is replaced by the shop picked in
     * the picker.
     */
    private String shopid = "";
    String userid = "";
    /**
     * Options for the shop picker. showShopList refills this same list object in place.
     */
    ArrayList<DialogSelete> shopList = new ArrayList<>();

    /**
     * Sets no arguments, yet initData reads the "key" argument. A caller must attach a Bundle
     * containing "key" before the view is created, or getArguments() returns null there.
     */
    public static NewMenberOrderFragment newInstance()
    {
        NewMenberOrderFragment fragment = new NewMenberOrderFragment();
        return fragment;
    }

    /**
     * Builds the injection component from the app component and this view, then injects fields
     * such as mPresenter. getData and getShopList do nothing while mPresenter is null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        DaggerNewMenberOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater
                .inflate(R.layout.fragment_new_menber_order, container, false);
    }

    /**
     * Resets the flag so the next view creation registers the refresh listener on the new
     * refreshLayout and loads again.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        isFirstEnter = true;
    }

    /**
     * The end date is set to today and the start date to TimeUtils.getOffsetData(-7). Because both
     * dates are filled, the clear icon starts out visible.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);

        getShopList();
        userid = getArguments().getString("key");
        // UserManage must already hold a logged-in user, or this line and the next throw.
        shopid = UserManage.getInstance().getUser().shopid;
        tvSeleteType.setText(UserManage.getInstance().getUser().shopname);

        initRecyclerView();
    }

    /**
     * A new empty adapter is created on every call, but the refresh listener is only registered
     * when isFirstEnter is true. The autoRefresh call below leads to onRefresh, which loads page
     * 1.
     */
    private void initRecyclerView()
    {
        if(isFirstEnter)
        {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener()
            {
                @Override
                public void onRefresh(RefreshLayout refreshLayout)
                {
                    // Closes the header after a 300 ms delay, whether or not the request has
                    // finished. getData(1) restarts paging from the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Left empty; paging runs through the adapter's load-more listener below instead.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout)
                {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header,
                        boolean isDragging,
                        float percent,
                        int offset,
                        int headerHeight,
                        int maxDragHeight)
                {

                }
            });

            refreshLayout.autoRefresh();
        }

        List<NewOrderListData> lists = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewMenberOrderAdapter(lists); //创建adapter
        recyclerview.setAdapter(mAdapter);
        // Adds a divider one dip thick, converted to pixels, in the new_rv_line_color colour.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(),
                1,
                AppUtils.dip2px(getContext(),1f),
                R.color.new_rv_line_color));
        // Empty-state view shown when the adapter has no rows. Tapping it reloads the list.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty)
                .setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                refreshLayout.autoRefresh();
                getData(1);
            }
        });
        mAdapter.setEmptyView(view);

        // Example with pageNumber 10: if the last response had 7 rows, load-more ends; if it had
        // 10, indexs goes up by one and the next page is requested.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                if(nowNum < pageNumber)// 1条item 被判定为不足一页
                {
                    mAdapter.loadMoreEnd(true);
                }
                else
                {
                    ++indexs;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // A zero delay runs the request on a later turn of the message loop, not
                    // inside the adapter's callback.
                    recyclerview.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            getData(indexs);
                        }

                    }, 0);
                }

            }
        }, recyclerview);

        // 注意这里设置的是item child view 的 click listener
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {

            // main_layout is registered as a child-click view in the adapter's convert. The tapped
            // row's data is passed as the "data" extra, and the activity starts with request code
            // 2.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,
                    View view,
                    int position)
            {

                NewOrderListData item = (NewOrderListData)adapter.getItem(position);
                switch(view.getId())
                {
                    case R.id.main_layout:
                        Intent intent = new Intent(getContext(),NewOrderListDetailActivity.class);
                        intent.putExtra("data",item);
                        startActivityForResult(intent,2);
                        break;
                }
            }
        });
    }

    /**
     * Stores the requested page so the response handler knows whether to replace or append rows.
     * The dates are only sent when non-empty, so after clearing them the request has no date
     * filter. type is always "1".
     */
    private void getData(int indexs)
    {
        this.indexs = indexs;
        if(mPresenter != null)
        {
            HashMap<String, String> params = new HashMap<>();
            params.put("act","member_order_lists");
            params.put("p","" + this.indexs);
            params.put("rollpage",pageNumber + "");
            params.put("userid",userid);
            params.put("shopid",shopid);
            params.put("type","1");
            if(!TextUtils.isEmpty(tvStartTime.getText()
                    .toString()))
            {
                params.put("begin",tvStartTime.getText()
                        .toString());
            }
            if(!TextUtils.isEmpty(tvEndTime.getText()
                    .toString()))
            {
                params.put("end",tvEndTime.getText()
                        .toString());
            }
            mPresenter.getOrderList(AppUtils.getHashMapData(params));
        }
    }
    /**
     * Asks for page 1 with 1000 rows, so the picker can offer at most 1000 shops.
     */
    public void getShopList()
    {
        if(mPresenter != null)
        {
            HashMap<String, String> params = new HashMap<>();
            params.put("act","shop_list");
            params.put("p","1");
            params.put("rollpage","1000");
            mPresenter.getShopList(AppUtils.getHashMapData(params));
        }
    }
    @Override
    public void setData(@Nullable Object data)
    {

    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    /**
     * Throws on a null message before showing the snackbar.
     */
    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {

    }

    /**
     * Handles the four filter controls. Each one changes a filter and then reloads through
     * autoRefresh, which ends in getData(1).
     */
    @OnClick({R.id.tv_start_time,R.id.tv_end_time,R.id.iv_qingchu,R.id.tv_selete_type})
    public void onViewClicked(View view)
    {
        switch(view.getId())
        {
            case R.id.tv_selete_type:
                DialogUtil.showPadMultipleChoice(getContext(),
                        view,
                        true,
                        1,
                        shopList,
                        shopid,
                        0.1f,
                        10,
                        new DialogUtil.PadSeleteListener()
                        {
                            @Override
                            public void onPadSelete(String id,
                                    String name)
                            {
                                // The picked shop becomes the request filter, and its name
                                // replaces the label.
                                shopid = id;
                                tvSeleteType.setText(name);
                                if(refreshLayout != null)
                                {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        },150,200);
                break;
            case R.id.tv_start_time:
                TimeUtils
                        .showNewTime(getContext(),tvStartTime,"请选择时间",false,new TimeUtils.showTimeListen()
                        {
                            @Override
                            public void onshowTimeListen()
                            {
                                // A new start date reloads the list only when the end date is also
                                // set. Otherwise the request would carry just one bound.
                                ivQingchu.setVisibility(View.VISIBLE);
                                if(!TextUtils.isEmpty(tvEndTime.getText()))
                                {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        });
                break;
            case R.id.tv_end_time:
                TimeUtils
                        .showNewTime(getContext(),tvEndTime,"请选择时间",false,new TimeUtils.showTimeListen()
                        {
                            @Override
                            public void onshowTimeListen()
                            {
                                ivQingchu.setVisibility(View.VISIBLE);
                                if(!TextUtils.isEmpty(tvStartTime.getText()))
                                {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        });
                break;
            // Clears both dates so the next request has no date filter, reloads, and hides the
            // icon until a date is picked again.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * On result "0", data holds Base64-encoded JSON, which is decoded. An empty value or the text
     * "null" counts as no rows. On any other result, data stays empty, so page 1 shows the empty
     * view, a later page ends load-more, and the total keeps its old text. extend_field must be
     * non-null whenever result is "0".
     */
    @Override
    public void showOrderListData(ReceiveData.BaseResponse response)
    {
        if(mAdapter == null)
        {
            return;
        }
        String data = "";
        if(response.result.equals("0"))
        {

            if(TextUtils.isEmpty(response.data) || response.data.equals("null"))
            {
                data = "";
            }
            else
            {
                data = new String(Base64.decode(response.data,Base64.DEFAULT));
            }
            // An empty total is shown as ¥0.00. Otherwise the server's string is shown as it is.
            if(TextUtils.isEmpty(response.extend_field.getTotal()))
            {
                tvTotal.setText("门店订单实付总计：¥0.00");
            }
            else
            {
                tvTotal.setText("门店订单实付总计：¥"
                        + response.extend_field.getTotal());
            }
        }

        ArrayList<NewOrderListData> temp;
        if(TextUtils.isEmpty(data))
        {
            temp = new ArrayList<>();
        }
        else
        {
            temp = new Gson().fromJson(data,new TypeToken<ArrayList<NewOrderListData>>()
            {
            }.getType());
        }
        // Saved for the load-more check in initRecyclerView.
        nowNum = temp.size();
        // Example with pageNumber 10: if page 1 returns 10 rows, loadMoreComplete lets the adapter
        // ask for page 2; if it returns 4, loadMoreEnd(true) stops paging. Later pages append
        // their rows and stop once a page comes back short or empty.
        if(indexs == 1)
        {
            if(temp.size() > 0)
            {
                Log.e("print","showData: " + temp.size());
                mAdapter.setNewData(temp);
                if(temp.size() != pageNumber)
                {
                    //第一页如果不够一页就不显示没有更多数据布局
                    mAdapter.loadMoreEnd(true);
                }
                else
                {
                    mAdapter.loadMoreComplete();
                }
            }
            else
            {
                //如果全部数据初始化为空直接显示空，不执行没有更多数据操作
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(temp);
            }
        }
        else
        {
            if(temp.size() > 0)
            {
                mAdapter.loadMoreComplete();
                mAdapter.addData(temp);
                if(temp.size() != pageNumber)
                {
                    mAdapter.loadMoreEnd(true);
                }
            }
            else
            {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Unlike the order list, the shop list arrives as plain JSON, with no Base64 step. The list is
     * cleared before refilling, so an empty response leaves the picker with no options.
     */
    @Override
    public void showShopList(String shopList)
    {
        ArrayList<NewShopData> temp;
        if(TextUtils.isEmpty(shopList))
        {
            temp = new ArrayList<>();
        }
        else
        {
            LogUtils.i("print","showMobileSalesStatement:店铺列表" + shopList);
            temp = new Gson().fromJson(shopList,new TypeToken<ArrayList<NewShopData>>()
            {
            }.getType());
        }
        this.shopList.clear();
        if(temp.size() > 0)
        {
            for(int i = 0;i < temp.size();i++)
            {
                this.shopList
                        .add(new DialogSelete(temp.get(i)
                                .getId(),temp.get(i)
                                .getShopname()));
            }
        }
    }

    /**
     * Binds one order row: order number, original amount, discount, amount paid, shop name and
     * input time.
     */
    private class NewMenberOrderAdapter extends BaseQuickAdapter<NewOrderListData, BaseViewHolder>
    {

        public NewMenberOrderAdapter(List<NewOrderListData> mData)
        {
            super(R.layout.newmenberorderadapter_item, mData);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewOrderListData item)
        {
            TextView mName = holder.getView(R.id.tv_name);
            TextView mButtomRight = holder.getView(R.id.tv_buttom_right);
            TextView mButtomLeft = holder.getView(R.id.tv_buttom_left);
            TextView mCenterRight = holder.getView(R.id.tv_center_right);
            TextView mCenterLeft = holder.getView(R.id.tv_center_left);
            TextView mPriceRight = holder.getView(R.id.tv_price_right);

            // Makes taps on main_layout reach the fragment's item-child click listener.
            holder.addOnClickListener(R.id.main_layout);
            mName.setText(item.getOrdernum());
            mPriceRight.setText("总价:" + item.getOriginal_amout());
            // The discount is the original amount minus the paid amount, for example 100.00 −
            // 85.50 = 14.5, which is then formatted by AppUtils.StringFormat. Both values must
            // parse as floats, or a NumberFormatException is thrown.
            mCenterLeft.setText("优惠金额:" + AppUtils.StringFormat("" + (Float.parseFloat(item.getOriginal_amout()) - Float.parseFloat(item.getPay_amount()))));
            mCenterRight.setText("实收:" + item.getPay_amount());
            mButtomLeft.setText(item.getShop_name());
            // inputtime must be a numeric string, since it is parsed as a long before
            // TimeUtils.getTimeStrDate3 formats it.
            String date = TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime()));
            mButtomRight.setText(date);
        }
    }
}
