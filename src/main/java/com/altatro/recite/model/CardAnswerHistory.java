/*
 * Plain record of one past answer on a card, filled from JSON.
 */
package com.altatro.recite.model;

public class CardAnswerHistory {
    public long reciteTime;
    public long dueTimeInterval;
    public double easeFactor;
    public int level;
    public int easeLevel;
    public int reciteDuration;
    public String meta;
}
