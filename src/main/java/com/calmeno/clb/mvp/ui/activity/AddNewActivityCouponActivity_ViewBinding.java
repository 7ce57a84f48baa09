/*
 * Binds an AddNewActivityCouponActivity to its layout. The constructor finds each view by id under
 * a root view and assigns it to the matching activity field. Nine views, navBack among them, also
 * get a click listener that calls the activity's onViewClicked. Those nine views are held in this
 * object so unbind can detach their listeners. unbind clears the activity's fields and the held
 * views and may run only once; after it, the activity must not touch its bound views.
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

public class AddNewActivityCouponActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  private AddNewActivityCouponActivity target;

  /**
   * There is one field per view that got a listener, nine in all, matching the nine
   * setOnClickListener(null) calls in unbind. Adding a clickable view means adding to both places.
   */
  private View navBackView;
  private View tvQudaoView;
  private View tvToufangfangshiView;
  private View tvUseTypeView;
  private View tvZhidingView;
  private View tvValidTypeView;
  private View tvBeginView;
  private View tvEndView;
  private View tvSeleteMemberView;

  /**
   * Searches the window's decor view, so setContentView must have run before this constructor, or
   * the first required lookup throws.
   */
  public AddNewActivityCouponActivity_ViewBinding(AddNewActivityCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it, and they keep the activity
   * reachable until unbind removes them.
   */
  public AddNewActivityCouponActivity_ViewBinding(final AddNewActivityCouponActivity target, View source) {
    this.target = target;

    View view;
    // Unlike in the buy and gift bindings, navBack is clickable here, so its taps also go to
    // onViewClicked alongside the other eight views.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Each listener forwards the clicked view unchanged, so onViewClicked must branch on which
    // view arrived. The debouncing base ignores repeat clicks until its pending re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain lookup throws an IllegalStateException quoting the description if the id is missing
    // or the view is not of the requested class.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qudao, "field 'tvQudao' and method 'onViewClicked'");
    target.tvQudao = Utils.castView(view, R.id.tv_qudao, "field 'tvQudao'", TextView.class);
    tvQudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // togbtnIsDiejia is typed as CheckBox, so the layout view with this id must be a CheckBox or a
    // subclass of it, or construction stops here.
    target.togbtnIsDiejia = Utils.findRequiredViewAsType(source, R.id.togbtn_is_diejia, "field 'togbtnIsDiejia'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_toufangfangshi, "field 'tvToufangfangshi' and method 'onViewClicked'");
    target.tvToufangfangshi = Utils.castView(view, R.id.tv_toufangfangshi, "field 'tvToufangfangshi'", TextView.class);
    tvToufangfangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clearNumber = Utils.findRequiredViewAsType(source, R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    target.clearZhangshu = Utils.findRequiredViewAsType(source, R.id.clear_zhangshu, "field 'clearZhangshu'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
    target.tvUseType = Utils.castView(view, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    tvUseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhiding, "field 'tvZhiding' and method 'onViewClicked'");
    target.tvZhiding = Utils.castView(view, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    tvZhidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clearMenkan = Utils.findRequiredViewAsType(source, R.id.clear_menkan, "field 'clearMenkan'", NewClearEditText.class);
    target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    tvValidTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clearTimeDay = Utils.findRequiredViewAsType(source, R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The RelativeLayout rows are looked up after the inputs. The order among lookups does not
    // affect the result, but every id must exist under the same root or construction stops at the
    // first missing one.
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.rlZhiding = Utils.findRequiredViewAsType(source, R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
    target.rlZshuliang = Utils.findRequiredViewAsType(source, R.id.rl_zshuliang, "field 'rlZshuliang'", RelativeLayout.class);
    target.rlMeiren = Utils.findRequiredViewAsType(source, R.id.rl_meiren, "field 'rlMeiren'", RelativeLayout.class);
    // tvSeleteMember comes late in the sequence but follows the same pattern: the raw view is kept
    // for unbind, the typed view is stored on the activity, and the listener forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_selete_member, "field 'tvSeleteMember' and method 'onViewClicked'");
    target.tvSeleteMember = Utils.castView(view, R.id.tv_selete_member, "field 'tvSeleteMember'", TextView.class);
    tvSeleteMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSeleteMember = Utils.findRequiredViewAsType(source, R.id.rl_selete_member, "field 'rlSeleteMember'", RelativeLayout.class);
    target.rlDiejia = Utils.findRequiredViewAsType(source, R.id.rl_diejia, "field 'rlDiejia'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and then clearing target before anything else makes a second unbind throw
    // immediately instead of repeating the work on fields that are already null.
    AddNewActivityCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 activity fields set in the constructor are nulled here. A field added to one list but
    // not the other leaves a view reference behind after unbind.
    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.rlName = null;
    target.tvQudao = null;
    target.togbtnIsDiejia = null;
    target.tvToufangfangshi = null;
    target.clearNumber = null;
    target.clearZhangshu = null;
    target.tvUseType = null;
    target.tvZhiding = null;
    target.clearMenkan = null;
    target.clearPrice = null;
    target.tvValidType = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.clearTimeDay = null;
    target.clearNote = null;
    target.tvSubmit = null;
    target.rlStart = null;
    target.rlEnd = null;
    target.rlTimeDay = null;
    target.rlZhiding = null;
    target.rlZshuliang = null;
    target.rlMeiren = null;
    target.tvSeleteMember = null;
    target.rlSeleteMember = null;
    target.rlDiejia = null;

    // Detaching each listener breaks the link from the view back to the activity through the
    // captured target, so a view that outlives the screen does not hold the activity. The held
    // reference is dropped right after.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvQudaoView.setOnClickListener(null);
    tvQudaoView = null;
    tvToufangfangshiView.setOnClickListener(null);
    tvToufangfangshiView = null;
    tvUseTypeView.setOnClickListener(null);
    tvUseTypeView = null;
    tvZhidingView.setOnClickListener(null);
    tvZhidingView = null;
    tvValidTypeView.setOnClickListener(null);
    tvValidTypeView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvSeleteMemberView.setOnClickListener(null);
    tvSeleteMemberView = null;
  }
}
