package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.TimeUtils;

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
        String valid = card.getValid_type();
        tvValidType.setText("2".equals(valid) ? "自定义" : "3".equals(valid) ? "有效期至" : "4".equals(valid) ? "发卡后几天有效" : "永久有效");
        rlStart.setVisibility("2".equals(valid) ? View.VISIBLE : View.GONE);
        rlEnd.setVisibility("2".equals(valid) || "3".equals(valid) ? View.VISIBLE : View.GONE);
        rlTimeDay.setVisibility("4".equals(valid) ? View.VISIBLE : View.GONE);
        tvBegin.setText(date(card.getBegin()));
        tvEnd.setText(date(card.getEnd()));
        tvTimeDay.setText(card.getDays());
    }

    private static String date(String seconds) {
        return TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds) || "0".equals(seconds) ? ""
                : TimeUtils.getTimeStrDate2(Long.parseLong(seconds));
    }

    @Override
    protected void putCard(HashMap<String, String> map) {
        super.putCard(map);
        map.put("counts", number(clearCounts));
        map.put("gift_counts", number(clearGiftCounts));
    }

    private static String number(NewClearEditText text) {
        String v = text.getText().toString().trim();
        return TextUtils.isDigitsOnly(v) && !v.isEmpty() ? v : "0";
    }
}
