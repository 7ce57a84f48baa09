/*
 * Shows a paged, filterable list of bookkeeping entries and hands adding, editing, deleting and
 * category management to other screens. Loading goes through the injected presenter.
 * Pull-to-refresh, a keyword edit and the filter's confirm button request a first page with
 * getBooksList; the refresh layout's load-more and the adapter's load-more request later pages
 * with loadBooksList. The filter fields inEx, projectIdTmp, startTime and endTime, along with
 * page, page_info and nowNum, are shared by all these paths, so every request carries the current
 * filter. The filter popup is built once and reused, and its date row opens a second popup for
 * picking a time range.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBookkeepingBookActivityComponent;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.BookkeepingBookActivityPresenter;
import com.calmeno.clb.mvp.ui.widget.FlowLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view callbacks. initData calls mPresenter without a null check, so
 * injection must have happened before it runs.
 */
public class BookkeepingBookActivity extends BaseActivity<BookkeepingBookActivityPresenter> implements BookkeepingBookActivityContract.View {

    @BindView(R.id.nav_right_text)
    TextView navRightText;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add_condition)
    TextView tvAddCondition;
    @BindView(R.id.btn_add_bills)
    Button btnAddBills;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.keywordSearchEt)
    EditText keywordSearchEt;
    /**
     * Holds the latest refresh result.
     */
    private BooksList booksList;
    /**
     * Confirmation dialog from the latest delete tap. Its confirm handler dismisses it through
     * this field, so a newer dialog replaces the reference.
     */
    private Dialog dialogDelet;

    /**
     * Time-range picker popup. initPopupWindow creates a new one each time showPopuWindow opens
     * it.
     */
    private PopupWindow popupWindow;
    /**
     * Filter popup, created on first use in showPopupWindow and reused afterwards, so its chips
     * and listeners are set up only once.
     */
    private PopupWindow popupBigPhoto;
    BaseQuickAdapter adapter;
    /**
     * Content view of the filter popup. The time picker writes into its date fields and dims it.
     * It stays null until the filter popup is first built.
     */
    private View view;

    private ExtentDialog dialog;
    // 是否是编辑操作
    private boolean isEditProject = false;
    private int projectId = 0;

    /**
     * Page number sent with the next request. A refresh leaves it at 1, while the keyword search
     * and the filter's confirm send and leave 0; each load-more increments it before requesting.
     */
    private int page;
    /**
     * Compared with the size of a load result in onLoadSuccess; requests pass the literal 20
     * rather than this constant.
     */
    private static final int pageSize = 20;// 每页显示多少条
    private String mKeywords = "";// 关键字

    /**
     * Request code for entry detail, entry edit and category management. onActivityResult
     * refreshes when the returned result code equals this value.
     */
    public static final int REQUEST_MANAGE_PROJECT = 28;
    /**
     * Request code for adding an entry. onActivityResult refreshes only when the result code
     * equals REQUEST_MANAGE_PROJECT, whatever request code was used.
     */
    private static final int REQUEST_ADD_BILLS = 78;
    /**
     * Adapter index of the row whose deletion was last confirmed, or -1 when the row wasn't found.
     * onDeleteSuccess reads it to decide whether to reload.
     */
    private int positon = -1;
    /**
     * Project names for the filter chips, filled from projectList when the popup is first built,
     * so index i here matches index i in projectList.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Size of the last page delivered, by a refresh or a load-more; the adapter's load-more ends
     * while it is below 20.
     */
    private int nowNum;

    /**
     * Chip views in the filter popup. They are all reset to the unselected background before one
     * is highlighted, and again on reset.
     */
    private List<TextView> flowLayoutTvs = new ArrayList<>();
    /**
     * Income/expense filter sent with every request: 0 from the all button or reset, 1 from the
     * income button, 2 from the expenditure button.
     */
    private int inEx = 0;
    /**
     * Project id filter sent with every request. It is 0 until a chip is tapped and after reset;
     * otherwise it holds the parsed id of the tapped chip's project.
     */
    private int projectIdTmp = 0;
    /**
     * True while the time picker is closed, so a tap on either date field opens it, and a tap
     * while it is open dismisses it.
     */
    private boolean popupClosed = true;
    /**
     * Start and end of the date range. Both are copied from the filter popup's date fields only on
     * confirm and are cleared by reset; an empty string is sent when no range is chosen.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Paging info from the first row of the last non-empty refresh. The refresh layout's load-more
     * uses its total page count to stop.
     */
    private ReceiveData.PageInfo page_info;

    /**
     * Views of the current time picker, reassigned each time initPopupWindow builds a new one.
     */
    private TextView searchStartTime;
    private TextView searchEndTime;
    private TextView searchBtnCancel;
    private TextView searchBtnOk;

    /**
     * Builds the Dagger component with this activity as the contract view, and injects it so that
     * mPresenter is set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBookkeepingBookActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bookkeeping_book;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets a white, light-mode status bar before the title is set.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        navTitle.setText("记账");

        // When the caller passes the extra "kuaijie" with that same value, the filter and add
        // buttons are hidden. Row detail, edit and delete stay available.
        String isKuaijie = getIntent().getStringExtra("kuaijie");
        if ("kuaijie".equals(isKuaijie)) {
            tvAddCondition.setVisibility(View.GONE);
            btnAddBills.setVisibility(View.GONE);
        }

        // Projects are fetched up front because the filter chips are taken from projectList only
        // when the popup is first built. Projects that arrive later are not added to an existing
        // popup.
        mPresenter.getAllProjects();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // On the first run, the adapter is given the list of a fresh BooksList as its backing
        // data.
        if (booksList == null) {
            booksList = new BooksList();
        }
        adapter = new BaseQuickAdapter<BooksList.ListBean, BaseViewHolder>(R.layout.item_account_bill, booksList.getList()) {
            DecimalFormat df = new DecimalFormat(".00");
            @Override
            protected void convert(BaseViewHolder helper, BooksList.ListBean item) {
                // Binds one entry row: its name, tap handlers for detail, edit and delete, the
                // signed amount, the pay-type label, and the time with the manager name.
                helper.setText(R.id.tv_item_name, item.getName());

                View mainView = helper.itemView.findViewById(R.id.main);
                // A tap on the row opens AddAccountActivity in "detail" mode with this entry.
                mainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BookkeepingBookActivity.this,AddAccountActivity.class);
                        intent.putExtra("edit_type","detail");
                        intent.putExtra("data", item);
                        startActivityForResult(intent,REQUEST_MANAGE_PROJECT);
                    }
                });

                View editView = helper.itemView.findViewById(R.id.tv_edit);
                editView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit opens only when NewPermission.checkAccess grants code "43";
                        // otherwise the tap does nothing here.
                        if (NewPermission.checkAccess(getApplication(), "43")) {
                            Intent intent = new Intent(BookkeepingBookActivity.this, AddAccountActivity.class);
                            intent.putExtra("edit_type", "edit");
                            intent.putExtra("data", item);
                            startActivityForResult(intent, REQUEST_MANAGE_PROJECT);
                        }
                    }
                });

                View deleteView = helper.itemView.findViewById(R.id.tv_delete);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete is gated by permission code "44" and then needs a confirm in a
                        // dialog before the presenter is called.
                        if (NewPermission.checkAccess(getApplication(), "44")) {
                            dialogDelet = DialogUtil.showNewCommonConfirm(BookkeepingBookActivity.this, "删除记账", "是否删除该账单？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The match is by reference, not by id, against the adapter's
                                    // rows, so the index equals the adapter position;
                                    // it stays -1 when the item is not found.
                                    int positionTmp = -1;
                                    List<BooksList.ListBean> data = adapter.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        BooksList.ListBean bean = data.get(i);
                                        if (item == bean) {
                                            positionTmp = i;
                                            break;
                                        }
                                    }
                                    // The entry id is parsed as an int, so a non-numeric id throws
                                    // NumberFormatException before the dialog is dismissed.
                                    mPresenter.delete(Integer.parseInt(item.getId()));
                                    Log.e("print", "onClick:删除"+positionTmp);
                                    dialogDelet.dismiss();
                                    // Recorded after the delete call; onDeleteSuccess uses it to
                                    // decide whether to show the message and refresh.
                                    positon = positionTmp;
                                }
                            }, "确定", "取消");
                        }
                    }
                });

                // Type "1" is shown as income: red, with a "+" sign. Any other type is shown as
                // expense, with a "-" sign. A null type throws at equals.
                TextView tvMoney = helper.getView(R.id.tv_money);
                String type = item.getType();
                if (type.equals("1")) {
                    tvMoney.setTextColor(getResources().getColor(R.color.colorRed));
                    tvMoney.setText("+"+item.getAmount());
                    // Pay-type codes "0" to "7" each set one label. A code outside that range sets
                    // no label for this row.
                    if (item.getPaytype().equals("0")){
                        helper.setText(R.id.tv_pay_type,"现金收入");
                    }
                    if (item.getPaytype().equals("1")){
                        helper.setText(R.id.tv_pay_type,"支付宝收入");
                    }
                    if (item.getPaytype().equals("2")){
                        helper.setText(R.id.tv_pay_type,"微信收入");
                    }
                    if (item.getPaytype().equals("3")){
                        helper.setText(R.id.tv_pay_type,"pos机收入");
                    }
                    if (item.getPaytype().equals("4")){
                        helper.setText(R.id.tv_pay_type,"宠付宝收入");
                    }
                    if (item.getPaytype().equals("5")){
                        helper.setText(R.id.tv_pay_type,"其它收入");
                    }
                    if (item.getPaytype().equals("6")){
                        helper.setText(R.id.tv_pay_type,"对公转账收入");
                    }
                    if (item.getPaytype().equals("7")){
                        helper.setText(R.id.tv_pay_type,"银行卡收入");
                    }
                } else {
                    tvMoney.setText("-"+item.getAmount());
                    tvMoney.setTextColor(getResources().getColor(R.color.colorText27));
                    if (item.getPaytype().equals("0")){
                        helper.setText(R.id.tv_pay_type,"现金支出");
                    }
                    if (item.getPaytype().equals("1")){
                        helper.setText(R.id.tv_pay_type,"支付宝支出");
                    }
                    if (item.getPaytype().equals("2")){
                        helper.setText(R.id.tv_pay_type,"微信支出");
                    }
                    if (item.getPaytype().equals("3")){
                        helper.setText(R.id.tv_pay_type,"pos机支出");
                    }
                    if (item.getPaytype().equals("4")){
                        helper.setText(R.id.tv_pay_type,"宠付宝支出");
                    }
                    if (item.getPaytype().equals("5")){
                        helper.setText(R.id.tv_pay_type,"其它支出");
                    }
                    if (item.getPaytype().equals("6")){
                        helper.setText(R.id.tv_pay_type,"对公转账支出");
                    }
                    if (item.getPaytype().equals("7")){
                        helper.setText(R.id.tv_pay_type,"银行卡支出");
                    }
                }

                // books_time is parsed with Long.valueOf before formatting, so a non-numeric value
                // throws NumberFormatException while binding.
                helper.setText(R.id.tv_creator, TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getBooks_time()))+"|"+item.getManager_name());
            }
        };

        recyclerview.setAdapter(adapter);

        // The refresh layout drives both pull-to-refresh and its own load-more. Both read the
        // keyword field and the shared filter fields when they fire.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments first, then checks against the total. For example, with page 3 and
                // totalPages 3, page becomes 4, is rolled back to 3, and the layout reports no
                // more data without a request.
                page++;
                if (page_info != null) {
                    if (page > page_info.getTotalPages()) {
                        page--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        String searchKeyword = keywordSearchEt.getText().toString();
                        mPresenter.loadBooksList(UserManage.getInstance().getUser().getToken(), "books_list", projectIdTmp, inEx, searchKeyword, startTime, endTime,page, 20);
                    }
                } else {
                    String searchKeyword = keywordSearchEt.getText().toString();
                    mPresenter.loadBooksList(UserManage.getInstance().getUser().getToken(), "books_list", projectIdTmp, inEx, searchKeyword, startTime, endTime,page, 20);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to 0 and pre-increments, so the request is for page 1 and page is left at
                // 1.
                page = 0;
                String searchKeyword = keywordSearchEt.getText().toString();
                mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(), "books_list", projectIdTmp, inEx, searchKeyword, startTime, endTime,++page, 20);
            }
        });
        // Starts the first load by triggering onRefresh with the refresh animation.
        refreshLayout.autoRefresh();

        // Tapping the empty view triggers a refresh again.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View view = emptyView.findViewById(R.id.layout_empty);
        view.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
        adapter.setEmptyView(emptyView);

        // 上拉加载
        adapter.setOnLoadMoreListener(() -> {
            // Requests the next page with the current filters.
            if (nowNum < 20) {
                // A last page shorter than a full page means nothing is left. For example, 13 rows
                // ends load-more without a request.
                adapter.loadMoreEnd(true);
            } else {
                // page is advanced at once, but the request is posted to run after the current
                // callback returns, using the filters current at that moment.
                page++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    String searchKeyword = keywordSearchEt.getText().toString();
                    mPresenter.loadBooksList(UserManage.getInstance().getUser().getToken(), "books_list", projectIdTmp, inEx, searchKeyword, startTime, endTime, page, 20);
                }, 0);
            }

        }, recyclerview);

        initKeywordSearchEt();
    }

    /**
     * 初始化关键字搜索框
     */
    private void initKeywordSearchEt() {
        // Only afterTextChanged acts: every edit of the keyword, including each typed character,
        // sends a new first-page request.
        keywordSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(0);
            }
        });
    }

    // 总是从第 0 页重新请求，参数不参与请求
    private void getData(int page) {
        // Skips the request when no presenter has been injected.
        if (mPresenter != null) {
            String searchKeyword = keywordSearchEt.getText().toString();
            if (TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = "";
            }
            this.page = 0;
            // Sent through getBooksList, the same call the pull-to-refresh uses, with page 0
            // rather than 1.
            mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(), "books_list", projectIdTmp, inEx, searchKeyword, startTime, endTime,this.page , 20);
        }
    }

    @OnClick({R.id.nav_back, R.id.nav_right_text, R.id.tv_add_condition,R.id.btn_add_bills})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.btn_add_bills://添加账单
                // Adding needs permission code "42". No existing entry is passed, so the next
                // screen starts empty.
                if (NewPermission.checkAccess(this, "42")) {
                    AddAccountActivity.startAddAccountActivityForResult(this, null, REQUEST_ADD_BILLS);
                }
                break;
            case R.id.nav_right_text://管理分类
                // Category management needs permission code "45"; its result comes back through
                // onActivityResult.
                if (NewPermission.checkAccess(this, "45")) {
                    AccountProjectsManageActivity.startAccountProjectsManageActivityForResult(this, REQUEST_MANAGE_PROJECT);
                }
                break;
            case R.id.tv_add_condition://筛选
                showPopupWindow();
                break;
        }
    }

    /**
     * Builds the filter popup on the first call, then toggles it. While it is shown the window is
     * dimmed to 0.3 alpha, and the dismiss listener restores it.
     */
    private void showPopupWindow() {
        if (popupBigPhoto == null) {
            view = getLayoutInflater().inflate(R.layout.bookkeeping_book_screen_layot, null);
            TextView tvSelectDate = view.findViewById(R.id.tv_select_date);
            TextView tvSelectDate2 = view.findViewById(R.id.tv_select_date2);
            TextView resetTv = view.findViewById(R.id.resetTv);//重置
            TextView okTv = view.findViewById(R.id.okTv);//确定
            TextView allInExTv = view.findViewById(R.id.allInExTv);
            TextView incomeTv = view.findViewById(R.id.incomeTv);
            TextView expenditureTv = view.findViewById(R.id.expenditureTv);
            // Both date fields toggle the same time picker, using popupClosed to choose between
            // opening and dismissing it.
            tvSelectDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupClosed) {
                        showPopuWindow();
                    } else {
                        popupClosed = true;
                        popupWindow.dismiss();
                    }
                }
            });
            tvSelectDate2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupClosed) {
                        showPopuWindow();
                    } else {
                        popupClosed = true;
                        popupWindow.dismiss();
                    }
                }
            });
            // Reset clears the chip and type highlights, the date fields and the filter fields,
            // but sends no request; the cleared filter takes effect on the next confirm or load.
            resetTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView tv : flowLayoutTvs) {
                        tv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    }
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    tvSelectDate.setText("");
                    tvSelectDate2.setText("");
                    inEx = 0;
                    projectIdTmp = 0;
                    startTime = "";
                    endTime = "";
                }
            });
            // Confirm takes the range from the popup's date fields, requests page 0 with the
            // current keyword and filters, then closes the popup.
            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPresenter != null) {
                        page = page;
                        String searchKeyword = keywordSearchEt.getText().toString();
                        if (TextUtils.isEmpty(searchKeyword)) {
                            searchKeyword = "";
                        }
                        page = 0;
                        startTime = tvSelectDate.getText().toString();
                        endTime = tvSelectDate2.getText().toString();
                        mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(), "books_list", projectIdTmp, inEx, searchKeyword, startTime,endTime, page, 20);
                        popupBigPhoto.dismiss();
                    }
                }
            });
            // The three type buttons act as a single choice: each un-highlights the other two,
            // highlights itself and sets inEx.
            allInExTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 0;
                }
            });
            incomeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 1;
                }
            });
            expenditureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 2;
                }
            });
            // Created focusable, with outside touches allowed, so it takes input and a tap outside
            // dismisses it.
            popupBigPhoto = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupBigPhoto.setOutsideTouchable(true);
            FlowLayout flowLayout = view.findViewById(R.id.flow);
            // With no projects loaded yet, no chips are created.
            if (projectList != null) {
                for (Project2 temp : projectList) {
                    list.add(temp.getName());
                }
            }
            TextView tv;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Chip margins and padding are given in raw pixels.
            layoutParams.setMargins(10, 5, 10, 5);
            if (flowLayout != null) {
                flowLayout.removeAllViews();
            }
            // Creates one chip per project name. Its tag holds the index i, which a tap uses to
            // find the matching project.
            for (int i = 0; i < list.size(); i++) {
                tv = new TextView(this);
                flowLayoutTvs.add(tv);
                tv.setPadding(28, 10, 28, 10);
                tv.setText(list.get(i));
                tv.setMaxEms(10);
                tv.setSingleLine();
                tv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                tv.setLayoutParams(layoutParams);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (TextView tv : flowLayoutTvs) {
                            tv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                        }
                        // The tag is the chip's index into both list and projectList, so the
                        // project id is read at the same position.
                        int pos = (Integer) v.getTag(R.id.tag_first);
                        v.setBackgroundResource(R.drawable.new_common_bg1);
                        // The project id is parsed as an int; a non-numeric id throws
                        // NumberFormatException on tap.
                        projectIdTmp = Integer.parseInt(projectList.get(pos).getId());
                    }
                });
                flowLayout.addView(tv, layoutParams);
                // The tag is set after the listener is attached, but before any tap can reach it.
                tv.setTag(R.id.tag_first, i);
                ((Integer) tv.getTag(R.id.tag_first)).intValue();
            }
        }

        // A second tap on the filter button while the popup is open closes it.
        if (popupBigPhoto.isShowing()) {
            popupBigPhoto.dismiss();
        } else {
            //显示PopupWindow
            View rootView = findViewById(R.id.flow_have_tag);
            // Restoring alpha and clearing the dim flag here covers every way the popup closes,
            // including outside touches and confirm.
            popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                }
            });
            // Drops the popup below the activity's flow_have_tag view, shifted 80 pixels to the
            // right.
            popupBigPhoto.showAsDropDown(rootView, 80, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Builds a new time picker each call. On tablets it is as wide as the tablet_width dimension
     * after conversion by AppUtils.dip2px, and full height; on phones it is full width and wraps
     * its height.
     */
    private void initPopupWindow() {
        if (AppUtils.isPad(this)) {
            int dp = AppUtils.dip2px(this, getResources().getDimension(R.dimen.tablet_width));
            popupWindow = new PopupWindow(dp, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View rootview = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(rootview);
        // A transparent background is set, together with outside touch and focus, so taps outside
        // the picker reach the popup and close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
            popupClosed = true;
        });

        // On dismiss, the filter view is returned to full opacity and the picker is marked closed,
        // so the next date tap opens a new one.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setAlpha(1);
                popupClosed = true;
            }
        });
        // The layout's keyword input is hidden here because the keyword comes from the activity's
        // own search field.
        View inputSearchQuery = rootview.findViewById(R.id.input_search_query);//输入关键字
        inputSearchQuery.setVisibility(View.GONE);

        searchStartTime = rootview.findViewById(R.id.search_start_time);//开始时间
        searchEndTime = rootview.findViewById(R.id.search_end_time);//结束时间
        searchBtnCancel = rootview.findViewById(R.id.search_btn_cancel);//取消
        searchBtnOk = rootview.findViewById(R.id.search_btn_ok);//确定


        // Each time field passes itself to TimeUtils.showTime, which sets the chosen time on that
        // field.
        searchStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeUtils.showTime(BookkeepingBookActivity.this, searchStartTime, "");
            }
        });

        searchEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeUtils.showTime(BookkeepingBookActivity.this, searchEndTime, "");
            }
        });
        // OK copies the picked start and end texts into the filter popup's date fields. startTime
        // and endTime change only when the filter's confirm is pressed.
        searchBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view != null) {
                    TextView tvSelectDate = view.findViewById(R.id.tv_select_date);
                    TextView tvSelectDate2 = view.findViewById(R.id.tv_select_date2);
                    tvSelectDate.setText(searchStartTime.getText());
                    tvSelectDate2.setText(searchEndTime.getText());
                    popupWindow.dismiss();
                }
            }
        });

        // Cancel closes the picker without copying anything into the filter popup.
        searchBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null){
                    if (popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Marks the picker open before building it, so date taps dismiss it until its dismiss listener
     * marks it closed again.
     */
    private void showPopuWindow() {
        popupClosed = false;
        initPopupWindow();
        // The popup is shown under the time row, and dims the filter view while open.
        if (view != null) {
            popupWindow.showAsDropDown(view.findViewById(R.id.linearLayoutTime));
            view.setAlpha((float) 0.3);
        }
    }


    /**
     * Refreshes only when the result code equals 28 and result data is present; other results
     * leave the list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_MANAGE_PROJECT == resultCode && data != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts the given intent through ArmsUtils, which rejects a null intent first.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Replaces the list with a first page. page_info is taken from the first row, so an empty
     * result keeps the previous page_info. nowNum records the page size for the adapter's
     * load-more check.
     */
    @Override
    public void onRefreshSuccess(BooksList data) {
        refreshLayout.finishRefresh();
        if (data.getList().size()>0) {
            page_info = data.getList().get(0).page_info;
        }
        booksList = data;
        nowNum = data.getList().size();
        if (adapter != null) {
            // Clearing and refilling keeps the list object the adapter was given.
            adapter.getData().clear();
            adapter.addData(data.getList());
        }
    }

    @Override
    public void onRefreshFailed() {

    }

    /**
     * Appends a later page, then records its size in nowNum for the next load-more check.
     */
    @Override
    public void onLoadSuccess(BooksList data) {
        refreshLayout.finishLoadMore();
        if (adapter != null) {
                adapter.addData(data.getList());
            }
        nowNum = data.getList().size();
        // When page is 1, the page just appended is replaced by setNewData. For example, after a
        // keyword search leaves page at 0, the next load-more asks for page 1 and lands here. A
        // full 20-row page allows more loading; anything shorter ends it.
        if (page == 1) {
            if (data.getList().size() > 0) {
                Log.e("print", "showData: " + data.getList().size());
                adapter.setNewData(data.getList());
                if (data.getList().size() == pageSize) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd(true);
                }
            } else {
                adapter.loadMoreEnd(true);
                adapter.setNewData(data.getList());
            }
        } else {
            if (data.getList().size() > 0) {
                adapter.loadMoreComplete();
                if (data.getList().size() != pageSize) {
                    adapter.loadMoreEnd(true);
                }
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onDeleteSuccess() {

        // Without a matched row, a successful delete shows no message and reloads nothing.
        if (positon!=-1){
            DialogUtil.showCompleted("删除完成");
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Project list from onGetAllProjectSuccess. It is read when the filter popup is first built
     * and on each chip tap.
     */
    private List<Project2> projectList;
    @Override
    public void onGetAllProjectSuccess(List<Project2> data) {
        // Only stores the list; the filter popup doesn't rebuild its chips when this arrives.
        projectList = data;
    }

}
