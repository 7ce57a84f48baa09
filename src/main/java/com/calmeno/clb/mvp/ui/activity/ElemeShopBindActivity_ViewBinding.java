/*
 * Connects ElemeShopBindActivity to its layout: the constructor finds four views by id and stores
 * them in the activity's fields. No click listeners are set here, and unbind only nulls the
 * fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class ElemeShopBindActivity_ViewBinding implements Unbinder {
    private ElemeShopBindActivity target;

    @UiThread
    public ElemeShopBindActivity_ViewBinding(ElemeShopBindActivity target) {
        // Searches from the window's decor view, so each id may sit anywhere in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElemeShopBindActivity_ViewBinding(ElemeShopBindActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.clearId = Utils.findRequiredViewAsType(source, R.id.clear_id, "field 'clearId'", NewClearEditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        ElemeShopBindActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.clearId = null;
        target.tvConfirm = null;
    }
}
