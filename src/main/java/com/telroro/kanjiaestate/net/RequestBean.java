/*
 * Pairs a RequestHeader with a body extending BaseReqBean. The method-name constructor builds the
 * header itself, and toString emits Gson JSON keyed RequestHeader and RequestBody.
 */
package com.telroro.kanjiaestate.net;

import com.google.gson.Gson;

public class RequestBean<E extends BaseReqBean> {

    public RequestHeader  RequestHeader;
    public E RequestBody;

    public RequestBean(String method, E body) {
        this(new RequestHeader(method), body);
    }

    public RequestBean(RequestHeader header, E body) {
        this.RequestHeader = header;
        this.RequestBody = body;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
