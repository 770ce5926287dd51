/*
 * Carries an event type code, set only through the constructor; TYPE_THEME_CHANGE is the one
 * constant declared.
 */
package com.altatro.dict.model;

public class EventData {
    public int type;
    public static final int TYPE_THEME_CHANGE = 1;

    public EventData(int type) {
        this.type = type;
    }
}
