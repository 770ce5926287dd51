/*
 * Holds one Requester in a mutable wrapper exposed through a getter and setter.
 */
package com.kf5.sdk.ticket.entity;

public class RequesterObj {
    private Requester request;

    public Requester getRequest() {
        return request;
    }

    public void setRequest(Requester request) {
        this.request = request;
    }
}
