/*
 * Stand-in for PickConfig of the wq photo picker (com.wq.photo.widget), which has no Maven coordinate:
 * the settings of a gallery pick. Building it opens the pick page (PickActivity), which hands on to the system's
 * gallery and answers PICK_REQUEST_CODE with the picked picture's file path in the "data" list, as the caller reads it.
 */
package com.wq.photo.widget;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

public class PickConfig {

    public static final int MODE_MULTIP_PICK = 2;
    public static final int PICK_REQUEST_CODE = 10607;
    public static final String EXTRA_STRING_ARRAYLIST = "data";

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
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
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

        /**
         * Every setting above is stored but nothing reads it: the pick page always uses the system
         * gallery and answers at most one path, whatever maxPickSize, pickMode, camera or crop
         * ask, unlike the wq picker's own grid page, which follows them.
         */
        public PickConfig build() {
            activity.startActivityForResult(new Intent(activity, PickActivity.class), PICK_REQUEST_CODE);
            return new PickConfig(this);
        }
    }

    /** The pick page: the system's gallery picks a picture, answered as its file's path; none picked cancels. */
    public static class PickActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_REQUEST_CODE);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The "data" list is always sent: it is empty, with RESULT_CANCELED, when nothing was
            // picked or no path was read.
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                try (Cursor c = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                    if (c != null && c.moveToFirst()) paths.add(c.getString(0));
                }
            }
            setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_STRING_ARRAYLIST, paths));
            finish();
        }
    }
}
