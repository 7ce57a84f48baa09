/*
 * Centered popup showing one ad image, loaded with Glide from the ad's app_img path. Tapping the
 * image closes the popup and then hands the ad to the listener set by setGongGaoPopupLinstener, if
 * one is set; the close icon only dismisses.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdlistImg;

/**
 * The ad of the main screen: its picture, which opens the ad's target, and a close button.
 */
public class GongGaoPopup extends CenterPopupView {
    private final AdlistImg img;
    /**
     * Optional: when it is unset, a tap on the image just closes the popup.
     */
    private GongGaoPopupLinstener linstener;

    public interface GongGaoPopupLinstener {
        void jumpDetail(AdlistImg img);
    }

    public GongGaoPopup(Context context, AdlistImg img) {
        super(context);
        this.img = img;
    }

    public void setGongGaoPopupLinstener(GongGaoPopupLinstener linstener) {
        this.linstener = linstener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_gonggao;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivAd = findViewById(R.id.iv_ad);
        Glide.with(getContext()).load(ImageUrl.getImageUrs(img.getApp_img())).into(ivAd);
        // Dismissing before calling the listener means the listener's navigation starts with the
        // popup already closing.
        ivAd.setOnClickListener(v -> {
            dismiss();
            if (linstener != null) {
                linstener.jumpDetail(img);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
