package com.altatro.review.common.entities;

/** Preference keys and local broadcast actions of the review screens. */
public class ReviewConstants {
	// preferences
	public static final String RECITE_LAST_OPEN_BOOK_ID = "key_recite_last_open_book_id";
	public static final String RECITE_SPEECH_AUTO_KEY = "key_recite_speech_auto";
	public static final String RECITE_FIRST_OPEN_REVIEW = "key_recite_first_open_review";
	public static final String RECITE_NOTIF_OPEN = "key_recite_notif_open";
	public static final String RECITE_NOTIF_TIME = "key_recite_notif_time";

	// local broadcasts: the review data changed / another book was chosen
	public static final String RECITE_CHARTVIEW_REVIEW = "com.altatro.review.action.CHARTVIEW_REVIEW";
	public static final String RECITE_BOOK_CHANGE = "com.altatro.review.action.BOOK_CHANGE";
}
