/*
 * Binds and releases the two TextView fields of a MemberVaccineRecordAapter. The constructor looks
 * both fields up in the source view, and unbind clears them once.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MemberVaccineRecordAapter_ViewBinding implements Unbinder {
    private MemberVaccineRecordAapter target;

    public MemberVaccineRecordAapter_ViewBinding(MemberVaccineRecordAapter target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or is not a TextView. The quoted
        // string names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberVaccineRecordAapter target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
    }
}
