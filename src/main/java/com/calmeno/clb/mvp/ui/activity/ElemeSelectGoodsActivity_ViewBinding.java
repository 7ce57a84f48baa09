/*
 * Connects ElemeSelectGoodsActivity to its layout. The constructor finds the seven views by id,
 * stores them in the activity's fields, and sends clicks on the back arrow to onViewClicked.
 * unbind nulls those fields and detaches the back arrow's listener, and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElemeSelectGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private ElemeSelectGoodsActivity target;

    /**
     * Back-arrow view, kept so unbind can remove its click listener.
     */
    private View view7f090a3d;

    @UiThread
    public ElemeSelectGoodsActivity_ViewBinding(ElemeSelectGoodsActivity target) {
        // Searches from the window's decor view, so each id may sit anywhere in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElemeSelectGoodsActivity_ViewBinding(final ElemeSelectGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the quoted field, when nav_back is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view7f090a3d = view;
        // A quick double tap reaches onViewClicked once, because the debouncing listener ignores
        // clicks until the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining view is found and cast in one step; a missing id or a widget of the wrong
        // type throws here.
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ElemeSelectGoodsActivity target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.clearSerach = null;
        target.rlSousuo = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        // Removes the listener first because it captures the activity, then drops the view
        // reference.
        view7f090a3d.setOnClickListener(null);
        view7f090a3d = null;
    }
}
