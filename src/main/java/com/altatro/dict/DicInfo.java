/*
 * Describes one installed or online dictionary: its identity, type, version, record count, names,
 * file path, display flags and speech engine settings, held in public fields that callers fill in.
 * Helper methods derive values from those fields: a keyword filter over name and category, the
 * online flag from dicType, a readable file size measured lazily from DicPath, and checks against
 * fixed dictionary ids. It passes between components as a Parcelable whose write and read
 * sequences must stay in the same order.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.File;

import codec.StringDecoder;

public class DicInfo implements Parcelable {

	public int dictID;
	public int dicType;
	public int dbType;
	public long DicVersion;
	public int RecordCount;
	public String DicName;
	public String DicDescription;
	public String DicPath;
	public boolean IsVisible;
	public String DicCategory;

	public int CharConversion;
	public String UserDicName;
	public boolean IsSpeechLib;
	public String IconPath;
	public boolean EnableFullText;

	public int FullTextStatus;
	public int DarkStyle;
	public int OnlineSearchType = 0;

	public boolean AutoExpand;
	public boolean IsOnlineDict;

	/**
	 * 0 means not yet measured, and -1 means measuring found an empty or missing file; see
	 * getFileSizeStr.
	 */
	private long fileSize;
	public String ttsVoiceEngineId;
	public String ttsVoiceEngineName;

	@Override
	public String toString() {
		return DicName;
	}

	/**
	 * Values for dbType. dbType is not written to the parcel, so a received copy holds 0, which is
	 * DB_TYPE_UNKNOWN.
	 */
	public static final int DB_TYPE_UNKNOWN = 0;
	public static final int DB_TYPE_EUDIC = 1;
	public static final int DB_TYPE_MDICT = 2;
	public static final int DB_TYPE_MDICT_MDD = 3;

	public boolean searchKeyWord(String v) {
		// Case-insensitive substring match on DicName, then on DicCategory. Both must be non-null
		// because they are lowercased directly. For example, "eng" matches a category "English".
		v = v.toLowerCase();
		if (DicName.toLowerCase().contains(v)) {
			return true;
		}
		if (DicCategory.toLowerCase().contains(v)) {
			return true;
		}
		return false;
	}

	public void updateDicType() {
		// Only sets IsOnlineDict and never clears it, so a value that is already true stays true
		// whatever dicType is.
		if (dicType == DicInfo.DICTYPES_ONLINE_DIC
				|| dicType == DicInfo.DICTYPES_ONLINE_TRANS
				|| dicType == DicInfo.DICTYPES_SpeechOnline) {
			IsOnlineDict = true;
		}
	}

	/**
	 * Fixed dictionary ids that are compared against dictID, as isDictStem and isDictPastExam do;
	 * most of them are negative.
	 */
	public static final int MainDB_OnlineTranslation = -10;
	public static final int MainDB_OnlineFullText = -8;
	public static final int MainDB_LiJu_Dict = -7;
	public static final int MainDB_LiJu_Ting = -20;
	public static final int MainDB_AIExplain = -24;
	public static final int MainDB_NoteTop = -100;
	public static final int MainDB_Dict_Stem = 792060457;
	public static final int MainDB_Dict_PastExam = 4022;

	public static final int DICTYPES_NormalDIC = 0;
	/**
	 * Values for dicType. The three online kinds (10, 16 and speech 14) are the ones updateDicType
	 * marks as online.
	 */
	public static final int DICTYPES_ONLINE_DIC = 10;
	public static final int DICTYPES_ONLINE_TRANS = 16;

	public static final int DICTYPES_SpeechSPX = 12;
	public static final int DICTYPES_SpeechMP3 = 13;
	public static final int DICTYPES_SpeechOnline = 14;
	public static final int DICTYPES_SpeechTTS = 15;
	public static final int TRANS_ENGINE_DEFAULT = 0;
	public static final int TRANS_ENGINE_GPT = 1;
	public static final int TRANS_ENGINE_OFFLINE = 2;

	public String getFileSizeStr() {
		// An empty path returns a fixed string before any file access.
		if (TextUtils.isEmpty(DicPath)) {
			return StringDecoder.decode(new byte[]{},new byte[]{});
		}
		// File.length returns 0 for a missing file as well as an empty one, so both cases are
		// stored as -1 and never measured again. Calling setFileSize(0) allows a new measurement.
		if(fileSize == 0l)	{
			File f = new File(DicPath);
			fileSize = f.length();
			if (fileSize == 0)
				fileSize = -1; // failed to load
		}
		if (fileSize == -1) {
			return JniApi.getAppContext().getString(R.string.I2);
		} else if (fileSize < 1024 * 1024) {
			return fileSize / 1024 + StringDecoder.decode(new byte[]{},new byte[]{});
		} else {
			return fileSize / (1024 * 1024) + StringDecoder.decode(new byte[]{},new byte[]{});
		}
	}

	public boolean isMdx() {
		// The path is lowercased first, so the marker match ignores case; DicPath must be
		// non-null.
		return DicPath.toLowerCase().contains(StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	// for parcel
	public static final Parcelable.Creator<DicInfo> CREATOR = new Parcelable.Creator<DicInfo>() {
		public DicInfo createFromParcel(Parcel source) {
			return new DicInfo(source);
		}

		public DicInfo[] newArray(int size) {
			return new DicInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor field by field, and booleans travel as 1 or 0.
		// fileSize is included so that a received copy does not have to measure the file again.
		dest.writeInt(this.dictID);
		dest.writeInt(this.dicType);
		dest.writeLong(this.DicVersion);
		dest.writeInt(this.RecordCount);
		dest.writeString(this.DicName);
		dest.writeString(this.DicDescription);
		dest.writeString(this.DicPath);
		dest.writeString(this.DicCategory);
		dest.writeInt(this.IsVisible ? 1 : 0);
		dest.writeLong(fileSize);
		dest.writeInt(this.IsSpeechLib ? 1 : 0);
		dest.writeInt(this.AutoExpand ? 1 : 0);
		dest.writeInt(this.CharConversion);
		dest.writeString(this.UserDicName);
		dest.writeString(this.IconPath);
		dest.writeInt(this.EnableFullText ? 1 : 0);
		dest.writeInt(this.FullTextStatus);
		dest.writeInt(this.IsOnlineDict ? 1 : 0);
		dest.writeInt(this.OnlineSearchType);
		dest.writeInt(this.DarkStyle);
		dest.writeString(this.ttsVoiceEngineId);
		dest.writeString(this.ttsVoiceEngineName);
	}

	private DicInfo(Parcel in) {
		this.dictID = in.readInt();
		this.dicType = in.readInt();
		this.DicVersion = in.readLong();
		this.RecordCount = in.readInt();
		this.DicName = in.readString();
		this.DicDescription = in.readString();
		this.DicPath = in.readString();
		this.DicCategory = in.readString();
		this.IsVisible = in.readInt() == 1;
		this.fileSize = in.readLong();
		this.IsSpeechLib = in.readInt() == 1;
		this.AutoExpand = in.readInt() == 1;
		this.CharConversion = in.readInt();
		this.UserDicName = in.readString();
		this.IconPath = in.readString();
		this.EnableFullText = in.readInt() == 1;
		this.FullTextStatus = in.readInt();
		this.IsOnlineDict = in.readInt() == 1;
		this.OnlineSearchType = in.readInt();
		this.DarkStyle = in.readInt();
		this.ttsVoiceEngineId = in.readString();
		this.ttsVoiceEngineName = in.readString();
	}

	public DicInfo() {
	}

	/**
	 * Lets a caller supply a known size. Passing 0 makes getFileSizeStr measure the file again on
	 * its next call.
	 */
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public boolean isDictStem() {
		return MainDB_Dict_Stem == dictID;
	}

	public boolean isDictPastExam() {
		return MainDB_Dict_PastExam == dictID;
	}
}
