/*
 * Connects the activity's views to its fields, sends clicks on twelve of them to the activity, and
 * later undoes both. The constructor looks up each view by resource id inside a source view and
 * checks its type. It stores each view into the matching field of the activity. For each clickable
 * view it also keeps its own reference and installs a debouncing listener that forwards the click
 * to the activity's onViewClicked, so one handler must tell the views apart by the View it
 * receives. unbind reverses all of this and may run only once per binding, because a second call
 * throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneAddProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  private NewPhoneAddProductActivity target;

  /**
   * Each of these fields holds a view that got a click listener, kept here so unbind can detach
   * the listener. unbind does not go back through the activity's fields to reach these views.
   */
  private View navBackClickable;
  private View navRightClickable;
  private View tvFeileiClickable;
  private View tvAotuTiaoxingmaClickable;
  private View tvDanweiClickable;
  private View tvPinpaiClickable;
  private View tvGongyingshangClickable;
  private View tvPatTypeClickable;
  private View tvIskuncunyujingClickable;
  private View tvIszhekouClickable;
  private View tvZhongliangClickable;
  /**
   * Unlike the other eleven clickable views, tv_fugou is never stored in an activity field, so
   * this field is its only reference.
   */
  private View tvFugouClickable;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set. Otherwise every required lookup fails with an exception on the first id.
   */
  public NewPhoneAddProductActivity_ViewBinding(NewPhoneAddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding is all or nothing: the first missing id or wrong view type throws an
   * IllegalStateException. In that case the activity is left with only the fields assigned before
   * that point.
   */
  public NewPhoneAddProductActivity_ViewBinding(final NewPhoneAddProductActivity target,
      View source) {
    this.target = target;

    // One local variable is reused for each clickable view, because its listener is installed
    // right after its field is assigned.
    View view;
    // The description string only fills the exception message, naming the field and method that
    // needed this id. It has no effect when the view is found.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickable = view;
    // The listener captures the final constructor parameter rather than this.target, so it still
    // calls the activity until unbind removes the listener. The debouncing base class ignores a
    // click that arrives while an earlier debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in a single call, and no reference to
    // them is kept in this class.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Editable fields use the app's NewClearEditText type. A layout that uses a plain EditText
    // under this id fails the type check and throws here.
    target.clearProductName = Utils.findRequiredViewAsType(source, R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    // Every clickable view goes through the same four steps: find, cast into the field, remember,
    // and attach a listener. Adding a new one means adding a field above and the matching two
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_feilei, "field 'tvFeilei' and method 'onViewClicked'");
    target.tvFeilei = Utils.castView(view, R.id.tv_feilei, "field 'tvFeilei'", TextView.class);
    tvFeileiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiaoxingma = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxingma, "field 'tvTiaoxingma'", TextView.class);
    target.clearTiaoxingma = Utils.findRequiredViewAsType(source, R.id.clear_tiaoxingma, "field 'clearTiaoxingma'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma' and method 'onViewClicked'");
    target.tvAotuTiaoxingma = Utils.castView(view, R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma'", TextView.class);
    tvAotuTiaoxingmaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoreTiaoxingma = Utils.findRequiredViewAsType(source, R.id.tv_more_tiaoxingma, "field 'tvMoreTiaoxingma'", TextView.class);
    target.clearMoreTiaoxingma = Utils.findRequiredViewAsType(source, R.id.clear_more_tiaoxingma, "field 'clearMoreTiaoxingma'", NewClearEditText.class);
    target.tvPinyinma = Utils.findRequiredViewAsType(source, R.id.tv_pinyinma, "field 'tvPinyinma'", TextView.class);
    target.clearPinyinma = Utils.findRequiredViewAsType(source, R.id.clear_pinyinma, "field 'clearPinyinma'", NewClearEditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.clearGuige = Utils.findRequiredViewAsType(source, R.id.clear_guige, "field 'clearGuige'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_danwei, "field 'tvDanwei' and method 'onViewClicked'");
    target.tvDanwei = Utils.castView(view, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    tvDanweiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    tvPinpaiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongyingshang, "field 'tvGongyingshang' and method 'onViewClicked'");
    target.tvGongyingshang = Utils.castView(view, R.id.tv_gongyingshang, "field 'tvGongyingshang'", TextView.class);
    tvGongyingshangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pat_type, "field 'tvPatType' and method 'onViewClicked'");
    target.tvPatType = Utils.castView(view, R.id.tv_pat_type, "field 'tvPatType'", TextView.class);
    tvPatTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shelf-life row binds a label, an input and a CheckBox that are found independently. None
    // of them gets a listener here, so any toggle logic must live in the activity.
    target.tvBaozhiqi = Utils.findRequiredViewAsType(source, R.id.tv_baozhiqi, "field 'tvBaozhiqi'", TextView.class);
    target.clearBaozhiqi = Utils.findRequiredViewAsType(source, R.id.clear_baozhiqi, "field 'clearBaozhiqi'", NewClearEditText.class);
    target.togbtnBaozhiqi = Utils.findRequiredViewAsType(source, R.id.togbtn_baozhiqi, "field 'togbtnBaozhiqi'", CheckBox.class);
    target.tvLingshoujia = Utils.findRequiredViewAsType(source, R.id.tv_lingshoujia, "field 'tvLingshoujia'", TextView.class);
    target.clearLingshoujia = Utils.findRequiredViewAsType(source, R.id.clear_lingshoujia, "field 'clearLingshoujia'", NewClearEditText.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.clearVipPrice = Utils.findRequiredViewAsType(source, R.id.clear_vip_price, "field 'clearVipPrice'", NewClearEditText.class);
    // The label gets a click listener, while the CheckBox next to it is only bound as a field.
    view = Utils.findRequiredView(source, R.id.tv_iskuncunyujing, "field 'tvIskuncunyujing' and method 'onViewClicked'");
    target.tvIskuncunyujing = Utils.castView(view, R.id.tv_iskuncunyujing, "field 'tvIskuncunyujing'", TextView.class);
    tvIskuncunyujingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.togbtnKuncunyujing = Utils.findRequiredViewAsType(source, R.id.togbtn_kuncunyujing, "field 'togbtnKuncunyujing'", CheckBox.class);
    target.tvKucunNum = Utils.findRequiredViewAsType(source, R.id.tv_kucun_num, "field 'tvKucunNum'", TextView.class);
    target.clearTvKucunNum = Utils.findRequiredViewAsType(source, R.id.clear_tv_kucun_num, "field 'clearTvKucunNum'", NewClearEditText.class);
    target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
    target.tvIsfukuncun = Utils.findRequiredViewAsType(source, R.id.tv_isfukuncun, "field 'tvIsfukuncun'", TextView.class);
    target.togbtnFukuncun = Utils.findRequiredViewAsType(source, R.id.togbtn_fukuncun, "field 'togbtnFukuncun'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_iszhekou, "field 'tvIszhekou' and method 'onViewClicked'");
    target.tvIszhekou = Utils.castView(view, R.id.tv_iszhekou, "field 'tvIszhekou'", TextView.class);
    tvIszhekouClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.togbtnZhekou = Utils.findRequiredViewAsType(source, R.id.togbtn_zhekou, "field 'togbtnZhekou'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_zhongliang, "field 'tvZhongliang' and method 'onViewClicked'");
    target.tvZhongliang = Utils.castView(view, R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
    tvZhongliangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearZhongliang = Utils.findRequiredViewAsType(source, R.id.clear_zhongliang, "field 'clearZhongliang'", NewClearEditText.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    // The RecyclerView is only assigned here, and its adapter and layout manager are not set by
    // this class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.clearAvgPrice = Utils.findRequiredViewAsType(source, R.id.clear_avg_price, "field 'clearAvgPrice'", NewClearEditText.class);
    target.rlAvg = Utils.findRequiredViewAsType(source, R.id.rl_avg, "field 'rlAvg'", RelativeLayout.class);
    target.rlYujing = Utils.findRequiredViewAsType(source, R.id.rl_yujing, "field 'rlYujing'", RelativeLayout.class);
    target.clearBaozhiqiDay = Utils.findRequiredViewAsType(source, R.id.clear_baozhiqi_day, "field 'clearBaozhiqiDay'", NewClearEditText.class);
    target.tvKg = Utils.findRequiredViewAsType(source, R.id.tv_kg, "field 'tvKg'", TextView.class);
    // The SmartRefreshLayout is only looked up and cast, with no listener attached.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.togbtnFugou = Utils.findRequiredViewAsType(source, R.id.togbtn_fugou, "field 'togbtnFugou'", CheckBox.class);
    target.tvBaozhiqiDay = Utils.findRequiredViewAsType(source, R.id.tv_baozhiqi_day, "field 'tvBaozhiqiDay'", TextView.class);
    target.togbtnNewkucun = Utils.findRequiredViewAsType(source, R.id.togbtn_newkucun, "field 'togbtnNewkucun'", CheckBox.class);
    target.rlNewkucunChek = Utils.findRequiredViewAsType(source, R.id.rl_newkucun_chek, "field 'rlNewkucunChek'", RelativeLayout.class);
    target.clearTvNewKucunNum = Utils.findRequiredViewAsType(source, R.id.clear_tv_new_kucun_num, "field 'clearTvNewKucunNum'", NewClearEditText.class);
    target.tvDaiNew = Utils.findRequiredViewAsType(source, R.id.tv_dai_new, "field 'tvDaiNew'", TextView.class);
    target.rlNewKucun = Utils.findRequiredViewAsType(source, R.id.rl_new_kucun, "field 'rlNewKucun'", RelativeLayout.class);
    target.clearJinhdanjia = Utils.findRequiredViewAsType(source, R.id.clear_jinhdanjia, "field 'clearJinhdanjia'", NewClearEditText.class);
    target.llChuqikucun = Utils.findRequiredViewAsType(source, R.id.ll_chuqikucun, "field 'llChuqikucun'", LinearLayout.class);
    target.rlStandardPurchasePrice = Utils.findRequiredViewAsType(source, R.id.rl_standard_purchase_price, "field 'rlStandardPurchasePrice'", RelativeLayout.class);
    target.clearStandardPurchasePrice = Utils.findRequiredViewAsType(source, R.id.clear_standard_purchase_price, "field 'clearStandardPurchasePrice'", NewClearEditText.class);
    // The description names only the method because no field receives this view, so no castView
    // check runs and any View type is accepted.
    view = Utils.findRequiredView(source, R.id.tv_fugou, "method 'onViewClicked'");
    tvFugouClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Should run when the activity's views are going away, such as in onDestroy, so the activity
   * stops holding views and listeners stop holding the activity.
   */
  @Override
  public void unbind() {
    NewPhoneAddProductActivity target = this.target;
    // A second call, or a call after an earlier unbind, throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the bound-state flag is already reset even if a later step
    // throws.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, including the ones without
    // listeners. Any activity code that runs after unbind must therefore handle nulls.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvName = null;
    target.clearProductName = null;
    target.tvFeilei = null;
    target.tvTiaoxingma = null;
    target.clearTiaoxingma = null;
    target.tvAotuTiaoxingma = null;
    target.tvMoreTiaoxingma = null;
    target.clearMoreTiaoxingma = null;
    target.tvPinyinma = null;
    target.clearPinyinma = null;
    target.tvGuige = null;
    target.clearGuige = null;
    target.tvDanwei = null;
    target.tvPinpai = null;
    target.tvGongyingshang = null;
    target.tvPatType = null;
    target.tvBaozhiqi = null;
    target.clearBaozhiqi = null;
    target.togbtnBaozhiqi = null;
    target.tvLingshoujia = null;
    target.clearLingshoujia = null;
    target.tvVipPrice = null;
    target.clearVipPrice = null;
    target.tvIskuncunyujing = null;
    target.togbtnKuncunyujing = null;
    target.tvKucunNum = null;
    target.clearTvKucunNum = null;
    target.tvDai = null;
    target.tvIsfukuncun = null;
    target.togbtnFukuncun = null;
    target.tvIszhekou = null;
    target.togbtnZhekou = null;
    target.tvZhongliang = null;
    target.clearZhongliang = null;
    target.tvImg = null;
    target.recyclerview = null;
    target.tvPrint = null;
    target.tvAvgPrice = null;
    target.clearAvgPrice = null;
    target.rlAvg = null;
    target.rlYujing = null;
    target.clearBaozhiqiDay = null;
    target.tvKg = null;
    target.refreshLayout = null;
    target.togbtnFugou = null;
    target.tvBaozhiqiDay = null;
    target.togbtnNewkucun = null;
    target.rlNewkucunChek = null;
    target.clearTvNewKucunNum = null;
    target.tvDaiNew = null;
    target.rlNewKucun = null;
    target.clearJinhdanjia = null;
    target.llChuqikucun = null;
    target.rlStandardPurchasePrice = null;
    target.clearStandardPurchasePrice = null;

    // Passing null removes the debouncing listener, which drops the listener's captured reference
    // to the activity. The view reference is then cleared so this binding no longer holds the
    // view.
    navBackClickable.setOnClickListener(null);
    navBackClickable = null;
    navRightClickable.setOnClickListener(null);
    navRightClickable = null;
    tvFeileiClickable.setOnClickListener(null);
    tvFeileiClickable = null;
    tvAotuTiaoxingmaClickable.setOnClickListener(null);
    tvAotuTiaoxingmaClickable = null;
    tvDanweiClickable.setOnClickListener(null);
    tvDanweiClickable = null;
    tvPinpaiClickable.setOnClickListener(null);
    tvPinpaiClickable = null;
    tvGongyingshangClickable.setOnClickListener(null);
    tvGongyingshangClickable = null;
    tvPatTypeClickable.setOnClickListener(null);
    tvPatTypeClickable = null;
    tvIskuncunyujingClickable.setOnClickListener(null);
    tvIskuncunyujingClickable = null;
    tvIszhekouClickable.setOnClickListener(null);
    tvIszhekouClickable = null;
    tvZhongliangClickable.setOnClickListener(null);
    tvZhongliangClickable = null;
    // tv_fugou had no field in the activity, so detaching its listener through the saved view is
    // the only cleanup it needs.
    tvFugouClickable.setOnClickListener(null);
    tvFugouClickable = null;
  }
}
