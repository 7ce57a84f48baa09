/*
 * Opens a count card for a member from a count-card template passed as the "model" extra. initData
 * runs the parent's setup, then fills the name, price, count text and validity from the template.
 * putCard adds the template's id, type "1" and both counts to the map filled by the parent's
 * putCard. With no template the screen keeps the parent's setup, and the map gets an empty modelid
 * and counts of "0".
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;

/**
 * 开次卡: a count card of the template "model" (MemberCiCardTemplate) for the member "userid", with the template's
 * counts and gift counts, the price paid and its way of paying, as AddMemberCardActivity opens a discount card.
 */
public class AddMemberCiCardActivity extends AddMemberCardActivity {
    TextView tvPet;
    TextView tvGiftCount;

    private MemberCiCardTemplate ciTemplate;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member_ci_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        navTitle.setText("开次卡");
        ciTemplate = (MemberCiCardTemplate) getIntent().getSerializableExtra("model");
        if (ciTemplate == null) return;
        tvMembercardName.setText(ciTemplate.getName());
        tvMemberPrice.setText("￥" + AppUtils.StringFormat(ciTemplate.getPrice()));
        clearAmount.setText(ciTemplate.getPrice());
        // Empty counts read as "0", and the gift part is left off when the gift count is empty or
        // "0". Example: numbers "10" with gift_numbers "2" gives "10次 赠送2次"; gift_numbers "" gives
        // "10次".
        tvGiftCount.setText(counts(ciTemplate.getNumbers()) + "次" + (counts(ciTemplate.getGift_numbers()).equals("0") ? ""
                : " 赠送" + ciTemplate.getGift_numbers() + "次"));
        tvTime.setText(TextUtils.isEmpty(ciTemplate.getDays()) ? "" : "发卡后" + ciTemplate.getDays() + "天有效");
    }

    private static String counts(String n) {
        return TextUtils.isEmpty(n) ? "0" : n;
    }

    @Override
    protected void putCard(HashMap<String, String> map) {
        // The parent's fields go in first, so any of these keys it also set are overwritten here.
        super.putCard(map);
        map.put("modelid", ciTemplate == null ? "" : ciTemplate.getId());
        map.put("type", "1");
        map.put("counts", counts(ciTemplate == null ? null : ciTemplate.getNumbers()));
        map.put("gift_counts", counts(ciTemplate == null ? null : ciTemplate.getGift_numbers()));
    }
}
