package com.altatro.review.common.db.dao;

import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.entities.ReviewExamEntity;
import com.altatro.review.common.util.ProgressListener;
import com.altatro.review.common.util.ReviewScheduler;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import com.altatro.review.common.entities.ReviewCardStatus;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.altatro.dict.util.JniApi;
import com.altatro.review.common.io.BookItemsCache;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Queries on the cards of a book: the day's review session, the card list and the exam questions.
 */
public class ReviewCardStore {

	public static final int PAGE_SIZE = 20;

	/** Choices offered for one exam question, the right one included. */
	public static final int EXAM_CHOICES = 4;

	private static final Random random = new Random();

	private static Where<ReviewCardEntity, Integer> ofBook(QueryBuilder<ReviewCardEntity, Integer> builder, long bookId, String groupId) throws SQLException {
		return builder.where().eq(ReviewCardEntity.BOOKID, new SelectArg(bookId))
				.and().eq(ReviewCardEntity.GROUPID, new SelectArg(groupId))
				.and().eq(ReviewCardEntity.DELETE, new SelectArg(0));
	}

	private static QueryBuilder<ReviewCardEntity, Integer> dueToday(long bookId, String groupId) throws SQLException {
		QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
		ofBook(builder, bookId, groupId).and().eq(ReviewCardEntity.TODAY, new SelectArg(1))
				.and().le(ReviewCardEntity.DUETIME, new SelectArg(ReviewScheduler.currentTime()));
		return builder;
	}

	/** How many cards of today's session are due now; 0 when the database can't be read. */
	public static long getCount(long bookId, String groupId) {
		try {
			return dueToday(bookId, groupId).countOf();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/** The card of today's session due first, or null when none is due. */
	public static ReviewCardEntity getNextCard(long bookId, String groupId) throws SQLException {
		return dueToday(bookId, groupId).orderBy(ReviewCardEntity.DUETIME, true).queryForFirst();
	}

	/** Makes today's session the first limit cards due by the end of the day; the others leave it. */
	public static void setCardLimit(long bookId, String groupId, int limit) throws SQLException {
		Dao<ReviewCardEntity, Integer> dao = ReviewDbHelper.cardDao();
		UpdateBuilder<ReviewCardEntity, Integer> clear = dao.updateBuilder();
		clear.updateColumnValue(ReviewCardEntity.TODAY, 0);
		clear.where().eq(ReviewCardEntity.BOOKID, new SelectArg(bookId))
				.and().eq(ReviewCardEntity.GROUPID, new SelectArg(groupId));
		clear.update();
		QueryBuilder<ReviewCardEntity, Integer> builder = dao.queryBuilder();
		ofBook(builder, bookId, groupId).and().lt(ReviewCardEntity.DUETIME, new SelectArg(ReviewScheduler.getDayStart(1) + ReviewScheduler.DAY));
		for (ReviewCardEntity card : builder.orderBy(ReviewCardEntity.DUETIME, true).limit((long) limit).query()) {
			card.setToday(1);
			dao.update(card);
		}
	}

	public static void updateCard(ReviewCardEntity card) throws SQLException {
		ReviewDbHelper.cardDao().update(card);
	}

	/** One page of the book's cards in the order they were added; pages count from 0. */
	public static List<ReviewCardEntity> getCardsPage(long bookId, String groupId, int page) {
		try {
			QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
			ofBook(builder, bookId, groupId);
			return builder.orderBy("addTime", true).offset((long) page * PAGE_SIZE).limit((long) PAGE_SIZE).query();
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	/** A random card of the book as the question, with its word among those of other cards as choices; null for an empty book. */
	public static ReviewExamEntity nextExam(long bookId, String groupId) {
		try {
			QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
			ofBook(builder, bookId, groupId);
			List<ReviewCardEntity> cards = builder.query();
			if (cards.isEmpty()) {
				return null;
			}
			Collections.shuffle(cards, random);
			ReviewExamEntity exam = new ReviewExamEntity();
			exam.setQuestionCard(cards.get(0));
			List<String> questions = new ArrayList<>();
			for (ReviewCardEntity card : cards) {
				if (questions.size() == EXAM_CHOICES) {
					break;
				}
				if (!questions.contains(card.getQuestion())) {
					questions.add(card.getQuestion());
				}
			}
			Collections.shuffle(questions, random);
			exam.setQuestions(questions);
			return exam;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** How many cards the book holds (its one group bears the book's id); 0 when the database can't be read. */
	public static long getCardCount(long bookId) {
		return getTotalCount(bookId, String.valueOf(bookId));
	}

	/** How many cards of the group have been learnt, i.e. are no longer new. */
	public static long countCardsToReset(long bookId, String groupId) throws SQLException {
		QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
		ofBook(builder, bookId, groupId).and().ne(ReviewCardEntity.STATUS, new SelectArg(ReviewCardStatus.RECITE_CARD_STATUS_NEW.value()));
		return builder.countOf();
	}

	/** Makes every card of the group new again: no level, the first ease factor, due now and out of today's session. */
	public static void resetCards(long bookId, String groupId) throws SQLException {
		UpdateBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().updateBuilder();
		builder.updateColumnValue(ReviewCardEntity.LEVEL, 0);
		builder.updateColumnValue(ReviewCardEntity.STATUS, ReviewCardStatus.RECITE_CARD_STATUS_NEW.value());
		builder.updateColumnValue(ReviewCardEntity.EASEFACTOR, 2.5);
		builder.updateColumnValue(ReviewCardEntity.DUETIME, ReviewScheduler.currentTime());
		builder.updateColumnValue(ReviewCardEntity.TODAY, 0);
		builder.where().eq(ReviewCardEntity.BOOKID, new SelectArg(bookId))
				.and().eq(ReviewCardEntity.GROUPID, new SelectArg(groupId));
		builder.update();
	}

	/** Deletes the cards of the book's group (the group bears the book's id). */
	public static void deleteCards(long bookId, long groupId) throws SQLException {
		DeleteBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().deleteBuilder();
		builder.where().eq(ReviewCardEntity.BOOKID, new SelectArg(bookId))
				.and().eq(ReviewCardEntity.GROUPID, new SelectArg(String.valueOf(groupId)));
		builder.delete();
	}

	/**
	 * Makes the cards of a downloaded book from its item list (BookItemsCache): one new card for each word (an item
	 * is a word, or an object with its word), in the book's one group, due now; words the book holds already are
	 * skipped.
	 */
	public static void buildCards(long bookId) throws Exception {
		String items = new BookItemsCache(JniApi.getAppContext()).load();
		if (items == null) {
			return;
		}
		JSONArray array = new JSONArray(items);
		List<String> words = new ArrayList<String>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			words.add(item != null ? item.optString("word") : array.optString(i));
		}
		addCards(bookId, words, null);
	}

	/**
	 * Makes one new card for each word that the book doesn't hold yet, in the book's one group, due now; the listener
	 * (if any) hears the progress in percent.
	 */
	public static void addCards(long bookId, List<String> words, ProgressListener listener) throws SQLException {
		String groupId = String.valueOf(bookId);
		Dao<ReviewCardEntity, Integer> dao = ReviewDbHelper.cardDao();
		long now = ReviewScheduler.currentTime();
		for (int i = 0; i < words.size(); i++) {
			String word = words.get(i);
			if (listener != null) {
				listener.onProgress(String.valueOf((i + 1) * 100 / words.size()));
			}
			if (word.isEmpty() || !dao.queryBuilder().where().eq(ReviewCardEntity.BOOKID, new SelectArg(bookId))
					.and().eq(ReviewCardEntity.QUESTION, new SelectArg(word)).query().isEmpty()) {
				continue;
			}
			ReviewCardEntity card = new ReviewCardEntity(word, "", bookId, groupId);
			card.setAddTime(now);
			card.setDueTime(now);
			card.setEaseFactor(2.5);
			dao.create(card);
		}
	}

	/** A card counts as mastered from this level on: its interval has grown past two weeks. */
	public static final int MASTER_LEVEL = 3;

	/** Days of the bar chart of due cards, today first. */
	public static final int FORECAST_DAYS = 25;

	/** How many cards of the group have been answered but not mastered yet; 0 when the database can't be read. */
	public static long getLearningCount(long bookId, String groupId) {
		try {
			QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
			ofBook(builder, bookId, groupId).and().ne(ReviewCardEntity.STATUS, new SelectArg(ReviewCardStatus.RECITE_CARD_STATUS_NEW.value()))
					.and().lt(ReviewCardEntity.LEVEL, new SelectArg(MASTER_LEVEL));
			return builder.countOf();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/** How many cards of the group are mastered; 0 when the database can't be read. */
	public static long getMasterCount(long bookId, String groupId) {
		try {
			QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
			ofBook(builder, bookId, groupId).and().ge(ReviewCardEntity.LEVEL, new SelectArg(MASTER_LEVEL));
			return builder.countOf();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/** How many cards the group holds; 0 when the database can't be read. */
	public static long getTotalCount(long bookId, String groupId) {
		try {
			QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
			ofBook(builder, bookId, groupId);
			return builder.countOf();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/** The pie chart of the group's cards as a JavaScript array: new, learning and mastered. */
	public static String getPieChartData(long bookId, String groupId) {
		long learning = getLearningCount(bookId, groupId);
		long master = getMasterCount(bookId, groupId);
		return "[" + (getTotalCount(bookId, groupId) - learning - master) + "," + learning + "," + master + "]";
	}

	/**
	 * The book's charts as "line@bar": the line counts the cards added on each day from the first card's day to today,
	 * the bar the cards due on each of the next FORECAST_DAYS days (overdue ones today). Empty for a book without cards
	 * or when the database can't be read.
	 */
	public static String getChartData(long bookId) {
		try {
			QueryBuilder<ReviewCardEntity, Integer> builder = ReviewDbHelper.cardDao().queryBuilder();
			List<ReviewCardEntity> cards = ofBook(builder, bookId, String.valueOf(bookId)).query();
			if (cards.isEmpty()) {
				return "";
			}
			long today = ReviewScheduler.getDayStart(1);
			long first = today;
			for (ReviewCardEntity card : cards) {
				first = Math.min(first, card.getAddTime());
			}
			int days = (int) -Math.floorDiv(first - today, ReviewScheduler.DAY) + 1;
			long[] added = new long[days];
			long[] due = new long[FORECAST_DAYS];
			for (ReviewCardEntity card : cards) {
				int day = days - 1 + (int) Math.floorDiv(card.getAddTime() - today, ReviewScheduler.DAY);
				added[Math.max(0, Math.min(days - 1, day))]++;
				long dueDay = Math.max(0, Math.floorDiv(card.getDueTime() - today, ReviewScheduler.DAY));
				if (dueDay < FORECAST_DAYS) {
					due[(int) dueDay]++;
				}
			}
			return join(added) + "@" + join(due);
		} catch (SQLException e) {
			e.printStackTrace();
			return "";
		}
	}

	private static String join(long[] values) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			text.append(i == 0 ? "" : ",").append(values[i]);
		}
		return text.toString();
	}
}
