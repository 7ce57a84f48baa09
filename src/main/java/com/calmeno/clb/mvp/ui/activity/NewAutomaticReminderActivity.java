/*
 * A form for creating an appointment reminder, or for editing one passed in the intent under
 * "currentRemind". initData fills the form in edit mode, wires the type, sub-type and time
 * pickers, and sets up the submit button. Submit checks the time and phone, and for the type 驱虫
 * also a chosen sub-type. It then sends an "addRemin" or "editRemin" parameter map through a
 * CurrentRemindPresenter built in setupActivityComponent(). That presenter is separate from the
 * one injected by Dagger. On success, showAadReminState and showEditReminState show a toast and
 * close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAutomaticReminderComponent;
import com.calmeno.clb.di.module.NewAutomaticReminderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;
import com.calmeno.clb.mvp.model.CurrentRemindModel;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.mvp.presenter.CurrentRemindPresenter;
import com.calmeno.clb.mvp.presenter.NewAutomaticReminderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewAutomaticReminderActivity extends BaseActivity<NewAutomaticReminderPresenter> implements NewAutomaticReminderContract.View, CurrentRemindContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // The Dagger component gets a module holding this activity; inject then sets the inherited
        // presenter field.
        DaggerNewAutomaticReminderComponent
                .builder()
                .appComponent(appComponent)
                .newAutomaticReminderModule(new NewAutomaticReminderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_automatic_reminder;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAadReminState(Boolean isState) {
        // Only true gives feedback and closes the screen; false leaves the form open with its
        // input intact.
        if (isState) {
            Toast.makeText(NewAutomaticReminderActivity.this, "新增完成", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showEditReminState(Boolean isState) {
        // Same as the add result: the screen finishes only when the edit succeeded.
        if (isState) {
            Toast.makeText(NewAutomaticReminderActivity.this, "编辑完成", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity from its views.
        ButterKnife.bind(this);
    }

    @BindView(R.id.ced_phone)
    ClearEditText cedPhone;
    @BindView(R.id.ced_name)
    ClearEditText cedName;
    @BindView(R.id.ced_patname)
    ClearEditText cedPatname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.member_user_save_layout)
    RelativeLayout memberUserSaveLayout;

    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * The reminder being edited, or null in add mode. Its stored id, shop, openid and other fields
     * are copied into the edit request.
     */
    CurrentRemind currentRemind;
    /**
     * Presenter that sends addRemin and editRemin. It is created by setupActivityComponent(),
     * which initData calls before any listener can use it.
     */
    private CurrentRemindPresenter presenter3;
    @BindView(R.id.clerk_name_tis)
    RecordTextView clerkNameTis;
    @BindView(R.id.clerk_attribute)
    RecordTextView clerkAttribute;



    @BindView(R.id.rl_quchong_type)
    RelativeLayout rlQuchongType;
    @BindView(R.id.tv_quchong_type)
    TextView tvQuchongType;



    // Builds the reminder presenter by hand from the app component
    private void setupActivityComponent() {
        // Every dependency comes from the application's AppComponent. This activity is passed as
        // the presenter's view, so the presenter reports back through the
        // CurrentRemindContract.View methods here.
        presenter3 = new CurrentRemindPresenter(new CurrentRemindModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(),
                BaseApplication.GetAppContext()),
                NewAutomaticReminderActivity.this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void showData(ArrayList<CurrentRemind> currentReminds) {

    }

    @Override
    public void showDelectState(Boolean isState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessageState(Boolean isState) {

    }

    @Override
    public void showWeChatState(Boolean isState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before the listeners below, because the submit handler calls presenter3.
        setupActivityComponent();
        navBack.setOnClickListener(v -> {
            finish();
        });


        // A non-null extra switches the screen into edit mode; without it the form starts empty in
        // add mode.
        currentRemind = (CurrentRemind) getIntent().getSerializableExtra("currentRemind");
        if (currentRemind != null) {
            navTitle.setText("编辑预约提醒");
            cedPhone.setText(currentRemind.getPhone());
            cedName.setText(currentRemind.getRemindman());

            cedPatname.setText(currentRemind.getPetname());
            // bespeaktime is stored as a numeric string; a value that is not a valid long makes
            // Long.parseLong throw NumberFormatException.
            tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(currentRemind.getBespeaktime())));
            tvType.setText(currentRemind.getName());

            // The sub-type row is shown only when the type name is exactly 驱虫. The type picker
            // below applies the same rule.
            if (!currentRemind.getName().equals("驱虫")) {
                rlQuchongType.setVisibility(View.GONE);
            } else {
                rlQuchongType.setVisibility(View.VISIBLE);
            }
            //驱虫类型
            tvQuchongType.setText(AppUtils.getQuchongType1(currentRemind.getType()));

        } else {
            navTitle.setText("新增预约提醒");
        }


        btnSubmit.setOnClickListener(v -> {
            // Checks run in order, time then phone; the first empty one shows an error and stops
            // the submit.
            if (TextUtils.isEmpty(tvTime.getText().toString())) {
                UiUtils.alertShowError(this, "请选择时间！");
                return;
            }
            if (TextUtils.isEmpty(cedPhone.getText().toString())) {
                UiUtils.alertShowError(this, "请填写手机号！");
                return;
            }
            if (TextUtils.isEmpty(cedPatname.getText().toString())) {

            }
            // Edit request: stored fields such as id, shopid, remindtime and issend are sent
            // unchanged, and the editable fields are read from the form.
            if (currentRemind != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("act", "editRemin");
                params.put("id", currentRemind.getId());
                params.put("shopid", currentRemind.getShopid());
                params.put("openid", currentRemind.getOpenid());
                // Sends the text shown in tvTime. In an untouched edit, that is the string
                // formatted by getTimeStrDate3, not the raw number from currentRemind.
                params.put("bespeaktime", tvTime.getText().toString());
                params.put("phone", cedPhone.getText().toString());
                params.put("remindman", cedName.getText().toString());
                params.put("remindtime", currentRemind.getRemindtime());
                params.put("sendsms", currentRemind.getSendsms());
                params.put("issend", currentRemind.getIssend());
                // times is always the current date at submit, in both branches.
                params.put("times", TimeUtils.getCurrentDateAll());
                params.put("userid", currentRemind.getUserid());
                params.put("inputtime", currentRemind.getInputtime());
                params.put("petname", cedPatname.getText().toString());
                params.put("name", tvType.getText().toString());
                params.put("openid", currentRemind.getOpenid());
                params.put("typeid", AppUtils.getQuchongType2(tvType.getText().toString()));
                // The sub-type check runs after the map is filled. If the label still reads
                // "请点击选择", return discards the map and nothing is sent.
                if (tvType.getText().toString().equals("驱虫")) {
                    if (tvQuchongType.getText().toString().equals("请点击选择")) {
                        UiUtils.alertShowError(this, "请选择驱虫类型！");
                        return;
                    }
                    // insect_type is added only for 驱虫, so other types send no insect_type key.
                    params.put("insect_type", AppUtils.getQuchongType(tvQuchongType.getText().toString()));
                }
                presenter3.editRemin(params);
            } else {
                // Add request: carries only the form values, the token and the submit date, with
                // no id, shopid or openid.
                HashMap<String, String> params = new HashMap<>();
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("act", "addRemin");
                params.put("bespeaktime", tvTime.getText().toString());
                params.put("phone", cedPhone.getText().toString());
                params.put("remindman", cedName.getText().toString());
                params.put("times", TimeUtils.getCurrentDateAll());
                params.put("petname", cedPatname.getText().toString());
                params.put("typeid", AppUtils.getQuchongType2(tvType.getText().toString()));
                if (tvType.getText().toString().equals("驱虫")) {
                    if (tvQuchongType.getText().toString().equals("请点击选择")) {
                        UiUtils.alertShowError(this, "请选择驱虫类型！");
                        return;
                    }
                    params.put("insect_type", AppUtils.getQuchongType(tvQuchongType.getText().toString()));
                }
                presenter3.addRemin(params);
            }

        });

        //修改类型
        tvType.setOnClickListener(v -> {
            // The current type text is passed to the picker. The callback writes the choice back
            // and shows or hides the sub-type row.
            DialogUtil.quchongTypeSelect(this, tvType.getText().toString(), new DialogUtil.DialogCallback2() {
                @Override
                public void setMessage(String message) {
                    tvType.setText(message);
                    if (!message.equals("驱虫")) {
                        rlQuchongType.setVisibility(View.GONE);
                    } else {
                        rlQuchongType.setVisibility(View.VISIBLE);
                    }
                }
            });
        });

        //驱虫类型
        tvQuchongType.setOnClickListener(v -> {
            // The chosen sub-type text is what the submit handler later checks and maps to
            // insect_type.
            DialogUtil.quchongSelect(this, tvQuchongType.getText().toString(), new DialogUtil.DialogCallback2() {
                @Override
                public void setMessage(String message) {
                    tvQuchongType.setText(message);
                }
            });
        });


        tvTime.setOnClickListener(v -> {
            // tvTime itself is passed to the picker, so the picked time lands in its text, which
            // is what submit validates and sends.
            TimeUtils.showTime1(this, tvTime, "", "");
        });
    }
}
