package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calmeno.clb.mvp.ui.fragment.ChshierTabBrspeakFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchCUseFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchFosterFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchLivingFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchMealFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchProductFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchServeFragment;

import java.util.ArrayList;

/**
 * 选择商品 on the pad's cashier: the goods picker (NewCashierSearchSeleteActivity) with its product, service, living,
 * set-meal, foster and count-card pages; the picked ones go into the member's cart (userid) and the picker closes with
 * RESULT_OK. Its 预约 page is the pad's 服务单 (ChshierTabBrspeakFragment): the member's service orders waiting to be
 * settled, picked on the page and put into the cart by its own 确定, reading the member from getUserid().
 */
public class NewTabCashierSeleteConsumeActivity extends NewCashierSearchSeleteActivity {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewCashierSearchCUseFragment());
        fragments.add(new NewCashierSearchProductFragment());
        fragments.add(new NewCashierSearchServeFragment());
        fragments.add(new NewCashierSearchLivingFragment());
        fragments.add(new NewCashierSearchMealFragment());
        fragments.add(new NewCashierSearchFosterFragment());
        fragments.add(new ChshierTabBrspeakFragment());
        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mPagerAdapter);
    }
}
