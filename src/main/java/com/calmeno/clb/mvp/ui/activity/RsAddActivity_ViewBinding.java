/*
 * Connects eleven form views of an RsAddActivity to its fields and later detaches them. The
 * one-argument constructor passes the activity's window decor view as the view tree. The
 * two-argument constructor looks up each resource ID in that tree through
 * Utils.findRequiredViewAsType, which fails with an exception naming the field if the view is
 * absent or of another class. unbind may run only once after construction: it clears the stored
 * target first, so a second call throws IllegalStateException, and then sets every bound field
 * back to null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class RsAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private RsAddActivity target;

  public RsAddActivity_ViewBinding(RsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RsAddActivity_ViewBinding(RsAddActivity target, View source) {
    this.target = target;

    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clear_weight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clear_weight'", NewClearEditText.class);
    target.tv_coat_color = Utils.findRequiredViewAsType(source, R.id.tv_coat_color, "field 'tv_coat_color'", TextView.class);
    target.tv_pet_sex = Utils.findRequiredViewAsType(source, R.id.tv_pet_sex, "field 'tv_pet_sex'", TextView.class);
    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", NewClearEditText.class);
    target.tv_make_way = Utils.findRequiredViewAsType(source, R.id.tv_make_way, "field 'tv_make_way'", TextView.class);
    target.tv_make_date = Utils.findRequiredViewAsType(source, R.id.tv_make_date, "field 'tv_make_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", NewClearEditText.class);
    // The field clearName is bound to the ID clear_name1, not to clear_name.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name1, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tv_pet_breed'", TextView.class);
  }

  @Override
  public void unbind() {
    RsAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.clear_weight = null;
    target.tv_coat_color = null;
    target.tv_pet_sex = null;
    target.tv_pet_name = null;
    target.tv_make_way = null;
    target.tv_make_date = null;
    target.tv_address = null;
    target.clearName = null;
    target.clearPhone = null;
    target.tv_pet_breed = null;
  }
}
