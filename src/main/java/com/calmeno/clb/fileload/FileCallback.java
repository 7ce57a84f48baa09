package com.calmeno.clb.fileload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a downloaded body as destFileDir/destFileName, reporting progress as it is written, then
 * calls onSuccess with the file. A failed request or write calls onFailure. The body is read on a
 * thread of its own; progress, onSuccess and onFailure run on the main thread.
 */
public abstract class FileCallback implements Callback<ResponseBody> {
    private final String destFileDir;
    private final String destFileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onSuccess(File file) {
    }

    public abstract void progress(long current, long total);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        new Thread(() -> {
            try {
                File file = saveFile(response.body());
                main.post(() -> onSuccess(file));
            } catch (IOException e) {
                main.post(() -> onFailure(call, e));
            }
        }).start();
    }

    private File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long current = 0;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                current += len;
                long done = current;
                main.post(() -> progress(done, total));
            }
        }
        return file;
    }
}
