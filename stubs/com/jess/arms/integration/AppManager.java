package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Stand-in for MVPArms' AppManager (com.jess.arms.integration): keeps the activities that are alive
 * and the one in front (BaseApplication's lifecycle callbacks tell it), starts activities, shows
 * short messages on the front activity and finishes activities, when asked directly or by a message
 * posted on the AndroidEventBus under {@value #APPMANAGER_MESSAGE}; the messages it does not handle
 * itself go to the app's {@link HandleListener}.
 */
public final class AppManager {
    public static final String APPMANAGER_MESSAGE = "appmanager_message";
    public static final int START_ACTIVITY = 5000;
    public static final int SHOW_SNACKBAR = 5001;
    public static final int KILL_ALL = 5002;
    public static final int APP_EXIT = 5003;
    private static volatile AppManager sAppManager;

    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        synchronized (this) {
            mActivityList.clear();
        }
        this.mCurrentActivity = null;
        EventBus.getDefault().register(this);
        return this;
    }

    /**
     * Handles the messages sent to {@value #APPMANAGER_MESSAGE}: start an activity (obj an Intent
     * or a Class), show a message (obj the text, arg1 1 for long), finish all, exit; any other goes
     * to the HandleListener.
     */
    @Subscriber(tag = APPMANAGER_MESSAGE, mode = ThreadMode.MAIN)
    public void onReceive(Message message) {
        switch (message.what) {
            case START_ACTIVITY:
                if (message.obj instanceof Intent) {
                    startActivity((Intent) message.obj);
                } else if (message.obj instanceof Class) {
                    startActivity((Class<?>) message.obj);
                }
                break;
            case SHOW_SNACKBAR:
                if (message.obj != null) showSnackbar((String) message.obj, message.arg1 != 0);
                break;
            case KILL_ALL:
                killAll();
                break;
            case APP_EXIT:
                appExit();
                break;
            default:
                if (mHandleListener != null) mHandleListener.handleMessage(this, message);
                break;
        }
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /**
     * Shows the text on the front activity, or as a toast when no activity is in front.
     */
    public void showSnackbar(String message, boolean isLong) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            Toast.makeText(mApplication, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Starts from the front activity, or from the application in a new task when none is in front.
     */
    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        activity.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    public void killAll() {
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
    }

    public void appExit() {
        killAll();
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
