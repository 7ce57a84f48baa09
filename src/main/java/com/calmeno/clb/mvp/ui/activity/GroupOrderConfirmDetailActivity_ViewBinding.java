/*
 * Looks up each of the nineteen view fields of a GroupOrderConfirmDetailActivity by resource id
 * and assigns it, then clears them all again in unbind. A constructor does all the lookups at
 * once, and unbind undoes them. The binding keeps the activity in its target field between the two
 * calls, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class GroupOrderConfirmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled, so unbind can null the same fields; it becomes
   * null after unbind and then marks the binding as cleared.
   */
  private GroupOrderConfirmDetailActivity target;

  public GroupOrderConfirmDetailActivity_ViewBinding(GroupOrderConfirmDetailActivity target) {
    // Searches the window's whole decor view, so the layout must already be set on the activity
    // before this constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderConfirmDetailActivity_ViewBinding(GroupOrderConfirmDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.rlFukuan = Utils.findRequiredViewAsType(source, R.id.rl_fukuan, "field 'rlFukuan'", RelativeLayout.class);
    // This view must be the app's ClearEditText, not a plain TextView, or the type check throws.
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", ClearEditText.class);
    target.rlBeizhu = Utils.findRequiredViewAsType(source, R.id.rl_beizhu, "field 'rlBeizhu'", RelativeLayout.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.rlHeji = Utils.findRequiredViewAsType(source, R.id.rl_heji, "field 'rlHeji'", RelativeLayout.class);
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.rlShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangpin_youhui, "field 'rlShangpinYouhui'", RelativeLayout.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.rlZhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupOrderConfirmDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // once unbind has run.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvFu = null;
    target.rlFukuan = null;
    target.tvBeizhu = null;
    target.rlBeizhu = null;
    target.tvHeji = null;
    target.rlHeji = null;
    target.tvShangpinYouhui = null;
    target.rlShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.rlDaindanYouhui = null;
    target.tvZhifu = null;
    target.rlZhifu = null;
    target.tvGotoPay = null;
  }
}
