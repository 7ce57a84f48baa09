/*
 * Stand-in for x, the entry of xUtils3 (org.xutils), which the registry does not serve. x.http() does GET
 * requests with OkHttp on a worker thread and answers on the main thread. With a save path the reply body
 * is written to that file (through a ".tmp" file, which autoResume continues with a Range request) and
 * the result is the File; without one the result is the body as a String.
 */
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class x {

    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static final class HttpManager {
        private final OkHttpClient client = new OkHttpClient();
        private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "xutils-http");
            thread.setDaemon(true);
            return thread;
        });
        private final Handler main = new Handler(Looper.getMainLooper());

        @SuppressWarnings("unchecked")
        public <T> void get(RequestParams params, Callback.CommonCallback<T> callback) {
            Callback.ProgressCallback<T> progress = callback instanceof Callback.ProgressCallback
                    ? (Callback.ProgressCallback<T>) callback : null;
            if (progress != null) {
                main.post(progress::onWaiting);
            }
            executor.execute(() -> {
                if (progress != null) {
                    main.post(progress::onStarted);
                }
                try {
                    Object result = fetch(params, progress);
                    main.post(() -> {
                        try {
                            // The result is a File when a save path is set and a String otherwise,
                            // whatever type the callback declares. xUtils3 converts the reply to
                            // that type; here a callback of any other type fails this cast and
                            // reaches onError with isOnCallback true.
                            callback.onSuccess((T) result);
                        } catch (Throwable t) {
                            callback.onError(t, true);
                        }
                        callback.onFinished();
                    });
                } catch (Throwable t) {
                    main.post(() -> {
                        callback.onError(t, false);
                        callback.onFinished();
                    });
                }
            });
        }

        private Object fetch(RequestParams params, Callback.ProgressCallback<?> progress)
                throws IOException {
            String savePath = params.getSaveFilePath();
            File tmp = savePath == null ? null : new File(savePath + ".tmp");
            long resumeFrom = tmp != null && params.isAutoResume() && tmp.exists() ? tmp.length() : 0;
            Request.Builder request = new Request.Builder().url(params.getUri());
            if (resumeFrom > 0) {
                request.header("Range", "bytes=" + resumeFrom + "-");
            }
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpException(response.code(), response.message());
                }
                ResponseBody body = response.body();
                if (tmp == null) {
                    return body.string();
                }
                boolean append = resumeFrom > 0 && response.code() == 206;
                long done = append ? resumeFrom : 0;
                long total = body.contentLength() < 0 ? -1 : done + body.contentLength();
                File parent = tmp.getAbsoluteFile().getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (progress != null) {
                            long current = done;
                            main.post(() -> progress.onLoading(total, current, true));
                        }
                    }
                }
                File target = new File(savePath);
                if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                    throw new IOException("cannot save " + savePath);
                }
                return target;
            }
        }
    }
}
