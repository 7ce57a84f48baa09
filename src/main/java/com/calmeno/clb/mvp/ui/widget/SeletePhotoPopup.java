/*
 * Bottom sheet whose camera row and album row each dismiss the sheet and then call their own
 * optional listener, while the cancel row only dismisses. The listeners are read when a row is
 * tapped, so their setters can be called before or after the sheet is shown.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calmeno.clb.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet to pick where a picture comes from: the camera or the album. A choice closes the
 * sheet and goes to its listener.
 */
public class SeletePhotoPopup extends BottomPopupView {
    private TakingPhotoLinstener takingPhotoLinstener;
    private TakingPicturesLinstener takingPicturesLinstener;

    /**
     * The album was chosen.
     */
    public interface TakingPhotoLinstener {
        void onPhoto();
    }

    /**
     * The camera was chosen.
     */
    public interface TakingPicturesLinstener {
        void onTakingPictures();
    }

    public SeletePhotoPopup(@NonNull Context context) {
        super(context);
    }

    public void setTakingPhotoLinstener(TakingPhotoLinstener takingPhotoLinstener) {
        this.takingPhotoLinstener = takingPhotoLinstener;
    }

    public void setTakingPicturesLinstener(TakingPicturesLinstener takingPicturesLinstener) {
        this.takingPicturesLinstener = takingPicturesLinstener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_selete_photo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Dismissing first means the sheet is already closing when the listener runs.
        findViewById(R.id.tv_take_picture).setOnClickListener(v -> {
            dismiss();
            if (takingPicturesLinstener != null) {
                takingPicturesLinstener.onTakingPictures();
            }
        });
        findViewById(R.id.tv_photo).setOnClickListener(v -> {
            dismiss();
            // Without a listener, a tap still closes the sheet but reports nothing.
            if (takingPhotoLinstener != null) {
                takingPhotoLinstener.onPhoto();
            }
        });
        // Cancel calls neither listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
