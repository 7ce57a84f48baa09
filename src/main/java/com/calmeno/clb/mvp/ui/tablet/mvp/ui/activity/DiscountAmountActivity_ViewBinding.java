/*
 * Finds the views of the DiscountAmountActivity layout by resource id, stores them in the
 * activity's fields, and sends clicks on five of them to the activity's onViewClicked. The
 * constructor does all the lookups at once, and each one is required, so a missing id or a wrong
 * view class fails right there. The five clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners. unbind clears every field and every listener, and it
 * may be called only once per binding.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.clb.R;

public class DiscountAmountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the signal that this binding has already been
     * cleared.
     */
    private DiscountAmountActivity target;

    /**
     * Only views that received a click listener are held here, because unbind needs them to remove
     * those listeners again.
     */
    private View tvTime1Click;
    private View tvTime2Click;
    private View tvSeachClick;
    private View tvSeachDayClick;
    private View tvSeachChartClick;

    public DiscountAmountActivity_ViewBinding(DiscountAmountActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public DiscountAmountActivity_ViewBinding(final DiscountAmountActivity target, View source) {
        this.target = target;


        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The view is fetched as a plain View, kept for the listener, and then cast for the typed
        // field; the description string only labels the error message if the id is absent.
        tvTime1Click = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(tvTime1Click, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        // The debouncing listener ignores further clicks until the current one's re-enable has
        // run, so a quick double tap reaches onViewClicked once.
        tvTime1Click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share this one handler, so onViewClicked has to tell
                // them apart from the id of the passed view.
                target.onViewClicked(p0);
            }
        });
        target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
        tvTime2Click = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 = Utils.castView(tvTime2Click, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        tvTime2Click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
        tvSeachClick = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = Utils.castView(tvSeachClick, R.id.tv_seach, "field 'tvSeach'", TextView.class);
        tvSeachClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
        target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
        tvSeachDayClick = Utils.findRequiredView(source, R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
        target.tvSeachDay = Utils.castView(tvSeachDayClick, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
        tvSeachDayClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvSeachChartClick = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
        target.tvSeachChart = Utils.castView(tvSeachChartClick, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
        tvSeachChartClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
        target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
        target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
        // The view with this id must really be a CombinedChart, or the cast check throws during
        // binding.
        target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
        target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        DiscountAmountActivity target = this.target;
        // Checked before anything is nulled, so a second unbind throws instead of hitting null
        // listener fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;




        // After this the activity holds no view references, and any later use of these fields in
        // the activity sees null.
        target.navBack = null;
        target.navTitle = null;
        target.tvTime = null;
        target.tvTime1 = null;
        target.tvZhi = null;
        target.tvTime2 = null;
        target.cstTime = null;
        target.tvSeach = null;
        target.cstTop = null;
        target.tvXianshi = null;
        target.tvSeachDay = null;
        target.tvSeachChart = null;
        target.cstTop1 = null;
        target.tvTiaojian = null;
        target.cstTop2 = null;
        target.chartXsje = null;
        target.cst = null;

        // The anonymous listeners capture the activity, so leaving them attached would keep it
        // reachable through its views.
        tvTime1Click.setOnClickListener(null);
        tvTime1Click = null;
        tvTime2Click.setOnClickListener(null);
        tvTime2Click = null;
        tvSeachClick.setOnClickListener(null);
        tvSeachClick = null;
        tvSeachDayClick.setOnClickListener(null);
        tvSeachDayClick = null;
        tvSeachChartClick.setOnClickListener(null);
        tvSeachChartClick = null;
    }
}
