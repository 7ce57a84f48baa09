/*
 * Stand-in for SuggestionSearchOption of the Baidu map search SDK (com.baidu.mapapi.search.sug), which
 * the registry does not serve: a keyword to complete within a city.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String city;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
