/*
 * Stores one string as UTF-8 in a fixed file chosen by the subclass. save replaces the whole
 * content, and load reads it back, or returns null when the file does not exist.
 */
package com.altatro.review.common.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** A text kept in one file. */
abstract class TextFileCache {

	private final File file;

	TextFileCache(File file) {
		this.file = file;
	}

	public void save(String text) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	/** The text saved last; null when none was. */
	public String load() throws IOException {
		if (!file.exists()) {
			return null;
		}
		InputStream in = new FileInputStream(file);
		try {
			// The buffer is sized from the file's length at this moment. The loop repeats because
			// read may return fewer bytes, and it stops early at end of stream so that only the
			// bytes read are decoded.
			byte[] bytes = new byte[(int) file.length()];
			int read = 0;
			while (read < bytes.length) {
				int n = in.read(bytes, read, bytes.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			return new String(bytes, 0, read, StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}
}
