// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): one custom field of a ticket, listed by the
// order-attribute screen.
package com.kf5.sdk.ticket.entity;

public class UserField {
    private String title;

    public String getTitle() {
        return title;
    }
}
