/*
 * Holds an array of Error entries plus an overall code and message.
 */
package com.altatro.dict.model;

public class Errors{
	public Error[] errors;
	public String code;
	public String message;
}
