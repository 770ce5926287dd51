/*
 * Plain holder for one promotion entry: icon URL, name, open URL and info text.
 */
package com.altatro.dict.model;

public class PromotionInfo {
    public String iconurl;
    public String name;
    public String openurl;
    public String info;
}
