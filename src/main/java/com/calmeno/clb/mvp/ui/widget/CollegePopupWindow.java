/*
 * Focusable PopupWindow whose content is a white vertical LinearLayout of four text items, each
 * opening an Activity. showPopup measures the menu and places it at the anchor's window position,
 * on the side given.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyMessageActivity;
import com.calmeno.clb.mvp.ui.activity.LiveInformationActivity;

/**
 * 商学院悬浮按钮的快捷菜单: 商学院首页、我的课程、学习消息、申请主讲; 在按钮所靠的一侧弹出
 */
public class CollegePopupWindow extends PopupWindow {
    private final View mAnchor;
    private final ViewGroup mParent;

    public CollegePopupWindow(View anchor, Activity activity, ViewGroup parent) {
        // true makes the window focusable. Together with the transparent background and outside
        // touchable, a tap outside dismisses it.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mAnchor = anchor;
        this.mParent = parent;
        // The content view is the LinearLayout passed to super.
        LinearLayout layout = (LinearLayout) getContentView();
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        addItem(activity, layout, "商学院首页", CommerceCollegeActivity.class);
        addItem(activity, layout, "我的课程", CommerceCollegeMyCourseActivity.class);
        addItem(activity, layout, "学习消息", CommerceCollegeMyMessageActivity.class);
        addItem(activity, layout, "申请主讲", LiveInformationActivity.class);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    private void addItem(Activity activity, LinearLayout layout, String text, Class<?> target) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setPadding(36, 24, 36, 24);
        // Dismisses first. An item whose target class the host is already an instance of
        // (subclasses included) starts nothing.
        item.setOnClickListener(v -> {
            dismiss();
            if (!target.isInstance(activity)) {
                activity.startActivity(new Intent(activity, target));
            }
        });
        layout.addView(item);
    }

    /**
     * @param left 悬浮按钮是否靠左: 靠左时菜单在按钮右侧, 否则在左侧
     */
    public void showPopup(boolean left) {
        int[] location = new int[2];
        mAnchor.getLocationInWindow(location);
        // Measured before showing, so getMeasuredWidth is known when placing the menu to the
        // anchor's left.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // For example, an anchor at x 900 and 120 wide puts the menu at 1020 when left is true,
        // and at 900 minus the menu width otherwise.
        int x = left ? location[0] + mAnchor.getWidth() : location[0] - getContentView().getMeasuredWidth();
        // The menu's top lines up with the anchor's top; with NO_GRAVITY, x and y are offsets from
        // the window's top-left.
        showAtLocation(mParent, Gravity.NO_GRAVITY, x, location[1]);
    }
}
