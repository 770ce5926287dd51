/*
 * Holds a gold exchange result and its message.
 */
package com.altatro.dict.model;

public class GoldExchangeResponse {
    /**
     * Starts at -1, so an unset count differs from zero.
     */
    public int golds =-1;
    public String share_date;
    public String msg;
}
