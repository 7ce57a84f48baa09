// Stand-in for AlertView (bigkoo, com.bigkoo.alertview.AlertView), written from the app's calls: a
// dialog with an optional title and message and a column of buttons (the destructive ones, then the
// others, numbered from 0 in that order; an empty entry is a blank button), plus a cancel button
// (-1). A tap reports the button's number to the OnItemClickListener and closes the dialog.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    private final Context context;
    private final Style style;
    private final Dialog dialog;
    private final OnItemClickListener onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
        List<String> buttons = new ArrayList<>();
        if (destructive != null) buttons.addAll(Arrays.asList(destructive));
        int firstOther = buttons.size();
        if (others != null) buttons.addAll(Arrays.asList(others));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        column.setBackground(background);
        if (title != null) column.addView(text(title, 17, Color.BLACK));
        if (msg != null) column.addView(text(msg, 14, Color.DKGRAY));
        // The buttons always stack in one column here. In Alert style with at most two buttons,
        // the library lays them side by side instead.
        for (int i = 0; i < buttons.size(); i++) {
            column.addView(button(buttons.get(i), i < firstOther ? Color.RED : Color.parseColor("#007AFF"), i));
        }
        if (cancel != null) column.addView(button(cancel, Color.parseColor("#007AFF"), -1));

        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        // The views are shown in a Dialog here. The library instead adds its view to the content
        // view of the Activity that context must be, and slides or fades it in and out.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(scroll);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            window.setLayout(style == Style.ActionSheet ? width : (int) (width * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), dp(12), dp(16), dp(4));
        return view;
    }

    private View button(String label, int color, int position) {
        TextView view = text(label == null ? "" : label, 16, color);
        view.setMinHeight(dp(44));
        view.setPadding(dp(16), dp(10), dp(16), dp(10));
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, position);
            dismiss();
        });
        return view;
    }

    /** true: a tap outside or the back key closes it without a choice. */
    public AlertView setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
