/*
 * Turns the add-count-card screen into a detail and edit screen for a count card the member
 * already holds. showCard fills the header, counts, validity and editable fields from the held
 * card and turns the nav-right button into 充值. submit and what replace the parent's save with
 * edit_member_card for this card's price, days and note, under the button text 保存. Opening
 * recharge or return starts that screen and closes this one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;

/**
 * 次卡详情: the count card "data" that a member holds: counts left and given, validity, price and note (saved for this
 * card: edit_member_card); 充值 (NewMenberCiCardRechargeActivity), 消费记录 (CardConsumptionActivity), 退卡.
 */
public class MemberCiCardDetailActivity extends AddMemberCardActivity {
    TextView tvPet;
    TextView tvValidType;
    TextView tvBegin;
    RelativeLayout rlStart;
    TextView tvEnd;
    TextView tvMemberXM;
    TextView tvMemberGift;
    RelativeLayout rlEnd;
    NewClearEditText clearTimeDay;
    RelativeLayout rlTimeDay;
    TextView clearXiaofei;
    NewClearEditText clearCardPrice;
    TextView navRight;
    TextView tvReturnCard;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member_ci_card;
    }

    @Override
    protected void showCard() {
        navTitle.setText("次卡详情");
        navRight.setText("充值");
        tvMembercardName.setText(card.getName());
        // Remaining counts and gift counts are shown as the card gives them, e.g. "剩余5次" and
        // "赠送1次".
        tvMemberPrice.setText("剩余" + card.getCounts() + "次");
        tvMemberGift.setText("赠送" + card.getGift_counts() + "次");
        tvMemberXM.setText(card.getPro_name());
        // An empty pet means the card applies to every pet, shown as 全部萌宠.
        tvPet.setText(TextUtils.isEmpty(card.getPet()) ? "全部萌宠" : card.getPet());
        showValidity(tvValidType, rlStart, tvBegin, rlEnd, tvEnd, rlTimeDay);
        tvTime.setText("0".equals(card.getCard_valid()) ? "正常" : "已失效");
        clearTimeDay.setText(card.getDays());
        // The card-price field and the parent's amount field both start from the card's amount.
        clearCardPrice.setText(card.getAmount());
        clearAmount.setText(card.getAmount());
        clearGiftAmount.setText(card.getGift_amount());
        findViewById(R.id.ll_card_detail).setVisibility(View.VISIBLE);
        tvReturnCard.setOnClickListener(v -> {
            startActivity(new Intent(this, ReturnMemberCardActivity.class).putExtra("data", card));
            finish();
        });
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_right:
                startActivity(new Intent(this, NewMenberCiCardRechargeActivity.class).putExtra("data", card));
                // Finishing right after starting recharge means pressing back there does not
                // return to this screen.
                finish();
                break;
            case R.id.rl_model:
                // The template row is ignored here instead of being passed to the parent.
                break;
            case R.id.tv_xiaofei:
                // With no card, a null id is passed to the consumption list.
                CardConsumptionActivity.open(this, card == null ? null : card.getId());
                break;
            default:
                super.onViewClicked(view);
        }
    }

    /** 保存: the card's price, days and note. */
    @Override
    void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "edit_member_card");
        // With no card the id is sent as an empty string. Only price, days and note are sent; the
        // amount and gift-amount fields are not read.
        map.put("id", card == null ? "" : card.getId());
        map.put("amount", clearCardPrice.getText().toString().trim());
        map.put("days", clearTimeDay.getText().toString().trim());
        map.put("note", clearNote.getText().toString());
        mPresenter.saveCard(AppUtils.getHashMapData(map));
    }

    @Override
    protected String what() {
        return "保存";
    }
}
