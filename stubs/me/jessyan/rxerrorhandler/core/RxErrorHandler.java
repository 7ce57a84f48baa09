package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler.core): hands each error that an
 * {@link me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber} receives to the app's
 * {@link ResponseErrorListener}.
 */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        if (mResponseErrorListener != null) {
            mResponseErrorListener.handleResponseError(mContext, throwable);
        }
    }
}
