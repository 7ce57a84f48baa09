/*
 * Shows a paged list of package-combo activities fetched through the presenter, filtered by a
 * status code picked from a popup in the nav bar. Pull-to-refresh, the empty view and a new filter
 * choice request page 1, while reaching the list end requests the next page only when the previous
 * reply was a full page. showPackageActivityList parses the JSON reply and either replaces or
 * appends adapter data depending on indexs, so getData and the reply handler share type, indexs,
 * nowNum and pageNumber. Row buttons open AddNewActivityPackageActivity in add, edit or detail
 * mode (typeFrom "0", "1", "2") or delete a row after confirmation, and add or edit results with
 * RESULT_OK reload the list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewActivityPackageListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewActivityPackageList;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 套餐组合列表
 */
public class NewActivityPackageListActivity extends BaseActivity<NewActivityPackageListPresenter> implements NewActivityPackageListContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Guards the one-time setup in initRecyclerView: the refresh listener and the first
     * autoRefresh happen only on the first call.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent reply; the load-more listener compares it with pageNumber, so a
     * reply of 7 rows with pageNumber 10 ends paging instead of requesting page 2.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page; getData writes it before each request and showPackageActivityList
     * reads it to choose replace (page 1) or append (later pages), so a reply is handled against
     * whichever page was requested last.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a reply of exactly this many rows is taken to mean more pages
     * may follow.
     */
    private int pageNumber = 10;
    /**
     * Options for the status popup; each code is what ends up in type and is sent as the status
     * parameter.
     */
    ArrayList<DialogSelete> stateList=new ArrayList<>();
    /**
     * Holds the most recently shown delete confirmation dialog.
     */
    Dialog mDialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
   TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    NewActivityPackageListAdapter mAdapter;
     String  type="0";//0：全部状态;1：未开始;2：进行中;3：已结束;
    //新增
    private final int CODE_ADD = 0;
    //编辑
    private final int CODE_EDIT = 1;
    //详情
    private final int CODE_DETAIL = 2;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which fills mPresenter through NewActivityPackageListActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewActivityPackageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_package_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("套餐组合");
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> {
            finish();
        });
        // Adds a play icon to the right of the title with 10 px padding; tapping the title opens
        // PhoneGuideVideoActivity with type "套餐组合".
        Drawable right = AppUtils.setBounds(getResources().getDrawable(R.mipmap.icon_play));
        navTitle.setCompoundDrawables(null, null, right, null);
        navTitle.setCompoundDrawablePadding(10);
        navTitle.setOnClickListener(view -> {
            startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "套餐组合"));
        });
        // Checks whether the current user should see the one-time guide overlay.
        isGuide();
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("全部状态");
        // The four status options in popup order, codes "0" to "3" matching the values type may
        // hold.
        stateList.add(new DialogSelete("0","全部状态"));
        stateList.add(new DialogSelete("1","未开始"));
        stateList.add(new DialogSelete("2","进行中"));
        stateList.add(new DialogSelete("3","已结束"));
        initRecyclerView();
        navRight.setOnClickListener(view -> {
            // On a pick the label shows the chosen name, type takes its code, and the list is
            // reloaded from page 1 with the new status filter; the current type is passed to the
            // popup together with stateList.
            DialogUtil.showPadMultipleChoice(this,view, true, 1, stateList, type, 0.1f, 10, new DialogUtil.SetOnClickDialogSelete() {
                @Override
                public void setOnClicks(String code, String name, String billType, String splitBillPeople, String splitBillDiscount, String classs) {
                    navRight.setText(name);
                    type=code;
                    refreshLayout.autoRefresh();
                    getData(1);
                }
            },150,200);
        });
        tvAdd.setOnClickListener(view -> {
            // Access check with code "58"; when it fails nothing is opened.
            if(!NewPermission.checkAccess(this,"58")){
                return;
            }
            Intent intent = new Intent(this, AddNewActivityPackageActivity.class);
            intent.putExtra("typeFrom", "0");
            // Request code CODE_ADD lets onActivityResult reload the list when the add screen
            // returns RESULT_OK.
            startActivityForResult(intent, CODE_ADD);


        });
    }
    /**
     * Wires the refresh layout (first call only), a fresh adapter with an empty list and empty
     * view, adapter-driven paging and the row click routing.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // onRefresh closes the header after 300 ms independent of the request and loads page
            // 1; the layout's own onLoadMore is left empty because paging is driven by the
            // adapter's load-more listener.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Triggers the first load through onRefresh.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; rows arrive later in showPackageActivityList.
        List<NewActivityPackageList> newActivityPackageLists = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewActivityPackageListAdapter(newActivityPackageLists));

        // Shown by the adapter whenever it holds no rows; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //上拉加载
        mAdapter.setOnLoadMoreListener(() -> {
            // A short previous reply means no further page, e.g. nowNum 4 with pageNumber 10 ends
            // loading; with nowNum 10 indexs goes from 1 to 2 and getData(2) runs.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request to a later message-loop turn instead of
                // running it inside the adapter callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // The item at the clicked position; the child view id, registered in convert, picks
            // the action.
            NewActivityPackageList newActivityPackageList = (NewActivityPackageList) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    // Editing needs access code "59"; on failure the click is ignored.
                    if (!NewPermission.checkAccess(this, "59")) {
                        return;
                    }
                    Intent intent = new Intent(this, AddNewActivityPackageActivity.class);
                    intent.putExtra("typeFrom", "1");
                    intent.putExtra("data", newActivityPackageList);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_delete:
                    // Deleting needs access code "60".
                    if (!NewPermission.checkAccess(this, "60")) {
                        return;
                    }
                    // Only the confirm button triggers the delete request, using this row's id.
                    mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否删除？", new DialogUtil.OkDialogListener() {
                                @Override
                                public void getDialogOkListener() {
                                    getDeletePackageActivity(newActivityPackageList.getId());
                                }
                            },
                            "确定",
                            "取消"
                    );
                    break;
                // Tapping the row body opens the detail mode with no access check.
                case R.id.main:
                    Intent intent1 = new Intent(this, AddNewActivityPackageActivity.class);
                    intent1.putExtra("typeFrom", "2");
                    intent1.putExtra("data", newActivityPackageList);
                    startActivityForResult(intent1, CODE_DETAIL);
                    break;

            }
        }));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    //获取数据
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> keys = new HashMap<String, String>();
            keys.put("act", "package_activity_list");
            keys.put("p", "" + indexs);
            keys.put("rollpage", "" + pageNumber);
            keys.put("status",""+type);
            // The map goes to the presenter as built (signed) by AppUtils.getHashMapData.
            HashMap<String, String> key = AppUtils.getHashMapData(keys);
            mPresenter.getPackageActivityList(key);
        }
    }
    // 获取列表成功
    @Override
    public void showPackageActivityList(String data) {
        // A reply that arrives before initRecyclerView created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewActivityPackageList> dataList;
        // A null or empty reply is treated as an empty list, so page 1 then shows the empty view
        // and later pages just end loading.
        if (TextUtils.isEmpty(data)) {
            dataList = new ArrayList<>();
        } else {
            dataList = new Gson().fromJson(data, new TypeToken<ArrayList<NewActivityPackageList>>() {
            }.getType());
        }
        // Stored for the load-more listener's next decision.
        nowNum = dataList.size();
        // Page 1 replaces the list: 10 rows with pageNumber 10 leaves load-more open, 4 rows ends
        // it, 0 rows ends it and clears the list.
        if (indexs == 1) {
            if (dataList.size() > 0) {
                Log.e("print", "showData: " + dataList.size());
                mAdapter.setNewData(dataList);
                if (dataList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);

                mAdapter.setNewData(dataList);
            }
        } else if (dataList.size() > 0) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(dataList);
            if (dataList.size() != pageNumber) {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Binds each NewActivityPackageList into a newactivitybuylista_item row: title with type
     * prefix, price, date range and status text.
     */
    private class NewActivityPackageListAdapter extends BaseQuickAdapter<NewActivityPackageList, BaseViewHolder> {

        public NewActivityPackageListAdapter(@Nullable List<NewActivityPackageList> data) {
            super(R.layout.newactivitybuylista_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityPackageList item) {
            // Registers the three child ids that the activity's setOnItemChildClickListener
            // switches on.
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.tv_delete);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvMenkan = helper.getView(R.id.tv_menkan);
            TextView tv_date = helper.getView(R.id.tv_date);
            TextView tv_state = helper.getView(R.id.tv_state);
            // Type "1" gets the 【固】 prefix and "2" the 【任】 prefix; other type values set no title
            // text.
            if(item.getType().equals("1")){
                tvTitle.setText("【固】"+item.getName());
            }
            if(item.getType().equals("2")){
                tvTitle.setText("【任】"+item.getName());
            }
            tvMenkan.setText("套餐价格：¥"+item.getPrice());
            // begin and end must be numeric strings, otherwise Long.parseLong throws
            // NumberFormatException while the row binds; both are formatted by
            // TimeUtils.getTimeStrDate2 and joined with "至".
            tv_date.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))+"至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

            // Status "1" shows 未开始, "2" shows 进行中, and any other value shows 已结束.
            if(item.getActive_status().equals("1")){
                tv_state.setText("未开始");
            }
            else if( item.getActive_status().equals("2")){
                tv_state.setText("进行中");
            }
            else{
                tv_state.setText("已结束");
            }

        }
    }
    //获取删除
    public void getDeletePackageActivity(String id) {
        if (mPresenter != null) {
            HashMap<String, String> keys = new HashMap<String, String>();
            keys.put("act", "delete_package_activity");
            keys.put("id", "" + id);
            HashMap<String, String> key = AppUtils.getHashMapData(keys);
            mPresenter.getDeletePackageActivity(key);
        }
    }

    @Override
    public void showDeletePackageActivity(String data) {
        // An empty reply is ignored; otherwise a completion message is shown and the list reloads
        // from page 1.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("删除成功");
        refreshLayout.autoRefresh();

    }

    /**
     * Only add and edit results with RESULT_OK reload the list; the null check covers a layout
     * that is not bound.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_ADD && resultCode == Activity.RESULT_OK) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        if (requestCode == CODE_EDIT && resultCode == Activity.RESULT_OK) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
    /**
     * 判断是否是引导使用者
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() == null) {
            return;
        }
        ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
        for (int i = 0; i < guideUserList.size(); i++) {
            if (!TextUtils.isEmpty(guideUserList.get(i).getPhone())) {
                if (guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (!guideUserList.get(i).isYx_tczh()) {
                        guideUserList.get(i).setYx_tczh(true);
                        UserManage.getInstance().saveGuideUserList(guideUserList);
                        showGuide();
                    }
                    return;
                }
            }
        }
    }

    /**
     * 显示引导
     */
    private void showGuide() {
        int height = AppUtils.dip2px(NewActivityPackageListActivity.this, 60);
        int width = ScreenUtils.getScreenWidth(NewActivityPackageListActivity.this) / 2;

        int left = width + AppUtils.dip2px(NewActivityPackageListActivity.this, 5);
        int right = width + AppUtils.dip2px(NewActivityPackageListActivity.this, 70);
        // alwaysShow(true) keeps the library from suppressing the page by label, leaving the
        // once-only rule to isGuide; touches outside do not close it, only the tv_kown view in the
        // layout does.
        NewbieGuide.with(NewActivityPackageListActivity.this)
                .setLabel("guide_yx_tczh")
                .alwaysShow(true)//总是显示
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(left, 0, right, height), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown)
                )
                .show();
    }
}
