/*
 * Binds the views of the member-adding screen onto the activity's fields and sends clicks on five
 * of them to the activity's single onViewClicked handler. The constructor looks up each required
 * view under a source root, casts it to the field's type, and for clickable views keeps the view
 * in a numbered field and installs a debouncing click listener. unbind reverses this once: it
 * nulls the activity's fields, detaches the five listeners, and throws IllegalStateException if
 * called again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddNewMenbersActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value marks the bindings as already
     * cleared.
     */
    private AddNewMenbersActivity target;

    /**
     * These five fields keep the views that received click listeners so unbind can detach them. In
     * the order declared they hold nav_back, tv_sex, tv_birthday, tv_code and tv_aotu_code.
     */
    private View view2131298877;
    private View view2131299296;
    private View view2131299339;
    private View view2131299279;
    private View view2131299257;

    @UiThread
    public AddNewMenbersActivity_ViewBinding(AddNewMenbersActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewMenbersActivity_ViewBinding(final AddNewMenbersActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message raised when the view is absent; it
        // names both the field and the click method bound to this view.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view2131298877 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled. All five clickable views share onViewClicked, so that method has to tell them
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target.clearMenberName = Utils.findRequiredViewAsType(source, R.id.clear_menber_name, "field 'clearMenberName'", NewClearEditText.class);
        target.clearMenberPhone = Utils.findRequiredViewAsType(source, R.id.clear_menber_phone, "field 'clearMenberPhone'", NewClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view2131299296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view2131299339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clearAddress = Utils.findRequiredViewAsType(source, R.id.clear_address, "field 'clearAddress'", NewClearEditText.class);
        target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", RelativeLayout.class);
        target.tvId0 = Utils.findRequiredViewAsType(source, R.id.tv_id_0, "field 'tvId0'", TextView.class);
        target.clearPassword = Utils.findRequiredViewAsType(source, R.id.clear_password, "field 'clearPassword'", NewClearEditText.class);
        target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        target.clearCode = Utils.findRequiredViewAsType(source, R.id.clear_code, "field 'clearCode'", NewClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", RecordNewTextView.class);
        view2131299279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aotu_code, "field 'tvAotuCode' and method 'onViewClicked'");
        target.tvAotuCode = Utils.castView(view, R.id.tv_aotu_code, "field 'tvAotuCode'", TextView.class);
        view2131299257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewMenbersActivity target = this.target;
        // A second unbind call is rejected rather than silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means the guard above trips on any later call, even if a step
        // below throws.
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.clearMenberName = null;
        target.clearMenberPhone = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.clearAddress = null;
        target.clearNote = null;
        target.refreshLayout = null;
        target.tvPrint = null;
        target.tvId = null;
        target.llId = null;
        target.tvId0 = null;
        target.clearPassword = null;
        target.rlPassword = null;
        target.clearCode = null;
        target.tvCode = null;
        target.tvAotuCode = null;

        // Removing the listeners drops the anonymous listener objects, which hold the activity
        // through the captured final target.
        view2131298877.setOnClickListener(null);
        view2131298877 = null;
        view2131299296.setOnClickListener(null);
        view2131299296 = null;
        view2131299339.setOnClickListener(null);
        view2131299339 = null;
        view2131299279.setOnClickListener(null);
        view2131299279 = null;
        view2131299257.setOnClickListener(null);
        view2131299257 = null;
    }
}
