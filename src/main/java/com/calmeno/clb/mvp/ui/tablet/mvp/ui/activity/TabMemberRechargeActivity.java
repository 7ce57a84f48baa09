/*
 * Records a recharge of one member card. Picking a member in NewMenbersSeleteListActivity returns
 * to onActivityResult, which fills the name and phone and asks the presenter for get_user_by_id.
 * showMember then keeps only the member's cards of type "0" and preselects the first, and pickCard
 * lets the user switch among them. submit checks the card, the amount and the payment choice in
 * that order, then posts add_card_recharge through saveCard. The state shared between these steps
 * is userid, cardId and cards, and a card can only be chosen after showMember has run.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;
import com.calmeno.clb.mvp.ui.activity.RechargeCardActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会员充值 (old tablet): a member picked (NewMenbersSeleteListActivity), one of the member's stored-value cards, the
 * amount and the gift, the salesperson, the way of paying (add_card_rb1 … 7), an SMS and a printed ticket, as
 * RechargeCardActivity recharges a card of the old card list.
 */
public class TabMemberRechargeActivity extends RechargeCardActivity {
    /**
     * Request code that onActivityResult matches to recognise the member picker's answer.
     */
    private static final int CODE_MEMBER = 1;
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

    /**
     * Id of the picked member, sent as userid in the get_user_by_id request.
     */
    private String userid = "";
    /**
     * Card to recharge; an empty string means none, and submit refuses to post then.
     */
    private String cardId = "";
    /**
     * Only the type "0" cards of the most recently loaded member; showMember clears and refills it
     * on each answer.
     */
    private ArrayList<NewMenBerCard> cards = new ArrayList<>();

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
        payWays(addCardRb1, addCardRb2, addCardRb3, addCardRb4, addCardRb5, addCardRb6, addCardRb7);
        // The chosen member comes back in onActivityResult under CODE_MEMBER.
        tvSelectMember.setOnClickListener(v -> startActivityForResult(new Intent(this, NewMenbersSeleteListActivity.class), CODE_MEMBER));
        llMenberCart.setOnClickListener(v -> pickCard());
        tvXiaoshouyuan.setOnClickListener(v -> pickSaler(tvXiaoshouyuan));
        sumInto(cedtChongzhi, cedtZengsong, addCardMoneyTotal);
        AppUtils.setOnRepetitionView(tvConfirm, 0, this::submit);
        getManagerList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a missing Intent.
        if (requestCode != CODE_MEMBER || resultCode != RESULT_OK || data == null) return;
        NewMenbersSearchResult member = (NewMenbersSearchResult) data.getSerializableExtra("data");
        if (member == null) return;
        // cards and cardId still hold the previous member's values until showMember replaces them.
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
        // An empty answer is treated like a member without cards, so the list ends up empty.
        NewMenbersList member = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, NewMenbersList.class);
        cards.clear();
        if (member != null && member.getCard_list() != null) {
            for (NewMenBerCard card : member.getCard_list()) {
                // Example: a card_list with types "1", "0", "0" keeps the last two cards, and the
                // first of those becomes the selected card.
                if ("0".equals(card.getType())) cards.add(card);
            }
        }
        // With no kept card, cardId becomes "" and the label shows 无会员卡, which later blocks both
        // pickCard and submit.
        cardId = cards.isEmpty() ? "" : cards.get(0).getId();
        tvMenberCart.setText(cards.isEmpty() ? "无会员卡" : cards.get(0).getName());
    }

    private void pickCard() {
        ArrayList<DialogSelete> list = new ArrayList<>();
        for (NewMenBerCard card : cards) list.add(new DialogSelete(card.getId(), card.getName()));
        // Without cards there is nothing to choose from, so a failure message is shown instead of
        // the dialog.
        if (list.isEmpty()) {
            DialogUtil.showFail("请先选择有会员卡的会员");
            return;
        }
        // The dialog opens on the current cardId; the selection is taken over only when the
        // callback's send flag is true.
        DialogUtil.showSeleteOneLineDialog(this, cardId, "选择会员卡", list, (send, id, name) -> {
            if (send) {
                cardId = id;
                tvMenberCart.setText(name);
            }
        });
    }

    @Override
    protected void submit() {
        // The index of the checked button among the group's children. With no button checked the
        // id is -1, findViewById(-1) gives null and indexOfChild(null) gives -1, which the pay
        // check below rejects.
        int pay = addCardRg.indexOfChild(findViewById(addCardRg.getCheckedRadioButtonId()));
        // Only the first failing check is reported: card first, then amount, then payment.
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
        // The amount is sent as typed (trimmed), whereas the gift is sent as the value number()
        // reads from its field.
        map.put("amount", cedtChongzhi.getText().toString().trim());
        map.put("gift_amount", String.valueOf(number(cedtZengsong)));
        // Turns the 0-based child index into pay_type; example: the third child of the group gives
        // "3".
        map.put("pay_type", String.valueOf(pay + 1));
        map.put("saler_id", salerId);
        map.put("is_sms", addCardSend.isChecked() ? "1" : "0");
        map.put("is_print", addCardPrint.isChecked() ? "1" : "0");
        mPresenter.saveCard(AppUtils.getHashMapData(map));
    }
}
