/*
 * Shows nine push-reminder switches and keeps each in step with one field of the shop's push
 * settings. initData collects the toggles into an array in the same order as FIELDS and asks the
 * presenter for the settings. showJpushInfo parses the returned JSON and sets each toggle to
 * whether its field is "1". Only then does it attach a listener that saves that one field on every
 * change. If a save fails, showSaveJpushInfo reloads the settings so the toggles return to the
 * stored state.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPushSettingComponent;
import com.calmeno.clb.di.module.PushSettingModule;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.presenter.PushSettingPresenter;
import com.calmeno.clb.utils.UiUtils;

/**
 * 提醒设置 of the old tablet's system settings: one switch a kind of push (daily report, mall orders, appointments,
 * transfers, orders, birthdays, low stock, mini-program orders, withdrawals), read from and saved to the shop's push
 * settings as they are switched.
 */
public class PushSettingActivity extends BaseActivity<PushSettingPresenter> implements PushSettingContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_tv_title)
    TextView navTvTitle;
    @BindView(R.id.nav_tv_title_rigth)
    TextView navTvTitleRigth;
    @BindView(R.id.set_richang)
    TextView setRichang;
    @BindView(R.id.tb_set_richang)
    ToggleButton tbSetRichang;
    @BindView(R.id.set_richang_layout)
    RelativeLayout setRichangLayout;
    @BindView(R.id.set_jinhuoshangcheng)
    TextView setJinhuoshangcheng;
    @BindView(R.id.tb_set_jinhuoshangcheng)
    ToggleButton tbSetJinhuoshangcheng;
    @BindView(R.id.set_jinhuoshangcheng_layout)
    RelativeLayout setJinhuoshangchengLayout;
    @BindView(R.id.set_yuyue)
    TextView setYuyue;
    @BindView(R.id.tb_set_yuyue)
    ToggleButton tbSetYuyue;
    @BindView(R.id.set_yuyue_layout)
    RelativeLayout setYuyueLayout;
    @BindView(R.id.set_tiaozheng_tis)
    TextView setTiaozhengTis;
    @BindView(R.id.tb_set_tiaozheng)
    ToggleButton tbSetTiaozheng;
    @BindView(R.id.set_tiaozheng_layout)
    RelativeLayout setTiaozhengLayout;
    @BindView(R.id.set_dingdan_tis)
    TextView setDingdanTis;
    @BindView(R.id.tb_set_dingdan)
    ToggleButton tbSetDingdan;
    @BindView(R.id.set_dingdan_layout)
    RelativeLayout setDingdanLayout;
    @BindView(R.id.set_birth_tis)
    TextView setBirthTis;
    @BindView(R.id.tb_set_birth)
    ToggleButton tbSetBirth;
    @BindView(R.id.set_birth_layout)
    RelativeLayout setBirthLayout;
    @BindView(R.id.set_kucun_tis)
    TextView setKucunTis;
    @BindView(R.id.tb_set_kucun)
    ToggleButton tbSetKucun;
    @BindView(R.id.set_kucun_layout)
    RelativeLayout setKucunLayout;
    @BindView(R.id.set_xiaochenxu_tis)
    TextView setXiaochenxuTis;
    @BindView(R.id.tb_set_xiaochenxu)
    ToggleButton tbSetXiaochenxu;
    @BindView(R.id.set_xiaochenxu_layout)
    RelativeLayout setXiaochenxuLayout;
    @BindView(R.id.set_tixian_tis)
    TextView setTixianTis;
    @BindView(R.id.tb_set_tixian)
    ToggleButton tbSetTixian;
    @BindView(R.id.set_tixian_layout)
    RelativeLayout setTixianLayout;
    @BindView(R.id.add_go)
    TextView addGo;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /** The push settings' field that each switch keeps, in the order of the switches. */
    private static final String[] FIELDS = {"system_daily_remind", "mall_remind", "bespeak_remind", "transfer_remind",
            "cashier_remind", "member_birthday_remind", "inventory_remind", "wechat_order_remind", "withdraw_remind"};

    /**
     * Parallel to FIELDS: index i of both must name the same setting, so a new switch goes at the
     * same position in both. It is null until initData runs.
     */
    private ToggleButton[] toggles;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPushSettingComponent
                .builder()
                .appComponent(appComponent)
                .pushSettingModule(new PushSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTvTitle.setText("提醒设置");
        navBack.setOnClickListener(v -> finish());
        layoutAccess.setVisibility(View.GONE);
        toggles = new ToggleButton[]{tbSetRichang, tbSetJinhuoshangcheng, tbSetYuyue, tbSetTiaozheng, tbSetDingdan,
                tbSetBirth, tbSetKucun, tbSetXiaochenxu, tbSetTixian};
        // Toggles get their listeners only once the settings arrive, so switching before then
        // saves nothing.
        mPresenter.getJpushInfo();
    }

    @Override
    public void showJpushInfo(String jpushInfo) {
        // An empty or null reply becomes an object with no fields, which leaves every switch off.
        // A reply that is not a JSON object throws from the parser or from getAsJsonObject.
        JsonObject info = TextUtils.isEmpty(jpushInfo) ? new JsonObject() : JsonParser.parseString(jpushInfo).getAsJsonObject();
        for (int i = 0; i < toggles.length; i++) {
            String field = FIELDS[i];
            // The listener is removed before setChecked so that showing the stored value does not
            // fire a save of that same value back.
            toggles[i].setOnCheckedChangeListener(null);
            // A switch is on only when its field is present and its value reads as the string "1";
            // a missing field or any other value leaves it off.
            toggles[i].setChecked(info.has(field) && "1".equals(info.get(field).getAsString()));
            // field is a fresh local in each pass of the loop, so each listener saves its own
            // setting together with the new checked state.
            toggles[i].setOnCheckedChangeListener((button, on) -> mPresenter.saveJpushInfo(field, on));
        }
    }

    @Override
    public void showSaveJpushInfo(Boolean ifc) {
        // On failure the settings are fetched again, and showJpushInfo puts every switch back to
        // the stored value; on success nothing is redrawn.
        if (!ifc) mPresenter.getJpushInfo();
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
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
