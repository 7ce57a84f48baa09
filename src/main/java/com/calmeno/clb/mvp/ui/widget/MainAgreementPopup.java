/*
 * Builds the popup text from two string resources placed around two tappable document titles
 * joined by 和, and wires the agree and disagree buttons. A tap on a title goes to that title's own
 * listener method, and each button dismisses the popup before calling onClick. The constructor's
 * listener is called without a null check, so it must not be null.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmeno.clb.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * First-start popup that asks the user to accept the user agreement and the privacy policy. The two
 * titles in the text open the documents; agree or disagree close the popup and report the choice.
 */
public class MainAgreementPopup extends CenterPopupView {
    private final OnClickListener mListener;

    public interface OnClickListener {
        /**
         * Agree reports (true, false) and disagree reports (false, true), so the two flags are
         * always opposite.
         */
        void onClick(boolean confirm, boolean cancel);

        void onClickYhxy();

        void onClickYsxy();
    }

    public MainAgreementPopup(@NonNull Context context, OnClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_main_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.tv_content);
        String yhxy = "《用户协议》";
        String ysxy = "《隐私政策》";
        SpannableStringBuilder text = new SpannableStringBuilder(getContext().getString(R.string.main_agreement_text_start));
        appendLink(text, yhxy, v -> mListener.onClickYhxy());
        text.append("和");
        appendLink(text, ysxy, v -> mListener.onClickYsxy());
        text.append(getContext().getString(R.string.main_agreement_text_end));
        content.setText(text);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // the titles would not respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            mListener.onClick(true, false);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            mListener.onClick(false, true);
        });
    }

    private void appendLink(SpannableStringBuilder text, String link, View.OnClickListener onClick) {
        // start is taken before appending, so the span covers exactly the title: after a
        // 10-character prefix, the six-character title spans 10 to 16.
        int start = text.length();
        text.append(link);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as 和, out of the link; the span's
        // paint gets the accent colour and no underline.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF7A3D"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
