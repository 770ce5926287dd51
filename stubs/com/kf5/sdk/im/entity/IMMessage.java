// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): one chat message.
package com.kf5.sdk.im.entity;

public class IMMessage {
    private long created;
    private String content;

    /** When it was sent, in seconds; 0 when unknown. */
    public long getCreated() {
        return created;
    }

    public String getContent() {
        return content;
    }
}
