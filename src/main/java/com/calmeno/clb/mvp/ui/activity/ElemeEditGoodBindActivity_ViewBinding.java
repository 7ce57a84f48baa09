/*
 * Binds the edit-goods-binding activity's layout to its fields and click handling. The constructor
 * looks up each required view under a root view by id, casts it to the widget type of the matching
 * activity field, and stores it there. Four of these views (nav_back, tv_leimu, tv_class,
 * ll_save_bind) also get a debouncing click listener that forwards to the activity's
 * onViewClicked, and this object keeps its own reference to each of them. unbind must come after
 * construction and works once: it nulls the activity's fields and removes those four listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

/**
 * Implements ButterKnife's Unbinder, so a caller keeps this object and later calls unbind() to
 * drop all the view references it set up.
 */
public class ElemeEditGoodBindActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared in unbind, and null here
     * means the bindings were already released.
     */
    private ElemeEditGoodBindActivity target;

    /**
     * These four fields hold the clickable views; unbind() reads them to detach the listeners
     * installed in the constructor.
     */
    private View view2131298877;
    private View view2131301435;
    private View view2131301047;
    private View view2131298457;

    /**
     * Uses the window's decor view as the search root, so it should run after the activity has set
     * its content view; otherwise the required lookups find nothing and throw.
     */
    public ElemeEditGoodBindActivity_ViewBinding(ElemeEditGoodBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view whose subtree contains every id below. ButterKnife's Utils throws
     * IllegalStateException, with the quoted description in its message, if an id is missing or
     * the view is not of the requested type.
     */
    public ElemeEditGoodBindActivity_ViewBinding(final ElemeEditGoodBindActivity target, View source) {
        this.target = target;

        // Reused for each view that is both stored in a field and given a listener, so it can also
        // be saved for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view2131298877 = view;
        // The anonymous listener captures target, which is why unbind must remove it.
        // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views send the clicked view to the same onViewClicked, so the
                // activity has to tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // From here on, views without a listener only need a lookup and typed cast in one call.
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
        target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
        target.clear_barcode = Utils.findRequiredViewAsType(source, R.id.clear_barcode, "field 'clear_barcode'", NewClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_leimu, "field 'tvLeimu' and method 'onViewClicked'");
        target.tvLeimu = Utils.castView(view, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
        view2131301435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
        target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
        view2131301047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvImgName = Utils.findRequiredViewAsType(source, R.id.tv_img_name, "field 'tvImgName'", TextView.class);
        target.tvImgTishi = Utils.findRequiredViewAsType(source, R.id.tv_img_tishi, "field 'tvImgTishi'", TextView.class);
        // Only the RecyclerView is stored here; no adapter or layout manager is set in this class.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvShoumaiName = Utils.findRequiredViewAsType(source, R.id.tv_shoumai_name, "field 'tvShoumaiName'", TextView.class);
        target.clearShoumai = Utils.findRequiredViewAsType(source, R.id.clear_shoumai, "field 'clearShoumai'", NewClearEditText.class);
        target.tvOnlinePrice = Utils.findRequiredViewAsType(source, R.id.tv_online_price, "field 'tvOnlinePrice'", TextView.class);
        target.clearOnlinePrice = Utils.findRequiredViewAsType(source, R.id.clear_online_price, "field 'clearOnlinePrice'", NewClearEditText.class);
        target.tvWeightName = Utils.findRequiredViewAsType(source, R.id.tv_weight_name, "field 'tvWeightName'", TextView.class);
        target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
        target.tvStoreNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_notice_title, "field 'tvStoreNoticeTitle'", TextView.class);
        target.etGoodsContent = Utils.findRequiredViewAsType(source, R.id.et_goods_content, "field 'etGoodsContent'", NewClearEditText.class);
        target.tvGoodDetailName = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_name, "field 'tvGoodDetailName'", TextView.class);
        target.tvImgTishi2 = Utils.findRequiredViewAsType(source, R.id.tv_img_tishi2, "field 'tvImgTishi2'", TextView.class);
        target.rvGoodDetail = Utils.findRequiredViewAsType(source, R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
        target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
        // The toggle is stored without any listener, so unbind only has to null its field.
        target.tbUp = Utils.findRequiredViewAsType(source, R.id.tb_up, "field 'tbUp'", ToggleButton.class);
        // The save view gets the same shared click handler as the back arrow and the two selectors
        // above.
        view = Utils.findRequiredView(source, R.id.ll_save_bind, "field 'llSaveBind' and method 'onViewClicked'");
        target.llSaveBind = Utils.castView(view, R.id.ll_save_bind, "field 'llSaveBind'", LinearLayout.class);
        view2131298457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_second_level = Utils.findRequiredViewAsType(source, R.id.rl_second_level, "field 'rl_second_level'", RelativeLayout.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", CardView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLocalKucun = Utils.findRequiredViewAsType(source, R.id.tv_local_kucun, "field 'tvLocalKucun'", TextView.class);
        target.tvLocalPrice = Utils.findRequiredViewAsType(source, R.id.tv_local_price, "field 'tvLocalPrice'", TextView.class);
        target.tvTiaoma = Utils.findRequiredViewAsType(source, R.id.tv_tiaoma, "field 'tvTiaoma'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvBindName = Utils.findRequiredViewAsType(source, R.id.tv_bind_name, "field 'tvBindName'", TextView.class);
        target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
        // Declared and cast as a RelativeLayout, so the layout must use that type for this id or
        // the cast check throws.
        target.llUnbind = Utils.findRequiredViewAsType(source, R.id.ll_unbind, "field 'llUnbind'", RelativeLayout.class);
        target.llLocalGood = Utils.findRequiredViewAsType(source, R.id.ll_local_good, "field 'llLocalGood'", LinearLayout.class);
        target.starShop = Utils.findRequiredViewAsType(source, R.id.star_shop, "field 'starShop'", TextView.class);
        target.starBarcode = Utils.findRequiredViewAsType(source, R.id.star_barcode, "field 'starBarcode'", TextView.class);
        target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    }

    /**
     * Releases everything the constructor set up: it captures the activity, marks this binding
     * cleared, nulls every bound field, then detaches the four listeners.
     */
    @Override
    public void unbind() {
        ElemeEditGoodBindActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object stays
        // reachable.
        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.tvTilte = null;
        target.clearTitle = null;
        target.clear_barcode = null;
        target.tvLeimu = null;
        target.tvClass = null;
        target.tvImgName = null;
        target.tvImgTishi = null;
        target.rvGoods = null;
        target.tvShoumaiName = null;
        target.clearShoumai = null;
        target.tvOnlinePrice = null;
        target.clearOnlinePrice = null;
        target.tvWeightName = null;
        target.clearWeight = null;
        target.tvStoreNoticeTitle = null;
        target.etGoodsContent = null;
        target.tvGoodDetailName = null;
        target.tvImgTishi2 = null;
        target.rvGoodDetail = null;
        target.tvUp = null;
        target.tbUp = null;
        target.llSaveBind = null;
        target.rl_second_level = null;
        target.ivGood = null;
        target.cardLayout = null;
        target.tvName = null;
        target.tvLocalKucun = null;
        target.tvLocalPrice = null;
        target.tvTiaoma = null;
        target.tvStock = null;
        target.tvBindName = null;
        target.tvBind = null;
        target.llUnbind = null;
        target.llLocalGood = null;
        target.starShop = null;
        target.starBarcode = null;
        target.tvBarCode = null;

        // Removing each listener drops its captured activity reference, so the views no longer
        // keep the activity alive; the saved view is then nulled too.
        view2131298877.setOnClickListener(null);
        view2131298877 = null;
        view2131301435.setOnClickListener(null);
        view2131301435 = null;
        view2131301047.setOnClickListener(null);
        view2131301047 = null;
        view2131298457.setOnClickListener(null);
        view2131298457 = null;
    }
}
