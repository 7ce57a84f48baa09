/*
 * Connects ServicePopup's rl_call and rl_wx views to its onViewClick method, and removes that link
 * on unbind. The one-argument constructor searches the popup itself for both views.
 * findRequiredView throws if either id is missing, with a message naming onViewClick. Both
 * listeners are DebouncingOnClickListener instances, which ignore further clicks until the main
 * thread has re-enabled them.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ServicePopup_ViewBinding implements Unbinder {
    private ServicePopup target;

    private View rlCall;
    private View rlWx;

    public ServicePopup_ViewBinding(ServicePopup target) {
        this(target, target);
    }

    public ServicePopup_ViewBinding(final ServicePopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_call, "method 'onViewClick'");
        rlCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClick'");
        rlWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may be called only once; target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rlCall.setOnClickListener(null);
        rlCall = null;
        rlWx.setOnClickListener(null);
        rlWx = null;
    }
}
