package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMessageCentersComponent;
import com.calmeno.clb.di.module.MessageCentersModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.mvp.presenter.MessageCentersPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

public class MessageCentersActivity extends BaseActivity<MessageCentersPresenter> implements MessageCentersContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_rightText1)
    TextView navRightText2;
    @BindView(R.id.iv_xitong)
    ImageView ivXitong;
    @BindView(R.id.rl_xitong)
    RelativeLayout rlXitong;
    @BindView(R.id.iv_xueyuan)
    ImageView ivXueyuan;
    @BindView(R.id.rl_xueyuan)
    RelativeLayout rlXueyuan;
    @BindView(R.id.iv_huodong)
    ImageView ivHuodong;
    @BindView(R.id.rl_huodong)
    RelativeLayout rlHuodong;
    @BindView(R.id.iv_dianpu)
    ImageView ivDianpu;
    @BindView(R.id.rl_dianpu)
    RelativeLayout rlDianpu;
    @BindView(R.id.iv_zhibo)
    ImageView ivZhibo;
    @BindView(R.id.rl_zhibo)
    RelativeLayout rlZhibo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_gonggao)
    ImageView ivGonggao;
    @BindView(R.id.rl_gonggao)
    RelativeLayout rlGonggao;

    MessageCenters messageCenters;
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageCentersComponent
                .builder()
                .appComponent(appComponent)
                .messageCentersModule(new MessageCentersModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_centers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("消息中心");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("全部已读");

        mPresenter.getData();

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getData();
                refreshLayout.finishRefresh(500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

        });

    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifImageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifImageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gifImageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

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

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @OnClick({R.id.nav_rightText1, R.id.rl_xitong, R.id.rl_xueyuan, R.id.rl_huodong, R.id.rl_dianpu, R.id.rl_zhibo, R.id.rl_gonggao})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.nav_rightText1:
                // Mark all messages as read, unless nothing is unread
                if (messageCenters != null && messageCenters.getVideo_message() == 0 && messageCenters.getSys_message() == 0 && messageCenters.getActive_message() == 0 && messageCenters.getFoster_message() == 0) {
                    UiUtils.alertShowCommon(this, "暂无未读信息");
                    return;
                }
                showLoading();
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "switch_jpush_state");
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("flag", "1");
                mPresenter.switchJpushState(params);
                break;
            case R.id.rl_xitong:
                intent.setClass(this, MessageCentersListActivity.class);
                intent.putExtra("type", 1 + "");
                startActivity(intent);
                break;
            case R.id.rl_xueyuan:
                intent.setClass(this, MessageCentersListActivity.class);
                intent.putExtra("type", 2 + "");
                startActivity(intent);
                break;
            case R.id.rl_huodong:
                intent.setClass(this, MessageCentersListActivity.class);
                intent.putExtra("type", 3 + "");
                startActivity(intent);
                break;
            case R.id.rl_dianpu:
                break;
            case R.id.rl_zhibo:
                intent.setClass(this, FosterVedioRequestActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_gonggao:
                intent.setClass(this, NoticeMessageActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void showData(MessageCenters messageCenters) {
        this.messageCenters = messageCenters;

        if (messageCenters != null) {
            if (messageCenters.getActive_message() == 0) {
                if (ivHuodong != null) {
                    ivHuodong.setImageResource(R.mipmap.msg_icon_hdxx);
                }
            } else {
                if (ivHuodong != null) {
                    ivHuodong.setImageResource(R.mipmap.msg_icon_hdxx_);
                }
            }
            if (messageCenters.getFoster_message() == 0) {
                if (ivZhibo != null) {
                    ivZhibo.setImageResource(R.mipmap.msg_icon_zbqq);
                }
            } else {
                if (ivZhibo != null) {
                    ivZhibo.setImageResource(R.mipmap.msg_icon_zbqq_);
                }
            }
            if (messageCenters.getSys_message() == 0) {
                if (ivXitong != null) {
                    ivXitong.setImageResource(R.mipmap.msg_icon_xtxx);
                }
            } else {
                if (ivXitong != null) {
                    ivXitong.setImageResource(R.mipmap.msg_icon_xtxx_);
                }
            }
            if (messageCenters.getVideo_message() == 0) {
                if (ivXueyuan != null) {
                    ivXueyuan.setImageResource(R.mipmap.msg_icon_sxy);
                }
            } else {
                if (ivXueyuan != null) {
                    ivXueyuan.setImageResource(R.mipmap.msg_icon_sxy_);
                }
            }
        }
    }

    @Override
    public void showJpushStatis(MessageCenters messageCenters) {

    }

    @Override
    public void showSwitchJpushNewStat(Boolean data) {

    }

    @Override
    public void showSwitchJpushState(Boolean data) {
        hideLoading();
        if (data) {
            mPresenter.getData();
            Toast.makeText(this, "完成", Toast.LENGTH_SHORT).show();
        }
    }
}
