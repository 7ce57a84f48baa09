/*
 * Looks up the order-detail screen's views by resource id and stores them in fields of a
 * StockStoreOrderDetailActivity, then wires three rows to the activity's single onViewClicked
 * handler. The constructor does every lookup at once and stops at the first id that is missing or
 * has the wrong type, so the activity's content must already be in place. The three clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind clears
 * every field the constructor set, and it may run only once per binding.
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
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class StockStoreOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is how a second unbind call is
   * detected.
   */
  private StockStoreOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener, which captures the activity. The next two
   * fields serve the same purpose for the other clickable rows.
   */
  private View xiaoshouyuanClickView;

  private View youhuiyuanClickView;

  private View youhuiChengeClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * rather than one sub-tree. Calling it before the activity's layout is set makes the first
   * required lookup throw.
   */
  public StockStoreOrderDetailActivity_ViewBinding(StockStoreOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockStoreOrderDetailActivity_ViewBinding(final StockStoreOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // from source or the view is not of the requested class. The exception aborts the constructor
    // and leaves every later field unset.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.rlShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangpin_youhui, "field 'rlShangpinYouhui'", RelativeLayout.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.tvDaindanYunf = Utils.findRequiredViewAsType(source, R.id.tv_daindan_yunfei, "field 'tvDaindanYunf'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhui'", TextView.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvFU = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFU'", TextView.class);
    // Clickable rows are first found as plain Views so that one instance can be cast into the
    // field and also receive the listener. The description names both the field and the method, so
    // an error identifies both uses.
    view = Utils.findRequiredView(source, R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan' and method 'onViewClicked'");
    target.rlXiaoshouyuan = Utils.castView(view, R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan'", RelativeLayout.class);
    xiaoshouyuanClickView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows pass the tapped view to this same handler, so the only thing that tells
        // them apart is the view that is passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_youhuiyuan, "field 'rlYouhuiyuan' and method 'onViewClicked'");
    target.rlYouhuiyuan = Utils.castView(view, R.id.rl_youhuiyuan, "field 'rlYouhuiyuan'", RelativeLayout.class);
    youhuiyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDaofu = Utils.findRequiredViewAsType(source, R.id.rl_fukuan, "field 'rlDaofu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvChenge = Utils.findRequiredViewAsType(source, R.id.tv_chenge, "field 'tvChenge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_youhui_chenge, "field 'rlYouhuiChenge' and method 'onViewClicked'");
    target.rlYouhuiChenge = Utils.castView(view, R.id.rl_youhui_chenge, "field 'rlYouhuiChenge'", RelativeLayout.class);
    youhuiChengeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHuanG = Utils.findRequiredViewAsType(source, R.id.rl_huan_g, "field 'rlHuanG'", RelativeLayout.class);
    target.recyclerviewHugou = Utils.findRequiredViewAsType(source, R.id.recyclerview_hugou, "field 'recyclerviewHugou'", RecyclerView.class);
    target.llHList = Utils.findRequiredViewAsType(source, R.id.ll_h_list, "field 'llHList'", LinearLayout.class);
    target.ivChenge = Utils.findRequiredViewAsType(source, R.id.iv_chenge, "field 'ivChenge'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before any clearing makes a repeated unbind fail
    // fast with the exception below instead of touching the activity again.
    StockStoreOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views. Any use of these fields after unbind finds
    // null.
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.clearEditTextBeizhu = null;
    target.llSelecrAddress = null;
    target.recyclerView = null;
    target.tvHeji = null;
    target.tvZhifu = null;
    target.tvShangpinYouhui = null;
    target.rlShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.tvDaindanYunf = null;
    target.tvYouhui = null;
    target.rlDaindanYouhui = null;
    target.tvXiaoshouyuan = null;
    target.tvFU = null;
    target.rlXiaoshouyuan = null;
    target.rlYouhuiyuan = null;
    target.rlDaofu = null;
    target.tvGotoPay = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvChenge = null;
    target.rlYouhuiChenge = null;
    target.rlHuanG = null;
    target.recyclerviewHugou = null;
    target.llHList = null;
    target.ivChenge = null;

    // The listeners are anonymous classes that capture the activity, so detaching them removes the
    // path from these views back to it. After that, the held views themselves are released.
    xiaoshouyuanClickView.setOnClickListener(null);
    xiaoshouyuanClickView = null;
    youhuiyuanClickView.setOnClickListener(null);
    youhuiyuanClickView = null;
    youhuiChengeClickView.setOnClickListener(null);
    youhuiChengeClickView = null;
  }
}
