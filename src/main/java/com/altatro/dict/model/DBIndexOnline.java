/*
 * Flat record of one index entry: an int cgformidx plus seven public string fields.
 */
package com.altatro.dict.model;

public class DBIndexOnline {
    public int cgformidx;
    public String hlword;
    public String iscghint;
    public String label;
    public String recordid;
    public String recordtype;
    public String tag;
    public String value;
}
