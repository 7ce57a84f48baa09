/*
 * Adds, edits or shows one staff member, with the mode taken from the "type" extra and the
 * existing record from "data". The chosen position, shop and bookable flag are kept in fields
 * rather than read from the views, and submit builds the save request from those fields and the
 * text inputs. The position and shop pickers share one presenter callback, and reading records
 * which list was asked for last so that the reply is parsed as the right kind. A successful save
 * returns RESULT_OK and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.NewTabManagerModel;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewManagerGroup;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 新增 ("type" "0")、编辑 ("1") 与查看 ("2") 员工. 编辑和查看时 "data" 带 NewManagerLis. 职位从 manager_group_list 选,
 * 店铺从本店与 shop_list 选; 保存发 manager_add / manager_edit, 成功后以 RESULT_OK 关闭, 员工列表随之刷新.
 */
public class NewTabAddManagerActivity extends BaseActivity<NewTabManagerPresenter> implements NewTabManagerContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.tv_juese)
    TextView tvJuese;
    @BindView(R.id.tv_dianpu)
    TextView tvDianpu;
    @BindView(R.id.clear_password)
    NewClearEditText clearPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.clear_yy)
    TextView clearYy;
    @BindView(R.id.rl_yy)
    RelativeLayout rlYy;
    @BindView(R.id.clear_time)
    NewClearEditText clearTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.clear_login)
    NewClearEditText clearLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_lock)
    RadioButton rbLock;
    @BindView(R.id.rb_leave)
    RadioButton rbLeave;

    private String type = "0";
    private NewManagerLis manager;
    /**
     * roleId and roleName come from the record or the position picker, shopId starts as the
     * logged-in user's shop, and appointment holds "1" or "0".
     */
    private String roleId = "", roleName = "", shopId = "", appointment = "0";
    /** Which list the last manager_list-shaped read asked for: roles or shops. */
    private String reading = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The presenter is built by hand over the app's repository manager, and its error handler
        // is injected separately.
        mPresenter = new NewTabManagerPresenter(new NewTabManagerModel(appComponent.repositoryManager()), this);
        NewTabManagerPresenter_MembersInjector.injectMErrorHandler(mPresenter, appComponent.rxErrorHandler());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_tab_add_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // A missing or empty "type" means adding.
        type = TextUtils.isEmpty(getIntent().getStringExtra("type")) ? "0" : getIntent().getStringExtra("type");
        manager = (NewManagerLis) getIntent().getSerializableExtra("data");
        LoginUser user = UserManage.getInstance().getUser();
        // The shop starts as the logged-in user's own shop, also when a record is passed in.
        shopId = user.shopid;
        tvDianpu.setText(user.shopname);
        navTitle.setText("0".equals(type) ? "新增员工" : "1".equals(type) ? "编辑员工" : "员工详情");
        // The password row is hidden only when viewing; the login, last time and state rows are
        // hidden only when adding.
        rlPassword.setVisibility("2".equals(type) ? View.GONE : View.VISIBLE);
        rlLogin.setVisibility("0".equals(type) ? View.GONE : View.VISIBLE);
        rlTime.setVisibility("0".equals(type) ? View.GONE : View.VISIBLE);
        rlState.setVisibility("0".equals(type) ? View.GONE : View.VISIBLE);
        if (manager != null) {
            clearProductName.setText(manager.getTruename());
            clearPhone.setText(manager.getPhone());
            // The login field shows the phone number.
            clearLogin.setText(manager.getPhone());
            roleId = manager.getRole_id();
            roleName = manager.getRole_name();
            tvJuese.setText(roleName);
            // Any value other than "1" counts as not bookable, so the flag is always "1" or "0".
            appointment = "1".equals(manager.getIs_appointment()) ? "1" : "0";
            clearYy.setText("1".equals(appointment) ? "是" : "否");
            if (!TextUtils.isEmpty(manager.getLast_time())) {
                // last_time is parsed as a long and formatted by TimeUtils; a blank value leaves
                // the field empty.
                clearTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(manager.getLast_time())));
            }
            rbLock.setChecked("1".equals(manager.getIs_lock()));
            rbLeave.setChecked("2".equals(manager.getIs_lock()));
            // is_lock "1" means locked and "2" means left; any other value, or none, selects
            // normal.
            rbNormal.setChecked(!rbLock.isChecked() && !rbLeave.isChecked());
        }
        if ("2".equals(type)) {
            tvSubmit.setVisibility(View.GONE);
            // Viewing disables these inputs and hides submit, so nothing here can change or be
            // sent.
            for (View v : new View[]{clearProductName, clearPhone, tvJuese, tvDianpu, clearYy, rbNormal, rbLock, rbLeave}) {
                v.setEnabled(false);
            }
        }
        AppUtils.setOnRepetitionView(tvSubmit, 0, this::submit);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_juese:
                // The position and shop pickers both go through read, which records which list was
                // asked for.
                read("manager_group_list");
                break;
            case R.id.tv_dianpu:
                read("shop_list");
                break;
            case R.id.clear_yy:
                List<DialogSelete> yesNo = new ArrayList<>();
                yesNo.add(new DialogSelete("1", "是"));
                yesNo.add(new DialogSelete("0", "否"));
                // The bookable flag is chosen from 是 ("1") and 否 ("0"), and the field is updated
                // only on confirm.
                DialogUtil.showSeleteOneLineDialog(this, appointment, "可被预约", yesNo, (DialogUtil.SeleteDialogOneLineCallBack) (ok, id, name) -> {
                    if (ok) {
                        appointment = id;
                        clearYy.setText(name);
                    }
                });
                break;
        }
    }

    private void read(String act) {
        // Set before the request, because the shared reply callback branches on it.
        reading = act;
        HashMap<String, String> body = new HashMap<>();
        body.put("act", act);
        body.put("p", "1");
        // Only the first page is read, at most 100 records, so longer lists are cut off in the
        // picker.
        body.put("rollpage", "100");
        mPresenter.getManagerList(AppUtils.getHashMapData(body));
    }

    /** The name is required, and the phone and, when adding, the password and the position. */
    private void submit() {
        String name = clearProductName.getText().toString().trim();
        String phone = clearPhone.getText().toString().trim();
        String password = clearPassword.getText().toString().trim();
        // The checks run in this order and stop at the first failure: name, phone, position, then
        // the password, which is required only when adding.
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入员工姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            DialogUtil.showFail("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(roleId)) {
            DialogUtil.showFail("请选择职位");
            return;
        }
        if ("0".equals(type) && TextUtils.isEmpty(password)) {
            DialogUtil.showFail("请输入登录密码");
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        // Adding sends manager_add without an id; editing sends manager_edit with the record's id.
        body.put("act", "0".equals(type) ? "manager_add" : "manager_edit");
        if (manager != null) body.put("id", manager.getId());
        body.put("truename", name);
        body.put("phone", phone);
        body.put("role_id", roleId);
        body.put("role_name", roleName);
        body.put("shopid", shopId);
        body.put("is_appointment", appointment);
        // A blank password is left out of the request, so editing can save without one.
        if (!TextUtils.isEmpty(password)) body.put("password", password);
        // The state radio buttons map back to the is_lock values read in initData: locked "1",
        // left "2", normal "0".
        body.put("is_lock", rbLock.isChecked() ? "1" : rbLeave.isChecked() ? "2" : "0");
        // The save goes out through deleteManager, and its outcome comes back in
        // showDeleteManagerState.
        mPresenter.deleteManager(AppUtils.getHashMapData(body));
    }

    @Override
    public void showManagerListData(String data) {
        List<DialogSelete> items = new ArrayList<>();
        // This branch answers read("manager_group_list"); every other value of reading falls to
        // the shop branch.
        if ("manager_group_list".equals(reading)) {
            List<NewManagerGroup> groups = TextUtils.isEmpty(data) ? new ArrayList<>()
                    : new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerGroup>>() {
            }.getType());
            for (NewManagerGroup g : groups) items.add(new DialogSelete(g.getGroupid(), g.getName()));
            // With no positions there is nothing to pick, so an error message is shown instead of
            // the dialog.
            if (items.isEmpty()) {
                DialogUtil.showFail("请先在职位管理中新增职位");
                return;
            }
            DialogUtil.showSeleteOneLineDialog(this, roleId, "选择职位", items, (DialogUtil.SeleteDialogOneLineCallBack) (ok, id, name) -> {
                if (ok) {
                    roleId = id;
                    roleName = name;
                    tvJuese.setText(name);
                }
            });
        } else {
            LoginUser user = UserManage.getInstance().getUser();
            // The user's own shop is always the first choice, and other shops follow it.
            items.add(new DialogSelete(user.shopid, user.shopname));
            // Only a reply that starts with "[" is parsed as a shop list; an empty reply or a JSON
            // object leaves only the user's own shop to pick.
            List<NewShopData> shops = TextUtils.isEmpty(data) || !data.startsWith("[") ? new ArrayList<>()
                    : new Gson().fromJson(data, new TypeToken<ArrayList<NewShopData>>() {
            }.getType());
            for (NewShopData s : shops) items.add(new DialogSelete(s.getId(), s.getShopname()));
            DialogUtil.showSeleteOneLineDialog(this, shopId, "选择店铺", items, (DialogUtil.SeleteDialogOneLineCallBack) (ok, id, name) -> {
                if (ok) {
                    shopId = id;
                    tvDianpu.setText(name);
                }
            });
        }
    }

    @Override
    public void showDeleteManagerState(Boolean isSuccess) {
        // Only success closes the screen, and RESULT_OK lets the caller refresh its list; a false
        // state keeps the form open.
        if (isSuccess) {
            DialogUtil.showCompleted("0".equals(type) ? "新增成功" : "保存成功");
            setResult(RESULT_OK);
            finish();
        }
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
        finish();
    }
}
