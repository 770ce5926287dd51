/*
 * Describes one recite database: its id, version, name, category, description, creation time, list
 * type, file path and meta text. The object round-trips through JSON with toJson and the string
 * constructor. The list type decides both the default file name under LocalStorage's library path
 * and whether fileExist checks the disk.
 */
package com.altatro.dict;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ReciteDBInfo
{
	public static final int RECITE_ANSWER_EASE_FAILED = 0; /* < you totally forget the word */
    public static final int RECITE_ANSWER_EASE_HARD = 2; /* < you even could not recall the word */
    public static final int RECITE_ANSWER_EASE_NORMAL = 4; /* < recall the word with greate effort */
    public static final int RECITE_ANSWER_EASE_EASY = 5; /* < you recall the word without effort */

	/**
	 * Starts as RECITEDB_UNKNOWN_DB_ID in the no-argument constructor; defaultDBPath treats that
	 * value as having no file and returns "".
	 */
	public long cfg_db_id;
	public int cfg_db_version;
	public String cfg_dbName;
	public String cfg_dbCategory;
	public String cfg_dbDescription;
	public int cfg_createTime;
	public int cfg_dbListType;
	public String dbPath;
	public String metaInfo;
	
	public static final int RECITEDB_UNKNOWN_DB_ID = -1;
	public static final int REVIEW_LIST_TYPE_CUSTOMIZE = 0;
	public static final int REVIEW_LIST_TYPE_STUDYCATEGORY = 1;
	public static final int REVIEW_LIST_TYPE_REVDB = 2;
	public static final int REVIEW_LIST_TYPE_EXTRADICT = 3;
	/**
	 * File extension of recite databases
	 */
	public static final String DICT_ReciteLib = ".revdb";
    /**
     * Neither written by toJson nor read by the JSON constructor.
     */
    public boolean jIsOnline;

	public ReciteDBInfo()
	{
		cfg_db_id = RECITEDB_UNKNOWN_DB_ID;
	}
	
	public String toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("cfg_db_id", cfg_db_id);
			json.put("cfg_db_version", cfg_db_version);
			json.put("cfg_dbName", cfg_dbName);
			json.put("cfg_dbCategory", cfg_dbCategory);
			json.put("cfg_dbDescription", cfg_dbDescription);
			json.put("cfg_createTime", cfg_createTime);
			json.put("cfg_dbListType", cfg_dbListType);
			json.put("dbPath", dbPath);
			json.put("metaInfo", metaInfo);
		} catch (JSONException e)
		{
			e.printStackTrace();
			// An empty string signals that serialization failed.
			return "";
		}
		return json.toString();
	}

	public ReciteDBInfo(String jsonString)
	{

		try
		{
			// Keys absent from the JSON leave their fields at Java defaults, so cfg_db_id stays 0
			// here rather than RECITEDB_UNKNOWN_DB_ID. A JSON error is printed, and fields read
			// before it keep their values.
			JSONObject json = new JSONObject(jsonString);
			if (json.has("cfg_db_id"))
				cfg_db_id = json.getLong("cfg_db_id");
			if (json.has("cfg_db_version"))
				cfg_db_version = json.getInt("cfg_db_version");
			if (json.has("cfg_dbName"))
				cfg_dbName = json.getString("cfg_dbName");
			if (json.has("cfg_dbDescription"))
				cfg_dbDescription = json.getString("cfg_dbDescription");
			if (json.has("cfg_dbCategory"))
				cfg_dbCategory = json.getString("cfg_dbCategory");
			if (json.has("cfg_createTime"))
				cfg_createTime = json.getInt("cfg_createTime");
			if (json.has("cfg_dbListType"))
				cfg_dbListType = json.getInt("cfg_dbListType");
			if (json.has("dbPath"))
				dbPath = json.getString("dbPath");
			if (json.has("metaInfo"))
				metaInfo = json.getString("metaInfo");
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	boolean isCustomizeRevDb()
	{
		// Both the customize and study-category list types count as customized databases.
		return cfg_dbListType == REVIEW_LIST_TYPE_CUSTOMIZE
				|| cfg_dbListType == REVIEW_LIST_TYPE_STUDYCATEGORY;
	}

	String defaultDBPath()
	{
		if (cfg_db_id == RECITEDB_UNKNOWN_DB_ID)
			return "";
		// For id 42 the name is cus_42.revdb for the customize type, cus_study_42.revdb for
		// study-category, dic_42.revdb for extra dictionary, and 42.revdb for any other type.
		String file_relative = (cfg_dbListType == REVIEW_LIST_TYPE_CUSTOMIZE) ? ("cus_" + String
				.valueOf(cfg_db_id) + DICT_ReciteLib)
				: ((cfg_dbListType == REVIEW_LIST_TYPE_STUDYCATEGORY) ? "cus_study_"
						+ String.valueOf(cfg_db_id) + DICT_ReciteLib : ((cfg_dbListType == REVIEW_LIST_TYPE_EXTRADICT) ? "dic_"
						+ String.valueOf(cfg_db_id) + DICT_ReciteLib
						: String.valueOf(cfg_db_id) + DICT_ReciteLib));
		return new File(LocalStorage.getLibraryPath(), file_relative)
				.toString();
	}

	public boolean fileExist()
	{
		// Only extra dictionary databases have to be present locally
		return cfg_dbListType == REVIEW_LIST_TYPE_EXTRADICT
				? new File(defaultDBPath()).exists() : true;
	}

	/**
	 * Sets only id, name and list type; every other field keeps its Java default.
	 */
	public ReciteDBInfo(long id, String name, int dbListType)
	{
		cfg_db_id = id;
		cfg_dbName = name;
		cfg_dbListType = dbListType;
	}
}
