/*
 * Runs an invite-rewards screen that shows a scrolling list of prize claims and three invite
 * statistics, and opens the share, customer-service, invite-record, prize and rules screens. Each
 * data load builds a parameter map with the user token and an "act" key, then passes it to the
 * injected presenter. The presenter answers through getLotteryListResult,
 * getInviteRecordCountResult and getShareDataResult. Pull-to-refresh and load-more reload both the
 * claims and the statistics, but the first load in initData fetches only the claims. A single
 * Handler enforces a 20-second timeout on the loading dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInvitePresentComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.mvp.model.entity.ShareBean;
import com.calmeno.clb.mvp.presenter.InvitePresentPresenter;
import com.calmeno.clb.mvp.ui.widget.ActivitPosterPopup;
import com.calmeno.clb.mvp.ui.widget.ScrollTextView;
import com.calmeno.clb.mvp.ui.widget.ServicePopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UMShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 邀请豪礼
 */
public class InvitePresentActivity extends BaseActivity<InvitePresentPresenter> implements InvitePresentContract.View {

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Not bound by annotation but looked up in initData, so it stays null until initData runs;
     * onStop checks for that.
     */
    ScrollTextView mScrollTextView;

    @BindView(R.id.tv_sms_count)
    TextView tv_sms_count;
    @BindView(R.id.tv_sms_name)
    TextView tv_sms_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_name)
    TextView tv_money_name;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_year_name)
    TextView tv_year_name;

    /**
     * Kept so the share listener can dismiss the poster popup after a share succeeds or is
     * cancelled. Each share result that opens a new popup replaces it.
     */
    ActivitPosterPopup sharePopupView = null;

    /**
     * Created on the first showLoading call and reused after that.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading; it closes the loading dialog if it is still showing when
     * the delay ends.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter with this activity as its view; until that happens mPresenter is
        // null and every data request below is skipped.
        DaggerInvitePresentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar on a white background; the returned layout id is the layout that
        // the view binding and initData then work on.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_invite_present;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mScrollTextView = findViewById(R.id.scrollTextView);

        // Both callbacks reload the same two data sets. The indicator is closed after a fixed 500
        // ms rather than when the responses arrive, so it can close before the new data is shown.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getInviteRecordCount();
                getLotteryList();
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishLoadMore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInviteRecordCount();
                getLotteryList();
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                    }
                }, 500);
            }
        });
        // Only the claims list is loaded at start; the three statistic views keep their layout
        // text until a refresh or load-more.
        getLotteryList();
    }

    @OnClick({
            R.id.iv_close,
            R.id.btn_invite,
            R.id.ll_invite_record,
            R.id.btn_mine_awrad,
            R.id.dragfloatactionbutton,
            R.id.view_activity_rules
    })
    public void onViewClick(View view) {
        // Each id here is wired to this method by the view binding; an id not listed falls to the
        // default and does nothing.
        switch (view.getId()) {
            case R.id.iv_close: //关闭
                killMyself();
                break;
            case R.id.btn_invite: // 邀请
                getShareData();
                break;
            case R.id.ll_invite_record: //邀请记录
                startActivity(new Intent(getContext(), InviteRecordActivity.class));
                break;
            case R.id.btn_mine_awrad: //我的奖品
                startActivity(new Intent(getContext(), InviteAwardActivity.class));
                break;
            case R.id.dragfloatactionbutton: //客服
                showServicePopup();
                break;
            case R.id.view_activity_rules:  //活动规则

                // The rules page is shown in WebViewActivity, which receives the page title and
                // address as "title" and "url" extras.
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("title", "活动规则");
                intent.putExtra("url", "http://static.petshop.example/Public/h5/index.html#/pages/activityRules/activityRules");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The "act" value selects which request the presenter sends; the same token-plus-act pattern
     * is used by the two methods below.
     */
    private void getLotteryList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("act", "lottery_list");
        if (mPresenter != null) {
            mPresenter.getLotteryList(hashMap);
        }
    }

    private void getShareData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("act", "invitation_info");
        if (mPresenter != null) {
            mPresenter.getShareData(hashMap);
        }
    }

    private void getInviteRecordCount() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("act", "stat");
        if (mPresenter != null) {
            mPresenter.getInviteRecordCount(hashMap);
        }
    }

    /**
     * Builds the poster popup from the share URL and anchors it at rootView. Touching outside does
     * not close it, so it stays open until the share listener or the popup itself dismisses it.
     */
    private void showSharePopup(ShareBean shareBean) {
        sharePopupView = new ActivitPosterPopup(this,shareBean.getShare_url());
        new XPopup.Builder(getContext())
                .atView(rootView)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        super.onCreated();
                    }
                })
                .dismissOnTouchOutside(false)
                .asCustom(sharePopupView)
                .show();

        sharePopupView.setOnClickListenter(new ActivitPosterPopup.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Maps the tapped row to a share type: ll_friends gives 2, ll_weibo gives 3, and
                // any other view gives 1. Every branch sets the value, so the initial 1 is never
                // what gets used.
                int shareType = 1;
                switch (view.getId()) {
                    case R.id.ll_friends:   //朋友圈
                        shareType = 2;
                        break;
                    case R.id.ll_weibo: //微博
                        shareType = 3;
                        break;
                    default:    //微信好友
                        shareType = 1;
                        break;
                }
                // All share outcomes report to mUMShareListener, which is what closes
                // sharePopupView.
                UMShareUtils.share(getContext(), shareType, shareBean.getTitle(), shareBean.getContent(), shareBean.getShare_url(), shareBean.getThumb(), mUMShareListener);
            }
        });
    }

    /**
     * Unlike the share popup, this one closes on an outside touch. Its call row leads to a dial
     * confirmation, and its other row copies text and offers to open another app.
     */
    private void showServicePopup() {
        ServicePopup servicePopup = new ServicePopup(getContext());
        new XPopup.Builder(getContext())
                .atView(rootView)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        super.onCreated();
                    }
                })
                .dismissOnTouchOutside(true)
                .asCustom(servicePopup)
                .show();

        servicePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_call:
                        initDialog(UserManage.getInstance().getCommerceCollegePhone());
                        break;
                    case R.id.rl_wx:
                        // The confirmation is stored in the field dialog so that both button
                        // lambdas can dismiss it. Allow dismisses it and then calls getWechatApi;
                        // cancel only dismisses it.
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText("service_wx_account");
                        dialog = DialogUtil.showCommerceCollegeConfirm(getContext(), "微信号复制完成，是否允许跳转到微信", view1 -> {
                            dialog.dismiss();
                            getWechatApi();
                        }, "允许", view1 -> dialog.dismiss(), "取消");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Starts another app's launcher activity through an explicit component in a new task. If that
     * app is not installed, the ActivityNotFoundException is caught and nothing happens.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Confirming dismisses the dialog and asks for CALL_PHONE. The dialer opens with a tel: URI
     * only when the permission is granted; a denial or an error does nothing. Cancel only
     * dismisses the dialog.
     */
    private void initDialog(final String phone) {
        dialog1 = DialogUtil.showCommerceCollegeConfirm(getContext(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                new RxPermissions(InvitePresentActivity.this).
                        request(Manifest.permission.CALL_PHONE).
                        subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        }, "取消");
        dialog1.show();
    }


    /**
     * Both dialogs are fields rather than locals because the click listeners created with them
     * must reach them after assignment.
     */
    Dialog dialog;
    private Dialog dialog1;

    /**
     * 关闭dialog
     */
    protected void closeDialog() {
        // Does the same as hideLoading; runnableLoading calls it when the 20-second timeout ends.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            // Builds the dialog once: a 60 dp square ImageView that plays the loading GIF, in the
            // CustomDialog style.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView pView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                pView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(pView, params);
                // The user can cancel with back or an outside touch. The posted timeout then stays
                // pending, finds the dialog no longer showing, and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Auto-close after 20 × 1000 = 20000 ms. Every call replaces any earlier timeout.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The timeout is removed only when the dialog is showing; otherwise any pending
            // timeout runs later without effect.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticker once the screen is no longer visible. The null check covers a stop
        // before initData has looked up the view.
        if (mScrollTextView != null)
            mScrollTextView.stopScroll();
    }


    @Override
    public void getLotteryListResult(ArrayList<LotteryListBean> list) {
        // Each bean adds one line, its phone followed by the success text. The new list replaces
        // the old one and scrolling restarts, so three beans give three ticker lines.
        List<String> strings = new ArrayList<>();
        for (LotteryListBean bean : list) {
            strings.add(bean.getPhone() + " 领取成功");
        }
        mScrollTextView.setList(strings);
        mScrollTextView.startScroll();
    }

    @Override
    public void getInviteRecordCountResult(List<InviteRecordCount> list) {
        // Entries map by position: index 0 fills the sms pair, 1 the money pair and 2 the year
        // pair. A two-element list updates only the first two pairs, and a null list changes
        // nothing.
        if (list != null) {
            if (list.size() > 0) {
                tv_sms_count.setText(list.get(0).getTotal());
                tv_sms_name.setText(list.get(0).getName());
            }
            if (list.size() > 1) {
                tv_money.setText(list.get(1).getTotal());
                tv_money_name.setText(list.get(1).getName());
            }
            if (list.size() > 2) {
                tv_year.setText(list.get(2).getTotal());
                tv_year_name.setText(list.get(2).getName());
            }
        }
    }

    @Override
    public void getShareDataResult(ShareBean shareBean) {
        // A null result opens no popup, so the invite tap has no visible effect.
        if (shareBean != null)
            showSharePopup(shareBean);
    }


    /**
     * Success and cancel both dismiss the poster popup. An error only shows a toast, so the popup
     * stays open for another try.
     */
    private UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            KLog.d("UMShareListener", "开始分享了");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享成功");
            if (sharePopupView != null)
                sharePopupView.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            KLog.d("UMShareListener", "取消了");
            if (sharePopupView != null)
                sharePopupView.dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        // Removes any pending timeout so it cannot run closeDialog after the activity is
        // destroyed.
        mHandler.removeCallbacks(runnableLoading);
        super.onDestroy();
    }
}
