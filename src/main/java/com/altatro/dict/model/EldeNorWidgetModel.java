/*
 * Holds two text fields, line and linecn, plus the date added.
 */
package com.altatro.dict.model;

import java.util.Date;

public class EldeNorWidgetModel {

	public String line;

	public String linecn;

	public Date addDate;
}
