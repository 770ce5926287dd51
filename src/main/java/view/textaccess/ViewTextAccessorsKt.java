/*
 * Fetches three TextViews from any View that contains them, by the ids firstTextView,
 * secondTextView and thirdTextView. Each lookup is handed to ViewLookup.find with the expected
 * class.
 */
package view.textaccess;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewLookup;

import nullness.NeverNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 可放置 3 个文本视图的视图的公共成员。
 */
public final class ViewTextAccessorsKt {

	/**
	 * 获取第一个文本视图。
	 * @return 第一个文本视图。
	 */
	public static final TextView getFirstTextView(@NeverNull View view) {
		// No cast is needed here: any View can be the receiver once it passes this null check.
		Intrinsics.checkNotNullParameter(view, "<this>");
		return ViewLookup.find(view, R.id.firstTextView, TextView.class);
	}

	/**
	 * 获取第二个文本视图。
	 * @return 第二个文本视图。
	 */
	public static final TextView getSecondTextView(@NeverNull View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		// The same lookup as the first getter, only with the secondTextView id.
		return ViewLookup.find(view, R.id.secondTextView, TextView.class);
	}

	/**
	 * 获取第三个文本视图。
	 * @return 第三个文本视图。
	 */
	public static final TextView getThirdTextView(@NeverNull View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		return ViewLookup.find(view, R.id.thirdTextView, TextView.class);
	}
}
