package com.altatro.recite.model;

import java.util.ArrayList;

/** Totals of a recite book, filled by NativeRecite.getStatisticData: one entry a day of reciting. */
public class ReciteStatistic {
	public int totalReciteDuration;	// 单位：秒
	public double progress;
	public ArrayList<ReciteDailyStatistic> dailyStatistics = new ArrayList<>();

	public int totalDays(){
		return dailyStatistics.size();
	}
}
