package com.altatro.review.common.io;

import android.content.Context;

import java.io.File;

/** The list of the online review books, kept as the server last gave it. */
public class BookListCache extends TextFileCache {

	public BookListCache(Context context) {
		super(new File(context.getCacheDir(), "review_book_list.json"));
	}
}
