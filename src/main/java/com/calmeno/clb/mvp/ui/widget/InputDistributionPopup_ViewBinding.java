/*
 * Links InputDistributionPopup's tv_ok view to its onViewClick method and removes that link on
 * unbind. The one-argument constructor uses the popup itself as the view root searched for tv_ok.
 * Clicks pass through DebouncingOnClickListener. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class InputDistributionPopup_ViewBinding implements Unbinder {
    private InputDistributionPopup target;

    private View tvOkView;

    public InputDistributionPopup_ViewBinding(InputDistributionPopup target) {
        this(target, target);
    }

    public InputDistributionPopup_ViewBinding(final InputDistributionPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when tv_ok is absent, and the description names the bound method
        // in the error.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the anonymous listener's reference to the popup.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
