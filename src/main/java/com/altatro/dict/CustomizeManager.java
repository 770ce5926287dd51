/*
 * Wraps a native customize store behind static calls for the study list, history, annotations,
 * word cards, ratings and sync triggers. Most methods pass JniApi.ptr_Customize(), often with the
 * dictionary and cg pointers, to one JniApi call. They may then notify listeners through
 * AltatroAppReceiver or LocalBroadcaster and ask syncIfDueWithDefault for an upload. One shared
 * native section list, cusSectionsPtr with its kind in sectionsType, is rebuilt by the
 * synchronized refresh and load methods. Those methods do nothing while DictNetworkApi.isSyncing
 * is set, and freeCusSections releases the list before every reset and sync-apply call. Annotation
 * text moves between a stored string, an AnnotateModel and spanned display text.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.util.ProgressListener;
import com.altatro.utils.EuUtil;
import com.altatro.utils.AltatroAppReceiver;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.DictApplication;

import device.info.JsonUtil;

import app.util6.ThreadHelper;

import app.util2.AppUtils;

import codec.StringDecoder;

import com.google.gson.Gson;

import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import androidx.core.text.HtmlCompat;

import broadcast.LocalBroadcaster;

import markup.HtmlTagHandler;

public class CustomizeManager {

	// native handle of the currently loaded section list
	private static long cusSectionsPtr = 0;

	/**
	 * Kind of list held in cusSectionsPtr: the kind argument, MODE_8 for vocab lists or MODE_4 for
	 * word card lists; -1 once the list is freed or found to be 0.
	 */
	public static long sectionsType;

	public static final int ITEM_NONE = -1;
	public static final int NONE_INDEX = -1;

	public static final int FLAG_0 = 0;

	public static final int LEVEL_NONE = -1;

	public static final int MODE_0 = 0;
	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;

	public static final int MODE_4 = 4;
	public static final int MODE_5 = 5;
	public static final int MODE_6 = 6;
	public static final int MODE_7 = 7;
	public static final int MODE_8 = 8;
	public static final int MODE_NEG_100 = -100;
	public static final int MODE_NEG_101 = -101;
	public static final int LEVEL_0 = 0;
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;
	public static final int LEVEL_6 = 6;
	public static final int LEVEL_7 = 7;
	public static final int LEVEL_8 = 8;

	public static final long LONG_ZERO = 0;
	public static final long LONG_ONE = 1;
	public static final int LIMIT_100 = 100;

	public static final String LOOKUP_KEY_ONE   = StringDecoder.decode(new byte[] {}, new byte[] {});
	public static final String LOOKUP_KEY_TWO   = StringDecoder.decode(new byte[] {}, new byte[] {});	
	/**
	 * Frees the native list and clears both fields, so getCusSectionsPtr returns 0 until a refresh
	 * or load builds a new list.
	 */
	public static synchronized void freeCusSections() {
		JniApi.freeCusSectionsPtr(cusSectionsPtr);
		cusSectionsPtr = 0;

		sectionsType = -1;
	}
	
	/**
	 * Takes the no-duplicates flag from the caller, where loadCustomizeSections reads it from a
	 * preference. While a sync runs it returns at once, leaving the old pointer and kind in place.
	 */
	public static synchronized void refreshCustomizeSectionsWithSync(int cate, int kind, boolean pre_noempdageA,
			String hint,
			long lastAddTime, boolean sortOrder, boolean pre_nodupdageA) {
		if (DictNetworkApi.isSyncing) {
			return;
		}
		String hint_trim = hint;
		if (hint_trim != null) {
			hint_trim = hint_trim.trim();
		}
		// The previous pointer goes back into the native call, and whatever comes back replaces
		// it; the hint is trimmed first, and a null hint stays null.
		cusSectionsPtr = JniApi.getCustomizeSections(JniApi.ptr_Customize(), cate, kind, pre_noempdageA, hint_trim,
				lastAddTime, cusSectionsPtr, pre_nodupdageA, sortOrder);
		sectionsType = kind;
	}

	public static synchronized void loadCustomizeSections(int cate, int kind, boolean pre_noempdageA, String hint,
			long lastAddTime, boolean sortOrder) {
		if (DictNetworkApi.isSyncing) {
			return;
		}

		String hint_trim = hint;
		if (hint_trim != null) {
			hint_trim = hint_trim.trim();
		}

		// The no-duplicates flag comes from the app preferences, with false when the key is unset.
		boolean noDupPrA = DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
		cusSectionsPtr = JniApi.getCustomizeSections(JniApi.ptr_Customize(), cate, kind, pre_noempdageA, hint_trim,
				lastAddTime, cusSectionsPtr, noDupPrA, sortOrder);
		sectionsType = kind;
	}

	public static synchronized void refreshVocabSections(int cate, boolean exceptSent, String hint, long lastAddTime,
			boolean sortOrder, String[] musicIds, String[] newsIds, String[] videoIds, boolean notLike, boolean onlyReviewLike, boolean hasLike) {
		if (DictNetworkApi.isSyncing) {
			return;
		}
		String hint_trim = hint;
		if (hint_trim != null) {
			hint_trim = hint_trim.trim();
		}
		boolean noDupPrA = DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
		cusSectionsPtr = JniApi.getVocabSections(JniApi.ptr_Customize(), cate, exceptSent, hint_trim, lastAddTime,
				cusSectionsPtr, noDupPrA, sortOrder, musicIds, newsIds, videoIds, notLike, onlyReviewLike, hasLike);
		// Vocab lists are always tagged MODE_8, whatever cate is.
		sectionsType = MODE_8;
	}

	/**
	 * Same as refreshVocabSections, except that exceptFutureSort fills the native argument slot
	 * that refreshVocabSections fills from the preference.
	 */
	public static synchronized void refreshVocabSectionsWithSync(int cate, boolean exceptSent, String hint,
			long lastAddTime, boolean sortOrder, boolean exceptFutureSort, String[] musicIds, String[] newsIds,
			String[] videoIds, boolean notLike, boolean onlyReviewLike, boolean hasLike) {

		if (DictNetworkApi.isSyncing) {
			return;
		}
		String hint_trim = hint;
		if (hint_trim != null) {
			hint_trim = hint_trim.trim();
		}

		cusSectionsPtr = JniApi.getVocabSections(JniApi.ptr_Customize(), cate, exceptSent, hint_trim, lastAddTime,
				cusSectionsPtr, exceptFutureSort, sortOrder, musicIds, newsIds, videoIds, notLike, onlyReviewLike, hasLike);
		sectionsType = MODE_8;
	}

	/**
	 * When no list is loaded, it also resets sectionsType to -1, so callers never see a stale kind
	 * beside a 0 pointer.
	 */
	public static synchronized long getCusSectionsPtr() {
		if (cusSectionsPtr == 0) {
			sectionsType = -1;
		}
		return cusSectionsPtr;
	}

	/**
	 * Returns true as soon as the write is queued, not once it is done. Null records, empty words
	 * and record type -9992 are refused at once. The same test runs again on the background thread
	 * before the native add.
	 */
	public static boolean addHistoryAsync(final DBIndex record) {
		if (record != null && !record.word.isEmpty() && (record.recordType != -9992)) {
			ThreadHelper.INSTANCE.runInBackground(new Runnable() {

				@Override
				public void run() {
					if (record != null && !record.word.isEmpty() && (record.recordType != -9992)) {
						JniApi.addHistory(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), record);
					}
				}
			});
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Adds with no fixed time (-1) and no like flag; it broadcasts the change and requests a sync.
	 */
	public static boolean addToStudyList(DBIndex record, int status) {
		return addToStudyListFull(record, status, -1, false, false, false);
	}

	/**
	 * Reads the count once and then fills one CategoryItem per position, so a count of 0 gives an
	 * empty list and never null.
	 */
	public static ArrayList<CategoryItem> getCategories() {
		int totalCategory = JniApi.getCusCategoryCount(JniApi.ptr_Customize());
		ArrayList<CategoryItem> ans = new ArrayList<>();
		for (int i = 0; i < totalCategory; ++i) {
			CategoryItem item = new CategoryItem();
			JniApi.getCusCategoryItemAtPos(JniApi.ptr_Customize(), i, item);
			ans.add(item);
		}
		return ans;
	}

	/**
	 * All study-list add helpers end here. A null or empty sourceKey is stored as "". The add is
	 * broadcast unless noBroadCast is set, and a short-interval sync is requested unless noUpload
	 * is set. It returns false only for a null index.
	 */
	public static boolean addStudyItem(DBIndex idx, int status, long currentTime, boolean noBroadCast,
			boolean noUpload, boolean hasLike, String sourceKey) {
		if (idx == null) {
			return false;
		} else {
			JniApi.addStudyList(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, status, currentTime,
					hasLike, TextUtils.isEmpty(sourceKey) ? "" : sourceKey);
			if (!noBroadCast) {
				AltatroAppReceiver.broadcastSubtitleDetailed(idx, status, currentTime, hasLike, sourceKey);
			}
			if (!noUpload) {
				syncIfDueWithDefault(true);
			}
			return true;
		}
	}

	public static boolean addToStudyListWithTime(DBIndex record, int status, long timestamp, boolean noBroadcast,
			boolean noCloudSync) {
		return addToStudyListFull(record, status, timestamp, noBroadcast, noCloudSync, false);
	}

	public static boolean addToStudyListFull(DBIndex record, int status, long timestamp, boolean noBroadcast,
			boolean noCloudSync, boolean likeFlag) {
		return addStudyItem(record, status, timestamp, noBroadcast, noCloudSync, likeFlag, "");
	}

	/**
	 * Merges likeId into the stored like ids of the record. With isFirst the stored ids are
	 * dropped and the list starts empty. Example: stored [a, b] and likeId giving [c, a] with like
	 * true produces [c, a, b]: c goes to the front and a is already present. With like false each
	 * id is removed once.
	 */
	public static boolean updateLikeIds(DBIndex idx, String likeId, boolean like, boolean isFirst) {
		List<String> list = new ArrayList<String>();
		CustomizeListItem item = getAllCustomizeInfo(idx.word, idx.recordType);
		if (!isFirst) {
			// Arrays.asList gives a fixed-size list, so it is copied into a LinkedList to allow
			// add and remove.
			list = new LinkedList<String>(
					Arrays.asList(item.likeIds().split(StringDecoder.decode(new byte[] {}, new byte[] {}))));
		}

		String likeFate[] = likeId.split(StringDecoder.decode(new byte[] {}, new byte[] {}));

		for (String fate : likeFate) {
			if (like) {
				if (!list.contains(fate)) {
					list.add(0, fate);
				}
			} else {
				list.remove(fate);
			}
		}
		item.setLikeIds(TextUtils.join(StringDecoder.decode(new byte[] {}, new byte[] {}), list));
		// Only the meta of the item fetched above is written back. Other fields of that item are
		// not saved here.
		return JniApi.setAnnoMeta(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, item.meta);
	}

	/**
	 * Erases with rate -1 and broadcasts -1 for both rate and time. It returns false only for a
	 * null record or word; the native result is not checked.
	 */
	public static boolean eraseStudyRecord(DBIndex record) {
		if (record == null || record.word == null) {
			return false;
		}
		JniApi.eraseStudyRate(JniApi.ptr_Customize(), record, -1);

		AltatroAppReceiver.broadcastSubtitle(record, -1, -1);
		return true;
	}

	/**
	 * Refuses an empty word or a negative clipLast. The list-change broadcast is sent only when
	 * the native erase reports success.
	 */
	public static boolean eraseVocabSentence(String word, String sentence, int clipFirst, int clipLast) {
		if (TextUtils.isEmpty(word)) {
			return false;
		}
		if (clipLast < 0) {
			return false;
		}
		boolean result = JniApi.eraseVocabSourceSentence(JniApi.ptr_Customize(), word, sentence, clipFirst, clipLast);
		if (result) {
			LocalBroadcaster.getInstance(JniApi.getAppContext())
					.sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
		}
		return result;
	}

	/**
	 * Uses record type -9999 for the bare word. It neither broadcasts nor syncs, and it always
	 * returns true.
	 */
	public static boolean eraseWordStudyRate(String word) {
		DBIndex index = new DBIndex();
		index.word = word;
		index.recordType = -9999;
		JniApi.eraseStudyRate(JniApi.ptr_Customize(), index, -1);
		return true;
	}

	/**
	 * The one listitem is reused: each pass overwrites its rating and word before the native
	 * write, so idx must already be set. getWordRating may add unknown words to the study list
	 * with rating 1 as a side effect. One sync request follows the whole loop.
	 */
	public static boolean updateRatings(List<ListViewItem> items, CustomizeListItem listitem) {
		if (items == null) {
			return false;
		}
		for (ListViewItem i : items) {
			listitem.rating = getWordRating(i.getOrgWord());
			listitem.idx.word = i.getOrgWord();
			JniApi.setStudyCategory(JniApi.ptr_Customize(), listitem);
		}
		syncIfDueWithDefault(true);
		return true;
	}

	/**
	 * Stores the limit natively first, then broadcasts an intent with one extra so open screens
	 * can reload.
	 */
	public static void setMaxHistoryCount(int maxHistory) {

		JniApi.setMaxHistoryCount(JniApi.ptr_Customize(), maxHistory);
		Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
		intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		LocalBroadcaster.getInstance(JniApi.getAppContext()).sendBroadcast(intent);
	}

	public static int getMaxHistoryCount() {
		return JniApi.getMaxHistoryCount(JniApi.ptr_Customize());
	}

	/**
	 * Sets three app settings to the empty string.
	 */
	public static void clearAppSettings() {
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
	}

	public static CustomizeListItem getAllCustomizeInfo(String word, int type) {
		return JniApi.getAllCustomizeInfo(JniApi.ptr_Customize(), word, type);
	}

	/**
	 * An empty text gives a fresh empty item without a native call, never null.
	 */
	public static CustomizeListItem getStudyItem(String strText, int type) {
		if (TextUtils.isEmpty(strText)) {
			return new CustomizeListItem();
		} else {
			return JniApi.getStudyRating(JniApi.ptr_Customize(), strText, type);
		}
	}

	/**
	 * Returns null for a null index or word.
	 */
	public static CustomizeListItem getStudyRatingByIndex(DBIndex idx) {
		if (idx == null || idx.word == null) {
			return null;
		}
		return JniApi.getStudyRating(JniApi.ptr_Customize(), idx.word, idx.recordType);
	}

	/**
	 * Bridges a network result back to an Activity: onResult may arrive on any thread, so the
	 * toast and the callback are posted to the UI thread.
	 */
	static class ToastCallback implements BooleanCallback {
		final Activity activity;
		final BooleanCallback callback;

		ToastCallback(Activity activity, BooleanCallback callback) {
			this.activity = activity;
			this.callback = callback;
		}

		@Override
		public void onResult(boolean result, final String msg) {
			activity.runOnUiThread(new ToastRunnable(this, msg, result));
		}

		static class ToastRunnable implements Runnable {
			final ToastCallback owner;
			final String msg;
			final boolean result;

			ToastRunnable(ToastCallback o, String msg, boolean result) {
				this.owner = o;
				this.msg = msg;
				this.result = result;
			}

			/**
			 * With a null callback nothing happens on the UI thread, not even the toast.
			 */
			@Override
			public void run() {
				if (owner.callback != null) {
					EuUtil.showToast(owner.activity, msg);
					owner.callback.onResult(result, msg);
				}
			}
		};
	}

	// starts a sync when auto sync is on and the last one is older than the interval
	public static void syncIfDue(boolean shortInterval, BooleanCallback callback) {
		// A null callback ends the call before any preference is read.
		if (null == callback) {
			return;
		}
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
		// Stops when the boolean preference is false; the default is true.
		if (!prefs.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true)) {
			return;
		}
		if (!AppUtils.isImageLoadAllowed(JniApi.getAppContext())) {
			return;
		}
		// Minimum gap since the stored last-sync time: 180000 ms (3 minutes) when short, 600000 ms
		// (10 minutes) otherwise. A missing time reads as 0, so the first check always passes. For
		// example, a sync 200000 ms ago passes the short check but not the long one.
		long timeInterval = shortInterval ? 180000L : 600000L;
		if (System.currentTimeMillis() - prefs.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0) > timeInterval) {
			DictNetworkApi dictNetworkApi = DictNetworkApi.nativeGetInstance();
			dictNetworkApi.nativeCancelAll(callback);
		}
	}

	/**
	 * Supplies a callback that ignores its result, because syncIfDue returns early on a null
	 * callback.
	 */
	public static void syncIfDueWithDefault(boolean shortInterval) {
		syncIfDue(shortInterval, new BooleanCallback() {
			@Override
			public void onResult(boolean success, String msg) {
			}
		});
	}

	/**
	 * The toast appears before the request is made. The result is wrapped so the message is shown
	 * and forwarded on the UI thread.
	 */
	public static void syncWithProgress(Activity activity, BooleanCallback callback ) {
		EuUtil.showToast(activity, activity.getString(com.altatro.R.string.syncing));
		DictNetworkApi dictNetworkApi = DictNetworkApi.nativeGetInstance();
		dictNetworkApi.nativeCancelAll(new ToastCallback(activity, callback));
	}

	/**
	 * The sync request runs whether or not the native add succeeded.
	 */
	public static boolean addAnnotationHighlight(DBIndex idx, String word) {
		boolean result = JniApi.addAnnoHighlight(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, word);
		syncIfDueWithDefault(true);
		return result;
	}

	public static String getAnnotationHighlight(DBIndex idx) {
		return JniApi.getAnnoHighlight(idx, JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg());
	}

	public static boolean changeAnnotationHighlight(DBIndex idx, String word, String highlight, String itemToChange) {
		boolean result = JniApi.changeAnnoHighlightItem(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, word, highlight,
				itemToChange);
		syncIfDueWithDefault(true);
		return result;
	}

	public static boolean eraseAnnotationHighlightItem(DBIndex idx, String word) {
		return JniApi.eraseAnnoHighlightItem(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, word);
	}

	public static boolean eraseAllAnnotationHighlights(DBIndex idx) {
		return JniApi.eraseAllAnnoHighlight(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx);
	}

	public static boolean setAnnotationNote(DBIndex idx, String note) {
		boolean result = JniApi.setAnnoNote(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, note);
		syncIfDueWithDefault(true);
		return result;
	}

	public static String getAnnotationNote(DBIndex idx) {
		if (idx == null) {
			return null;
		}
		return JniApi.getAnnoNote(idx, JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg());
	}

	/**
	 * A null index leaves the text "". The three replacements run in this order, so a later one
	 * also sees text produced by an earlier one.
	 */
	public static String getAnnotationPlainText(DBIndex idx) {
		String anno = "";
		if (idx != null) {
			anno = getAnnotationNote(idx);
		}
		anno = anno.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n");
		anno = anno.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), " ");
		anno = anno.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		return anno;
	}

	/**
	 * Empty or null content gives "". Line breaks are rewritten first, with "\r\n" before "\n" so
	 * a CRLF pair is replaced once rather than leaving a stray "\r". The text is then parsed as
	 * HTML with flag 0 and the custom tag handler, trailing whitespace is trimmed, and two
	 * span-keeping replacements are applied.
	 */
	public static CharSequence toDisplayText(String content) {
		if (TextUtils.isEmpty(content)) {
			return "";
		}
		HtmlTagHandler body = new HtmlTagHandler();
		content = content.replace("\r\n", StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace("\n", StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		content = content.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		// No image getter is given, so image tags get no drawable from this call.
		CharSequence annotationNote = HtmlCompat.fromHtml(content, 0, null, body);
		CharSequence toBeReplaced = trimTrailingWhitespace(annotationNote);
		String replacementFront = StringDecoder.decode(new byte[] {}, new byte[] {});
		toBeReplaced = replaceAllOccurrences(toBeReplaced, StringDecoder.decode(new byte[] {}, new byte[] {}),
				replacementFront);
		toBeReplaced = replaceAllOccurrences(toBeReplaced, StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		return toBeReplaced;
	}

	// splits a stored annotation into its JSON header and the trailing comment
	public static AnnotateModel parseAnnotation(String annotationContent) {
		// Empty or null input gives an empty model. If the pattern is not found, pos stays 0 and
		// the whole text becomes the comment.
		if (!TextUtils.isEmpty(annotationContent)) {
			Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}));
			Matcher m = pattern.matcher(annotationContent);
			AnnotateModel parse = null;
			int pos = 0;
			if (m.find()) {
				pos = m.end();
				String group = m.group();
				// Drops the first 15 and the last 4 characters of the match, leaving the JSON
				// body. For a 40-character match, characters 15 to 35 are parsed.
				group = group.substring(15, group.length() - 4);
				try {
					Gson parser = new Gson();
					Type one = new TypeToken<AnnotateModel>() {
					}.getType();
					parse = (AnnotateModel) parser.fromJson(group, one);
				} catch (JsonSyntaxException e) {

					e.printStackTrace();
				}
			}
			// Bad JSON is logged and gives an empty model, but the comment still starts after the
			// match.
			if (parse == null) {
				parse = new AnnotateModel();
			}
			parse.comment = annotationContent.substring(pos);
			return parse;
		} else {
			return new AnnotateModel();
		}
	}

	/**
	 * Reverse of parseAnnotation. The comment is cleared on the passed model before serialising,
	 * so it is left out of the JSON. The caller's model keeps an empty comment afterwards.
	 */
	public static String buildAnnotationText(AnnotateModel pre) {
		String comment = pre.comment;
		pre.comment = "";
		String annotationContent = JsonUtil.toJson(pre);
		return StringDecoder.decode(new byte[] {}, new byte[] {}) + annotationContent
				+ StringDecoder.decode(new byte[] {}, new byte[] {}) + comment;
	}

	/**
	 * Chains the plain text, the comment part of parseAnnotation and the display conversion, then
	 * applies two last replacements to the flattened string.
	 */
	public static String getAnnotationCommentText(DBIndex idx) {
		String annotationContent = getAnnotationPlainText(idx);
		CharSequence displayMessage = toDisplayText(parseAnnotation(annotationContent).comment);
		String toReturn = displayMessage.toString();
		toReturn = toReturn.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
		toReturn = toReturn.replace("\n", StringDecoder.decode(new byte[] {}, new byte[] {}));
		return toReturn;
	}

	/**
	 * The list-change broadcast is sent even when the native clear fails.
	 */
	public static boolean clearVocabList() {
		boolean result = JniApi.clearVocabList(JniApi.ptr_Customize());
		LocalBroadcaster.getInstance(JniApi.getAppContext())
				.sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
		return result;
	}

	public static boolean clearCusList(int cusType) {
		boolean result = JniApi.clearCusList(JniApi.ptr_Customize(), cusType);
		LocalBroadcaster.getInstance(JniApi.getAppContext())
				.sendBroadcast(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {})));
		return result;
	}

	/**
	 * Frees the cached section list before the native reset, so getCusSectionsPtr gives 0 until
	 * the next refresh.
	 */
	public static synchronized boolean resetForLogout() {
		freeCusSections();
		return JniApi.resetDatabaseForLogout(JniApi.ptr_Customize());
	}

	public static synchronized boolean resetSyncRecord() {
		freeCusSections();
		return JniApi.resetDatabaseSyncRecord(JniApi.ptr_Customize());
	}

	public static String getLastSyncTime() {
		return JniApi.getLastSyncTime(JniApi.ptr_Customize());
	}

	/**
	 * Synchronized with the refresh methods, so the shared list is freed before the native parse
	 * of the sync buffer.
	 */
	public static synchronized boolean applySyncResult(byte[] buff) {
		freeCusSections();
		return JniApi.parseSyncResult(buff, JniApi.ptr_Customize()); 
	}

	/**
	 * A word with no record or with a rating of 0 or less is added to the study list with status
	 * 1, and 1 is returned. So a read can write.
	 */
	public static int getWordRating(String word) {
		DBIndex idx = new DBIndex();
		idx.word = word;
		CustomizeListItem studyRateByIndex = getStudyRatingByIndex(idx);
		if (studyRateByIndex == null || studyRateByIndex.rating <= 0) {
			addToStudyList(idx, 1);
			return 1;
		}
		return studyRateByIndex.rating;
	}

	/**
	 * Returns a new SpannableStringBuilder so spans survive. Only a null text, a null search or an
	 * empty search gives back the input unchanged. The next search starts after the inserted text,
	 * so a replacement is never searched again: "aaa" with "a" replaced by "aa" gives "aaaaaa".
	 */
	public static CharSequence replaceAllOccurrences(CharSequence text, String searchString, String replacementString) {
		if (text != null && searchString != null && !searchString.isEmpty()) {
			SpannableStringBuilder ssb = new SpannableStringBuilder(text);
			int ix = TextUtils.indexOf(ssb, searchString);
			for (; ix != -1; ix = TextUtils.indexOf(ssb, searchString, ix + replacementString.length())) {
				ssb.replace(ix, ix + searchString.length(), replacementString);
			}
			return ssb;
		}
		return text;
	}

	/**
	 * Walks back from the end past whitespace. "ab  " stops at index 1 and gives "ab",
	 * all-whitespace input gives an empty sequence, and null gives "".
	 */
	public static CharSequence trimTrailingWhitespace(CharSequence source) {
		if (source == null) {
			return "";
		}
		int i = source.length();
		while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
		}
		return source.subSequence(0, i + 1);
	}

	/**
	 * Returns null both for null arguments and when no card matches, never an empty list.
	 */
	public static ArrayList<WordCardItem> getWordCardsByWord(String word, String content) {
		if (word == null || content == null) {
			return null;
		}
		ArrayList<WordCardItem> items = new ArrayList<WordCardItem>();
		JniApi.getWordCardByWordAndSentence(items, word, content, JniApi.ptr_Customize());
		if (items.size() > 0) {
			return items;
		}
		return null;
	}

	/**
	 * Unlike getWordCardsByWord, it returns an empty list when nothing matches.
	 */
	public static ArrayList<WordCardItem> getWordCardsByArticle(String articleId) {
		ArrayList<WordCardItem> items = new ArrayList<WordCardItem>();
		JniApi.getWordCardByTingArticle(items, articleId, JniApi.ptr_Customize());
		return items;
	}

	public static ArrayList<WordCardItem> getWordCardsByChannel(String channelId, String articleId) {
		ArrayList<WordCardItem> items = new ArrayList<WordCardItem>();
		JniApi.getWordCardByTingChannel(items, channelId, articleId, JniApi.ptr_Customize());
		return items;
	}

	public static WordCardItem getFirstWordCard(String word, String content) {
		ArrayList<WordCardItem> wordCards = getWordCardsByWord(word, content);
		if (wordCards != null && wordCards.size() > 0) {
			return wordCards.get(0);
		}
		return null;
	}

	/**
	 * Returns false without touching the shared list while a sync runs. Both word card lists are
	 * tagged MODE_4.
	 */
	public static synchronized boolean refreshWordCardsByArticle(boolean exceptSent, String hint, boolean noDupPrA) {
		if (DictNetworkApi.isSyncing) {
			return false;
		}
		String hint_trim = hint;
		if (hint_trim != null) {
			hint_trim = hint_trim.trim();
		}
		cusSectionsPtr = JniApi.getWordCardSectionsByArticle(JniApi.ptr_Customize(), exceptSent, hint_trim, cusSectionsPtr, noDupPrA);
		sectionsType = MODE_4;
		return true;
	}

	public static synchronized boolean refreshWordCardsByChannel(boolean exceptSent, String hint, boolean noDupPrA) {
		if (DictNetworkApi.isSyncing) {
			return false;
		}

		String hint_trim = hint;
		if (hint_trim != null) {
			hint_trim = hint_trim.trim();
		}
		cusSectionsPtr = JniApi.getWordCardSectionsByChannel(JniApi.ptr_Customize(), exceptSent, hint_trim, cusSectionsPtr, noDupPrA);
		sectionsType = MODE_4;
		return true;
	}

	/**
	 * Fills a new card and saves it. The returned uuid is the one saveWordCard writes back when
	 * the native save gives one.
	 */
	public static String createWordCard(String sentence, String srcText, String srcLabel, String timestamp,
			String articleId, String channelId, String articleName, String channelName, String articleImgUrl) {
		WordCardItem newItem = WordCardItem.emptyItem();
		newItem.category = StringDecoder.decode(new byte[] {}, new byte[] {});
		newItem.cardType = 0;
		newItem.idx = new DBIndex();
		newItem.idx.word = sentence;
		newItem.exampleSentence = srcText;
		newItem.translation = srcLabel;
		newItem.timestamp = timestamp;
		newItem.articleId = articleId;
		newItem.channelId = channelId;
		newItem.articleName = articleName;
		newItem.channelName = channelName;
		newItem.thumbUrl = articleImgUrl;
		newItem.addTime = System.currentTimeMillis();
		saveWordCard(newItem);
		return newItem.uuid;
	}

	/**
	 * Rejects null, and rejects cards that report isTingAnno without a tingAnnotation. An unset
	 * addTime (0 or less) becomes now. The sync request runs even when the native save returns no
	 * uuid, and then false is returned.
	 */
	public static boolean saveWordCard(WordCardItem card) {
		if (card != null && (!card.isTingAnno() || card.tingAnnotation != null)) {
			if (card.addTime <= 0) {
				card.addTime = System.currentTimeMillis();
			}
			String uuidToReturn = JniApi.saveWordCardItem(card, JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg());
			syncIfDueWithDefault(true);
			if (uuidToReturn != null) {
				card.uuid = uuidToReturn;
				return true;
			}
		}
		return false;
	}

	public static boolean addStudyItemWithSource(DBIndex record, int status, String paramString) {
		return addStudyItem(record, status, -1, false, false, false, paramString);
	}

	public static boolean addStudyItemFlagged(DBIndex record, int realStatus, boolean hasStar) {
		return addToStudyListFull(record, realStatus, -1, false, false, hasStar);
	}

	/**
	 * Empty or null ids are refused without a native call or a sync.
	 */
	public static boolean eraseWordCard(String cardId) {
		if (TextUtils.isEmpty(cardId)) {
			return false;
		}
		boolean result = JniApi.eraseWordCardItem(cardId, JniApi.ptr_Customize());
		syncIfDueWithDefault(true);
		return result;
	}

	public static CustomizeListItem getCustomizeItem(long tag) {
		return JniApi.getCustomizeItem(JniApi.ptr_Customize(), tag);
	}

	/**
	 * Skips null records and empty words, and rates the rest in one native call. Then each kept
	 * record is broadcast with the new rate and time -1. An input with no usable word does
	 * nothing.
	 */
	public static void rateIndexList(List<DBIndex> records, int rate) {
		if (records != null && !records.isEmpty()) {
			ArrayList<String> wordlist = new ArrayList<String>();
			ArrayList<DBIndex> altatroWordlist = new ArrayList<DBIndex>();
			for (DBIndex record : records) {
				if (record == null || TextUtils.isEmpty(record.word)) {
					continue;
				}
				wordlist.add(record.word);
				altatroWordlist.add(record);
			}
			if (!wordlist.isEmpty()) {
				JniApi.setVocabRating(JniApi.ptr_Customize(), (String[]) wordlist.toArray(new String[] {}), rate);
				for (DBIndex toSend : altatroWordlist) {
					AltatroAppReceiver.broadcastSubtitle(toSend, rate, -1);
				}
			}
		}
	}

	/**
	 * Same as rateIndexList, but each broadcast also carries the context meta JSON read for the
	 * word after the rating is stored.
	 */
	public static void rateVocabList(List<VocabItem> vocabItems, int rate) {
		if (vocabItems != null && !vocabItems.isEmpty()) {
			ArrayList<String> wordlist = new ArrayList<String>();
			ArrayList<VocabItem> altatroWordlist = new ArrayList<VocabItem>();
			for (VocabItem item : vocabItems) {
				if (item == null || item.idx == null || TextUtils.isEmpty(item.idx.word)) {
					continue;
				}
				wordlist.add(item.idx.word);
				altatroWordlist.add(item);
			}
			if (!wordlist.isEmpty()) {
				JniApi.setVocabRating(JniApi.ptr_Customize(), (String[]) wordlist.toArray(new String[] {}), rate);
				for (VocabItem item : altatroWordlist) {
					CustomizeListItem customizeItem = item;
					String metaText = JniApi.getVocabContextMetaJson(JniApi.ptr_Customize(), customizeItem.idx.word);
					AltatroAppReceiver.broadcastSubtitleDetailed(customizeItem.idx, rate, -1,
							false, metaText);
				}
			}
		}
	}

	public static String[] getHighlightParts(DBIndex idx, String srcText) {
		String metaResult = JniApi.getHighLightItem(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, srcText);
		// Split limit 2 gives at most two parts, so later separators stay in the second part. Text
		// with no separator gives a one-element array.
		String strings[] = metaResult.split(StringDecoder.decode(new byte[] {}, new byte[] {}), 2);
		return strings;
	}
	/**
	 * Adds with an empty second index field and status 1.
	 */
	public static boolean addWord(String word) {
		return addToStudyList(new DBIndex(word, ""), 1);
	}

	// What each code grants is not in the source: no grant is given.
	public static boolean grantPermission(int type) {
		return false;
	}

	/**
	 * Passes code 8, so it returns false like every grantPermission call.
	 */
	public static boolean grantSpecialPermission() {
		return grantPermission(8);
	}

	/** Saves a sentence in the study list with its explanation and the meta JSON of its source. */
	public static boolean addSentence(String sentence, String explain, String metaJson) {
		// Empty text is refused. The result reflects only the meta write; the result of the
		// study-list add is not checked. A null meta is stored as "".
		if (TextUtils.isEmpty(sentence)) {
			return false;
		}
		DBIndex index = new DBIndex(sentence, explain);
		index.recordType = DBIndex.Record_TYPE_Translation;
		addToStudyList(index, 1);
		return JniApi.setAnnoMeta(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), index,
				metaJson == null ? "" : metaJson);
	}

	/** Removes a sentence that addSentence saved. */
	public static boolean removeSentence(String sentence) {
		// Builds the index with the translation record type that addSentence uses, then erases it
		// and broadcasts.
		return eraseStudyRecord(new DBIndex(sentence, DBIndex.Record_TYPE_Translation));
	}

	/**
	 * Makes review cards in the given review book from a local list, read as the list screen reads it (type 0 study
	 * list, of one category or of all with -1; 1 history; 2 annotations); the listener hears the progress in percent.
	 */
	public static void importReviewWords(int type, long categoryId, long bookId, Context context, ProgressListener listener) {
		// Builds its own section list from pointer 0, so the shared cusSectionsPtr and
		// sectionsType stay untouched. This method is not synchronized.
		long sections = JniApi.getCustomizeSections(JniApi.ptr_Customize(), 0, type, false, null, categoryId, 0, false, false);
		ArrayList<String> words = new ArrayList<>();
		for (int section = 0; section < JniApi.CusSectionsSize(sections); section++) {
			for (int i = 0; i < JniApi.CusSectionsListCountAtPos(sections, section); i++) {
				words.add(JniApi.CusSectionsListWordAtPos(sections, section, i));
			}
		}
		// The temporary list is freed once all words are copied out, before the slower database
		// insert.
		JniApi.freeCusSectionsPtr(sections);
		try {
			ReviewCardStore.addCards(bookId, words, listener);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
