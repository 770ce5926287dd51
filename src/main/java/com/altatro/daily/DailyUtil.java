/*
 * Builds a year-and-month string for a month counted back from a base month. The base is the month
 * parsed from the first six characters of the start-page sentence id, when that id exists and
 * parses, and otherwise the current date.
 */
package com.altatro.daily;

import com.altatro.dict.model.DictStartPageContent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import decoder.ByteStrings;

public class DailyUtil {

	/**
	 * @param index 获取往月，0 为当前月
	 */

	public static String getNextMonth(int index) {
		Calendar t = Calendar.getInstance();
		Date d = null;
		if (DictStartPageContent.singleInstance() != null
				&& DictStartPageContent.singleInstance().sentence != null
				&& DictStartPageContent.singleInstance().sentence.id != null) {
			try {
				d = new SimpleDateFormat(
						ByteStrings.decode(new byte[]{}, new byte[]{})).parse(DictStartPageContent
						.singleInstance().sentence.id.substring(0, 6));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (d != null) {
			t.setTime(d);
		}
		int year = t.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
		int month = t.get(Calendar.MONTH) + 1;
		if (index != 0) {
			// For March (3), index 1 gives 2 and index 5 gives October of the previous year. Index
			// 15 gives month 0, and the loop turns that into December two years back.
			if (index < month) {
				month -= index;
			} else {
				year--;
				int subMonth = index - month;
				month = 12 - subMonth;
				while (month <= 0) {
					--year;
					month += 12;
				}
			}
		}
		// Months below 10 get an extra string between year and month; later months are appended
		// directly, so 2023 and 11 give 202311.
		return month < 10 ? year + ByteStrings.decode(new byte[]{}, new byte[]{}) + month : "" + year
				+ month;
	}

}
