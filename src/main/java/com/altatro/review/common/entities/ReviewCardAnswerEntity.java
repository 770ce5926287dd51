package com.altatro.review.common.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One row per answer given to a card: how easy it was and when, with the schedule it led to.
 */
@DatabaseTable(tableName = "review_card_answer")
public class ReviewCardAnswerEntity implements Serializable {

	@DatabaseField(generatedId = true)
	private Integer _id;

	/** The card answered; the column that ReviewCardEntity's history collects by. */
	@DatabaseField(foreign = true, columnName = CARD)
	private ReviewCardEntity card;
	public final static String CARD = "card";

	@DatabaseField
	private int ease;

	@DatabaseField
	private long answerTime;

	@DatabaseField
	private long dueTime;

	ReviewCardAnswerEntity() {
	}

	public ReviewCardAnswerEntity(ReviewCardEntity card, ReviewAnswerEase ease, long answerTime) {
		this.card = card;
		this.ease = ease.value();
		this.answerTime = answerTime;
	}

	public long getDueTime() {
		return dueTime;
	}

	public void setDueTime(long dueTime) {
		this.dueTime = dueTime;
	}
}
