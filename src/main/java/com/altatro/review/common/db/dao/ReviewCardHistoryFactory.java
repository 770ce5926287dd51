package com.altatro.review.common.db.dao;

import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.entities.ReviewCardAnswerEntity;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.j256.ormlite.dao.ForeignCollection;

import java.sql.SQLException;

/** Gives a card that has none yet an answer history backed by the review database. */
public class ReviewCardHistoryFactory {

	public static ForeignCollection<ReviewCardAnswerEntity> createHistory() throws SQLException {
		return ReviewDbHelper.cardDao().getEmptyForeignCollection(ReviewCardEntity.HISTORY);
	}
}
