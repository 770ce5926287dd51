/*
 * Holds a phrase with its senses, each carrying two explanations and a list of example sentences
 * that each have their own explanation.
 */
package com.altatro.recite.model;

import java.util.ArrayList;

import app.util6.Marker;

@Marker
public class RecitePhrase {
	/** 单词短语 **/
	public String phrase;
	public ArrayList<ReciteSubPhrase> sub_phrases;
	/**
	 * Non-static inner classes, so each instance needs an enclosing RecitePhrase, as in phrase.new
	 * ReciteSubPhrase().
	 */
	@Marker
	public class ReciteSubPhrase{
    		public String en_exp;
    		public String exp;
    		public ArrayList<RecitePhraseSentence> sentences;
    	}
    	@Marker
	public class RecitePhraseSentence{
    		public String sentence;
    		public String exp;
    	}
}
