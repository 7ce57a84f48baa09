package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmeno.clb.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Notice of the invite activity (e.g. a prize was received) with one button that closes it.
 */
public class ActivitConfirmPopupwindow extends CenterPopupView {
    private final String mMessage;

    public ActivitConfirmPopupwindow(@NonNull Context context, String message) {
        super(context);
        mMessage = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activit_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_content)).setText(mMessage);
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
