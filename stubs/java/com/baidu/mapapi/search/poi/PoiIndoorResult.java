/** Stand-in for the Baidu map SDK PoiIndoorResult (never answered here). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
