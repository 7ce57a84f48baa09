/*
 * Binds a MenbersNewFragment to views in its inflated layout and wires their clicks. The
 * constructor finds each required view in source by id, casts it and stores it in a target field.
 * For the three navigation views it also keeps its own reference and attaches a click listener
 * that forwards to target.onViewClicked. unbind reverses all of this and may run only once per
 * binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class MenbersNewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind then throws.
     */
    private MenbersNewFragment target;

    /**
     * These references let unbind detach the listeners after the target's fields have been nulled.
     */
    private View navLeftView;
    private View navRightText1View;
    private View navRightText2View;

    public MenbersNewFragment_ViewBinding(final MenbersNewFragment target, View source) {
        this.target = target;

        // The description string names the field, and the method where there is one, in the error
        // raised when the id is missing or the view has the wrong type.
        target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.nav_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.nav_left, "field 'tvLeft'", TextView.class);
        navLeftView = view;
        // The debouncing listener drops a repeat click that arrives right after the first, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three navigation views call the same onViewClicked, so that method must tell
                // them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_center_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.nav_right_text1, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.nav_right_text1, "field 'tvRight'", TextView.class);
        navRightText1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'onViewClicked'");
        target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
        navRightText2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        MenbersNewFragment target = this.target;
        // Checked before anything is cleared, so a repeated call fails without touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEtInput = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.tvRight = null;
        target.tvRight2 = null;
        target.layoutAccess = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Each anonymous listener captures target, so leaving it attached would keep the fragment
        // reachable from these views.
        navLeftView.setOnClickListener(null);
        navLeftView = null;
        navRightText1View.setOnClickListener(null);
        navRightText1View = null;
        navRightText2View.setOnClickListener(null);
        navRightText2View = null;
    }
}
