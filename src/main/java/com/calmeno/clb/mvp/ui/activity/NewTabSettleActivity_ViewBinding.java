/*
 * Binds the settle activity's layout views onto its fields and forwards clicks on five of them to
 * the activity's onViewClicked. The constructor walks the ids under a root view, filling typed
 * fields. For the clickable ones it also keeps a private view reference. unbind clears the
 * target's fields and removes those listeners through the stored references. Binding must follow
 * layout inflation, and unbind can succeed only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewTabSettleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Its null state is what makes a repeated unbind
   * throw.
   */
  private NewTabSettleActivity target;

  /**
   * Copies of the views that carry listeners, held only so unbind can detach those listeners after
   * the target's fields are nulled.
   */
  private View tvCloseView;

  private View tvAmountView;

  private View llManagerView;

  private View neditNoteView;

  private View neditManagerView;

  /**
   * Uses the window decor view as the search root, so the content view must be set before this
   * constructor runs.
   */
  public NewTabSettleActivity_ViewBinding(NewTabSettleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabSettleActivity_ViewBinding(final NewTabSettleActivity target, View source) {
    this.target = target;

    // Shared slot for clickable views: each is looked up as a plain View, cast into the target
    // field, saved for unbind, then given its listener.
    View view;
    // Required lookups throw when an id is missing or the view has another class, so the layout
    // must contain every id below with a matching type.
    target.recyclerviewOther = Utils.findRequiredViewAsType(source, R.id.recyclerview_other, "field 'recyclerviewOther'", RecyclerView.class);
    target.recyclerviewJizhang = Utils.findRequiredViewAsType(source, R.id.recyclerview_jizhang, "field 'recyclerviewJizhang'", RecyclerView.class);
    target.recyclerviewSaoma = Utils.findRequiredViewAsType(source, R.id.recyclerview_saoma, "field 'recyclerviewSaoma'", RecyclerView.class);
    target.recyclerviewSelete = Utils.findRequiredViewAsType(source, R.id.recyclerview_selete, "field 'recyclerviewSelete'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // Every click listener here calls the same onViewClicked, which leaves the activity to branch
    // on the clicked view. The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field reYouhui is bound from id rl_youhui. The field name and the id differ, so renaming
    // either one must keep this pairing intact.
    target.reYouhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'reYouhui'", RelativeLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewDiscount = Utils.findRequiredViewAsType(source, R.id.recyclerview_discount, "field 'recyclerviewDiscount'", RecyclerView.class);
    target.recyclerviewButtom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buttom, "field 'recyclerviewButtom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onViewClicked'");
    target.tvAmount = Utils.castView(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    tvAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbMoling = Utils.findRequiredViewAsType(source, R.id.cb_moling, "field 'cbMoling'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_manager, "field 'llManager' and method 'onViewClicked'");
    target.llManager = Utils.castView(view, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    llManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These edit fields get a click listener as well as a typed field, so taps on them reach
    // onViewClicked alongside normal text entry.
    view = Utils.findRequiredView(source, R.id.nedit_note, "field 'neditNote' and method 'onViewClicked'");
    target.neditNote = Utils.castView(view, R.id.nedit_note, "field 'neditNote'", NewClearEditText.class);
    neditNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    // Field tvZhaoLing binds id tv_zhaoling, and rlTop below binds rl_top_phone. The id is what
    // must exist in the layout, not the field name.
    target.tvZhaoLing = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoLing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nedit_manager, "field 'neditManager' and method 'onViewClicked'");
    target.neditManager = Utils.castView(view, R.id.nedit_manager, "field 'neditManager'", NewClearEditText.class);
    neditManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    // navBack is an ImageView here, so nav_back in this layout must be an ImageView or a subclass,
    // or the typed lookup throws.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top_phone, "field 'rlTop'", RelativeLayout.class);
    target.tvPayTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tvPayTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field first makes any later unbind call fail fast with
    // IllegalStateException.
    NewTabSettleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including those that carry listeners.
    target.recyclerviewOther = null;
    target.recyclerviewJizhang = null;
    target.recyclerviewSaoma = null;
    target.recyclerviewSelete = null;
    target.tvClose = null;
    target.reYouhui = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewDiscount = null;
    target.recyclerviewButtom = null;
    target.tvAmount = null;
    target.cbMoling = null;
    target.cbPrint = null;
    target.cbSms = null;
    target.llManager = null;
    target.neditNote = null;
    target.tvPrice = null;
    target.tvGotoPay = null;
    target.tvZhaoLing = null;
    target.neditManager = null;
    target.nestedscrollview = null;
    target.navBack = null;
    target.navTitle = null;
    target.rlTop = null;
    target.tvPayTip = null;

    // The listener views are stored separately because the target fields are already null at this
    // point. Detaching removes the anonymous listeners that reference the activity.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvAmountView.setOnClickListener(null);
    tvAmountView = null;
    llManagerView.setOnClickListener(null);
    llManagerView = null;
    neditNoteView.setOnClickListener(null);
    neditNoteView = null;
    neditManagerView.setOnClickListener(null);
    neditManagerView = null;
  }
}
