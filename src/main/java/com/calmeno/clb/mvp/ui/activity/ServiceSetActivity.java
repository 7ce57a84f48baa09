/*
 * Shows the services of one group, each with its commission, in a refreshable, pageable list from
 * the base activity. getData asks the presenter for the next batch, using the current item count
 * as the offset. The result comes back through renderServiceListResult into updateData, which
 * replaces or appends rows and then lets the base class update its refresh state. Tapping a row's
 * commission opens an edit dialog, and a non-empty value is sent to the server as a change
 * request. A successful change shows a confirmation.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerServiceSetComponent;
import com.calmeno.clb.di.module.ServiceSetModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ServiceSetPresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceSetItemAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 服务提成详细设置
 */

public class ServiceSetActivity extends BaseRRCActivity<ServiceSetPresenter> implements ServiceSetContract.View {
    @BindView(R.id.nav_title)
    TextView mTitle;
    private ServiceSetItemAdapter adapter;
    private Tree mTree;
    private ArrayList<Service> mData = new ArrayList<>();
    /**
     * onActivityResult compares against this code and reloads the list when it returns RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;
    private Dialog mDialog;
    private int mPosition = -1;
    /**
     * Read from the "groupId" intent extra, defaulting to 0. It is sent with every list request
     * and every commission change.
     */
    private int groupId = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServiceSetComponent
                .builder()
                .appComponent(appComponent)
                .serviceSetModule(new ServiceSetModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.nav_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The divider height is given as 10 dp and converted to pixels for the current screen
        // density.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Setting pullToRefresh makes updateData clear the old rows before adding the
                // reloaded ones, instead of appending to them.
                pullToRefresh = true;
                getData();
            }
        }
    }

    private void initView() {
        mTitle.setText("服务提成详细设置");
        setTitle("服务提成详细设置");
        layoutKey.setVisibility(View.GONE);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new ServiceSetItemAdapter(mData);
        // The click callback receives the bound Service as data and switches on the id of the
        // tapped child view, so only the item_tc view reacts.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                final Service product = (Service) data;
                switch (view.getId()) {
                    case R.id.item_tc:
                        // The dialog is prefilled with the service's current commission.
                        DialogUtil.showCommonEdit(ServiceSetActivity.this, "输入提成点", product.commission, new DialogUtil.listenerData() {
                            @Override
                            public void ok(String s) {
                                if (TextUtils.isEmpty(s)) {
                                    Toast.makeText(ServiceSetActivity.this, "提成点不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    ((TextView) view).setText(s);
                                    // The change is sent as "<service id>_<value>"; for example,
                                    // service 12 with input 5 sends "12_5".
                                    mPresenter.changeService(UserManage.getInstance().getUser().getToken(), groupId, product.id + "_" + s);
                                }
                            }
                        });
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // groupId must be read before initView builds the adapter, because every later request
        // uses it.
        groupId = getIntent().getIntExtra("groupId", 0);
        mTree = UserManage.getInstance().getAuthList();
        initView();
    }

    @Override
    protected void initSearch() {
    }

    @Override
    protected void getData() {
        // The offset is the number of rows already held. For example, with 20 rows loaded, the
        // next request starts at 20.
        mPresenter.getServiceList(pullToRefresh, UserManage.getInstance().getUser().getToken(), groupId, mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderServiceListResult(ArrayList<Service> list) {
        updateData(list);
    }

    @Override
    public void changeServiceResult(boolean result) {
        // A false result produces no message.
        if (result) {
            UiUtils.alertShowCommon(this, "设置成功");
        }
    }

    /**
     * On refresh, the rows are cleared and NullTime restarts at 0. A null or empty batch adds
     * nothing and increments NullTime, so two empty loads in a row leave it at 2. A non-empty
     * batch is appended. The base class's refreshView runs in every case.
     */
    public void updateData(ArrayList<Service> list) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }
}
