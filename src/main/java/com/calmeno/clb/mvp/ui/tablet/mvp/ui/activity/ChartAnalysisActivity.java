/*
 * Base screen shared by the chart analysis pages. Each subclass passes a title, a layout and
 * condition labels, and the fields below hold whichever views that subclass binds; any field may
 * stay null. initView returns the layout. initData then sets the title and date range, hides
 * listed layout views whose field is unbound, labels bound check boxes and radio buttons in order,
 * and sets default choices. onViewClicked handles back, the two date pickers and the by-day or
 * chart toggle, which flips byDay and recolours the labels through showMode.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

/**
 * 旧平板的图表分析 (销售数量、销售利润、客流、客单价、会员交易、出库统计 …): 标题栏, 日期 (开始 至 结束) 与查询,
 * 显示方式 (按天 / 图表), 条件 (商品、服务 …) 与图表. 各页的 _ViewBinding 绑定其中的一部分: 布局里有而本页不绑的
 * 条件与选项不显示. 第一版没有这些页的接口 (act), 图表是不画数据的替身 (见 README).
 */
public abstract class ChartAnalysisActivity<P extends IPresenter> extends BaseActivity<P> implements IView {
    /**
     * Any of these may stay unbound. initData and showMode null-check each field they use except
     * navTitle, which every page must bind.
     */
    ImageView navBack;
    TextView navTitle;
    TextView tvTime;
    TextView tvTime1;
    TextView tvZhi;
    TextView tvTime2;
    ConstraintLayout cstTime;
    TextView tvSeach;
    ConstraintLayout cstTop;
    TextView tvXianshi;
    TextView tvSeachDay;
    TextView tvSeachChart;
    ConstraintLayout cstTop1;
    TextView tvTiaojian;
    ViewGroup cstTop2;
    ConstraintLayout cstTop3;
    LinearLayout llTop;
    RadioGroup setYhGroup;
    RadioButton rbFb;
    RadioButton rbZh;
    RadioGroup rdGroup;
    RadioButton rdGroup1;
    RadioButton rdGroup2;
    RadioButton rdGroup3;
    RadioButton rdGroup4;
    RadioButton rdGroup5;
    CheckBox checkProduct;
    CheckBox checkService;
    CheckBox checkHuoti;
    CheckBox checkFoster;
    CheckBox checkJiyang;
    CheckBox check2;
    CheckBox check3;
    CheckBox check4;
    CheckBox check5;
    CheckBox check6;
    CheckBox check7;
    CombinedChart chartXsje;
    PieChart chartPie1;
    PieChart chartPie2;
    RecyclerView recyclerview1;
    RecyclerView recyclerview2;
    RecyclerView recyclerview3;
    RecyclerView recyclerview4;
    ConstraintLayout cst;

    /**
     * Set once by the subclass constructor; initView returns layout and initData shows title.
     */
    private final String title;
    private final int layout;
    private final String[] labels;
    /** 显示方式: true 按天, false 图表. */
    boolean byDay = true;

    /**
     * @param labels the texts of the bound conditions (check boxes, then radio buttons), in the order of the fields
     *               above; a page that binds none gives none
     */
    protected ChartAnalysisActivity(String title, int layout, String... labels) {
        this.title = title;
        this.layout = layout;
        // A page that passes no labels gets an empty array from the varargs, so the labelling loop
        // sets no text.
        this.labels = labels;
    }

    /**
     * Empty, so this class builds no Dagger component for its pages.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText(title);
        // Each date field is filled only when bound: the start shows TimeUtils.getFirstDate() and
        // the end shows the current date.
        if (tvTime1 != null) tvTime1.setText(TimeUtils.getFirstDate());
        if (tvTime2 != null) tvTime2.setText(TimeUtils.getCurrentDate());
        // Index into labels; it advances only when a bound compound button takes a label.
        int next = 0;
        // bound and ids are parallel arrays of 29 entries, where bound[i] is the field for the
        // view with ids[i]. Both must keep the same order and length.
        View[] bound = {checkProduct, checkService, checkHuoti, checkFoster, checkJiyang, check2, check3, check4, check5,
                check6, check7, rbFb, rbZh, rdGroup1, rdGroup2, rdGroup3, rdGroup4, rdGroup5, setYhGroup, rdGroup, cstTop3,
                llTop, chartXsje, chartPie1, chartPie2, recyclerview1, recyclerview2, recyclerview3, recyclerview4};
        int[] ids = {R.id.check_product, R.id.check_service, R.id.check_huoti, R.id.check_foster, R.id.check_jiyang,
                R.id.check_2, R.id.check_3, R.id.check_4, R.id.check_5, R.id.check_6, R.id.check_7, R.id.rb_fb, R.id.rb_zh,
                R.id.rd_group1, R.id.rd_group2, R.id.rd_group3, R.id.rd_group4, R.id.rd_group5, R.id.set_yh_group,
                R.id.rd_group, R.id.cst_top3, R.id.ll_top, R.id.chart_xsje, R.id.chart_pie1, R.id.chart_pie2,
                R.id.recyclerview1, R.id.recyclerview2, R.id.recyclerview3, R.id.recyclerview4};
        for (int i = 0; i < ids.length; i++) {
            View view = findViewById(ids[i]);
            // An id that is absent from this page's layout is skipped.
            if (view == null) continue;
            // A listed layout view with no bound field is hidden. A bound check box or radio
            // button takes the next label, and labels beyond the bound buttons are ignored. For
            // example, a page that binds only checkProduct and checkService with labels 商品 and 服务
            // shows those two texts and hides every other listed view found in its layout.
            if (bound[i] == null) view.setVisibility(View.GONE);
            else if (view instanceof CompoundButton && next < labels.length) ((TextView) view).setText(labels[next++]);
        }
        // Default choices, set only when bound. showMode then colours the mode labels for byDay's
        // initial true.
        if (rdGroup1 != null) rdGroup1.setChecked(true);
        if (rbZh != null) rbZh.setChecked(true);
        showMode();
    }

    /** The chosen 显示方式 stands out. */
    void showMode() {
        // The chosen mode gets #1B9AF7 and the other #666666. With byDay true, tvSeachDay is blue
        // and tvSeachChart is grey.
        if (tvSeachDay != null) tvSeachDay.setTextColor(byDay ? Color.parseColor("#1B9AF7") : Color.parseColor("#666666"));
        if (tvSeachChart != null) tvSeachChart.setTextColor(byDay ? Color.parseColor("#666666") : Color.parseColor("#1B9AF7"));
    }

    /**
     * Dispatches by view id; any other id falls through without effect. The date pickers write
     * their choice into tvTime1 or tvTime2 through TimeUtils.showTime.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "开始日期");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "结束日期");
                break;
            case R.id.tv_seach_day:
                // byDay must be set before showMode runs, because showMode reads it to pick the
                // colours.
                byDay = true;
                showMode();
                break;
            case R.id.tv_seach_chart:
                byDay = false;
                showMode();
                break;
        }
    }

    /**
     * Messages appear as a snackbar through ArmsUtils.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing is just finish, the same as the back button.
        finish();
    }
}
