package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The scanner screens' capture manager: the library's lifecycle handling plus what
 * NewScannerAuthorizationActivity does itself with a result: decode one code into its own
 * callback, beep, stop decoding, and keep the scanned image for the result intent.
 */
public class CaptureManager extends com.journeyapps.barcodescanner.CaptureManager {

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private final BeepManager beepManager;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.beepManager = new BeepManager(activity);
    }

    /** Decodes one code and hands it to the callback instead of finishing the activity. */
    public void decodeSingle(BarcodeCallback callback) {
        barcodeView.decodeSingle(callback);
    }

    public void playBeepSoundAndVibrate() {
        beepManager.playBeepSoundAndVibrate();
    }

    /** Stops decoding; the preview is paused by the caller. */
    public void cancel() {
        barcodeView.getBarcodeView().stopDecoding();
    }

    /**
     * Saves the scanned image in the cache as a PNG and gives its path, or null when there is no
     * image or it cannot be written.
     */
    public String getBarcodeImagePath(BarcodeResult rawResult) {
        Bitmap bitmap = rawResult.getBitmap();
        if (bitmap == null) {
            return null;
        }
        try {
            File file = File.createTempFile("barcodeimage", ".png", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w("CaptureManager", "Unable to create temporary file and store bitmap! " + e);
            return null;
        }
    }
}
