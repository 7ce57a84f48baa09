package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the layout's views to the fragment's fields. Every lookup is required, so a missing id or
 * a view of another type throws here, while the binding is built.
 */
public class NewStoreBuyFragment_ViewBinding implements Unbinder {
    private NewStoreBuyFragment target;

    public NewStoreBuyFragment_ViewBinding(NewStoreBuyFragment target2, View source) {
        this.target = target2;
        // The quoted field descriptions only feed the error message when a lookup fails.
        target2.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target2.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target2.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target2.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target2.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target2.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target2.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target2.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target2.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
        target2.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
        target2.checkQuanxunXiadan = Utils.findRequiredViewAsType(source, R.id.check_quanxun_xiadan, "field 'checkQuanxunXiadan'", CheckBox.class);
        target2.tvXiadan = Utils.findRequiredViewAsType(source, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
        target2.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
        // The field name and the view id differ here: tvYouhuijia is bound to tv_youhui.
        target2.tvYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhuijia'", TextView.class);
        target2.rlXiadan = Utils.findRequiredViewAsType(source, R.id.rl_xiadan, "field 'rlXiadan'", RelativeLayout.class);
        target2.checkQuanxunDelect = Utils.findRequiredViewAsType(source, R.id.check_quanxun_delect, "field 'checkQuanxunDelect'", CheckBox.class);
        target2.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target2.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
        target2.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target2.rlDelect = Utils.findRequiredViewAsType(source, R.id.rl_delect, "field 'rlDelect'", RelativeLayout.class);
        target2.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target2.rlAddres = Utils.findRequiredViewAsType(source, R.id.rl_addres, "field 'rlAddres'", RelativeLayout.class);
    }

    /**
     * The target is cleared first, so a second unbind fails instead of running again. Nulling the
     * fields stops the fragment holding views after its view is gone.
     */
    public void unbind() {
        NewStoreBuyFragment target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.navBack = null;
            target2.navTitle = null;
            target2.navRight = null;
            target2.refreshLayout = null;
            target2.tvName = null;
            target2.tvPhone = null;
            target2.tvAddress = null;
            target2.mRecyclerView = null;
            target2.tvSendPrice = null;
            target2.llB = null;
            target2.checkQuanxunXiadan = null;
            target2.tvXiadan = null;
            target2.tvCountMoney = null;
            target2.tvYouhuijia = null;
            target2.rlXiadan = null;
            target2.checkQuanxunDelect = null;
            target2.tvCountNum = null;
            target2.tvDelect = null;
            target2.tvCancle = null;
            target2.rlDelect = null;
            target2.rlBottom = null;
            target2.rlAddres = null;
            return;
        }
        // Reached only when unbind is called again after the bindings were already released.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
