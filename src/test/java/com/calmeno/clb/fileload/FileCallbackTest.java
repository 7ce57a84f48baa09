/*
 * Calls FileCallback.onResponse straight from the test with a three-byte body, and records each
 * event in one list along with whether it ran on the main looper. The stream's read override adds
 * an entry only if a read happens on main. The expected list has no such entry, so the body must
 * be read elsewhere, while progress and onSuccess must both report main, in that order.
 * TestShop.settle waits for the saved file before anything is checked.
 */
package com.calmeno.clb.fileload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.calmeno.clb.testing.TestShop;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update download: Retrofit on Android calls onResponse on the main thread; the body is read off it, and the screen's callbacks come back on it. */
@RunWith(RobolectricTestRunner.class)
public class FileCallbackTest {

    /**
     * Robolectric runs the test body on the main looper's thread, so a call made straight from the
     * test counts as main.
     */
    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Test
    public void bodyIsReadOffTheMainThreadAndTheFileComesBackOnIt() throws Exception {
        List<String> seen = new ArrayList<>();
        // The override keeps ByteArrayInputStream's synchronized signature and only observes the
        // thread before delegating.
        ByteArrayInputStream stream = new ByteArrayInputStream("apk".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                if (onMain()) seen.add("read on main");
                return super.read(b, off, len);
            }
        };
        // The declared length 3 matches the three bytes of "apk", which is why progress is
        // expected to end at "3 of 3".
        ResponseBody body = ResponseBody.create(MediaType.get("application/octet-stream"), 3, Okio.buffer(Okio.source(stream)));
        // A one-element array gives the anonymous callback something it can write, because
        // captured locals must be effectively final.
        File[] saved = new File[1];
        FileCallback callback = new FileCallback(Files.createTempDirectory("download").toString(), "clb.apk") {
            @Override
            public void onSuccess(File file) {
                seen.add("saved, main " + onMain());
                saved[0] = file;
            }

            @Override
            public void progress(long current, long total) {
                seen.add(current + " of " + total + ", main " + onMain());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Any failure adds an entry, which breaks the exact list match below.
                seen.add("failed " + t);
            }
        };
        // The Call is passed as null; only the Response is needed to start the download.
        callback.onResponse(null, Response.success(body));
        TestShop.settle(() -> saved[0] != null);
        // The exact list rules out a read on main, a failure, and any extra or reordered progress
        // event.
        assertEquals(Arrays.asList("3 of 3, main true", "saved, main true"), seen);
        assertEquals("apk", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
    }
}
