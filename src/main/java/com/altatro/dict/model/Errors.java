package com.altatro.dict.model;

public class Errors{
	public java.lang.Error[] errors;
	public String code;
	public String message;
}
