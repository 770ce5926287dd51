/*
 * Holds a qids string list and a uuid string as public mutable fields.
 */
package com.altatro.dict.model;

import java.util.ArrayList;

public class CollectedListModel {
    public ArrayList<String> qids;
    public String uuid;
}
