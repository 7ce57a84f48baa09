/*
 * Builds the business-school home screen from four requests sent in initData, each handled on its
 * own. The course list goes through the presenter's getCourseList and comes back in
 * showCourseList. Banners and categories go through the presenter's get with a callback. Live
 * classes go through getLiveList and come back in showLiveList. Each reply is a JSON string that
 * is used only when it starts with "[", so any other reply gives an empty result and hides or
 * skips its block. Pages is also used by the course detail screen to host plain views as tabbed
 * pages.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 商学院: the school's courses (act college_course_list), narrowed by the search box's keyword; a
 * course opens its detail. The banner (college_banner_list) opens the course it names; the category tabs
 * (college_category_list) each list their category's courses. The live block shows the first live class (live_list) and opens 更多直播.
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

    /**
     * The list behind hotAdapter, owned by this activity. showCourseList clears and refills it in
     * place instead of replacing it, because both the adapter and the item-click lambda hold this
     * same reference.
     */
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
        // The popup is created once here; each click of the floating button shows it, placed on
        // the side the button was last dragged to.
        CollegePopupWindow popupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        dragfloatactionbutton.setOnClickListener(v -> popupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight()));
        recyclerViewHot.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new CommerceCollegeIsHotAdater(courses);
        // The position indexes the courses field, which lines up because the adapter renders that
        // same list.
        hotAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, CommerceCollegeMyCourseDetailActivity.class).putExtra("id", courses.get(position).getId())));
        recyclerViewHot.setAdapter(hotAdapter);
        // Only the IME search action runs a query, and returning true consumes it; other actions
        // return false so their normal handling continues. The keyword is trimmed first, so a
        // blank box reloads the unfiltered list, since getCourseList then leaves the keyword out.
        searchEtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getCourseList(searchEtInput.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The first load has no keyword, so it asks for every course.
        getCourseList("");
        HashMap<String, String> banners = new HashMap<>();
        banners.put("act", "college_banner_list");
        // Banner and category replies go to private handlers through the presenter's callback form
        // of get, not through contract methods.
        mPresenter.get(AppUtils.getHashMapData(banners), this::showBanner);
        HashMap<String, String> categories = new HashMap<>();
        categories.put("act", "college_category_list");
        mPresenter.get(AppUtils.getHashMapData(categories), this::showCategories);
        ll_more_live.setOnClickListener(v -> startActivity(new Intent(this, LiveMoreActivityActivity.class)));
        HashMap<String, String> lives = new HashMap<>();
        lives.put("act", "live_list");
        // The live reply comes back through the contract's showLiveList.
        mPresenter.getLiveList(AppUtils.getHashMapData(lives));
    }

    /** The live block: the first of the live classes, opened as a live or a replay; the block opens them all. */
    @Override
    public void showLiveList(String json) {
        // A reply that is not a JSON array becomes an empty list, which hides the more-live entry
        // and leaves the block's texts and listener unchanged.
        ArrayList<VideoInfoEntity.ListsBean> lives = json.startsWith("[") ? new Gson().<ArrayList<VideoInfoEntity.ListsBean>>fromJson(json,
                new TypeToken<ArrayList<VideoInfoEntity.ListsBean>>() {
                }.getType()) : new ArrayList<>();
        ll_more_live.setVisibility(lives.isEmpty() ? View.GONE : View.VISIBLE);
        if (lives.isEmpty()) return;
        VideoInfoEntity.ListsBean live = lives.get(0);
        tv_title.setText(live.getTitle());
        // starttime is a numeric string handed to TimeUtils; an empty value leaves the text blank,
        // and a non-numeric one makes Long.parseLong throw NumberFormatException.
        tv_starttime.setText(TextUtils.isEmpty(live.getStarttime()) ? "" : TimeUtils.getTimeStrDate3(Long.parseLong(live.getStarttime())));
        tv_status.setText(LiveMoreVideoFragment.statusName(live.getStatus()));
        // The listener captures this entry, so the block opens it until a later reply sets a new
        // listener.
        live_view.setOnClickListener(v -> LiveMoreVideoFragment.open(this, live));
    }

    /** The banner's pictures, each opening the course it names (course_id). */
    private void showBanner(String json) {
        ArrayList<JsonObject> rows = rows(json);
        // The whole banner group is hidden when the reply has no rows.
        rlGroup.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        ArrayList<String> images = new ArrayList<>();
        // A row without a thumb still adds an empty entry, so image positions stay equal to row
        // positions, which the click listener relies on when it reads rows.get(position).
        for (JsonObject row : rows) images.add(row.has("thumb") ? row.get("thumb").getAsString() : "");
        banner.setImages(images).setImageLoader(new GlideImageLoader2(0)).setOnBannerListener(position ->
                startActivity(new Intent(this, CommerceCollegeMyCourseDetailActivity.class)
                        .putExtra("id", rows.get(position).get("course_id").getAsString()))).start();
    }

    /** A tab for each course category, its page the category's courses (college_course_list by cate_id). */
    private void showCategories(String json) {
        ArrayList<JsonObject> rows = rows(json);
        // With no categories, the tab strip and pager keep the visibility the layout gave them.
        if (rows.isEmpty()) return;
        ArrayList<View> pages = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (JsonObject row : rows) {
            // Each category gets its own list and adapter, and the lambdas capture them, so a
            // page's clicks and refreshes touch only its own list.
            ArrayList<CommerceCollegeList> list = new ArrayList<>();
            CommerceCollegeIsHotAdater adapter = new CommerceCollegeIsHotAdater(list);
            adapter.setOnItemClickListener((a, view, position) ->
                    startActivity(new Intent(this, CommerceCollegeMyCourseDetailActivity.class).putExtra("id", list.get(position).getId())));
            RecyclerView page = new RecyclerView(this);
            page.setLayoutManager(new LinearLayoutManager(this));
            page.setAdapter(adapter);
            pages.add(page);
            // The category's name becomes the tab title and its id becomes the cate_id filter of
            // its course request.
            titles.add(row.get("name").getAsString());
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "college_course_list");
            map.put("cate_id", row.get("id").getAsString());
            // Inside this callback, courses is the reply string, which shadows the field of the
            // same name. Replies may arrive in any order, and each one refills only its own
            // category's list.
            mPresenter.get(AppUtils.getHashMapData(map), courses -> {
                list.clear();
                if (courses.startsWith("[")) list.addAll(new Gson().<ArrayList<CommerceCollegeList>>fromJson(courses,
                        new TypeToken<ArrayList<CommerceCollegeList>>() {
                        }.getType()));
                adapter.notifyDataSetChanged();
            });
        }
        // The adapter is set only after every page is built, so the tab strip gets all titles in
        // one pass.
        viewPager.setAdapter(new Pages(pages, titles));
        tabLayout.setViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Turns a JSON array reply into its objects. Any reply that does not start with "[" gives an
     * empty list, which callers treat as nothing to show.
     */
    static ArrayList<JsonObject> rows(String json) {
        ArrayList<JsonObject> rows = new ArrayList<>();
        if (json.startsWith("[")) JsonParser.parseString(json).getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** Pages that are plain views, with their tab titles. */
    static class Pages extends PagerAdapter {
        /**
         * Both lists are kept by reference, and the same page views are used for the pager's whole
         * life.
         */
        private final List<View> pages;
        private final List<String> titles;

        Pages(List<View> pages, List<String> titles) {
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own key, because instantiateItem returns the view itself, so an
            // identity check finds it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instance is added every time, so destroyItem must remove it before it
            // is added again, since a view can have only one parent.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Only a non-empty keyword adds the keyword parameter; an empty one asks for the whole list.
     */
    private void getCourseList(String keyword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "college_course_list");
        if (!TextUtils.isEmpty(keyword)) map.put("keyword", keyword);
        mPresenter.getCourseList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCourseList(String json) {
        // The list is cleared first, so a reply that is not an array empties it and hides llHot.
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
        // Empty messages are skipped, and no dialog is shown on an activity that is finishing.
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
