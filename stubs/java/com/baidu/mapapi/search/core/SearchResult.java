/** Stand-in for the Baidu map SDK SearchResult: the error code every search answer carries. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, NETWORK_ERROR, PERMISSION_UNFINISHED }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
