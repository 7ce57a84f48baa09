/*
 * Lists Cancelled entries in a paged, pull-to-refresh recycler view with swipeable rows. From a
 * row, the user can either run Cancelled on the entry or delete it, each after a confirm dialog.
 * Requests go to the presenter together with the signed-in user's token, and the answers come back
 * through renderCancelledListResult, deleteCancelledResult and CancelledResult. mPosition ties a
 * confirmed action to its answer: it is set when the user confirms and read when the result
 * arrives. A successful Cancelled returns the chosen entry to the caller and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCancelledListComponent;
import com.calmeno.clb.di.module.CancelledListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.mvp.presenter.CancelledListPresenter;
import com.calmeno.clb.mvp.ui.adapter.SwipeCancelledAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class CancelledListActivity extends BaseRRCActivity<CancelledListPresenter> implements CancelledListContract.View {

    @BindView(R.id.tv_nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text2)
    TextView mRight2;

    private SwipeCancelledAdapter adapter;
    private ArrayList<Cancelled> mData = new ArrayList<>();
    private Dialog mDialog;
    /**
     * -1 means no row has been chosen yet; deleteCancelledResult removes nothing while the value
     * is negative.
     */
    private int mPosition = -1;

    /**
     * Handles the header clicks: the back view closes the screen and nav_right_text1 opens the
     * search.
     */
    @OnClick({R.id.nav_back, R.id.nav_right_text2, R.id.nav_right_text1})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text1:
                clickSearch();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCancelledListComponent
                .builder()
                .appComponent(appComponent)
                .cancelledListModule(new CancelledListModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        mTitle.setText("解挂");
        setTitle("解挂");
        // Adds the swipe item touch listener so rows respond to swipe gestures.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new SwipeCancelledAdapter(mData);
        // The clicked child view's id picks the action, edit or delete. Each action opens a
        // confirm dialog stored in mDialog, so both of its buttons can dismiss it.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                switch (view.getId()) {
                    case R.id.edit:
                        mDialog = DialogUtil.showCommonConfirm(CancelledListActivity.this, "确定解挂吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Cancelled cancelled = (Cancelled) data;
                                LogUtils.d(cancelled.toString());
                                // The row position is saved before the request, so CancelledResult
                                // knows which entry to return.
                                mPosition = position;
                                mPresenter.Cancelled(UserManage.getInstance().getUser().getToken(), Integer.valueOf(cancelled.id));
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
                    case R.id.delete:
                        mDialog = DialogUtil.showCommonConfirm(CancelledListActivity.this, "确定删除该挂单吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Cancelled cancelled = (Cancelled) data;
                                // The position is kept so deleteCancelledResult can remove this
                                // row once the presenter reports success.
                                mPosition = position;
                                mPresenter.deleteCancelled(UserManage.getInstance().getUser().getToken(), Integer.valueOf(cancelled.id));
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
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initSearch() {

    }


    @Override
    protected void initData() {
        initView();
    }

    @Override
    protected void getData() {
        // Passes the refresh flag, the search key mKey and the current list size to the presenter;
        // the list itself is only cleared in updateData, when the refreshed results arrive.
        mPresenter.getCancelledList(pullToRefresh,
                UserManage.getInstance().getUser().getToken(), mKey,
                mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderCancelledListResult(ArrayList<Cancelled> datas) {
        updateData(datas);
    }

    public void updateData(ArrayList<Cancelled> datas) {
        // On a refresh, the old rows are dropped before the new ones are added, and NullTime, the
        // count of empty replies, restarts at 0.
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
            adapter.notifyDataSetChanged();
        } else NullTime++;

        // refreshView runs whether or not any rows were added.
        refreshView();
    }

    @Override
    public void deleteCancelledResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            // Removes only the row remembered at confirmation and animates just that removal; on
            // failure, the list stays as it is and the error message is shown.
            if (mPosition >= 0) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        } else {
            UiUtils.alertShowError(this, msg);
        }
    }


    @Override
    public void CancelledResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            // Hands back the entry at the position remembered when the dialog was confirmed.
            finishResultOK(mData.get(mPosition));
        } else {
            UiUtils.alertShowError(this, msg);
        }
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Rows are separated by a 10 dp divider, converted to pixels for this screen, in
        // divide_gray_color.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        // A one-column grid lays the rows out as a single vertical column.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    private void finishResultOK(Cancelled cancelled) {
        Intent i = new Intent();
        if (cancelled != null) {
            i.putExtra("cancelled", cancelled);
        }
        // RESULT_OK is set even when the entry is null; in that case the intent carries no
        // "cancelled" extra, so the caller must check for it.
        setResult(RESULT_OK, i);
        this.finish();
    }
}
