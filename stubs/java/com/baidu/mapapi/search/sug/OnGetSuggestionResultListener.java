/** Stand-in for the Baidu map SDK OnGetSuggestionResultListener. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
