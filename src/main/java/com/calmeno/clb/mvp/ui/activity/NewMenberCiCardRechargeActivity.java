/*
 * Shows a count card's name, pets, remaining and gift counts, amount and validity through the
 * parent's showCard hook, and adds the typed counts to the request map the parent builds in
 * putCard. Everything else about the recharge, from the card field to the submit, comes from
 * AddMemberCardActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

import java.util.HashMap;

/**
 * 次卡充值: the count card "data" that a member holds gets more counts (and gift counts) for the amount paid, with
 * its way of paying, the salesperson and the notices, as AddMemberCardActivity recharges a stored-value card.
 */
public class NewMenberCiCardRechargeActivity extends AddMemberCardActivity {
    TextView tvName;
    TextView tvProName;
    TextView tvOpenCounts;
    TextView tvOpenAmount;
    TextView tvValidType;
    TextView tvBegin;
    TextView tvEnd;
    TextView tvTimeDay;
    NewClearEditText clearCounts;
    NewClearEditText clearGiftCounts;
    TextView tvNote;
    RelativeLayout rlStart;
    RelativeLayout rlEnd;
    RelativeLayout rlTimeDay;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_menber_ci_card_recharge;
    }

    @Override
    protected void showCard() {
        navTitle.setText("次卡充值");
        tvName.setText(card.getName());
        tvProName.setText(TextUtils.isEmpty(card.getPet()) ? "全部萌宠" : card.getPet());
        tvOpenCounts.setText("剩余" + card.getCounts() + "次，赠送" + card.getGift_counts() + "次");
        tvOpenAmount.setText(card.getAmount());
        showValidity(tvValidType, rlStart, tvBegin, rlEnd, tvEnd, rlTimeDay);
        tvTimeDay.setText(card.getDays());
    }

    @Override
    protected void putCard(HashMap<String, String> map) {
        // The parent's keys go in first, and counts and gift_counts are added on top of them.
        super.putCard(map);
        map.put("counts", number(clearCounts));
        map.put("gift_counts", number(clearGiftCounts));
    }

    /**
     * Turns a count box into a whole-number string: " 12 " gives "12", while "", "3.5" or "-1"
     * give "0". The isEmpty test is needed because isDigitsOnly is true for an empty string.
     */
    private static String number(NewClearEditText text) {
        String v = text.getText().toString().trim();
        return TextUtils.isDigitsOnly(v) && !v.isEmpty() ? v : "0";
    }
}
