/*
 * Detail page for one good of a group buy, fed entirely by two intent extras: the group and the
 * cart line. The group's limitpercent gives the discounted price, and the group's state and end
 * time decide between a running countdown and an ended state that disables adding. Adding only
 * raises the line's own count. back(), reached from the back arrow, the system back key and the
 * cart button, returns the line's id and count as the activity result for the cart to merge.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PintuanRegionBean;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 集采商品详情: a good of the group buy (extras "good", a line of the group's cart with its numbers, and "data", the
 * group): its group price (the price at the group's discount) beside the original one, the time the group has left,
 * spec, freight and description. 加入集采 puts one more in the group's cart and 购物车 goes back to it, handing the
 * numbers back (id, numbers); 客服 opens the customer service.
 */
public class GroupAreaProductDetailActivity extends BaseActivity<IPresenter> {
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    SelectableRoundedImageView ivProductImg;
    TextView tvPricePifajia;
    TextView tvPriceJinayi;
    TextView tvPriceHx;
    TextView tvTimeTip;
    TextView tvHour;
    TextView tvMinute;
    TextView tvSecond;
    LinearLayout llTime;
    RelativeLayout rlCountDown;
    TextView tvTitle;
    TextView tvShare;
    LinearLayout llShare;
    TextView tvGuige0;
    TextView tvGuige;
    RelativeLayout tlGuige;
    TextView tvYunfeiTitle;
    TextView tvYunfei;
    RelativeLayout rlYunfei;
    View viewAddress;
    TextView tvZengsong;
    RecyclerView recyclerviewZengsong;
    RelativeLayout rlZengsong;
    WebView webview;
    TagFlowLayout flowlayoutGuige1;
    LinearLayout llTop;
    RelativeLayout rlEnd1;
    TextView tvAdd;
    TextView tvKefu;
    TextView tvGouwuche;
    TextView tvBuyNum;
    TextView tvJiaru;
    RelativeLayout rlBottom1;
    SmartRefreshLayout refreshLayout;

    /**
     * The cart line received through the intent; its numbers field is the count that is changed
     * here and sent back.
     */
    private StockStoreOrderDetail.ListsBean good;
    /**
     * Null when the group had already ended, which is why onDestroy checks it.
     */
    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_area_product_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("商品详情");
        navBack.setOnClickListener(v -> back());
        refreshLayout.setEnableRefresh(false);
        PintuanRegionBean group = (PintuanRegionBean) getIntent().getSerializableExtra("data");
        // Both extras are required: the lines below read them without a null check.
        good = (StockStoreOrderDetail.ListsBean) getIntent().getSerializableExtra("good");
        ImageUrl.setImageURL(this, ivProductImg, good.getThumb(), 0);
        tvTitle.setText(good.getGoodsname());
        tvGuige.setText(TextUtils.isEmpty(good.getPropertyname()) ? "默认" : good.getPropertyname());
        // price and limitpercent are numeric strings; e.g. price "100" and limitpercent "85" give
        // rate 0.85, a group price of 85 and the label 8.5折, beside the struck-through ¥100.
        double price = Double.parseDouble(good.getPrice());
        double rate = Double.parseDouble(group.getLimitpercent()) / 100;
        AppUtils.setPriceText(this, AppUtils.formatDouble(price * rate), tvPricePifajia);
        tvPriceJinayi.setText("集采价 " + AppUtils.formatDouble(rate * 10) + "折");
        tvPriceHx.setText("¥" + good.getPrice());
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvAdd.setText(group.getName() + "：单笔满 ¥" + group.getSingleamount() + " 起订");
        showNumbers();
        // Seconds left: the end time in epoch seconds minus the current time in seconds. An empty
        // end time counts as 0 and so as ended.
        long left = TextUtils.isEmpty(group.getEndtime()) ? 0 : Long.parseLong(group.getEndtime()) - TimeUtils.getNowTimeMills() / 1000;
        // A group not in state 1, or past its end, shows the ended banner, hides the timer and
        // greys out and disables 加入集采.
        if (group.getState() != 1 || left <= 0) {
            rlEnd1.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.GONE);
            tvTimeTip.setVisibility(View.GONE);
            tvJiaru.setEnabled(false);
            tvJiaru.setBackgroundColor(Color.parseColor("#A6A6A6"));
        } else {
            // Ticks every second over the remaining milliseconds; e.g. 3725 s left shows 01:02:05
            // (3725/3600 = 1 hour, 3725/60%60 = 2 minutes, 3725%60 = 5 seconds). Hours are not
            // capped at 24.
            timer = new CountDownTimer(left * 1000, 1000) {
                @Override
                public void onTick(long millis) {
                    long s = millis / 1000;
                    tvHour.setText(String.format("%02d", s / 3600));
                    tvMinute.setText(String.format("%02d", s / 60 % 60));
                    tvSecond.setText(String.format("%02d", s % 60));
                }

                @Override
                public void onFinish() {
                    rlEnd1.setVisibility(View.VISIBLE);
                    tvJiaru.setEnabled(false);
                }
            }.start();
        }
        webview.setVisibility(View.GONE);
    }

    private void showNumbers() {
        tvBuyNum.setText(good.getNumbers());
        // The badge is hidden while the count is "0".
        tvBuyNum.setVisibility("0".equals(good.getNumbers()) ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jiaru:
                // numbers is an integer string; each tap adds exactly one, and nothing is sent to
                // the server here.
                good.setNumbers(String.valueOf(Integer.parseInt(good.getNumbers()) + 1));
                showNumbers();
                break;
            case R.id.tv_gouwuche:
                back();
                break;
            case R.id.tv_kefu:
                // Opens the customer-service chat titled 在线客服, with 集采 as the consultation source.
                Unicorn.openServiceActivity(this, "在线客服", new ConsultSource("", "集采", ""));
                break;
        }
    }

    /** Back to the group's cart with this good's numbers. */
    private void back() {
        setResult(RESULT_OK, new Intent().putExtra("id", good.getId()).putExtra("numbers", good.getNumbers()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routing the system back key through back() means the count is returned by this way of
        // leaving too.
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
