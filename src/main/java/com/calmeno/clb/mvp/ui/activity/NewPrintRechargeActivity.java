/*
 * Edits the print settings for the recharge and card-opening receipt. initData sets the title and
 * a preview button, requests the current settings through the presenter and registers the save
 * action. showRechargeTicketsInfo parses the settings JSON into RechargeTicketsInfo and fills the
 * title, checkboxes and custom text. getRechargeTicketsInfoEdit reads the same controls back into
 * "1"/"0" flags for the edit request, and showRechargeTicketsInfoEdit confirms the save. The flag
 * keys in the two directions must stay paired, or a saved setting will not show on the next load.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintRechargeComponent;
import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.model.entity.RechargeTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

public class NewPrintRechargeActivity extends BaseActivity<NewPrintRechargePresenter> implements NewPrintRechargeContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.cb_logo)
    CheckBox cbLogo;
    @BindView(R.id.cb_date)
    CheckBox cbDate;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    @BindView(R.id.cb_need_pay)
    CheckBox cbNeedPay;
    @BindView(R.id.cb_paytype)
    CheckBox cbPaytype;
    @BindView(R.id.cb_qrcode)
    CheckBox cbQrcode;
    @BindView(R.id.clear_custom_text)
    NewClearEditText clearCustomText;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPrintRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_print_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //修改状态栏颜色——沉浸式
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });

        navTitle.setText("充值/开卡小票");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        // Opens the preview screen with a bare intent; nothing from the unsaved form is passed to
        // it.
        navRight.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewPrintRechargePvwActivity.class);
            startActivity(intent);
        });
        // Runs on every initData, so the form is refilled from the saved settings each time the
        // screen is created.
        getRechargeTicketsInfo();

        // Save goes through AppUtils instead of a plain click listener, and its callback sends the
        // current form as an edit request.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getRechargeTicketsInfoEdit();
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * 充值小票设置
     */
    public void getRechargeTicketsInfo() {
        // Nothing is requested when no presenter was injected. The act value selects the request:
        // reading here, editing in getRechargeTicketsInfoEdit.
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "member_recharge_tickets_info");
            mPresenter.getRechargeTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showRechargeTicketsInfo(String json) {
        // Null or empty JSON leaves the form untouched.
        if (TextUtils.isEmpty(json)) return;
        LogUtils.i("print", "充值小票设置" + json);
        // Gson maps the JSON keys onto RechargeTicketsInfo. The flags arrive as strings, which are
        // compared with "1" below.
        RechargeTicketsInfo rti = new Gson().fromJson(json, new TypeToken<RechargeTicketsInfo>() {
        }.getType());
        if (rti != null) {
            clearTitle.setText(rti.getTitle());
            // Boxes are only ever checked here, never unchecked. A flag of "1" turns its box on,
            // and any other value leaves the box in its current state.
            if (rti.getIs_logo().equals("1")) {
                cbLogo.setChecked(true);
            }
            if (rti.getIs_date().equals("1")) {
                cbDate.setChecked(true);
            }
            if (rti.getIs_user_name().equals("1")) {
                cbUserName.setChecked(true);
            }
            if (rti.getIs_user_phone().equals("1")) {
                cbUserPhone.setChecked(true);
            }
            if (rti.getIs_integral().equals("1")) {
                cbIntegral.setChecked(true);
            }
            if (rti.getIs_need_pay().equals("1")) {
                cbNeedPay.setChecked(true);
            }
            if (rti.getIs_paytype().equals("1")) {
                cbPaytype.setChecked(true);
            }
            if (rti.getIs_qrcode().equals("1")) {
                cbQrcode.setChecked(true);
            }
            // An empty mark keeps whatever the custom text field already holds instead of clearing
            // it.
            if (!TextUtils.isEmpty(rti.getMark())) {
                clearCustomText.setText(rti.getMark());
            }
        }
    }

    /**
     * 充值小票设置（修改）
     */
    public void getRechargeTicketsInfoEdit() {
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "member_recharge_tickets_edit");
            // Each control maps to one request key. Text fields send their text unchanged, and
            // each checkbox sends "1" when checked and "0" otherwise. For example, with logo
            // checked and date unchecked the request carries is_logo=1 and is_date=0.
            String title = clearTitle.getText().toString();//小票标题
            String is_logo = cbLogo.isChecked() ? "1" : "0";
            String is_date = cbDate.isChecked() ? "1" : "0";
            String is_user_name = cbUserName.isChecked() ? "1" : "0";
            String is_user_phone = cbUserPhone.isChecked() ? "1" : "0";
            String is_integral = cbIntegral.isChecked() ? "1" : "0";
            String is_need_pay = cbNeedPay.isChecked() ? "1" : "0";
            String is_paytype = cbPaytype.isChecked() ? "1" : "0";
            String is_qrcode = cbQrcode.isChecked() ? "1" : "0";
            String mark = clearCustomText.getText().toString();//自定义文本
            map.put("title", title);
            map.put("is_logo", is_logo);
            map.put("is_date", is_date);
            map.put("is_user_name", is_user_name);
            map.put("is_user_phone", is_user_phone);
            map.put("is_integral", is_integral);
            map.put("is_need_pay", is_need_pay);
            map.put("is_paytype", is_paytype);
            map.put("is_qrcode", is_qrcode);
            map.put("mark", mark);
            // Takes the same presenter path as the read request, with act set to the edit action.
            mPresenter.getRechargeTicketsInfoEdit(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showRechargeTicketsInfoEdit(String json) {
        // Any non-empty response counts as success; the dialog shows without inspecting its
        // content.
        if (TextUtils.isEmpty(json)) return;
        DialogUtil.showCompleted("保存成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields to the views of its content view.
        ButterKnife.bind(this);
    }
}
