/*
 * Pairs an id with an int status, both public fields set by the constructor.
 */
package com.telroro.kanjiaestate.home.model.entity;

public class ConsultLikeRequest {

    public String id;

    public int status;

    public ConsultLikeRequest(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
