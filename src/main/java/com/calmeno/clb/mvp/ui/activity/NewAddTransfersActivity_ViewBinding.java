/*
 * Finds the transfer screen's views in a source view and assigns them to the activity's fields.
 * These include a list, a refresh layout, and a side drawer with its filter controls. Clicks from
 * five views go to the activity's single onViewClicked handler. Each lookup is required, so a
 * layout missing any bound id makes the constructor throw. unbind reverses everything once: it
 * clears the activity's fields and detaches the listeners from the five views this object keeps.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewAddTransfersActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind nulls it, which marks the binding as cleared.
     */
    private NewAddTransfersActivity target;

    /**
     * The five clickable views, kept here only so that unbind can clear their listeners.
     */
    private View view2131300019;
    private View view2131299270;
    private View view2131298956;
    private View view2131298862;
    private View view2131298878;

    public NewAddTransfersActivity_ViewBinding(NewAddTransfersActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before this
        // constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    public NewAddTransfersActivity_ViewBinding(final NewAddTransfersActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        // findRequiredViewAsType casts to the class given. If the layout's widget has another
        // type, it fails and reports the quoted field name.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
        target.tvSeleteBottom = Utils.findRequiredViewAsType(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
        // tvType is both a field and a click target: it is looked up once, cast for the field,
        // then given the listener.
        view2131300019 = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view2131300019, R.id.tv_type, "field 'tvType'", TextView.class);
        // The clicked view reaches onViewClicked, so the handler can tell the five sources apart
        // by id.
        view2131300019.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", ClearEditText.class);
        // The drawer and its filter widgets are bound as plain fields and get no listener here.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
        target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
        target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
        target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
        target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
        target.rlPinpai = Utils.findRequiredViewAsType(source, R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
        target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
        target.cbRightPinpai = Utils.findRequiredViewAsType(source, R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);
        // These four views are bound for clicks only; the activity has no field for them.
        view2131299270 = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onViewClicked'");
        view2131299270.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131298956 = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'onViewClicked'");
        view2131298956.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131298862 = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        view2131298862.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131298878 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view2131298878.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewAddTransfersActivity target = this.target;
        // Guards against a second unbind: target is nulled on the first call, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field assigned in the constructor, so the activity stops holding
        // its views.
        target.navBack = null;
        target.navTitle = null;
        target.clearSerach = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.mMainLayout = null;
        target.tvSeleteBottom = null;
        target.tvType = null;
        target.tvBeizhu = null;
        target.drawerLayout = null;
        target.drawerContent = null;
        target.tvRightRecyclerview = null;
        target.tvResetEnd = null;
        target.tvConfirmEnd = null;
        target.rlPinpai = null;
        target.tvRightFlowlayoutPinpai = null;
        target.cbRightPinpai = null;

        // Listeners are detached before the references are dropped, so no click reaches the
        // activity after unbinding.
        view2131300019.setOnClickListener(null);
        view2131300019 = null;
        view2131299270.setOnClickListener(null);
        view2131299270 = null;
        view2131298956.setOnClickListener(null);
        view2131298956 = null;
        view2131298862.setOnClickListener(null);
        view2131298862 = null;
        view2131298878.setOnClickListener(null);
        view2131298878 = null;
    }
}
