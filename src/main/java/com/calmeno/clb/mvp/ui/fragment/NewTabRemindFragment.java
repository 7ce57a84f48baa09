/*
 * Shows a paged, filterable list of reminders, with edit, delete and SMS actions on each row.
 * Setup runs once, only after initData has run and the tab has become visible; it then attaches
 * the search watcher and builds the list. Every reload goes through refreshLayout.autoRefresh,
 * whose onRefresh calls getData(1). getData builds a request map from the date, keyword, state and
 * type filters and passes it to the presenter, whose replies come back through showRemindList,
 * showDeleteRemind and showRemindSms. Paging state lives in indexs and nowNum. onResume covers the
 * list with layoutAccess1 when the version or permission checks fail.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabRemindComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.mvp.presenter.NewTabRemindPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddRemindActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabRemindAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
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

/**
 * @Description: 提醒
 */
public class NewTabRemindFragment extends BaseFragment<NewTabRemindPresenter> implements NewTabRemindContract.View  {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview; //
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout; //
    /**
     * Created in initRecyclerView; until then it is null, and showRemindList drops any reply that
     * arrives earlier.
     */
    NewTabRemindAdapter mAdapter; //
    Dialog mDialog;
    /**
     * Size of the last page received; load-more requests another page only when it is at least
     * pageNumber.
     */
    private int nowNum = 0; //当前条目
    /**
     * 1-based page number of the latest request; showRemindList reads it to decide between
     * replacing the list and appending to it.
     */
    private int  indexs= 1; //当前页数
    /**
     * Sent as "rollpage" and compared with each reply's size to detect the last page.
     */
    private int pageNumber = 10;//每页条数
    /**
     * Becomes false once init's setup has run, so the watcher and list are never set up twice.
     */
    private boolean isFirstEnter=true;
    private boolean isVisibleToUser=false;
    /**
     * Set by initData once the views are bound; init does nothing before then.
     */
    private boolean isPrepared=false;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_remind_state)
    TextView tvRemindState;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Handler() posts to the Looper of the thread that constructs the fragment; it carries the
     * delayed search runs.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    /**
     * Time of the latest edit in the search box, read by Splashhandler.
     */
    long mill;
    /**
     * Quiet period in milliseconds that the search box must stay unchanged before a reload.
     */
    private int delayMillis = 1000;

    public static NewTabRemindFragment newInstance() {
        NewTabRemindFragment fragment = new NewTabRemindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component receives the AppComponent and this view, and its inject call fills
        // mPresenter through NewTabRemindFragment_MembersInjector.
        DaggerNewTabRemindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The version check decides first and sets its own tip text; only if it passes does
        // permission code "199" decide. The empty click listener makes the overlay clickable, so
        // it takes the taps instead of the list beneath it.
        if (!NewPermission.checkVersionAuthority2(getContext(), new String[]{"3", "5"})) {
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{
            layoutAccess1.setVisibility(View.GONE);
            if (!NewPermission.checkAccess2(getContext(), "199")) {
                // Permission failure shows the same overlay, but the tip text is not set on this
                // path.
                layoutAccess1.setVisibility(View.VISIBLE);
                layoutAccess1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }else{
                layoutAccess1.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_remind, container, false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the views are bound, so init checks isPrepared as
        // well.
        this.isVisibleToUser=isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either this call or setUserVisibleHint(true) can arrive last; whichever comes last lets
        // init pass its check.
        isPrepared=true;
        init();
    }

    // 加载数据
    public void init() {
        // Example: the hint is true before initData runs, so the first init call skips; the call
        // from initData then finds all three flags ready and runs the setup.
        if (isFirstEnter&&isPrepared&&isVisibleToUser) {
            isFirstEnter=false;
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override public void afterTextChanged(Editable s) {
                    // Each edit records the time and posts a run; earlier runs then see a newer
                    // mill and skip. Example: edits at 0 and 600 ms mean the run at 1000 ms sees
                    // 400 ms elapsed and skips, while the run at 1600 ms sees 1000 ms and reloads
                    // page 1.
                    mill=System.currentTimeMillis();
                    handler.postDelayed(splashhandler,delayMillis);
                }
            });
            initRecyclerView();
        }
    }

    //初始化列表
    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the header animation after 300 ms without waiting for the reply;
                // showRemindList fills the list when the reply arrives.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Starts the first load through onRefresh.
        refreshLayout.autoRefresh();
        ArrayList<NewTabRemindData> mShopCartInfo = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mAdapter = new NewTabRemindAdapter(mShopCartInfo));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.new_rv_line_color));
        // The adapter shows this view when its list is empty; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((v)->{
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with pageNumber 10, a last page of 7 rows ends loading; a page of 10 raises
            // indexs to 2 and fetches page 2. The zero-delay post defers the request until after
            // this callback returns.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);  //判断是否显示“拉到底没有更多数据”条目
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                },0);
            }

        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Row whose button was tapped; each action returns silently when its permission code
            // check fails.
            NewTabRemindData newTabRemindData = (NewTabRemindData) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    if (!NewPermission.checkAccess(getContext(), "38")) { //编辑提醒 权限
                        return;
                    }
                    Intent intent = new Intent(getContext(), NewAddRemindActivity.class);
                    intent.putExtra("in_type", "edit");
                    intent.putExtra("data", newTabRemindData);
                    // Request code 1001; onActivityResult reloads the list when the editor returns
                    // 2001.
                    startActivityForResult(intent, 1001);
                    break;
                case R.id.tv_del:
                    if (!NewPermission.checkAccess(getContext(), "39")) { //删除提醒 权限
                        return;
                    }
                    // The delete request is sent only after the user confirms; showDeleteRemind
                    // then reloads the list.
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否删除提醒？", new DialogUtil.ToDataListener() {
                        @Override
                        public void onToData() {
                            getDeleteRemind(newTabRemindData.getRemind_id());
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_sms:
                    // SMS needs both the version check and permission "40" to pass.
                    if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"1", "3", "5"})) {
                        return;
                    }
                    if (!NewPermission.checkAccess(getContext(), "40")) { //短信提醒 权限
                        return;
                    }
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否发送短信提醒？", new DialogUtil.ToDataListener() {
                        @Override
                        public void onToData() {
                            getRemindSms(newTabRemindData.getRemind_id());
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_wechat:
                    if (!NewPermission.checkAccess(getContext(), "41")) { //微信提醒 权限
                        return;
                    }
                    break;
            }
        });

    }

    // 获取数据
    private void getData(int pageIndex) {
        // The page number is stored even when there is no presenter, so showRemindList always
        // compares against the latest request.
        this.indexs = pageIndex;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("act", "remind_list");//接口名
            hashMap.put("p", indexs + "");//页数
            hashMap.put("rollpage", pageNumber + "");//条数
            // The begin and end dates are each sent only when set, so a single date can be sent
            // alone.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                hashMap.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                hashMap.put("end", tvEndTime.getText().toString());
            }
            String str = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                hashMap.put("keyword", str);
            }
            // remind_type is always sent; type is left out when type_id is empty or "0", its
            // initial value.
            hashMap.put("remind_type", "" + remind_state);
            if (!TextUtils.isEmpty(type_id)) {
                if (!type_id.equals("0")) {
                    hashMap.put("type", "" + type_id);
                }
            }
            mPresenter.getRemindList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showRemindList(String body) {
        // Replies that arrive before the list exists are ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewTabRemindData> newTabRemindData;
        // An empty body counts as an empty page; otherwise the body is parsed as a JSON array of
        // reminders.
        if (TextUtils.isEmpty(body)) {
            newTabRemindData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:提醒列表" + body);
            newTabRemindData = new Gson().fromJson(body, new TypeToken<ArrayList<NewTabRemindData>>() {
            }.getType());
        }
        nowNum = newTabRemindData.size();
        // Page 1 replaces the list. Example: 10 rows calls loadMoreComplete so more can load; 4
        // rows calls loadMoreEnd(true).
        if (indexs == 1) {//第一页
            if (newTabRemindData.size() > 0) {
                Log.e("print", "showData: " + newTabRemindData.size());
                mAdapter.setNewData(newTabRemindData);//更新数据源
                if (newTabRemindData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page stops load-more and clears the list.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newTabRemindData);
            }
        } else {//上拉加载
            // Later pages are appended; an empty page, or one shorter than pageNumber, ends
            // load-more.
            if (newTabRemindData.size() > 0) {
                mAdapter.loadMoreComplete();//客户界面刷新
                mAdapter.addData(newTabRemindData);
                if (newTabRemindData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showDeleteRemind(String body) {
        // An empty body leaves the list as it is; any other body reloads page 1.
        if (TextUtils.isEmpty(body)) {
            return;
        } else {
            refreshLayout.autoRefresh();
        }
    }

    //删除提醒
    public void getDeleteRemind(String remindId) {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("act", "delete_remind");//接口名
            hashMap.put("id", remindId);//id
            mPresenter.getDeleteRemind(AppUtils.getHashMapData(hashMap));
        }
    }

    //发送短信提醒
    public void getRemindSms(String remindId) {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("act", "remind_sms");//接口名
            hashMap.put("id", remindId);//id
            mPresenter.getRemindSms(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showRemindSms(String body) {
        // The success message and reload happen only for a non-empty reply.
        if (TextUtils.isEmpty(body)) {
            return;
        } else {
            DialogUtil.showCompleted("提醒成功");
            refreshLayout.autoRefresh();
        }
    }

    //内部辅助类****************
    private class Splashhandler implements Runnable {
        /**
         * Runs delayMillis after each edit and reloads page 1 only if no later edit has come
         * since.
         */
        @Override
        public void run() {
            // 输入停止超过延迟时间后才刷新
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);//刷新
            }
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time,R.id.iv_qingchu,R.id.tv_remind_state,R.id.tv_type,R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The picked state id is stored in remind_state for getData, its name is shown, and
            // the list reloads; the null check covers picks made before the refresh layout is
            // bound.
            case R.id.tv_remind_state:
                //提醒状态
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getRemindState(), remind_state, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String item_id, String item_name) {
                        remind_state = item_id;
                        tvRemindState.setText(item_name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            // After a start date is picked, the clear icon appears; the list reloads only if an
            // end date is also set, and the end-date branch mirrors this.
            case R.id.tv_start_time:
                //开始日期
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                //结束日期
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Clears both dates, hides the icon and reloads with no date range.
                ivQingchu.setVisibility(View.GONE);
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_type:
                //选择类型
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getRemindType(), type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String item_id, String item_name) {
                        type_id = item_id;
                        tvType.setText(item_name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case R.id.tv_add:
                // Opening the editor in add mode uses request code 1001, like edit, so a 2001
                // result also reloads the list.
                if (!NewPermission.checkAccess(getContext(), "37")) { //新增提醒 权限
                    return;
                }
                Intent intent = new Intent(getContext(), NewAddRemindActivity.class);
                intent.putExtra("in_type", "add");
                startActivityForResult(intent, 1001);
                break;
        }
    }


    /**
     * Filter ids read by getData; both start as "0" and are replaced by the pad pickers.
     */
    String remind_state="0";
    String type_id="0";

    @Override
    public void showMessage(String message) {
        // Throws if message is null, before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
    public void killMyself() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 2001 from request 1001 reloads; other results leave the list as it is.
        if (requestCode == 1001 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
    }
}
