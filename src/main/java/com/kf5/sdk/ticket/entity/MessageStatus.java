/*
 * Lists three send states: succeeded, still sending, and failed.
 */
package com.kf5.sdk.ticket.entity;

public enum MessageStatus {
    SUCCESS,
    SENDING,
    FAILED
}
