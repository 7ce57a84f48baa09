/*
 * Stand-in for GifDrawable of android-gif-drawable (pl.droidsonroids.gif). The served library decodes in
 * native code that cannot load on a desktop JVM; this one decodes the GIF in Java with Glide's
 * StandardGifDecoder (served) and plays its frames, looping, while it is visible and shown by a view.
 * A resource that is a still image, not a GIF, is shown as that one picture.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class GifDrawable extends Drawable implements Animatable {

    private static final GifDecoder.BitmapProvider BITMAPS = new GifDecoder.BitmapProvider() {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    };

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final StandardGifDecoder decoder;
    private final int width;
    private final int height;
    private Bitmap frame;
    private boolean running = true;
    private final Runnable nextFrame = this::showNextFrame;

    /**
     * A resource that is not a GIF is decoded here as one still bitmap, where the library's
     * constructor throws instead.
     */
    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        byte[] data = readAll(res.openRawResource(id));
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() == GifDecoder.STATUS_OK && header.getNumFrames() > 0) {
            decoder = new StandardGifDecoder(BITMAPS, header, ByteBuffer.wrap(data));
            decoder.advance();
            frame = decoder.getNextFrame();
        } else {
            decoder = null;
            frame = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        if (frame == null) {
            throw new IOException("not an image: resource " + id);
        }
        width = frame.getWidth();
        height = frame.getHeight();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, null, getBounds(), paint);
        scheduleNextFrame();
    }

    private void scheduleNextFrame() {
        // Frames are decoded on the thread that draws, one step per scheduled callback, and only
        // while a view holds this drawable; the library renders its frames on a background thread
        // of its own.
        if (running && decoder != null && decoder.getFrameCount() > 1 && isVisible() && getCallback() != null) {
            unscheduleSelf(nextFrame);
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + Math.max(20, decoder.getNextDelay()));
        }
    }

    private void showNextFrame() {
        // Glide's decoder wraps from the last frame back to the first, so the animation repeats
        // without end and ignores any loop count the GIF sets, which the library stops at.
        decoder.advance();
        Bitmap next = decoder.getNextFrame();
        if (next != null) {
            frame = next;
        }
        invalidateSelf();
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
