package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 编辑 (the old card list): the card "cardList2" shown and changed as MemberCardDetailsActivity does.
 */
public class EditMenberCardActivity extends MemberCardDetailsActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("data", getIntent().getSerializableExtra("cardList2"));
        super.initData(savedInstanceState);
    }
}
