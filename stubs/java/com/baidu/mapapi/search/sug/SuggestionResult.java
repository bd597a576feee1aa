/** Stand-in for the Baidu map SDK SuggestionResult (never answered here). */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionResult extends SearchResult {
}
