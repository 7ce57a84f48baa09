package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan.rxerrorhandler): the app's one
 * place that is told of every error that reaches an {@code ErrorHandleSubscriber}.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
