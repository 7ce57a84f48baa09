/*
 * Stand-in for SearchResult of the Baidu map search SDK (com.baidu.mapapi.search.core), which the
 * registry does not serve: the outcome of a search.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
