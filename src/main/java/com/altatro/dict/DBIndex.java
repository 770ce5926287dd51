/*
 * Describes one lookup result or list row: the word, the dictionary and record it came from, byte
 * positions of its index and data, a record type, tag bit flags and display state. Titles,
 * explanations, dictionary names and history counts are built on demand through JniApi and
 * WordLookup. Once fetched, compactExp and historySearchCount stay cached in fields. The object
 * passes between components as a Parcelable whose write and read orders mirror each other. It also
 * serves as a ListViewItem, with EMPTY_LIST_ITEM as a blank row.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;

import app.strings.WordLookup;
import app.util2.AppUtils;
import codec.StringDecoder;

public class DBIndex implements Parcelable, ListViewItem {

	public static String IntentExtraName() {
		return StringDecoder.decode(new byte[]{},new byte[]{});
	}

	public String word;
	public String idxTag;
	/**
	 * Starts at -1, the same value as UNKNOWN_RECORDID.
	 */
	public int recordId = -1;
	/**
	 * Starts at UNKNOWN_DICID, which equals Record_TYPE_CUSTOMDIC_ID (-999).
	 */
	public int libID = UNKNOWN_DICID;
	public long IdxBufStartPos;
	public long IdxBufEndPos;
	public long DataStartPos;
	public long DataLength;
	public String anchorPos;
	public String context;
	public int recordType;
	public int tag;
	public boolean lazyLoad;
	public boolean skipHistory = false;
	public int scrollPosY;

	public String olnRecordId;
	public int olnCgformidx;

	/**
	 * Tag values are powers of two, so several can be combined in tag and tested with a mask, as
	 * getTitle does with 8 and 4.
	 */
	public static final int DBIDX_TAG_ShowCurrentLibOnly = 32;
    public static final int Record_TYPE_CUSTOMDIC_ID = -999;
	public static final int DBIDX_TAG_FullText = 128;
	public static final int DBIDX_TAG_Cg_Line = 256;
	public static final int DBIDX_TAG_CgSuggestion = 4;
	public static final int DBIDX_TAG_SkipAddHistory = 16;
	public static final int DBIDX_TAG_LocalNotFound = 8;
	public static final int DBIDX_TAG_WordSuggestion = 2;
	public static final int DBIDX_TAG_WordInHistorylist = 1;
	public static final int UNKNOWN_DICID = Record_TYPE_CUSTOMDIC_ID;
	public static final int UNKNOWN_RECORDID = -1;

	public static final int Record_TYPE_CONJUGAISON_ID = 0;

    /**
     * Apart from Record_TYPE_CONJUGAISON_ID (0), the record type constants are negative, so isCg
     * is false for them. A record type of 0 counts as isCg.
     */
    public static final int Record_TYPE_DIC_ID = -9999;
	public static final int Record_TYPE_PHRASE_ID = -9998;
	public static final int RECORD_TYPE_ONLINE_DICT_ID = -9994;
	public static final int Record_TYPE_Translation = -9992;
	public static final int RECORD_TYPE_FULLTEXT = -9993;
	public static final int Record_TYPE_WIKI_ID = -9990;
	public static final int Record_TYPE_ONLINEDIC_ID = -99999;


	/**
	 * -1 means not yet fetched; see getHistorySearchCount.
	 */
	private int historySearchCount = -1;

	public String uniqueKey() {
		// For isCg records the record type is appended after a separator, so one word with two
		// record types gives two different keys. For example, with recordType 3 the key ends in
		// "3".
		if (isCg()) {
			return word + StringDecoder.decode(new byte[]{},new byte[]{}) + Integer.toString(recordType);
		}
		return word;
	}

	public String getIdxTag() {
		return idxTag;
	}

	public String getOrgWord() {
		return word;
	}

	public CharSequence compactExpWithHtml() {
		// Runs Html.fromHtml only when compactExp contains the marker. Otherwise the plain text is
		// returned, or null if compactExp is null.
		if (!TextUtils.isEmpty(compactExp)
				&& compactExp.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
			return Html.fromHtml(compactExp);
		}
		return compactExp;
	}

	public boolean isCg() {
		// Debug mode turns the check off, so every record is treated as a plain one.
		if (WordLookup.isDebugMode) {
			return false;
		}
		return recordType >= 0;
	}

	public boolean isSection() {
		return false;
	}

	public String getDictName() {
		String dicName = JniApi.getDicName(JniApi.ptr_DicLib(), libID);
		// A non-empty name gets a prefix; an empty name from JniApi is passed back unchanged.
		return !"".equals(dicName) ? StringDecoder.decode(new byte[]{},new byte[]{}) + dicName
				: dicName;
	}


	/**
	 * A blank row with an empty title and explanation, zero count and type, and a null dictionary
	 * name and index tag.
	 */
	public static final ListViewItem EMPTY_LIST_ITEM = new ListViewItem() {
		@Override
		public boolean isSection() {
			return false;
		}

		@Override
		public int getType() {
			return 0;
		}

		@Override
		public String getDictName() {
			return null;
		}

		@Override
		public String getExp() {
			return "";
		}

		@Override
		public String getTitle() {
			return "";
		}

		@Override
		public int getHistorySearchCount() { return 0; }

		@Override
		public String getOrgWord() { return ""; }

		@Override
		public String getIdxTag() { return null; }

		@Override
		public int getRecordType() { return 0; }
	};

	/**
	 * This constructor and the keyword-and-explanation one both default to Record_TYPE_DIC_ID
	 * (-9999), for which isCg is false.
	 */
	public DBIndex() {
		recordType = DBIndex.Record_TYPE_DIC_ID;
	}

	public DBIndex(String _Keyword, String ce) {
		recordType = DBIndex.Record_TYPE_DIC_ID;
        word = _Keyword;
        compactExp = ce;
	}

	public DBIndex(String string, int recordType2) {
		word = string;
		recordType = recordType2;
	}

	@Override
	public String getTitle() {
		// Branches are tried in order, so an isCg record ignores the tag bits. 8 is the
		// DBIDX_TAG_LocalNotFound bit and 4 is the DBIDX_TAG_CgSuggestion bit.
		if (isCg()) {
			if (word != null && word.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
				int i = word.lastIndexOf(StringDecoder.decode(new byte[]{},new byte[]{}));
				return word.substring(i + 1);
			}
			// olnCgformidx is shown one higher, so 2 is formatted as 3. A value of 0 falls through
			// to the plain D2 format.
			if (olnCgformidx > 0) {
				return String.format(JniApi.getAppContext().getString(R.string.F2),
						word, olnCgformidx + 1);
			}
			return String.format(JniApi.getAppContext().getString(R.string.D2),
					word);
		} else if ((tag & 8) == 8) {
			return JniApi.getAppContext().getString(R.string.d2) + " " +
					word;
		} else if (recordType == Record_TYPE_Translation) {
			return JniApi.getAppContext().getString(R.string.d2) + " " +
					word;
		} else if (recordType == Record_TYPE_WIKI_ID) {
			return JniApi.simplize(word.replace(StringDecoder.decode(new byte[]{},new byte[]{}), "")
					.replace(StringDecoder.decode(new byte[]{},new byte[]{}), " "));
		} else if ((tag & 4) == 4) {
			return JniApi.getAppContext().getString(R.string.X0) + " " +
					word;
		} else {
			return word;
		}
	}

	public boolean isInStudyList;
	public String expandState;
	public String compactExp;

	public int getType() {
		// isCg rows report DBIDX_TAG_Cg_Line (256) whatever tag holds; other rows return tag with
		// all its bits.
		if (isCg()) {
			return DBIndex.DBIDX_TAG_Cg_Line;
		}
		return tag;
	}

	public static String getExpWithoutPos(String ce) {
		return getExp(ce, true);
	}

	/**
	 * The final replace makes a single pass over non-overlapping pairs, so four spaces become two,
	 * not one.
	 */
	public static String getExp(String ce, boolean trimFurtherInfo) {
		String exp = ce;
		if (exp.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
			exp = AppUtils.normalizeWhitespace(exp);
		}
		if (trimFurtherInfo) {
			exp = exp
					.replaceAll(StringDecoder.decode(new byte[]{},new byte[]{}), " ").trim();
		}
		exp = exp.replaceAll(StringDecoder.decode(new byte[]{},new byte[]{}), " ")
				.trim().replace("  ", " ");
		return exp;
	}

	@Override
	public String getExp() {
		return getExp(true, true, false);
	}

	public String getExp(boolean cacheCE, boolean trimFurtherInfo, boolean withSymbol) {

		// A cached explanation is normalized again with this call's flag and stored back. cacheCE
		// and withSymbol only affect the fetch below.
		if (!TextUtils.isEmpty(compactExp)) {
			compactExp = WordLookup.normalizeExplain(compactExp,
					trimFurtherInfo);
			return compactExp;
		}

		// With no dictionary available, or for an isCg record, the result is an empty string and
		// compactExp stays unset.
		if (!WordLookup.isDicAvailable() || isCg()) {
			return "";
		}

		compactExp = WordLookup.getCompactExplainFastWithIdx(this,
				cacheCE, trimFurtherInfo, withSymbol);
		compactExp = WordLookup.normalizeExplain(compactExp,
				trimFurtherInfo);
		if (!TextUtils.isEmpty(compactExp)) {
			return compactExp;
		}

		return "";
	}

	@Override
	public int getHistorySearchCount() {
		// Fetched once from JniApi and then kept. A null word skips the query and returns -1. If
		// JniApi itself returns -1, the next call queries again.
		if (historySearchCount == -1 && word != null) {
			historySearchCount = JniApi.getHistorySearchCount(
					JniApi.ptr_Customize(), word, recordType);
		}
		return historySearchCount;
	}

	@Override
	public int getRecordType() {
		return recordType;
	}


	// for parcel
	public static final Parcelable.Creator<DBIndex> CREATOR = new Parcelable.Creator<DBIndex>() {
		public DBIndex createFromParcel(Parcel source) {
			return new DBIndex(source);
		}

		public DBIndex[] newArray(int size) {
			return new DBIndex[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each write has a matching read at the same position in the Parcel constructor, and
		// booleans travel as 1 or 0. A new field must be added at the same place in both.
		dest.writeString(this.word);
		dest.writeInt(this.recordId);
		dest.writeInt(this.libID);
		dest.writeInt(this.recordType);
		dest.writeInt(this.tag);
		dest.writeInt(this.lazyLoad ? 1 : 0);
		dest.writeInt(this.skipHistory ? 1 : 0);
		dest.writeInt(this.scrollPosY);
		dest.writeString(olnRecordId);
		dest.writeInt(olnCgformidx);
		dest.writeInt(this.isInStudyList ? 1 : 0);
		// The cached count travels too, so a received copy skips the native query if the count was
		// already fetched.
		dest.writeInt(this.historySearchCount);
		dest.writeString(this.expandState);
		dest.writeString(this.compactExp);
		dest.writeLong(this.IdxBufStartPos);
		dest.writeLong(this.IdxBufEndPos);
		dest.writeLong(this.DataStartPos);
		dest.writeLong(this.DataLength);
		dest.writeString(this.anchorPos);
		dest.writeString(this.context);
	}

	private DBIndex(Parcel in) {
		this.word = in.readString();
		this.recordId = in.readInt();
		this.libID = in.readInt();
		this.recordType = in.readInt();
		this.tag = in.readInt();
		this.lazyLoad = in.readInt() == 1;
		this.skipHistory = in.readInt() == 1;
		this.scrollPosY = in.readInt();
		this.olnRecordId = in.readString();
		this.olnCgformidx = in.readInt();
		this.isInStudyList = in.readInt() == 1;
		this.historySearchCount = in.readInt();
		this.expandState = in.readString();
		this.compactExp = in.readString();
		this.IdxBufStartPos = in.readLong();
		this.IdxBufEndPos = in.readLong();
		this.DataStartPos = in.readLong();
		this.DataLength = in.readLong();
		this.anchorPos = in.readString();
		this.context = in.readString();
	}


}
