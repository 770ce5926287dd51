/*
 * Mutable holder for one explanation section's title, section id and library id.
 */
package com.altatro.dict.model;

public class ExplainSection {

    public String title;
    public String sectionId;
    public int libId;

    public boolean tapToLoad; /* 选择性点击加载释义 */


    public ExplainSection(){}

    /**
     * Leaves tapToLoad at its default of false.
     */
    public ExplainSection(String title, String sectionId, int libId) {
        this.title = title;
        this.sectionId = sectionId;
        this.libId = libId;
    }
}
