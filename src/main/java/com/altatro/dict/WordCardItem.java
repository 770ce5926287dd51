/*
 * List entry for a saved word card: the word, held in the inherited idx, plus translation, example
 * sentence, category and source details. For cards whose category equals CATEGORY_TING, meta
 * writes the source fields, the optional TingAnnotation and imageUrl into a JSON string, and
 * parseMeta reads them back using the same keys, so both methods must change together. On
 * annotation cards (cardType 2), highlightedExampleSentence colours the annotated character range
 * of exampleSentence. The constructor is private, so instances come only from emptyItem or
 * fromAppCategory and are filled through fields and setters.
 */
package com.altatro.dict;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;

import codec.StringDecoder;
import app.util2.AppUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WordCardItem extends CustomizeListItem implements MultiItemEntity {
	/**
	 * Compared with cardType by isTingAnno; cards with this type keep their example untrimmed and
	 * can be highlighted.
	 */
	public static final int WORDCARD_TYPE_TING_ANNOTATION=2;
	/**
	 * getItemType returns this for every instance, so a multi-type adapter sees a single view
	 * type.
	 */
	public static final int TYPE_WORD=0;

	public String translation,exampleSentence;
	public long addTime;
	public int cardType=0;
	public String expandState;
	public int explainOffset;
	public boolean playing;

	/**
	 * Matched against category with equals; CATEGORY_TING is also the key of the nested source
	 * object in the meta JSON.
	 */
	public static final String CATEGORY_TING=StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String CATEGORY_DICT=StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String CATEGORY_DICT_LIJU=StringDecoder.decode(new byte[]{},
			new byte[]{});

	public String category=StringDecoder.decode(new byte[]{},
			new byte[]{});

	public String articleId;
	public String channelId;
	public String articleName;
	public String channelName;
	public String thumbUrl;
	public String timestamp;
	public String imageUrl;

	public DBIndex sourceIdx;
	public String uuid ="";

	public TingAnnotation tingAnnotation;

	private WordCardItem(){};

	public static WordCardItem emptyItem(){
		return new WordCardItem();
	}

	public static WordCardItem fromAppCategory(String category) {
		WordCardItem item = emptyItem();
		item.category = category;
		return item;
	}

	/**
	 * For ting cards this prefers articleName, then channelName, then word(); e.g. articleName
	 * null and channelName "News" gives "News". Other categories always get word().
	 */
	public String SectionTitle(){
		String title = word();
		if(isTingLiju()){
			title = articleName != null ? articleName : (channelName != null ? channelName : title);
		}
		return title;
	}

	public @Override int getItemType() {
		return TYPE_WORD;
	}

	public String getTimestampStart(){
		return AppUtils.substringBetweenMarkers(timestamp);
	}

	public CharSequence highlightedExampleSentence(){
		String result = exampleSentence != null ? exampleSentence : "";
		TingAnnotation annotation = tingAnnotation;
		// Highlights only when the range fits the sentence and still covers the stored text; e.g.
		// a 10-character sentence with start 3 and end 12 is returned plain instead of throwing
		// from substring.
		if(!isTingAnno() || annotation == null || annotation.start < 0 || annotation.end <= annotation.start
				|| annotation.end > result.length()
				|| !result.substring(annotation.start, annotation.end).equals(annotation.text)){
			return result;
		}

		// Yellow is used when color is empty; Color.parseColor throws IllegalArgumentException on
		// a bad string, which also leaves yellow.
		int color = Color.YELLOW;
		try{
			if(!TextUtils.isEmpty(annotation.color)){
				color = Color.parseColor(annotation.color);
			}
		}catch (IllegalArgumentException ignored){}

		// translucent background over the annotated range, lighter in dark theme
		int alpha = EuUtil.isNightMode() ? 89 : 115;
		SpannableString spannable = new SpannableString(result);
		// The mask drops the colour's own alpha and the shift puts in the new one: yellow
		// 0xFFFFFF00 with alpha 115 (0x73, about 45%) becomes 0x73FFFF00, while 89 (0x59) gives
		// about 35%. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
		spannable.setSpan(new BackgroundColorSpan((color & 0x00FFFFFF) | (alpha << 24)), annotation.start,
				annotation.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannable;
	}

	public String imageUrl() {
		// Falls back to thumbUrl when imageUrl is null or empty.
		return !TextUtils.isEmpty(imageUrl) ? imageUrl : thumbUrl;
	}

	public boolean isDictLiju(){
		return CATEGORY_DICT_LIJU.equals(category);
	}

	public boolean isSentence(){
		// word() never returns null, so this equals call is safe even when exampleSentence is
		// null, in which case it is simply false.
		return word().equals(exampleSentence) || JniApi.isSentence(word());
	}

	public boolean isTingAnno(){
		return cardType==WORDCARD_TYPE_TING_ANNOTATION;
	}

	public boolean isTingLiju(){
		return CATEGORY_TING.equals(category);
	}

	/**
	 * Returns "" for every category except ting and whenever building the JSON throws. org.json's
	 * put with a null value removes the key, so null fields are left out rather than written as
	 * null.
	 */
	public String meta(){
		String meta = "";
		try{
			JSONObject metaJson = new JSONObject();
			if(CATEGORY_TING.equals(category)){
				JSONObject source = new JSONObject();
				source.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), articleId);
				source.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), channelId);
				source.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), channelName);
				source.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), articleName);
				source.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), timestamp);
				source.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), thumbUrl);
				if(tingAnnotation != null){
					source.put(StringDecoder.decode(new byte[]{},
							new byte[]{}), tingAnnotation.toJson());
				}
				metaJson.put(CATEGORY_TING, source);
				metaJson.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), imageUrl);
				meta = metaJson.toString();
			}
		}catch (Exception ignored){}
		return meta;
	}

	public void parseMeta(String metaJson){
		try{
			JSONObject metaObject = new JSONObject(metaJson);
			// Ting fields are read only when this item's category is already ting. Each field is
			// overwritten only when its key is present, so missing keys keep earlier values.
			if(CATEGORY_TING.equals(category) && metaObject.has(CATEGORY_TING)){
				JSONObject source = metaObject.getJSONObject(CATEGORY_TING);
				JSONObject annotationObject = source.optJSONObject(StringDecoder.decode(new byte[]{},
						new byte[]{}));
				// Always replaced, including with null, and set before the other fields; if the
				// TingAnnotation constructor throws, the catch skips every later assignment.
				tingAnnotation = annotationObject != null ? new TingAnnotation(annotationObject) : null;
				if(source.has(StringDecoder.decode(new byte[]{},
						new byte[]{}))){
					articleId = source.getString(StringDecoder.decode(new byte[]{},
							new byte[]{}));
				}
				if(source.has(StringDecoder.decode(new byte[]{},
						new byte[]{}))){
					channelId = source.getString(StringDecoder.decode(new byte[]{},
							new byte[]{}));
				}
				if(source.has(StringDecoder.decode(new byte[]{},
						new byte[]{}))){
					articleName = source.getString(StringDecoder.decode(new byte[]{},
							new byte[]{}));
				}
				if(source.has(StringDecoder.decode(new byte[]{},
						new byte[]{}))){
					channelName = source.getString(StringDecoder.decode(new byte[]{},
							new byte[]{}));
				}
				if(source.has(StringDecoder.decode(new byte[]{},
						new byte[]{}))){
					timestamp = source.getString(StringDecoder.decode(new byte[]{},
							new byte[]{}));
				}
				if(source.has(StringDecoder.decode(new byte[]{},
						new byte[]{}))){
					thumbUrl = source.getString(StringDecoder.decode(new byte[]{},
							new byte[]{}));
				}
			}
			// imageUrl is read for any category, though meta writes it only for ting cards.
			if(metaObject.has(StringDecoder.decode(new byte[]{},
					new byte[]{}))){
				imageUrl = metaObject.getString(StringDecoder.decode(new byte[]{},
						new byte[]{}));
			}
		}catch (Exception ignored){}
	}

	public void setExampleSentence(String example) {
		// Null becomes "". Annotation cards keep their whitespace because TingAnnotation start and
		// end index into the raw string, and trimming leading spaces would shift that range off
		// the text.
		example = example == null ? "" : (isTingAnno() ? example : example.trim());
		exampleSentence = example;
	}

	public void setTranslation(String translation) {
		translation = translation==null?"":translation.trim();
		this.translation = translation;
	}

	public void setWord(String word) {
		// Requires idx to be non-null, whereas word() returns "" when idx is null.
		this.idx.word = word;
	}

	public String tingAnnotationJson(){
		try{
			TingAnnotation annotation = tingAnnotation;
			// Returns "" when there is no annotation; a JSONException is rethrown as an unchecked
			// IllegalStateException, so callers need no try block.
			return annotation == null ? "" : annotation.toJson().toString();
		}catch(JSONException e){
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 翻译,默认返回trim的字符串
	 * @return trim字符串
	 */
	public String translation(){
		// A null translation is replaced in the field by "". Otherwise the trimmed text goes
		// through EuUtil.cleanText on every call, and the field itself is left unchanged.
		if(translation == null) {
			translation = "";
			return translation ;
		}
		return EuUtil.cleanText(translation.trim()) ;
	}
	/**
	 * 单词,默认去除首位空格 
	 * @return trim的字符串
	 */
	public String word(){
		return this.idx==null?"":(idx.word==null?"":idx.word.trim());
	}

	/**
	 * One marked span of the example sentence, start inclusive and end exclusive, with its text,
	 * note, label and colour; it round-trips through the JSON constructor and toJson.
	 */
	public static class TingAnnotation {
		public int index;
		public int start;
		public int end;
		public String text;
		public String note;
		public String label;
		public String color;

		/**
		 * index, start, end and text are required, since getInt and getString throw JSONException
		 * when a key is missing; note, label and color default to "".
		 */
		public TingAnnotation(JSONObject json) throws JSONException{
			index = json.getInt(StringDecoder.decode(new byte[]{},
					new byte[]{}));
			start = json.getInt(StringDecoder.decode(new byte[]{},
					new byte[]{}));
			end = json.getInt(StringDecoder.decode(new byte[]{},
					new byte[]{}));
			text = json.getString(StringDecoder.decode(new byte[]{},
					new byte[]{}));
			note = json.optString(StringDecoder.decode(new byte[]{},
					new byte[]{}), "");
			label = json.optString(StringDecoder.decode(new byte[]{},
					new byte[]{}), "");
			color = json.optString(StringDecoder.decode(new byte[]{},
					new byte[]{}), "");
		}

		public JSONObject toJson() throws JSONException{
			JSONObject json = new JSONObject();
			json.put(StringDecoder.decode(new byte[]{},
					new byte[]{}), index);
			json.put(StringDecoder.decode(new byte[]{},
					new byte[]{}), start);
			json.put(StringDecoder.decode(new byte[]{},
					new byte[]{}), end);
			json.put(StringDecoder.decode(new byte[]{},
					new byte[]{}), text);
			json.put(StringDecoder.decode(new byte[]{},
					new byte[]{}), note);
			json.put(StringDecoder.decode(new byte[]{},
					new byte[]{}), label);
			// color is written only when non-empty; an annotation without one reads back as "",
			// and highlighting then falls back to yellow.
			if(!TextUtils.isEmpty(color)){
				json.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), color);
			}
			return json;
		}
	}
}
