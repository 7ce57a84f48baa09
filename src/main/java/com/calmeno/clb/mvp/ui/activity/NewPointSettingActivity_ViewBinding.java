/*
 * Binds NewPointSettingActivity's layout views to its fields and routes clicks on the product and
 * service detail views to its onViewClicked. Each required view is found by id under a root view
 * and cast to the field's type, so a missing id or wrong type throws while the object is being
 * built. The two clickable views are also kept in fields. That lets unbind remove their listeners
 * and null every bound field, and a second unbind throws.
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
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;

public class NewPointSettingActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private NewPointSettingActivity target;
    /**
     * Kept only so unbind can detach the listener from the product_set_detail view.
     */
    private View view2131299130;
    private View view2131300041;

    public NewPointSettingActivity_ViewBinding(NewPointSettingActivity target) {
        // Looks views up from the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewPointSettingActivity_ViewBinding(final NewPointSettingActivity target, View source) {
        this.target = target;
        // navBack, tvSubmit and rntvGroup are only found here; the activity attaches their click
        // handling itself in initData.
        target.navBack = (ImageView) Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvSubmit = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.setProduct = (ClearEditText) Utils.findRequiredViewAsType(source, R.id.set_product, "field 'setProduct'", ClearEditText.class);
        // Fetched as a plain View because the same instance serves as the productSetDetail field
        // and as the listener holder.
        View view = Utils.findRequiredView(source, R.id.product_set_detail, "field 'productSetDetail' and method 'onViewClicked'");
        target.productSetDetail = (TextView) Utils.castView(view, R.id.product_set_detail, "field 'productSetDetail'", TextView.class);
        this.view2131299130 = view;
        // The debouncing listener drops repeat clicks until the main thread has run again, so one
        // tap opens one detail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.setService = (ClearEditText) Utils.findRequiredViewAsType(source, R.id.set_service, "field 'setService'", ClearEditText.class);
        View view2 = Utils.findRequiredView(source, R.id.service_set_detail, "field 'serviceSetDetail' and method 'onViewClicked'");
        target.serviceSetDetail = (TextView) Utils.castView(view2, R.id.service_set_detail, "field 'serviceSetDetail'", TextView.class);
        this.view2131300041 = view2;
        // Both detail views share onViewClicked, which tells them apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.setFoster = (ClearEditText) Utils.findRequiredViewAsType(source, R.id.set_foster, "field 'setFoster'", ClearEditText.class);
        target.setHuoti = (ClearEditText) Utils.findRequiredViewAsType(source, R.id.set_huoti, "field 'setHuoti'", ClearEditText.class);
        target.rntvGroup = (RecordNewTextView) Utils.findRequiredViewAsType(source, R.id.rntv_group, "field 'rntvGroup'", RecordNewTextView.class);
        target.recyclerview = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NewPointSettingActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.navBack = null;
            target.navTitle = null;
            target.tvSubmit = null;
            target.setProduct = null;
            target.productSetDetail = null;
            target.setService = null;
            target.serviceSetDetail = null;
            target.setFoster = null;
            target.setHuoti = null;
            target.rntvGroup = null;
            target.recyclerview = null;
            // Removing the listeners drops their captured reference to the activity.
            this.view2131299130.setOnClickListener(null);
            this.view2131299130 = null;
            this.view2131300041.setOnClickListener(null);
            this.view2131300041 = null;
            return;
        }
        // Only reached when target was already null, that is on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
