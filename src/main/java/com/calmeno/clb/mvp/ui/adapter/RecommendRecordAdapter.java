/*
 * Lists RecommendRecord entries in recommendrecord_item rows showing shop name, phone, level name,
 * shop status and three times. The ll_detail block is shown or hidden from the item's isOpen flag.
 * showFABAnimation and hideFABAnimation each run one 400 ms animator that moves alpha, scaleX and
 * scaleY together to 1 or to 0, and then set the view to VISIBLE or GONE. Times arrive as strings
 * and go through Long.parseLong and TimeUtils.getTimeStrDate2.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.RecommendRecord;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class RecommendRecordAdapter extends BaseQuickAdapter<RecommendRecord, BaseViewHolder> {

    public RecommendRecordAdapter(List<RecommendRecord> data) {
        super(R.layout.recommendrecord_item, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendRecord item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_name1 = helper.getView(R.id.tv_name1);
        TextView tv_state1 = helper.getView(R.id.tv_state1);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_time1 = helper.getView(R.id.tv_time);
        TextView tv_time2 = helper.getView(R.id.tv_time2);
        TextView tv_state2 = helper.getView(R.id.tv_state2);
        TextView tv_time3 = helper.getView(R.id.tv_time3);
        LinearLayout ll_detail = helper.getView(R.id.ll_detail);

        // The flag is reapplied on every bind, so a rebind after isOpen changes runs the matching
        // animation, and a recycled row takes the new item's state rather than the old one's.
        if (item.isOpen()) {
            showFABAnimation(ll_detail);
        } else {
            hideFABAnimation(ll_detail);
        }

        tv_name.setText(item.getShopname());
        tv_name1.setText(item.getPhone());
        // tv_state and tv_state1 come from Constants lookups on level and shop_status, and
        // tv_state2 repeats the same shop_status text.
        tv_state.setText(Constants.getLevelName(item.getLevel()));
        tv_state1.setText(Constants.getShopStatusStr(item.getShop_status()));
        // An empty inputtime shows "注册时间 暂无". Any other value must parse as a long. Unlike the
        // audit and upgrade times, "0" is not special here and is formatted like any other number.
        if (TextUtils.isEmpty(item.getInputtime())) {
            tv_time1.setText("注册时间 暂无");
        } else {
            tv_time1.setText("注册时间 " + TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        }
        // For audit and upgrade times "0" means none and shows "暂无". An empty value also shows
        // "暂无", and any other value must parse as a long.
        if (!TextUtils.isEmpty(item.getAudittime())) {
            if (item.getAudittime().equals("0")) {
                tv_time2.setText("暂无");
            } else {
                tv_time2.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getAudittime())));
            }

        } else {
            tv_time2.setText("暂无");
        }
        tv_state2.setText(Constants.getShopStatusStr(item.getShop_status()));
        if (!TextUtils.isEmpty(item.getUpgradetime())) {
            if (item.getUpgradetime().equals("0")) {
                tv_time3.setText("暂无");
            } else {
                tv_time3.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getUpgradetime())));
            }
        } else {
            tv_time3.setText("暂无");
        }


    }
    /**
     * Starts one animator for alpha, scaleX and scaleY toward 1.0 over 400 ms, then sets VISIBLE
     * right after start() without waiting for the animation to finish.
     */
    public void showFABAnimation(View fab){
        //同时进行三个动画,完成动画显示效果
        ObjectAnimator
                .ofPropertyValuesHolder(fab,
                        PropertyValuesHolder.ofFloat("alpha", 1.0f),
                        PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.0f))
                .setDuration(400)
                .start();
        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Animates the same three properties toward 0.0 over 400 ms, and sets GONE in the same call
     * immediately after start().
     */
    public void hideFABAnimation(View fab){
        //同时进行三个动画,完成动画消失效果
        ObjectAnimator
                .ofPropertyValuesHolder(fab,
                        PropertyValuesHolder.ofFloat("alpha", 0.0f),
                        PropertyValuesHolder.ofFloat("scaleX", 0.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.0f))
                .setDuration(400)
                .start();
        fab.setVisibility(View.GONE);
    }

}
