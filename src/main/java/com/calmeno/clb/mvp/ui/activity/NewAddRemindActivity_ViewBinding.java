/*
 * Looks up the reminder screen's views inside a source view and stores them in the activity's
 * fields. It also sends clicks from six of those views to the activity's single onViewClicked
 * handler. Every lookup goes through Utils.findRequiredView, which throws when an id is missing,
 * so the layout must contain all of them before the constructor runs. The six clickable views are
 * also kept in this object's own fields, so that unbind can detach their listeners. Views bound
 * only as fields are reached through the activity. unbind undoes the whole binding exactly once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewAddRemindActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private NewAddRemindActivity target;

    /**
     * References to the clickable views, held only so that unbind can remove their listeners and
     * release them.
     */
    private View view2131297232;
    private View view2131297228;
    private View view2131302097;
    private View view2131297414;
    private View view2131297406;
    private View view2131297481;

    public NewAddRemindActivity_ViewBinding(NewAddRemindActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewAddRemindActivity_ViewBinding(final NewAddRemindActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
        target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
        target.clearNickname = Utils.findRequiredViewAsType(source, R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
        // This view is both the tvPet field and a click target, so it is found once, cast for the
        // field, and then given its listener.
        view2131297232 = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
        target.tvPet = Utils.castView(view2131297232, R.id.tv_pet, "field 'tvPet'", TextView.class);
        // The clicked view is passed on, so onViewClicked can tell which of the six views fired by
        // checking its id.
        view2131297232.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewLinePet = Utils.findRequiredView(source, R.id.view_line_pet, "field 'viewLinePet'");
        target.viewLineNickname = Utils.findRequiredView(source, R.id.view_line_nickname, "field 'viewLineNickname'");
        view2131297228 = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
        target.tvProject = Utils.castView(view2131297228, R.id.tv_project, "field 'tvProject'", TextView.class);
        view2131297228.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131302097 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view2131302097, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131302097.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
        target.llSendMsg = Utils.findRequiredViewAsType(source, R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
        target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
        // These three buttons are bound for clicks only and have no activity field, so this
        // binding's own field is the only reference kept to them.
        view2131297414 = Utils.findRequiredView(source, R.id.tv_sms_btn, "method 'onViewClicked'");
        view2131297414.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297406 = Utils.findRequiredView(source, R.id.tv_wx_btn, "method 'onViewClicked'");
        view2131297406.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297481 = Utils.findRequiredView(source, R.id.tv_del_btn, "method 'onViewClicked'");
        view2131297481.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewAddRemindActivity target = this.target;
        // Makes unbind one-shot: the first call nulls target, so a repeat call throws instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field the constructor set, so the activity no longer holds its
        // views after unbinding.
        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.clearSerach = null;
        target.clearName = null;
        target.clearPhone = null;
        target.clearNickname = null;
        target.tvPet = null;
        target.viewLinePet = null;
        target.viewLineNickname = null;
        target.tvProject = null;
        target.tvTime = null;
        target.tvAdd = null;
        target.rlSousuo = null;
        target.llSendMsg = null;
        target.clearNote = null;

        // Each listener is removed before its reference is dropped, so the view stops calling into
        // the activity even if it outlives this binding.
        view2131297232.setOnClickListener(null);
        view2131297232 = null;
        view2131297228.setOnClickListener(null);
        view2131297228 = null;
        view2131302097.setOnClickListener(null);
        view2131302097 = null;
        view2131297414.setOnClickListener(null);
        view2131297414 = null;
        view2131297406.setOnClickListener(null);
        view2131297406 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
    }
}
