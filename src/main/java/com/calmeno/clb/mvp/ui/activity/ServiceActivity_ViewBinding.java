/*
 * Binds ServiceActivity's layout views to its fields and sends clicks on the type label, barcode
 * button, submit button and back arrow to the activity's click method. Each view is looked up
 * under the source root and cast to its field's type. The four clickable views are kept in their
 * own fields so unbind can remove their listeners. unbind clears the activity's fields and these
 * listeners, once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View viewServiceType;

  private View viewTxmGet;

  private View viewAddGo;

  private View viewBack;

  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // The decor view is the lookup root, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field from the description string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, R.id.service_type, "field 'tvType'", TextView.class);
    viewServiceType = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetTXM = Utils.findRequiredViewAsType(source, R.id.service_txm, "field 'cetTXM'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.service_txm_get, "field 'tvTXMGet' and method 'click'");
    target.tvTXMGet = Utils.castView(view, R.id.service_txm_get, "field 'tvTXMGet'", TextView.class);
    viewTxmGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'cetName'", ClearEditText.class);
    target.cetNamePY = Utils.findRequiredViewAsType(source, R.id.service_name_py, "field 'cetNamePY'", ClearEditText.class);
    target.cetPrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'cetPrice'", ClearEditText.class);
    target.cetMemberPrice = Utils.findRequiredViewAsType(source, R.id.service_member_price, "field 'cetMemberPrice'", ClearEditText.class);
    target.cetBetweenTime = Utils.findRequiredViewAsType(source, R.id.service_between_time, "field 'cetBetweenTime'", ClearEditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.service_dz, "field 'toggleButton'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, R.id.add_go, "field 'btnGo'", TextView.class);
    viewAddGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.layoutMember = Utils.findRequiredViewAsType(source, R.id.service_member_layout, "field 'layoutMember'", RelativeLayout.class);
    target.betweenLayout = Utils.findRequiredViewAsType(source, R.id.service_between_layout, "field 'betweenLayout'", RelativeLayout.class);
    // nav_back has no field on the activity, so only the view is kept, so that unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // target is cleared first so that a second unbind throws rather than acting on fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.cetTXM = null;
    target.tvTXMGet = null;
    target.cetName = null;
    target.cetNamePY = null;
    target.cetPrice = null;
    target.cetMemberPrice = null;
    target.cetBetweenTime = null;
    target.toggleButton = null;
    target.btnGo = null;
    target.layoutMember = null;
    target.betweenLayout = null;

    // Removing the listeners drops the references they hold to the activity, so these views no
    // longer keep it reachable.
    viewServiceType.setOnClickListener(null);
    viewServiceType = null;
    viewTxmGet.setOnClickListener(null);
    viewTxmGet = null;
    viewAddGo.setOnClickListener(null);
    viewAddGo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
