/*
 * Binds the registration screen's views to fields of a RegisterActivity and sends their clicks to
 * its click and onViewClicked methods, then undoes both on unbind. The one-argument constructor
 * searches the window's decor view and hands off to the two-argument one. That constructor looks
 * up each view by id and casts it to the field's type. For every clickable view it also keeps the
 * view in a private field so unbind can detach the listener later. unbind may run only once: a
 * second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings are already cleared.
     */
    private RegisterActivity target;
    /**
     * These views have click listeners attached; they are kept only so unbind can remove those
     * listeners.
     */
    private View view2131231022;
    private View view2131230805;
    private View view2131231019;
    private View view2131231061;
    private View view2131231081;
    private View view2131230860;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searching the decor view covers the whole window, so this must run after setContentView
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'etPhone'", ClearEditText.class);
        target.etPSW = Utils.findRequiredViewAsType(source, R.id.register_psw, "field 'etPSW'", ClearEditText.class);
        target.etPSWConfirm = Utils.findRequiredViewAsType(source, R.id.register_psw_confirm, "field 'etPSWConfirm'", ClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'etCode'", ClearEditText.class);
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.register_shop_name, "field 'etShopName'", ClearEditText.class);
        target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.register_shop_address, "field 'etShopAddress'", ClearEditText.class);
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.register_register_code, "field 'etRegisterCode'", ClearEditText.class);
        // The lookup and the cast are separate steps because the same view is needed both as the
        // target field and as the holder of the listener; the description string names the field
        // and method for the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.register_login, "field 'tvLogin' and method 'click'");
        target.tvLogin = Utils.castView(view, R.id.register_login, "field 'tvLogin'", TextView.class);
        view2131231022 = view;
        // The debouncing listener can drop a second tap that arrives before the first one is
        // released, so rapid double clicks reach click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvNameTis = Utils.findRequiredViewAsType(source, R.id.register_shop_name_tis, "field 'tvNameTis'", TextView.class);
        target.tvAddressTis = Utils.findRequiredViewAsType(source, R.id.register_shop_address_tis, "field 'tvAddressTis'", TextView.class);
        target.checkTis = Utils.findRequiredViewAsType(source, R.id.check_tis, "field 'checkTis'", TextView.class);
        target.register_cb1 = Utils.findRequiredViewAsType(source, R.id.register_gr_cb1, "field 'register_cb1'", CheckBox.class);
        target.register_cb2 = Utils.findRequiredViewAsType(source, R.id.register_gr_cb2, "field 'register_cb2'", CheckBox.class);
        // The login text, the get-code button, the agree checkbox and the register_go view all
        // call the same click(View), so that method must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.register_get_code, "field 'btnGetCode' and method 'click'");
        target.btnGetCode = Utils.castView(view, R.id.register_get_code, "field 'btnGetCode'", Button.class);
        view2131230805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_agree, "field 'cbAgree' and method 'click'");
        target.cbAgree = Utils.castView(view, R.id.register_agree, "field 'cbAgree'", CheckBox.class);
        view2131231019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
        // These two text views go to onViewClicked rather than click.
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
        view2131231061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhengc, "field 'tvZhengc' and method 'onViewClicked'");
        target.tvZhengc = Utils.castView(view, R.id.tv_zhengc, "field 'tvZhengc'", TextView.class);
        view2131231081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRegistercode = Utils.findRequiredViewAsType(source, R.id.ll_registercode, "field 'llRegistercode'", LinearLayout.class);
        target.registercode = Utils.findRequiredViewAsType(source, R.id.registercode, "field 'registercode'", ClearEditText.class);
        // This view is bound for its click only and gets no field on the activity, but it is still
        // kept here so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.register_go, "method 'click'");
        view2131230860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled before any clearing, which is what makes
        // a repeated unbind throw instead of clearing twice.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code in the activity that touches
        // them after unbind must expect null.
        target.etPhone = null;
        target.etPSW = null;
        target.etPSWConfirm = null;
        target.etCode = null;
        target.etShopName = null;
        target.etShopAddress = null;
        target.etRegisterCode = null;
        target.tvLogin = null;
        target.tvNameTis = null;
        target.tvAddressTis = null;
        target.checkTis = null;
        target.register_cb1 = null;
        target.register_cb2 = null;
        target.btnGetCode = null;
        target.cbAgree = null;
        target.navIvBack = null;
        target.tvXieyi = null;
        target.tvZhengc = null;
        target.llRegistercode = null;
        target.registercode = null;

        // Removing each listener breaks the reference from the view to the anonymous listener,
        // which in turn refers to the activity.
        view2131231022.setOnClickListener(null);
        view2131231022 = null;
        view2131230805.setOnClickListener(null);
        view2131230805 = null;
        view2131231019.setOnClickListener(null);
        view2131231019 = null;
        view2131231061.setOnClickListener(null);
        view2131231061 = null;
        view2131231081.setOnClickListener(null);
        view2131231081 = null;
        view2131230860.setOnClickListener(null);
        view2131230860 = null;
    }
}
