package com.altatro.review.common.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.altatro.dict.CustomizeManager;
import com.altatro.dict.util.JniApi;
import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.db.dao.ReviewBookDao;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewConstants;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.entities.ReviewAnswerEase;
import com.altatro.review.common.entities.ReviewCardAnswerEntity;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.entities.ReviewCardStatus;

import java.sql.SQLException;
import java.util.Calendar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Spaced repetition of the review cards: each answer sets the card's ease factor, level and next
 * due time, and leaves today's session unless the card was failed.
 */
public class ReviewScheduler {

	public static final long DAY = 86400L * 1000;

	/** A failed card comes back after ten minutes. */
	public static final long FAILED_DELAY = 10L * 60 * 1000;

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	/** The start of the current review day, which begins at the given hour. */
	public static long getDayStart(int hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentTime());
		if (calendar.get(Calendar.HOUR_OF_DAY) < hour) {
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		}
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/** Schedules the card by the answer and keeps the answer in the card's history. */
	public static void recordAnswer(ReviewCardEntity card, ReviewAnswerEase ease) throws SQLException {
		ReviewCardAnswerEntity answer = new ReviewCardAnswerEntity(card, ease, currentTime());
		schedule(card, ease);
		answer.setDueTime(card.getDueTime());
		card.addAnswerHistory(answer);
		ReviewCardStore.updateCard(card);
	}

	/** Schedules the card by the answer; a failed write is printed and the card keeps its new schedule in memory. */
	public static void answerCard(ReviewCardEntity card, ReviewAnswerEase ease) {
		schedule(card, ease);
		try {
			ReviewCardStore.updateCard(card);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ease 0 (failed) restarts the card; otherwise the ease factor moves by the SM-2 rule, never
	 * below 1.3, and the interval grows from one day, to six, then by the factor at each level.
	 */
	private static void schedule(ReviewCardEntity card, ReviewAnswerEase ease) {
		long now = currentTime();
		card.setLastDueTime(card.getDueTime());
		card.setLastEaseFactor(card.getEaseFactor());
		if (ease == ReviewAnswerEase.RECITE_ANSWER_EASE_FAILED) {
			card.setLevel(0);
			card.setStatus(ReviewCardStatus.RECITE_CARD_STATUS_FAILED.value());
			card.setDueTime(now + FAILED_DELAY);
			return;
		}
		int q = ease.value();
		double factor = card.getEaseFactor() + (0.1 - (5 - q) * (0.08 + (5 - q) * 0.02));
		card.setEaseFactor(Math.max(1.3, factor));
		int level = card.getLevel() + 1;
		long interval;
		if (level == 1) {
			interval = DAY;
		} else if (level == 2) {
			interval = 6 * DAY;
		} else {
			interval = (long) (6 * DAY * Math.pow(card.getEaseFactor(), level - 2));
		}
		card.setLevel(level);
		card.setStatus(ReviewCardStatus.RECITE_CARD_STATUS_REV.value());
		card.setDueTime(now + interval);
		card.setToday(0);
	}

	/** The day of the given time as "yyyy-MM-dd". */
	public static String formatDate(long time) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
	}

	/** The time of a "yyyy-MM-dd HH:mm:ss" text; 0 when it doesn't parse. */
	public static long parseTime(String text) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/** Opens the review database, making its tables on the first run. */
	public static void prepare() {
		ReviewDbHelper.getInstance().getWritableDatabase();
	}

	/**
	 * Brings the words added since to the user's own lists into their review books (the fixed local ids -1, -2 and -3
	 * take the list types 1, 2 and 0, as when the book is opened): the last opened book only, or with all every such
	 * book the review database holds. Words a book holds already are skipped.
	 */
	public static void runImport(boolean all, ProgressListener listener) {
		Context context = JniApi.getAppContext();
		long lastBookId = PreferenceManager.getDefaultSharedPreferences(context).getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);
		long[] bookIds = {-1, -2, -3};
		int[] types = {1, 2, 0};
		for (int i = 0; i < bookIds.length; i++) {
			if ((all || bookIds[i] == lastBookId) && ReviewBookDao.getBook(bookIds[i]) != null) {
				CustomizeManager.importReviewWords(types[i], -1, bookIds[i], context, listener);
			}
		}
	}

	/** Another book was opened: the last opened book's open time becomes now. */
	public static void onBookChanged() {
		long bookId = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext()).getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);
		ReviewBookEntity book = ReviewBookDao.getBook(bookId);
		if (book != null) {
			book.setLastOpenTime(currentTime());
			ReviewBookDao.saveBook(book);
		}
	}
}
