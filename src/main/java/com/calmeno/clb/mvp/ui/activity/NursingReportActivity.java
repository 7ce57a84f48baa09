/*
 * Shows a paged, searchable list of nursing reports filtered by a start and end date, and lets the
 * user open, edit, delete or add a report. Pull-to-refresh, the search box, the date pickers and
 * some returns from other screens call refreshData, which asks the presenter for page 1. Load-more
 * calls loadData for the next page, capped by the page_info taken from the last refresh. The
 * presenter answers through onRefreshSuccess, onLoadSuccess and onDelWashSuccess, which update the
 * nursingReportList the adapter displays. When the Rs intent extra is true, delete, edit, add and
 * the nav_right action first pass a NewPermission check.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNursingReportComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NursingReportList;
import com.calmeno.clb.mvp.presenter.NursingReportPresenter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>描述：洗护报告列表</p>
 */
public class NursingReportActivity extends BaseActivity<NursingReportPresenter> implements NursingReportContract.View {
    /**
     * Rows requested per page, sent as the rollpage parameter.
     */
    private static final int pageSize = 20;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clearSerach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; a refresh replaces its contents in place so the
     * adapter keeps the same list object.
     */
    private List<NursingReportList> nursingReportList;
    private BaseQuickAdapter adapter;
    /**
     * Last page number requested: 1 after a refresh, raised by each load-more.
     */
    private int page;
    /**
     * Row to remove once the presenter reports a successful delete.
     */
    private int mPosition;
    private static final int NR_REQUESTCODE = 111;
    /**
     * Paging totals copied from the first item of the latest non-empty refresh; while null,
     * load-more requests are never capped.
     */
    private ReceiveData.PageInfo page_info;
    private Dialog dialogDelet;
    /**
     * Read from the Rs extra; when true, several actions require a permission check first.
     */
    private boolean rs;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerNursingReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nursing_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        rs = getIntent().getBooleanExtra("Rs", false);

        navTitle.setText("洗护报告");
        navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(R.mipmap.icon_play)), null);
        navTitle.setCompoundDrawablePadding(10);
        // Tapping the title opens the guide video screen with the type extra.
        navTitle.setOnClickListener(view -> startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "洗护报告")));
        // May show a one-time guide overlay; see isGuide.
        isGuide();
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("项目检查");
        initV();
    }

    private void initV() {

        // The default filter window ends on the current date and starts at the date
        // TimeUtils.getOffsetData(-30) returns.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-30));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        nursingReportList = new ArrayList<>();

        adapter = new BaseQuickAdapter<NursingReportList, BaseViewHolder>(R.layout.activity_nursing_report_item1, nursingReportList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, NursingReportList item) {
                // position is fixed when the row is bound, and the click handlers below use it to
                // index nursingReportList.
                final int position = baseViewHolder.getLayoutPosition();
                LogUtils.debugInfo("11");
                TextView sex = baseViewHolder.getView(R.id.tv_sex);
                Constants.setSexName(item.getPet_breed(), item.getPet_sex(), sex);
                sex.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.pet_nameTv, item.getPet_name());
                baseViewHolder.setText(R.id.manager_name_and_timeTv, item.getInputtime() + " | " + item.getManager_name());
                baseViewHolder.setText(R.id.userInfoTv, "宠物主人:" + item.getM_name() + "(" + item.getM_phone() + ")");
                String image = item.getPet_thumb();
                CircleImageView mImage = baseViewHolder.getView(R.id.iv);
                // An empty thumb loads the local pet icon. Otherwise the path goes through
                // ImageUrl.getImageUrs, with the same icon as placeholder and error image.
                if (TextUtils.isEmpty(image)) {
                    Glide.with(mContext)
                            .load(R.mipmap.pet_icon)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.pet_icon)
                                    .error(R.mipmap.pet_icon)
                            ).into(mImage);
                } else {
                    Glide.with(mContext)
                            .load(ImageUrl.getImageUrs(image))
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.pet_icon)
                                    .error(R.mipmap.pet_icon)
                            ).into(mImage);
                }

                baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogDelet = DialogUtil.showNewCommonConfirm(NursingReportActivity.this, "删除报告", "是否删除该报告？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With rs set, the request is sent and the dialog closed only if
                                // the permission check passes; without rs, both happen directly.
                                if (rs) {
                                    if (NewPermission.checkAccess2(getApplication(), "17")) {
                                        String order_id = nursingReportList.get(position).getId();

                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("act", "delWash");
                                        map.put("id", order_id);
                                        mPresenter.delWash(map);
                                        // Recorded for onDelWashSuccess, which removes this row
                                        // once the presenter reports success.
                                        mPosition = position;
                                        dialogDelet.dismiss();
                                    }
                                } else {
                                    String order_id = nursingReportList.get(position).getId();

                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("act", "delWash");
                                    map.put("id", order_id);
                                    mPresenter.delWash(map);
                                    mPosition = position;
                                    dialogDelet.dismiss();
                                }
                            }
                        }, "确定", "取消");
                    }
                });
                // Opens the report editor in edit mode for this row's id.
                baseViewHolder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //编辑
                        String order_id = nursingReportList.get(position).getId();
                        if (rs) {
                            if (NewPermission.checkAccess2(getApplication(), "16")) {
                                startActivity(new Intent(NursingReportActivity.this, NrAddReportActivity.class).putExtra("id", order_id).putExtra("isEdit", true));
                            }
                        } else {
                            startActivity(new Intent(NursingReportActivity.this, NrAddReportActivity.class).putExtra("id", order_id).putExtra("isEdit", true));
                        }
                    }
                });
                // Tapping the row opens the details screen, with no permission check.
                baseViewHolder.getView(R.id.main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String order_id = nursingReportList.get(position).getId();
                        startActivity(new Intent(NursingReportActivity.this, NrReportDetailsActivity.class).putExtra("id", order_id));

                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
        // The listener is set before autoRefresh so that the triggered refresh reaches
        // refreshData.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Starts the first load through the onRefresh callback.
        refreshLayout.autoRefresh();
        // Empty view shown while the list has no rows; tapping it refreshes again.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View ll_empty = view.findViewById(R.id.layout_empty);
        ll_empty.setVisibility(View.VISIBLE);
        view.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
        });
        adapter.setEmptyView(view);

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads from page 1 with the new key, so typing sends one request per
                // change.
                refreshData();
            }
        });

    }

    private void refreshData() {
        // Setting page to 0 and then adding 1 leaves it at 1, so a refresh always requests the
        // first page.
        page = 0;
        page += 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "washList");
        // Each request sends the search key and the two date strings exactly as the fields show
        // them.
        map.put("key", clearSerach.getText().toString());
        map.put("start_time", tvStartTime.getText().toString());
        map.put("end_time", tvEndTime.getText().toString());
        map.put("p", page + "");
        map.put("rollpage", pageSize + "");
        mPresenter.refreshData(map);
    }

    private void loadData() {
        // Worked case: with 3 total pages and page 3 already loaded, page becomes 4, which exceeds
        // 3. The footer then shows no more data, and page returns to 3 for the next attempt.
        page += 1;
        if (page_info != null) {
            int totaPage = page_info.getTotalPages();
            if (page > totaPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                page -= 1;
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "washList");
        map.put("key", clearSerach.getText().toString());
        map.put("start_time", tvStartTime.getText().toString());
        map.put("end_time", tvEndTime.getText().toString());
        map.put("p", page + "");
        map.put("rollpage", pageSize + "");
        mPresenter.loadData(map);

    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.nav_back, R.id.btn_add_bills, R.id.nav_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.btn_add_bills:
                if (rs) {
                    // The add and item-check screens start for a result with NR_REQUESTCODE so
                    // that onActivityResult can reload the list.
                    if (NewPermission.checkAccess(this, "14")) {
                        //新增
                        startActivityForResult(new Intent(this, NrAddReportActivity.class), NR_REQUESTCODE);
                    }
                } else {
                    startActivityForResult(new Intent(this, NrAddReportActivity.class), NR_REQUESTCODE);
                }
                break;
            case R.id.nav_right:
                // 检查项目管理
                if (rs) {
                    if (NewPermission.checkAccess(getApplication(), "15")) {
                        startActivityForResult(new Intent(this, NewInspectItemActivity.class), NR_REQUESTCODE);
                    }
                } else {
                    startActivityForResult(new Intent(this, NewInspectItemActivity.class), NR_REQUESTCODE);
                }
                break;
            case R.id.tv_start_time:
                //开始时间
                TimeUtils.showNewTime(NursingReportActivity.this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                //截止时间
                TimeUtils.showNewTime(NursingReportActivity.this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data reloads the list, whatever the request code. Without data,
        // only an OK result for NR_REQUESTCODE does.
        if (data != null) {
            refreshData();
        } else {
            if (requestCode == NR_REQUESTCODE && resultCode == RESULT_OK) {
                refreshData();
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before it reaches the snackbar.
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
    public void onLoadSuccess(List<NursingReportList> nursingReportLists) {
        // Appends the next page after the rows already shown.
        refreshLayout.finishLoadMore();
        adapter.addData(nursingReportLists);
    }

    @Override
    public void onRefreshSuccess(List<NursingReportList> nursingReportLists) {
        refreshLayout.finishRefresh();
        if (nursingReportLists != null && nursingReportLists.size() > 0) {
            // page_info changes only on a non-empty result, so an empty refresh keeps the totals
            // from an earlier one.
            page_info = nursingReportLists.get(0).page_info;
        }
        // Clearing and refilling the same list keeps the adapter bound to nursingReportList.
        nursingReportList.clear();
        nursingReportList.addAll(nursingReportLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelWashSuccess() {
        // Removes the row locally, then reloads from the first page so that later load-more
        // requests use page offsets that no longer count the deleted item.
        adapter.remove(mPosition);
        refreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }


    /**
     * Looks for the stored guide entry whose phone equals the current user's. If its xhbg flag is
     * unset, it sets and saves the flag before showing the guide, so the guide appears once per
     * user. It stops at the first match; with no stored list or no match, nothing happens.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() == null) {
            return;
        }
        ArrayList<GuideUserEntity> guideUserEntities = UserManage.getInstance().getGuideUserList();
        for (int i = 0; i < guideUserEntities.size(); i++) {
            if (!TextUtils.isEmpty(guideUserEntities.get(i).getPhone())
                    && guideUserEntities.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                if (!guideUserEntities.get(i).isXhbg()) {
                    guideUserEntities.get(i).setXhbg(true);
                    UserManage.getInstance().saveGuideUserList(guideUserEntities);
                    showGuide();
                }
                return;
            }
        }
    }

    private void showGuide() {
        // The highlight runs across from half the screen width plus 5 dp to half plus 70 dp, and
        // down from 0 to 60 dp. Example: on a 1080-pixel-wide screen where dip2px gives 15, 210
        // and 180 for 5, 70 and 60 dp, that is 555 to 750 across and 0 to 180 down.
        int xwidth = AppUtils.dip2px(this, 60);
        int ywidth = ScreenUtils.getScreenWidth(this) / 2 + AppUtils.dip2px(this, 5);
        int setx = ScreenUtils.getScreenWidth(this) / 2 + AppUtils.dip2px(this, 70);
        // alwaysShow lets the guide library display the page on every call, leaving the once-only
        // rule to isGuide; the overlay closes through the tv_kown view, not by tapping anywhere.
        NewbieGuide.with(this)
                .setLabel("guide_xhbg")
                .alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(new RectF(ywidth, 0, setx, xwidth), HighLight.Shape.CIRCLE)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown)
                )
                .show();
    }
}
