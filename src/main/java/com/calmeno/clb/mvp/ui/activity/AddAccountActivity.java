/*
 * Form screen for creating a bill entry, or for editing or read-only viewing of a
 * BooksList.ListBean passed as the "data" extra when edit_type is "edit" or "detail". initData
 * fills the form and asks the presenter for projects, and onGetAllProjectSuccess stores them and
 * picks a default for new entries. Picker dialogs update the shared fields projectId, pay_type,
 * inEx and the time text. The confirm button validates these and may first collect an auth_code;
 * addBookkeeping then sends everything as a map to the presenter, whose success callback reports
 * back and finishes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.databinding.ActivityAddAccountBinding;
import com.calmeno.clb.di.component.DaggerAddAccountComponent;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.model.entity.Books2;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.AddAccountPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 添加账单
 */
public class AddAccountActivity extends BaseActivity<AddAccountPresenter> implements AddAccountContract.View {
    /**
     * Request code for BkbPaymentCodeActivity; onActivityResult submits only for this code.
     */
    public static final int REQUESTCODE = 110;
    private PopupWindow popupBigPhoto;
    private View view;
    /**
     * Sent as-is in every request; it stays empty unless the pad input dialog or the
     * BkbPaymentCodeActivity result has set it.
     */
    private String auth_code = "";
    private BaseAdapter adapter;
    private List<String> data = new ArrayList<>();
    /**
     * Selected project id, sent as project_id; it stays empty if no project list arrives for a new
     * entry.
     */
    private String projectId = "";
    /**
     * Bill direction, sent as type: 1 is income (checkbox unchecked) and 2 is expense (checked).
     * It also decides which payment list is offered.
     */
    private int inEx = 1;
    private ObservableBoolean isEdit = new ObservableBoolean();
    /**
     * Empty for a new entry; "edit" or "detail" makes initData prefill from the passed ListBean
     * and makes addBookkeeping send edit_books.
     */
    private String edit_type = "";

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    private BasePopupView selectProjectPopupView;
    private List<Project2> projectList;
    /**
     * Id of the chosen payment method. It is cleared whenever the income/expense checkbox changes
     * and must be set before submitting.
     */
    String pay_type = "";
    private ActivityAddAccountBinding binding;
    /**
     * When the caller sets this to "kuaijie", quick mode fixes the type to income and prefers the
     * project named "快捷记账".
     */
    private String kuaijie;
    @BindView(R.id.tv_select_project)
    TextView tvSelectProject;
    @BindView(R.id.cb_inOutCb)
    CheckBox cbInOutCb;
    @BindView(R.id.clear_money)
    NewClearEditText clearMoney;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Launches this screen for a result with the given requestCode, adding the book as a
     * parcelable extra only when it is non-null.
     */
    public static final void startAddAccountActivityForResult(Activity mActivity, Books2.Book book, int requestCode) {
        Intent intent = new Intent(mActivity, AddAccountActivity.class);
        if (book != null) {
            intent.putExtra("ListBean_Parcelable_Key", book);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_account1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        navTitle.setText("新增账单");
        kuaijie = getIntent().getStringExtra("kuaijie");

        navBack.setOnClickListener(view -> finish());
        edit_type = getIntent().getStringExtra("edit_type");
        // No edit_type means a new entry: the time defaults to now, and projects are loaded so a
        // default can be picked.
        if (TextUtils.isEmpty(edit_type)) {
            String time = TimeUtils.getTime(new Date());
            tvTime.setText(time);
            mPresenter.getAllProjects();
        } else {
            // Edit and detail modes need a "data" extra, because every getter below dereferences
            // listBean.
            listBean = (BooksList.ListBean) getIntent().getSerializableExtra("data");

            tvSelectProject.setText(listBean.getName());
            // Type "2" is expense, so the checkbox is checked and inEx becomes 2; any other value
            // is treated as income.
            cbInOutCb.setChecked(listBean.getType().equals("2"));//2支出1收入
            if (listBean.getType().equals("2")) {
                inEx = 2;
            } else {
                inEx = 1;
            }
            pay_type = listBean.getPaytype();
            projectId = listBean.getProject_id() + "";
            clearMoney.setText(listBean.getAmount());
            tvPayment.setText(Constants.getPayWay(listBean.getPaytype()));
            if (TextUtils.isEmpty(listBean.getBooks_time())) {
                tvTime.setText("");
            } else {
                // books_time goes through Long.valueOf, so when it is non-empty it must be numeric
                // or initData throws.
                tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.valueOf(listBean.getBooks_time())));
            }
            clearNote.setText(listBean.getNote());

            // Detail mode removes the trailing icons, disables the pickers and inputs and hides
            // confirm. Projects are not loaded here, so the project selector stays inert.
            if (edit_type.equals("detail")) {
                navTitle.setText("账单详情");
                tvConfirm.setVisibility(View.GONE);
                tvSelectProject.setCompoundDrawables(null, null, null, null);
                tvSelectProject.setEnabled(false);
                tvPayment.setCompoundDrawables(null, null, null, null);
                tvPayment.setEnabled(false);
                tvTime.setCompoundDrawables(null, null, null, null);
                tvTime.setEnabled(false);
                clearMoney.setFocusable(false);
                clearNote.setFocusable(false);
                cbInOutCb.setClickable(false);
            } else if (edit_type.equals("edit")) {
                navTitle.setText("编辑账单");
                // Edit mode loads projects only so the selector has choices;
                // onGetAllProjectSuccess keeps the prefilled project because edit_type is set.
                mPresenter.getAllProjects();
            }
        }

        // The listener is registered after the prefill above, so checking the box from listBean
        // does not clear the loaded pay_type.
        cbInOutCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//收入 支出
                if (!b) {
                    inEx = 1;//1收入 2支出
                } else {
                    inEx = 2;
                }
                // Pay type is reset because the income and expense lists differ; for example, id
                // "4" exists only for income.
                pay_type = "";
                tvPayment.setText("");
            }
        });
        // Quick mode forces income and locks both the checkbox and the project selector.
        if ("kuaijie".equals(kuaijie)) {
            cbInOutCb.setClickable(false);
            inEx = 1;
            tvSelectProject.setClickable(false);
        }
        // Checks run in order, amount first and then pay type. Each one shows a toast and stops at
        // the first missing value.
        AppUtils.setOnRepetitionView(tvConfirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (inEx == -1) {
                    ToastUtils.showToast("请选择记账类型");
                    return;
                }
                if (TextUtils.isEmpty(clearMoney.getText().toString())) {
                    ToastUtils.showToast("请选输入金额");
                    return;
                }

                if (TextUtils.isEmpty(pay_type)) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                String string = tvConfirm.getText().toString();
                // The button label decides the path: "下一步" appears only for pay type "4" and needs
                // an auth code first, while "提交" submits at once.
                if ("下一步".equals(string)) {
                    // On a pad the code is typed into a dialog, and empty input shows a failure
                    // and sends nothing. Elsewhere BkbPaymentCodeActivity supplies the code
                    // through onActivityResult.
                    if (AppUtils.isPad(AddAccountActivity.this)) {
                        DialogUtil.showNewCommonEditDialog(AddAccountActivity.this, "请输入条码", "请输入付款码", "", (view) -> {
                            String content = ((NewClearEditText) view).getText().toString();
                            if (!TextUtils.isEmpty(content)) {
                                auth_code = content;
                                addBookkeeping();
                            } else {
                                DialogUtil.showFail("尚未输入内容");
                            }
                        }, "确定", "取消", "1");
                    } else {
                        startActivityForResult(new Intent(AddAccountActivity.this, BkbPaymentCodeActivity.class), REQUESTCODE);
                    }
                } else if ("提交".equals(string)) {
                    addBookkeeping();
                }
            }
        });

    }

    /**
     * Builds the request from the current form state; an edit sends the same fields plus the
     * listBean id.
     */
    private void addBookkeeping() {//新增账本
        HashMap<String, String> map = new HashMap<>();
        String money = clearMoney.getText().toString();
        if (TextUtils.isEmpty(edit_type)) {
            map.put("act", "add_books");
        } else {
            map.put("act", "edit_books");
            map.put("id", listBean.getId());
        }
        map.put("project_id", projectId);
        map.put("amount", money);
        // The time is sent as the displayed text, not converted to a timestamp.
        map.put("books_time", tvTime.getText().toString());
        map.put("type", inEx + "");
        map.put("paytype", pay_type + "");
        map.put("auth_code", auth_code);

        map.put("note", clearNote.getText().toString());
        mPresenter.addBookkeeping(map);
    }

    private Drawable setBounds(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Submits whenever this request returns a data intent, whatever the resultCode; a return
        // without data sends nothing.
        if (requestCode == REQUESTCODE) {
            if (data != null) {
                auth_code = data.getStringExtra("code");
                addBookkeeping();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {
        finish();
    }

    BooksList.ListBean listBean;

    /**
     * Stores the projects for the selector. For new entries it picks the first one, or in quick
     * mode the last project named "快捷记账"; for example, [A, 快捷记账] in quick mode ends with the
     * second project's id. A null or empty list leaves projectId empty.
     */
    @Override
    public void onGetAllProjectSuccess(List<Project2> p) {
        projectList = p;
        if (TextUtils.isEmpty(edit_type)) {
            if (projectList != null && projectList.size() > 0) {
                tvSelectProject.setText(projectList.get(0).getName());
                projectId = projectList.get(0).getId();
                if ("kuaijie".equals(kuaijie)) {
                    for (Project2 project : projectList) {
                        if ("快捷记账".equals(project.getName())) {
                            tvSelectProject.setText(project.getName());
                            projectId = project.getId();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetAllProjectFailed(String message) {

    }

    @Override
    public void onAddBookkeepingSuccess() {
        UiUtils.alertShowCommon(AddAccountActivity.this, "添加成功");
        // Quick mode opens BookkeepingBookActivity. Otherwise listeners of the "LISTOFACCOUNT" tag
        // are notified and the caller receives result code 28. Both paths finish this screen.
        if ("kuaijie".equals(kuaijie)) {
            startActivity(new Intent(AddAccountActivity.this, BookkeepingBookActivity.class).putExtra("kuaijie", "kuaijie"));
        } else {
            EventBus.getDefault().post("", "LISTOFACCOUNT");
            setResult(28, new Intent());
        }
        finish();
    }

    @Override
    public void onAddBookkeepingFailed() {
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" text into epoch seconds as a string; text that cannot be parsed
     * falls back to the current time.
     */
    private static final String date2TimeStamp(String date_str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        try {
            date = sdf.parse(date_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime() / 1000 + "";
    }

    //项目, 支付方式，  日期
    @OnClick({R.id.tv_payment, R.id.tv_select_project, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment:
                seletePayTypePopup();
                break;
            case R.id.tv_select_project:
                // The project picker does nothing until onGetAllProjectSuccess has stored a list.
                if (projectList == null) {
                    return;
                }
                selectProjectPopup();
                break;
            case R.id.tv_time:
                TimeUtils.showNewTime(this, tvTime, "请选择日期", true, null);
                break;
        }
    }

    private void seletePayTypePopup() {
        List<DialogSelete> list = new ArrayList<>();

        // These ids are what gets sent as paytype. Income offers 0 to 5, including 3 and 4, and
        // expense replaces those two with 6 and 7; ids 0, 1, 2 and 5 appear in both.
        if (inEx == 1) {
            list.add(new DialogSelete("0", "现金"));
            list.add(new DialogSelete("1", "支付宝"));
            list.add(new DialogSelete("2", "微信"));
            list.add(new DialogSelete("3", "pos机"));
            list.add(new DialogSelete("4", "宠付宝"));
            list.add(new DialogSelete("5", "其它"));
        } else {
            list.add(new DialogSelete("0", "现金"));
            list.add(new DialogSelete("1", "支付宝"));
            list.add(new DialogSelete("2", "微信"));
            list.add(new DialogSelete("6", "对公转账"));
            list.add(new DialogSelete("7", "银行卡"));
            list.add(new DialogSelete("5", "其它"));

        }
        DialogUtil.showSeleteOneLineDialog(AddAccountActivity.this, pay_type, "选择支付方式", list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                // The wheel position indexes this same list, so the list order must match the
                // dialog's rows.
                pay_type = list.get(wheelView.getSelectedPosition()).getId();
                // Choosing "4" switches the confirm label to "下一步", which routes submission
                // through the auth code step; any other id restores "提交".
                if (pay_type.equals("4")) {
                    tvConfirm.setText("下一步");
                } else {
                    tvConfirm.setText("提交");
                }
                Log.e("print", wheelView.getSelectedItem() + "选择支付方式" + pay_type);
                tvPayment.setText(wheelView.getSelectedItem());
            }
        });
    }

    private void selectProjectPopup() {
        List<DialogSelete> list = new ArrayList<>();
        // Project ids and names are copied into dialog entries in list order, which the index
        // lookup below relies on.
        for (Project2 project : projectList) {
            list.add(new DialogSelete(project.getId(), project.getName()));
        }
        DialogUtil.showSeleteOneLineDialog(AddAccountActivity.this, projectId, "选择项目", list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                projectId = list.get(wheelView.getSelectedPosition()).getId();
                // Picking "快捷记账" forces income and locks the checkbox. If the box was checked,
                // setChecked(false) fires the change listener, which also clears pay_type.
                if ("快捷记账".equals(list.get(wheelView.getSelectedPosition()).getName())) {//不可以点
                    cbInOutCb.setClickable(false);
                    inEx = 1;
                    cbInOutCb.setChecked(false);
                } else {
                    cbInOutCb.setClickable(true);
                }
                tvSelectProject.setText(wheelView.getSelectedItem());
            }
        });
    }
}
