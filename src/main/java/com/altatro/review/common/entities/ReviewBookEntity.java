/*
 * Maps one row of the review_book table through ORMLite annotations, holding a book's id, name,
 * group and card totals, the group under review, and timing counters. Column-name constants sit
 * beside the fields they name, so the annotations and any query code use one spelling.
 * getFinishTime fills in a default finish time when the stored one is below a fixed threshold.
 */
package com.altatro.review.common.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = "review_book")
public class ReviewBookEntity implements Serializable {

	/**
	 * Left null on new objects so ORMLite assigns the key when the row is created.
	 */
	@DatabaseField(generatedId = true)
	private Integer _id;

	/**
	 * Book id
	 */
	@DatabaseField(columnName = BOOKID, index = true)
	private long bookId;
	public final static String BOOKID = "bookId";

	/**
	 * Book name
	 */
	@DatabaseField  
	private String bookName;

	/**
	 * total group count
	 */
	@DatabaseField
	private int totalGroupCount;

	/**
	 * total card count
	 */
	@DatabaseField
	private int totalCardCount;

	@DatabaseField
	private String currentReviewGroupId;

	@DatabaseField(columnName = LAST_OPEN_TIME)
	private long lastOpenTime;
	public final static String LAST_OPEN_TIME = "lastOpenTime";
	
	@DatabaseField(columnName = DAY_COUNT)
	private int dayCount;
	public final static String DAY_COUNT = "dayCount";
	
	@DatabaseField(columnName = FINISH_TIME)
	private long finishTime;
	public final static String FINISH_TIME = "finishTime";
	
	@DatabaseField(columnName = DAY_PAUSE, defaultValue="0")
	private int dayPause;
	public final static String DAY_PAUSE = "dayPause";
	
	public int getDayPause() {
		return dayPause;
	}

	public void setDayPause(int dayPause) {
		this.dayPause = dayPause;
	}

	public Integer get_id() {
		return _id;
	}

	public void set_id(Integer _id) {
		this._id = _id;
	}

	public long getBookId() {
		return bookId;
	}

	public void setBookId(long bookId) {
		this.bookId = bookId;
	}

	public String getBookName() {
		return bookName;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public int getTotalGroupCount() {
		return totalGroupCount;
	}

	public void setTotalGroupCount(int totalGroupCount) {
		this.totalGroupCount = totalGroupCount;
	}

	public int getTotalCardCount() {
		return totalCardCount;
	}

	public void setTotalCardCount(int totalCardCount) {
		this.totalCardCount = totalCardCount;
	}

	public String getCurrentReviewGroupId() {
		return currentReviewGroupId;
	}

	public void setCurrentReviewGroupId(String currentReviewGroupId) {
		this.currentReviewGroupId = currentReviewGroupId;
	}

	public long getLastOpenTime() {
		return lastOpenTime;
	}

	public void setLastOpenTime(long lastOpenTime) {
		this.lastOpenTime = lastOpenTime;
	}

	
	public int getDayCount() {
		return dayCount;
	}
	
	public void setDayCount(int dayCount) {
		this.dayCount = dayCount;
	}

	public long getFinishTime() {
		// An unset or implausibly old finish time defaults to 15 days from now
		if ( finishTime < 1293840000L ){
			// The offset is 1000*60*60*24*15 = 1,296,000,000 ms, which still fits in an int, so
			// the int product does not overflow before it is added to the long current time.
			Date d = new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 15);
			// The getter writes the default back into the field, so later calls on this object
			// return the same value rather than a moving one; nothing here persists it.
			finishTime = d.getTime();
		}
		return finishTime;
	}

	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * ORMLite needs a no-argument constructor to build objects from query rows.
	 */
	public ReviewBookEntity() {

	}

	public ReviewBookEntity(long bookId, String bookName, int totalGroupCount,
			int totalCardCount) {
		super();
		this.bookId = bookId;
		this.bookName = bookName;
		this.totalGroupCount = totalGroupCount;
		this.totalCardCount = totalCardCount;
	}

}
