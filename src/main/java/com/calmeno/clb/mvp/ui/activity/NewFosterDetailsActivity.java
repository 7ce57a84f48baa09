package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

/**
 * 寄养详情: shows the foster order passed as the "NewFosterListTypeData" extra (pet, owner, stay,
 * price and deposit).
 */
public class NewFosterDetailsActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_foster_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("寄养详情");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        NewFosterListTypeData item = (NewFosterListTypeData) getIntent().getSerializableExtra("NewFosterListTypeData");
        if (item == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_petname)).setText(item.getPetname());
        ((TextView) findViewById(R.id.tv_truename)).setText(item.getTruename() + "-" + item.getPhone());
        if (!TextUtils.isEmpty(item.getStartime()) && !TextUtils.isEmpty(item.getEndtime())) {
            ((TextView) findViewById(R.id.tv_startime)).setText(TimeUtils.getTimeStrDate2(Long.valueOf(item.getStartime()))
                    + "~" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getEndtime())));
        }
        ((TextView) findViewById(R.id.tv_price)).setText(AppUtils.setPriceTextNormal(item.getPrice()));
        ((TextView) findViewById(R.id.tv_deposit)).setText(AppUtils.setPriceTextNormal(item.getDeposit()));
    }
}
