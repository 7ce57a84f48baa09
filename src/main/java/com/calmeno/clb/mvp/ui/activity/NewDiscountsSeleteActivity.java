/*
 * Turns the coupon list into a picker. It keeps the parent's injection, request and filters, but
 * hides the add button and each row's 编辑 and 删除, and answers any row tap by returning that coupon
 * as "data" with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewActivityPackageListComponent;
import com.calmeno.clb.mvp.model.entity.NewActivityCouponList;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;

/**
 * 选择优惠券: the coupon list (NewDiscountsActivity) with its filters in the top bar (rl_), whose row tapped is
 * answered as "data".
 */
public class NewDiscountsSeleteActivity extends NewDiscountsActivity {
    RelativeLayout rlTop;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewActivityPackageListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // super runs first because it sets the title and the nav_right text. The lines after it
        // override these for this screen.
        super.initData(savedInstanceState);
        navTitle.setText("选择优惠券");
        navRight.setVisibility(View.GONE);
    }

    @Override
    protected void convertRow(BaseViewHolder helper) {
        // Only the whole row is registered for taps. Per BaseViewHolder.setGone, false as the
        // second argument makes 编辑 and 删除 GONE.
        helper.addOnClickListener(R.id.main).setGone(R.id.tv_edit, false).setGone(R.id.tv_delete, false);
    }

    @Override
    protected void onRow(View view, NewActivityCouponList item) {
        // tv_main is the only tap registered, so every call here is a row tap and no id check is
        // needed.
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", item));
        finish();
    }
}
