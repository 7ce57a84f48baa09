/*
 * Edits the print settings for the foster agreement receipt. On open it asks the presenter for the
 * saved settings. The reply fills in the title, the copies and the agreement text, and ticks each
 * switch whose server field is "1". The save button sends the same fields back, with each switch
 * as "1" or "0". switches() is the single table from server field names to check boxes, and both
 * directions walk it, so a field added there is read and saved alike. 预览 opens the preview screen
 * and saves nothing first.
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
import com.calmeno.clb.di.component.DaggerNewPrintFosterProtocolComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 寄养协议打印设置: title, copies, agreement text and which fields the foster agreement receipt prints
 * (foster_protocol_tickets_info / foster_protocol_tickets_edit). The is_ switches are "1" or "0".
 */
public class NewPrintFosterProtocolActivity extends BaseActivity<NewPrintFosterProtocolPresenter> implements NewPrintFosterProtocolContract.View {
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
    @BindView(R.id.cb_shop_name)
    CheckBox cbShopName;
    @BindView(R.id.cb_shop_phone)
    CheckBox cbShopPhone;
    @BindView(R.id.cb_shop_address)
    CheckBox cbShopAddress;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_pet)
    CheckBox cbPet;
    @BindView(R.id.cb_breed)
    CheckBox cbBreed;
    @BindView(R.id.cb_sex)
    CheckBox cbSex;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_deposit)
    CheckBox cbDeposit;
    @BindView(R.id.cb_note)
    CheckBox cbNote;
    @BindView(R.id.clear_pages)
    NewClearEditText clearPages;
    @BindView(R.id.clear_protocol)
    NewClearEditText clearProtocol;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.cb_begin_time)
    CheckBox cbBeginTime;
    @BindView(R.id.cb_end_time)
    CheckBox cbEndTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects
        // mPresenter.
        DaggerNewPrintFosterProtocolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_foster_protocol;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan mode keeps the focused field in view when the keyboard opens, without resizing the
        // long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //状态栏
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("寄养协议");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        // Starts the preview with nothing attached, so any unsaved edits here are not passed
        // along.
        navRight.setOnClickListener(v -> startActivity(new Intent(this, NewPrintFosterProtocolPvwActivity.class)));
        //先获取设置信息
        getFosterProtocolTicketsInfo();
        // The save button is routed through AppUtils.setOnRepetitionView to
        // getFosterProtocolTicketsEdit.
        AppUtils.setOnRepetitionView(tvSave, 0, this::getFosterProtocolTicketsEdit);
    }

    /** The switches by the field name the server uses. */
    private Map<String, CheckBox> switches() {
        // LinkedHashMap keeps the insertion order, so the boxes are walked in the order they are
        // listed here. A fresh map is built on each call.
        Map<String, CheckBox> map = new LinkedHashMap<>();
        map.put("is_logo", cbLogo);
        map.put("is_shop_name", cbShopName);
        map.put("is_shop_phone", cbShopPhone);
        map.put("is_shop_address", cbShopAddress);
        map.put("is_user_name", cbUserName);
        map.put("is_user_phone", cbUserPhone);
        map.put("is_pet", cbPet);
        map.put("is_breed", cbBreed);
        map.put("is_sex", cbSex);
        map.put("is_price", cbPrice);
        map.put("is_deposit", cbDeposit);
        map.put("is_note", cbNote);
        map.put("is_begin_time", cbBeginTime);
        map.put("is_end_time", cbEndTime);
        return map;
    }

    /**
     * 获取寄养协议打印设置信息
     */
    public void getFosterProtocolTicketsInfo() {
        // Without an injected presenter nothing is requested and the form stays empty.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "foster_protocol_tickets_info");
            mPresenter.getFosterProtocolTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showFosterProtocolTicketsInfo(String s) {
        // An empty reply leaves the form as it is.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The reply is read as one flat map of strings, keyed by the same field names that
        // switches() uses.
        Map<String, String> info = new Gson().fromJson(s, new TypeToken<HashMap<String, String>>() {}.getType());
        clearTitle.setText(info.get("title"));
        clearPages.setText(info.get("print_num"));
        clearProtocol.setText(info.get("foster_protocol"));
        for (Map.Entry<String, CheckBox> e : switches().entrySet()) {
            // Only an exact "1" ticks a box; "0", any other value or a missing field leaves it
            // unticked.
            e.getValue().setChecked("1".equals(info.get(e.getKey())));
        }
    }

    /**
     * 修改寄养协议打印设置
     */
    public void getFosterProtocolTicketsEdit() {
        // Without a presenter, tapping save sends nothing.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "foster_protocol_tickets_edit");
            // The text fields are sent as typed and untrimmed; print_num is not checked for being
            // a number here.
            map.put("title", clearTitle.getText().toString());//标题
            map.put("print_num", clearPages.getText().toString());//打印联数
            map.put("foster_protocol", clearProtocol.getText().toString());//协议内容
            for (Map.Entry<String, CheckBox> e : switches().entrySet()) {
                // Every switch is sent on each save, as "1" if ticked and "0" otherwise, so the
                // server receives the full set.
                map.put(e.getKey(), e.getValue().isChecked() ? "1" : "0");
            }
            mPresenter.getFosterProtocolTicketsEdit(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showFosterProtocolTicketsEdit(String s) {
        // Any non-empty reply counts as a successful save; an empty one shows nothing.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        DialogUtil.showCompleted("保存成功");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any screen is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
