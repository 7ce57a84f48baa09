/*
 * Shows a paged, searchable list of members in a RecyclerView and lets the user open, edit, delete
 * or add members. All list requests go through getData. It builds one parameter map from the
 * shared fields for page, keyword, type, sort order and shop, then hands it to the injected
 * presenter. The presenter answers through showMemberListData, showDeleteMenberState and
 * showShareShopList. Pull-to-refresh, typing in the search box, the filter popup, the shop picker,
 * a delete and a RESULT_OK return from a child screen all lead to page 1 being reloaded. The
 * adapter's load-more callback moves indexs forward one page at a time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenbersListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.ShareShopEntity;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenbersListAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewMenbersListActivity extends BaseActivity<NewMenbersListPresenter> implements NewMenbersListContract.View {

    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private CustomPartShadowPopupView popupView;
    /**
     * Guards the one-time setup in initRecyclerView: the refresh listener and the first automatic
     * refresh happen only on the first call.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last page received; the load-more callback compares it with pageNumber to
     * decide whether a further page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number of the latest request; showMemberListData uses it to choose between
     * replacing the list (page 1) and appending to it.
     */
    private int indexs = 1;
    /**
     * A reply with exactly this many rows counts as a full page that may have more after it; any
     * shorter reply ends load-more.
     */
    private int pageNumber = 10;//一次请求的条数
    NewMenbersListAdapter mAdapter;

    /**
     * Sent as the "type" request parameter and passed to the adapter; the filter popup replaces it
     * with the chosen type.
     */
    private String type = "1";
    private String type1 = "";
    /**
     * "1" for ascending and "0" for descending. It is derived from the text of name_type when a
     * filter is picked, and name_type is the label the popup shows as selected.
     */
    String sort_type = "1";
    String name_type = "按加入时间升序";
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    Dialog dialogDelet;
    int positon = -1;
    /**
     * A RESULT_OK return under either code refreshes the list; CODE_ADD also shows the success
     * dialog built from the returned extras.
     */
    private static final int CODE_EDIT = 2, CODE_ADD = 3;
    @BindView(R.id.tv_selete_shop)
    TextView tvSeleteShop;
    /**
     * Empty means the logged-in user's own shopid is sent; the shop picker sets it to the chosen
     * shop's id.
     */
    String share_shop_id = "";
    /**
     * Rebuilt by showShareShopList from the server reply; the shop picker refuses to open while
     * this is empty.
     */
    ArrayList<DialogSelete> shareShopList = new ArrayList<>();
    @BindView(R.id.rl_sousuo)
    LinearLayout rlSousuo;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMenbersListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this,
                getResources().getColor(R.color.newnav_white));
        navTitle.setText("会员列表");
        initRecyclerView();
        getShareShopList();
    }

    private void initRecyclerView() {
        // Every edit of the search text reloads page 1, so each keystroke sends a request with the
        // current keyword.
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
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = this.findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the request has returned; the
                    // rows change only when showMemberListData runs.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });

            refreshLayout.autoRefresh();//第一次进入触发自动刷新
        }
        // The adapter starts with no rows; showMemberListData later fills it with setNewData or
        // addData.
        ArrayList<NewMenbersList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        recyclerview.setAdapter(mAdapter = new NewMenbersListAdapter(list, type));
        // Shown by the adapter while it has no rows; tapping it starts a refresh and also requests
        // page 1.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View layout_empty = inflate.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        // If the last page was short, for example 7 rows against pageNumber 10, no later page can
        // exist and loading ends. Otherwise indexs moves on, for example from 1 to 2, and that
        // page is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Child clicks are routed by view id; the member is taken from the adapter at the clicked
        // position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewMenbersList item = (NewMenbersList) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    if (TextUtils.isEmpty(type1)) {
                        Intent intent = new Intent(this, NewMenberDetailActivity.class);
                        intent.putExtra("userid", item.getId());
                        startActivityForResult(intent, CODE_EDIT);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("data", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case R.id.tv_edit:
                    // Editing is gated by NewPermission.checkAccess; when it refuses, the click is
                    // dropped.
                    if (!NewPermission.checkAccess(this, "113")) {
                        return;
                    }
                    Intent intent = new Intent(this, AddNewMenbersActivity.class);
                    intent.putExtra("data", (NewMenbersList) adapter.getItem(position));
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_delete:
                    if (!NewPermission.checkAccess(this, "114")) {
                        return;
                    }
                    // The delete request is sent only when the button text equals "确定". Its result
                    // comes back through showDeleteMenberState.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除会员", "是否删除该会员？", new DialogUtil.DialogNewClickLister() {
                        @Override
                        public void clickBut(String text) {
                            if (text.equals("确定")) {
                                if (mPresenter != null) {
                                    positon = position;
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("act", "member_system_delete");
                                    map.put("id", item.getId());
                                    mPresenter.getDeleteMenberState(AppUtils.getHashMapData(map));
                                }
                            }
                        }

                        @Override
                        public void clickRight(String text) {

                        }

                        @Override
                        public void clickLeft(String text) {

                        }
                    }, "确定", "取消");
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Stores the page number in indexs before sending, so the reply can be placed correctly. The
     * keyword is added only when the box is not empty. The shopid is the picked shop if there is
     * one, else the user's own. Nothing is sent while mPresenter is null.
     */
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "member_list");
            map.put("p", this.indexs + "");
            map.put("rollpage", pageNumber + "");
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                map.put("keyword", s);
            }
            if (TextUtils.isEmpty(share_shop_id)) {
                map.put("shopid", UserManage.getInstance().getUser().shopid);
            } else {
                map.put("shopid", share_shop_id);
            }
            map.put("type", type);
            map.put("sort_type", sort_type);
            mPresenter.getMemberList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(String message) {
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menbers_list;
    }

    /**
     * Adding a member is permission-gated and returns through onActivityResult with CODE_ADD.
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_filtrate, R.id.iv_qr_code,R.id.tv_add, R.id.tv_selete_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                if (!NewPermission.checkAccess(this, "95")) {
                    return;
                }
                startActivityForResult(new Intent(this, AddNewMenbersActivity.class), CODE_ADD);
                break;
            case R.id.tv_selete_shop:
                // With no shared shops loaded, a failure message is shown instead of the picker.
                if (shareShopList.size() == 0) {
                    DialogUtil.showFail("暂无店铺");
                    return;
                }
                DialogUtil.showPadMultipleChoice(this, view, true, 1, shareShopList, share_shop_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String selete) {
                        // The picked shop's id and label are stored, and autoRefresh reloads page
                        // 1 with the new shopid.
                        share_shop_id = value;
                        tvSeleteShop.setText(selete);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 150, 220);
                break;
            case R.id.tv_filtrate:
                showPartShadow(view);
                break;
        }
    }

    /**
     * Creates the filter popup once and reuses it. If it is already showing, the call only resets
     * its shown selection to name_type. Otherwise it shows the popup, registers the selection
     * callback again and marks the current label.
     */
    private void showPartShadow(View view) {
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(name_type);
            return;
        }
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(view)  // 依附于所传入的控件，会自动判断应该show在什么位置
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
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
            public void onCustomSelete(String type, String name_type) {
                // A label containing "升序" sets ascending ("1") and one containing "降序" sets
                // descending ("0"); a label with neither keeps the previous sort_type.
                if (name_type.contains("升序")){
                    sort_type = "1";
                }
                if (name_type.contains("降序")){
                    sort_type = "0";
                }

                Log.e("print", "onCustomSelete: " + sort_type);
                // Both the type and the label are kept so the next request and the next opening of
                // the popup reflect the choice.
                NewMenbersListActivity.this.type = type;
                NewMenbersListActivity.this.name_type = name_type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        popupView.setDuf(name_type);
    }


    @Override
    public void showMemberListData(String data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setType(type);
        ArrayList<NewMenbersList> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + data);
            list = gson.fromJson(data, new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType());
        }
        nowNum = list.size();
        // On page 1, if containsAll finds every received row already in the adapter, the method
        // returns without touching the rows or the load-more state. Otherwise the rows replace the
        // list. A full page of 10 keeps load-more open, while 6 rows, for example, end it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                if (mAdapter.getData().containsAll(list)) {
                    Log.e("print", "showProductListData:新版会员列表 ");
                    return;
                }
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the list, so the empty view appears, and stops
                // load-more.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended; a page shorter than pageNumber, or an empty one, ends
            // load-more.
            if (list.size() > 0) {
                //本次有数据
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled; a cancelled child screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
                case CODE_ADD:
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    // For CODE_ADD the returned intent must carry the new member's name, birthday
                    // and userid, which feed the success dialog.
                    String name = data.getStringExtra("name");
                    String birthday = data.getStringExtra("birthday");
                    String userid = data.getStringExtra("userid");
                    showAddMenberSucceed(userid, name, birthday);
                    break;
            }
        }
    }

    @Override
    public void showDeleteMenberState(Boolean state) {
        // A successful delete restarts the list at page 1; a false state changes nothing.
        if (state) {
            DialogUtil.showCompleted("删除完成");
            getData(1);

        }
    }

    /**
     * Called once from initData; the reply arrives in showShareShopList.
     */
    private void getShareShopList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "share_shop_list");
            mPresenter.getShareShopList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showShareShopList(String state) {
        ArrayList<ShareShopEntity> shareShopEntityList;
        if (TextUtils.isEmpty(state)) {
            shareShopEntityList = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            LogUtils.i("print", "showMobileSalesStatement:店铺" + state);
            shareShopEntityList = gson.fromJson(state, new TypeToken<ArrayList<ShareShopEntity>>() {
            }.getType());
        }
        // The shop picker is visible only when at least one shop came back. Each shop becomes an
        // id and shopname pair for the picker. On an empty reply the button is hidden, but the
        // previous entries are not cleared.
        if (shareShopEntityList != null && shareShopEntityList.size() > 0) {
            tvSeleteShop.setVisibility(View.VISIBLE);
            shareShopList.clear();
            for (ShareShopEntity s : shareShopEntityList) {
                shareShopList.add(new DialogSelete(s.getId(), s.getShopname()));
            }
        } else {
            tvSeleteShop.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchMember(String state) {

    }

    /**
     * Confirms a newly added member and offers follow-up screens. The birthday must be a numeric
     * string, because Long.parseLong throws on anything else; empty shows "无".
     */
    public void showAddMenberSucceed(String userid, String name, String birthday) {
        Dialog dialog_tips = new Dialog(this, R.style.CustomDialog);
        dialog_tips.setContentView(R.layout.dialog_add_menber_succeed);
        TextView tvName = dialog_tips.findViewById(R.id.tv_name);
        TextView tvBri = dialog_tips.findViewById(R.id.tv_bri);
        TextView tvAddPet = dialog_tips.findViewById(R.id.tv_add_pet);
        TextView tvAddCard = dialog_tips.findViewById(R.id.tv_add_card);

        tvName.setText("会员名称：" + name);
        if (!TextUtils.isEmpty(birthday)) {
            tvBri.setText("会员生日：" + TimeUtils.getTimeStrDate2(Long.parseLong(birthday)));
        } else {
            tvBri.setText("会员生日：无");
        }
        // Adding a pet is permission-gated. Both follow-up screens use CODE_EDIT, so a RESULT_OK
        // return refreshes the list, and each button closes the dialog after starting its screen.
        tvAddPet.setOnClickListener(v -> {
            if (!NewPermission.checkAccess(this, "97")) {
                return;
            }
            Intent intent = new Intent(this, AddMenberPetActivity.class);
            intent.putExtra("userid", userid);
            startActivityForResult(intent, CODE_EDIT);
            dialog_tips.dismiss();
        });
        tvAddCard.setOnClickListener(v -> {
            Intent intent = new Intent(this, MemberCardTemplateActivity.class);
            intent.putExtra("userid", userid);
            startActivityForResult(intent, CODE_EDIT);
            dialog_tips.dismiss();


        });
        dialog_tips.findViewById(R.id.iv_close).setOnClickListener(v -> dialog_tips.dismiss());
        dialog_tips.show();
    }
}
