/*
 * Maps one row of the review_card table: a question-and-answer card within a book and group, with
 * its scheduling state (level, status, ease factor, due times, a today flag), review timing and a
 * delete flag. ORMLite fills the fields from columns and loads the card's answer history as a
 * foreign collection of ReviewCardAnswerEntity rows. Fields sharing an indexName form two
 * composite indexes, one over book, group, today, due time and delete, and one over level and
 * status. The getters for easeFactor and delete report 2.5 and 0 when the boxed value is null.
 */
package com.altatro.review.common.entities;

import com.altatro.review.common.db.dao.ReviewCardHistoryFactory;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = "review_card")
public class ReviewCardEntity implements Serializable{

	@DatabaseField(generatedId = true)
	private Integer _id;
	
	/**
	 * Book id
	 */
	@DatabaseField(columnName = BOOKID, index = true, indexName = REVIEW_INDEX)
	private long bookId;
	public final static String BOOKID = "bookId";
	
	/**
	 * Group id
	 */
	@DatabaseField(columnName = GROUPID, index = true, indexName = REVIEW_INDEX)
	private String groupId;
	public final static String GROUPID = "groupId";
	
	/**
	 * Review card id
	 */
	@DatabaseField(columnName = CARDUUID, unique = true)
	private String cardId;
	/**
	 * The field's unique = true makes this column unique across the table, so inserting a second
	 * card with the same cardId fails at the database.
	 */
	public final static String CARDUUID = "cardId";
	
	/**
	 * question
	 */
	@DatabaseField(columnName = QUESTION, index = true)
	private String question;
	public final static String QUESTION = "question";
	
	/**
	 * answer
	 */
	@DatabaseField  
	private String answer;
	
	/**
	 * level
	 */
	@DatabaseField(columnName = LEVEL, indexName = REVIEW_PROGRESS_INDEX)
	private int level;
	public final static String LEVEL = "level";
	
	/**
	 * status <br/>
	 *  0- New<br/>
	 *  1- Failed<br/>
	 *  2- Review<br/> 
	 */
	@DatabaseField(columnName = STATUS, indexName = REVIEW_PROGRESS_INDEX)
	private int status;
	public final static String STATUS = "status";
	
	/**
	 * easeFactor
	 */
	@DatabaseField(columnName = EASEFACTOR, defaultValue="2.5")
	private Double easeFactor;
	public final static String EASEFACTOR = "easeFactor";
	
	/**
	 * lastEaseFactor
	 */
	@DatabaseField(columnName = LASTEASEFACTOR)
	private double lastEaseFactor;
	public final static String LASTEASEFACTOR = "lastEaseFactor";
	
	/**
	 * add time
	 */
	@DatabaseField  
	private long addTime;
	
	/**
	 * Today
	 */
	@DatabaseField(columnName = TODAY, defaultValue="0", indexName = REVIEW_INDEX)
	private int today;
	public final static String TODAY = "today";
	
	/**
	 * dueTime
	 */
	@DatabaseField(columnName = DUETIME, indexName = REVIEW_INDEX)
	private long dueTime;
	public final static String DUETIME = "dueTime";
	
	/**
	 * lastDueTime
	 */
	@DatabaseField(columnName = LASTDUETIME)
	private long lastDueTime;
	public final static String LASTDUETIME = "lastDueTime";
	
	/**
	 * Start and end of the current review; currentReciteDuration measures the gap between them.
	 */
	@DatabaseField
	private Date currentReviewStartTime;
	
	@DatabaseField
	private Date currentReviewEndTime;
	
	@DatabaseField
	private long totalReciteTime;
	
	@DatabaseField
	private int totalBrowseTime;
	
	@DatabaseField(columnName = DELETE, defaultValue="0", indexName = REVIEW_INDEX)
	private Integer delete;
	public final static String DELETE = "delete";
	
	/**
	 * eager = true makes ORMLite load the full answer history whenever the card is read, so every
	 * query for cards also fetches their history rows.
	 */
	@ForeignCollectionField(columnName = HISTORY, eager=true)
	private ForeignCollection<ReviewCardAnswerEntity> history;
	public final static String HISTORY = "history";
	
	private final static String REVIEW_INDEX = "review_index";
	private final static String REVIEW_PROGRESS_INDEX = "review_progress_index";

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

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getStatus() {
		return status;
	}
	
	public long getTotalReciteTime() {
		return totalReciteTime;
	}

	public void setTotalReciteTime(long totalReciteTime) {
		this.totalReciteTime = totalReciteTime;
	}

	public int getTotalBrowseTime() {
		return totalBrowseTime;
	}

	public void setTotalBrowseTime(int totalBrowseTime) {
		this.totalBrowseTime = totalBrowseTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public double getEaseFactor() {
		return easeFactor == null ? 2.5 : easeFactor;
	}
	
	public void setEaseFactor(double easeFactor) {
		this.easeFactor = easeFactor;
	}

	public double getLastEaseFactor() {
		return lastEaseFactor;
	}

	public void setLastEaseFactor(double lastEaseFactor) {
		this.lastEaseFactor = lastEaseFactor;
	}

	public long getAddTime() {
		return addTime;
	}

	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}

	public long getDueTime() {
		return dueTime;
	}

	public void setDueTime(long dueTime) {
		this.dueTime = dueTime;
	}
	
	public long getLastDueTime() {
		return lastDueTime;
	}

	public void setLastDueTime(long lastDueTime) {
		this.lastDueTime = lastDueTime;
	}
	

	public Date getCurrentReviewStartTime() {
		return currentReviewStartTime;
	}

	public void setCurrentReviewStartTime(Date currentReviewStartTime) {
		this.currentReviewStartTime = currentReviewStartTime;
	}

	public Date getCurrentReviewEndTime() {
		return currentReviewEndTime;
	}

	public void setCurrentReviewEndTime(Date currentReviewEndTime) {
		this.currentReviewEndTime = currentReviewEndTime;
	}
	
	public int getDelete() {
		return delete == null ? 0 : delete;
	}

	public void setDelete(int delete) {
		this.delete = delete;
	}

	public int getToday() {
		return today;
	}

	public void setToday(int today) {
		this.today = today;
	}
	
	public ForeignCollection<ReviewCardAnswerEntity> getHistory() {
		return history;
	}

	public void setHistory(ForeignCollection<ReviewCardAnswerEntity> history) {
		this.history = history;
	}
	
	/**
	 * Appends one answer record to the history, creating the collection through
	 * ReviewCardHistoryFactory when the card has none yet. Any exception is printed and swallowed,
	 * so the caller is not told when an add fails.
	 */
	public void addAnswerHistory(ReviewCardAnswerEntity history){
		try {
		 ForeignCollection<ReviewCardAnswerEntity> histroys = this.getHistory();
		 if ( histroys == null ){
			 histroys = ReviewCardHistoryFactory.createHistory();
		 }
		 histroys.add(history);
		 this.setHistory(histroys);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the milliseconds between the current review's start and end times, or 0 when either
	 * is null or the end is not after the start; for example, start 10,000 and end 13,500 give
	 * 3,500.
	 */
	public int currentReciteDuration(){
		try {
			 if ( this.getCurrentReviewEndTime() != null 
					 && this.getCurrentReviewStartTime() != null
					 && this.getCurrentReviewEndTime().getTime() > this.getCurrentReviewStartTime().getTime() ){
				 long diff = this.getCurrentReviewEndTime().getTime() - this.getCurrentReviewStartTime().getTime();
				 // intValue keeps only the low 32 bits, so a gap beyond Integer.MAX_VALUE ms
				 // (about 24.8 days) wraps rather than clamps.
				 return Long.valueOf(diff).intValue();
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Package-visible no-argument constructor for ORMLite to build rows; other code outside the
	 * package uses the public constructor.
	 */
	ReviewCardEntity() {
		
	}

	/**
	 * Leaves _id null for ORMLite to generate, status and level at 0, and easeFactor and delete
	 * null, which their getters read as 2.5 and 0.
	 */
	public ReviewCardEntity(String question, String answer, long bookId,
			String groupId) {
		super();
		this.question = question;
		this.answer = answer;
		this.bookId = bookId;
		this.groupId = groupId;
	}
	
	@Override
	public String toString(){
		String ret = "";
		try {
			ret = "question: " + this.getQuestion() + " answer:" + this.getAnswer() + "\n";
			ret += " lastDueTime:" + new Date(this.getLastDueTime()) + " dueTime: " + new Date(this.getDueTime()) + "\n";
			// getHistory().size() throws NullPointerException when no history is attached; the
			// catch then returns just the question and answer line.
			ret += " history: " + this.getHistory() + " size : " + this.getHistory().size() + "\n";
			
		} catch (Exception e) {
			e.printStackTrace();
			ret = "question: " + this.getQuestion() + " answer:" + this.getAnswer() + "\n";
		}
		return ret;
	}

}
