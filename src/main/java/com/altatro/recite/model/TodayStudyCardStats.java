package com.altatro.recite.model;

/** One card's study of today, as the today-stats screen lists it; its counts over a range of days. */
public class TodayStudyCardStats {

	/** Study counts of a range of days, as the recite-stats screen shows them. */
	public static class Counts {
	}
}
