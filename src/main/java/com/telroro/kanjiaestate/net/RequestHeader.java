package com.telroro.kanjiaestate.net;

/**
 * Header part of RequestBean; Gson writes the field names as they are.
 */
public class RequestHeader {
    public String method;

    public RequestHeader(String method) {
        this.method = method;
    }
}
