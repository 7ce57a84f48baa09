// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), written from the app's calls: a view
// that inflates its layout on first show (onCreate), shows it in a full-screen dialog over a dimmed
// backdrop, and dismisses on a tap outside, on the back key or on dismiss(), telling its
// XPopupCallback at each step. A plain BasePopupView sits at the bottom, or in the middle for
// PopupType.Center.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {

    private static final int SHADOW = Color.argb(0x7F, 0, 0, 0);

    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The whole popup's layout; subclasses that only give their content use getImplLayoutId. */
    protected int getPopupLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Caps the popup's height (0: no cap). */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Called once, after the layout is inflated, before the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the popup sits in the full-screen backdrop. */
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        if (popupInfo != null && popupInfo.popupType == PopupType.Center) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    /** The part of the screen the backdrop covers: all of it unless a subclass says otherwise. */
    protected void layoutBackdrop(FrameLayout backdrop, View shadow) {
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    /**
     * The popup appears and later goes at once, with none of the enter and exit animations XPopup
     * plays, so onShow and onDismiss follow directly on the dialog showing and closing.
     */
    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            int layout = getPopupLayoutId() != 0 ? getPopupLayoutId() : getImplLayoutId();
            if (layout != 0) LayoutInflater.from(getContext()).inflate(layout, this, true);
            // content without a background of its own gets a white one
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (getBackground() == null && content != null && content.getBackground() == null) {
                setBackgroundColor(Color.WHITE);
            }
            created = true;
            onCreate();
            if (callback() != null) callback().onCreated();
        }
        if (callback() != null) callback().beforeShow();

        FrameLayout backdrop = new FrameLayout(getContext());
        View shadow = new View(getContext());
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) shadow.setBackgroundColor(SHADOW);
        backdrop.addView(shadow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View.OnClickListener outside = v -> {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        };
        shadow.setOnClickListener(outside);
        backdrop.setOnClickListener(outside);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        setClickable(true);
        backdrop.addView(this, getPopupLayoutParams());
        layoutBackdrop(backdrop, shadow);

        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Here only the window resizing lifts the popup over the keyboard, where XPopup moves
            // the popup up by the keyboard's height itself.
            window.setSoftInputMode(Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            if (callback() != null && callback().onBackPressed()) return true;
            if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
            return true;
        });
        Dialog shown = dialog;
        dialog.setOnDismissListener(d -> {
            if (shown != dialog) return;
            showing = false;
            dialog = null;
            onDismiss();
            if (callback() != null) callback().onDismiss();
        });
        showing = true;
        dialog.show();
        onShow();
        if (callback() != null) callback().onShow();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText input = findEditText(this);
            if (input != null) {
                input.requestFocus();
                KeyboardUtils.showSoftInput(input);
            }
        }
        return this;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing || dialog == null) return;
        dialog.dismiss();
    }

    /** Dismisses, then runs after. */
    public void dismissWith(Runnable after) {
        if (!showing) {
            if (after != null) after.run();
            return;
        }
        XPopupCallback before = callback();
        popupInfo.xPopupCallback = new com.lxj.xpopup.interfaces.SimpleCallback() {
            @Override
            public void onDismiss() {
                popupInfo.xPopupCallback = before;
                if (before != null) before.onDismiss();
                if (after != null) after.run();
            }
        };
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = mode == MeasureSpec.UNSPECIFIED || size > max
                    ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
