/*
 * Shows a searchable, paged list of members and returns the one the user taps to the calling
 * screen as the "data" extra with RESULT_OK. Every edit to the search box, a pull-to-refresh or a
 * tap on the empty view calls getData(1), which builds a request map and passes it to the
 * presenter. showSearchMember parses a JSON member array and either replaces the list (page 1) or
 * appends to it. getData, the load-more listener and showSearchMember share indexs (the page last
 * requested) and nowNum (the size of the last page received), and nowNum decides whether another
 * page is fetched.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenbersListComponent;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenberSeleteListAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新版会员选择
 */

public class NewMenbersSeleteListActivity extends BaseActivity<NewMenbersListPresenter> implements NewMenbersListContract.View {
    /**
     * Request codes checked by onActivityResult; a RESULT_OK answer to either one reloads the
     * list.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    /**
     * Created in initRecyclerView with an empty list; showSearchMember fills it, and the
     * item-child click reads the chosen member from it.
     */
    NewMenberSeleteListAdapter mAdapter;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.clearSerach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Adapter position that showDeleteMenberState removes when a delete succeeds.
     */
    private int positon = -1;
    /**
     * Makes initRecyclerView register the refresh listener only on its first run.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the page most recently parsed in showSearchMember; the load-more listener compares
     * it with pageNumber to decide whether more pages can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number of the latest request, sent as "p"; getData overwrites it and the
     * load-more listener increments it.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a page shorter than this marks the end of the data.
     */
    private int pageNumber = 10;
    /**
     * Given to the adapter when it is created and again on every result; the sort popup replaces
     * it with the position the user picked.
     */
    private String type = "1";
    private String type1 = "";
    /**
     * Set to "1" by an ascending choice and "0" by a descending choice in the sort popup.
     */
    String sort_type = "0";
    /**
     * Label of the current sort choice; it is shown preselected when the popup opens and is
     * checked for 升序/降序 to set sort_type.
     */
    String name_type = "按加入时间升序";
    @BindView(R.id.tv_member_save)
    TextView tvMemberSave;
    @BindView(R.id.tv_member_rest)
    TextView tvMemberRest;
    @BindView(R.id.rl_member_selete)
    RelativeLayout rlMemberSelete;
    private Dialog dialogDelet;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which supplies the
        // mPresenter that getData needs.
        DaggerNewMenbersListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_menbers_selete;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选择会员");
        initRecyclerView();
        initSeleteEvent();
        tvAdd.setVisibility(View.GONE);
        tvFiltrate.setVisibility(View.GONE);
        if(AppUtils.isPad(this)){
            tvAdd.setText("确定选择");
        }else {
            tvAdd.setText("新增会员");
        }

        // Posting to the search box with a 500 ms delay runs the focus request and the keyboard
        // opening on the UI thread after initData has returned.
        clearSerach.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearSerach.requestFocus();
                KeyboardUtils.showSoftInput(clearSerach);
            }
        }, 500);
    }


    private void initRecyclerView() {
        // Each edit, including clearing the text, reloads from page 1, and nothing debounces it,
        // so every keystroke sends a request.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
        // On a pull, the spinner is told to finish after 300 ms and page 1 is requested. Load-more
        // on the refresh layout does nothing; the adapter's own load-more listener handles paging.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }

            });
        }


        // The adapter starts empty, so the empty view shows until the first result arrives.
        ArrayList<NewMenbersSearchResult> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMenberSeleteListAdapter(list, type);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and also requests page 1 directly.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);



        // 本页不足一页时视为没有更多数据
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with pageNumber 10, a last page of 7 ends paging, while a full page of 10
            // after page 1 moves indexs to 2 and fetches page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay moves the request out of the adapter's callback and onto
                // the next pass of the UI loop.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only a click on the child view with id main returns a result: the member goes back as
        // the "data" extra with RESULT_OK and the screen closes.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewMenbersSearchResult item = (NewMenbersSearchResult) adapter.getItem(position);

            if (view.getId() == R.id.main) {
                Intent intent = new Intent();
                intent.putExtra("data",item);
                setResult(RESULT_OK,intent);
                finish();


            }
        });


    }

    /**
     * Records the page first, then sends act, p, an optional keyword and rollpage through
     * AppUtils.getHashMapData to the presenter. If mPresenter is null, the page is still recorded
     * but nothing is sent.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap map = new HashMap<>();
            map.put("act", "scan_user");
            map.put("p", "" + this.indexs);
            String keyword = clearSerach.getText().toString();
            // An empty search box leaves out keyword, so the request carries no text filter.
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            map.put("rollpage", "" + pageNumber);
            mPresenter.getSearchMember(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    /**
     * Back closes the screen and the filter button opens the sort popup; the other bound ids fall
     * through and do nothing.
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_filtrate, R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                break;
            case R.id.tv_filtrate:
                showPartShadow(view);
                break;
            case R.id.iv_qr_code:
                break;
            case R.id.tv_add:
                break;
        }
    }

    private CustomPartShadowPopupView popupView;

    /**
     * Creates the popup on first use and reuses it afterwards. If it is already showing, only the
     * preselected label is updated. Otherwise it is shown, the selection callback is set again,
     * and name_type is applied as the preselection.
     */
    private void showPartShadow(View view) {
        if ((popupView != null) && popupView.isShow()) {
            popupView.setDuf(name_type);
            return;
        }
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                        }

                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                    })
                    .asCustom(new CustomPartShadowPopupView(this, Constants.getMenberType(), name_type));
        }
        popupView.show();
        popupView.setCustomPartShadow(new CustomPartShadowPopupView.CustomPartShadow() {
            @Override
            public void onCustomSelete(String pos, String name) {
                // A label containing 升序 sets sort_type to "1" and one containing 降序 sets "0"; a
                // label with neither leaves sort_type as it was.
                if (name.contains("升序")) {
                    sort_type = "1";
                }
                if (name.contains("降序")) {
                    sort_type = "0";
                }
                Log.e("print", "onCustomSelete: " + sort_type);
                type = pos;
                name_type = name;
                // autoRefresh fires onRefresh, which reloads page 1, and the adapter then picks up
                // the new type in showSearchMember.
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        popupView.setDuf(name_type);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from other request codes, or cancelled results, leave the list as it is.
        if (resultCode == RESULT_OK && ((requestCode == CODE_EDIT) || (requestCode == CODE_ADD))) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }


    @Override
    public void showDeleteMenberState(Boolean mDato) {
        // When the delete succeeds, shows a completion dialog and removes the row at positon.
        if (mDato) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }

    }

    @Override
    public void showMemberListData(String mData) {

    }


    @Override
    public void showSearchMember(String mData) {
        // Results that arrive before the adapter exists are dropped.
        if (mAdapter == null) return;
        mAdapter.setType(type);
        ArrayList<NewMenbersSearchResult> datas = null;
        // Null or empty data counts as an empty page, so nowNum becomes 0.
        if (TextUtils.isEmpty(mData)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + mData);
            datas = new Gson().fromJson(mData, new TypeToken<ArrayList<NewMenbersSearchResult>>() {
            }.getType());
        }
        nowNum = datas.size();
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                // containsAll uses the entity's equals. If every member on a new page 1 is already
                // listed, the list and the load-more state are left unchanged.
                if (mAdapter.getData().containsAll(datas)) {
                    Log.e("print", "showProductListData:新版会员列表 ");
                    return;
                }
                mAdapter.setNewData(datas);
                // Example: 10 items with pageNumber 10 leaves load-more open; 6 items ends it.
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and clears the list, so the empty view shows
                // again.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);

            }
        } else {
            // Later pages are appended, and a short page also ends paging; an empty page ends
            // paging without adding rows.
            if (datas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }

    }

    @Override
    public void showShareShopList(String mData) {

    }

    private void initSeleteEvent(){

    }

}
