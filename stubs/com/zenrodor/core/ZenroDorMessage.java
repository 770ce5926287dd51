// Stand-in for the vendor push library's message (its core renamed in the app's build), which no registry serves:
// what a vendor receiver read from a clicked notification.
package com.zenrodor.core;

public class ZenroDorMessage {
    private String platform;
    private String title;
    private String description;
    private String payload;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
