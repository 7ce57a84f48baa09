/*
 * Connects an InventoryProfitActivity's view fields to the views in its layout, and later
 * disconnects them. The constructor looks up each view by id under a root view, casts it to the
 * field's type and stores it on the activity. Five of the views also get a debounced click
 * listener that passes the clicked view to the activity's onViewClicked, so that one method must
 * tell the clicks apart by the view it receives. Those five views are also kept in this binder's
 * own fields so that unbind can remove their listeners. unbind then nulls each field the
 * constructor set and may run only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.clb.R;

public class InventoryProfitActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as its guard against a second
     * call.
     */
    private InventoryProfitActivity target;

    /**
     * Holds the clickable view apart from the activity's field, because unbind nulls the
     * activity's field before it removes this view's listener.
     */
    private View tvTime1View;
    private View tvTime2View;
    private View tvSeachView;
    private View tvSeachDayView;
    private View tvSeachChartView;

    public InventoryProfitActivity_ViewBinding(InventoryProfitActivity target){
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public InventoryProfitActivity_ViewBinding(final InventoryProfitActivity target, View source){
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description names the field in that error.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Finds and casts in two steps because the same view is also stored in tvTime1View and
        // given a listener; the description names both the field and the click method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        tvTime1View = view;
        // Debouncing ignores a rapid repeat click, so a double tap does not run onViewClicked
        // twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                // Each listener forwards the view itself, so onViewClicked can tell these five
                // views apart only by their ids.
                target.onViewClicked(p0);
            }
        });
        target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        tvTime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
        tvSeachView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
        target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
        target.tvSeachDay = Utils.castView(view, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
        tvSeachDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
        target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
        tvSeachChartView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
        target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
        target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
        target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
        target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
        target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
        target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
    }

    @Override
    public void unbind(){
        // Copies the target and clears the field before nulling the views, so any later call finds
        // null and throws.
        InventoryProfitActivity target = this.target;
        if (target == null){
            // A second unbind on the same binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
        target.checkProduct = null;
        target.checkService = null;
        target.cstTop2 = null;
        target.chartXsje = null;
        target.cst = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable once unbound.
        tvTime1View.setOnClickListener(null);
        tvTime1View = null;
        tvTime2View.setOnClickListener(null);
        tvTime2View = null;
        tvSeachView.setOnClickListener(null);
        tvSeachView = null;
        tvSeachDayView.setOnClickListener(null);
        tvSeachDayView = null;
        tvSeachChartView.setOnClickListener(null);
        tvSeachChartView = null;
    }
}
