/*
 * Looks up five required views under a source view, by default the activity's decor view, and
 * assigns them to the matching AddPetModelActivity fields. No click listeners are installed here;
 * the activity wires navBack and tvUpload itself. unbind nulls those fields once and throws
 * IllegalStateException on any later call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class AddPetModelActivity_ViewBinding implements Unbinder {
    private AddPetModelActivity target;

    @UiThread
    public AddPetModelActivity_ViewBinding(AddPetModelActivity target) {
        // The decor view is the search root, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPetModelActivity_ViewBinding(AddPetModelActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_notes, "field 'edtNote'", ClearEditText.class);
        target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPetModelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeated unbind hit the guard above.
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.edtNote = null;
        target.tvUpload = null;
        target.iv = null;
    }
}
