/*
 * Stand-in for PickConfig of the wq photo picker (com.wq.photo.widget), which has no Maven coordinate:
 * the settings of a gallery pick. Building it starts nothing, as its caller notes.
 */
package com.wq.photo.widget;

import android.app.Activity;

public class PickConfig {

    public static final int MODE_MULTIP_PICK = 2;

    public final int maxPickSize;
    public final boolean isNeedCamera;
    public final int spanCount;
    public final boolean isNeedCrop;
    public final boolean isNeedActionBar;
    public final int pickMode;

    private PickConfig(Builder builder) {
        maxPickSize = builder.maxPickSize;
        isNeedCamera = builder.isNeedCamera;
        spanCount = builder.spanCount;
        isNeedCrop = builder.isNeedCrop;
        isNeedActionBar = builder.isNeedActionBar;
        pickMode = builder.pickMode;
    }

    public static class Builder {
        private int maxPickSize = 9;
        private boolean isNeedCamera = true;
        private int spanCount = 3;
        private boolean isNeedCrop;
        private boolean isNeedActionBar = true;
        private int pickMode;

        public Builder(Activity activity) {
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder isneedcamera(boolean isNeedCamera) {
            this.isNeedCamera = isNeedCamera;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder isneedcrop(boolean isNeedCrop) {
            this.isNeedCrop = isNeedCrop;
            return this;
        }

        public Builder isneedactionbar(boolean isNeedActionBar) {
            this.isNeedActionBar = isNeedActionBar;
            return this;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public PickConfig build() {
            return new PickConfig(this);
        }
    }
}
