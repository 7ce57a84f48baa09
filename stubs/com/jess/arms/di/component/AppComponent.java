package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for MVPArms' AppComponent (com.jess.arms.di.component): the app-wide objects that the
 * activity and fragment components depend on. {@link DaggerAppComponent} builds them.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /**
     * A place for the app to keep its own app-wide objects by name.
     */
    Map<String, Object> extras();
}
