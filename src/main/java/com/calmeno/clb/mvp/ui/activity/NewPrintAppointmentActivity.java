/*
 * Lets the user choose which fields an appointment ticket prints, and its title, then saves that
 * choice. initData wires the navigation bar, opens the preview screen from the right-hand button
 * and immediately requests the current settings. The presenter answers through
 * showAppointmentTicketsInfo, which parses the JSON with Gson and fills the title box and fifteen
 * check boxes. Tapping save runs getAppointmentTicketsInfoEdit, which reads the same widgets back
 * into "1"/"0" flags, and showAppointmentTicketsEdit shows a success dialog when the reply is
 * non-empty. Both requests depend on setupActivityComponent having injected the presenter first.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.calmeno.clb.di.component.DaggerNewPrintAppointmentComponent;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.model.entity.AppointmentTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 预约单
 * </pre>
 */
public class NewPrintAppointmentActivity extends BaseActivity<NewPrintAppointmentPresenter> implements NewPrintAppointmentContract.View {
    /**
     * Views bound by ButterKnife from the layout returned by initView; each check box below
     * mirrors one is_* flag of the ticket settings, read in showAppointmentTicketsInfo and written
     * back in getAppointmentTicketsInfoEdit.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Holds the ticket title; filled from the loaded settings and sent as "title" on save exactly
     * as typed, even when empty.
     */
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_phone)
    CheckBox cbPhone;
    @BindView(R.id.cb_way)
    CheckBox cbWay;
    @BindView(R.id.cb_deposit)
    CheckBox cbDeposit;
    @BindView(R.id.cb_transfer_fee)
    CheckBox cbTransferFee;
    @BindView(R.id.cb_address)
    CheckBox cbAddress;
    @BindView(R.id.cb_type)
    CheckBox cbType;
    @BindView(R.id.cb_project)
    CheckBox cbProject;
    @BindView(R.id.cb_time)
    CheckBox cbTime;
    @BindView(R.id.cb_saler)
    CheckBox cbSaler;
    @BindView(R.id.cb_note)
    CheckBox cbNote;
    @BindView(R.id.cb_base_pet)
    CheckBox cbBasePet;
    @BindView(R.id.cb_ligation)
    CheckBox cbLigation;
    @BindView(R.id.cb_color)
    CheckBox cbColor;
    @BindView(R.id.cb_weight)
    CheckBox cbWeight;
    /**
     * Save button; its click goes through AppUtils.setOnRepetitionView rather than a plain
     * listener, and that callback starts the save request.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.nav_right)
    TextView navRight;

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity, which is how mPresenter gets set; the load and save methods send nothing while
     * mPresenter is still null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPrintAppointmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; until it runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan mode shifts the window so the focused title box stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("预约单");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        // The preview opens with a bare Intent, so nothing typed or ticked here is passed to it.
        navRight.setOnClickListener(v -> {
            startActivity(new Intent(this, NewPrintAppointmentPvwActivity.class));
        });
        // Loading starts as soon as the screen is set up; the widgets show their layout defaults
        // until showAppointmentTicketsInfo runs.
        getAppointmentTicketsInfo();
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getAppointmentTicketsInfoEdit();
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_appointment;
    }


    /**
     * Sends a request whose "act" is appointment_tickets_info, passed through
     * AppUtils.getHashMapData to the presenter; without an injected presenter nothing is sent and
     * the screen keeps its defaults.
     */
    public void getAppointmentTicketsInfo() {
        HashMap<String,String> map = new HashMap<>();
        if (mPresenter!=null) {
            map.put("act","appointment_tickets_info");
            mPresenter.getAppointmentTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Receives the settings JSON from the presenter; null or empty data returns early and leaves
     * the widgets as they were.
     */
    @Override
    public void showAppointmentTicketsInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print","预约配置信息"+data);
        Gson gson = new Gson();
        // The TypeToken gives Gson the target type, and fromJson maps the JSON keys onto
        // AppointmentTicketsInfo's fields.
        java.lang.reflect.Type type = new TypeToken<AppointmentTicketsInfo>(){}.getType();
        AppointmentTicketsInfo appointmentTicketsInfo = gson.fromJson(data,type);
        clearTitle.setText(appointmentTicketsInfo.getTitle());
        // Each flag is compared with the exact string "1": "1" ticks its box, while "0" or any
        // other value clears it. For example, is_phone "1" ticks cbPhone and is_way "0" clears
        // cbWay.
        if (appointmentTicketsInfo.getIs_user_name().equals("1")) {
            cbUserName.setChecked(true);
        } else {
            cbUserName.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_phone().equals("1")) {
            cbPhone.setChecked(true);
        } else {
            cbPhone.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_way().equals("1")) {
            cbWay.setChecked(true);
        } else {
            cbWay.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_deposit().equals("1")) {
            cbDeposit.setChecked(true);
        } else {
            cbDeposit.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_transfer_fee().equals("1")) {
            cbTransferFee.setChecked(true);
        } else {
            cbTransferFee.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_address().equals("1")) {
            cbAddress.setChecked(true);
        } else {
            cbAddress.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_type().equals("1")) {
            cbType.setChecked(true);
        } else {
            cbType.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_project().equals("1")) {
            cbProject.setChecked(true);
        } else {
            cbProject.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_time().equals("1")) {
            cbTime.setChecked(true);
        } else {
            cbTime.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_saler().equals("1")) {
            cbSaler.setChecked(true);
        } else {
            cbSaler.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_note().equals("1")) {
            cbNote.setChecked(true);
        } else {
            cbNote.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_base_pet().equals("1")) {
            cbBasePet.setChecked(true);
        } else {
            cbBasePet.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_ligation().equals("1")) {
            cbLigation.setChecked(true);
        } else {
            cbLigation.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_color().equals("1")) {
            cbColor.setChecked(true);
        } else {
            cbColor.setChecked(false);
        }
        if (appointmentTicketsInfo.getIs_weight().equals("1")) {
            cbWeight.setChecked(true);
        } else {
            cbWeight.setChecked(false);
        }
    }

    /**
     * Builds the save request from the current widgets: the title text plus one flag per check
     * box, "1" if ticked and "0" if not. For example, with only the name and phone boxes ticked,
     * is_user_name and is_phone are "1" and the other thirteen flags are "0".
     */
    public void getAppointmentTicketsInfoEdit() {
        HashMap<String,String> map = new HashMap<>();
        if (mPresenter!=null) {
            map.put("act","appointment_tickets_edit");
            map.put("title",clearTitle.getText().toString());
            map.put("is_user_name",cbUserName.isChecked() ? "1" : "0");
            map.put("is_phone",cbPhone.isChecked() ? "1" : "0");
            map.put("is_way",cbWay.isChecked() ? "1" : "0");
            map.put("is_deposit",cbDeposit.isChecked() ? "1" : "0");
            map.put("is_transfer_fee",cbTransferFee.isChecked() ? "1" : "0");
            map.put("is_address",cbAddress.isChecked() ? "1" : "0");
            map.put("is_type",cbType.isChecked() ? "1" : "0");
            map.put("is_project",cbProject.isChecked() ? "1" : "0");
            map.put("is_time",cbTime.isChecked() ? "1" : "0");
            map.put("is_saler",cbSaler.isChecked() ? "1" : "0");
            map.put("is_note",cbNote.isChecked() ? "1" : "0");
            map.put("is_base_pet",cbBasePet.isChecked() ? "1" : "0");
            map.put("is_ligation",cbLigation.isChecked() ? "1" : "0");
            map.put("is_color",cbColor.isChecked() ? "1" : "0");
            map.put("is_weight",cbWeight.isChecked() ? "1" : "0");
            // Every key is put on each save, so the request carries the whole configuration rather
            // than only what changed.
            mPresenter.getAppointmentTicketsEdit(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Any non-empty reply counts as success and shows the completed dialog; an empty reply shows
     * nothing, and the reply's content is not inspected.
     */
    @Override
    public void showAppointmentTicketsEdit(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("保存成功");
    }
}
