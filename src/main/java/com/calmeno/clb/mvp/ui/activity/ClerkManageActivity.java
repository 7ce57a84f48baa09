/*
 * Lists the current shop's clerks and lets the user add, edit or delete them or open the level
 * screen, each gated by an access check against the user's auth list. Loads go through the
 * presenter, which calls back renderClerkListResult and deleteClerkResult; updateData then
 * rebuilds or extends mData, the list the adapter shows. A screen opened for a result triggers a
 * refreshing reload when it returns OK, and the add/edit screen can hand back a shop id that is
 * used for the next load only. A pending delete is remembered by its row position in mPosition
 * between the confirm tap and the presenter's reply.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerClerkManageComponent;
import com.calmeno.clb.di.module.ClerkManageModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ClerkManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ClerkAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class ClerkManageActivity extends BaseRRCActivity<ClerkManagePresenter> implements ClerkManageContract.View {


    private Tree mTree;
    private ClerkAdapter adapter;
    /**
     * Request codes for startActivityForResult; add and edit both use REQUEST_CODE, so their
     * results are handled the same way in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_POINTS = 2;
    private static final int REQUEST_CODE_PERMISSION = 3;
    private static final int REQUEST_CODE_LEVEL = 4;

    @BindView(R.id.nav_right_text1)
    TextView tvRight1;

    @BindView(R.id.nav_right_text2)
    TextView tvRight2;

    @BindView(R.id.nav_title)
    TextView mTitle;

    private Dialog mDialog;


    /**
     * Shared handler for the three nav views; when an access check fails the method returns at
     * once, so no screen is started.
     */
    @OnClick({R.id.nav_back, R.id.nav_right_text1, R.id.nav_right_text2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_right_text1:
                if (!Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "85")) {
                    return;
                }
                startActivityForResult(new Intent(this, ClerkLevelActivity.class), REQUEST_CODE_LEVEL);
                break;
            case R.id.nav_right_text2:
                if (!Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "84")) {
                    return;
                }
                startActivityForResult(new Intent(this, ClerkAddActivity.class), REQUEST_CODE);
                break;
            case R.id.nav_back:
                killMyself();
                break;
        }

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this activity as the contract's view, then
        // injects it, which sets mPresenter.
        DaggerClerkManageComponent
                .builder()
                .appComponent(appComponent)
                .clerkManageModule(new ClerkManageModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initSearch() {


    }

    @Override
    protected void initData() {
        mTree = UserManage.getInstance().getAuthList();
        initView();
    }

    @Override
    protected void getData() {

        // With no shop id handed back from the add/edit screen, the logged-in user's shop is
        // loaded.
        if (TextUtils.isEmpty(shopid)) {
            shopid = UserManage.getInstance().getUser().shopid;
        }
        Log.e("print", "getData: ====>" + UserManage.getInstance().getUser().shopid);
        // The current item count is passed to the presenter along with the refresh flag; on a
        // refresh, updateData clears the list when the results arrive.
        mPresenter.getClerkList(pullToRefresh, UserManage.getInstance().getUser().getToken(), shopid, mData.size());
        // Clearing the field means a handed-back shop id applies to this one load; later loads
        // fall back to the user's shop.
        shopid = "";
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // One-column grid with a 10 dp divider between rows.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }


    /**
     * The adapter is built on this same list object, so every change to it must be followed by an
     * adapter notify call.
     */
    private ArrayList<Clerk> mData = new ArrayList<>();

    private void initView() {
        mTitle.setText("店员管理");
        setTitle("店员管理");
        tvRight1.setText("级别");
        tvRight1.setVisibility(View.VISIBLE);
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        layoutKey.setVisibility(View.GONE);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setBackgroundColor(Color.parseColor("#f2f2f2"));

        adapter = new ClerkAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Row clicks are told apart by the id of the tapped child view; any other id does
                // nothing.
                switch (view.getId()) {
                    case R.id.delete:
                        if (!Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "83")) {
                            return;
                        }
                        // The dialog is kept in mDialog so that both button listeners can dismiss
                        // it.
                        mDialog = DialogUtil.showCommonConfirm(ClerkManageActivity.this, "确定删除该店员？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Clerk clerk = (Clerk) data;
                                // The row position is saved before the request so that
                                // deleteClerkResult knows which entry to remove once the presenter
                                // replies.
                                mPosition = position;
                                mPresenter.deleteClerk(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerk.id));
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
                        if (!Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "82")) {
                            return;
                        }
                        // Editing reuses the add screen with the clerk passed under "clerk", and
                        // with REQUEST_CODE so that its result reloads the list the same way an
                        // add does.
                        Intent intent = new Intent(ClerkManageActivity.this, ClerkAddActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("clerk", (Clerk) data);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    String shopid = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each OK result sets pullToRefresh so that the reload replaces the list instead of
        // appending to it; other results leave the list as it is.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The returned shop id is kept for the very next getData call, which uses
                        // it and then clears it.
                        shopid = data.getStringExtra("shopid");
                        Log.e("print", "onActivityResult: " + shopid);
                    }

                    pullToRefresh = true;
                    getData();
                }
                break;
            case REQUEST_CODE_POINTS:
                if (resultCode == Activity.RESULT_OK) {
                    pullToRefresh = true;
                    getData();
                }
                break;
            case REQUEST_CODE_PERMISSION:
                if (resultCode == Activity.RESULT_OK) {
                    pullToRefresh = true;
                    getData();
                }
                break;
        }
    }

    /**
     * 店员列表
     *
     * @param clerks
     */
    @Override
    public void renderClerkListResult(ArrayList<Clerk> clerks) {
        updateData(clerks);
    }

    /**
     * On a refresh, the list and NullTime are reset first; a non-empty page is then appended,
     * while a null or empty page increments NullTime instead. For example, a refresh that returns
     * no clerks leaves an empty list with NullTime at 1, and a following empty page raises it to
     * 2. refreshView runs in every case.
     */
    public void updateData(ArrayList<Clerk> data) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    private int mPosition = -1;

    @Override
    public void deleteClerkResult(boolean success, String message) {
        if (success) {
            // mPosition is -1 until the first delete is confirmed, so an earlier reply removes
            // nothing; a failed delete also leaves the list unchanged.
            if (mPosition >= 0) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }

        }
    }
}
