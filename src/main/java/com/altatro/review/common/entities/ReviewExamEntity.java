/*
 * Holds one quiz item: the card under test and a list of candidate strings that should contain the
 * card's question.
 */
package com.altatro.review.common.entities;

import com.altatro.dict.util.ListUtils;

import java.util.List;

public class ReviewExamEntity {
	
	private int _id;
	private ReviewCardEntity questionCard;
	private List<String> questions;
	
	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public ReviewCardEntity getQuestionCard() {
		return questionCard;
	}
	
	public void setQuestionCard(ReviewCardEntity questionCard) {
		this.questionCard = questionCard;
	}
	
	public List<String> getQuestions() {
		return questions;
	}
	
	public void setQuestions(List<String> questions) {
		this.questions = questions;
	}

	/**
	 * Returns the position of the card's question in the list, so a match at position 2 gives 2; a
	 * missing question (indexOf -1) is clamped to 0, and an exception such as a null card also
	 * leaves 0, so 0 cannot tell a first-place match from a failure.
	 */
	public int getRightAnswerIndex() {
		int ret = 0;
		try {
			if ( ListUtils.isNotEmpty(questions) ){
				ret = Math.max(0, questions.indexOf(questionCard.getQuestion()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public String toString() {
		return questionCard + " ---  " + questions;
	}
	
}
