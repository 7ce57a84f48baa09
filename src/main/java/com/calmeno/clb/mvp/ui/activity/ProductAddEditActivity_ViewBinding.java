/*
 * Connects ProductAddEditActivity's widget fields and click handling to its layout using
 * ButterKnife. The constructor finds each view by resource id under a root view and assigns it to
 * the matching activity field after a type check. For each clickable view it installs a debouncing
 * listener that forwards to the activity's click method. Those clickable views are also kept here,
 * so unbind can later null the activity's fields and detach each listener it installed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

/**
 * Each instance serves one activity and is used once: unbind clears target and rejects a second
 * call.
 */
public class ProductAddEditActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, and unbind treats null here as a sign that
   * the bindings were already released.
   */
  private ProductAddEditActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, kept only so unbind can
   * remove that listener. Views bound only as fields got no listener, so they need no entry here.
   */
  private View tvRight2View;

  private View cbGYSView;

  private View tvGYSGoView;

  private View tvTxmGetView;

  private View tvDwView;

  private View cbBigTypeView;

  private View cbSmallTypeView;

  private View btnGoView;

  private View tvAddView;

  private View tvPrint1View;

  private View tvPrint2View;

  private View clickView1;

  private View layoutBrandNameView;

  private View brandGetView;

  /**
   * The window's decor view is the search root, so every id below must exist in the activity's
   * content hierarchy. Call this only after the layout is set, or the required-view lookups throw.
   */
  public ProductAddEditActivity_ViewBinding(ProductAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. A missing id or a wrong widget type throws and aborts the
   * constructor, leaving earlier fields and listeners set and later ones untouched. The quoted
   * strings appear only in those exception messages.
   */
  public ProductAddEditActivity_ViewBinding(final ProductAddEditActivity target, View source) {
    this.target = target;

    // This is a reused scratch variable. For each clickable id it carries the untyped view through
    // the typed cast, the saved reference and the listener registration.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // Clickable fields take two steps: findRequiredView returns the untyped view so it can be
    // saved and given a listener, then castView checks that it is a TextView before it is assigned
    // to the activity field.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // turns it back on through a post to the view. A second tap on any bound control before that
    // post runs is ignored. The clicked view is passed on so click can branch on which control
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Plain field bindings like this one attach no listener, so no view reference is saved and
    // unbind only nulls the activity field.
    target.cbName = Utils.findRequiredViewAsType(source, R.id.add_edit_name_check, "field 'cbName'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_edit_gys, "field 'cbGYS' and method 'click'");
    target.cbGYS = Utils.castView(view, R.id.add_edit_gys, "field 'cbGYS'", TextView.class);
    cbGYSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbGYS_tis = Utils.findRequiredViewAsType(source, R.id.add_edit_gys_tis, "field 'cbGYS_tis'", CheckBox.class);
    target.cbGYS_shiyong = Utils.findRequiredViewAsType(source, R.id.add_edit_shiyong, "field 'cbGYS_shiyong'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_edit_gys_go, "field 'tvGYS_GO' and method 'click'");
    target.tvGYS_GO = Utils.castView(view, R.id.add_edit_gys_go, "field 'tvGYS_GO'", TextView.class);
    tvGYSGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetTXM = Utils.findRequiredViewAsType(source, R.id.add_edit_txm, "field 'cetTXM'", EditText.class);
    target.cetMutiTXM = Utils.findRequiredViewAsType(source, R.id.add_muti_txm, "field 'cetMutiTXM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_edit_txm_get, "field 'tvTXM_GET' and method 'click'");
    target.tvTXM_GET = Utils.castView(view, R.id.add_edit_txm_get, "field 'tvTXM_GET'", TextView.class);
    tvTxmGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ClearEditText is cast like the framework widgets, so the layout must declare that class, or
    // a subclass, at these ids or castView throws.
    target.CETName = Utils.findRequiredViewAsType(source, R.id.add_edit_name, "field 'CETName'", ClearEditText.class);
    target.CETName_PY = Utils.findRequiredViewAsType(source, R.id.add_edit_name_py, "field 'CETName_PY'", ClearEditText.class);
    target.CET_GG = Utils.findRequiredViewAsType(source, R.id.add_edit_gg, "field 'CET_GG'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.add_edit_dw, "field 'tvDW' and method 'click'");
    target.tvDW = Utils.castView(view, R.id.add_edit_dw, "field 'tvDW'", TextView.class);
    tvDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_big_type, "field 'cbBIG_TYPE' and method 'click'");
    target.cbBIG_TYPE = Utils.castView(view, R.id.add_edit_big_type, "field 'cbBIG_TYPE'", TextView.class);
    cbBigTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbBIG_TYPE_tis = Utils.findRequiredViewAsType(source, R.id.add_edit_big_type_tis, "field 'cbBIG_TYPE_tis'", CheckBox.class);
    target.cbSMALL_TYPE_tis = Utils.findRequiredViewAsType(source, R.id.add_edit_small_type_tis, "field 'cbSMALL_TYPE_tis'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_edit_small_type, "field 'cbSMALL_TYPE' and method 'click'");
    target.cbSMALL_TYPE = Utils.castView(view, R.id.add_edit_small_type, "field 'cbSMALL_TYPE'", TextView.class);
    cbSmallTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbPrice = Utils.findRequiredViewAsType(source, R.id.add_edit_price_check, "field 'cbPrice'", CheckBox.class);
    target.CETPrice = Utils.findRequiredViewAsType(source, R.id.add_edit_price, "field 'CETPrice'", ClearEditText.class);
    target.cbSJ = Utils.findRequiredViewAsType(source, R.id.add_edit_sj_check, "field 'cbSJ'", CheckBox.class);
    target.cetShouJia = Utils.findRequiredViewAsType(source, R.id.add_edit_sj, "field 'cetShouJia'", ClearEditText.class);
    target.purchasePriceLayout = Utils.findRequiredViewAsType(source, R.id.add_edit_purchase_price_layout, "field 'purchasePriceLayout'", RelativeLayout.class);
    target.cetPriceHYJ = Utils.findRequiredViewAsType(source, R.id.add_edit_price_hyj, "field 'cetPriceHYJ'", ClearEditText.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.add_edit_price_layout, "field 'priceLayout'", RelativeLayout.class);
    // ToggleButton fields are only bound here; this binding sends none of their state changes
    // through click.
    target.tbDZ = Utils.findRequiredViewAsType(source, R.id.add_edit_dz, "field 'tbDZ'", ToggleButton.class);
    target.cetQCKC = Utils.findRequiredViewAsType(source, R.id.add_edit_qckc, "field 'cetQCKC'", ClearEditText.class);
    target.tbFKCXS = Utils.findRequiredViewAsType(source, R.id.add_edit_fkcxs, "field 'tbFKCXS'", ToggleButton.class);
    target.tbTX = Utils.findRequiredViewAsType(source, R.id.add_edit_kc_tx, "field 'tbTX'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, R.id.add_go, "field 'btnGo'", TextView.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.addPatType = Utils.findRequiredViewAsType(source, R.id.add_edit_pat, "field 'addPatType'", TextView.class);
    target.cetBrandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'cetBrandName'", ClearEditText.class);
    target.layoutQCKC = Utils.findRequiredViewAsType(source, R.id.add_edit_qckc_layout, "field 'layoutQCKC'", RelativeLayout.class);
    target.cetRemind = Utils.findRequiredViewAsType(source, R.id.add_edit_remind, "field 'cetRemind'", ClearEditText.class);
    target.layoutRemind = Utils.findRequiredViewAsType(source, R.id.add_edit_remind_layout, "field 'layoutRemind'", RelativeLayout.class);
    // This id is bound to two handlers, so the description names both methods for any lookup error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd', method 'click', and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Order matters here: click runs first with the view, then onViewClicked runs with no
        // argument. If click throws, onViewClicked is never reached.
        target.click(p0);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print1, "field 'tvPrint1' and method 'click'");
    target.tvPrint1 = Utils.castView(view, R.id.tv_print1, "field 'tvPrint1'", TextView.class);
    tvPrint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print2, "field 'tvPrint2' and method 'click'");
    target.tvPrint2 = Utils.castView(view, R.id.tv_print2, "field 'tvPrint2'", TextView.class);
    tvPrint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbQuchongType = Utils.findRequiredViewAsType(source, R.id.cb_quchong_type, "field 'cbQuchongType'", CheckBox.class);
    target.tvQuchong = Utils.findRequiredViewAsType(source, R.id.tv_quchong, "field 'tvQuchong'", TextView.class);
    target.rlQuchongType = Utils.findRequiredViewAsType(source, R.id.rl_quchong_type, "field 'rlQuchongType'", RelativeLayout.class);
    target.cbYongyao = Utils.findRequiredViewAsType(source, R.id.cb_yongyao, "field 'cbYongyao'", CheckBox.class);
    target.cedYongyao = Utils.findRequiredViewAsType(source, R.id.ced_yongyao, "field 'cedYongyao'", ClearEditText.class);
    target.rlYongyao = Utils.findRequiredViewAsType(source, R.id.rl_yongyao, "field 'rlYongyao'", RelativeLayout.class);
    target.cbAvgPrice = Utils.findRequiredViewAsType(source, R.id.cb_avg_price, "field 'cbAvgPrice'", CheckBox.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.editAvgPrice = Utils.findRequiredViewAsType(source, R.id.edit_avg_price, "field 'editAvgPrice'", ClearEditText.class);
    target.addAvgPrice = Utils.findRequiredViewAsType(source, R.id.add_avg_price, "field 'addAvgPrice'", RelativeLayout.class);
    // This id and the next two are bound for clicks only, with no activity field. The view is
    // still saved so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_brand_name, "method 'click'");
    layoutBrandNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_brand_get, "method 'click'");
    brandGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Releases the bindings in two passes, activity fields first and then listeners, so neither the
   * activity nor its views keep references to each other through this binding.
   */
  @Override
  public void unbind() {
    ProductAddEditActivity target = this.target;
    // A second call fails here instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind hit the check above, while the rest of this
    // method works through the local copy.
    this.target = null;

    // Nulls each view field the constructor assigned, so activity code that runs after unbind
    // finds null rather than a view from the old layout.
    target.tvTitle = null;
    target.tvRight2 = null;
    target.cbName = null;
    target.cbGYS = null;
    target.cbGYS_tis = null;
    target.cbGYS_shiyong = null;
    target.tvGYS_GO = null;
    target.cetTXM = null;
    target.cetMutiTXM = null;
    target.tvTXM_GET = null;
    target.CETName = null;
    target.CETName_PY = null;
    target.CET_GG = null;
    target.tvDW = null;
    target.cbBIG_TYPE = null;
    target.cbBIG_TYPE_tis = null;
    target.cbSMALL_TYPE_tis = null;
    target.cbSMALL_TYPE = null;
    target.cbPrice = null;
    target.CETPrice = null;
    target.cbSJ = null;
    target.cetShouJia = null;
    target.purchasePriceLayout = null;
    target.cetPriceHYJ = null;
    target.priceLayout = null;
    target.tbDZ = null;
    target.cetQCKC = null;
    target.tbFKCXS = null;
    target.tbTX = null;
    target.btnGo = null;
    target.addPatType = null;
    target.cetBrandName = null;
    target.layoutQCKC = null;
    target.cetRemind = null;
    target.layoutRemind = null;
    target.tvAdd = null;
    target.tvPrint1 = null;
    target.tvPrint2 = null;
    target.cbQuchongType = null;
    target.tvQuchong = null;
    target.rlQuchongType = null;
    target.cbYongyao = null;
    target.cedYongyao = null;
    target.rlYongyao = null;
    target.cbAvgPrice = null;
    target.tvAvgPrice = null;
    target.editAvgPrice = null;
    target.addAvgPrice = null;

    // Removing each listener drops the view's hold on the anonymous listener and, through it, on
    // the activity; then the saved reference is released. All fourteen saved views are handled
    // this same way.
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    cbGYSView.setOnClickListener(null);
    cbGYSView = null;
    tvGYSGoView.setOnClickListener(null);
    tvGYSGoView = null;
    tvTxmGetView.setOnClickListener(null);
    tvTxmGetView = null;
    tvDwView.setOnClickListener(null);
    tvDwView = null;
    cbBigTypeView.setOnClickListener(null);
    cbBigTypeView = null;
    cbSmallTypeView.setOnClickListener(null);
    cbSmallTypeView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvPrint1View.setOnClickListener(null);
    tvPrint1View = null;
    tvPrint2View.setOnClickListener(null);
    tvPrint2View = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    layoutBrandNameView.setOnClickListener(null);
    layoutBrandNameView = null;
    brandGetView.setOnClickListener(null);
    brandGetView = null;
  }
}
