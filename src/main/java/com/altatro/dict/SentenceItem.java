/*
 * Extends CustomizeListItem with audio, text, translation and selection fields, and keeps the word
 * itself on the inherited idx object.
 */
package com.altatro.dict;

import app.strings.SentenceAudio;

public class SentenceItem extends CustomizeListItem{
	public static final int TYPE_WORD = 0;
	public static final int TYPE_SENTENCE = 1;

	public SentenceAudio audio;
	public String text;
	public String translation;

	public String extra;
	public boolean selected = false;
	public int index;

	public String source;
	public String note;

	public String getWord()
	{
		return word();
	}

	public void setWord(String word){
		idx.word = word;
	}

	public String word(){
		String ret = idx.word;
		// A null word yields an empty string; otherwise surrounding whitespace is trimmed, so a
		// stored "  run " returns "run" even though setWord stores it untrimmed.
		if(ret!=null){
			return ret.trim();
		}
		return "";
	}
}
