/*
 * Looks up two views, an ImageView and a TextView, from either an Activity or a Fragment. Each
 * public getter checks its receiver for null, casts it to ViewFinder2 and forwards it to a private
 * helper. That helper calls findViewByIdCached on the same object with a fixed id. The cast means
 * the Activity or Fragment passed in must implement ViewFinder2, or a ClassCastException is
 * thrown.
 */
package app.view.tabpopup;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nItemMainTabMorePopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemMainTabMorePopup.kt\nkotlinx/android/synthetic/main/item_main_tab_more_popup/ItemMainTabMorePopupKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ItemMainTabMorePopup.kt\nkotlinx/android/synthetic/main/item_main_tab_more_popup/ItemMainTabMorePopupKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class TabMorePopupViewsKt {
	public static final ImageView getImageView(@NonNull Activity r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return getImageView3((ViewFinder2) r);
	}

	public static final ImageView getImageView2(@NonNull Fragment r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return getImageView3((ViewFinder2) r);
	}

	/**
	 * Shared by both public ImageView getters, so the Activity and Fragment paths resolve the same
	 * id.
	 */
	private static final ImageView getImageView3(ViewFinder2 r) {
		return r.findViewByIdCached(r, R.id.Dj, ImageView.class);
	}

	public static final TextView getTextView(@NonNull Activity r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return getTextView3((ViewFinder2) r);
	}

	public static final TextView getTextView2(@NonNull Fragment r) {
		Intrinsics.checkNotNullParameter(r, "<this>");
		return getTextView3((ViewFinder2) r);
	}

	/**
	 * Shared TextView helper; its first argument is the ViewFinder2 object itself.
	 */
	private static final TextView getTextView3(ViewFinder2 r) {
		return r.findViewByIdCached(r, R.id.Xj, TextView.class);
	}
}
