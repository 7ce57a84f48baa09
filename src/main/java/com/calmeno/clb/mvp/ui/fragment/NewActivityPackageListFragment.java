/*
 * Drives a paged, state-filtered list of promotions through NewActivityPackageListPresenter. The
 * coupon and gift lists override its hooks: title, kind, addScreen, access, rowType, idOf and
 * convertRow. getData records the requested page in indexs before calling the presenter, and
 * showPackageActivityList reads indexs back to choose between replacing and appending. A
 * pull-to-refresh, a new filter, a tap on the empty view, a successful delete and an add or edit
 * that returns RESULT_OK all reload from page 1. One screen serves add, edit and view, told apart
 * by the typeFrom extra "0", "1" or "2".
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewActivityPackageListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewActivityPackageList;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityPackageActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 组合捆绑 (the pad's marketing page 4, and the list that the coupon, gift and add-on pages build on): the shop's
 * promotions of one act, filtered by state (0 全部 / 1 未开始 / 2 进行中 / 3 已结束), ten a page; a row opens its
 * detail, 编辑 and 删除 act on it, 新增 opens the add screen. As NewActivityPackageListActivity on the phone.
 */
public class NewActivityPackageListFragment extends BaseFragment<NewActivityPackageListPresenter> implements NewActivityPackageListContract.View {
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    TextView tvAdd;
    /**
     * Row count of the last reply; a count below pageNumber means the server has no further page.
     */
    private int nowNum = 0;
    /**
     * The 1-based page last requested; the reply handler checks it to decide between replacing and
     * appending.
     */
    private int indexs = 1;
    private final int pageNumber = 10;
    private final ArrayList<DialogSelete> stateList = new ArrayList<>();
    /**
     * Sent as the status field of every list request; the filter dialog overwrites it with the
     * picked code.
     */
    String type = "0";//0：全部状态;1：未开始;2：进行中;3：已结束;
    BaseQuickAdapter<Serializable, BaseViewHolder> mAdapter;
    /**
     * Request code for add and edit; the detail view uses startActivity, so closing it never
     * triggers a reload.
     */
    private static final int CODE_EDIT = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger sets mPresenter here; getData and delete check it for null and do nothing without
        // it.
        DaggerNewActivityPackageListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_new_package_list, container, false);
        navBack = view.findViewById(R.id.nav_back);
        navTitle = view.findViewById(R.id.nav_title);
        navRight = view.findViewById(R.id.nav_right);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerview = view.findViewById(R.id.recyclerview);
        tvAdd = view.findViewById(R.id.tv_add);
        return view;
    }

    /** The page's title, also the add button's object ("新增" + title). */
    protected String title() {
        return "套餐组合";
    }

    /** The act that lists the page's promotions; its delete act is "delete_" + the kind. */
    protected String kind() {
        return "package_activity";
    }

    protected Class<? extends Activity> addScreen() {
        return AddNewActivityPackageActivity.class;
    }

    /** The permission codes of add, edit and delete. */
    protected String[] access() {
        return new String[]{"58", "59", "60"};
    }

    protected Type rowType() {
        return new TypeToken<ArrayList<NewActivityPackageList>>() {
        }.getType();
    }

    protected String idOf(Serializable item) {
        return ((NewActivityPackageList) item).getId();
    }

    /** tv_title, tv_menkan, tv_date and tv_state of a row. */
    protected void convertRow(BaseViewHolder helper, Serializable row) {
        NewActivityPackageList item = (NewActivityPackageList) row;
        // Type "1" prefixes 【固】 and "2" prefixes 【任】; any other type gets no prefix.
        helper.setText(R.id.tv_title, ("1".equals(item.getType()) ? "【固】" : "2".equals(item.getType()) ? "【任】" : "") + item.getName());
        helper.setText(R.id.tv_menkan, "套餐价格：¥" + item.getPrice());
        setDateAndState(helper, item.getBegin(), item.getEnd(), item.getActive_status());
    }

    /**
     * begin and end are parsed as longs and formatted by TimeUtils.getTimeStrDate2, and if either
     * is empty the date line is blank. active_status "1" shows 未开始 and "2" shows 进行中; any other
     * value, null included, shows 已结束.
     */
    protected static void setDateAndState(BaseViewHolder helper, String begin, String end, String activeStatus) {
        if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(end)) {
            helper.setText(R.id.tv_date, TimeUtils.getTimeStrDate2(Long.parseLong(begin)) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(end)));
        } else {
            helper.setText(R.id.tv_date, "");
        }
        helper.setText(R.id.tv_state, "1".equals(activeStatus) ? "未开始" : "2".equals(activeStatus) ? "进行中" : "已结束");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText(title());
        tvAdd.setText("新增" + title());
        // On a pad the back arrow is hidden; on a phone it finishes the host activity.
        if (AppUtils.isPad(getActivity())) {
            navBack.setVisibility(View.GONE);
        } else {
            navBack.setOnClickListener(view -> getActivity().finish());
        }
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("全部状态");
        // These codes are the status values sent with each request, and the dialog also receives
        // the current type.
        stateList.add(new DialogSelete("0", "全部状态"));
        stateList.add(new DialogSelete("1", "未开始"));
        stateList.add(new DialogSelete("2", "进行中"));
        stateList.add(new DialogSelete("3", "已结束"));
        navRight.setOnClickListener(view -> DialogUtil.showPadMultipleChoice(getActivity(), view, true, 1, stateList, type, 0.1f, 10,
                (code, name, billType, splitBillPeople, splitBillDiscount, classs) -> {
                    // Picking a state stores its code and reloads from page 1, because the loaded
                    // pages belong to the previous filter.
                    navRight.setText(name);
                    type = code;
                    getData(1);
                }, 150, 200));
        tvAdd.setOnClickListener(view -> {
            if (NewPermission.checkAccess(getActivity(), access()[0])) {
                // typeFrom "0" opens the add screen empty, and its result comes back to
                // onActivityResult under CODE_EDIT.
                startActivityForResult(new Intent(getActivity(), addScreen()).putExtra("typeFrom", "0"), CODE_EDIT);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(mAdapter = new BaseQuickAdapter<Serializable, BaseViewHolder>(R.layout.newactivitybuylista_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Serializable item) {
                // Registers the three child views, so the item-child listener below receives their
                // taps.
                helper.addOnClickListener(R.id.main);
                helper.addOnClickListener(R.id.tv_edit);
                helper.addOnClickListener(R.id.tv_delete);
                convertRow(helper, item);
            }
        });
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries page 1.
        emptyView.setOnClickListener(view -> getData(1));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // If the last reply held 7 rows, under 10, loading ends; a full 10 asks for page
            // indexs + 1.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                getData(indexs + 1);
            }
        }, recyclerview);
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner is closed after 300 ms whether or not the request has finished, and the
            // reload starts again at page 1.
            layout.finishRefresh(300);
            getData(1);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Serializable item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    if (NewPermission.checkAccess(getActivity(), access()[1])) {
                        // The whole row goes as the data extra, which is why rows are typed
                        // Serializable.
                        startActivityForResult(new Intent(getActivity(), addScreen()).putExtra("typeFrom", "1").putExtra("data", item), CODE_EDIT);
                    }
                    break;
                case R.id.tv_delete:
                    if (NewPermission.checkAccess(getActivity(), access()[2])) {
                        // The confirm button deletes by the row's id through idOf, and a success
                        // lands in showDeletePackageActivity.
                        DialogUtil.showNewCommonConfirm(getActivity(), "提示", "是否删除？", (View.OnClickListener) v -> delete(idOf(item)), "确定", "取消");
                    }
                    break;
                case R.id.main:
                    // typeFrom "2" opens the row's detail with no request code, so coming back
                    // does not reload.
                    startActivity(new Intent(getActivity(), addScreen()).putExtra("typeFrom", "2").putExtra("data", item));
                    break;
            }
        });
        getData(1);
    }

    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            // With kind package_activity, page 2 and filter 2, this sends act
            // package_activity_list, p 2, rollpage 10 and status 2.
            mPresenter.getPackageActivityList(AppUtils.getHashMapData(AppUtils.getRequestData("act", kind() + "_list", "p", "" + indexs,
                    "rollpage", "" + pageNumber, "status", type)));
        }
    }

    private void delete(String id) {
        if (mPresenter != null) {
            mPresenter.getDeletePackageActivity(AppUtils.getHashMapData(AppUtils.getRequestData("act", "delete_" + kind(), "id", id)));
        }
    }

    @Override
    public void showPackageActivityList(String data) {
        // An empty reply counts as zero rows; any other reply is parsed by Gson into the list type
        // that rowType gives.
        List<Serializable> dataList = TextUtils.isEmpty(data) ? new ArrayList<>() : new Gson().fromJson(data, rowType());
        nowNum = dataList.size();
        // Page 1 replaces the list, so a refresh or filter change drops the old rows; any later
        // page appends.
        if (indexs == 1) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
        // Any count other than 10 marks the end, so a short or empty page stops load-more, while
        // exactly 10 leaves it open.
        if (dataList.size() != pageNumber) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showDeletePackageActivity(String data) {
        DialogUtil.showCompleted("删除成功");
        getData(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add/edit screen reloads; a cancel keeps the list as it is.
        if (requestCode == CODE_EDIT && resultCode == Activity.RESULT_OK) {
            getData(1);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
