/*
 * Finds each view the member-detail fragment needs in the inflated layout, stores it in the
 * fragment's fields, and sends clicks from thirteen views to the fragment's one onViewClicked
 * handler, which must tell them apart by the view it receives. The constructor does all the
 * lookups and listener wiring in one pass over the given root view. unbind undoes that work: it
 * clears the fragment's view fields, then removes and drops each stored click listener. unbind
 * works only once, because the cleared target field marks the binding as finished, and a second
 * call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenberDetailFragment_ViewBinding implements Unbinder {

    /**
     * Fragment that receives the views and the clicks. unbind sets it to null, so a null value
     * means the binding has already been cleared.
     */
    private NewMenberDetailFragment target;

    /**
     * Each of the thirteen View fields from here down keeps one clickable view (this one is
     * tv_phone) so that unbind can remove its listener. For retv_gzh, retv_kb and tv_remind_record
     * these fields are the only reference, since the fragment has no field for those views.
     */
    private View view7f09154a;

    private View view7f0908c8;

    private View view7f090867;

    private View view7f09128a;

    private View view7f0912b2;

    private View view7f09179c;

    private View view7f09177c;

    private View view7f091727;

    private View view7f0912c2;

    private View view7f09174b;

    private View view7f090c2c;

    private View view7f090c2d;

    private View view7f0915cc;

    /**
     * The source view must contain every ID looked up below. findRequiredView throws if an ID is
     * absent, using the quoted description to name the field or method that needed it. The cast
     * helpers throw if the view found is not of the stated class.
     */
    @UiThread
    public NewMenberDetailFragment_ViewBinding(final NewMenberDetailFragment target, View source)
    {
        this.target = target;

        // Scratch variable reused for each clickable view, so the raw View can be both cast into a
        // field and kept for unbind.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        // For views that are both a field and a click source, the lookup and the cast are separate
        // steps. The uncast View is what gets stored in the matching field and gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view7f09154a = view;
        // The debouncing listener drops rapid repeat clicks and forwards the rest with the clicked
        // view. Every clickable view shares this one handler, so the fragment has to switch on the
        // view's ID.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvZichan = Utils.findRequiredViewAsType(source, R.id.tv_zichan, "field 'tvZichan'", TextView.class);
        // ll_zichan binds as a LinearLayout, unlike the TextView rows. If the layout changes this
        // element's type, castView throws.
        view = Utils.findRequiredView(source, R.id.ll_zichan, "field 'llZichan' and method 'onViewClicked'");
        target.llZichan = Utils.castView(view, R.id.ll_zichan, "field 'llZichan'", LinearLayout.class);
        view7f0908c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
        target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
        view7f090867 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        // stickImg must be a CircleImageView in the layout. A plain ImageView there would fail the
        // type check.
        target.stickImg = Utils.findRequiredViewAsType(source, R.id.stick_img, "field 'stickImg'", CircleImageView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvAmountGift = Utils.findRequiredViewAsType(source, R.id.tv_amount_gift, "field 'tvAmountGift'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
        target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
        view7f09128a = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ci_card, "field 'tvCiCard' and method 'onViewClicked'");
        target.tvCiCard = Utils.castView(view, R.id.tv_ci_card, "field 'tvCiCard'", TextView.class);
        view7f0912b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui' and method 'onViewClicked'");
        target.tvYouhui = Utils.castView(view, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        view7f09179c = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiaofei, "field 'tvXiaofei' and method 'onViewClicked'");
        target.tvXiaofei = Utils.castView(view, R.id.tv_xiaofei, "field 'tvXiaofei'", TextView.class);
        view7f09177c = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        target.tvGong = Utils.findRequiredViewAsType(source, R.id.tv_gong, "field 'tvGong'", TextView.class);
        target.tvXiao = Utils.findRequiredViewAsType(source, R.id.tv_xiao, "field 'tvXiao'", TextView.class);
        // refreshLayout has no click handler here. It is bound only so the fragment can drive
        // refreshing itself.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
        target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
        view7f091727 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        target.tvGzh = Utils.findRequiredViewAsType(source, R.id.tv_gzh, "field 'tvGzh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        view7f0912c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_w_card, "field 'tvWCard' and method 'onViewClicked'");
        target.tvWCard = Utils.castView(view, R.id.tv_w_card, "field 'tvWCard'", TextView.class);
        view7f09174b = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tv_member_code, "field 'tvMemberCode'", TextView.class);
        // retv_gzh is bound for its click only. The fragment can reach this view solely through
        // the argument passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.retv_gzh, "method 'onViewClicked'");
        view7f090c2c = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.retv_kb, "method 'onViewClicked'");
        view7f090c2d = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_record, "method 'onViewClicked'");
        view7f0915cc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                View view)
            {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The target is copied to a local and the field is nulled before the fields are cleared.
        // This way a second call fails at once with IllegalStateException instead of partly
        // clearing things again.
        NewMenberDetailFragment target=this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        // After this, any fragment code that touches these fields before the next bind will get a
        // NullPointerException, so view access must stay inside the view's lifetime.
        target.tvName = null;
        target.ivSex = null;
        target.tvPhone = null;
        target.tvZichan = null;
        target.llZichan = null;
        target.tvJifen = null;
        target.llJifen = null;
        target.tvStore = null;
        target.stickImg = null;
        target.tvAmount = null;
        target.tvAmountGift = null;
        target.tvCart = null;
        target.tvCiCard = null;
        target.tvYouhui = null;
        target.tvXiaofei = null;
        target.tvGong = null;
        target.tvXiao = null;
        target.refreshLayout = null;
        target.tvUnbind = null;
        target.tvGzh = null;
        target.tvCode = null;
        target.tvWCard = null;
        target.tvMemberCode = null;

        // Each listener captures the fragment. Detaching it stops a view that outlives the binding
        // from calling back into the fragment, and nulling the field releases the view.
        view7f09154a.setOnClickListener(null);
        view7f09154a = null;
        view7f0908c8.setOnClickListener(null);
        view7f0908c8 = null;
        view7f090867.setOnClickListener(null);
        view7f090867 = null;
        view7f09128a.setOnClickListener(null);
        view7f09128a = null;
        view7f0912b2.setOnClickListener(null);
        view7f0912b2 = null;
        view7f09179c.setOnClickListener(null);
        view7f09179c = null;
        view7f09177c.setOnClickListener(null);
        view7f09177c = null;
        view7f091727.setOnClickListener(null);
        view7f091727 = null;
        view7f0912c2.setOnClickListener(null);
        view7f0912c2 = null;
        view7f09174b.setOnClickListener(null);
        view7f09174b = null;
        view7f090c2c.setOnClickListener(null);
        view7f090c2c = null;
        view7f090c2d.setOnClickListener(null);
        view7f090c2d = null;
        view7f0915cc.setOnClickListener(null);
        view7f0915cc = null;
    }

}
