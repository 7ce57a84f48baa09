/*
 * Connects ElemeReminderReplyActivity to its layout. The constructor finds seven views by id and
 * stores them in the activity's fields. It sends clicks on the back arrow, the reason text and the
 * OK button to onViewClicked. unbind clears the fields and detaches the listeners again, and it
 * may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ElemeReminderReplyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, and that null is how a repeated unbind
     * is detected.
     */
    private ElemeReminderReplyActivity target;

    /**
     * Back-arrow view, kept so unbind can remove its click listener.
     */
    private View view7f090a3d;

    /**
     * Reason text view, kept so unbind can remove its click listener.
     */
    private View view7f0915af;

    /**
     * OK button view, kept so unbind can remove its click listener.
     */
    private View view7f0914e0;

    @UiThread
    public ElemeReminderReplyActivity_ViewBinding(ElemeReminderReplyActivity target) {
        // Searches from the window's decor view, so each id may sit anywhere in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElemeReminderReplyActivity_ViewBinding(final ElemeReminderReplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent, so a layout
        // without nav_back fails here rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view7f090a3d = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches onViewClicked once. All three clickable views
        // pass the clicked view to the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one step; a widget of the wrong type
        // in the layout throws instead of being assigned.
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view7f0915af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view7f0914e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ElemeReminderReplyActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used up before the fields are reset.
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.tvReason = null;
        target.arrowRight = null;
        target.etReason = null;
        target.tvOk = null;
        target.ll_other = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity.
        view7f090a3d.setOnClickListener(null);
        view7f090a3d = null;
        view7f0915af.setOnClickListener(null);
        view7f0915af = null;
        view7f0914e0.setOnClickListener(null);
        view7f0914e0 = null;
    }
}
