/*
 * Decides whether two option positions of a QuestionNode match: a position always matches itself;
 * otherwise both need a category with equal ids, and a first position whose category is null or a
 * special id never matches another position.
 */
package com.altatro.tiku.kaoshi;

import com.altatro.dict.model.ExamModel;
import com.altatro.dict.model.QuestionNode;

import app.util6.ExamPrefs;

import exam.ui.OptionMatcher;

class CategoryChecker implements OptionMatcher {

	private QuestionNode node;

	CategoryChecker(QuestionNode node) {
		this.node = node;
	}

	@Override
	public boolean matchesOption(int position, int position2) {
		// 自己的分类标记直接通过
		if(position == position2) return true;
		// 如果当前选项为无分类标记，或者新项目没有分类，都不再继续
		if(node.getCurrentCategory(position) == null || ExamPrefs.isSpecialId(node.getCurrentCategory(position).id)){
			return false;
		}
		ExamModel currentCategory = node.getCurrentCategory(position2);
		if (currentCategory == null){
			return false;
		}
		// 两个位置的分类标记相同则匹配
		return node.getCurrentCategory(position).id.equals(currentCategory.id);
	}
}
