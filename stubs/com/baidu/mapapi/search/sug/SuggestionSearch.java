/*
 * Stand-in for SuggestionSearch of the Baidu map search SDK (com.baidu.mapapi.search.sug), which the
 * registry does not serve. There is no place search here, so nothing is found: the listener gets, on the
 * main thread, a RESULT_NOT_FOUND result with no suggestions.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener target = listener;
        if (target == null) {
            return false;
        }
        handler.post(() -> target.onGetSuggestionResult(new SuggestionResult(null)));
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
