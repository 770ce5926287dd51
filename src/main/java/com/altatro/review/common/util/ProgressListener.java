package com.altatro.review.common.util;

/** Hears the progress of a long job, such as importing words into a review book, as a text to show. */
public interface ProgressListener {
	void onProgress(String progress);
}
