package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 退卡 from the old card list: the card "cardList2" returned as ReturnMemberCardActivity returns one.
 */
public class ReturnMenmerCartActivity extends ReturnMemberCardActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("data", getIntent().getSerializableExtra("cardList2"));
        super.initData(savedInstanceState);
    }
}
