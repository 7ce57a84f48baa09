/*
 * Binds the protocol activity's view fields from the layout and releases them on unbind. Each view
 * comes from findRequiredViewAsType, which fails at bind time, naming the quoted field, if an id
 * is missing or the view is of another class.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class FosterProtocolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private FosterProtocolActivity target;

  /**
   * Uses the window's decor view as the search root, so it works only once the content view is in
   * place.
   */
  @UiThread
  public FosterProtocolActivity_ViewBinding(FosterProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FosterProtocolActivity_ViewBinding(FosterProtocolActivity target, View source) {
    // Kept so unbind can clear this same activity's fields.
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Every id from tv_note through tv_nama must exist in the layout; a missing one throws here
    // rather than when initData first uses the field.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvJiafang = Utils.findRequiredViewAsType(source, R.id.tv_jiafang, "field 'tvJiafang'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvYifang = Utils.findRequiredViewAsType(source, R.id.tv_yifang, "field 'tvYifang'", TextView.class);
    target.tvPetdetail = Utils.findRequiredViewAsType(source, R.id.tv_petdetail, "field 'tvPetdetail'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvJiafang1 = Utils.findRequiredViewAsType(source, R.id.tv_jiafang1, "field 'tvJiafang1'", TextView.class);
    target.tvYifang1 = Utils.findRequiredViewAsType(source, R.id.tv_yifang1, "field 'tvYifang1'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYifangPhone = Utils.findRequiredViewAsType(source, R.id.tv_yifang_phone, "field 'tvYifangPhone'", TextView.class);
    target.tvYucun = Utils.findRequiredViewAsType(source, R.id.tv_yucun, "field 'tvYucun'", TextView.class);
    // Bound as a plain TextView; the activity turns it into the print button by setting a click
    // listener on it.
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tvNama'", TextView.class);
    // The field tvTis is bound to the id print_tis, so its name and its id differ; renaming either
    // one means changing this line.
    target.tvTis = Utils.findRequiredViewAsType(source, R.id.print_tis, "field 'tvTis'", TextView.class);
  }

  @Override
  public void unbind() {
    FosterProtocolActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any code that runs after
    // unbind must not use them.
    target.navBack = null;
    target.navTitle = null;
    target.tvNote = null;
    target.tvJiafang = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvYifang = null;
    target.tvPetdetail = null;
    target.tvDay = null;
    target.tvPrice = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvProtocol = null;
    target.tvJiafang1 = null;
    target.tvYifang1 = null;
    target.tvDate = null;
    target.tvYifangPhone = null;
    target.tvYucun = null;
    target.tvPrint = null;
    target.tvNama = null;
    target.tvTis = null;
  }
}
