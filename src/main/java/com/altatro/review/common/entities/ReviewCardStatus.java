/*
 * Enumerates the three card states, new, failed and review, with int codes 0 to 2 matching the
 * card's status column; valueOf(int) maps a code back and gives null for any other number.
 */
package com.altatro.review.common.entities;

public enum ReviewCardStatus {
	RECITE_CARD_STATUS_NEW(0), 
	RECITE_CARD_STATUS_FAILED(1),
	RECITE_CARD_STATUS_REV(2);
	
	private int value = 0;
	
	private ReviewCardStatus (int value){
		this.value = value;
	}
	
	public static ReviewCardStatus valueOf(int value) {
		ReviewCardStatus ret = null;

		switch (value) {
		case 0:
			ret = RECITE_CARD_STATUS_NEW;
			break;
		case 1:
			ret = RECITE_CARD_STATUS_FAILED;
			break;
		case 2:
			ret = RECITE_CARD_STATUS_REV;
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
