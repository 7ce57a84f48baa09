/*
 * Binds the card-recharge screen's views from a root view into the activity's fields and routes
 * clicks on two of them to the activity's onViewClicked, then undoes all of it in unbind. The
 * two-argument constructor looks up every id under the given root. It keeps the two clickable
 * views in their own fields so unbind can later detach their listeners. A binding is single-use:
 * unbind clears target first, so a second unbind throws instead of nulling fields twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewMenberCiCardRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks this binding as spent.
   */
  private NewMenberCiCardRechargeActivity target;

  /**
   * Pay-type view kept so unbind can remove its click listener.
   */
  private View view7f091520;

  /**
   * Saler-id view kept so unbind can remove its click listener.
   */
  private View view7f091619;

  public NewMenberCiCardRechargeActivity_ViewBinding(NewMenberCiCardRechargeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window can be found;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewMenberCiCardRechargeActivity_ViewBinding(final NewMenberCiCardRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvOpenCounts = Utils.findRequiredViewAsType(source, R.id.tv_open_counts, "field 'tvOpenCounts'", TextView.class);
    target.tvOpenAmount = Utils.findRequiredViewAsType(source, R.id.tv_open_amount, "field 'tvOpenAmount'", TextView.class);
    target.tvValidType = Utils.findRequiredViewAsType(source, R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.clearCounts = Utils.findRequiredViewAsType(source, R.id.clear_counts, "field 'clearCounts'", NewClearEditText.class);
    target.clearGiftCounts = Utils.findRequiredViewAsType(source, R.id.clear_gift_counts, "field 'clearGiftCounts'", NewClearEditText.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view7f091520 = view;
    // Debouncing listener ignores a rapid second click while the first is still pending, so one
    // tap yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, so the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    view7f091619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.cbSyy = Utils.findRequiredViewAsType(source, R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMenberCiCardRechargeActivity target = this.target;
    // Guard makes unbind single-use; calling it after bindings were cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from touching views of a layout that is being torn
    // down.
    target.navBack = null;
    target.navTitle = null;
    target.tvName = null;
    target.tvProName = null;
    target.tvOpenCounts = null;
    target.tvOpenAmount = null;
    target.tvValidType = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.tvTimeDay = null;
    target.clearCounts = null;
    target.clearGiftCounts = null;
    target.clearAmount = null;
    target.tvPayType = null;
    target.tvSalerId = null;
    target.tvNote = null;
    target.tvPrint = null;
    target.cbSyy = null;
    target.cbSms = null;
    target.cbWebchat = null;
    target.rlStart = null;
    target.rlEnd = null;
    target.rlTimeDay = null;

    // Listeners are removed because each anonymous listener holds the activity, and the views
    // could otherwise keep it reachable.
    view7f091520.setOnClickListener(null);
    view7f091520 = null;
    view7f091619.setOnClickListener(null);
    view7f091619 = null;
  }
}
