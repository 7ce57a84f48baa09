package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PintuanRegionBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

/**
 * 集采详情: one group buy of the zone, passed as extra "data" (PintuanRegionBean): picture, name,
 * discount, prices, how far the group has filled and its time.
 */
public class GroupDetailActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("集采详情");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        PintuanRegionBean item = (PintuanRegionBean) getIntent().getSerializableExtra("data");
        if (item == null) {
            return;
        }
        ImageUrl.setImageURL(this, (ImageView) findViewById(R.id.iv), item.getThumb(), 0);
        ((TextView) findViewById(R.id.tv_pro_name)).setText(item.getName());
        if (!TextUtils.isEmpty(item.getLimitpercent())) {
            ((TextView) findViewById(R.id.tv_discount)).setText(AppUtils.formatDouble(Double.parseDouble(item.getLimitpercent()) / 10) + "折");
        }
        AppUtils.setPriceText4(this, item.getSingleamount(), findViewById(R.id.tv_singleamount), "#FE3A22");
        AppUtils.setPriceText4(this, item.getAmount(), findViewById(R.id.tv_amount2), "#FE3A22");
        ((ProgressBar) findViewById(R.id.progressBar)).setProgress(item.getPlacepercent());
        ((TextView) findViewById(R.id.tv_cur_pro_pc)).setText(item.getPlacepercent() + "%");
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvState = findViewById(R.id.tv_state);
        if (item.getState() == 0) {
            tvState.setText("未开始");
            if (!TextUtils.isEmpty(item.getStarttime())) {
                tvTime.setText("开团时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getStarttime())));
            }
        } else if (item.getState() == 1) {
            tvState.setText("进行中");
            if (!TextUtils.isEmpty(item.getEndtime())) {
                tvTime.setText("剩余：" + TimeUtils.getTime(Long.valueOf(item.getEndtime()) - TimeUtils.getNowTimeMills() / 1000));
            }
        } else {
            tvState.setText("已结束");
            tvTime.setText("1".equals(item.getStatus()) ? "集采成功" : "2".equals(item.getStatus()) ? "很遗憾，此次集采失败" : "");
        }
    }
}
