/*
 * Form screen that creates or edits a recharge promotion from a recharge amount, a gift amount and
 * start and end dates. initData picks add or edit mode from the "id" extra and fills the form from
 * the passed entity. submit checks the inputs in order, stops with a toast at the first failure,
 * and otherwise sends an add or edit request through the presenter. On a successful result the
 * screen posts MessageEvent 3 so the list reloads, then closes.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRechargeActivitiesAddComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesAddPresenter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivitiesAddActivity extends BaseActivity<RechargeActivitiesAddPresenter> implements RechargeActivitiesAddContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.et_amount)
    NewClearEditText et_amount;
    @BindView(R.id.et_gift_amount)
    NewClearEditText et_gift_amount;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    /**
     * An empty value means add mode; a non-empty one selects edit mode and is sent as the record
     * id.
     */
    String id="";
    /**
     * Used only to fill the form, and absent when the screen is opened from the list's add icon.
     */
    RechargeActivitiesEntity entity=null;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeActivitiesAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_recharge_activities_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        entity= (RechargeActivitiesEntity) getIntent().getSerializableExtra("RechargeActivitiesEntity");
        // Mode comes from the id, not the entity. The list passes both for an edit and neither for
        // an add.
        id=getIntent().getStringExtra("id");

        if(StringUtils.isEmpty(id)){
            navTitle.setText("新增活动");
        }else {
            navTitle.setText("编辑活动");
        }
        if(entity!=null){
            et_amount.setText(entity.getFullprice());
            et_gift_amount.setText(entity.getGive());
            // Stored times are timestamps shown in the short date format. submit later sends
            // whatever text the date views hold.
            tv_start_date.setText(TimeUtils.timeStampToDate(entity.getStart_time(),TimeUtils.FORMAT_SHORT));
            tv_end_date.setText(TimeUtils.timeStampToDate(entity.getEnd_time(),TimeUtils.FORMAT_SHORT));
        }
    }
    @OnClick({R.id.nav_back,R.id.tv_start_date,R.id.tv_end_date,R.id.tv_submit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_start_date:
                // The picker writes the chosen date into the tapped text view, and submit reads it
                // back from there.
                TimeUtils.showNewTime(this, tv_start_date, "请选择日期", false, null);
                break;
            case R.id.tv_end_date:
                TimeUtils.showNewTime(this, tv_end_date, "请选择日期", false, null);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
    /**
     * Accepts any text Double.parseDouble accepts, such as "12.5" or "1e3"; "abc" throws and
     * returns false.
     */
    private boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    private void submit() {
        String amount = et_amount.getText().toString().trim();
        String gift_amount = et_gift_amount.getText().toString().trim();
        String start_date = tv_start_date.getText().toString().trim();
        String end_date = tv_end_date.getText().toString().trim();
        // Checks run in order and return at the first failure; for example, amount "abc" shows the
        // amount prompt and never reaches the gift checks.
        if (StringUtils.isEmpty(amount) || !isNumber(amount)) {
            ToastUtils.showToast("请输入充值金额");
            return;
        }
        // Parsing is safe here because isNumber already passed. Zero is allowed, and only values
        // such as "-5" are rejected.
        if(Double.valueOf(amount)<0){
            ToastUtils.showToast("充值金额不能小于0");
            return;
        }
        if (StringUtils.isEmpty(gift_amount) || !isNumber(gift_amount)) {
            ToastUtils.showToast("请输入赠送金额");
            return;
        }
        if(Double.valueOf(gift_amount)<0){
            ToastUtils.showToast("赠送金额不能小于0");
            return;
        }
        // The dates are only required to be non-empty text.
        if (StringUtils.isEmpty(start_date)) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (StringUtils.isEmpty(end_date)) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        // The id decides the action: an edit sends it with edit_recharge, and an add leaves it
        // out.
        if(!StringUtils.isEmpty(id)){
            maps.put("id", id);
            maps.put("act", "edit_recharge");
        }else {
            maps.put("act", "add_recharge");
        }
        maps.put("token", UserManage.getInstance().getUser().token);
        // The amounts go out as the trimmed strings the user typed, not as parsed numbers.
        maps.put("fullprice", amount);
        maps.put("give", gift_amount);
        maps.put("start_time", start_date);
        maps.put("end_time", end_date);
        mPresenter.addRechargeActivities(maps);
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

    @Override
    public void addRechargeActivitiesResult(Boolean success) {
        // On success the event makes the list reload from page 1 before this screen closes. On
        // failure the form stays open with its input.
        if(success){
            EventBus.getDefault().post(new MessageEvent(3));
            finish();
        }
    }
}
