package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyCourseDetailComponent;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.LandLayoutVideo;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

import butterknife.BindView;

/**
 * 课程详情: the course of the "id" extra (act college_course_info): its title, length and video,
 * which "开始播放" plays.
 */
public class CommerceCollegeMyCourseDetailActivity extends BaseActivity<CommerceCollegeMyCourseDetailPresenter>
        implements CommerceCollegeMyCourseDetailContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.detail_player)
    LandLayoutVideo detailPlayer;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_Duration)
    TextView tvDuration;
    @BindView(R.id.ll_to)
    LinearLayout llTo;
    @BindView(R.id.tv_fuke1)
    TextView tvFuke1;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.tv_share2)
    TextView tvShare2;
    @BindView(R.id.ll_share_gopay)
    RelativeLayout llShareGopay;
    @BindView(R.id.ll_goumai_share)
    LinearLayout llGoumaiShare;
    @BindView(R.id.tv_kefu2)
    TextView tvKefu2;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.ll_goumai)
    LinearLayout llGoumai;
    @BindView(R.id.tv_goto_play)
    TextView tvGotoPlay;
    @BindView(R.id.rl_goumai_play)
    RelativeLayout rlGoumaiPlay;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommerceCollegeMyCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commerce_college_my_course_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("课程详情");
        navBack.setOnClickListener(v -> finish());
        ivClose.setOnClickListener(v -> llTo.setVisibility(View.GONE));
        tvGotoPlay.setOnClickListener(v -> detailPlayer.start());
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "college_course_info");
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.getCourseDetail(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCourseDetail(String json) {
        if (!json.startsWith("{")) return;
        JsonObject course = JsonParser.parseString(json).getAsJsonObject();
        if (course.has("title")) navTitle.setText(course.get("title").getAsString());
        if (course.has("duration")) tvDuration.setText("时长 " + course.get("duration").getAsString());
        if (course.has("video_url")) detailPlayer.setVideoPath(course.get("video_url").getAsString());
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message) && !isFinishing()) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
