package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TabMemberRechargePresenter;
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
 * 会员充值 (old tablet): a member picked (NewMenbersSeleteListActivity), one of the member's stored-value cards, the
 * amount and the gift, the salesperson, the way of paying (add_card_rb1 … 7), an SMS and a printed ticket.
 */
public class TabMemberRechargeActivity extends BaseActivity<TabMemberRechargePresenter> implements AddMemberCardContract.View {
    private static final int CODE_MEMBER = 1;
    private static final String[] PAY = {"现金", "微信", "支付宝", "银行卡", "美团", "大众点评", "其他"};
    ImageView navBack;
    TextView navTvTitle;
    TextView navTvTitleRigth;
    TextView tvSelectMember;
    TextView tvName;
    LinearLayout llName;
    TextView tvPhone;
    LinearLayout llPhone;
    TextView tvMenberCart;
    TextView tvMenberLevel;
    EditText cedtChongzhi;
    EditText cedtZengsong;
    TextView tvXiaoshouyuan;
    CheckBox addCardSend;
    CheckBox addCardPrint;
    RadioButton addCardRb1;
    RadioButton addCardRb2;
    RadioButton addCardRb3;
    RadioButton addCardRb4;
    RadioButton addCardRb5;
    RadioButton addCardRb6;
    RadioButton addCardRb7;
    RadioGroup addCardRg;
    TextView tvConfirm;
    LinearLayout llMenberCart;
    EditText addCardMoneyTotal;

    private String userid = "";
    private String cardId = "";
    private String salerId = "";
    private ArrayList<NewMenBerCard> cards = new ArrayList<>();
    private ArrayList<NewManagerLis> managers = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMemberCardComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tab_member_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTvTitle.setText("会员充值");
        navBack.setOnClickListener(v -> finish());
        RadioButton[] ways = {addCardRb1, addCardRb2, addCardRb3, addCardRb4, addCardRb5, addCardRb6, addCardRb7};
        for (int i = 0; i < ways.length; i++) ways[i].setText(PAY[i]);
        tvSelectMember.setOnClickListener(v -> startActivityForResult(new Intent(this, NewMenbersSeleteListActivity.class), CODE_MEMBER));
        llMenberCart.setOnClickListener(v -> pickCard());
        tvXiaoshouyuan.setOnClickListener(v -> pickSaler());
        TextWatcher total = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                addCardMoneyTotal.setText(AppUtils.StringFormat(String.valueOf(number(cedtChongzhi) + number(cedtZengsong))));
            }
        };
        cedtChongzhi.addTextChangedListener(total);
        cedtZengsong.addTextChangedListener(total);
        AppUtils.setOnRepetitionView(tvConfirm, 0, this::submit);
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_list");
        map.put("p", "1");
        map.put("rollpage", "100");
        mPresenter.getManagerList(AppUtils.getHashMapData(map));
    }

    private static float number(EditText text) {
        String v = text.getText().toString().trim();
        return AppUtils.isFloat(v) ? Float.parseFloat(v) : 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CODE_MEMBER || resultCode != RESULT_OK || data == null) return;
        NewMenbersSearchResult member = (NewMenbersSearchResult) data.getSerializableExtra("data");
        if (member == null) return;
        userid = member.getId();
        tvName.setText(member.getName());
        tvPhone.setText(member.getPhone());
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_user_by_id");
        map.put("userid", userid);
        mPresenter.getMember(AppUtils.getHashMapData(map));
    }

    /** The member's stored-value cards, to recharge one. */
    @Override
    public void showMember(String data) {
        NewMenbersList member = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, NewMenbersList.class);
        cards.clear();
        if (member != null && member.getCard_list() != null) {
            for (NewMenBerCard card : member.getCard_list()) {
                if ("0".equals(card.getType())) cards.add(card);
            }
        }
        cardId = cards.isEmpty() ? "" : cards.get(0).getId();
        tvMenberCart.setText(cards.isEmpty() ? "无会员卡" : cards.get(0).getName());
    }

    private void pickCard() {
        ArrayList<DialogSelete> list = new ArrayList<>();
        for (NewMenBerCard card : cards) list.add(new DialogSelete(card.getId(), card.getName()));
        if (list.isEmpty()) {
            DialogUtil.showFail("请先选择有会员卡的会员");
            return;
        }
        DialogUtil.showSeleteOneLineDialog(this, cardId, "选择会员卡", list, (send, id, name) -> {
            if (send) {
                cardId = id;
                tvMenberCart.setText(name);
            }
        });
    }

    private void pickSaler() {
        ArrayList<DialogSelete> list = new ArrayList<>();
        for (NewManagerLis manager : managers) list.add(new DialogSelete(manager.getId(), manager.getTruename()));
        if (list.isEmpty()) {
            DialogUtil.showFail("暂无销售员");
            return;
        }
        DialogUtil.showSeleteOneLineDialog(this, salerId, "选择销售员", list, (send, id, name) -> {
            if (send) {
                salerId = id;
                tvXiaoshouyuan.setText(name);
            }
        });
    }

    private void submit() {
        int pay = addCardRg.indexOfChild(findViewById(addCardRg.getCheckedRadioButtonId()));
        if (TextUtils.isEmpty(cardId)) {
            DialogUtil.showFail("请选择会员卡");
            return;
        }
        if (number(cedtChongzhi) <= 0) {
            DialogUtil.showFail("请输入充值金额");
            return;
        }
        if (pay < 0) {
            DialogUtil.showFail("请选择支付方式");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "add_card_recharge");
        map.put("cardid", cardId);
        map.put("amount", cedtChongzhi.getText().toString().trim());
        map.put("gift_amount", String.valueOf(number(cedtZengsong)));
        map.put("pay_type", String.valueOf(pay + 1));
        map.put("saler_id", salerId);
        map.put("is_sms", addCardSend.isChecked() ? "1" : "0");
        map.put("is_print", addCardPrint.isChecked() ? "1" : "0");
        mPresenter.saveCard(AppUtils.getHashMapData(map));
    }

    @Override
    public void showManagerList(String data) {
        if (TextUtils.isEmpty(data)) return;
        ArrayList<NewManagerLis> list = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
        }.getType());
        if (list != null) managers = list;
    }

    @Override
    public void showSaveCardState(Boolean state) {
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
