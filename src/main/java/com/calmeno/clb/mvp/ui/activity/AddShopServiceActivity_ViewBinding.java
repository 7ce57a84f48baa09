/*
 * Binds AddShopServiceActivity's layout views to the activity's fields with ButterKnife and routes
 * clicks on six views to target.onViewClicked. The constructor looks up each view by id in the
 * source view, casts it to the field's type and assigns it. Views that take a click listener are
 * also kept in this object's own fields so that unbind can detach them later. unbind works only
 * once: it nulls the bound fields on the activity, removes every listener and drops the target,
 * and any later call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class AddShopServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private AddShopServiceActivity target;

  /**
   * These six View fields hold only the views that got a click listener, because unbind must reach
   * them to remove it.
   */
  private View view2131298877;

  private View view2131298523;

  private View view2131298499;

  private View view2131298893;

  private View view2131298680;

  private View view2131298529;

  /**
   * Binds against the window's decor view, so the content layout must already be set, or the
   * required-view lookups fail.
   */
  public AddShopServiceActivity_ViewBinding(AddShopServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShopServiceActivity_ViewBinding(final AddShopServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView checks the runtime type and throws if the view is not an ImageView, so a layout
    // change of widget type fails here rather than later.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing listener drops a rapid second tap before forwarding, so one press cannot run
    // onViewClicked twice. All six listeners call the same method, which must switch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, since
    // unbind only needs to null the activity field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_feilei, "field 'tvFeilei' and method 'onViewClicked'");
    target.tvFeilei = Utils.castView(view, R.id.tv_feilei, "field 'tvFeilei'", TextView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearTiaoxingma = Utils.findRequiredViewAsType(source, R.id.clear_tiaoxingma, "field 'clearTiaoxingma'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma' and method 'onViewClicked'");
    target.tvAotuTiaoxingma = Utils.castView(view, R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma'", TextView.class);
    view2131298499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPinyinma = Utils.findRequiredViewAsType(source, R.id.clear_pinyinma, "field 'clearPinyinma'", NewClearEditText.class);
    target.clearLingshoujia = Utils.findRequiredViewAsType(source, R.id.clear_lingshoujia, "field 'clearLingshoujia'", NewClearEditText.class);
    target.clearVipPrice = Utils.findRequiredViewAsType(source, R.id.clear_vip_price, "field 'clearVipPrice'", NewClearEditText.class);
    target.clearShichang = Utils.findRequiredViewAsType(source, R.id.clear_tv_shichang, "field 'clearShichang'", NewClearEditText.class);
    target.togbtnZhekou = Utils.findRequiredViewAsType(source, R.id.togbtn_zhekou, "field 'togbtnZhekou'", CheckBox.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.togbtnFugou = Utils.findRequiredViewAsType(source, R.id.togbtn_fugou, "field 'togbtnFugou'", CheckBox.class);
    // tv_shichang and tv_iszhekou are bound only for clicks, with no activity field, so unbind
    // just detaches their listeners.
    view = Utils.findRequiredView(source, R.id.tv_shichang, "method 'onViewClicked'");
    view2131298680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iszhekou, "method 'onViewClicked'");
    view2131298529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddShopServiceActivity target = this.target;
    // Calling unbind twice, or after the target was cleared, fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second call hits the check above even if a later step
    // throws.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.tvFeilei = null;
    target.clearTiaoxingma = null;
    target.tvAotuTiaoxingma = null;
    target.clearPinyinma = null;
    target.clearLingshoujia = null;
    target.clearVipPrice = null;
    target.clearShichang = null;
    target.togbtnZhekou = null;
    target.tvPrint = null;
    target.navRight = null;
    target.togbtnFugou = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131298499.setOnClickListener(null);
    view2131298499 = null;
    view2131298893.setOnClickListener(null);
    view2131298893 = null;
    view2131298680.setOnClickListener(null);
    view2131298680 = null;
    view2131298529.setOnClickListener(null);
    view2131298529 = null;
  }
}
