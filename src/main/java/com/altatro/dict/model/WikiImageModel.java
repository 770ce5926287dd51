/*
 * Plain holder for an image's url with its description and tag text, all Strings.
 */
package com.altatro.dict.model;

public class WikiImageModel {
    public String url;
    public String description;
    public String tag;
}
