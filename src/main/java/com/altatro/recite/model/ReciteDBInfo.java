/*
 * Describes one recite book or word list: its id and list type, name and category, scheduling
 * settings, local path, raw meta-info JSON, and store data such as price and purchase state.
 * Objects come from three sources: the two-argument constructor sets only id, name and list type,
 * the JSON string constructor and toJson carry a book to and from a JSON string, and
 * FromServerJson builds one from a server record. The list type drives the is…Db predicates and,
 * together with the id, forms identifier(). The metaInfo string stays raw until getMetaBean parses
 * it into a ReciteDbMetaInfo.
 */
package com.altatro.recite.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoder.ByteStrings;

public class ReciteDBInfo implements Serializable{
	public final static String TAG = ByteStrings.toText(new byte[]{},
            new byte[]{});
    
	public final static String DICT_ReciteLib= ByteStrings.toText(new byte[]{},
            new byte[]{});
    /**
     * Values for cfg_dbListType; the is…Db methods below test against them, and CUSTOMIZE and
     * STUDYCATEGORY both count as customized.
     */
    public static final int REVIEW_LIST_TYPE_CUSTOMIZE = 0;
    public static final int REVIEW_LIST_TYPE_STUDYCATEGORY = 1;
    public static final int REVIEW_LIST_TYPE_REVDB = 2;             //普通的复习词汇表
    public static final int REVIEW_LIST_TYPE_EXTRADICT = 3;         //额外字典占用了复习词汇表ID
    public static final int REVIEW_LIST_TYPE_CG = 4;
    public static final int REVIEW_LIST_TYPE_SHARED = 5;
    public static final int REVIEW_LIST_TYPE_TING_WORDLIST = 6;

    /**
     * Both unknown-id constants equal -1, and cfg_db_id holds this value until a constructor or
     * parser sets it.
     */
    public static final int RECITE_DB_ID_UNKNOWN = -1;
    public static final int RECITEDB_UNKNOWN_DB_ID = -1;
    /**
     * Values for cfg_algorithm, which starts at CFG_ALGORITHM_MEMORY_CURVE.
     */
    public static final int CFG_ALGORITHM_MEMORY_CURVE = 0;
    public static final int CFG_ALGORITHM_FSRS = 1;
    public static final int CFG_ALGORITHM_FIXED = 2;
    /**
     * Bounds with a default that lies between them: 80 ≤ 92 ≤ 99.
     */
    public static final int CFG_ALGORITHM_FSRS_MIN = 80;
    public static final int CFG_ALGORITHM_FSRS_DEFAULT = 92;
    public static final int CFG_ALGORITHM_FSRS_MAX = 99;
    /**
     * Set only by FromServerJson; a non-empty value makes isMultiBook return true.
     */
    public String groups;
    public int viewcount;
    public String nickname;
    public String desc_url;

    /**
     * The exact string the JSON constructor parsed. It stays null when another constructor built
     * the object, or when parsing threw before reaching the end.
     */
    public String json;
    public long cfg_db_id = RECITE_DB_ID_UNKNOWN;
    public int cfg_db_version;

    public String cfg_dbName;
    public String cfg_dbDescription;
    public String cfg_dbCategory;
    public int cfg_createTime;
    /**
     * Defaults to REVIEW_LIST_TYPE_REVDB, so isRevDb is true for any object whose source never set
     * a list type.
     */
    public int cfg_dbListType = REVIEW_LIST_TYPE_REVDB;

    public String cfg_whichcg;
    public boolean cfg_skip_daily_newword_picker;
    public int cfg_daily_newword_count;
    public boolean cfg_use_memory_curve;
    public boolean cfg_allow_peek_new_word;
    public boolean cfg_allow_gap_time;
    public boolean cfg_show_card_after_master;
    public int cfg_algorithm = CFG_ALGORITHM_MEMORY_CURVE;
    public double cfg_average_ease_factor;
    public float cfg_fsrs_desired_retention;
    public int cfg_due_time_interval_level1;
    public int cfg_due_time_interval_level2;
    public int cfg_due_time_interval_level3;
    public int cfg_max_review_count;
    public long cfg_last_sync_timestamp;
    public long cfg_last_backup_timestamp;
    public int cfg_card_order_type;
    public int cfg_newword_order;
    public int cfg_override_book_unit_support;
    
    public boolean can_show_download_past_exam_dict;

    public String dbPath;
    /**
     * Raw JSON text. getMetaBean parses it again on each call, with no caching.
     */
    public String metaInfo;

    //商品
    public double price;
    /**
     * needPurchase combines this with price.
     */
    public boolean purchased;
    public String bookid;

    /**
     * Every other field keeps its declared default, so cfg_algorithm stays at the memory-curve
     * value.
     */
    public ReciteDBInfo(long id, String name, int listType) {
        cfg_db_id = id;
        cfg_dbName = name;
        cfg_dbListType = listType;
    }

    /**
     * Leaves every field at its declared default, such as id -1 and list type REVDB;
     * FromServerJson fills it afterwards.
     */
    public ReciteDBInfo() {

    }

    /**
     * Each key is read only when present, so a missing key keeps that field's default. A value of
     * the wrong type makes getLong, getInt or getBoolean throw, and the catch ends parsing there:
     * fields read before that point stay set and the rest keep their defaults. Text that is not a
     * JSON object leaves every field at its default.
     */
    public ReciteDBInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_db_id = jsonObject.getLong(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_db_version = jsonObject.getInt(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_dbName = jsonObject.getString(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_dbDescription = jsonObject.getString(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_dbCategory = jsonObject.getString(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_createTime = jsonObject.getInt(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_dbListType = jsonObject.getInt(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_whichcg = jsonObject.getString(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_skip_daily_newword_picker = jsonObject.getBoolean(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                cfg_daily_newword_count = jsonObject.getInt(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                dbPath = jsonObject.getString(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            if (jsonObject.has(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                metaInfo = jsonObject.getString(ByteStrings.toText(new byte[]{},
                        new byte[]{}));
            }
            // Assigned last, so a non-null json shows the whole string parsed without an error.
            this.json = json;
        } catch (Exception e) {

        }
    }

    /**
     * True for two list types, 0 and 1; each other predicate matches exactly one type.
     */
    public boolean isCustomizeRevDb() {
        return (cfg_dbListType == REVIEW_LIST_TYPE_CUSTOMIZE || cfg_dbListType == REVIEW_LIST_TYPE_STUDYCATEGORY);
    }

    public boolean isExtraDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_EXTRADICT;
    }

    public boolean isRevDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_REVDB;
    }

    public boolean isCgDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_CG;
    }

    public boolean isSharedDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_SHARED;
    }

    /**
     * Writes nine fields: id, version, name, category, description, create time, list type, path
     * and meta info. The scheduling settings and the store fields are not written. For a null
     * name, path or meta info, JSONObject.put removes the key instead of storing it, so reading
     * the string back leaves that field null as well.
     */
    public String toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), cfg_db_id);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), cfg_db_version);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), cfg_dbName);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), cfg_dbCategory);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), cfg_dbDescription);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), cfg_createTime);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), cfg_dbListType);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), dbPath);
            object.put(ByteStrings.toText(new byte[]{},
                    new byte[]{}), metaInfo);
            return object.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when put throws JSONException; callers then get an empty string, not null.
        return "";
    }

    /**
     * E.g. price 12.0 with purchased false returns true; price 0, or purchased true, returns
     * false.
     */
    public boolean needPurchase() {
        return  purchased == false && price > 0;
    }

    /**
     * Returns null only when the text is not a valid JSON object. The JSONObject overload catches
     * its own failures and never returns null.
     */
    public static ReciteDBInfo FromServerJson(String jsonStr){
        try {
            return FromServerJson(new JSONObject(jsonStr));
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Keeps the array's order, and every entry is non-null because the per-object parser never
     * returns null. Throws when an element is not a JSON object, and the partly built list is
     * discarded.
     */
    public static List<ReciteDBInfo> FromServerListJson(JSONArray arr) throws Exception{
        List<ReciteDBInfo> bookList = new ArrayList<>();
        for (int i = 0, count = arr.length(); i < count; i++){
            JSONObject obj = arr.getJSONObject(i);
            bookList.add(FromServerJson(obj));
        }
        return bookList;
    }


    /**
     * Required values are read with get…, which throws when a key is missing or has the wrong
     * type. Optional values are guarded by isNull, which is true for a missing key or for JSON
     * null, and then fall back to null, 0 or false. The first failed read ends the try, and the
     * object comes back partly filled. E.g. a record without the value for cfg_dbName still
     * returns an object with its id and bookid set and later fields left at their defaults.
     */
    public static ReciteDBInfo FromServerJson(JSONObject obj) {
        ReciteDBInfo bi = new ReciteDBInfo();
        try {
            bi.cfg_db_id = obj.getLong(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            bi.bookid = obj.isNull(ByteStrings.toText(new byte[]{},
                    new byte[]{})) ? null :
                    obj.getString(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
            bi.cfg_dbName = obj.getString(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            bi.cfg_dbCategory = obj.getString(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            bi.cfg_dbDescription = obj.getString(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            bi.cfg_dbListType = obj.getInt(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            // A missing or null price becomes 0, so needPurchase is false for that book.
            bi.price = obj.isNull(ByteStrings.toText(new byte[]{},
                    new byte[]{})) ? 0 :
                    obj.getDouble(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
            bi.purchased = obj.isNull(ByteStrings.toText(new byte[]{},
                    new byte[]{})) ? false : obj.getBoolean(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            bi.desc_url = obj.isNull(ByteStrings.toText(new byte[]{},
                    new byte[]{})) ? null :
                    obj.getString(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
            bi.metaInfo = obj.isNull(ByteStrings.toText(new byte[]{},
                    new byte[]{})) ? null
                    : obj.getString(ByteStrings.toText(new byte[]{},
                    new byte[]{}));

            bi.groups = obj.isNull(ByteStrings.toText(new byte[]{},
                    new byte[]{})) ? null
                    : obj.getString(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            // Read last and required; if either is absent, every field before it is still set.
            bi.viewcount = obj.getInt(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
            bi.nickname = obj.getString(ByteStrings.toText(new byte[]{},
                    new byte[]{}));
        } catch (final Exception e) {
        }
        return bi;
    }

    /**
     * Returns a new bean on every call and never null. A null or empty metaInfo gives an
     * all-default bean. A JSONException also gives a fresh all-default bean, because the partly
     * filled one is dropped. Keys absent from the object leave their fields at 0, null or false.
     */
    public ReciteDbMetaInfo getMetaBean() {
        if (!TextUtils.isEmpty(metaInfo)) {
            ReciteDbMetaInfo metaBean = new ReciteDbMetaInfo();
            try {
                JSONObject object = new JSONObject(metaInfo);
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.unitcount = object.getInt(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.wordcount = object.getInt(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.wordfilesize = object.getDouble(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.imagefilesize = object.getDouble(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.image_url = object.getString(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.author = object.getString(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.press = object.getString(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.book_uuid = object.getString(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    metaBean.need_add_image_title = object.getBoolean(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                if (object.has(ByteStrings.toText(new byte[]{},
                        new byte[]{}))) {
                    // Kept as a JSONArray, so callers read the unit names from it themselves.
                    metaBean.unit_name = object.getJSONArray(ByteStrings.toText(new byte[]{},
                            new byte[]{}));
                }
                return metaBean;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ReciteDbMetaInfo();
    }

    /** A book made of several books, listed in its groups. */
    public boolean isMultiBook() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one means a single book.
        return !TextUtils.isEmpty(groups);
    }

    /** What tells two books apart: a book is opened again only when its id or its list type differs. */
    public String identifier() {
        // E.g. list type 2 and id 15 give "2:15". The colon separates the two numbers, so type 1
        // with id 23 ("1:23") and type 12 with id 3 ("12:3") stay distinct.
        return cfg_dbListType + ":" + cfg_db_id;
    }
}
