package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The course player of the business school. Plays through the platform VideoView.
 */
public class LandLayoutVideo extends VideoView {

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
