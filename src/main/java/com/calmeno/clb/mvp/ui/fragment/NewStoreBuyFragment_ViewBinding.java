/*
 * Looks up the views of a NewStoreBuyFragment layout by id and writes them into the fragment's
 * fields, then clears those fields on unbind. The constructor does every lookup at once against
 * the given root view. unbind nulls each field and the held target, so the fragment no longer
 * points at views after the view is torn down. Each instance can be unbound only once.
 */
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

public class NewStoreBuyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
     * released.
     */
    private NewStoreBuyFragment target;

    public NewStoreBuyFragment_ViewBinding(NewStoreBuyFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if an id is missing from the source view or the view has
        // another type, and names the quoted field in the error, so the layout must contain all
        // twenty-two ids bound below.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
        target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
        target.checkQuanxunXiadan = Utils.findRequiredViewAsType(source, R.id.check_quanxun_xiadan, "field 'checkQuanxunXiadan'", CheckBox.class);
        target.tvXiadan = Utils.findRequiredViewAsType(source, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
        target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
        // The field tvYouhuijia is bound to the id tv_youhui; the two names differ, so renaming
        // either one means checking the other side.
        target.tvYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhuijia'", TextView.class);
        target.rlXiadan = Utils.findRequiredViewAsType(source, R.id.rl_xiadan, "field 'rlXiadan'", RelativeLayout.class);
        target.checkQuanxunDelect = Utils.findRequiredViewAsType(source, R.id.check_quanxun_delect, "field 'checkQuanxunDelect'", CheckBox.class);
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.rlDelect = Utils.findRequiredViewAsType(source, R.id.rl_delect, "field 'rlDelect'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlAddres = Utils.findRequiredViewAsType(source, R.id.rl_addres, "field 'rlAddres'", RelativeLayout.class);
    }

    public void unbind() {
        // Copies the target to a local so the field can be cleared first and the local used to
        // null each view.
        NewStoreBuyFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.navBack = null;
            target.navTitle = null;
            target.navRight = null;
            target.refreshLayout = null;
            target.tvName = null;
            target.tvPhone = null;
            target.tvAddress = null;
            target.mRecyclerView = null;
            target.tvSendPrice = null;
            target.llB = null;
            target.checkQuanxunXiadan = null;
            target.tvXiadan = null;
            target.tvCountMoney = null;
            target.tvYouhuijia = null;
            target.rlXiadan = null;
            target.checkQuanxunDelect = null;
            target.tvCountNum = null;
            target.tvDelect = null;
            target.tvCancle = null;
            target.rlDelect = null;
            target.rlBottom = null;
            target.rlAddres = null;
            return;
        }
        // Reached by a second unbind call, or any call after the target was cleared; callers must
        // unbind exactly once per binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
