package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;

/**
 * SeletePhotoPopup's listener for when the camera was chosen, under the name the report screens give it.
 */
public interface NewTakePicturesLinstener extends SeletePhotoPopup.TakingPicturesLinstener {
    void newTakingPictures();

    @Override
    default void onTakingPictures() {
        newTakingPictures();
    }
}
