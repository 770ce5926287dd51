/*
 * Maps DailyPagersModel objects to and from rows of the DailyContract.Pagers content provider
 * table through a ContentResolver. buildAllValue turns the model's fields into ContentValues for
 * inserts and for the upsert in updateDailyPage. buildModelFromCursor reads a row back by fixed
 * column positions, so the table's column order must match those indexes. The read methods query,
 * convert the row and close the cursor. The write methods either run on the resolver at once or
 * return ContentProviderOperations that the caller applies as a batch.
 */
package com.altatro.daily;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.provider.DailyContract;

import java.util.ArrayList;
import java.util.Date;

import decoder.ByteStrings;

import app.util2.ListPrefs;

public class DailyStorage {

	/**
	 * Puts all thirteen model fields under their column keys, with the date stored as epoch
	 * milliseconds and has_dubbing as 1 or 0; m.addDate must be non-null or getTime throws.
	 */
	private static ContentValues buildAllValue(DailyPagersModel m) {
		ContentValues values = new ContentValues();
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.id);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
				m.addDate.getTime());
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.explain);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.line);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.img);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.fourmlink);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.uuid);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.oldid);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.linecn);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.mp3url);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.mp3url_slow);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.mp3url_explain);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.has_dubbing ? 1 : 0);

		return values;
	}

	/**
	 * Reads the row at the cursor's current position by column index, skipping indexes 0 and 7.
	 * Any exception, such as an index past the cursor's column count, makes it return null, and
	 * callers treat that as no row.
	 */
	private static DailyPagersModel buildModelFromCursor(
			android.database.Cursor cursor) {
		try {
			DailyPagersModel model = new DailyPagersModel();
			model.id = cursor.getString(1);
			model.addDate = new Date(cursor.getLong(2));
			model.explain = cursor.getString(3);
			model.line = cursor.getString(4);
			model.img = cursor.getString(5);
			model.fourmlink = cursor.getString(6);
			model.uuid = cursor.getString(8);
			model.oldid = cursor.getString(9);
			model.linecn = cursor.getString(10);
			model.mp3url = cursor.getString(11);
			model.mp3url_slow = cursor.getString(12);
			model.mp3url_explain = cursor.getString(13);
			model.has_dubbing = (cursor.getInt(14) != 0);

			return model;
		} catch (Exception e) {

		}
		return null;
	}

	/**
	 * Returns the model for the first row in the query's sort order. It returns null when the
	 * cursor is null, has no rows, or its row can't be read.
	 */
	public static DailyPagersModel getLastDayPager(ContentResolver resolver) {
		android.database.Cursor cursor = resolver.query(
				DailyContract.Pagers.CONTENT_URI, null, null, null,
				ByteStrings.decode(new byte[]{}, new byte[]{}));
		DailyPagersModel m = null;
		// On a fresh cursor, moveToNext moves to the first row.
		if (cursor != null && cursor.moveToNext()) {
			m = buildModelFromCursor(cursor);
		}

		if (cursor != null) {
			cursor.close();
		}
		return m;
	}


	/**
	 * Collects every row that matches the selection, with id as its only argument, in the query's
	 * sort order. Rows that buildModelFromCursor can't read are dropped, and an empty list comes
	 * back when nothing matches or the query returns null.
	 */
	public static ArrayList<DailyPagersModel> getMonthById(
			ContentResolver resolver, String id) {
		ArrayList<DailyPagersModel> pagers = ListPrefs.newList();
		android.database.Cursor cursor = resolver.query(
				DailyContract.Pagers.CONTENT_URI, null,
				ByteStrings.decode(new byte[]{}, new byte[]{}),
				new String[]{id},
				ByteStrings.decode(new byte[]{}, new byte[]{}));

		if (cursor != null && cursor.moveToFirst()) {
			do {
				DailyPagersModel m = buildModelFromCursor(cursor);
				if (m != null) {
					pagers.add(m);
				}
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return pagers;
	}

	/**
	 * Reads only the first match and fills only id, date, explain, line, img, fourmlink and
	 * has_dubbing; uuid, oldid, linecn and the mp3 fields are not set here.
	 */
	public static DailyPagersModel getPagerByID(ContentResolver resolver,
												String id) {
		Cursor cursor = resolver.query(DailyContract.Pagers.CONTENT_URI, null,
				ByteStrings.decode(new byte[]{}, new byte[]{}), new String[]{id}, null);

		DailyPagersModel object = null;
		if (cursor != null && cursor.moveToFirst()) {
			object = new DailyPagersModel();
			object.id = cursor.getString(1);
			object.addDate = new Date(cursor.getLong(2));
			object.explain = cursor.getString(3);
			object.line = cursor.getString(4);
			object.img = cursor.getString(5);
			object.fourmlink = cursor.getString(6);
			object.has_dubbing = (cursor.getInt(14) != 0);

		}
		if (cursor != null) {
			cursor.close();
		}
		return object;
	}

	/**
	 * The resolver is not used; the operation inserts the full value set of m when the caller
	 * applies it.
	 */
	public static ContentProviderOperation mapperPagers(
			ContentResolver resolver, DailyPagersModel m) {
		ContentValues values = buildAllValue(m);
		return ContentProviderOperation
				.newInsert(DailyContract.Pagers.CONTENT_URI)
				.withValues(values).build();
	}

	/**
	 * Updates the row at the model's own uri first, and only when no row changed does it insert
	 * one and update it again with the same values. A model with a null addDate is skipped, which
	 * also keeps buildAllValue from throwing.
	 */
	public static void updateDailyPage(ContentResolver resolver,
									   DailyPagersModel m) {
		if (m.addDate != null) {
			ContentValues values = buildAllValue(m);
			int updateBySlug = resolver.update(
					DailyContract.Pagers.buildPagersUri(m.id), values, null,
					null);
			// update returns the number of rows it changed, so 0 means no row had this id.
			if (updateBySlug == 0) {
				resolver.insert(DailyContract.Pagers.CONTENT_URI, values);
				resolver.update(DailyContract.Pagers.buildPagersUri(m.id),
						values, null, null);
			}
		}
	}

	/**
	 * Batch update with a smaller value set, leaving uuid, oldid, linecn and the mp3 columns of
	 * the row unchanged. addDate must be non-null, and unlike the resolver form it never inserts,
	 * so a missing row stays missing.
	 */
	public static ContentProviderOperation updateDailyPage(DailyPagersModel m) {
		ContentValues values = new ContentValues();
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.id);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
				m.addDate.getTime());
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.explain);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.line);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.img);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.fourmlink);
		values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), m.has_dubbing ? 1 : 0);
		return ContentProviderOperation
				.newUpdate(DailyContract.Pagers.buildPagersUri(m.id))
				.withValues(values).build();
	}
}
