/*
 * Shows the picture at url in a full-screen dialog on the given view's context. ImageUrl loads it
 * into a fit-centered ImageView that fills the dialog, and tapping the image dismisses the dialog.
 */
package com.calmeno.clb.wechat.mall.base.utils

import android.app.Dialog
import android.view.ViewGroup
import android.widget.ImageView
import com.calmeno.clb.mvp.model.api.ImageUrl

/** The picture of url over the whole screen; a tap closes it. */
fun showBigImageView(view: ImageView, url: String) {
    val dialog = Dialog(view.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val image = ImageView(view.context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        contentDescription = "大图"
        setOnClickListener { dialog.dismiss() }
    }
    dialog.setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    ImageUrl.setImageURL(view.context, image, url, 0)
    dialog.show()
}
