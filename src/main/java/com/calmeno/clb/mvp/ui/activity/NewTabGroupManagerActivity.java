/*
 * Shows a searchable, paged list of manager groups fetched through the presenter, and lets the
 * user add, rename or delete a group or open its permission or points settings. initData wires the
 * search box and calls initRecyclerView, which sets up pull-to-refresh, the adapter, paging and
 * row actions. Every list request goes through getData, which records the requested page in
 * indexs, and the presenter answers in showManagerGroupList, which uses that page to either
 * replace or append rows. Add, edit and delete all call the presenter's deleteManagerGroup with a
 * different act value, and the shared editType field tells showdeleteManagerGroup which completion
 * message to show before reloading page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabGroupManagerComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.NewManagerGroup;
import com.calmeno.clb.mvp.presenter.NewTabGroupManagerPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTabGroupManagerActivity extends BaseActivity<NewTabGroupManagerPresenter> implements NewTabGroupManagerContract.View {


    /**
     * Request code for the points-settings screen; onActivityResult matches it so that only that
     * screen's OK result triggers a refresh.
     */
    private final int CODE_SET = 2;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Lets initRecyclerView attach the refresh listener and fire the first autoRefresh only once.
     */
    private boolean isFirstEnter = true;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number of the latest request, starting at 1; showManagerGroupList reads it to decide
     * between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to tell
     * whether more pages can exist.
     */
    private int nowNum = 0;
    /**
     * Rows asked for per page, sent as rollpage and used as the "full page" size.
     */
    private int pageNumber = 100;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Holds whichever confirm or edit dialog is open so its own click handler can dismiss it; each
     * new dialog overwrites it.
     */
    Dialog dialogDelet;
    /**
     * Set just before a mutation request; showdeleteManagerGroup compares it with the three
     * constants below. While it is still empty, a success result shows nothing and reloads
     * nothing.
     */
    String editType = "";
    final String DELETE_MANAGER_GROUP = "delete_manager_group";
    final String EDIT_MANAGER_GROUP = "edit_manager_group";
    final String ADD_MANAGER_GROUP = "add_manager_group";
    /**
     * Created in initRecyclerView and null before that, which showManagerGroupList checks before
     * touching it.
     */
    NewManagerGroupAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects the
        // presenter into mPresenter.
        DaggerNewTabGroupManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed back to the base activity for inflation.
        return R.layout.activity_new_tab_group_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Pans the window instead of resizing it when the soft keyboard opens, so the list layout
        // keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("职位管理");
        editCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the box, restarts the search at page 1; getData
                // reads the box's current text as the keyword.
                getData(1);
            }
        });
        initRecyclerView();

    }


    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Looks the refresh layout up again directly, so it is set even if the bound field is
            // not.
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Collapses the header after 300 ms whatever the reply time; the page-1 reload
                    // runs independently of the animation.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }


                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }


            });
            // autoRefresh plays the header and invokes onRefresh, which makes the screen's first
            // page-1 request.
            refreshLayout.autoRefresh();
        }
        // The adapter starts with an empty list and is filled only by showManagerGroupList.
        ArrayList<NewManagerGroup> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewManagerGroupAdapter(list));
        // The empty view is inflated without a parent and shown by the adapter while it holds no
        // rows; tapping it retries page 1.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);

        });
        mAdapter.setEmptyView(emptyView);
        // A page shorter than pageNumber means there is nothing more to load
        mAdapter.setOnLoadMoreListener(() -> {

            // Example: with pageNumber 100, a last page of 37 rows leaves nowNum 37, so the footer
            // is hidden; a full page of 100 moves indexs to 2 and requests it.
            if (nowNum < pageNumber) mAdapter.loadMoreEnd(true);
            else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posts the request to the view's queue instead of calling it inside the load-more
                // callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);

                }, 0);
            }
        }, recyclerview);
        // Only the child ids registered in convert reach here; taps on R.id.main fall through to
        // default and do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewManagerGroup item = (NewManagerGroup) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除职位", "是否删除该职位？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Records the row and marks the pending action as a delete before
                            // dismissing, so the success callback knows what finished.
                            if (mPresenter != null) {
                                positon = position;
                                editType = DELETE_MANAGER_GROUP;
                                dialogDelet.dismiss();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("act", "delete_manager_group");
                                // The group's id identifies which group the server removes.
                                map.put("manager_id", item.getGroupid());
                                mPresenter.deleteManagerGroup(AppUtils.getHashMapData(map));
                            }
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    dialogDelet = DialogUtil.showNewCommonEditDialog(this, "编辑职位", "请输入职位名称", item.getName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback's view is cast to the edit field, so the dialog helper
                            // must pass its input as v; the typed text is the new name.
                            String s = ((NewClearEditText) v).getText().toString();
                            // An empty name keeps the dialog open and shows an error instead of
                            // sending a request.
                            if (TextUtils.isEmpty(s)) {
                                DialogUtil.showFail("请输入职位名称");
                                return;
                            }
                            if (mPresenter != null) {
                                editType = EDIT_MANAGER_GROUP;
                                dialogDelet.dismiss();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("act", "modify_manager_group");
                                map.put("name", s);
                                map.put("manager_id", item.getGroupid());
                                // Renames use the same presenter call as deletes; only the act
                                // value and the added name differ.
                                mPresenter.deleteManagerGroup(AppUtils.getHashMapData(map));
                            }
                        }
                    }, "确定", "取消","2");
                    break;
                case R.id.item_permissions_set:
                    //权限设置
                    if (!NewPermission.checkAccess(this, "181")) return;
                    Intent intent = new Intent(NewTabGroupManagerActivity.this, NewPermissionsActivity.class);
                    Bundle bundle = new Bundle();
                    // Only groupid is filled in the ClerkLevel passed to the permissions screen.
                    ClerkLevel clerkLevel = new ClerkLevel();
                    clerkLevel.groupid = item.getGroupid();
                    bundle.putSerializable("group", clerkLevel);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.item_points_set:
                    //积分设置
                    if (!NewPermission.checkAccess(this, "182")) return;
                    intent = new Intent(NewTabGroupManagerActivity.this, NewPointSettingActivity.class);
                    intent.putExtra("data", item);
                    // Started for a result so an OK reply from the points screen reloads the list.
                    startActivityForResult(intent, CODE_SET);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Stores p in indexs so the reply handler knows which page arrived, adds the search text as
     * keyword only when it is non-empty, and sends pageNumber as rollpage. Nothing is sent while
     * the presenter is not injected.
     */
    private void getData(int p) {
        indexs = p;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_group_list");
            map.put("p", indexs + "");
            String searchString = editCode.getText().toString();
            if (!TextUtils.isEmpty(searchString)) map.put("keyword", searchString);
            map.put("rollpage", pageNumber + "");
            map.put("type", "1");
            mPresenter.getManagerGroupList(AppUtils.getHashMapData(map));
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
        // Throws on a null message instead of showing a blank snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to the views of the inflated
        // layout.
        ButterKnife.bind(this);
    }

    /**
     * The back arrow finishes the screen; the add button opens an empty edit dialog whose confirm
     * creates a group.
     */
    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                dialogDelet = DialogUtil.showNewCommonEditDialog(this, "新增职位", "请输入职位名称", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = ((NewClearEditText) v).getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            DialogUtil.showFail("请输入职位名称");
                            return;
                        }
                        if (mPresenter != null) {
                            editType = ADD_MANAGER_GROUP;
                            dialogDelet.dismiss();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "add_manager_group");
                            map.put("name", s);
                            // Creating uses the same presenter call with act add_manager_group and
                            // no manager_id.
                            mPresenter.deleteManagerGroup(AppUtils.getHashMapData(map));
                        }
                    }
                }, "确定", "取消","2");
                //点击新增
                break;
        }
    }

    /**
     * Receives the result of any add, edit or delete; false does nothing. On success editType
     * picks the message, then page 1 reloads, which also resets paging.
     */
    @Override
    public void showdeleteManagerGroup(Boolean b) {
        if (b) {
            if (editType.equals(DELETE_MANAGER_GROUP)) {
                // positon is set only by the row delete dialog; when it is -1 the list just
                // reloads silently, otherwise a completion message is shown and positon goes back
                // to -1.
                if (positon != -1) {
                    DialogUtil.showCompleted("删除完成");
                    getData(1);
                    positon = -1;
                } else getData(1);
            }
            if (editType.equals(EDIT_MANAGER_GROUP)) {
                DialogUtil.showCompleted("编辑完成");
                getData(1);
            }
            if (editType.equals(ADD_MANAGER_GROUP)) {
                DialogUtil.showCompleted("新增完成");
                getData(1);
            }
        }
    }

    @Override
    public void showManagerGroupList(String json) {
        // Ignores replies that arrive before initRecyclerView has built the adapter.
        if (mAdapter == null) return;
        ArrayList<NewManagerGroup> list;
        // A null or empty reply is treated as an empty page.
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员角色" + json);
            Type listType = new TypeToken<ArrayList<NewManagerGroup>>() {
            }.getType();
            // Gson parses the JSON array into group entities using the captured generic list type.
            list = new Gson().fromJson(json, listType);

        }

        // Saved for the load-more listener's full-page check.
        nowNum = list.size();
        // Page 1 replaces all rows; later pages are appended.
        if (indexs == 1) {

            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Example: 100 rows on page 1 leave load-more open; 40 rows end it and hide the
                // footer.
                if (list.size() != pageNumber) mAdapter.loadMoreEnd(true);
                else mAdapter.loadMoreComplete();
            } else {
                // An empty first page ends loading and clears the rows, so the adapter shows the
                // empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }

        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                // Appends the page after marking the load finished; a short page then also ends
                // load-more.
                mAdapter.addData(list);
                if (list.size() != pageNumber) mAdapter.loadMoreEnd(true);//true is gone footer view
            } else {
                // An empty later page means the previous page was the last.
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh runs onRefresh, which reloads page 1 with the current search text.
        if (requestCode == CODE_SET && resultCode == RESULT_OK) {
            if (refreshLayout != null) refreshLayout.autoRefresh();
        }
    }

    /**
     * -1 means no delete is waiting for its result.
     */
    int positon = -1;

    /**
     * Binds each group to the newmanagergroupadapter_item layout, showing its member count and
     * name.
     */
    private class NewManagerGroupAdapter extends BaseQuickAdapter<NewManagerGroup, BaseViewHolder> {

        public NewManagerGroupAdapter(List<NewManagerGroup> data) {
            super(R.layout.newmanagergroupadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewManagerGroup item) {
            // Registering these ids routes their taps to the activity's item-child click listener
            // with the row position.
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.item_permissions_set);
            helper.addOnClickListener(R.id.item_points_set);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvGroupidName = helper.getView(R.id.tv_groupid_name);
            // The member count is shown followed by a unit suffix.
            tvNumber.setText(item.getNumbers() + "人");
            tvGroupidName.setText(item.getName());

        }

    }
}
