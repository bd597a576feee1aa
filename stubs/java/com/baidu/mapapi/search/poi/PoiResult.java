/** Stand-in for the Baidu map SDK PoiResult: a page of places found. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> mPoiInfos;
    private int mTotalPoiNum;
    private int mTotalPageNum;

    public List<PoiInfo> getAllPoi() {
        return mPoiInfos;
    }

    public void setPoiInfo(List<PoiInfo> poiInfos) {
        mPoiInfos = poiInfos;
    }

    /**
     * The totals are only stored, while the SDK also offers getTotalPoiNum and getTotalPageNum.
     */
    public void setTotalPoiNum(int totalPoiNum) {
        mTotalPoiNum = totalPoiNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        mTotalPageNum = totalPageNum;
    }
}
