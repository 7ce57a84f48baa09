package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabBrspeakFragment;

/**
 * 选择消费: the member's bookings waiting to be paid (ChshierTabBrspeakFragment), picked into the
 * cashier's cart. The fragment reads the member from getUserid() and closes this screen with
 * RESULT_OK once the picked ones are added.
 */
public class NewTabCashierSeleteConsumeActivity extends BaseActivity<IPresenter> {
    private String userid = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_tab_cashier_selete_consume;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        if (getIntent().getStringExtra("userid") != null) {
            userid = getIntent().getStringExtra("userid");
        }
        ((TextView) findViewById(R.id.nav_title)).setText("选择消费");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, ChshierTabBrspeakFragment.newInstance())
                    .commit();
        }
    }

    public String getUserid() {
        return userid;
    }
}
