package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 添加 (the old card list): a card of a template picked for the member of CardList2Activity, as
 * MemberCardTemplateActivity opens one.
 */
public class AddCardActivity extends MemberCardTemplateActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (CardList2Activity.userInfo != null) getIntent().putExtra("userid", CardList2Activity.userInfo.id);
        super.initData(savedInstanceState);
    }
}
