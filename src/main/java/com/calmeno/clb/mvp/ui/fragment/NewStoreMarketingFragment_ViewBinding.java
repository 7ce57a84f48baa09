/*
 * Looks up the NewStoreMarketingFragment layout's radio buttons, radio group, pager and access
 * overlay by id and stores them in the fragment's fields. unbind releases them and the held target
 * so the fragment does not keep views after its view is gone. Each instance supports a single
 * unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewStoreMarketingFragment_ViewBinding implements Unbinder {
    private NewStoreMarketingFragment target;

    public NewStoreMarketingFragment_ViewBinding(NewStoreMarketingFragment target, View source) {
        this.target = target;
        // Each lookup fails if its id is missing from the source view or holds a view of another
        // type, so the layout must contain all eight ids below.
        target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
        target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
        target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
        target.rdGroup4 = Utils.findRequiredViewAsType(source, R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
        target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
        target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    }

    public void unbind() {
        NewStoreMarketingFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.rdGroup1 = null;
            target.rdGroup2 = null;
            target.rdGroup3 = null;
            target.rdGroup4 = null;
            target.radiogroup = null;
            target.viewpager2 = null;
            target.layoutAccess = null;
            target.layoutAccessTis = null;
            return;
        }
        // Reached when unbind is called again after the target was already cleared; each binding
        // must be unbound exactly once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
