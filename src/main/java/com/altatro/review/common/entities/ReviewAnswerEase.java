/*
 * Enumerates six answer-ease grades, from failed to easy, each bound to an int code 0 to 5 so a
 * grade can be stored as a number and turned back into a constant with valueOf(int).
 */
package com.altatro.review.common.entities;

public enum ReviewAnswerEase {
	
	RECITE_ANSWER_EASE_FAILED(0), 
	RECITE_ANSWER_EASE_REMEMBER(1),
	RECITE_ANSWER_EASE_HARD(2),
	RECITE_ANSWER_EASE_HARD_NORMAL(3),
	RECITE_ANSWER_EASE_NORMAL(4),
	RECITE_ANSWER_EASE_EASY(5);
	
	private int value = 0;
	
	private ReviewAnswerEase (int value){
		this.value = value;
	}
	
	/**
	 * Codes outside 0 to 5 give null rather than an exception, so callers must check the result.
	 */
	public static ReviewAnswerEase valueOf(int value) {
		ReviewAnswerEase ret = null;

		switch (value) {
		case 0:
			ret = RECITE_ANSWER_EASE_FAILED;
			break;
		case 1:
			ret = RECITE_ANSWER_EASE_REMEMBER;
			break;
		case 2:
			ret = RECITE_ANSWER_EASE_HARD;
			break;
		case 3:
			ret = RECITE_ANSWER_EASE_HARD_NORMAL;
			break;
		case 4:
			ret = RECITE_ANSWER_EASE_NORMAL;
			break;
		case 5:
			ret = RECITE_ANSWER_EASE_EASY;
			break;
		default:
			ret = null;
		}
		return ret;
	}
	
	public int value(){
		return this.value;
	}
}
