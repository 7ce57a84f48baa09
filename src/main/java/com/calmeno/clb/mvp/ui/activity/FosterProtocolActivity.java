/*
 * Shows a foster agreement filled from a FosterPrint passed in the intent and from the user
 * session, and sends it off for printing. initData fills the text views, asks the presenter for
 * the print template, and registers a local broadcast receiver. FosterPrintResult later writes the
 * template's text and number onto the shared print object. The print button sends that object in a
 * local broadcast, then waits for an end broadcast, which closes the screen, or a failure
 * broadcast, which re-enables the button. onDestroy removes the receiver.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterProtocolComponent;
import com.calmeno.clb.di.module.FosterProtocolModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.presenter.FosterProtocolPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

public class FosterProtocolActivity extends BaseActivity<FosterProtocolPresenter> implements FosterProtocolContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_jiafang)
    TextView tvJiafang;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_yifang)
    TextView tvYifang;
    @BindView(R.id.tv_petdetail)
    TextView tvPetdetail;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_jiafang1)
    TextView tvJiafang1;
    @BindView(R.id.tv_yifang1)
    TextView tvYifang1;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_yifang_phone)
    TextView tvYifangPhone;
    @BindView(R.id.tv_yucun)
    TextView tvYucun;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_nama)
    TextView tvNama;
    /**
     * Agreement data read from the "foster" extra in initData, updated by FosterPrintResult, and
     * sent unchanged when the user prints.
     */
    FosterPrint print;
    @BindView(R.id.print_tis)
    TextView tvTis;
    /**
     * Held so onDestroy can unregister the same receiver that registerBroadcast registered.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_foster_protocol;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects this activity; initData relies on the mPresenter field that this injection sets.
        DaggerFosterProtocolComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fosterProtocolModule(new FosterProtocolModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("打印寄养协议");
        // The tip depends on the device type: tablets are told where to edit the agreement, and
        // other devices where to connect the printing device.
        if (AppUtils.isPad(this)) {
            tvTis.setText("温馨提醒：打印前请编辑好协议，管理-->系统设置-->寄养设置");
        } else {
            tvTis.setText("温馨提醒：打印设备连接需要在-->管理-->系统设置-->小票打印设置-->选择设配连接");
        }

        tvNama.setText(UserManage.getInstance().getUser().shopname);
        // Every later line reads fields of print, so the caller must put a FosterPrint under the
        // "foster" extra.
        print = (FosterPrint) getIntent().getSerializableExtra("foster");
        Log.e("print", "initData: " + print.toString() + "------>" + UserManage.getInstance().getFosterPrint().foster_protocol);
        // The answer comes back through FosterPrintResult, which may replace the protocol text and
        // number that are set below from the session's cached copy.
        mPresenter.FosterPrint(UserManage.getInstance().getUser().token);
        tvNote.setText("备注: " + print.remark);
        tvJiafang.setText("宠物店: " + print.yifang);
        tvYifang.setText("宠物主人: " + print.jiafang);
        tvPhone.setText(print.yifang_dh);
        tvAddress.setText("地址: " + print.yifang_dizhi);
        tvYifangPhone.setText(print.jiafang_dh);
        tvPetdetail.setText(print.petName + "/" + print.petSex + "/" + print.petType + "/" + print.petColor);
        tvDay.setText(print.price + "/天");
        tvStartTime.setText("开始时间 " + print.startTime);
        tvEndTime.setText("结束时间 " + print.entTime);
        tvYucun.setText("预存金额 " + print.yucun);
        // Filling the agreement from the session's cached template first means the screen still
        // shows text when the presenter returns null or an empty protocol.
        print.foster_protocol = UserManage.getInstance().getFosterPrint().foster_protocol;
        print.protocol_num = UserManage.getInstance().getFosterPrint().protocol_num;
        tvProtocol.setText(print.foster_protocol);
        tvYifang1.setText("甲方 : " + print.yifang);
        tvJiafang1.setText("乙方 : _ _ _ _ _ ");
        tvDate.setText(TimeUtils.getCurrentDate1());

        registerBroadcast();

        tvPrint.setOnClickListener(v -> {
            // Disabled so repeated taps cannot send more print broadcasts. Only the failure
            // broadcast re-enables it; the end broadcast closes the screen instead.
            tvPrint.setEnabled(false);
            UiUtils.alertShowCommon(this, "正在打印。。。。。");
            //打印
            Intent intent = new Intent();
            intent.setAction("ACTION_PRINT_FOSTER");
            // Sends the same print object that FosterPrintResult updates, so a template answer
            // that arrives before the tap is included.
            intent.putExtra("foster", print);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        });
    }

    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_show_print_end");
        filter.addAction("action_show_print_failed");
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The two actions are tested separately, but an intent carries a single action, so
                // at most one branch runs.
                if (TextUtils.equals("action_show_print_end", intent.getAction())) {
                    finish();
                }
                if (TextUtils.equals("action_show_print_failed", intent.getAction())) {
                    UiUtils.alertShowError(FosterProtocolActivity.this, "打印设备连接失败");
                    tvPrint.setEnabled(true);
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset mean unregistering happens at most once, even if
        // registerBroadcast never ran.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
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
        // Only checks that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 查询打印模版的结果
     */
    @Override
    public void FosterPrintResult(FosterPrint data) {
        // A null result leaves the cached session values in place. Otherwise protocol_num is
        // always copied, but the agreement text changes only when foster_protocol is non-empty.
        // For example, a result with an empty foster_protocol keeps the cached text on screen and
        // in print, while its protocol_num still replaces the cached number.
        if (data == null) {
            return;
        }
        this.print.protocol_num = data.protocol_num;
        if (!TextUtils.isEmpty(data.foster_protocol)) {
            tvProtocol.setText(data.foster_protocol);
            this.print.foster_protocol = data.foster_protocol;
        }
    }
}
