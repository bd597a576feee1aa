/** Stand-in for the Baidu map SDK PoiDetailResult: details of one place (never answered here). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    String mName;
    String mAddress;

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }
}
