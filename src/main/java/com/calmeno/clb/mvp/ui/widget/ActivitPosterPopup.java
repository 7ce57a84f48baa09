/*
 * Centre popup that turns shareUrl into a square QR bitmap in onCreate. Taps on the three share
 * rows go to one listener, which tells them apart by view id; close only dismisses. A share tap
 * does not dismiss the popup.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calmeno.clb.R;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Invite poster: the QR code of the share link above the share targets (WeChat friend, Moments,
 * Weibo). A tapped target goes to the listener; close dismisses the poster.
 */
public class ActivitPosterPopup extends CenterPopupView {
    private final String mShareUrl;
    private OnViewClickListener mListener;

    public interface OnViewClickListener {
        void onViewClick(View view);
    }

    public ActivitPosterPopup(@NonNull Context context, String shareUrl) {
        super(context);
        mShareUrl = shareUrl;
    }

    /**
     * The listener is read at click time, so it can be set before or after the popup is shown.
     */
    public void setOnClickListenter(OnViewClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activit_poster;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView qrCode = findViewById(R.id.iv_qrcode);
        // With a null or empty URL the ImageView keeps whatever the layout gives it.
        if (mShareUrl != null && !mShareUrl.isEmpty()) {
            try {
                // 160 dp in pixels, used for both sides; for example 480 px at density 3.
                int size = (int) (160 * getResources().getDisplayMetrics().density);
                Bitmap bitmap = new BarcodeEncoder().encodeBitmap(mShareUrl, BarcodeFormat.QR_CODE, size, size);
                qrCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                qrCode.setImageDrawable(null);
            }
        }
        // With no listener set, share taps do nothing.
        View.OnClickListener share = v -> {
            if (mListener != null) {
                mListener.onViewClick(v);
            }
        };
        findViewById(R.id.ll_wechat).setOnClickListener(share);
        findViewById(R.id.ll_friends).setOnClickListener(share);
        findViewById(R.id.ll_weibo).setOnClickListener(share);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
