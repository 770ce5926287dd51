/*
 * Describes one online dictionary; wordUrl builds a lookup address by replacing a marker in rawUrl
 * with URL-encoded text.
 */
package com.altatro.dict;

import app.util2.AppUtils;
import codec.StringDecoder;

public class DicOnlineInfo {
	public int dictID;
	public String dicName;
	public String rawUrl;
	public int color;
	public boolean visible;

	public boolean official;

	public String wordUrl(String text) {
		return rawUrl.replace(StringDecoder.decode(new byte[]{},new byte[]{}), AppUtils.urlEncode(text));
	}
}
