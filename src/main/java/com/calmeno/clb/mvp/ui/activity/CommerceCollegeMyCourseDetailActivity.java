/*
 * Loads one course by the "id" extra in initData and builds the rest of the screen in
 * showCourseDetail when the presenter delivers its JSON object. The reply is read as a tree.
 * Title, duration and video_url fill the header and player when present, and an inflated intro
 * view plus a RecyclerView of chapters become two pages hosted by CommerceCollegeActivity.Pages.
 * The chapters list is shared by the catalogue adapter and the lesson-click handler, which marks
 * one lesson as playing and switches the player to it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyCourseDetailComponent;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourseDetail;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeMyCourseDetailListAdapter;
import com.calmeno.clb.mvp.ui.widget.LandLayoutVideo;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 课程详情: the course of the "id" extra (act college_course_info): its title, length and video,
 * which "开始播放" plays; the tabs show its intro with its teacher (who opens the teacher's page) and its
 * chapters, a lesson of which plays when tapped.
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
        // Closing hides only the llTo bar; nothing else on the screen changes.
        ivClose.setOnClickListener(v -> llTo.setVisibility(View.GONE));
        // Starts whatever path was last set on the player: the course video at first, or the most
        // recently tapped lesson.
        tvGotoPlay.setOnClickListener(v -> detailPlayer.start());
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "college_course_info");
        // The id extra is read as a String, matching how the college list and the message screen
        // put it.
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.getCourseDetail(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCourseDetail(String json) {
        // Only a JSON object reply builds the screen; anything else leaves the title as 课程详情 and
        // the tabs and pager at their layout visibility.
        if (!json.startsWith("{")) return;
        JsonObject course = JsonParser.parseString(json).getAsJsonObject();
        if (course.has("title")) navTitle.setText(course.get("title").getAsString());
        if (course.has("duration")) tvDuration.setText("时长 " + course.get("duration").getAsString());
        if (course.has("video_url")) detailPlayer.setVideoPath(course.get("video_url").getAsString());
        // 课程介绍: the teacher, who opens the teacher's page (TeacherDetailActivity), and the course's intro
        View intro = LayoutInflater.from(this).inflate(R.layout.college_course_intro, viewPager, false);
        ((TextView) intro.findViewById(R.id.tv_intro)).setText(course.has("intro") ? course.get("intro").getAsString() : "");
        // A course without author_name shows an empty name, and one without author_id opens the
        // teacher page with an empty id.
        TextView teacher = intro.findViewById(R.id.tv_teacher);
        teacher.setText("讲师: " + (course.has("author_name") ? course.get("author_name").getAsString() : "") + "  >");
        teacher.setOnClickListener(v -> startActivity(new Intent(this, TeacherDetailActivity.class)
                .putExtra("id", course.has("author_id") ? course.get("author_id").getAsString() : "")));
        // 课程目录: the chapters, a lesson tapped plays its video
        List<CommerceCollegeMyCourseDetail.DetailBean> chapters = course.has("detail") ? new Gson().fromJson(course.get("detail"),
                new TypeToken<List<CommerceCollegeMyCourseDetail.DetailBean>>() {
                }.getType()) : new ArrayList<>();
        // A missing detail field gives an empty list, so the catalogue page shows no chapters but
        // is still added.
        CommerceCollegeMyCourseDetailListAdapter adapter = new CommerceCollegeMyCourseDetailListAdapter(chapters);
        // lessons is the adapter to refresh, and group and child index the chapter and the lesson
        // inside it.
        adapter.setOnItemCourseDetailList((lessons, list, group, child) -> {
            // Every lesson in every chapter is unmarked first, so after the tap only the tapped
            // lesson has its play flag set.
            for (CommerceCollegeMyCourseDetail.DetailBean chapter : chapters) {
                for (CommerceCollegeMyCourseDetail.DetailBean.ListsBean lesson : chapter.getLists()) lesson.setPlay(false);
            }
            CommerceCollegeMyCourseDetail.DetailBean.ListsBean lesson = chapters.get(group).getLists().get(child);
            lesson.setPlay(true);
            lessons.notifyDataSetChanged();
            // Setting the path before start makes the tapped lesson replace the course video;
            // tvGotoPlay then replays this lesson too.
            detailPlayer.setVideoPath(lesson.getVideo_url());
            detailPlayer.start();
        });
        RecyclerView catalogue = new RecyclerView(this);
        catalogue.setLayoutManager(new LinearLayoutManager(this));
        catalogue.setAdapter(adapter);
        // The intro is page one and the catalogue page two, and the titles are matched to them by
        // index.
        viewPager.setAdapter(new CommerceCollegeActivity.Pages(Arrays.asList(intro, catalogue), Arrays.asList("课程介绍", "课程目录")));
        tabLayout.setViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // Empty messages are skipped, and no dialog is shown once the activity is finishing.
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
