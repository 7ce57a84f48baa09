package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;

/**
 * SeletePhotoPopup's listener for when the album was chosen, under the name the report screens give it.
 */
public interface NewTakePhotoLinstener extends SeletePhotoPopup.TakingPhotoLinstener {
    void newTakingPhoto();

    @Override
    default void onPhoto() {
        newTakingPhoto();
    }
}
