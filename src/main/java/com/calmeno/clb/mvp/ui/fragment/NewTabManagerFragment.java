/*
 * Shows a searchable list of manager accounts fetched through the presenter, and lets the user
 * add, view, edit, reset or delete entries through other activities. Loading is lazy: init is
 * called from both initData and setUserVisibleHint, and it does its work only once, when the views
 * are bound and the fragment is visible. That first pass fetches the list and attaches all click,
 * refresh and text listeners. The presenter answers through showManagerListData and
 * showDeleteManagerState. A child activity that returns RESULT_OK for CODE_ADD triggers a refetch.
 * Search typing is debounced through a shared Handler and the mill timestamp.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabManagerComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabAddManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabManageResetActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTabManagerFragment extends BaseFragment<NewTabManagerPresenter> implements NewTabManagerContract.View {


    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tvadd)
    TextView tvadd;

    @BindView(R.id.tv_manage)
    TextView tvManage;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @BindView(R.id.tv_reset)
    TextView tvReset;
    /**
     * Every child activity is started with this one request code, so onActivityResult refetches
     * the list after any of them succeeds.
     */
    private final int CODE_ADD = 2;
    /**
     * These three flags are checked together in init; the work runs only once isPrepared and
     * isVisibleToUser are true while this flag is still true.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    public static NewTabManagerFragment newInstance() {
        NewTabManagerFragment fragment = new NewTabManagerFragment();
        return fragment;
    }
    private boolean isPrepared = false;

    @Override
    public void onResume() {
        super.onResume();
        // The access check runs on every resume, so a permission change takes effect when the user
        // returns. When access is denied, the overlay gets an empty click listener, which makes it
        // consume taps instead of passing them to the list beneath.
        if (!NewPermission.checkAccess2(getActivity(), "180")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Supplies mPresenter; until injection runs, getData does nothing because of its null
        // check.
        DaggerNewTabManagerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_manager, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before initData binds the views. In that case isPrepared is still
        // false and init returns without touching them.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        init();
    }

    /**
     * Trace: setUserVisibleHint(true) arrives first, so isPrepared is false and nothing happens.
     * initData then sets isPrepared and the body runs. Any later call returns because isFirstEnter
     * is now false.
     */
    public void init() {
        if (isPrepared && isVisibleToUser && isFirstEnter) {
            // The flag is cleared before the listeners are attached, so a re-entrant call cannot
            // attach them a second time.
            isFirstEnter = false;
            getData();
            tvadd.setOnClickListener(V -> {
                Intent itt = new Intent(getContext(), NewTabAddManagerActivity.class);
                itt.putExtra("type", "0");
                startActivityForResult(itt, CODE_ADD);
            });
            tvManage.setOnClickListener(V -> {
                startActivityForResult(new Intent(getContext(), NewTabGroupManagerActivity.class), CODE_ADD);
            });
            AppUtils.setOnRepetitionView(tvReset, 0, new AppUtils.Repetition() {
                @Override
                public void OnRepetitionView() {
                Intent intent = new Intent(getContext(), NewTabManageResetActivity.class);
                startActivityForResult(intent, CODE_ADD);
                }
            });
            // isFirstEnter was set false just above, so this block runs on every pass through
            // init.
            if (!isFirstEnter){ isFirstEnter =false;
                refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // The header is finished after 300 ms, independent of when the request
                        // answers.
                        refreshLayout.finishRefresh(300);
                        getData();
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {

                    }
                });
                // autoRefresh drives onRefresh, so the first entry requests the list again after
                // the direct getData call above.
                refreshLayout.autoRefresh();

            }
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit stamps mill and posts a check. Example: edits at t=0 and t=300
                    // post checks for 500 and 800. At 500 the gap is 200, so it is skipped. At 800
                    // the gap is 500, so the list is fetched once.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);

                }
            });
        }
    }

    /**
     * Time of the most recent search edit, read by Splashhandler to find out whether newer typing
     * happened.
     */
    long mill;
    /** Quiet time after the last edit before the search runs. */
    long delayMillis = 500;
    //标准用法： 延迟资源调用handler
    Handler handler = new Handler();
    //标准用法： 延迟资源调用myRunnable
    NewTabManagerFragment.Splashhandler splashhandler = new NewTabManagerFragment.Splashhandler();

    //标准用法： 实现Runnable回调
    private class Splashhandler implements Runnable {
        public void run() {
            // Only the check posted by the latest edit sees a gap of at least delayMillis; earlier
            // posts fall through without a request.
            if ((System.currentTimeMillis() - mill) >= delayMillis) {
                getData();
            }
        }
    }

    /**
     * Always asks for page 1 with up to 100 rows. The keyword is sent only when the search box is
     * non-empty, so clearing the box lists everything again.
     */
    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> body = new HashMap<>();
            body.put("act", "manager_list");
            body.put("p", "1");
            body.put("rollpage", "100");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                body.put("keyword", keyword);
            }

            mPresenter.getManagerList(AppUtils.getHashMapData(body));
        }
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
        // A null message throws here instead of reaching the snackbar.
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

    }

    @Override
    public void showManagerListData(String data) {
        ArrayList<NewManagerLis> lis;
        // Empty or null data produces an empty list. The adapter is still replaced, so old rows
        // disappear.
        if (TextUtils.isEmpty(data)) {
            lis = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            lis = gson.fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        // Each response installs a new single-column layout manager and adapter instead of
        // updating the existing ones.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(new ManagerAdapter(lis));
    }

    @Override
    public void showDeleteManagerState(Boolean isSuccess) {
        // Only a successful delete confirms and refetches; a failed one shows nothing here.
        if (isSuccess) {
            DialogUtil.showCompleted("删除成功");
            getData();
        }
    }

    /**
     * Binds one manageradapter_item row for each NewManagerLis and wires that row's detail, edit
     * and delete actions.
     */
    class ManagerAdapter extends BaseQuickAdapter<NewManagerLis, BaseViewHolder> {

        public ManagerAdapter(List<NewManagerLis> data) {
            super(R.layout.manageradapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewManagerLis item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_juese = helper.getView(R.id.tv_juese);

            TextView phone = helper.getView(R.id.tv_phone);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_state = helper.getView(R.id.tv_state);

            TextView tvdetail = helper.getView(R.id.tv_detail);
            TextView tvedit = helper.getView(R.id.tv_edit);
            TextView tvdelet = helper.getView(R.id.tv_delete);

            tv_name.setText(item.getTruename());
            tv_juese.setText("" + item.getRole_name());
            phone.setText(item.getPhone());
            // last_time must be a numeric string, because parseLong throws on anything else.
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getLast_time())));
            // is_lock values 0, 1 and 2 map to normal, locked and departed. Any other value sets
            // no text, so a recycled row keeps its previous label.
            if (item.getIs_lock().equals("0")) {
                tv_state.setText("正常");
            }
            if (item.getIs_lock().equals("1")) {
                tv_state.setText("已锁定");
            }
            if (item.getIs_lock().equals("2")) {
                tv_state.setText("离职");
            }
            // Detail, edit and add all open NewTabAddManagerActivity, told apart by the type extra
            // "2", "1" or "0". Detail and edit also pass the row item.
            tvdetail.setOnClickListener(v -> {
                Intent itt = new Intent(getContext(), NewTabAddManagerActivity.class);
                itt.putExtra("type", "2");
                itt.putExtra("data", item);
                startActivityForResult(itt, CODE_ADD);
            });
            tvedit.setOnClickListener(v -> {
                // An account flagged isoriginaladmin "1" can be edited or deleted only by a
                // signed-in user whose own flag is "1". Anyone else gets a failure dialog and no
                // request.
                if (TextUtils.equals(item.getIsoriginaladmin(), "1") && !TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                    DialogUtil.showFail("您不是创始人，无权限更改创始人账号信息");
                    return;
                }
                Intent itt = new Intent(getContext(), NewTabAddManagerActivity.class);
                itt.putExtra("data", item);
                itt.putExtra("type", "1");
                startActivityForResult(itt, CODE_ADD);
            });
            tvdelet.setOnClickListener(v -> {
                if (TextUtils.equals(item.getIsoriginaladmin(), "1") && !TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                    DialogUtil.showFail("您不是创始人，无权限更改创始人账号信息");
                    return;
                }
                // The dialog is kept in an adapter field so its confirm callback can dismiss it.
                // Each delete tap overwrites that field with a new dialog.
                dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除店员", "是否删除该店员？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete request resends the row's stored fields along with its id.
                        HashMap<String, String> body1 = new HashMap<>();
                        body1.put("act", "manager_delete");
                        body1.put("truename", item.getTruename());
                        body1.put("password", item.getPassword());
                        body1.put("phone", item.getPhone());
                        body1.put("realname_status", item.getRealname_status());
                        body1.put("realname_image1", item.getRealname_image1());
                        body1.put("realname_image2", item.getRealname_image2());
                        body1.put("realname_image3", item.getRealname_image3());
                        body1.put("role_id", item.getRole_id());
                        body1.put("id", item.getId());
                        mPresenter.deleteManager(AppUtils.getHashMapData(body1));
                        dialogDelet.dismiss();
                    }
                }, "确定", "取消");

            });


        }

        Dialog dialogDelet;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Results with other codes, or that were cancelled, leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_ADD) {
            getData();
        }
    }


}
