/*
 * Stand-in for OnGetSuggestionResultListener of the Baidu map search SDK (com.baidu.mapapi.search.sug),
 * which the registry does not serve.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
