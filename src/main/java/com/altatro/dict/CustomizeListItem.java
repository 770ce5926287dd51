/*
 * Holds one saved study-list entry: the DBIndex of its word, the user's note, highlight and
 * rating, and a category list. meta and contextJson are kept as raw JSON text that the accessor
 * methods parse on every call. Categories and the note load lazily, from JniApi and
 * CustomizeManager, and stay cached in their fields until cleared. Parceling carries only idx,
 * rating, categoryTag, note and highLight, so the other fields arrive at their defaults.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ListPrefs;
import codec.StringDecoder;

public class CustomizeListItem implements Parcelable {
	public DBIndex idx = new DBIndex();
	private ArrayList<Long> categoryTag;
	public String note;
	public String highLight;
	public int rating;
	public String contextJson;
	public boolean showExp;
	public boolean tombstone;

	public String meta;
	/**
	 * Parses meta on every call. Empty meta, bad JSON or a missing key all give an empty string,
	 * because getString throws JSONException when the key is absent.
	 */
	public String likeIds() {
		if (TextUtils.isEmpty(meta))
			return "";
		try {
			JSONObject metaJSONObject = new JSONObject(meta);
			return metaJSONObject.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
	}

	public void setLikeIds(String values) {
		JSONObject metaJSONObject;
		// If meta is null or not valid JSON, a fresh object is used instead, so earlier unparsable
		// text is replaced rather than merged.
		try {
			metaJSONObject = new JSONObject(meta);
		} catch (Exception e) {
			metaJSONObject = new JSONObject();
			e.printStackTrace();
		}

		// meta changes only after put succeeds; a failing put leaves it as it was.
		try {
			metaJSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), values);
			meta = metaJSONObject.toString();
		} catch (JSONException e) {
		}
	}


	// for parcel
	public static final Parcelable.Creator<CustomizeListItem> CREATOR = new Parcelable.Creator<CustomizeListItem>() {
		public CustomizeListItem createFromParcel(Parcel source) {
			return new CustomizeListItem(source);
		}

		public CustomizeListItem[] newArray(int size) {
			return new CustomizeListItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order must match the Parcel constructor exactly, because values are read back by
		// position.
		dest.writeParcelable(this.idx, flags);
		dest.writeInt(this.rating);
		dest.writeList(this.categoryTag);
		dest.writeString(this.note);
		dest.writeString(this.highLight);
	}

	public CustomizeListItem() {

	}

	public CustomizeListItem(Parcel in) {
		this.idx = in.readParcelable(DBIndex.class.getClassLoader());
		this.rating = in.readInt();
		this.categoryTag = in.readArrayList(null);
		this.note = in.readString();
		this.highLight = in.readString();
	}

	public static final String IntentExtraName = StringDecoder.decode(new byte[]{},new byte[]{});;

	public void clearNoteCache() {
		note = null;
	}

	/**
	 * The empty list is assigned before the native call receives this item. From then on the same
	 * list is returned without going back to JniApi.
	 */
	public ArrayList<Long> getCategoryTag() {
		if (categoryTag == null) {
			categoryTag = new ArrayList<Long>();
			JniApi.getStudyCategory(JniApi.ptr_Customize(), this);
		}
		return categoryTag;
	}

	/**
	 * An empty note triggers a fetch from CustomizeManager, which is stored back. clearNoteCache
	 * sets it to null so that the next call fetches again.
	 */
	public String getNoteFormatTxt() {
		if (TextUtils.isEmpty(this.note)) {
			this.note = CustomizeManager.getAnnotationCommentText(idx);
		}
		return note;
	}

	public boolean isSentenceLine() {
		try {
			// Reads the field directly rather than through getCategoryTag, so it never triggers
			// the native load. The boxed 2 is matched by value through contains.
			return (ListPrefs.isNotEmpty(categoryTag))
					&& categoryTag.contains(new Long(2));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public String contextSource() {
		if (!TextUtils.isEmpty(this.contextJson)) {
			try {
				JSONObject jObject = new JSONObject(contextJson);
				JSONObject dic = jObject.getJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
				return dic.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	public String contextLine() {
		if (!TextUtils.isEmpty(this.contextJson)) {
			try {
				JSONObject jObject = new JSONObject(contextJson);
				JSONObject dic = jObject.getJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
				return dic.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Unlike contextLine, this uses optString, so a missing inner key gives an empty string rather
	 * than null. Only a JSONException, such as a missing outer object or bad JSON, gives null.
	 */
	public String contextLineTrans() {
		if (!TextUtils.isEmpty(this.contextJson)) {
			try {
				JSONObject jObject = new JSONObject(contextJson);
				JSONObject dic = jObject.getJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
				return dic.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
			} catch (JSONException e) {
				return null;
			}
		}
		return null;
	}
}
