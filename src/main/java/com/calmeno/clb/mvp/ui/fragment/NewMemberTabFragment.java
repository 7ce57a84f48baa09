/*
 * Shows a paged, searchable list of members and handles per-row delete, detail and edit actions.
 * The first load waits until init() sees four conditions together: initData has run, the tab is
 * visible, it has not loaded before, and the parent fragment is resumed. Visibility changes and a
 * sticky refresh event both call init(). Requests go from getData() through the presenter, and
 * results come back into showMemberListData(), which replaces or appends pages of pageNumber
 * items. Search typing is debounced before reloading page 1, and a successful delete, add or edit
 * reloads the list.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMemberTabPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.NewMenbersListTabAdapter;
import com.calmeno.clb.mvp.ui.event.NewMemberCenterTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMemberTabFragment extends BaseFragment<NewMemberTabPresenter> implements NewMemberTabContract.View, CancelAdapt {

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Created in initRecyclerView(); it stays null until then, which is why showMemberListData()
     * checks it first.
     */
    NewMenbersListTabAdapter mAdapter;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Holds the adapter position of the row most recently confirmed for deletion.
     */
    int positon = -1;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;

    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to decide
     * whether another page may exist.
     */
    private int nowNum = 0;
    private int indexs = 1;//当前页数
    private int pageNumber = 10;//每页显示的数量
    /**
     * Sent as the "type" request parameter and passed to the adapter; replaced by the value picked
     * from the tv_more menu.
     */
    private String type = "1";
    /**
     * Set to "1" or "0" from the name picked in the tv_more menu and sent as "sort_type".
     */
    String sort_type = "1";
    String name_type = "按加入时间升序";
    /**
     * These three flags gate init(): isFirstEnter makes the body run once, isVisibleToUser follows
     * setUserVisibleHint, and isPrepared is set in initData.
     */
    private boolean isFirstEnter     = true;
    private boolean isVisibleToUser  = false;
    private boolean isPrepared       = false;

    @Override
    public void onResume() {
        super.onResume();
        // When permission check "220" fails, the access overlay is shown. The empty listener makes
        // it clickable, so taps on it go nowhere.
        if (!NewPermission.checkAccess2(getActivity(), "220")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(v -> {
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    public static NewMemberTabFragment newInstance() {
        NewMemberTabFragment fragment = new NewMemberTabFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMemberTabComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_member_tab, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "setUserVisibleHint NewMemberCenterTabFragment " + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Called on every visibility change, but init() only proceeds once all of its gates hold.
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isPrepared = true;
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewMemberCenterTabRefreshEvent event) {
        // The sticky event is removed so it is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        // Only position 0 calls init(), and init() still returns early once the first load has
        // happened.
        if (event.getPosition() == 0) {
            init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void init() {
        // Requires the parent fragment to be a resumed NewMemberCenterTabFragment; any other
        // parent type fails the cast.
        NewMemberCenterTabFragment parentFragment = (NewMemberCenterTabFragment) getParentFragment();
        if (!isPrepared || !isVisibleToUser || !isFirstEnter || !parentFragment.isResume()) {
            return;
        }

        // Cleared before the setup below, so listeners and the adapter are set up at most once per
        // fragment instance.
        isFirstEnter = false;
        tvType.setText(name_type);

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change stamps the time and queues another run of the same Runnable.
                // Only a run that finds no newer change within delayMillis reloads.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        initRecyclerView();
    }

    /**
     * Time in milliseconds of the most recent search-text change.
     */
    long mill;
    private int delayMillis = 500;
    Handler handler = new Handler();
    /**
     * One shared Runnable; posting it several times queues several runs, and each run checks mill
     * on its own.
     */
    Splashhandler splashhandler = new Splashhandler();

    // Reloads the list only when no newer text change happened within the delay
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            long lins = System.currentTimeMillis();
            // Example: changes at t=0 and t=300 queue runs at 500 and 800. At 500, 500-300=200 is
            // less than 500, so it skips. At 800, 800-300=500 meets the delay, so it loads page 1.
            if (lins - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header closes after 300 ms whether or not the request has returned.
                refreshlayout.finishRefresh(300);
                getData(1);
            }
        });
        // The listener is installed first so that this refresh reaches onRefresh and triggers the
        // initial getData(1).
        refreshLayout.autoRefresh();
        ArrayList<NewMenbersList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list; data arrives later through showMemberListData().
        recyclerview.setAdapter(mAdapter = new NewMenbersListTabAdapter(list, type));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there is nothing more to load. With nowNum 7 and pageNumber
            // 10 loading ends; with nowNum 10, page indexs+1 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row's item supplies the id for the delete request and for the launched
            // activities.
            NewMenbersList item = (NewMenbersList) adapter.getItem(position);
            Intent intent;
            switch (view.getId()) {
                case R.id.tv_delete:
                    // Deleting requires permission "114"; without it the tap does nothing further
                    // here.
                    if (!NewPermission.checkAccess(getActivity(), "114")) {
                        return;
                    }
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除会员", "是否删除该会员？",
                            new NewHandleClickListener() {
                                @Override
                                public void onOkClick() {
                                    //设置为无效账户
                                    HashMap map = new HashMap();
                                    // Sends act "member_banning" with the row's id. The list is
                                    // reloaded from page 1 in showDeleteMenberState, not by
                                    // removing this row locally.
                                    map.put("act", "member_banning");
                                    map.put("id", item.getId());
                                    mPresenter.getDeleteMenberState(AppUtils.getHashMapData(map));
                                    positon = position;
                                    dialogDelet.dismiss();
                                }

                                @Override
                                public void onCancleClick() {
                                    dialogDelet.dismiss();
                                }
                            }, "确定", "取消");
                    break;
                case R.id.tv_pet:
                    intent = new Intent(getContext(), NewMenberDetailActivity.class);//新版本的会员详情页
                    intent.putExtra("userid", item.getId());
                    // Same as tv_detail, but adds extra "parger" with value "1".
                    intent.putExtra("parger", "1");
                    // Launched with CODE_EDIT, so a RESULT_OK return triggers a refresh in
                    // onActivityResult.
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_detail:
                    intent = new Intent(getContext(), NewMenberDetailActivity.class);//新版本的会员详情页
                    intent.putExtra("userid", item.getId());
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_edit:
                    // Editing requires permission "113".
                    if (!NewPermission.checkAccess(getActivity(), "113")) {
                        return;
                    }
                    intent = new Intent(getContext(), AddNewMenbersActivity.class);//新版本的编辑页面
                    // The whole item is passed as an extra, so NewMenbersList must be Serializable
                    // or Parcelable.
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
            }
        });

    }

    private void getData(int indexs) {
        // Stores the requested page so showMemberListData() can tell whether to replace the list
        // (page 1) or append to it.
        this.indexs = indexs;
        // No request is sent if the presenter has not been injected yet.
        if (mPresenter != null) {
            HashMap map = new HashMap<>();
            map.put("act", "member_list");
            // Page and page size are sent as strings; for example, the second page sends p="2" and
            // rollpage="10".
            map.put("p", this.indexs + "");
            map.put("rollpage", pageNumber + "");
            String mTitleInput = clearSerach.getText().toString();
            // The keyword is only sent when the search box is non-empty, so an empty box lists all
            // members.
            if (!TextUtils.isEmpty(mTitleInput)) {
                map.put("keyword", mTitleInput);
            }
            // Requires a logged-in user; the shop id comes from the current user.
            map.put("shopid", UserManage.getInstance().getUser().shopid);
            map.put("type", type);
            map.put("sort_type", sort_type);
            mPresenter.getMemberList(AppUtils.getHashMapData(map));
        }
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Both request codes lead to a list refresh when the launched activity returns RESULT_OK.
     */
    private static final int CODE_EDIT = 0x0002;
    private static final int CODE_ADD = 0x0003;
    Dialog dialogDelet;

    @OnClick({R.id.iv_qr_code, R.id.tv_shuaixuan, R.id.tv_add, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shuaixuan:

                break;
            case R.id.tv_add:
                // Adding requires permission "95".
                if (!NewPermission.checkAccess(getActivity(), "95")) {
                    return;
                }
                Intent intent = new Intent(getContext(), AddNewMenbersActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
            case R.id.tv_more:
                // Opens a choice pad built from Constants.getMenberType(), passing the current
                // name_type.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 2, Constants.getMenberType(), name_type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String name) {
                        name_type = name;
                        type = value;
                        // A name containing neither keyword keeps the previous sort_type.
                        // autoRefresh below goes through onRefresh, which calls getData(1) with
                        // the new type and sort_type.
                        if (name.contains("升序")) {
                            sort_type = "1";
                        }
                        if (name.contains("降序")) {
                            sort_type = "0";
                        }
                        tvType.setText(name_type);
                        if (refreshLayout != null) {

                            refreshLayout.autoRefresh();
                        }
                    }
                }, 280, 300);
                break;

        }
    }

    @Override
    public void showMemberListData(String data) {
        if (mAdapter == null) {
            return;
        }
        // Keeps the adapter's type in step with the type used for this request.
        mAdapter.setType(type);
        ArrayList<NewMenbersList> busingList = new ArrayList<>();
        // Null or empty data counts as an empty page.
        if (TextUtils.isEmpty(data)) {
            busingList = new ArrayList<>();
        } else {

            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + data);
            Gson gson = new Gson();
            busingList = gson.fromJson(data, new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType());
        }
        // Recorded for the load-more check, including when the page is empty.
        nowNum = busingList.size();
        if (indexs == 1) {
            if (busingList.size() > 0) {
                Log.e("print", "showData: " + busingList.size());
                // If the adapter already holds every received item, judged by NewMenbersList
                // equality, the list and its load-more state are left unchanged.
                if (mAdapter.getData().containsAll(busingList)) {
                    Log.e("print", "showProductListData:新版会员列表 ");
                } else {
                    mAdapter.setNewData(busingList);
                    // A full first page (10 items) leaves load-more open; a shorter one, for
                    // example 7 items, ends it.
                    if (busingList.size() != pageNumber) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            } else {
                // An empty first page ends load-more and clears the list, so the empty view is
                // shown.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(busingList);
            }
        } else {
            // Later pages are appended; a page shorter than pageNumber ends load-more, and an
            // empty page only ends it.
            if (busingList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(busingList);
                if (busingList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns from this fragment's own add and edit requests trigger a refresh.
        if (resultCode == Activity.RESULT_OK && (requestCode == CODE_EDIT || requestCode == CODE_ADD)) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void showDeleteMenberState(Boolean state) {
        // On false nothing is shown or reloaded; on true the list reloads from page 1.
        if (state) {
            DialogUtil.showCompleted("删除完成");
            getData(1);
        }

    }


    private CustomPartShadowPopupView popupView;


}
