/*
 * Finds the activity's views by id, stores them in the activity's fields, and routes clicks from
 * seven views to its single onViewClicked handler. The constructor does all lookups and listener
 * wiring at once. The one-argument form searches the window's decor view. Each clickable view is
 * also kept in a field here so that unbind can detach its listener. Call unbind at most once: it
 * clears the activity's view fields and the listeners, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCentersActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared, which is how a repeated
   * unbind is detected.
   */
  private MessageCentersActivity target;

  /**
   * Keeps the view that carries a click listener so unbind can remove it; the six fields below do
   * the same for the other clickable views.
   */
  private View view7f090a4d;

  private View view7f090d48;

  private View view7f090d4a;

  private View view7f090cbe;

  private View view7f090c8c;

  private View view7f090d5c;

  private View view7f090ca6;

  public MessageCentersActivity_ViewBinding(MessageCentersActivity target) {
    // The decor view spans the whole window, so this must run after the activity's content view is
    // set, or the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCentersActivity_ViewBinding(final MessageCentersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Clickable views are fetched untyped first, so the same View instance can be cast into the
    // activity field and also remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.nav_rightText1, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view, R.id.nav_rightText1, "field 'navRightText2'", TextView.class);
    view7f090a4d = view;
    // The debouncing listener suppresses rapid repeated clicks; all seven listeners call the same
    // onViewClicked, which has to tell the sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivXitong = Utils.findRequiredViewAsType(source, R.id.iv_xitong, "field 'ivXitong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xitong, "field 'rlXitong' and method 'onViewClicked'");
    target.rlXitong = Utils.castView(view, R.id.rl_xitong, "field 'rlXitong'", RelativeLayout.class);
    view7f090d48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivXueyuan = Utils.findRequiredViewAsType(source, R.id.iv_xueyuan, "field 'ivXueyuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xueyuan, "field 'rlXueyuan' and method 'onViewClicked'");
    target.rlXueyuan = Utils.castView(view, R.id.rl_xueyuan, "field 'rlXueyuan'", RelativeLayout.class);
    view7f090d4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHuodong = Utils.findRequiredViewAsType(source, R.id.iv_huodong, "field 'ivHuodong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong, "field 'rlHuodong' and method 'onViewClicked'");
    target.rlHuodong = Utils.castView(view, R.id.rl_huodong, "field 'rlHuodong'", RelativeLayout.class);
    view7f090cbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDianpu = Utils.findRequiredViewAsType(source, R.id.iv_dianpu, "field 'ivDianpu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dianpu, "field 'rlDianpu' and method 'onViewClicked'");
    target.rlDianpu = Utils.castView(view, R.id.rl_dianpu, "field 'rlDianpu'", RelativeLayout.class);
    view7f090c8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivZhibo = Utils.findRequiredViewAsType(source, R.id.iv_zhibo, "field 'ivZhibo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhibo, "field 'rlZhibo' and method 'onViewClicked'");
    target.rlZhibo = Utils.castView(view, R.id.rl_zhibo, "field 'rlZhibo'", RelativeLayout.class);
    view7f090d5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refresh layout is only bound; no listener is attached to it here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivGonggao = Utils.findRequiredViewAsType(source, R.id.iv_gonggao, "field 'ivGonggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gonggao, "field 'rlGonggao' and method 'onViewClicked'");
    target.rlGonggao = Utils.castView(view, R.id.rl_gonggao, "field 'rlGonggao'", RelativeLayout.class);
    view7f090ca6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCentersActivity target = this.target;
    // Makes a second unbind fail loudly instead of silently running again on an already cleared
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding stops referencing the activity and any later
    // call reaches the guard above.
    this.target = null;

    // Nulling the activity's fields stops it from holding the old view hierarchy after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.ivXitong = null;
    target.rlXitong = null;
    target.ivXueyuan = null;
    target.rlXueyuan = null;
    target.ivHuodong = null;
    target.rlHuodong = null;
    target.ivDianpu = null;
    target.rlDianpu = null;
    target.ivZhibo = null;
    target.rlZhibo = null;
    target.refreshLayout = null;
    target.ivGonggao = null;
    target.rlGonggao = null;

    // Each anonymous listener captures the activity, so leaving it on a view would keep the
    // activity reachable through that view; removing it and dropping the reference breaks that
    // link.
    view7f090a4d.setOnClickListener(null);
    view7f090a4d = null;
    view7f090d48.setOnClickListener(null);
    view7f090d48 = null;
    view7f090d4a.setOnClickListener(null);
    view7f090d4a = null;
    view7f090cbe.setOnClickListener(null);
    view7f090cbe = null;
    view7f090c8c.setOnClickListener(null);
    view7f090c8c = null;
    view7f090d5c.setOnClickListener(null);
    view7f090d5c = null;
    view7f090ca6.setOnClickListener(null);
    view7f090ca6 = null;
  }
}
