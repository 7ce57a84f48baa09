/*
 * Binds nine TeacherDetailActivity fields to views in its layout with ButterKnife and releases
 * them again. The constructor resolves each id under a root view and assigns the typed result to
 * the activity's field. unbind nulls all of them and the stored target, so a binding can be
 * released only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.DragFloatActionButton;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
    private TeacherDetailActivity target;

    public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
        // Defaults the search root to the window's decor view, which works only after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of a different class throws, with the quoted field name in the
        // message, and the fields after the failing one are left unassigned.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.stickImg = Utils.findRequiredViewAsType(source, R.id.stick_img, "field 'stickImg'", CircleImageView.class);
        target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
        target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TeacherDetailActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Activity code that runs
        // later, such as the delayed refresh, then sees null.
        target.navBack = null;
        target.navTitle = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.stickImg = null;
        target.tvLogo = null;
        target.tvInfo = null;
        target.dragfloatactionbutton = null;
        target.rlGroup = null;
    }
}
