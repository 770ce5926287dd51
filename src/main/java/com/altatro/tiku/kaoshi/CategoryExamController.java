package com.altatro.tiku.kaoshi;

import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;

/** The exam controller of a practice by category (ViewExamType.CATEGORIES): its questions can be collected. */
public class CategoryExamController extends ExamPresenter2 {

    public CategoryExamController(ExamState state, QuestionNode questionNode, AnswersCardResultModel[] answerCards, ExamPresenter presenter) {
        super(state, questionNode, answerCards, presenter);
    }
}
