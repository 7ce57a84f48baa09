/*
 * Stand-in for com.edmodo.cropper.util.AppInfo, which the served com.edmodo:cropper:1.0.1 does not hold:
 * the app's own folder for downloads and saved pictures.
 */
package com.edmodo.cropper.util;

import android.content.Context;

import java.io.File;

public class AppInfo {

    /** The app's folder on external storage, or its internal files folder where there is none. */
    public static String GetAppRootDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
