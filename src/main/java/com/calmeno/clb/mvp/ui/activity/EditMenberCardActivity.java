package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calmeno.clb.mvp.model.entity.NewMenBerCard;

/**
 * 编辑 (the old card list): the card "cardList2" shown and changed as MemberCardDetailsActivity does; a count card
 * as MemberCiCardDetailActivity shows it.
 */
public class EditMenberCardActivity extends MemberCardDetailsActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        NewMenBerCard card = (NewMenBerCard) getIntent().getSerializableExtra("cardList2");
        if (card != null && !"0".equals(card.getType())) {
            startActivity(new Intent(this, MemberCiCardDetailActivity.class).putExtra("data", card));
            finish();
            return;
        }
        getIntent().putExtra("data", card);
        super.initData(savedInstanceState);
    }
}
