/*
 * Edits the print settings for the foster-care consumption list. On start, initData asks the
 * presenter for the saved settings with act foster_consume_tickets_info, and the reply arrives as
 * JSON in showFosterConsumeTicketsInfo, which fills the title field and seven checkboxes. Save
 * sends the current title and each box as "1" or "0" with act foster_consume_tickets_edit, and
 * showFosterConsumeTicketsEdit shows a success dialog on a non-empty reply. Both requests are
 * skipped when mPresenter is null, and the right nav button opens the preview screen.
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
import com.calmeno.clb.di.component.DaggerNewPrintFosterConsumeComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumeContract;
import com.calmeno.clb.mvp.model.entity.FosterConsumeTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

/**
 * 寄养消费清单打印设置
 */
public class NewPrintFosterConsumeActivity extends BaseActivity<NewPrintFosterConsumePresenter> implements NewPrintFosterConsumeContract.View {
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
    @BindView(R.id.cb_pet)
    CheckBox cbPet;

    @BindView(R.id.cb_amount)
    CheckBox cbAmount;
    @BindView(R.id.cb_qrcode)
    CheckBox cbQrcode;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from AppComponent and this view and injects the presenter
        // that both requests go through.
        DaggerNewPrintFosterConsumeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_foster_consume;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //状态栏
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reuses the shared nav bar: sets the title and turns the right item into a visible "预览"
        // (preview) button.
        navTitle.setText("寄养消费清单");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        navRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the preview with no extras, so it gets nothing from this form, including
                // unsaved edits.
                startActivity(new Intent(NewPrintFosterConsumeActivity.this, NewPrintFosterConsumePvwActivity.class));
            }
        });

        //先获取设置信息
        getFosterConsumeTicketsInfo();

        // The save button's callback sends the edit request built from the form's current state.
        AppUtils.setOnRepetitionView(tvSave,0,new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getFosterConsumeTicketsEdit();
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through NewPrintFosterConsumeActivity_ViewBinding, which
        // searches the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * 获取打印寄养消费清单设置信息
     */
    public void getFosterConsumeTicketsInfo() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        // With no presenter the map is dropped and no request is made.
        if (mPresenter != null) {
            stringHashMap.put("act","foster_consume_tickets_info");//寄养消费清单设置信息
            // The map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getFosterConsumeTicketsInfo(AppUtils.getHashMapData(stringHashMap));
        }
    }


    @Override
    public void showFosterConsumeTicketsInfo(String s) {
        // A null or empty reply is ignored and the form keeps its current values.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        LogUtils.i("print", "寄养消费清单" + s);
        // Each flag in the parsed JSON is compared with "1": "1" checks its box, and any other
        // string such as "0" clears it.
        FosterConsumeTicketsInfo mFosterConsumeTicketsInfo = new Gson().fromJson(s,new TypeToken<FosterConsumeTicketsInfo>(){}.getType());
        clearTitle.setText(mFosterConsumeTicketsInfo.getTitle());
        if(mFosterConsumeTicketsInfo.getIs_logo().equals("1")){
            cbLogo.setChecked(true);
        }else{
            cbLogo.setChecked(false);
        }

        if(mFosterConsumeTicketsInfo.getIs_date().equals("1")){
            cbDate.setChecked(true);
        }else{
            cbDate.setChecked(false);
        }
        if(mFosterConsumeTicketsInfo.getIs_user_name().equals("1")){
            cbUserName.setChecked(true);
        }else{
            cbUserName.setChecked(false);
        }
        if(mFosterConsumeTicketsInfo.getIs_user_phone().equals("1")){
            cbUserPhone.setChecked(true);
        }else{
            cbUserPhone.setChecked(false);
        }
        if(mFosterConsumeTicketsInfo.getIs_pet().equals("1")){
            cbPet.setChecked(true);
        }else{
            cbPet.setChecked(false);
        }

        if(mFosterConsumeTicketsInfo.getIs_amount().equals("1")){
            cbAmount.setChecked(true);
        }else{
            cbAmount.setChecked(false);
        }

        if(mFosterConsumeTicketsInfo.getIs_qrcode().equals("1")){
            cbQrcode.setChecked(true);
        }else{
            cbQrcode.setChecked(false);
        }

    }

    /**
     * 修改打印寄养消费清单设置信息
     */
    public void getFosterConsumeTicketsEdit() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        if (mPresenter != null) {
            stringHashMap.put("act","foster_consume_tickets_edit");//修改打印寄养消费清单设置
            // Whatever text the title field holds is sent as it is, including an empty string.
            stringHashMap.put("title",clearTitle.getText().toString());//标题
            // Flags are encoded as "1" or "0", the same values showFosterConsumeTicketsInfo reads
            // back, so a saved form reloads unchanged.
            stringHashMap.put("is_logo",cbLogo.isChecked()?"1":"0");//是否打印LOGO  0不 1打
            stringHashMap.put("is_date",cbDate.isChecked()?"1":"0");//是否打印时间  0不 1打
            stringHashMap.put("is_user_name",cbUserName.isChecked()?"1":"0");//是否打印会员姓名  0不 1打
            stringHashMap.put("is_user_phone",cbUserPhone.isChecked()?"1":"0");//是否打印会员手机号  0不 1打
            stringHashMap.put("is_pet",cbPet.isChecked()?"1":"0");//是否打印宠物名称  0否 1是
            stringHashMap.put("is_amount",cbAmount.isChecked()?"1":"0");//是否打印总价  0否 1是
            stringHashMap.put("is_qrcode",cbQrcode.isChecked()?"1":"0");//是否打印二维码  0否 1是

            mPresenter.getFosterConsumeTicketsEdit(AppUtils.getHashMapData(stringHashMap));
        }
    }


    @Override
    public void showFosterConsumeTicketsEdit(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Only a non-empty reply triggers the dialog; its content is not inspected.
        DialogUtil.showCompleted("保存成功");
    }
}
