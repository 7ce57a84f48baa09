/*
 * Shows a flash-sale screen: a horizontal strip of sale time slots and, below it, a paged list of
 * products for the selected slot. initData builds both lists and requests the slot list. The
 * presenter answers through showSeckillList, which selects the first slot, stores its start time
 * in mId and its state in mState, and asks for product page 1 through getData. showSeckillDetail
 * then replaces or appends rows. mState decides whether product rows show a buy button. A tap on
 * an active buy button fetches goods detail, which showStoreBuyData opens in a bottom popup for
 * choosing a quantity before the confirm screen. A CountDownTimer writes the remaining seconds
 * into hour, minute and second fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreSeckillComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StoreSeckillDetailBean;
import com.calmeno.clb.mvp.model.entity.StoreSeckillTimeBean;
import com.calmeno.clb.mvp.presenter.StoreSeckillPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 限时秒杀
 */

public class StoreSeckillActivity extends BaseActivity<StoreSeckillPresenter> implements StoreSeckillContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview_time)
    RecyclerView recyclerviewTime;
    @BindView(R.id.ll_dj_time)
    LinearLayout ll_dj_time;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;

    /**
     * Kept so onDestroy can cancel it; each startTimeCount call replaces it with a new timer.
     */
    private TimeCount timeCount;

    /**
     * Ensures the refresh listener is attached only on the first initRecyclerView call.
     */
    private boolean isFirstEnter = true;

    /**
     * Goods detail from the last showStoreBuyData call; PagerBottomPopup reads it when it builds,
     * so it must be set before the popup is shown.
     */
    Goodsdetail productCount;

    /**
     * Row count of the last product page received; load-more compares it with pageNumber to decide
     * whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number: getData sets it, load-more increments it, and showSeckillDetail
     * reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage"; a page shorter than this ends paging.
     */
    private int pageNumber = 20;

    PopupWindow mPopupWindow1;

    ProAdapter mAdapter;

    TimeAdapter mTimeAdapter;

    /**
     * has_begin value of the selected slot: "1" shows buy buttons in product rows, and "0" shows
     * the reminder and countdown widgets in setVisibleForState.
     */
    String mState = "0";
    /**
     * cuteverystarttime of the selected slot, sent with product requests; when empty the parameter
     * is left out.
     */
    String mId = "";
    /**
     * Decimal number kept as a string and increased by one on each countdown tick.
     */
    String mSystemTime = "";

    /**
     * Logs each share callback with the platform name under the tag "print".
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: " + platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and injecting it is what sets mPresenter, which
        // the request methods check for null.
        DaggerStoreSeckillComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_seckill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("限时秒杀");
        navBack.setOnClickListener(v -> {
            finish();
        });
        navRight.setVisibility(View.GONE);
        navRight.setText("规则");
        // The slot adapter must exist before getSeckillList, because its response writes into
        // mTimeAdapter and then uses the product adapter through getData.
        initRecyclerViewTime();
        initRecyclerView();
        getSeckillList();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms, whatever the request returns; pulling down
                    // always reloads page 1 for the current mId.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
        }
        // The product adapter starts empty, so the empty view is shown until the first page
        // arrives.
        ArrayList<StoreSeckillDetailBean> mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new ProAdapter(mList));
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view refreshes the products and also fetches the slot list again.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getSeckillList();
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page ends paging (for example 12 < 20). A full page moves indexs from 1
            // to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: "+"加载更多" );
                // The request is posted to the view's message queue with zero delay rather than
                // made inside the load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The button label is read from the bound row view so that only a button showing the
            // buy text triggers a purchase.
            TextView tvGoBuy = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_go_buy);
            StoreSeckillDetailBean item = (StoreSeckillDetailBean) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.tv_go_buy:
                    // ProAdapter sets this label only when mState is "1"; otherwise the tap is
                    // ignored. The presenter's reply arrives in showStoreBuyData.
                    if (tvGoBuy.getText().equals("马上抢")) {
                        if (mPresenter != null) {
                            mPresenter.getNewcomerAreaGoodsdetail(item.getId());
                        }
                    }
                    break;
                case R.id.main:
                    // Tapping the row body opens the product detail screen with the item id under
                    // "id".
                    Intent intent2 = new Intent(StoreSeckillActivity.this, NewStoreSeckillProDetailActivity.class);
                    intent2.putExtra("id", item.getId());
                    startActivity(intent2);
                    break;
            }
        });
    }

    public void initRecyclerViewTime() {
        ArrayList<StoreSeckillTimeBean> mList = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewTime.setLayoutManager(mLayoutManager);
        recyclerviewTime.setAdapter(mTimeAdapter = new TimeAdapter(mList));
        mTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreSeckillTimeBean item = (StoreSeckillTimeBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_root:
                    // Single selection: only the tapped slot is marked selected, and all the
                    // others are cleared.
                    for (int i = 0; i < mTimeAdapter.getData().size(); i++) {
                        if (i != position) {
                            mTimeAdapter.getData().get(i).setSelect(false);
                        } else {
                            mTimeAdapter.getData().get(i).setSelect(true);
                        }
                    }
                    mTimeAdapter.notifyDataSetChanged();
                    // Switches state and start time to the tapped slot and clears the old
                    // products. autoRefresh fires onRefresh, which calls getData(1) with the new
                    // mId.
                    mState = mTimeAdapter.getData().get(position).getHas_begin();
                    mId = mTimeAdapter.getData().get(position).getCuteverystarttime();
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.autoRefresh();
                    break;
            }
        });
    }

    /**
     * For state "0" it shows the reminder button, the start-time tip and the countdown block and
     * hides llTime. The reminder button reads "取消提醒" when is_remind is "1" and "设置提醒" otherwise.
     * Any other state hides all four views.
     */
    public void setVisibleForState(StoreSeckillTimeBean item) {
        if (mState.equals("0")) {
            tvRemind.setVisibility(View.VISIBLE);
            tvTimeTip.setVisibility(View.VISIBLE);
            ll_dj_time.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.GONE);
            tvTimeTip.setText(item.getDate() + "开抢");
            if (item.getIs_remind().equals("1")) {
                tvRemind.setText("取消提醒");
                tvRemind.setTextColor(getResources().getColor(R.color.color_FE3A22));
                tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg2);
            } else {
                tvRemind.setText("设置提醒");
                tvRemind.setTextColor(getResources().getColor(R.color.white));
                tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg);
            }
        } else {
            tvRemind.setVisibility(View.GONE);
            tvTimeTip.setVisibility(View.GONE);
            ll_dj_time.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        }
    }

    /**
     * Binds product rows. It registers the row body and the buy button for child clicks, which
     * initRecyclerView handles.
     */
    class ProAdapter extends BaseQuickAdapter<StoreSeckillDetailBean, BaseViewHolder> {

        public ProAdapter(List<StoreSeckillDetailBean> data) {
            super(R.layout.store_seckill_pro_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreSeckillDetailBean item) {
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_go_buy);
            ImageView ivProductImg = helper.getView(R.id.iv_product_img);
            TextView tvTitle = helper.getView(R.id.tv_tilte);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvPrice2 = helper.getView(R.id.tv_price2);
            TextView tvJianyi = helper.getView(R.id.tv_jianyi);
            TextView tvGoBuy = helper.getView(R.id.tv_go_buy);

            AppUtils.setPriceText(StoreSeckillActivity.this, item.getPrice(), tvPrice);
            // Shows the market price after a fixed prefix, and the property price struck through
            // in tvPrice2.
            tvJianyi.setText("零售价￥" + item.getMarketprice());
            tvTitle.setText(item.getGoodsname());
            ImageUrl.setImageURL(mContext, ivProductImg, item.getThumb(), 0);
            tvPrice2.setText("￥" + item.getProperty_price());
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // This call overwrites the flags set by the previous line, leaving strike-through plus
            // anti-aliasing.
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Rows are recycled, so each bind sets the button's visibility again; it is visible
            // only while the selected slot's state is "1".
            tvGoBuy.setVisibility(View.GONE);

            if (mState.equals("1")) {
                tvGoBuy.setVisibility(View.VISIBLE);
                tvGoBuy.setText("马上抢");
                tvGoBuy.setTextColor(getResources().getColor(R.color.white));
                tvGoBuy.setBackgroundResource(R.drawable.shangcheng_button_bg);
            } else {
                tvGoBuy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds slot cells. Each cell is one fifth of the screen width, so five slots fit across; a
     * 1080 px screen gives 216 px cells, since the dip2px term subtracts 0.
     */
    class TimeAdapter extends BaseQuickAdapter<StoreSeckillTimeBean, BaseViewHolder> {

        public TimeAdapter(List<StoreSeckillTimeBean> data) {
            super(R.layout.store_seckill_time_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreSeckillTimeBean item) {
            ViewGroup.LayoutParams lp = helper.getView(R.id.ll_root).getLayoutParams();
            lp.width = (UiUtils.getScreenWidth(StoreSeckillActivity.this) - AppUtils.dip2px(StoreSeckillActivity.this, 0)) / 5;
            helper.getView(R.id.ll_root).setLayoutParams(lp);
            helper.addOnClickListener(R.id.ll_root);
            TextView tvSeason = helper.getView(R.id.tv_season);
            TextView tvStatus = helper.getView(R.id.tv_status);
            tvSeason.setText(item.getDate());
            // has_begin "1" shows "正在抢"; any other value shows "即将开始".
            if (item.getHas_begin().equals("1")) {
                tvStatus.setText("正在抢");
            } else {
                tvStatus.setText("即将开始");
            }
            // The selected slot gets a filled button background; the others get a fully
            // transparent background.
            if (item.isSelect()) {
                tvStatus.setTextColor(getResources().getColor(R.color.white));
                tvStatus.setBackgroundResource(R.drawable.shangcheng_button_bg);
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.button_color1));
                tvStatus.setBackgroundColor(Color.argb(0, 0, 0, 0));
            }
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showSeckillList(String data) {
        List<StoreSeckillTimeBean> mTemp;
        if (TextUtils.isEmpty(data)) {
            mTemp = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:秒杀活动列表" + data);
            Gson mGson = new Gson();
            mTemp = mGson.fromJson(data, new TypeToken<ArrayList<StoreSeckillTimeBean>>() {
            }.getType());
        }
        if (mTemp.size() > 0) {
            mTemp.get(0).setSelect(true);
            mId = mTemp.get(0).getCuteverystarttime();
        }
        mTimeAdapter.setNewData(mTemp);
        if (mTimeAdapter.getData().size() > 0)
            mState = mTimeAdapter.getData().get(0).getHas_begin();
        getData(1);
    }

    @Override
    public void showSeckillDetail(String data) {
        if (mAdapter == null) {
            return;
        }
        List<StoreSeckillDetailBean> mTemp;
        if (TextUtils.isEmpty(data)) {
            mTemp = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商品列表" + data);
            Gson mGson = new Gson();
            mTemp = mGson.fromJson(data, new TypeToken<ArrayList<StoreSeckillDetailBean>>() {
            }.getType());
        }
        // Example on page 1: 20 rows replace the list and keep load-more open, 7 rows replace it
        // and end paging, and 0 rows end paging and show the empty view.
        nowNum = mTemp.size();
        if (indexs == 1) {
            if (mTemp.size() > 0) {
                Log.e("print", "showData: " + mTemp.size());
                mAdapter.setNewData(mTemp);
                if (mTemp.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mTemp);
            }
        } else {
            // Later pages are appended. A short page ends paging after the append, and an empty
            // page ends it at once.
            if (mTemp.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mTemp);
                if (mTemp.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    /**
     * Stores the page in indexs before sending, so showSeckillDetail knows whether to replace or
     * append. The map is passed through AppUtils.getHashMapData, and nothing is sent while
     * mPresenter is null.
     */
    private void getData(int p) {
        indexs = p;
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "seckill_detail_list");
            param.put("p", "" + indexs);
            param.put("rollpage", "" + pageNumber);
            if (!StringUtils.isEmpty(mId)) {
                param.put("cuteverystarttime", mId);
            }
            mPresenter.getSeckillDetail(AppUtils.getHashMapData(param));
        }
    }

    /**
     * Requests the slot list; showSeckillList receives the reply.
     */
    private void getSeckillList() {
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "seckill_list");
            mPresenter.getSeckillList(AppUtils.getHashMapData(param));
        }
    }

    @Override
    public void showSeckillRemind(String data, int position) {

    }

    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        this.productCount = productCount;
        if (TextUtils.isEmpty(productCount.getId())) {
            return;
        }
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new PagerBottomPopup(this))
                .show();
    }

    /**
     * Sends the agent id, the user token and the slot id; position is passed to the presenter
     * along with the parameters.
     */
    private void getSeckillRemind(String id, final int position) {
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("agentid", UserManage.getInstance().getAgentId());
            param.put("token", UserManage.getInstance().getUser().token);
            param.put("act", "seckill_remind");
            param.put("id", id);
            mPresenter.getSeckillRemind(param, position);
        }
    }

    /**
     * 倒计时
     */
    public void startTimeCount(Long time) {
        timeCount = new TimeCount(time * 1000, 1000);//构造CountDownTimer对象
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to views after the activity is gone.
        super.onDestroy();
        if (timeCount != null)
            timeCount.cancel();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            timeCount.cancel();
            try {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            } catch (Exception e) {
            }
            refreshLayout.autoRefresh();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mSystemTime = String.valueOf(Long.valueOf(mSystemTime) + 1);
            // Integer division drops the partial second; 3661500 ms left gives 3661 s, shown as
            // 01:01:01.
            format(millisUntilFinished / 1000);
        }
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                break;
        }
    }

    /**
     * @param second 剩余时间, 单位: 秒
     */
    public void format(long second) {
        long h = second / 3600;
        long c = second % 3600;
        long m = c / 60;
        long s = c % 60;
        String hs = h < 10 ? "0" + h : "" + h;
        String ms = m < 10 ? "0" + m : "" + m;
        String ss = s < 10 ? "0" + s : "" + s;
        try {
            tvHour.setText(hs + "");
            tvMinute.setText(ms + "");
            tvSecond.setText(ss + "");
        } catch (Exception e) {
        }
    }

    /**
     * Bottom sheet for picking a quantity of productCount. The quantity lives only in tv_num's
     * text, which every button reads and writes.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.newcommer_detail_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            final TextView tv_confirm = findViewById(R.id.tv_confirm);
            final TextView tv_subtract = findViewById(R.id.tv_subtract);
            final TextView tv_number = findViewById(R.id.tv_num);
            final TextView tv_add = findViewById(R.id.tv_add);
            final TextView tv_guige1 = findViewById(R.id.tv_guige1);
            final TextView tv_window_chicun = findViewById(R.id.tv_window_chicun);
            final TextView tv_window_price = findViewById(R.id.tv_window_price);
            final TextView tv_window_kucun = findViewById(R.id.tv_window_kucun);
            final ImageView iv_window = findViewById(R.id.iv_window);
            final ImageView iv_close = findViewById(R.id.iv_close);
            ImageUrl.setImageURL2(context, iv_window, productCount.getThumb(), 4);

            tv_window_kucun.setText(Constants.getInventoryState("1"));
            tv_guige1.setText(productCount.getPropertyname());
            tv_window_chicun.setText(productCount.getGoodsname());
            AppUtils.setPriceText(getContext(), productCount.getPrice(), tv_window_price);
            iv_close.setOnClickListener(v -> {
                dismiss();
            });
            // Keeps the count at 1 or more: 3 becomes 2, 1 becomes 0 and is replaced by "1", and 0
            // or less is reset to "1".
            tv_subtract.setOnClickListener(v -> {
                if (Integer.parseInt(tv_number.getText().toString()) <= 0) {
                    tv_number.setText("1");
                } else {
                    int num = Integer.parseInt(tv_number.getText().toString()) - 1;
                    if (num == 0) {
                        tv_number.setText("1");
                    } else {
                        tv_number.setText(num + "");
                    }
                }
            });
            tv_number.setOnClickListener(v -> {
                int count = Integer.parseInt(tv_number.getText().toString());
                // The input dialog opens prefilled with the current count; confirm and cancel both
                // write the returned text back into tv_num.
                DialogUtil.showStoreNum(context, "请输入数量", count + "", new OnConfirmListener2() {
                    @Override
                    public void onConfirm(String text) {
                        tv_number.setText(text);
                    }

                    @Override
                    public void onCancel(String text) {
                        tv_number.setText(text);
                    }
                });
            });
            tv_add.setOnClickListener(v -> {
                int count = Integer.parseInt(tv_number.getText().toString());
                // A positive count goes up by one; 0 or less is reset to "1".
                if (count > 0) {
                    tv_number.setText((count + 1) + "");
                } else {
                    tv_number.setText("1");
                }
            });
            tv_confirm.setOnClickListener(view -> {
                // When g_limit_type is "1", the quantity and limit are compared as floats. With a
                // limit of "3", a quantity of 4 shows an alert and the sheet stays open.
                if (productCount.getG_limit_type().equals("1")) {
                    if (Float.parseFloat(tv_number.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {
                        UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                        return;
                    }
                }
                // Passes product fields and the chosen quantity to the confirm screen, then closes
                // the sheet.
                startActivity(new Intent(getContext(), NewStoreSeckillConfirmActivity.class)
                        .putExtra("ID", productCount.getId())
                        .putExtra("PP", productCount.getBrand_name())
                        .putExtra("IMG", productCount.getThumb())
                        .putExtra("NUMBER", tv_number.getText().toString())
                        .putExtra("PRICE", productCount.getPrice())
                        .putExtra("NAME", productCount.getGoodsname())
                        .putExtra("GG", productCount.getPropertyname())
                        .putExtra("PROPERTY_PRICE", productCount.getProperty_price())
                );
                dismiss();
            });

        }

    }

}
