package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for ProgressManager (me.jessyan.progressmanager), which reports upload and download
 * progress to listeners registered per url. The app registers no listener, so {@link #with} has
 * nothing to report to and leaves the client as it is.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
