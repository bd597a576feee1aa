/*
 * Response envelope: typed data, errMsg, and code defaulting to -1.
 */
package com.telroro.kanjiaestate.net;

public class ResponseBean<E extends BaseResBean> {

    public E data;
    public String errMsg;
    public int code = -1;
}
