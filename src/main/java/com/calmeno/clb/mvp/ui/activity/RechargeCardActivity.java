/*
 * Recharges one member card and sends the input as an add_card_recharge request. It takes a money
 * amount and a gift amount, plus counts and gift counts when the card type is not "0". It also
 * takes a way of paying, an optional salesperson, and SMS and print flags. initData sets up the
 * form and fetches up to 100 clerks; showManagerList stores them for pickSaler. submit checks the
 * input and builds the request, and showSaveCardState closes the screen with RESULT_OK on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 充卡 (the old card list): recharges the card "cardList2" of the member "userinfo": an amount and a gift amount
 * (a count card: counts and gift counts), the way of paying, the salesperson, an SMS to the member.
 */
public class RechargeCardActivity extends BaseActivity<AddMemberCardPresenter> implements AddMemberCardContract.View {
    ImageView navBack;
    TextView navTitle;
    TextView addCardUN;
    ClearEditText addCardCiShu;
    ClearEditText addCardJE;
    ClearEditText addCardSongCS;
    ClearEditText addCardJES;
    TextView addCardUserTis;
    TextView addCardUser;
    RelativeLayout addCardUserLayout;
    TextView addCardLevelTv;
    TextView addCardUserLevel;
    RelativeLayout addCardLevelLayout;
    RadioButton addCardRb1;
    RadioButton addCardRb2;
    RadioButton addCardRb3;
    RadioButton addCardRb4;
    RadioButton addCardRb5;
    RadioButton addCardRb6;
    RadioButton addCardRb7;
    RadioGroup addCardRg;
    CheckBox addCardSend;
    ClearEditText addCardJETotal;
    TextView addGo;
    CheckBox cbPrint;

    /**
     * The card being recharged. When it is null the count fields stay hidden and an empty cardid
     * is sent.
     */
    private CardList2 card;
    /**
     * Id of the chosen salesperson; it stays empty until one is picked, and is sent empty if none
     * is.
     */
    protected String salerId = "";
    /**
     * Clerks from the last manager_list reply. It is empty until that reply arrives, and until
     * then pickSaler reports that there are none.
     */
    private ArrayList<NewManagerLis> managers = new ArrayList<>();
    /** The ways of paying, in the order of the radio buttons add_card_rb1 … add_card_rb7. */
    protected static final String[] PAY = {"现金", "微信", "支付宝", "银行卡", "美团", "大众点评", "其他"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMemberCardComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        card = (CardList2) getIntent().getSerializableExtra("cardList2");
        UserInfo user = (UserInfo) getIntent().getSerializableExtra("userinfo");
        navTitle.setText("充卡");
        navBack.setOnClickListener(v -> finish());
        // Every card type except "0" counts as a count card, a null type included. Only then are
        // the count fields shown, and submit sends counts only while they are visible.
        boolean counts = card != null && !"0".equals(card.getType());
        addCardUN.setText((user == null ? "" : user.truename + " ") + (card == null ? "" : card.getName()));
        addCardCiShu.setVisibility(counts ? View.VISIBLE : View.GONE);
        addCardSongCS.setVisibility(counts ? View.VISIBLE : View.GONE);
        // Falls back to 无 when there is no member or no group id; the raw group id is shown.
        addCardUserLevel.setText(user == null || TextUtils.isEmpty(user.groupid) ? "无" : user.groupid);
        payWays(addCardRb1, addCardRb2, addCardRb3, addCardRb4, addCardRb5, addCardRb6, addCardRb7);
        // The total follows amount plus gift amount only; counts are not added.
        sumInto(addCardJE, addCardJES, addCardJETotal);
        addCardUserLayout.setOnClickListener(v -> pickSaler(addCardUser));
        AppUtils.setOnRepetitionView(addGo, 0, this::submit);
        getManagerList();
    }

    /** The ways of paying on the radio buttons, in the order of PAY. */
    protected static void payWays(RadioButton... ways) {
        // Takes at most seven buttons; an eighth would run past the end of PAY and throw.
        for (int i = 0; i < ways.length; i++) ways[i].setText(PAY[i]);
    }

    /** The total of the two amounts, kept in the third as they are typed. */
    protected static void sumInto(EditText amount, EditText gift, EditText total) {
        TextWatcher sum = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after either field changes. A blank or non-numeric field counts as 0, so
                // amount 100 and gift 20 give a total formatted from "120.0".
                total.setText(AppUtils.StringFormat(String.valueOf(number(amount) + number(gift))));
            }
        };
        amount.addTextChangedListener(sum);
        gift.addTextChangedListener(sum);
    }

    protected void getManagerList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_list");
        map.put("p", "1");
        // Asks for the first 100 clerks in a single page.
        map.put("rollpage", "100");
        mPresenter.getManagerList(AppUtils.getHashMapData(map));
    }

    protected static float number(EditText text) {
        String v = text.getText().toString().trim();
        // Anything AppUtils.isFloat rejects, an empty field included, reads as 0, so blank inputs
        // never throw here.
        return AppUtils.isFloat(v) ? Float.parseFloat(v) : 0;
    }

    /** The salesperson picked from the shop's clerks, shown in the view given. */
    protected void pickSaler(TextView into) {
        // Rebuilds the dialog rows of id and real name from the stored clerks each time the picker
        // opens.
        ArrayList<DialogSelete> salers = new ArrayList<>();
        for (NewManagerLis manager : managers) salers.add(new DialogSelete(manager.getId(), manager.getTruename()));
        if (salers.isEmpty()) {
            DialogUtil.showFail("暂无销售员");
            return;
        }
        // Only a confirmed choice (send true) changes salerId and the label; cancelling keeps the
        // previous pick.
        DialogUtil.showSeleteOneLineDialog(this, salerId, "选择销售员", salers, (send, id, name) -> {
            if (send) {
                salerId = id;
                into.setText(name);
            }
        });
    }

    protected void submit() {
        // Position of the checked button within the group, so it matches PAY's order. With nothing
        // checked, the checked id is -1, findViewById returns null and indexOfChild gives -1.
        int pay = addCardRg.indexOfChild(findViewById(addCardRg.getCheckedRadioButtonId()));
        // Either a positive amount or positive counts is enough, so a count card with counts but
        // amount 0 passes.
        if (number(addCardJE) <= 0 && number(addCardCiShu) <= 0) {
            DialogUtil.showFail("请输入充值金额");
            return;
        }
        if (pay < 0) {
            DialogUtil.showFail("请选择支付方式");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "add_card_recharge");
        map.put("cardid", card == null ? "" : card.getId());
        map.put("amount", String.valueOf(number(addCardJE)));
        map.put("gift_amount", String.valueOf(number(addCardJES)));
        if (addCardCiShu.getVisibility() == View.VISIBLE) {
            // Counts are cut to whole numbers by the int cast: 5.8 sends 5.
            map.put("counts", String.valueOf((int) number(addCardCiShu)));
            map.put("gift_counts", String.valueOf((int) number(addCardSongCS)));
        }
        // pay_type is one-based: the first button (现金) sends 1 and the seventh (其他) sends 7.
        map.put("pay_type", String.valueOf(pay + 1));
        map.put("saler_id", salerId);
        map.put("is_sms", addCardSend.isChecked() ? "1" : "0");
        map.put("is_print", cbPrint.isChecked() ? "1" : "0");
        mPresenter.saveCard(AppUtils.getHashMapData(map));
    }

    @Override
    public void showManagerList(String data) {
        if (TextUtils.isEmpty(data)) return;
        ArrayList<NewManagerLis> list = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
        }.getType());
        // A reply that parses to null keeps the previous list.
        if (list != null) managers = list;
    }

    @Override
    public void showSaveCardState(Boolean state) {
        // On success the caller gets RESULT_OK before this screen closes.
        if (state) {
            DialogUtil.showCompleted("充值成功");
            setResult(RESULT_OK);
            finish();
        } else {
            DialogUtil.showFail("充值失败");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
