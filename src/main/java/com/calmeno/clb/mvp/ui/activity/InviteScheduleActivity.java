/*
 * Shows an invitation task's progress: a countdown to the task's end time, a scrolling list of
 * people who claimed prizes, a grid of invite progress items and a claim button. initData reads
 * the task and share data from the Intent, starts the countdown, and asks the presenter for the
 * lottery list, the progress and the address list. The presenter answers through the View
 * callbacks below, which fill the views and update needPeople. The claim button only acts once
 * needPeople is 0, and then opens the address popup or a confirmation popup depending on prize.
 * Tapping a type-1 grid item asks for storage permission and shows a poster popup, and a click in
 * that popup shares share_url to the WEIXIN platform.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRecommendedScheduleComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentBean;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentListBean;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.mvp.presenter.InviteSchedulePresenter;
import com.calmeno.clb.mvp.ui.adapter.RecommendedScheduleAdapter;
import com.calmeno.clb.mvp.ui.widget.ActivitAddressPopup;
import com.calmeno.clb.mvp.ui.widget.ActivitConfirmPopupwindow;
import com.calmeno.clb.mvp.ui.widget.ActivitPosterPopup;
import com.calmeno.clb.mvp.ui.widget.ScrollTextView;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 邀请进度
 */
public class InviteScheduleActivity extends BaseActivity<InviteSchedulePresenter> implements InviteScheduleContract.View {
    /**
     * Request code that pairs the AddAddressActivity launch with the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    private String showtitle = "";
    private String showcontent = "";
    private String showthumb = "";
    private String share_url = "";
    /**
     * Prize kind read from the Intent: "1" opens the address popup and "2" opens a confirmation
     * popup when claiming, and any other value shows nothing.
     */
    private String prize = "1";
    /**
     * Invitees still missing, set from the progress response; it starts at 1, so the claim button
     * shows the unfinished-task toast until a response reports 0.
     */
    private int needPeople = 1;
    /**
     * Parsed from the "task_id" string extra; it stays 0 when that extra is empty.
     */
    private int taskId;
    @BindView(R.id.nav_title)
    TextView nav_title;
    @BindView(R.id.nav_right_text)
    TextView nav_right_text;
    @BindView(R.id.scrollTextView)
    ScrollTextView mScrollTextView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_time_explains)
    TextView tv_time_explains;

    @BindView(R.id.tv_person_explain)
    TextView tv_person_explain;

    /**
     * Address picker reused for every claim; renderAddressListResult refills its adapter.
     */
    private ActivitAddressPopup mAddressPopup;
    RecommendedScheduleAdapter mRecommendedScheduleAdapter;
    List<InviteRecommendPercentListBean> mRecommendedScheduleList;
    List<Address> mAddressList = new ArrayList<>();
    /**
     * Created lazily on the first showLoading and kept for later calls.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading so the dialog closes after 20 seconds even if hideLoading is never
     * called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Kept so onDestroy can cancel it; otherwise ticks would keep updating tv_time after the
     * activity is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view and injects the fields, which
        // sets the mPresenter that initData calls.
        DaggerRecommendedScheduleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this) //初始化重置沉浸式配置
                .reset()
                .statusBarDarkFont(true, 0.2f) //状态栏深色字体
                .statusBarColor(R.color.white) //状态栏颜色
                .fitsSystemWindows(true)
                .init();
        // Layout holding the views that the ButterKnife bindings look up by id.
        return R.layout.activity_recommended_schedule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String taskid = intent.getStringExtra("task_id");
        showtitle = intent.getStringExtra("showtitle");
        showcontent = intent.getStringExtra("showcontent");
        showthumb = intent.getStringExtra("showthumb");
        share_url = intent.getStringExtra("share_url");
        prize = intent.getStringExtra("prize");
        // limittime is treated as an end time in seconds: multiplying by 1000 and subtracting the
        // current time gives the milliseconds left, which the timer counts down in 1-second ticks.
        int limittime = intent.getIntExtra("limittime", 0);
        KLog.i("limittime", ">>>>>>>>>>" + limittime);
        Long timeMillis = (Long.valueOf(limittime) * 1000) - System.currentTimeMillis();
        countDownTimer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time.setVisibility(View.VISIBLE);
                // Splits the remaining milliseconds into days, hours, minutes and seconds by
                // subtracting each larger unit before dividing by the next.
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long second = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                // Days are folded into hours so the text is hours:minutes:seconds only; for
                // example, 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second and shows
                // "25:01:01".
                hours = days * 24 + hours;
                String timeTxt = getTimeUnit(hours) + ":" + getTimeUnit(minutes) + ":" + getTimeUnit(second);
                tv_time.setText(timeTxt);
            }

            @Override
            public void onFinish() {
                // On expiry the explanation text is replaced and the countdown is hidden.
                tv_time_explains.setText("活动已过期");
                tv_time.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();

        // Without a non-empty extra, taskId keeps 0, and that value is sent to the presenter
        // below.
        if (!StringUtils.isEmpty(taskid)) {
            taskId = Integer.valueOf(taskid);
        }
        nav_title.setText("推荐进度");

        // Three requests whose results arrive in getLotteryListResult, getRecommendPercent and
        // renderAddressListResult.
        mPresenter.getLotteryList();

        mPresenter.getRecommendPercent(taskId);
        mPresenter.getAddressList(true, UserManage.getInstance().getUser().getToken(), 10);
        mAddressPopup = new ActivitAddressPopup(getContext());

        // Three-column grid; the adapter starts with an empty list and getRecommendPercent fills
        // it through setNewData.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecommendedScheduleList = new ArrayList<>();
        mRecommendedScheduleAdapter = new RecommendedScheduleAdapter(mRecommendedScheduleList);
        mRecyclerView.setAdapter(mRecommendedScheduleAdapter);
        mRecommendedScheduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.i("position:", ">>>>>>  " + position);
                // Only the type-1 item, which getRecommendPercent appends while invitees are still
                // missing, reacts to taps; other items do nothing.
                if (((InviteRecommendPercentListBean) adapter.getData().get(position)).getType() == 1) {
                    RxPermissions rxPermissions = new RxPermissions(InviteScheduleActivity.this);
                    // The poster popup is built only when the permission is granted; a denial or
                    // an error reaches the empty handlers and shows nothing.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean granted) {
                                    if (granted) {
                                        ActivitPosterPopup activitPosterPopup = new ActivitPosterPopup(InviteScheduleActivity.this, share_url);
                                        // Shown anchored at rootView and not closed by outside
                                        // touches.
                                        new XPopup.Builder(getContext()).atView(rootView)
                                                .moveUpToKeyboard(false)
                                                .setPopupCallback(new SimpleCallback() {
                                                    @Override
                                                    public void onCreated() {
                                                        super.onCreated();
                                                    }
                                                })
                                                .dismissOnTouchOutside(false)
                                                .asCustom(activitPosterPopup)
                                                .show();
                                        // The listener is attached after show(); a click reported
                                        // by the poster popup starts the share.
                                        activitPosterPopup.setOnClickListenter(new ActivitPosterPopup.OnViewClickListener() {
                                            @Override
                                            public void onViewClick(View view) {
                                                shareWinxin();
                                            }
                                        });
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
            }
        });

        mAddressPopup.setOnViewClickListener(new ActivitAddressPopup.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_ok:
                        // position is the address row the popup reports; the presenter claims the
                        // prize for taskId with it, and success comes back through
                        // getReceivePrize.
                        mPresenter.getReceivePrize(taskId, position);
                        break;
                    case R.id.ll_add_address:

                        Intent intent = new Intent(getContext(), AddAddressActivity.class);
                        // The result returns to onActivityResult, which reloads the addresses and
                        // reopens this popup.
                        startActivityForResult(intent, REQUEST_CODE);

                        break;
                    default:
                        break;
                }
            }

        });

    }

    /**
     * Pads values below 10 to two digits: 5 gives "05" and 12 gives "12"; larger hour counts keep
     * all their digits, so 125 stays "125".
     */
    private String getTimeUnit(long data) {
        if (data < 10) {
            return "0" + data;
        } else {
            return data + "";
        }
    }

    /**
     * Handles the three views wired in the view binding class and tells them apart by id.
     */
    @OnClick({R.id.backView, R.id.nav_right_text, R.id.btn_accept_prize})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                killMyself();
                break;
            case R.id.nav_right_text:
                Intent intent = new Intent(getContext(), InviteRecordActivity.class);
                // taskId is passed as an int extra.
                intent.putExtra("task_id", taskId);
                startActivity(intent);
                break;
            case R.id.btn_accept_prize:

                // Claiming is allowed only after a progress response has set needPeople to 0.
                if (needPeople == 0) {
                    if (prize.equals("1")) {
                        new XPopup.Builder(getContext()).atView(rootView)
                                .moveUpToKeyboard(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated() {
                                        super.onCreated();
                                    }
                                })
                                .dismissOnTouchOutside(false)
                                .asCustom(mAddressPopup)
                                .show();
                    } else if (prize.equals("2")) {
                        // Confirmation popup with fixed text, shown without any request being made
                        // here.
                        ActivitConfirmPopupwindow activitConfirmPopupwindow = new ActivitConfirmPopupwindow(getContext(), "领取成功，优惠券已经放入账户中，可在“我的奖品”、商城中“我的“页面中查询");
                        new XPopup.Builder(getContext()).atView(rootView)
                                .moveUpToKeyboard(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated() {
                                        super.onCreated();
                                    }
                                })
                                .dismissOnTouchOutside(false)
                                .asCustom(activitConfirmPopupwindow)
                                .show();
                    }
                } else {
                    ToastUtils.showToast("请先完成任务再领取奖励");
                }


                break;
            default:
                break;
        }
    }

    /**
     * 关闭对话框
     */
    protected void closeDialog() {
        // Dismisses only a showing dialog and cancels the pending timeout; exceptions are printed,
        // not thrown, so callers such as onDestroy continue.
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
            // Built once: a 60 dp ImageView holding the animated GIF, cancelable by back press or
            // an outside touch.
            if (loadingDialog == null) {
                GifDrawable drawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(drawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier timeout, even if the dialog was already showing.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Same steps as closeDialog; this is the contract's hide callback.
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
        // A null message throws here before anything is shown; launchActivity does the same for a
        // null intent.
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
    public void getLotteryListResult(ArrayList<LotteryListBean> mDatas) {
        // Each entry becomes its phone followed by a fixed claimed suffix; the scroller gets the
        // whole list and starts at once.
        List<String> datas = new ArrayList<>();
        for (LotteryListBean bean : mDatas) {
            datas.add(bean.getPhone() + " " + "领取成功");
        }

        mScrollTextView.setList(datas);
        mScrollTextView.startScroll();
    }

    @Override
    public void getRecommendPercent(InviteRecommendPercentBean mInviteRecommendPercentBean) {

        // A null response leaves the views and needPeople unchanged.
        if (mInviteRecommendPercentBean != null) {
            // people and need_people arrive as strings and are parsed as ints; a non-numeric value
            // throws NumberFormatException.
            int people = Integer.valueOf(mInviteRecommendPercentBean.getPeople());
            needPeople = Integer.valueOf(mInviteRecommendPercentBean.getNeed_people());
            tv_person_explain.setText("邀请" + people + "人可领取，目前还差" + needPeople + "人");
            List<InviteRecommendPercentListBean> list = mInviteRecommendPercentBean.getList();
            // While invitees are still missing, a type-1 item is added to the response list so the
            // grid ends with the tappable poster entry; at 0 no such item is added.
            if (needPeople > 0) {
                InviteRecommendPercentListBean mInviteRecommendPercentListBean = new InviteRecommendPercentListBean();
                mInviteRecommendPercentListBean.setType(1);
                list.add(mInviteRecommendPercentListBean);
            }
            mRecommendedScheduleAdapter.setNewData(mInviteRecommendPercentBean.getList());
        }
    }

    @Override
    public void renderAddressListResult(ArrayList<Address> mDatas) {
        if (mDatas != null) {
            // Each reload appends to mAddressList, while the popup's adapter is given only the
            // latest batch.
            mAddressList.addAll(mDatas);
            mAddressPopup.mActivitAddressAdapter.setNewData(mDatas);
        }
    }

    @Override
    public void getReceivePrize(Boolean result) {
        // On success the progress is fetched again so the grid and needPeople reflect the claim.
        if (result) {
            //领取成功
            mPresenter.getRecommendPercent(taskId);

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the dialog timeout and closes the dialog before super.onDestroy; the countdown is
        // cancelled afterwards.
        mHandler.removeCallbacks(runnableLoading);
        closeDialog();
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Scrolling stops while the activity is hidden and resumes in onRestart, which only runs
        // after onStop.
        if (mScrollTextView != null) {
            mScrollTextView.stopScroll();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mScrollTextView != null) {
            mScrollTextView.startScroll();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from AddAddressActivity reloads the list and reopens the
        // address popup; a cancel leaves the popup closed.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_CODE) {
            mPresenter.getAddressList(true, UserManage.getInstance().getUser().getToken(), 10);
            mAddressPopup.show();
        }
    }

    /**
     * Builds a web share card for share_url from the Intent's title, content and thumbnail, using
     * fixed fallbacks for empty values.
     */
    public void shareWinxin() {
        UMWeb web = new UMWeb(share_url);
        // Thumbnail: the remote image from showthumb through ImageUrl when set, otherwise the
        // bundled sc_share image, decoded and passed through BitmapUtil.changeColor.
        if (!TextUtils.isEmpty(showthumb)) {
            UMImage localImage = new UMImage(this, ImageUrl.getImageUrs(showthumb));
            web.setThumb(localImage);
        } else {
            InputStream rawStream = getResources().openRawResource(R.mipmap.sc_share);
            Bitmap image = BitmapFactory.decodeStream(rawStream);
            try {
                // The stream is closed right after decoding; a close failure is only printed.
                rawStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap targetBitmap = BitmapUtil.changeColor(image);
            UMImage localImage = new UMImage(this, targetBitmap);
            web.setThumb(localImage);
        }
        // A fixed title and description are used when the extras are missing or empty.
        if (!TextUtils.isEmpty(showtitle)) {
            web.setTitle(showtitle);
        } else {
            web.setTitle("宠老板商城上线！特卖专区，优惠多多！");
        }
        if (!TextUtils.isEmpty(showcontent)) {
            web.setDescription(showcontent);//描述
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");//描述
        }

        // The share goes straight to SHARE_MEDIA.WEIXIN with no platform picker, and shareListener
        // receives the outcome.
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }


    /**
     * Only logs each share stage under the "print" tag; no UI reacts to success, failure or
     * cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {


        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());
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

}
