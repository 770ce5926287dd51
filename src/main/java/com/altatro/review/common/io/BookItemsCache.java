package com.altatro.review.common.io;

import android.content.Context;

import java.io.File;

/** The item list of the review book last downloaded, kept as the server gave it until its cards are built. */
public class BookItemsCache extends TextFileCache {

	public BookItemsCache(Context context) {
		super(new File(context.getCacheDir(), "review_book_items.json"));
	}
}
