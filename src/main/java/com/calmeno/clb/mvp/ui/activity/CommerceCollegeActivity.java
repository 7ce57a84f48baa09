package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.di.component.DaggerCommerceCollegeComponent;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeList;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.fragment.LiveMoreVideoFragment;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeIsHotAdater;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;

/**
 * 商学院: the school's courses (act college_course_list), narrowed by the search box's keyword; a
 * course opens its detail. The live block shows the first live class (live_list) and opens 更多直播.
 */
public class CommerceCollegeActivity extends BaseActivity<CommerceCollegePresenter> implements CommerceCollegeContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.viewpagertab)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.recyclerView_hot)
    RecyclerView recyclerViewHot;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.rl_iv)
    RelativeLayout rl_iv;
    @BindView(R.id.ll_more_live)
    LinearLayout ll_more_live;
    @BindView(R.id.live_view)
    RelativeLayout live_view;
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_status)
    TextView tv_status;

    private final ArrayList<CommerceCollegeList> courses = new ArrayList<>();
    private CommerceCollegeIsHotAdater hotAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommerceCollegeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commerce_college;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("商学院");
        navBack.setOnClickListener(v -> finish());
        CollegePopupWindow popupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        dragfloatactionbutton.setOnClickListener(v -> popupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight()));
        recyclerViewHot.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new CommerceCollegeIsHotAdater(courses);
        hotAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, CommerceCollegeMyCourseDetailActivity.class).putExtra("id", courses.get(position).getId())));
        recyclerViewHot.setAdapter(hotAdapter);
        searchEtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getCourseList(searchEtInput.getText().toString().trim());
                return true;
            }
            return false;
        });
        getCourseList("");
        ll_more_live.setOnClickListener(v -> startActivity(new Intent(this, LiveMoreActivityActivity.class)));
        HashMap<String, String> lives = new HashMap<>();
        lives.put("act", "live_list");
        mPresenter.getLiveList(AppUtils.getHashMapData(lives));
    }

    /** The live block: the first of the live classes, opened as a live or a replay; the block opens them all. */
    @Override
    public void showLiveList(String json) {
        ArrayList<VideoInfoEntity.ListsBean> lives = json.startsWith("[") ? new Gson().<ArrayList<VideoInfoEntity.ListsBean>>fromJson(json,
                new TypeToken<ArrayList<VideoInfoEntity.ListsBean>>() {
                }.getType()) : new ArrayList<>();
        ll_more_live.setVisibility(lives.isEmpty() ? View.GONE : View.VISIBLE);
        if (lives.isEmpty()) return;
        VideoInfoEntity.ListsBean live = lives.get(0);
        tv_title.setText(live.getTitle());
        tv_starttime.setText(TextUtils.isEmpty(live.getStarttime()) ? "" : TimeUtils.getTimeStrDate3(Long.parseLong(live.getStarttime())));
        tv_status.setText(LiveMoreVideoFragment.statusName(live.getStatus()));
        live_view.setOnClickListener(v -> LiveMoreVideoFragment.open(this, live));
    }

    private void getCourseList(String keyword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "college_course_list");
        if (!TextUtils.isEmpty(keyword)) map.put("keyword", keyword);
        mPresenter.getCourseList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCourseList(String json) {
        courses.clear();
        if (json.startsWith("[")) {
            courses.addAll(new Gson().<ArrayList<CommerceCollegeList>>fromJson(json, new TypeToken<ArrayList<CommerceCollegeList>>() {
            }.getType()));
        }
        llHot.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
        hotAdapter.notifyDataSetChanged();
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
