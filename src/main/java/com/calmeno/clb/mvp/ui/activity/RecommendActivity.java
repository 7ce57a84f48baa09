/*
 * Shows the referral-reward screen: it loads the current campaign through the presenter and
 * displays its image, link, QR code, progress toward the last reward tier and the list of tiers.
 * The user can copy the link, share it to social platforms or claim a reward. The presenter calls
 * back into showMarketActivity with a Recommend, which is stored in the static recommend field;
 * the share and claim handlers read that field and stop with an alert while it is null. Loading
 * runs in initData, again 1.2 s after a pull-to-refresh, and after any activity result, such as
 * returning from the address form opened when a reward is claimed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRecommendComponent;
import com.calmeno.clb.di.module.RecommendModule;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.Recommend;
import com.calmeno.clb.mvp.presenter.RecommendPresenter;
import com.calmeno.clb.mvp.ui.adapter.RecommendAdapter;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.calmeno.clb.utils.ZXingUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of RecommendContract; the injected mPresenter drives loading and calls
 * back into showMarketActivity, showLoading and hideLoading.
 */
public class RecommendActivity extends BaseActivity<RecommendPresenter> implements RecommendContract.View {


    /**
     * Request code for opening WriteAddressActivity; onActivityResult does not check it and
     * reloads for every result.
     */
    private static int RESULTCODE1 = 1;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Recreated on every showMarketActivity call instead of being reused.
     */
    RecommendAdapter adapter;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progressbar)
    ProgressBar progress;
    /**
     * The dialogs' own button listeners are built before the dialog exists, so they reach it
     * through these fields, which are assigned by the time a button is clicked.
     */
    Dialog getDialog;
    Dialog shareDialog;
    Bitmap bitmap;
    /**
     * Static, so the last loaded campaign is shared by every instance and persists between
     * openings of this screen in the same process; null until the first non-null result arrives.
     */
    public static Recommend recommend;



    /**
     * Builds the Dagger component from the app-wide component and a module wrapping this view,
     * then injects this activity, which sets mPresenter through RecommendActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecommendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_color1, R.color.refresh_color2);

        // A pull starts a reload after 1200 ms; the null check skips it if mPresenter is null when
        // the delayed task runs.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                if (mPresenter != null) {
                    mPresenter.getMarketActivity();
                }
            }, 1200);
        });
        // Initial load; the campaign arrives through showMarketActivity.
        mPresenter.getMarketActivity();


        navBack.setOnClickListener(v -> finish());
        navTitle.setText("推荐有礼");
        // The right-hand nav text opens the referral record list; its compound drawables are
        // cleared so only the text shows.
        navRightText2.setText("推荐记录");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setCompoundDrawables(null, null, null, null);
        navRightText2.setOnClickListener(view -> {
            startActivity(new Intent(this, RecommendRecordActivity.class));
        });


        String nn = "61.推荐注册的新用户须在活动期内升级连锁版或单店版才算成功哦！其中只要邀请新用户注册审核通过，新老用户均可获得短信100条。\n\n62.完成推荐任务，但未在本次活动内领取产品，视为默认放弃领取，赠送系统500条短信，所以要记得及时领取属于你的奖品哦！\n\n63.活动时间内可多次参与，不限制次数。\n\n64.填写领取奖品信息后记得与客服联系，我们会尽快发出奖品。";
        // The rules are rendered as HTML: newlines become <br /> breaks, then every "6" becomes an
        // em space. The only 6s are the item prefixes, so "61." renders as an indented "1."; a 6
        // added to the body text would be replaced too.
        nn = nn.replace("\n", "<br />");
        nn = nn.replace("6", "&emsp;");
        tvContent.setText(Html.fromHtml(nn));


    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    public void showLogginimg(Logginimg logginimg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for four views, dispatched by view ID.
     */
    @OnClick({R.id.tv_copy, R.id.tv_mine, R.id.tv_share, R.id.tv_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy://复制
                // Copies whatever tvUrl shows, which is the campaign URL once showMarketActivity
                // has run.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvUrl.getText().toString());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_mine://我的中奖记录
                startActivity(new Intent(this, MyAwardActivity.class));
                break;
            case R.id.tv_share://分享
                // share() builds its link from recommend's URL, so it is refused until a campaign
                // has loaded.
                if (recommend == null) {
                    UiUtils.alertShowCommon(this, "请联系客服");
                    return;
                }
                share();
                break;
            case R.id.tv_get://领取

                if (recommend == null) {
                    UiUtils.alertShowCommon(this, "请联系客服");
                    return;
                }
                // Numbers is the referral count as a string; exactly "0" offers to start a share
                // instead of claiming.
                if (recommend.getNumbers().equals("0")) {//当前没有成功注册
                    shareDialog = DialogUtil.showCommonConfirm(RecommendActivity.this, "您当前未成功分享，是否发起分享？", (View.OnClickListener) v -> {
                        shareDialog.dismiss();
                        share();
                    }, "分享", (View.OnClickListener) v -> {
                        shareDialog.dismiss();
                    }, "取消");
                    shareDialog.show();
                } else {//当前有
                    // Picks the reward to claim: i ends as the last tier in list order whose
                    // step_num is non-empty, not "0" and at most the count. Example: steps "3",
                    // "5", "10" with numbers "6" give i = 1, the "5" tier; numbers "2" leave i at
                    // -1. If getPrice() is null, nothing is shown.
                    int a = Integer.parseInt(recommend.getNumbers());
                    int i = -1;
                    if (recommend.getPrice() != null) {
                        List<Recommend.PriceBean> priceBeans = recommend.getPrice();
                        for (int j = 0; j < priceBeans.size(); j++) {
                            if (!TextUtils.isEmpty(priceBeans.get(j).getStep_num()) && !priceBeans.get(j).getStep_num().equals("0")) {
                                int b = Integer.parseInt(priceBeans.get(j).getStep_num());
                                Log.e("print", j + "==onViewClicked:======？ " + b);
                                if (a >= b) {
                                    Log.e("print", a + "当前可领取" + priceBeans.get(j).toString());
                                    i = j;
                                }
                            }
                        }

                        if (i == -1) {
                            UiUtils.alertShowCommon(this, "当前未达到领取条件");
                            return;
                        }
                        // The claim dialog shows the count and the name of tier i. Confirming
                        // opens the address form for a result, and that result triggers a reload
                        // in onActivityResult.
                        getDialog = DialogUtil.showGetGift(this, R.mipmap.lingqujiangli_, recommend.getNumbers(), recommend.getPrice().get(i).getName(), "取消", "领取", "", new DialogUtil.GetGiftListener() {
                            @Override
                            public void ok(String telPhone) {
                                getDialog.dismiss();
                                startActivityForResult(new Intent(RecommendActivity.this, WriteAddressActivity.class), RESULTCODE1);
                            }

                            @Override
                            public void cencel(String code) {
                                getDialog.dismiss();
                            }
                        });


                    }

                }

                break;
        }
    }

    /**
     * Builds a bottom popup with one entry per platform, all sharing one web link made from
     * recommend's URL, so callers must ensure recommend is non-null. The screen is dimmed to 0.6
     * alpha when the popup shows, and the dismiss listener restores it to 1, so every way of
     * dismissing undims it.
     */
    private void share() {
        PopupWindow pw = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View myView = LayoutInflater.from(this).inflate(R.layout.share_popopview, null);
        pw.setContentView(myView);
        pw.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setClippingEnabled(true);
        pw.setAnimationStyle(R.style.store_pop_anim);// 设置动画
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(RecommendActivity.this, 1f);

            }
        });


        LinearLayout llWeibo = myView.findViewById(R.id.ll_weibo);
        LinearLayout llWeixin = myView.findViewById(R.id.ll_weixin);
        LinearLayout llQQ = myView.findViewById(R.id.ll_qq);
        LinearLayout llPengyouquan = myView.findViewById(R.id.ll_pengyouquan);
        View tvCancel = myView.findViewById(R.id.tv_cancel);


        tvCancel.setOnClickListener(view -> {
            pw.dismiss();
        });
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(recommend.getUrl());

        bit = BitmapUtil.changeColor(bit);
        UMImage image = new UMImage(this, bit);
        web.setTitle("宠老板福利到！注册有礼！");
        web.setThumb(image);
        web.setDescription("就是现在！注册成功即送100条短信！还有更多福利哦！宠老板等你来...");
        // Each platform entry checks that its client app is installed before sharing and otherwise
        // shows an alert; the Moments entry reuses the WeChat install check.
        llWeibo.setOnClickListener(view -> {
            if (AppUtils.isWbInstall(this)) {
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .share();
            } else {
                UiUtils.alertShowCommon(this, "请先安装微博客户端");
            }
        });
        llWeixin.setOnClickListener(view -> {
            if (AppUtils.isWxInstall(this)) {
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            } else {
                UiUtils.alertShowCommon(this, "请先安装微信客户端");
            }
        });
        llQQ.setOnClickListener(view -> {
            if (AppUtils.isQQInstall(this)) {
                new ShareAction(this)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .share();
            } else {
                UiUtils.alertShowCommon(this, "请先安装QQ客户端");
            }
        });
        llPengyouquan.setOnClickListener(view -> {
            if (AppUtils.isWxInstall(this)) {
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
            } else {
                UiUtils.alertShowCommon(this, "请先安装微信客户端");
            }
        });
        ViewUtils.backgroundAlpha(this, 0.6f);
        pw.showAtLocation(rlTop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Callback for every ShareAction here; only a successful result is shown to the user, and the
     * other outcomes are only logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.e("print", "onResult: " + platform.toString());
            Toast.makeText(RecommendActivity.this, "分享成功", Toast.LENGTH_SHORT).show();


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: " + platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());

        }
    };

    /**
     * Forwards the result to UMShareAPI so the share SDK can finish platform callbacks that return
     * through this activity. It then reloads the campaign for any request or result code, which
     * refreshes the counts after the address form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        mPresenter.getMarketActivity();

    }

    @Override
    public void showMarketActivity(Recommend rl) {
        // A null result leaves the screen and recommend unchanged.
        if (rl == null) {
            return;
        }
        recommend = rl;
        //加载展示图片
        ImageUrl.setImageURL(this, ivImg, rl.getImg(), 0);
        // The new adapter starts on an empty list and gets the tiers only at the end through
        // setNewData; it is also given the referral count.
        List<Recommend.PriceBean> mDatas = new ArrayList<>();

        adapter = new RecommendAdapter(mDatas, rl.getNumbers());
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);

        // QR code of the campaign URL at 200 x 200.
        bitmap = ZXingUtils.createQRImage(rl.getUrl(), 200, 200);
        ivQr.setImageBitmap(bitmap);
        List<Recommend.PriceBean> mm = rl.getPrice();

        tvUrl.setText(rl.getUrl());
        // The goal is the step_num of the last price entry, shown after the count, e.g. "3/10".
        tvNumber.setText(rl.getNumbers() + "/" + rl.getPrice().get(mm.size() - 1).getStep_num());
        int b = Integer.parseInt(rl.getPrice().get(mm.size() - 1).getStep_num());
        // Progress is min(count, goal) * 100 / goal in integer percent: a count of 3 with goal 10
        // gives 30, and 12 with goal 10 is capped to 100. A count of "0" sets 0 without parsing.
        if (rl.getNumbers().equals("0")) {
            progress.setProgress(0);
        } else {
            int a = Integer.parseInt(rl.getNumbers());
            if (a >= b) {
                a = b;
            }
            int g = (a * 100) / b;
            progress.setProgress(g);
        }

        // The tiers are filled in after the progress update; mDatas is the same list the adapter
        // was built with and is passed again to setNewData.
        mDatas.addAll(rl.getPrice());
        adapter.setNewData(mDatas);
    }

    /**
     * Loading state is shown only through the swipe refresh spinner, cleared here and set in
     * showLoading.
     */
    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recommend;
    }
}
