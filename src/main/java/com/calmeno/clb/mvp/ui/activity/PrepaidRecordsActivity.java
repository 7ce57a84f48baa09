/*
 * Hosts MemmerCardRechargeFragment in fl_content and hands it the card id from the "cid" extra as
 * its "key" argument.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.MemmerCardRechargeFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 充值记录: the recharges of the card "cid" (MemmerCardRechargeFragment: by dates, printed or cancelled).
 */
public class PrepaidRecordsActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prepaid_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("充值记录");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would show two. The title and back button are set above in either case.
        if (savedInstanceState != null) return;
        MemmerCardRechargeFragment records = MemmerCardRechargeFragment.newInstance();
        Bundle args = new Bundle();
        // A missing "cid" extra puts null under "key".
        args.putString("key", getIntent().getStringExtra("cid"));
        records.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, records).commit();
    }
}
