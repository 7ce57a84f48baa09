package com.calmeno.clb.fileload;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import java.util.concurrent.TimeUnit;

/**
 * Downloads a file by name from under a base url (the update apk). One instance per base url in
 * use; the FileCallback reads the streamed body off the main thread.
 */
public class FileApi {
    private static FileApi sInstance;
    private final String baseUrl;
    private final FileService fileService;

    interface FileService {
        @Streaming
        @GET("{fileName}")
        Call<ResponseBody> loadFile(@Path("fileName") String fileName);
    }

    private FileApi(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        fileService = new Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(FileService.class);
    }

    public static synchronized FileApi getInstance(String baseUrl) {
        if (sInstance == null || !sInstance.baseUrl.equals(baseUrl)) {
            sInstance = new FileApi(baseUrl);
        }
        return sInstance;
    }

    public void loadFileByName(String fileName, FileCallback callback) {
        fileService.loadFile(fileName).enqueue(callback);
    }
}
