package com.altatro.review.common.db.dao;

import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.altatro.dict.ReciteDBInfo;
import java.util.ArrayList;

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

	/** Stores the book, new or changed; a failed write is printed. */
	public static void saveBook(ReviewBookEntity book) {
		try {
			ReviewDbHelper.bookDao().createOrUpdate(book);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static void deleteBook(long bookId) throws SQLException {
		DeleteBuilder<ReviewBookEntity, Integer> builder = ReviewDbHelper.bookDao().deleteBuilder();
		builder.where().eq(ReviewBookEntity.BOOKID, new SelectArg(bookId));
		builder.delete();
	}

	/** The books downloaded from the server (local lists bear negative ids), as entries of the book list. */
	public static ArrayList<ReciteDBInfo> getDownloadedBooks() throws SQLException {
		ArrayList<ReciteDBInfo> books = new ArrayList<ReciteDBInfo>();
		for (ReviewBookEntity book : ReviewDbHelper.bookDao().queryBuilder().where()
				.gt(ReviewBookEntity.BOOKID, new SelectArg(0)).query()) {
			books.add(new ReciteDBInfo(book.getBookId(), book.getBookName(), 2));
		}
		return books;
	}
}
