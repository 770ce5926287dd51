/*
 * Decides whether a category option may be chosen, using the categories the node reports at two
 * indices and the state's listenstate.
 */
package com.altatro.tiku.kaoshi;

import com.altatro.dict.model.ExamModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;

import app.util6.ExamPrefs;

import exam.ui.OptionMatcher;

public class ListenCategoryFilter implements OptionMatcher {

	private QuestionNode node;
	private ExamState state;

	ListenCategoryFilter(QuestionNode node,ExamState state){
		this.node = node;
		this.state = state;
	}

	@Override
	public boolean matchesOption(int index, int where) {
		// 特殊分类只在listenstate为2时可选
		if (node.getCurrentCategory(index) != null
				&& ExamPrefs.isSpecialId(node.getCurrentCategory(index).id)
				&& state.listenstate != 2) {
			return false;
		}

		// Outside listenstate 2, a target category with no id or with a special id is refused; in
		// state 2, any target that has an id passes.
		ExamModel category = node.getCurrentCategory(where);

		if (category == null || category.id == null) {
			return false;
		}

		switch (state.listenstate) {
			case 2:
				return true;
			default:
				return !ExamPrefs.isSpecialId(category.id);
		}
	}
}
