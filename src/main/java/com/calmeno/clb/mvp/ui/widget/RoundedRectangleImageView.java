/*
 * Draws its image with the corner clipping of SelectableRoundedImageView, so the corners use its 5
 * dp default radius unless setCornerRadius changes it.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-rectangle picture (certification photos).
 */
public class RoundedRectangleImageView extends SelectableRoundedImageView {

    public RoundedRectangleImageView(Context context) {
        super(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
