/*
 * Binds the views of NewPhoneSupplierActivity's layout to the activity's fields and sends clicks
 * on the back arrow and the add button to its onViewClicked. The constructor looks up each
 * required view by id under a root view, casts it to the field's type, and attaches a debouncing
 * listener to the two clickable views. It keeps its own references to those two views. That lets
 * unbind detach their listeners and null every field it set, and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneSupplierActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here is how unbind knows the bindings are already cleared.
     */
    private NewPhoneSupplierActivity target;
    /**
     * Kept only so unbind can remove the listener set on the nav_back view.
     */
    private View view2131298877;
    private View view2131300825;

    public NewPhoneSupplierActivity_ViewBinding(NewPhoneSupplierActivity target) {
        // Searches the whole window from the decor view, so the activity's content view must
        // already be set or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public NewPhoneSupplierActivity_ViewBinding(final NewPhoneSupplierActivity target, View source) {
        this.target = target;
        // Fetched as a plain View first because the same instance becomes both the navBack field
        // and the holder of the click listener.
        View view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = (ImageView) Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        this.view2131298877 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.navTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.editCode = (NewClearEditText) Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", NewClearEditText.class);
        target.recyclerview = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = (TextView) Utils.castView(view2, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.view2131300825 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NewPhoneSupplierActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.navBack = null;
            target.navTitle = null;
            target.editCode = null;
            target.recyclerview = null;
            target.refreshLayout = null;
            target.tvAdd = null;
            // The anonymous listeners capture target, so clearing them stops the views from
            // keeping the activity reachable.
            this.view2131298877.setOnClickListener(null);
            this.view2131298877 = null;
            this.view2131300825.setOnClickListener(null);
            this.view2131300825 = null;
            return;
        }
        // Reached on any second call, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
