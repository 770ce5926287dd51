package com.altatro.review.common.db.dao;

import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;

/** Reads and writes the review books. */
public class ReviewBookDao {

	/** The book with the given book id, or null. */
	public static ReviewBookEntity findById(long bookId) throws SQLException {
		return ReviewDbHelper.bookDao().queryBuilder().where()
				.eq(ReviewBookEntity.BOOKID, new SelectArg(bookId)).queryForFirst();
	}

	/** As findById, with a failure read as no book. */
	public static ReviewBookEntity getBook(long bookId) {
		try {
			return findById(bookId);
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void update(ReviewBookEntity book) throws SQLException {
		ReviewDbHelper.bookDao().update(book);
	}
}
