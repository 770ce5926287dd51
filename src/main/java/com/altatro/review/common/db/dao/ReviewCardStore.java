package com.altatro.review.common.db.dao;

import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.entities.ReviewExamEntity;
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
}
