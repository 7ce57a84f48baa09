/*
 * Edits the print settings for foster deposit receipts. initData wires the back and preview
 * buttons and calls getFosterDepositTicketsInfo, which sends act=foster_deposit_tickets_info
 * through the presenter. showFosterDepositTicketsInfo takes the JSON reply and fills the title,
 * nine check boxes and custom text. A press on tvSave calls getFosterDepositTicketsEdit, which
 * sends the current form with act=foster_deposit_tickets_edit; a non-empty reply to
 * showFosterDepositTicketsEdit shows a success dialog. Flags travel as "1" for checked and "0" for
 * unchecked in both directions.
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
import com.calmeno.clb.di.component.DaggerNewPrintFosterDepositComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.model.entity.FosterDepositTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

public class NewPrintFosterDepositActivity extends BaseActivity<NewPrintFosterDepositPresenter> implements NewPrintFosterDepositContract.View {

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
    @BindView(R.id.cb_saler)
    CheckBox cbSaler;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_pet)
    CheckBox cbPet;
    @BindView(R.id.cb_amount)
    CheckBox cbAmount;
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
        DaggerNewPrintFosterDepositComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_print_foster_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Fills the @BindView fields through NewPrintFosterDepositActivity_ViewBinding, which
       // searches the window's decor view, so the layout must be attached before this call.
       ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(NewPrintFosterDepositActivity.this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            this.finish();
        });
        // The right-hand nav text becomes a preview link. The intent carries no settings, so the
        // preview cannot receive unsaved edits through it.
        navTitle.setText("寄养追加预存");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        navRight.setOnClickListener(v -> {
            startActivity(new Intent(NewPrintFosterDepositActivity.this, NewPrintFosterDepositPvwActivity.class));
        });
        // Loads the saved settings once per initData; until a non-empty reply arrives, the fields
        // keep their layout defaults.
        getFosterDepositTicketsInfo();
        // Save presses go through AppUtils.setOnRepetitionView, whose callback sends the current
        // form.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getFosterDepositTicketsEdit();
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
    /*请求寄养协议配置信息*/
    public void getFosterDepositTicketsInfo(){
        HashMap<String, String> map = new HashMap<>();
        // Without a presenter nothing is requested and the form keeps its defaults.
        if (mPresenter != null) {
            map.put("act", "foster_deposit_tickets_info");
            // The act map passes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getFosterDepositTicketsInfo(AppUtils.getHashMapData(map));
        }
    }




    @Override
    public void showFosterDepositTicketsInfo(String data) {
        // 如果数据为空，直接返回
        if (TextUtils.isEmpty(data)) {
            return;
        }

        LogUtils.i("print", "寄养协议配置信息" + data);

        // 解析数据为FosterDepositTicketsInfo类型的对象
        FosterDepositTicketsInfo fosterDepositTicketsInfo = new Gson().fromJson(data, new TypeToken<FosterDepositTicketsInfo>() {}.getType());

        // 设置标题
        clearTitle.setText(fosterDepositTicketsInfo.getTitle());

        // 设置各个CheckBox的选中状态
        if (fosterDepositTicketsInfo.getIs_logo().equals("1")) {
            cbLogo.setChecked(true);
        } else {
            cbLogo.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_date().equals("1")) {
            cbDate.setChecked(true);
        } else {
            cbDate.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_saler().equals("1")) {
            cbSaler.setChecked(true);
        } else {
            cbSaler.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_user_name().equals("1")) {
            cbUserName.setChecked(true);
        } else {
            cbUserName.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_user_phone().equals("1")) {
            cbUserPhone.setChecked(true);
        } else {
            cbUserPhone.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_pet().equals("1")) {
            cbPet.setChecked(true);
        } else {
            cbPet.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_amount().equals("1")) {
            cbAmount.setChecked(true);
        } else {
            cbAmount.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_paytype().equals("1")) {
            cbPaytype.setChecked(true);
        } else {
            cbPaytype.setChecked(false);
        }

        if (fosterDepositTicketsInfo.getIs_qrcode().equals("1")) {
            cbQrcode.setChecked(true);
        } else {
            cbQrcode.setChecked(false);
        }

        // 设置自定义文本
        clearCustomText.setText(fosterDepositTicketsInfo.getMark());
    }

    /*保存寄养协议配置信息*/
    public void getFosterDepositTicketsEdit(){
        HashMap<String, String> map = new HashMap<>();
        // The keys mirror the fields read in showFosterDepositTicketsInfo, so a saved form loads
        // back the same way. Without a presenter nothing is sent.
        if (mPresenter != null) {
            map.put("act", "foster_deposit_tickets_edit");
            map.put("title", clearTitle.getText().toString());
            // Each check box becomes "1" or "0"; for example, a ticked cbQrcode sends is_qrcode=1.
            map.put("is_logo", cbLogo.isChecked() ? "1" :"0");
            map.put("is_date", cbDate.isChecked() ? "1" :"0");
            map.put("is_saler", cbSaler.isChecked() ? "1" :"0");
            map.put("is_user_name", cbUserName.isChecked() ? "1" :"0");
            map.put("is_user_phone", cbUserPhone.isChecked() ? "1" :"0");
            map.put("is_pet", cbPet.isChecked() ? "1" :"0");
            map.put("is_amount", cbAmount.isChecked() ? "1" :"0");
            map.put("is_paytype", cbPaytype.isChecked() ? "1" :"0");
            map.put("is_qrcode", cbQrcode.isChecked() ? "1" :"0");
            map.put("mark", clearCustomText.getText().toString());
            mPresenter.getFosterDepositTicketsEdit(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showFosterDepositTicketsEdit(String data) {
        // An empty or null reply shows no dialog, so the user sees no confirmation.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("保存成功");
    }

}
