/*
 * Wires the activity's layout to its fields and click handler. Each required view is looked up in
 * the source view, cast to its field type and stored on the activity. The eight views listed in
 * @OnClick also get a debouncing listener that forwards to onViewClicked, and their references are
 * kept here so unbind can detach them. nav_title, iv_jt, the edit fields, refreshLayout and
 * tv_save are bound as plain fields with no listener. unbind nulls every field and listener and
 * may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddMenberPetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AddMenberPetActivity target;

  /**
   * Held only so unbind can remove the click listeners; the other bound views need no reference
   * here.
   */
  private View navBackViewRef;
  private View tvImgNameViewRef;
  private View stickImgViewRef;
  private View tvBirthdayViewRef;
  private View tvSexViewRef;
  private View tvPetTypeViewRef;
  private View tvJueyuViewRef;
  private View navRightViewRef;

  /**
   * Convenience form that uses the window's decor view as the root for every lookup.
   */
  public AddMenberPetActivity_ViewBinding(AddMenberPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMenberPetActivity_ViewBinding(AddMenberPetActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before it is cast and stored.
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method for that error, and castView fails the same way when the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackViewRef = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no click listener.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img_name, "field 'tvImgName' and method 'onViewClicked'");
    target.tvImgName = Utils.castView(view, R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    tvImgNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no click listener.
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stick_img, "field 'stickImg' and method 'onViewClicked'");
    target.stickImg = Utils.castView(view, R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    stickImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field binding; edit-text input is read directly in submit.
    target.clearPetName = Utils.findRequiredViewAsType(source, R.id.clear_pet_name, "field 'clearPetName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pet_type, "field 'tvPetType' and method 'onViewClicked'");
    target.tvPetType = Utils.castView(view, R.id.tv_pet_type, "field 'tvPetType'", TextView.class);
    tvPetTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearColor = Utils.findRequiredViewAsType(source, R.id.clear_color, "field 'clearColor'", NewClearEditText.class);
    target.clearHeight = Utils.findRequiredViewAsType(source, R.id.clear_height, "field 'clearHeight'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jueyu, "field 'tvJueyu' and method 'onViewClicked'");
    target.tvJueyu = Utils.castView(view, R.id.tv_jueyu, "field 'tvJueyu'", TextView.class);
    tvJueyuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_save is bound without a listener here; its tap is handled by the AppUtils helper set up
    // in initData.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMenberPetActivity target = this.target;
    // A second unbind fails fast instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure later in this method still leaves the binding
    // marked as unbound.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvImgName = null;
    target.ivJt = null;
    target.stickImg = null;
    target.clearPetName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvPetType = null;
    target.clearColor = null;
    target.clearHeight = null;
    target.clearWeight = null;
    target.tvJueyu = null;
    target.clearNote = null;
    target.refreshLayout = null;
    target.tvSave = null;

    // Each listener captures the activity through the constructor parameter. Removing the
    // listeners drops that reference from the views, and nulling the refs releases the views from
    // this binding.
    navBackViewRef.setOnClickListener(null);
    navBackViewRef = null;
    navRightViewRef.setOnClickListener(null);
    navRightViewRef = null;
    tvImgNameViewRef.setOnClickListener(null);
    tvImgNameViewRef = null;
    stickImgViewRef.setOnClickListener(null);
    stickImgViewRef = null;
    tvSexViewRef.setOnClickListener(null);
    tvSexViewRef = null;
    tvBirthdayViewRef.setOnClickListener(null);
    tvBirthdayViewRef = null;
    tvPetTypeViewRef.setOnClickListener(null);
    tvPetTypeViewRef = null;
    tvJueyuViewRef.setOnClickListener(null);
    tvJueyuViewRef = null;
  }
}
