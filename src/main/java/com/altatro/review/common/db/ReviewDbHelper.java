/*
 * Keeps one shared OrmLite helper for review.db, created on first use. The static DAO accessors
 * reach the database through it. Creating the database makes three tables, and an upgrade runs the
 * same step again, which adds only the tables that are missing.
 */
package com.altatro.review.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewCardAnswerEntity;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import com.altatro.dict.util.JniApi;

/**
 * The review database: books, their cards and the cards' answers.
 */
public class ReviewDbHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "review.db";
	private static final int DATABASE_VERSION = 1;

	/**
	 * The single instance; it is created and read only through the synchronized getInstance.
	 */
	private static ReviewDbHelper instance;

	private ReviewDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static synchronized ReviewDbHelper getInstance() {
		if (instance == null) {
			// Built once on the first call from the context that JniApi.getAppContext returns.
			instance = new ReviewDbHelper(JniApi.getAppContext());
		}
		return instance;
	}

	public static Dao<ReviewBookEntity, Integer> bookDao() throws SQLException {
		return getInstance().getDao(ReviewBookEntity.class);
	}

	public static Dao<ReviewCardEntity, Integer> cardDao() throws SQLException {
		return getInstance().getDao(ReviewCardEntity.class);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTableIfNotExists(connectionSource, ReviewBookEntity.class);
			TableUtils.createTableIfNotExists(connectionSource, ReviewCardEntity.class);
			// The if-not-exists form makes running this again harmless to existing tables and
			// their rows.
			TableUtils.createTableIfNotExists(connectionSource, ReviewCardAnswerEntity.class);
		} catch (SQLException e) {
			// A failure is wrapped so that it surfaces when the database is opened.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// Existing tables keep their columns and data; only missing tables are created.
		onCreate(database, connectionSource);
	}
}
