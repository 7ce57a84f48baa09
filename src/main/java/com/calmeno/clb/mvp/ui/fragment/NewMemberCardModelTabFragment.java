/*
 * Shows a paged, searchable list of member card templates in a tab, loading it only once the
 * fragment is both visible and laid out. Search edits, pull-to-refresh, empty-view taps,
 * successful deletes and OK results from the add or edit screens all lead to getData, which builds
 * the request and hands it to the injected presenter. The presenter answers through
 * showMenberModelData, which replaces the list for page 1 and appends to it for later pages. The
 * fields indexs and nowNum carry the current page and the size of the last response between
 * getData, the load-more listener and that callback. Each action checks its own permission, and an
 * overlay covers the tab when access is denied on resume.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerNewMemberCardModelTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.presenter.NewMemberCardModelTabPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.HaveCardMemberActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberCardTemplateTabAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会员卡模版
 */
public class NewMemberCardModelTabFragment extends BaseFragment<NewMemberCardModelTabPresenter> implements NewMemberCardModelTabContract.View {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //权限屏蔽布局
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Current page, starting at 1; getData overwrites it with the page it requests, so
     * showMenberModelData knows whether to replace or append.
     */
    private int indexs = 1;
    /**
     * Item count of the most recent response; the load-more listener uses it to decide whether
     * another page can exist.
     */
    private int nowNum=0;
    /**
     * Page size sent as rollpage; a response shorter than this is treated as the last page.
     */
    private int pageNumber=10;
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_ADD_MEMBER = 5;//更改会员
    private static final int CODE_SELETE_MEMBER = 4;//选择会员
    /***********多线程的对象声明*****************************************/
    Handler handler = new Handler();
    /**
     * Debounce runnable: one is posted per text change, and only a run that finds no newer
     * keystroke starts a search.
     */
    Splashhandler splashhandler = new Splashhandler();
    /**
     * Time of the latest text change, overwritten on every keystroke and compared in
     * Splashhandler.run.
     */
    long mill; // 用来计算调用搜索接口的时间
    private int delayMillis = 500;

    /************************user_list*****************************************/
    MemberCardTemplateTabAdapter mAdapter;

    public static NewMemberCardModelTabFragment newInstance() {
        NewMemberCardModelTabFragment fragment = new NewMemberCardModelTabFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_member_card_model_tab, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so a change in access while the user was away takes effect when
        // the tab returns.
        if (!NewPermission.checkAccess2(getActivity(), "222")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // 拦截点击，屏蔽下层操作
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewMemberCardModelTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    /**
     * Lazy-load flags: init runs its body once, after both initData (views ready) and
     * setUserVisibleHint(true), in whichever order they arrive.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;//fragment是否可视
    private boolean isPrepared = false;//控件是否加载完成
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the views exist; init then does nothing until initData sets
        // isPrepared.
        this.isVisibleToUser = isVisibleToUser;
        init();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        init();
    }

    public void init() {
        //加载数据
        if (isPrepared && isVisibleToUser && isFirstEnter) {
            // Cleared first so a later visibility change neither adds a second TextWatcher nor
            // replaces the adapter.
            isFirstEnter = false;
            /*****************会员多线程搜索*********************/
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: edits at 0 ms and 300 ms post checks at 500 ms and 800 ms; the
                    // first sees only 200 ms since the last edit and skips, the second sees 500 ms
                    // and searches once.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);
                }
            });
            initRecyclerView();
        }

    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(300);
                // Pull-to-refresh always restarts from page 1, and getData resets indexs to match.
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Triggers onRefresh above, which performs the first load.
        refreshLayout.autoRefresh();
        /*****************************user_list*******************************************/
        ArrayList<MemberCardTemplate> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter =new MemberCardTemplateTabAdapter(list));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1f), R.color.divide_gray_color));
        // The adapter shows this view while the list is empty; tapping it reloads page 1.
        View    view =  LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);//无数据时
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener((v)->{
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last response (for example 7 of 10) means no further page, so the footer
            // shows its end state; only a full page of 10 advances indexs.
            if (nowNum<pageNumber){
                mAdapter.loadMoreEnd(true);
            }else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多" );
                // Runs the request on a later main-thread pass instead of inside the load-more
                // callback.
                recyclerview.postDelayed(()->{
                    getData(indexs);
                },0);
            }

        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // This item is captured by the delete dialog's confirm click below.
            MemberCardTemplate item = (MemberCardTemplate) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.tv_delete:
                    // Each child action checks its own permission code first and simply returns
                    // when it is denied.
                    if (!NewPermission.checkAccess( getActivity(),  "120")) {
                        return;
                    }

                    // Kept in a field so the confirm click can dismiss it.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除模板", "是否删除该模板？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            // Asks for deletion of this template; the result comes back through
                            // showdeleteMenberCardState.
                            map.put("act", "delete_model");
                            map.put("type", "1");
                            map.put("model_id", item.getId());

                            mPresenter.deleteMenberCardModel(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_detail:
                    if (!NewPermission.checkAccess( getActivity(),  "118")) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), AddMemberCardTemplateActivity.class);
                    intent.putExtra("data", item);
                    // Opens the same screen as edit, with type "1" added; both use CODE_EDIT, so
                    // an OK result reloads the list.
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_edit:
                    if (!NewPermission.checkAccess( getActivity(),  "119")) {
                        return;
                    }
                    Intent intent1 = new Intent(getContext(), AddMemberCardTemplateActivity.class);
                    intent1.putExtra("data", item);
                    startActivityForResult(intent1, CODE_EDIT);
                    break;
                case R.id.main:
                    // 持卡会员: the members holding a card opened from this template
                    startActivity(new Intent(getContext(), HaveCardMemberActivity.class).putExtra("model_id", item.getId()).putExtra("type", "1"));
                    break;

            }
        });
    }



    /**
     * Requests one page of templates. indexs is stored first so the response is read as that page.
     * The search keyword is sent only when non-empty, shopid comes from the logged-in user, and
     * rollpage comes from pageNumber. Nothing is sent while mPresenter is still null.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "card_model_list");
            map.put("p", indexs + "");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword",keyword);
            }
            map.put("shopid", UserManage.getInstance().getUser().shopid);
            map.put("rollpage",pageNumber+"");
            mPresenter.getMenberModelList(AppUtils.getHashMapData(map));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add or edit screens reloads; autoRefresh reaches getData(1)
        // through onRefresh, and the null check covers views that are no longer bound.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_EDIT || requestCode == CODE_ADD) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

            }
        }
    }

    @OnClick({R.id.tv_more, R.id.tv_add,R.id.tv_shuaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Adding needs permission code 117; the add screen reports back under CODE_ADD.
                if (!NewPermission.checkAccess( getActivity(),  "117")) {
                    return;
                }
                startActivityForResult(new Intent(getContext(), AddMemberCardTemplateActivity.class), CODE_ADD);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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


    /*************删除回调*****************/
    int positon = -1;//删除所处的行
    /**
     * The delete confirmation currently on screen, set each time a delete button is tapped.
     */
    Dialog dialogDelet;

    @Override
    public void showdeleteMenberCardState(Boolean isSuccess) {
        if (isSuccess) {
            // Reloads page 1. A failed deletion leaves the list unchanged.
            getData(1);
            DialogUtil.showCompleted("删除完成");
        }
    }

    /****************************多线程**********************************************/
    private class Splashhandler implements Runnable {

        @Override
        public void run() {
            // 当自上次调用以来的时间超过设置的延迟时间(此时可以确定用户已经输入完毕)，即进入这里执行
            // delayMillis变量就是用来设置这个延迟时间的
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    @Override
    public void showMenberModelData(String value) {
        // Responses that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MemberCardTemplate> list;
        // An empty or null body counts as an empty page; otherwise the body is parsed as a JSON
        // array of templates.
        if (TextUtils.isEmpty(value)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + value);

            list = new Gson().fromJson(value, new TypeToken<ArrayList<MemberCardTemplate>>() {
            }.getType());
        }
        // Recorded for the load-more listener's next decision.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: "+list.size() );
                mAdapter.setNewData(list);
                // A full first page of 10 leaves load-more on; a shorter one, such as 4, ends it
                // so scrolling never requests page 2.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the list, which lets the adapter show the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // Later pages are appended; a short page also ends loading, and an empty one ends
                // it without touching the list.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
    }
}
