/*
 * Wires LivingSelectActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also sends clicks from five views
 * to the activity's onViewClick through debouncing listeners. Views that carry a listener are kept
 * in this binding's own fields so unbind can detach them later. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
 * unbind may be called only once, and it undoes every step.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LivingSelectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null target marks the binding as already cleared.
     */
    private LivingSelectActivity target;
    /**
     * Each of these five fields keeps one clicked view so that unbind can remove its listener
     * without another lookup.
     */
    private View view2131298877;
    private View view2131299444;
    private View view2131300687;
    private View view2131302519;
    private View view2131302062;

    public LivingSelectActivity_ViewBinding(LivingSelectActivity target) {
        // Passes the decor view to the two-argument constructor as the search root, so it finds
        // any view in the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public LivingSelectActivity_ViewBinding(final LivingSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type. A layout that lacks any of these views therefore
        // fails here at bind time, not later with a null field.
        target.etClearSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etClearSearch'", NewClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_living, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
        target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
        target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
        target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
        target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
        target.rlGys = Utils.findRequiredViewAsType(source, R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
        target.cbRightGys = Utils.findRequiredViewAsType(source, R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
        target.rlGys2 = Utils.findRequiredViewAsType(source, R.id.rl_gys2, "field 'rlGys2'", RelativeLayout.class);
        target.cbRightGys2 = Utils.findRequiredViewAsType(source, R.id.cb_right_gys2, "field 'cbRightGys2'", CheckBox.class);
        target.tagRightFlowlayoutGys2 = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_gys2, "field 'tagRightFlowlayoutGys2'", TagFlowLayout.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.navTitle, "field 'navTitle'", TextView.class);
        // tv_selete_bottom is both a field and a click source. It is found once as a plain View,
        // cast for the field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClick'");
        target.tvSeleteBottom = Utils.castView(view, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
        view2131302519 = view;
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables, so a
        // double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
        // navBack, tv_submit, tv_empty_extra_click and tv_clear are click sources only. The
        // activity keeps no field for them, so only this binding holds them.
        view = Utils.findRequiredView(source, R.id.navBack, "method 'onViewClick'");
        view2131298877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
        view2131299444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_empty_extra_click, "method 'onViewClick'");
        view2131300687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClick'");
        view2131302062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies and clears target first, so a second unbind call hits the null check and throws
        // instead of clearing the fields twice.
        LivingSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views, so the view tree can
        // be released even if the activity object outlives it.
        target.etClearSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvEmpty = null;
        target.drawerLayout = null;
        target.drawerContent = null;
        target.tvRightRecyclerview = null;
        target.tagRightFlowlayoutGys = null;
        target.tvConfirmEnd = null;
        target.tvResetEnd = null;
        target.rlGys = null;
        target.cbRightGys = null;
        target.rlGys2 = null;
        target.cbRightGys2 = null;
        target.tagRightFlowlayoutGys2 = null;
        target.navTitle = null;
        target.tvSeleteBottom = null;
        target.rlButtom = null;

        // Each listener captured the final target, so it is detached before the view reference is
        // dropped; otherwise a view that is still retained would keep the activity alive.
        view2131302519.setOnClickListener(null);
        view2131302519 = null;
        view2131298877.setOnClickListener(null);
        view2131298877 = null;
        view2131299444.setOnClickListener(null);
        view2131299444 = null;
        view2131300687.setOnClickListener(null);
        view2131300687 = null;
        view2131302062.setOnClickListener(null);
        view2131302062 = null;
    }
}
