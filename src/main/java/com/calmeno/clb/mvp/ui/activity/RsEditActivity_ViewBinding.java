/*
 * Connects thirteen views of an RsEditActivity to its fields and detaches them again. They are the
 * same eleven IDs that RsAddActivity_ViewBinding binds, plus clearNickname from clear_nickname and
 * tvPet from tv_pet. The one-argument constructor uses the activity's window decor view as the
 * tree. The two-argument one resolves each ID through Utils.findRequiredViewAsType, which fails
 * with an exception naming the field if a view is missing or of another class. unbind clears the
 * target before the fields, so it works only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class RsEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by the first unbind.
   */
  private RsEditActivity target;

  public RsEditActivity_ViewBinding(RsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RsEditActivity_ViewBinding(RsEditActivity target, View source) {
    this.target = target;

    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clear_weight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clear_weight'", NewClearEditText.class);
    target.tv_coat_color = Utils.findRequiredViewAsType(source, R.id.tv_coat_color, "field 'tv_coat_color'", TextView.class);
    target.tv_pet_sex = Utils.findRequiredViewAsType(source, R.id.tv_pet_sex, "field 'tv_pet_sex'", TextView.class);
    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", NewClearEditText.class);
    target.tv_make_way = Utils.findRequiredViewAsType(source, R.id.tv_make_way, "field 'tv_make_way'", TextView.class);
    target.tv_make_date = Utils.findRequiredViewAsType(source, R.id.tv_make_date, "field 'tv_make_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", NewClearEditText.class);
    // The field clearName maps to the ID clear_name1.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name1, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearNickname = Utils.findRequiredViewAsType(source, R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
    target.tvPet = Utils.findRequiredViewAsType(source, R.id.tv_pet, "field 'tvPet'", TextView.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tv_pet_breed'", TextView.class);
  }

  @Override
  public void unbind() {
    RsEditActivity target = this.target;
    // A second unbind lands here because the first call already nulled the target.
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
    target.clearNickname = null;
    target.tvPet = null;
    target.tv_pet_breed = null;
  }
}
