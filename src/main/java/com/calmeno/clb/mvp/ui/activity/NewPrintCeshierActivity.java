/*
 * Lets the user choose which parts of the cashier receipt are printed and saves that choice on the
 * server. On start, initData sets up the nav bar and asks the presenter for the stored settings
 * with act get_tickets_info. The presenter answers through showTicketsInfo, which parses the JSON
 * into PrintTicketsInfo, fills the title and custom text and ticks the matching checkboxes. The
 * save button sends the title, the custom text and each checkbox as a 1 or 0 flag with act
 * tickets_info_edit. showTicketsInfoEdit then shows a completed dialog when the reply is not
 * empty.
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
import com.calmeno.clb.di.component.DaggerNewPrintCeshierComponent;
import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

/**
 * The fields below are set by ButterKnife from the layout ids in their annotations, and the
 * presenter is set by Dagger injection.
 */
public class NewPrintCeshierActivity extends BaseActivity<NewPrintCeshierPresenter> implements NewPrintCeshierContract.View {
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
    @BindView(R.id.cb_ordernum)
    CheckBox cbOrdernum;
    @BindView(R.id.cb_inputtime)
    CheckBox cbInputtime;
    @BindView(R.id.cb_saler)
    CheckBox cbSaler;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_pet)
    CheckBox cbPet;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    @BindView(R.id.cb_name)
    CheckBox cbName;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_ratio)
    CheckBox cbRatio;
    @BindView(R.id.cb_quantity)
    CheckBox cbQuantity;
    @BindView(R.id.cb_sub_total)
    CheckBox cbSubTotal;
    @BindView(R.id.cb_amount)
    CheckBox cbAmount;
    @BindView(R.id.cb_pay_amount)
    CheckBox cbPayAmount;
    @BindView(R.id.cb_paytype)
    CheckBox cbPaytype;
    @BindView(R.id.cb_qrcode)
    CheckBox cbQrcode;
    @BindView(R.id.clear_custom_text)
    NewClearEditText clearCustomText;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.clear_pages)
    NewClearEditText clearPages;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.cb_note)
    CheckBox cbNote;
    /**
     * Tied to the is_discount flag both when loading and when saving.
     */
    @BindView(R.id.cb_youhui_amount)
    CheckBox cb_youhui_amount;
    /**
     * Injection sets mPresenter; until it runs mPresenter is null, and getTicketsInfo and
     * getTicketsInfoEdit then send nothing.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPrintCeshierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id that the base activity shows; the bound views come from this
        // layout.
        return R.layout.activity_new_print_ceshier;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan mode moves the window up to keep the focused text field visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("收银台小票");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        // The preview is started with no extras, so it receives none of the edits made on this
        // screen.
        navRight.setOnClickListener(view -> {
            startActivity(new Intent(NewPrintCeshierActivity.this, NewPrintCeshierPvwActivity.class));
        });

        // Starts loading the saved settings; the reply arrives later in showTicketsInfo.
        getTicketsInfo();

        // Save button, guarded against repeated clicks
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getTicketsInfoEdit();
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
        // A null message throws here instead of showing a snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * The request carries only the act key; the map goes through AppUtils.getHashMapData before it
     * reaches the presenter.
     */
    public void getTicketsInfo() {
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "get_tickets_info");
            mPresenter.getTicketsInfo(AppUtils.getHashMapData(map));
        }
    }
    @Override
    public void showTicketsInfo(String data) {
        // A null or empty reply leaves the form as the layout set it.
        if (TextUtils.isEmpty(data))
            return;
        LogUtils.i("print","收银小票设置"+data);
        // Malformed JSON makes Gson throw here; a parsed null model is ignored below.
        PrintTicketsInfo model = new Gson().fromJson(data, new TypeToken<PrintTicketsInfo>() {
        }.getType());
        if (model == null)
            return;
        // The title is only replaced when the server sends a non-empty one.
        if (!TextUtils.isEmpty(model.getTitle()))
            clearTitle.setText(model.getTitle());
        // Flags only ever tick boxes: a value other than "1", such as "0", leaves the box in its
        // layout state rather than unchecking it.
        if (model.getIs_logo().equals("1"))
            cbLogo.setChecked(true);
        if (model.getIs_ordernum().equals("1"))
            cbOrdernum.setChecked(true);
        if (model.getIs_ordernum().equals("1"))
            cbOrdernum.setChecked(true);
        if (model.getIs_date().equals("1"))
            cbInputtime.setChecked(true);
        if (model.getIs_saler().equals("1"))
            cbSaler.setChecked(true);
        if (model.getIs_user_name().equals("1"))
            cbUserName.setChecked(true);
        if (model.getIs_user_phone().equals("1"))
            cbUserPhone.setChecked(true);
        if (model.getIs_pet().equals("1"))
            cbPet.setChecked(true);
        if (model.getIs_integral().equals("1"))
            cbIntegral.setChecked(true);
        if (model.getIs_pname().equals("1"))
            cbName.setChecked(true);
        if (model.getIs_price().equals("1"))
            cbPrice.setChecked(true);
        if (model.getIs_ratio().equals("1"))
            cbRatio.setChecked(true);
        if (model.getIs_quantity().equals("1"))
            cbQuantity.setChecked(true);
        if (model.getIs_sub_total().equals("1"))
            cbSubTotal.setChecked(true);
        if (model.getIs_amount().equals("1"))
            cbAmount.setChecked(true);
        if (model.getIs_paytype().equals("1"))
            cbPaytype.setChecked(true);
        if (model.getIs_qrcode().equals("1"))
            cbQrcode.setChecked(true);
        // Server names and box names differ here: is_need_pay drives cbPayAmount, as is_pname
        // drives cbName and is_date drives cbInputtime.
        if (model.getIs_need_pay().equals("1"))
            cbPayAmount.setChecked(true);
        if (model.getIs_order_note().equals("1"))
            cbNote.setChecked(true);
        if (!TextUtils.isEmpty(model.getMark()))
            clearCustomText.setText(model.getMark());
        // Only is_discount is checked for null, so a reply without it leaves that box unchanged.
        if(model.getIs_discount()!=null) {
            if (model.getIs_discount().equals("1"))
                cb_youhui_amount.setChecked(true);
        }
    }
    /**
     * Unlike loading, every box is sent both ways: checked gives "1" and unchecked gives "0", so a
     * save overwrites all 19 flags.
     */
    public void getTicketsInfoEdit() {
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "tickets_info_edit");
            // The title and mark are sent as typed, even when empty.
            map.put("title", clearTitle.getText().toString());
            map.put("is_logo", cbLogo.isChecked() ? "1" : "0");
            map.put("is_ordernum", cbOrdernum.isChecked() ? "1" : "0");
            map.put("is_date", cbInputtime.isChecked() ? "1" : "0");
            map.put("is_saler", cbSaler.isChecked() ? "1" : "0");
            map.put("is_user_name", cbUserName.isChecked() ? "1" : "0");
            map.put("is_user_phone", cbUserPhone.isChecked() ? "1" : "0");
            map.put("is_pet", cbPet.isChecked() ? "1" : "0");
            map.put("is_integral", cbIntegral.isChecked() ? "1" : "0");
            map.put("is_pname", cbName.isChecked() ? "1" : "0");
            map.put("is_price", cbPrice.isChecked() ? "1" : "0");
            map.put("is_ratio", cbRatio.isChecked() ? "1" : "0");
            map.put("is_quantity", cbQuantity.isChecked() ? "1" : "0");
            map.put("is_sub_total", cbSubTotal.isChecked() ? "1" : "0");
            map.put("is_need_pay", cbPayAmount.isChecked() ? "1" : "0");
            map.put("is_amount", cbAmount.isChecked() ? "1" : "0");
            map.put("is_paytype", cbPaytype.isChecked() ? "1" : "0");
            map.put("is_qrcode", cbQrcode.isChecked() ? "1" : "0");
            map.put("is_order_note", cbNote.isChecked() ? "1" : "0");
            map.put("is_discount", cb_youhui_amount.isChecked() ? "1" : "0");
            map.put("mark", clearCustomText.getText().toString());
            // The server's answer is delivered to showTicketsInfoEdit.
            mPresenter.getTicketsInfoEdit(AppUtils.getHashMapData(map));
        }
    }
    @Override
    public void showTicketsInfoEdit(String data) {
        // An empty reply shows no dialog, so the user gets no confirmation.
        if (TextUtils.isEmpty(data))
            return;
        DialogUtil.showCompleted("保存成功");
    }
}
