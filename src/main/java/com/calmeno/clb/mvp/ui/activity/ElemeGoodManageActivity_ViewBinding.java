/*
 * Binds the goods-management activity's layout to its fields and click handling. The constructor
 * finds each required view by id under a root view, casts it to the field's type and stores it in
 * the activity. Seven of them (back, right nav action, filter, sync, add-goods, reset and confirm)
 * also get a debouncing listener that calls the activity's single onViewClicked, and this object
 * keeps a reference to each of them. unbind, callable once, nulls all the activity fields and then
 * strips those seven listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder; the holder of this object calls unbind() when the views
 * should be released.
 */
public class ElemeGoodManageActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; null after unbind, and the next call uses that to
     * detect reuse.
     */
    private ElemeGoodManageActivity target;

    /**
     * The seven saved clickable views; only unbind() reads them again, to clear their listeners.
     */
    private View view2131298877;
    private View view2131298890;
    private View view2131301226;
    private View view2131298485;
    private View view2131298326;
    private View view2131301845;
    private View view2131301065;

    /**
     * Searches from the decor view, so the activity's content view must already be set or the
     * required lookups throw.
     */
    public ElemeGoodManageActivity_ViewBinding(ElemeGoodManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist under source with a compatible type; ButterKnife's Utils throws
     * IllegalStateException naming the field otherwise.
     */
    public ElemeGoodManageActivity_ViewBinding(final ElemeGoodManageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view2131298877 = view;
        // Each listener captures target, which is why each clickable view is also kept in a field
        // for unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // The right-hand nav text is clickable in this screen, so it is looked up and cast in two
        // steps rather than with findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
        target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
        view2131298890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filt, "field 'tvFilt' and method 'onViewClicked'");
        target.tvFilt = Utils.castView(view, R.id.tv_filt, "field 'tvFilt'", TextView.class);
        view2131301226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call and are not kept here.
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
        target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
        target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
        // The sync entry routes to the same onViewClicked as every other clickable view here; the
        // activity must dispatch on the view passed in.
        view = Utils.findRequiredView(source, R.id.ll_tongbu, "field 'll_tongbu' and method 'onViewClicked'");
        target.ll_tongbu = Utils.castView(view, R.id.ll_tongbu, "field 'll_tongbu'", LinearLayout.class);
        view2131298485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_good, "field 'llAddGood' and method 'onViewClicked'");
        target.llAddGood = Utils.castView(view, R.id.ll_add_good, "field 'llAddGood'", LinearLayout.class);
        view2131298326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRightZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_zhuangtai, "field 'tvRightZhuangtai'", TextView.class);
        target.rlZhuangtai = Utils.findRequiredViewAsType(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
        // The tag flow layouts are only located; their adapters and selection handling are not set
        // up in this class.
        target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
        target.tvRightClass = Utils.findRequiredViewAsType(source, R.id.tv_right_class, "field 'tvRightClass'", TextView.class);
        target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
        target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
        // The reset and confirm actions go through the shared handler like the other clickable
        // views.
        view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
        target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
        view2131301845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
        target.tvConfirmEnd = Utils.castView(view, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
        view2131301065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The drawer container and the drawer layout are stored as separate fields; no drawer
        // listener is attached here.
        target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The indicator and pager are only stored; nothing here connects them to each other.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    /**
     * Clears this binding: it reads the activity, throws if a previous call already cleared it,
     * and marks it cleared before nulling fields.
     */
    @Override
    public void unbind() {
        ElemeGoodManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the activity stops holding its views.
        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.tvFilt = null;
        target.clearSerach = null;
        target.rlSousuo = null;
        target.layoutAccessTis = null;
        target.layoutAccessNew = null;
        target.ll_tongbu = null;
        target.llAddGood = null;
        target.tvRightZhuangtai = null;
        target.rlZhuangtai = null;
        target.tvRightFlowlayoutZhuangtai = null;
        target.tvRightClass = null;
        target.rlClass = null;
        target.tvRightFlowlayoutClass = null;
        target.tvResetEnd = null;
        target.tvConfirmEnd = null;
        target.drawerContent = null;
        target.drawerLayout = null;
        target.magicIndicator = null;
        target.viewPager = null;

        // Detaching each listener drops the activity reference that its anonymous class captured,
        // and nulling the saved view releases it from this object as well.
        view2131298877.setOnClickListener(null);
        view2131298877 = null;
        view2131298890.setOnClickListener(null);
        view2131298890 = null;
        view2131301226.setOnClickListener(null);
        view2131301226 = null;
        view2131298485.setOnClickListener(null);
        view2131298485 = null;
        view2131298326.setOnClickListener(null);
        view2131298326 = null;
        view2131301845.setOnClickListener(null);
        view2131301845 = null;
        view2131301065.setOnClickListener(null);
        view2131301065 = null;
    }
}
