/*
 * Binds the views of NewMyOrderDetailActivity's layout to its fields, connects two of them to its
 * click handler, and undoes all of it in unbind. The constructor looks every view up from one root
 * and keeps the two clickable views in its own fields, which unbind later uses to detach their
 * listeners. unbind may run at most once after construction, because the target field also records
 * whether the bindings are still live.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewMyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private NewMyOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; this view is looked up by
   * R.id.rl_youhuiyuan.
   */
  private View rlYouhuiquanView;

  /**
   * Kept only so unbind can remove the click listener from the tv_goto_pay view.
   */
  private View tvGotoPayView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the first required lookup fails.
   */
  public NewMyOrderDetailActivity_ViewBinding(NewMyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMyOrderDetailActivity_ViewBinding(final NewMyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is not found under source
    // or the view is not of the given class, and the quoted text names the field in that message,
    // so one missing view stops the whole binding.
    target.ivYouhuiquan = Utils.findRequiredViewAsType(source, R.id.iv_youhuiquan, "field 'ivYouhuiquan'", ImageView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.rlHeji = Utils.findRequiredViewAsType(source, R.id.rl_heji, "field 'rlHeji'", RelativeLayout.class);
    // Looked up untyped first so the same View can be cast into the field and also given a
    // listener; the error text names both the field and onViewClicked because both depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.rl_youhuiyuan, "field 'rlYouhuiquan' and method 'onViewClicked'");
    target.rlYouhuiquan = Utils.castView(view, R.id.rl_youhuiyuan, "field 'rlYouhuiquan'", RelativeLayout.class);
    rlYouhuiquanView = view;
    // Both clickable views call the same onViewClicked with the clicked View, so the activity must
    // tell them apart by id. The debouncing listener drops a click that arrives before the
    // previous click's re-enable step has run on the main thread, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_pay, "field 'tvGotoPay' and method 'onViewClicked'");
    target.tvGotoPay = Utils.castView(view, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    tvGotoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.recyclerViewJingdong = Utils.findRequiredViewAsType(source, R.id.recyclerView_jingdong, "field 'recyclerViewJingdong'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.rlOrderNum = Utils.findRequiredViewAsType(source, R.id.rl_orderNum, "field 'rlOrderNum'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.rlShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangpin_youhui, "field 'rlShangpinYouhui'", RelativeLayout.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.rlZhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
    target.ivXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.iv_xiaoshouyuan, "field 'ivXiaoshouyuan'", ImageView.class);
    target.rlXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Field names do not follow the ids here: tvFU comes from tv_zhifutype and, on the next line,
    // tvYouf from tv_youfei.
    target.tvFU = Utils.findRequiredViewAsType(source, R.id.tv_zhifutype, "field 'tvFU'", TextView.class);
    target.tvYouf = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYouf'", TextView.class);
    target.tvShangpinTotal = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_total, "field 'tvShangpinTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first makes any later unbind call hit the
    // IllegalStateException below.
    NewMyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after unbind, any use of
    // these fields throws NullPointerException.
    target.ivYouhuiquan = null;
    target.tvAgent = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.tvYouhuiquan = null;
    target.tvXiaoshouyuan = null;
    target.tvHeji = null;
    target.rlHeji = null;
    target.rlYouhuiquan = null;
    target.tvShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.tvZhifu = null;
    target.tvGotoPay = null;
    target.navBack = null;
    target.navTitle = null;
    target.llSelecrAddress = null;
    target.recyclerViewJingdong = null;
    target.tvOrderNum = null;
    target.rlOrderNum = null;
    target.rlTime = null;
    target.rlShangpinYouhui = null;
    target.rlDaindanYouhui = null;
    target.rlZhifu = null;
    target.ivXiaoshouyuan = null;
    target.rlXiaoshouyuan = null;
    target.tvPhone = null;
    target.tvFU = null;
    target.tvYouf = null;
    target.tvShangpinTotal = null;

    // Removing the listeners breaks the link from each view to its anonymous listener, which
    // captures target. The saved views are needed here because the activity's own fields are
    // already null.
    rlYouhuiquanView.setOnClickListener(null);
    rlYouhuiquanView = null;
    tvGotoPayView.setOnClickListener(null);
    tvGotoPayView = null;
  }
}
