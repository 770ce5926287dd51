// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): a feedback ticket as the ticket list
// shows it.
package com.kf5.sdk.ticket.entity;

public class Requester {
    private int id;
    private String title;
    private int status;
    private int last_comment_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public int getLast_comment_id() {
        return last_comment_id;
    }

    public void setLast_comment_id(int last_comment_id) {
        this.last_comment_id = last_comment_id;
    }
}
