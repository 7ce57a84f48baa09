/*
 * Shows the clerk levels in a refreshable list and lets the user add, rename and delete a level,
 * set four per-level values, and open permission settings for each level. The Dagger-injected
 * ClerkLevelPresenter sends the list and edit requests and calls back the render and result
 * methods here. Most of those callbacks reload the list from scratch by setting pullToRefresh and
 * calling getData. A second presenter, PermissionsPresenter, is built by hand in initData and is
 * used only after a permission screen returns, to fetch the permissions tree and store it as JSON
 * through UserManage. Child screens are started for result, and their request code decides whether
 * the list and the permission tree are reloaded.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerClerkLevelComponent;
import com.calmeno.clb.di.module.ClerkLevelModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.PermissionsModel;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ClerkLevelPresenter;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ClerkLevelAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class ClerkLevelActivity extends BaseRRCActivity<ClerkLevelPresenter> implements ClerkLevelContract.View, PermissionsContract.View {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    private ArrayList<ClerkLevel> mData = new ArrayList<>();
    private ClerkLevelAdapter adapter;
    private Dialog mDialog;
    private PermissionsPresenter presenter2;
    /**
     * Adapter position of the level whose deletion was last confirmed. It stays -1 until then, and
     * deleteClerkLevelResult removes a row only when it is zero or more.
     */
    private int mPosition = -1;
    /**
     * Request code 1 starts the product and service setting screens and code 3 starts the
     * permission screens; onActivityResult dispatches on these values.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_PERMISSION = 3;
    private static final int REQUEST_CODE_POINTS = 2;

    /**
     * Handles the back view and the add button. For add, an empty name only shows a toast; any
     * other name is sent to the presenter, and addClerkLevelResult reloads the list on success.
     */
    @OnClick({R.id.back, R.id.tv_right2,})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.tv_right2:
                DialogUtil.showCommonStringEdit(this, "请输入级别名", "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String data) {
                        if (TextUtils.isEmpty(data)) {
                            Toast.makeText(ClerkLevelActivity.this, "级别名不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.addClerkLevel(UserManage.getInstance().getUser().getToken(), data);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view of ClerkLevelModule and injects it,
        // which fills mPresenter through the members injector.
        DaggerClerkLevelComponent.builder().appComponent(appComponent).clerkLevelModule(new ClerkLevelModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_level;
    }

    @Override
    protected void initData() {
        // The hand-built permissions presenter is created before the list is set up, so it already
        // exists by the time any permission screen returns.
        setupActivityComponent();
        initView();
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Adds 10 dp dividers between rows; the grid with one span lays the items out as a single
        // column.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    protected void getData() {
        // Every request sends the user's token, mKey and the count of levels already held. A
        // refresh sets pullToRefresh first, so updateData discards the old rows.
        mPresenter.getClerkLevelList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mKey, mData.size());
    }

    @Override
    protected void initSearch() {

    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    private void initView() {

        mTitle.setText("店员级别设置");
        setTitle("店员级别设置");
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        // layoutKey is hidden and initSearch does nothing, so this list offers no search.
        layoutKey.setVisibility(View.GONE);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        adapter = new ClerkLevelAdapter(mData);
        // One listener serves every clickable child of a row. The clicked view's id selects
        // delete, rename, value setting or permission setting for that row's ClerkLevel.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                ClerkLevel clerkLevel = (ClerkLevel) data;
                switch (view.getId()) {
                    case R.id.delete:
                        mDialog = DialogUtil.showCommonConfirm(ClerkLevelActivity.this, "确定删除该级别？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The position is captured only when the user confirms, and
                                // deleteClerkLevelResult reads it back when the reply arrives.
                                mPosition = position;
                                mPresenter.deleteClerkLevel(UserManage.getInstance().getUser().getToken(),
                                        Integer.valueOf(clerkLevel.groupid));
                                // mDialog is read when the button is pressed, so it refers to
                                // whichever dialog was last assigned to the field.
                                mDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        break;
                    case R.id.edit:
                        DialogUtil.showCommonStringEdit(ClerkLevelActivity.this, "请输入级别名", clerkLevel.name, new DialogUtil.listenerData() {
                            @Override
                            public void ok(String data) {
                                if (TextUtils.isEmpty(data)) {
                                    Toast.makeText(ClerkLevelActivity.this, "级别名不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    mPresenter.editClerkLevel(UserManage.getInstance().getUser().getToken(), clerkLevel.groupid
                                            , data);
                                }
                            }
                        });
                        break;
                    case R.id.item_points_set:
                        showSetDialog(clerkLevel);
                        break;
                    case R.id.item_permissions_set:
                        // A system_version of "1" picks the newer permission screen; any other
                        // value, including null, opens the older one. Both branches store the
                        // level in clerkLevel1 and use request code 3.
                        if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
                            /**
                             * 新版权限管理
                             */
                            Intent intent = new Intent(ClerkLevelActivity.this, NewPermissionsActivity.class);
                            Bundle bundle = new Bundle();
                            clerkLevel1 = clerkLevel;
                            bundle.putSerializable("group", clerkLevel1);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE_PERMISSION);
                        } else {
                            Intent intent = new Intent(ClerkLevelActivity.this, PermissionsActivity.class);
                            Bundle bundle = new Bundle();
                            clerkLevel1 = clerkLevel;
                            bundle.putSerializable("group", clerkLevel1);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE_PERMISSION);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Level whose permission screen was opened last. onActivityResult needs its groupid, so it is
     * kept across instance state.
     */
    ClerkLevel clerkLevel1;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that, if the activity is recreated while a permission screen is open, the level
        // is still known when the result arrives.
        outState.putSerializable("clerkLevel1", clerkLevel1);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // On a recreated activity this runs before onActivityResult, so the restored level is
        // ready there. getSerializable gives null if nothing was saved.
        clerkLevel1 = (ClerkLevel) savedInstanceState.getSerializable("clerkLevel1");
    }

    private void showSetDialog(ClerkLevel clerkLevel) {
        // The set dialog hands back the edited level, and ok sends its group id and four values in
        // one request. product and service open their own screens with request code 1, carrying
        // the group id.
        mDialog = DialogUtil.showSetDialog(this, clerkLevel, new DialogUtil.SetDialogListener() {
            @Override
            public void ok(ClerkLevel level) {
                mPresenter.editClerkLevelCSN(UserManage.getInstance().getUser().getToken(), level.groupid
                        , level.pro_com, level.ser_com, level.jy_com, level.living_com);
                mDialog.dismiss();
            }

            @Override
            public void product(int groupId) {
                Intent intent = new Intent(ClerkLevelActivity.this, ProductSetListActivity.class);
                intent.putExtra("groupId", groupId);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void service(int groupId) {
                Intent intent = new Intent(ClerkLevelActivity.this, ServiceSetActivity.class);
                intent.putExtra("groupId", groupId);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 reload the list only on RESULT_OK. Code 3 always refetches the permissions
        // tree for clerkLevel1, even when the screen was cancelled, and reloads the list only on
        // RESULT_OK.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    pullToRefresh = true;
                    getData();
                }
                break;
            case REQUEST_CODE_POINTS:
                if (resultCode == RESULT_OK) {
                    pullToRefresh = true;
                    getData();
                }
                break;
            case REQUEST_CODE_PERMISSION:
                // The tree is fetched for the level last sent to a permission screen, and
                // PermissionsTreeResult stores it.
                presenter2.getPermissionsTree(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel1.groupid));
                if (resultCode == RESULT_OK) {
                    pullToRefresh = true;
                    getData();
                }
                break;
        }

    }

    @Override
    public void renderClerkLevelListResult(ArrayList<ClerkLevel> arrayList) {
        updateData(arrayList);
    }

    /**
     * A refresh clears the rows and resets NullTime even when the reply is empty, and refreshView
     * runs in either case. Example: a refresh returning 3 levels leaves mData at 3 and NullTime at
     * 0; a following load that returns an empty list keeps those 3 rows and makes NullTime 1.
     */
    public void updateData(ArrayList<ClerkLevel> clerkLevels) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (clerkLevels != null && clerkLevels.size() > 0) {
            mData.addAll(clerkLevels);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    @Override
    public void deleteClerkLevelResult(boolean result, String msg) {
        if (result) {
            if (mPosition >= 0) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }

    @Override
    public void addClerkLevelResult(boolean result) {
        if (result) {
            pullToRefresh = true;
            getData();
        }
    }

    @Override
    public void editClerkLevelResult(boolean result) {
        if (result) {
            pullToRefresh = true;
            getData();
        }
    }

    @Override
    public void editClerkLevelCSNResult(boolean result) {
        if (result) {
            pullToRefresh = true;
            getData();
        }
    }

    private void setupActivityComponent() {
        // Builds the permissions presenter by hand from the application component's repository
        // manager, error handler, image loader and app manager, with this activity as its view. It
        // is built here because injection for this activity fills only mPresenter.
        presenter2 = new PermissionsPresenter(new PermissionsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void PermissionsTreeResult1(Tree tree) {
        //这个方法不做处理
    }

    @Override
    public void PermissionsTreeResult(Tree tree) {
        if (tree != null) {
            Log.e("print", "initData:========= ");
            UserManage.getInstance().saveAuth((new Gson()).toJson(tree));
        }
    }

    @Override
    public void SavePermissionsTree(Boolean bool) {
        //这个方法不做处理
    }
}
