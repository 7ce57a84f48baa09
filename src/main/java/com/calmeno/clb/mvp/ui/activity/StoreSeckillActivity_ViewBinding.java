/*
 * Connects a seckill activity's Java fields to the views of its layout and routes taps on the
 * remind label to the activity. Both constructors run all lookups in one pass, and each field is
 * filled from the given root view by resource id. The binding keeps the activity and the remind
 * view so that unbind can later null every field and detach the click listener. After unbind, the
 * activity's view fields are null until another binding is built.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreSeckillActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private StoreSeckillActivity target;
    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View view7f0915ca;

    public StoreSeckillActivity_ViewBinding(StoreSeckillActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public StoreSeckillActivity_ViewBinding(final StoreSeckillActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the stated class,
        // naming the field in the message.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target.recyclerviewTime = Utils.findRequiredViewAsType(source, R.id.recyclerview_time, "field 'recyclerviewTime'", RecyclerView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // Found once as a plain View so the same instance serves both the field cast and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
        target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        view7f0915ca = view;
        // The debouncing listener ignores rapid repeat taps, so onViewClicked is not run twice for
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_dj_time = Utils.findRequiredViewAsType(source, R.id.ll_dj_time, "field 'll_dj_time'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StoreSeckillActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.recyclerviewTime = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.tvTimeTip = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.llTime = null;
        target.rlShare = null;
        target.rl = null;
        target.tvRemind = null;
        target.ll_dj_time = null;

        // Detaching the listener drops the anonymous class's reference to the activity, so the
        // view no longer holds it.
        view7f0915ca.setOnClickListener(null);
        view7f0915ca = null;
    }
}
