/*
 * Holds one day's recite totals, where reviewCount takes reviewed words to be all recited words
 * minus new ones.
 */
package com.altatro.recite.model;

public class ReciteDailyStatistic {
	public int day;				// 纪元日。表示从1970年1月1日到今天经过的日子数量，单位：天
	public int reciteCount;
	public int newCount;
	public int reciteDuration;	// 单位：秒
	public double progress;
	
	/**
	 * E.g. reciteCount 50 and newCount 20 give 30 reviewed.
	 */
	public int reviewCount(){
		return reciteCount - newCount;
	}
}
