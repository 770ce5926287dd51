package com.altatro.recite.model;

/** How well a recite card was known; the native recite library takes its value. */
public enum ReciteAnswerEase {

	RECITE_ANSWER_EASE_FAILED(0),
	RECITE_ANSWER_EASE_REMEMBER(1),
	RECITE_ANSWER_EASE_HARD(2),
	RECITE_ANSWER_EASE_HARD_NORMAL(3),
	RECITE_ANSWER_EASE_NORMAL(4),
	RECITE_ANSWER_EASE_EASY(5),
	RECITE_ANSWER_EASE_TOOEASY_SKIP(6);

	private final int value;

	ReciteAnswerEase(int value){
		this.value = value;
	}

	public int value(){
		return this.value;
	}
}
