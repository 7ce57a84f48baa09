/*
 * Reuses the card-template editing screen for a card a member already holds. Before the parent's
 * initData runs, the held card from "data" is converted into a MemberCardTemplate through a Gson
 * round trip and put back under "data". Afterwards the header shows the card's balance or
 * remaining counts and its state, and putModel turns the parent's save into edit_member_card for
 * this card's id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 会员卡详情: the settings of the card "data" that a member holds (as its template gives them: validity, price,
 * discounts, gifts), changed and saved for this card alone (edit_member_card); its state and balance, 退卡.
 */
public class MemberCardDetailsActivity extends AddMemberCardTemplateActivity {
    TextView tvTime;
    TextView tvReturnCard;
    TextView tvState;
    RecordNewTextView rntvSetServiceZhekou;
    TextView tvTransfers;

    private NewMenBerCard card;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_card_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        card = (NewMenBerCard) getIntent().getSerializableExtra("data");
        if (card != null) {
            // Swapping the extra before super.initData means anything the parent reads from "data"
            // is the converted template. The round trip keeps only the fields whose JSON names
            // MemberCardTemplate also has.
            getIntent().putExtra("data", new Gson().fromJson(new Gson().toJson(card), MemberCardTemplate.class));
        }
        super.initData(savedInstanceState);
        navTitle.setText("会员卡详情");
        if (card == null) return;
        tvMembercardName.setText(card.getName());
        // Type "0" shows a money balance formatted by StringFormat; any other type shows the
        // remaining counts, e.g. "剩余3次".
        tvMemberPrice.setText("0".equals(card.getType()) ? "余额：" + AppUtils.StringFormat(card.getAmount())
                : "剩余" + card.getCounts() + "次");
        tvState.setText("0".equals(card.getCard_valid()) ? "正常" : "已失效");
        // tvTime copies whatever validity text the parent put into tvValidType during
        // super.initData.
        tvTime.setText(tvValidType.getText());
        tvReturnCard.setOnClickListener(v -> {
            startActivity(new Intent(this, ReturnMemberCardActivity.class).putExtra("data", card));
            finish();
        });
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_transfers) {
            // Transfer is refused here with a message; every other click goes to the parent.
            DialogUtil.showFail("请在收银台为新会员开卡");
            return;
        }
        super.onViewClicked(view);
    }

    @Override
    protected void putModel(HashMap<String, String> map) {
        map.put("act", "edit_member_card");
        // With no card the id is sent as an empty string.
        map.put("id", card == null ? "" : card.getId());
    }
}
