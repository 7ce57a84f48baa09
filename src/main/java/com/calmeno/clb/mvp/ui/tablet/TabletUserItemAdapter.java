/*
 * Binds each UserInfo into a tabletuser_item row showing shop and level, name, phone, balance,
 * points and note. Most child views are registered with addOnClickListener so the host's
 * item-child click listener handles those taps. Each row switches between two panels, ll_1 and
 * ll_2, according to the item's isExpand flag; since the flag lives on the data object, it
 * survives view recycling. The iv2 and iv_note taps flip the flag and call notifyDataSetChanged,
 * which rebinds every row through convert, so the visibility convert derives from isExpand is what
 * ends up on screen. Two helpers animate a view's alpha and scale in or out.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class TabletUserItemAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public TabletUserItemAdapter(List<UserInfo> data) {
        super(R.layout.tabletuser_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo list) {
        ImageView iv_note = helper.getView(R.id.iv_note);
        helper.addOnClickListener(R.id.iv_note);
        TextView tv_phone0 = helper.getView(R.id.tv_phone0);
        ImageView iv_more = helper.getView(R.id.iv_more);
        helper.addOnClickListener(R.id.iv_more);
        ImageView iv_head = helper.getView(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_head);
        TextView tv_level = helper.getView(R.id.tv_level);
        TextView tv_shoptames = helper.getView(R.id.tv_shoptames);
        TextView tv_count_money = helper.getView(R.id.tv_count_money);
        TextView tv_jifen = helper.getView(R.id.tv_jifen);
        helper.addOnClickListener(R.id.tv_jifen);
        TextView tv_history = helper.getView(R.id.tv_history);
        helper.addOnClickListener(R.id.tv_history);
        TextView tv_chongzhi = helper.getView(R.id.tv_chongzhi);
        helper.addOnClickListener(R.id.tv_chongzhi);
        LinearLayout ll0 = helper.getView(R.id.ll_1);
        ImageView iv_2 = helper.getView(R.id.iv2);
        helper.addOnClickListener(R.id.iv2);
        TextView tv_phone1 = helper.getView(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_phone);
        TextView tv_note = helper.getView(R.id.tv_note);
        ImageView iv_clear = helper.getView(R.id.iv_clear);
        helper.addOnClickListener(R.id.iv_clear);
        ClearEditText cedt_note = helper.getView(R.id.cedt_note);
        helper.addOnClickListener(R.id.cedt_note);
        TextView tv_clear = helper.getView(R.id.tv_clear);
        helper.addOnClickListener(R.id.tv_clear);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_edit);
        LinearLayout ll1 = helper.getView(R.id.ll_2);
        // The lambda captures this bind's item and panels; rebinding the holder for another item
        // sets a new listener, so a tap acts on the item currently shown.
        iv_2.setOnClickListener(v -> {
            if (list.isExpand) {
                list.isExpand = false;
                ll0.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
            } else {
                list.isExpand = true;
                ll0.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        });
        iv_note.setOnClickListener(v -> {
            if (list.isExpand) {
                list.isExpand = false;

            } else {
                list.isExpand = true;
                ll0.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        });
        tv_edit.setText("编辑");

        // isExpand true shows ll_2 and hides ll_1, while false shows ll_1. Both branches set both
        // panels, so a recycled row never keeps the previous item's panel state.
        if (list.isExpand) {
            ll0.setVisibility(View.GONE);
            ll1.setVisibility(View.VISIBLE);
        } else {
            ll0.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
        }
        // An empty balance or point clears the view's text, so a reused row shows nothing from
        // whatever was bound there before.
        if (!TextUtils.isEmpty(list.balance)) {
            tv_count_money.setText(list.balance);
        } else {
            tv_count_money.setText("");
        }
        if (!TextUtils.isEmpty(list.point)) {
            tv_jifen.setText(list.point);
        } else {
            tv_jifen.setText("");
        }
        // Joins shop name and level name with a slash: shopname A with a groupid whose level name
        // is B gives A/B. String concatenation prints a null field as the text null.
        tv_level.setText(list.shopname + "/" + Constants.getLevelName2(list.groupid));
        tv_shoptames.setText(list.truename);
        // The phone is written into both panels so it stays visible whichever one isExpand
        // selects.
        tv_phone0.setText("电话 " + list.phone);
        tv_phone1.setText("电话 " + list.phone);
        cedt_note.setText(list.note);

    }

    /**
     * With a single target value, ObjectAnimator starts each property from its current value and
     * moves alpha, scaleX and scaleY to 1 over 400 ms; visibility is left unchanged.
     */
    public void showFABAnimation(View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f))
                .setDuration(400).start();
    }

    /**
     * Mirror of showFABAnimation toward 0. The view stays VISIBLE and keeps its layout space; it
     * is only drawn fully transparent and shrunk.
     */
    public void hideFABAnimation(final View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f))
                .setDuration(400).start();
    }
}
