/*
 * Shows a paged list of shop members fetched through the presenter, lets the user tick members and
 * set a count for each, and hands the ticked ones back to the caller. Search edits,
 * pull-to-refresh, the filter popup, the empty view and a successful edit or add all end in
 * getData. getData builds the member_list request from the page index, page size, keyword, shop
 * id, type and sort_type. The presenter answers through showMemberListData, whose parsed JSON
 * replaces the adapter data for page 1 or is appended for later pages, while indexs and nowNum
 * carry the paging state between request, reply and load-more. Row child clicks change a bean's
 * check flag and count string and redraw that row; tapping tv_add returns every ticked loaded bean
 * as the "list" extra with RESULT_OK.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMenbersSelete2ListActivity extends BaseActivity<NewMenbersListPresenter> implements NewMenbersListContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_member_save)
    TextView tvMemberSave;
    @BindView(R.id.tv_member_rest)
    TextView tvMemberRest;
    @BindView(R.id.rl_member_selete)
    RelativeLayout rlMemberSelete;

    /**
     * Row index of the member whose deletion was last confirmed; it stays -1 until a delete is
     * confirmed and is set before the request is sent.
     */
    int positon = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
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
        // Light status-bar mode with the white nav colour, so the status-bar icons stay readable
        // on the white title bar.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("多选会员");
        initRecyclerView();
        initSeleteEvent();


    }



    /**
     * Lets only the first initRecyclerView call register the refresh listener and trigger the
     * first automatic refresh.
     */
    private boolean isFirstEnter = true;

    /**
     * 初始化刷新
     */
    private void initRecyclerView() {
        //搜索
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the field, reloads from page 1; getData reads the
                // keyword straight from the field, so an empty field sends no keyword.
                getData(1);
            }
        });

        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms whether or not the reply has arrived, then
                    // page 1 is requested.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // autoRefresh runs onRefresh above, so the first page load of the screen happens here.
            refreshLayout.autoRefresh();

        }

        // The adapter starts empty and takes the current type, "1" unless the filter has already
        // changed it; showMemberListData later updates it through setType.
        List<NewMenbersList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMenberSelete2ListAdapter(list, type);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // autoRefresh also reaches onRefresh, which itself calls getData(1), so a tap on the empty
        // view requests page 1 twice.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //加载更多

        mAdapter.setOnLoadMoreListener(() -> {
            // nowNum is the size of the last page received. For example, a last page of 7 rows is
            // below the page size of 10, so paging ends; a full page of 10 moves indexs from 1 to
            // 2 and requests p=2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero delay moves the request to a later pass of the main thread's message
                // loop, after this load-more callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        //点击监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });


        // bean is the clicked row's data; tv_item_number is looked up in that row's on-screen
        // view, so the count text and the bean can be kept in step below.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewMenbersList bean = (NewMenbersList) adapter.getItem(position);
            TextView tv_item_number = ((TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_item_number));
            switch (view.getId()) {
                //编辑
                case R.id.tv_edit:
                    // The member goes to the edit screen as the "data" extra; a RESULT_OK reply
                    // for CODE_EDIT reloads the list in onActivityResult.
                    Intent intent = new Intent(this, AddNewMenbersActivity.class);
                    intent.putExtra("data", bean);
                    startActivityForResult(intent, CODE_EDIT);

                    break;
                //删除
                case R.id.tv_delete:
                  // Nothing is sent until the user confirms. The member_del request carries the
                  // shop id and this member's id, and its outcome comes back through
                  // showDeleteMenberState.
                  dialogDelet =  DialogUtil.showNewCommonConfirm(this, "删除会员", "是否删除该会员？", new DialogUtil.OnClickListener() {
                        @Override
                        public void onClickPositive(String number) {
                            positon = position;
                            showLoading();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "member_del");
                            map.put("shopid", UserManage.getInstance().getUser().shopid);
                            map.put("merid", bean.getId() + "");
                            mPresenter.searchMemberDel(AppUtils.getHashMapData(map));

                        }
                    },
                            "确定", "取消");

                    break;
                case R.id.main:
                    // A row tap toggles the tick: ticking sets the count to 1, unticking sets it
                    // to 0. notifyItemChanged reruns convert, which swaps the background and hides
                    // the count and minus button when the count is "0".
                    bean.setCheck(!bean.isCheck());
                    if (bean.isCheck()) {
                        tv_item_number.setText(1 + "");
                        bean.setSeleteNumbers("1");
                    } else {
                        tv_item_number.setText(0 + "");
                        bean.setSeleteNumbers("0");
                    }
                    mAdapter.notifyItemChanged(position);
                    break;

                //投放数量
                case R.id.tv_item_number:
                    //输入框
                    DialogUtil.showNewCommonEditDialog(this, "投放数量", "请输入数量", "", new DialogUtil.OnClickListener() {
                        @Override
                        public void onClickPositive(String number) {

                            // An empty count is treated as "0", because new BigDecimal("") throws
                            // NumberFormatException.
                            if (TextUtils.isEmpty(bean.getSeleteNumbers())){
                                bean.setSeleteNumbers("0");
                            }


                            // Covers a row that already has a positive count. An entry such as "5"
                            // replaces it, while an entry of 0 or below resets the shown count to
                            // 0. Non-numeric text makes new BigDecimal throw.
                            if (new BigDecimal(bean.getSeleteNumbers()).compareTo(new BigDecimal("0")) > 0) {
                                if (new BigDecimal(number).compareTo(new BigDecimal("0")) > 0) {
                                    tv_item_number.setText(number + "");
                                } else {
                                    //输入的为负
                                    tv_item_number.setText("0");

                                }

                            } else {
                                // If the row had no count, a positive entry is shown as entered.
                                // Zero or negative entries give 0 in both branches.
                                if (new BigDecimal(number).compareTo(new BigDecimal("0")) > 0) {
                                    tv_item_number.setText(number + "");
                                } else {
                                    tv_item_number.setText("0");

                                }
                            }

                            // Entering a count always ticks the row, even when the result shown is
                            // 0.
                            if (!bean.isCheck()) {
                                bean.setCheck(!bean.isCheck());
                            }

                            // The bean takes the text just shown, so a later convert redraws the
                            // same count.
                            bean.setSeleteNumbers(tv_item_number.getText() + "");
                            mAdapter.notifyItemChanged(position);
                        }
                    }, "确定", "取消","1");


                    break;
                case R.id.tv_item_drop:
                    // Minus button. A count of 0 or below stays at 0; otherwise it drops by one.
                    // For example, 2 becomes 1 and stays ticked, while 1 becomes 0 and unticks the
                    // row.
                    if (Integer.parseInt(tv_item_number.getText().toString()) <= 0) {
                        tv_item_number.setText("0");
                    } else {
                        int s = Integer.parseInt(tv_item_number.getText().toString()) - 1;
                        if (s == 0) {
                            tv_item_number.setText("0");
                            if (bean.isCheck()) {
                                bean.setCheck(!bean.isCheck());
                            }

                        } else {
                            tv_item_number.setText(s + "");
                        }

                    }

                    // The bean's count mirrors the text view, so the redraw and the returned list
                    // both see the new value.
                    bean.setSeleteNumbers(tv_item_number.getText() + "");

                    mAdapter.notifyItemChanged(position);
                    break;

                case R.id.tv_item_add:
                    // Plus button. A count of 0 or more goes up by one, so 0 becomes 1; a negative
                    // count resets to 0. In both cases the row ends up ticked.
                    if (Integer.parseInt(tv_item_number.getText().toString()) >= 0) {
                        int s = Integer.parseInt(tv_item_number.getText().toString()) + 1;
                        tv_item_number.setText(s + "");
                    } else {
                        tv_item_number.setText("0");
                    }

                    if (!bean.isCheck()) {
                        bean.setCheck(!bean.isCheck());
                    }

                    bean.setSeleteNumbers(tv_item_number.getText() + "");

                    mAdapter.notifyItemChanged(position);
                    break;
                default:
                    break;
            }

        });


    }

    private void initSeleteEvent() {

    }

    /**
     * Stores the requested page in indexs before sending, so showMemberListData can tell a page-1
     * reply (replace) from a later page (append). Nothing is sent while mPresenter is still null.
     */
    private void getData(int i) {
        this.indexs = i;
        if (mPresenter != null) {
            HashMap param = new HashMap();
            param.put("act", "member_list");
            param.put("p", indexs + "");
            // rollpage is the page size, 10, which is also the size that decides in
            // showMemberListData whether more pages may follow.
            param.put("rollpage", pageNumber + "");
            String seach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(seach)) {
                param.put("keyword", seach);
            }
            param.put("shopid", UserManage.getInstance().getUser().shopid);
            // type and sort_type are the values last chosen in the filter popup, "1" and "1" by
            // default.
            param.put("type", type);
            param.put("sort_type", sort_type);
            mPresenter.getMemberList(AppUtils.getHashMapData(param));
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The message is shown as a snackbar through ArmsUtils after the null check.
        ArmsUtils.snackbarText(message);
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

    /**
     * The confirmation dialog returned by DialogUtil for the last delete request.
     */
    Dialog dialogDelet;
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind builds NewMenbersSelete2ListActivity_ViewBinding for this activity,
        // which fills the @BindView fields and routes clicks to onViewClicked.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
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
                if(mAdapter!=null){
                    //返回选中的会员
                    ArrayList<NewMenbersList> newMenbersLists = new ArrayList<>();
                    for (int i = 0; i <mAdapter.getData().size() ; i++) {
                        if (mAdapter.getData().get(i).isCheck()){
                            newMenbersLists.add(mAdapter.getData().get(i));
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("list",newMenbersLists);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }

    /**
     * Created on the first filter tap and reused on every later tap.
     */
    private CustomPartShadowPopupView popupView;

    /**
     * If the popup is already showing, only its highlighted choice is reset to name_type.
     * Otherwise it is built once, anchored at the tapped view with the soft input opened
     * automatically, shown, and given a fresh selection callback before its current choice is set.
     */
    private void showPartShadow(View view) {

        if ((popupView != null)) {
            if (popupView.isShow()) {
                popupView.setDuf(name_type);
                return;
            }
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
            public void onCustomSelete(String type, String name_type) {
                // A label containing ascending ("升序") sets sort_type to "1" and one containing
                // descending ("降序") sets it to "0"; any other label keeps the previous sort_type.
                if (name_type.contains("升序")) {
                    sort_type = "1";
                }
                if (name_type.contains("降序")) {
                    sort_type = "0";
                }
                Log.e("print", "onCustomSelete: " + sort_type);
                NewMenbersSelete2ListActivity.this.type = type;
                NewMenbersSelete2ListActivity.this.name_type = name_type;
                //进行刷新
                if (refreshLayout != null) {
                    // The refresh runs onRefresh, which requests page 1 with the new type and
                    // sort_type; showMemberListData then passes the new type to the adapter.
                    refreshLayout.autoRefresh();
                }
            }
        });
        popupView.setDuf(name_type);

    }

    /**
     * The defaults agree: the label contains "升序", which maps to sort_type "1".
     */
    String sort_type = "1";
    String name_type = "按加入时间升序";


    //切换的类型
    private String type = "1";

    private String type1 = "";

    /**
     * Binds each member to newmenberslist2_item and registers the child views whose clicks reach
     * the activity's OnItemChildClickListener; ll_num is registered but falls through to the
     * default case there.
     */
    public class NewMenberSelete2ListAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {
        String type = "";

        public NewMenberSelete2ListAdapter(@Nullable List<NewMenbersList> data, String type) {
            super(R.layout.newmenberslist2_item, data);
            this.type = type;
        }

        /**
         * Called before new data is set, so rows rebound for that data show the metric of the
         * newly chosen type.
         */
        public void setType(String type) {
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersList item) {
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.main);
            TextView shijian = helper.getView(R.id.shijian);
            TextView phone = helper.getView(R.id.phone);
            TextView name = helper.getView(R.id.name);
            RelativeLayout main = helper.getView(R.id.main);
            if (item.isCheck()) {
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(R.drawable.new_common_bg2);
            }

            name.setText(item.getName());
            phone.setText(item.getPhone());

            if (type.equals("1")) {

                shijian.setText("加入时间 " + TimeUtils.getTimeStrDatehhmm((Long.parseLong(item.getInputtime()))));

            }

            if (type.equals("2")) {
                shijian.setText("剩余金额 " + item.getBalance());

            }
            if (type.equals("3")) {
                shijian.setText("消费金额 " + item.getConsume_amount());

            }

            if (type.equals("4")) {
                shijian.setText("消费次数 " + item.getConsume_numbers());

            }
            if (type.equals("5")) {
                shijian.setText("剩余积分 " + item.getIntegral());

            }

            if (type.equals("6")) {


                // A last-purchase value of "0" is shown as "无" ("none") instead of being formatted
                // as a time.
                if (!TextUtils.equals(item.getLast_consume(), "0")) {
                    shijian.setText("消费时间 " + TimeUtils.getTimeStrDatehhmm((Long.parseLong(item.getLast_consume()))));

                } else {
                    shijian.setText("消费时间 " + "无");

                }
            }

            TextView tv_item_number = helper.getView(R.id.tv_item_number);
            TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
            TextView tv_item_add = helper.getView(R.id.tv_item_add);
            helper.addOnClickListener(R.id.tv_item_number);
            helper.addOnClickListener(R.id.tv_item_drop);
            helper.addOnClickListener(R.id.tv_item_add);
            helper.addOnClickListener(R.id.ll_num);
            // The count is shown through AppUtils.formatDouble, but visibility checks the raw
            // string: exactly "0" hides the count and the minus button, while the plus button
            // stays visible.
            tv_item_number.setText(AppUtils.formatDouble(item.getSeleteNumbers()));



            if (item.getSeleteNumbers().equals("0")){
                tv_item_drop.setVisibility(View.GONE);
                tv_item_number.setVisibility(View.GONE);

            }else {
                tv_item_drop.setVisibility(View.VISIBLE);
                tv_item_number.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Page size, sent as rollpage and compared against each page's size to decide whether paging
     * continues.
     */
    private int pageNumber = 10;
    /**
     * Page last requested; getData sets it, and load-more moves it forward by one.
     */
    private int indexs = 1;
    /**
     * Number of members in the last reply, read by the load-more listener.
     */
    private int nowNum = 0;

    @Override
    public void showMemberListData(String data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setType(type);
        List<NewMenbersList> ms = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            ms = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + data);
            ms = new Gson().fromJson(data, new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType());
        }

        // Set before branching, so the load-more listener compares the newest page size with
        // pageNumber.
        nowNum = ms.size();

        if (indexs == 1) {
            if (ms.size() > 0) {
                Log.e("print", "showData: " + ms.size());
                // If every received member is already in the list, as judged by equals through
                // containsAll, the data and load-more state are left untouched; this also holds
                // when more pages have been loaded after page 1.
                if (mAdapter.getData().containsAll(ms)) {
                    Log.e("print", "showProductListData:新版会员列表 ");
                    return;
                }

                mAdapter.setNewData(ms);
                if (ms.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(ms);
            }

        } else {
            //下一页
            if (ms.size() > 0) {
                //不为空的话，
                mAdapter.loadMoreComplete();
                mAdapter.addData(ms);
                if (ms.size() == pageNumber) {
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }



    @Override
    public void showSearchMember(String result) {

    }

    @Override
    public void showShareShopList(String data) {

    }




    NewMenberSelete2ListAdapter mAdapter;
    /**
     * Request codes whose RESULT_OK reply triggers a reload in onActivityResult.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, or one for any other request code, leaves the list as it
        // is.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_EDIT || requestCode == CODE_ADD) {


                //刷新
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

            }
        }
    }



    @Override
    public void showDeleteMenberState(Boolean msg) {
        if (msg) {
            DialogUtil.showCompleted("删除完成");
            // Reloads page 1 once the server reports success.
            getData(1);
        }
    }
}
