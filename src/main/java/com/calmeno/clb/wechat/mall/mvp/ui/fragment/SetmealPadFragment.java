/*
 * Shows the shop's set meals in a RecyclerView whose adapter holds mList by reference, so every
 * reload clears and refills that same list and then notifies the adapter. Requests go to the
 * injected presenter as maps of act, token and arguments, and the presenter answers through
 * getListDataResult and deleteDataResult. initView must run before initData, because initData
 * wires the adapter into the recyclerView found there. An EventBus subscription, registered in
 * initData and dropped in onDestroy, reloads the list after an edit made on another screen.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSetmealPadComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.SetMealAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.SetmealPadContract;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetmealPadPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.SetMealAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pad page of the set meals sold in the online mall (act gift_list): tap a row to edit it in
 * SetMealAddActivity, its other button to delete it (act delete_gift), "新增套餐" to add one. The list
 * reloads when SetMealAddActivity posts MessageEvent(4) after a save.
 */
public class SetmealPadFragment extends BaseFragment<SetmealPadPresenter> implements SetmealPadContract.View {

    RecyclerView recyclerView;
    TextView tvEmpty;
    SetMealAdapter mAdapter;
    /**
     * The adapter keeps this exact list, so change its contents rather than the field: reassigning
     * mList would leave the adapter showing the old rows.
     */
    List<SetMealEntity> mList = new ArrayList<>();
    /**
     * Kept in a field so the confirm button's listener, which runs after showNewCommonConfirm has
     * returned, can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;

    public static SetmealPadFragment newInstance() {
        return new SetmealPadFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The built component injects this fragment, which supplies the mPresenter that
        // getListData and deleteData call.
        DaggerSetmealPadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setmeal_pad, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvEmpty = view.findViewById(R.id.tv_empty);
        // Adding opens SetMealAddActivity with no extra, while a row tap passes the entity under
        // "SetMealEntity".
        view.findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(getContext(), SetMealAddActivity.class)));
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The guard stops a repeated initData from registering twice, which EventBus refuses with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new SetMealAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which matches the adapter's rows because both
                // are the same list.
                final SetMealEntity entity = mList.get(position);
                // Only layoutMain opens the editor; any other child view that reports a click is
                // taken as the delete button.
                if (view.getId() == R.id.layoutMain) {
                    Intent intent = new Intent(getContext(), SetMealAddActivity.class);
                    intent.putExtra("SetMealEntity", entity);
                    startActivity(intent);
                } else {
                    // entity is captured as final, so the confirm button deletes the row that was
                    // tapped even if the list has reloaded since.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除套餐", "删除后小程序将不再出售该套餐，是否继续？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDelet.dismiss();
                            deleteData(entity.getId());
                        }
                    }, "确定", "取消");
                }
            }
        });
        getListData();
    }

    private void getListData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "gift_list");
        map.put("token", UserManage.getInstance().getUser().token);
        // false goes in as isLoadMore, and getListDataResult does not read it: every answer
        // replaces the whole list.
        mPresenter.getListData(map, false);
    }

    private void deleteData(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "delete_gift");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("id", id);
        mPresenter.deleteData(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only id 4 reloads; other MessageEvent ids on the bus are ignored here, and
        // ThreadMode.MAIN keeps the reload on the main thread.
        if (event.getId() == 4) {
            getListData();
        }
    }

    @Override
    public void getListDataResult(List<SetMealEntity> data, boolean isLoadMore) {
        // Clear, then add: three rows in data show three rows and hide tvEmpty, while null or
        // empty data leaves the list empty and shows tvEmpty.
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteDataResult(boolean aBoolean) {
        // A false result leaves the list as it is; on success the list is fetched again rather
        // than the row being removed locally.
        if (aBoolean) {
            ToastUtils.showToast("删除成功");
            getListData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the fragment while it is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
