/*
 * Models one conjugation recite card parsed from a question string: the constructor splits out
 * verb, language and two integer fields, while the prefix, answer and auxiliary lists load lazily
 * through a single native call on first access. getCGIndex looks up the verb's index and sets its
 * record type.
 */
package com.altatro.recite.model;

import com.altatro.dict.DBIndex;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;

import codec.StringDecoder;

public class ReciteCardCGInfo {
	private String _question;
	public String verb;
	public String lang;
	public int whichCg;
	public int cgForm;
	private ArrayList<String> _recitePrefix;
	private ArrayList<String> _reciteAnswer;
	private ArrayList<String> _auxiliaire;
	public String auxiliaire;
	public ReciteCardCGInfo(String question)
	{
		_question = question;
		String[] sps = question.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// With fewer than four parts, the fields keep null or zero; non-numeric third or fourth
		// parts make parseInt throw.
		if (sps.length > 3)
		{
			verb = sps[0];
			lang = sps[1];
			whichCg = Integer.parseInt(sps[2]);
			cgForm = Integer.parseInt(sps[3]);
		}
	}
	
	private void initReciteData()
	{
		_recitePrefix = new ArrayList<String>();
		_reciteAnswer = new ArrayList<String>();
		_auxiliaire = new ArrayList<String>();
		// Fills all three lists together, so whichever getter runs first loads the others too.
		NativeRecite.getCgReciteData(JniApi.ptr_cg(), _question, _recitePrefix, _reciteAnswer,_auxiliaire);
	}
	
	public ArrayList<String> getAuxiliaire() {
		if (_auxiliaire == null)
			initReciteData();
		return _auxiliaire;
	}
	
	public DBIndex getCGIndex()
	{
		DBIndex dbIndex = JniApi.findCG(JniApi.ptr_cg(), this.verb);
		// Overwrites the looked-up record type with this card's whichCg.
		dbIndex.recordType = this.whichCg;
		return dbIndex;
	}
	
	public ArrayList<String> getReciteAnswer() {
		if (_reciteAnswer == null)
			initReciteData();
		return _reciteAnswer;
	}

	public ArrayList<String> getRecitePrefix() {
		if (_recitePrefix == null)
			initReciteData();
		return _recitePrefix;
	}
}
