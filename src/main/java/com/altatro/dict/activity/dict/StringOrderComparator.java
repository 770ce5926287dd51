/*
 * Compares two strings while bound to one ExplainFragment; compare is native, so the ordering it
 * imposes comes from that native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

class StringOrderComparator implements Comparator<String> {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(725);
	}

	StringOrderComparator(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native int compare(final String a, final String b);
}
