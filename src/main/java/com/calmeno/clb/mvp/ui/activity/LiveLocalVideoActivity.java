/*
 * Plays one video whose path arrives as the intent extra "again", and covers it with a GIF loading
 * dialog until the player reports progress. initData sets up the title bar, opens the dialog
 * through showLoading and passes the path to initNetVideo, which starts playback and registers the
 * listeners. The dialog closes on the first info event from the player, when the user cancels it,
 * or when runnableLoading fires after 20 seconds, whichever happens first. loadingDialog, mHandler
 * and runnableLoading are shared by these three paths.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveLocalVideoComponent;
import com.calmeno.clb.live.ui.view.CustomerVideoView;
import com.calmeno.clb.mvp.contract.LiveLocalVideoContract;
import com.calmeno.clb.mvp.presenter.LiveLocalVideoPresenter;
import com.calmeno.clb.utils.AppUtils;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 功能描述： 精彩回放播放页面
 * <p>
 */

public class LiveLocalVideoActivity extends BaseActivity<LiveLocalVideoPresenter> implements LiveLocalVideoContract.View {

    /**
     * Video path from the intent. getStringExtra returns null when the extra is missing, and that
     * value goes straight to setVideoPath.
     */
    String again="";
    @BindView(R.id.video_net)
    CustomerVideoView videoNet;
    @BindView(R.id.nav_back)
    ImageView nav_back;
    @BindView(R.id.nav_title)
    TextView nav_title;
    private Dialog loadingDialog;
    /**
     * Created along with the activity, so the timeout runs on the thread that constructed it.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveLocalVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_local_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        nav_back.setOnClickListener(v -> finish());
        nav_title.setText("精彩回放");
        again = this.getIntent().getStringExtra("again");
        // Shown before playback starts, so the dialog and its 20-second timeout cover the
        // buffering time.
        showLoading();
        initNetVideo(again);


    }



    private void initNetVideo(String netUri) {
        MediaController mediaController =new MediaController(this);
        videoNet.setMediaController(mediaController);
        videoNet.setVideoPath(netUri);
        videoNet.start();
        videoNet.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Brings the controls back when playback ends, so the user can seek or play again.
                mediaController.show();
            }
        });
        videoNet.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // The info listener is set on the MediaPlayer itself, which is only reachable here
                // in onPrepared.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoNet.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Any info event dismisses the loading dialog, not only the start of
                        // rendering. Returning true marks the event as handled.
                        hideLoading();
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built once and reused; later calls only show it again and restart the
            // timer.
            if (loadingDialog == null) {
                GifDrawable videoGifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // A 60 by 60 dp box, converted to pixels for the screen's density.
                ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60.0F), AppUtils.dip2px(this, 60.0F));
                imageView.setImageDrawable(videoGifDrawable);
                loadingDialog.setContentView(imageView, layout);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier timeout.
            mHandler.removeCallbacks(runnableLoading);
            // 20000 ms, so a load with no response closes itself after 20 seconds through
            // closeDialog.
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called by runnableLoading. It makes the same checks as hideLoading, so a dialog already
     * dismissed by the user or by the player is left alone.
     */
    protected void closeDialog() {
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
    public void showMessage(String message) {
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
    protected void onDestroy() {
        // Removed here as well because hideLoading cancels the timer only while the dialog is
        // showing, which is no longer true once the user has cancelled it.
        mHandler.removeCallbacks(runnableLoading);
        hideLoading();
        super.onDestroy();
    }

}
