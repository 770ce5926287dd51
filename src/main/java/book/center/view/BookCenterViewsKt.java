/*
 * Gives typed access to six views of one screen layout, each from either an Activity or a
 * Fragment: a list, a placeholder, a container, an empty-state layout, a pull-to-refresh wrapper
 * and a title. Every public getter takes the same three steps: it rejects a null receiver, casts
 * the receiver to CachedViewContainer, then asks that container for the view by resource id and
 * expected class. The receiver must therefore implement CachedViewContainer, or the cast throws
 * before any lookup happens. The private find helpers run the same lookup on a container that has
 * already been cast, and they skip the null check.
 */
package book.center.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import viewcache.CachedViewContainer;

import nullness.NeverNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;

/**
 * 图书中心碎片布局中视图的访问方法。
 */
@SourceDebugInfo("SMAP\nFragmentBookCenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentBookCenter.kt\nkotlinx/android/synthetic/main/fragment_book_center/FragmentBookCenterKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 FragmentBookCenter.kt\nkotlinx/android/synthetic/main/fragment_book_center/FragmentBookCenterKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class BookCenterViewsKt {

	/**
	 * 获取列表控件。
	 * @return 列表控件。
	 */
	public static final RecyclerView getRecyclerView(@NeverNull Activity $this$recyclerView) {
		// Fails at once when a null is passed despite @NeverNull, and reports the receiver as
		// "<this>" in the exception.
		Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
		// This is a plain cast, not a type check, so an Activity that does not implement
		// CachedViewContainer throws ClassCastException here.
		CachedViewContainer container = (CachedViewContainer) $this$recyclerView;
		// The container is passed as both the target and the argument: the id picks the view, and
		// the class fixes the returned type.
		return container.findViewByIdCached(container, R.id.recyclerView, RecyclerView.class);
	}

	/**
	 * 获取列表控件。
	 * @return 列表控件。
	 */
	public static final RecyclerView getRecyclerView(@NeverNull Fragment $this$recyclerView) {
		// The Fragment overload has the same contract as the Activity one, so the Fragment
		// subclass must also implement CachedViewContainer.
		Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$recyclerView;
		return container.findViewByIdCached(container, R.id.recyclerView, RecyclerView.class);
	}

	/**
	 * Takes an already-cast container, so a caller that holds one skips both the null check and
	 * the cast.
	 */
	private static final RecyclerView findRecyclerView(CachedViewContainer container) {
		return container.findViewByIdCached(container, R.id.recyclerView, RecyclerView.class);
	}

	/**
	 * 获取占位控件。
	 * @return 占位控件。
	 */
	public static final View getPlaceholderView(@NeverNull Activity $this$placeholderView) {
		Intrinsics.checkNotNullParameter($this$placeholderView, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$placeholderView;
		// The placeholder is returned as a plain View, so a caller that needs a subtype must cast
		// it.
		return container.findViewByIdCached(container, R.id.placeholderView, View.class);
	}

	/**
	 * 获取占位控件。
	 * @return 占位控件。
	 */
	public static final View getPlaceholderView(@NeverNull Fragment $this$placeholderView) {
		// Follows the same null-check, cast and lookup steps as the Activity overload above.
		Intrinsics.checkNotNullParameter($this$placeholderView, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$placeholderView;
		return container.findViewByIdCached(container, R.id.placeholderView, View.class);
	}

	private static final View findPlaceholderView(CachedViewContainer container) {
		return container.findViewByIdCached(container, R.id.placeholderView, View.class);
	}

	/**
	 * 获取容器视图。
	 * @return 容器视图。
	 */
	public static final LinearLayout getContainerLayout(@NeverNull Activity $this$containerLayout) {
		Intrinsics.checkNotNullParameter($this$containerLayout, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$containerLayout;
		// Only the id and the expected LinearLayout class differ from the list getter; the steps
		// are identical.
		return container.findViewByIdCached(container, R.id.containerLayout, LinearLayout.class);
	}

	/**
	 * 获取容器视图。
	 * @return 容器视图。
	 */
	public static final LinearLayout getContainerLayout(@NeverNull Fragment $this$containerLayout) {
		Intrinsics.checkNotNullParameter($this$containerLayout, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$containerLayout;
		return container.findViewByIdCached(container, R.id.containerLayout, LinearLayout.class);
	}

	private static final LinearLayout findContainerLayout(CachedViewContainer container) {
		return container.findViewByIdCached(container, R.id.containerLayout, LinearLayout.class);
	}

	/**
	 * 获取空状态布局。
	 * @return 空状态布局。
	 */
	public static final LinearLayout getEmptyLayout(@NeverNull Activity $this$emptyLayout) {
		Intrinsics.checkNotNullParameter($this$emptyLayout, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$emptyLayout;
		// Requested with the LinearLayout class, the same type the container getter uses.
		return container.findViewByIdCached(container, R.id.emptyLayout, LinearLayout.class);
	}

	/**
	 * 获取空状态布局。
	 * @return 空状态布局。
	 */
	public static final LinearLayout getEmptyLayout(@NeverNull Fragment $this$emptyLayout) {
		Intrinsics.checkNotNullParameter($this$emptyLayout, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$emptyLayout;
		return container.findViewByIdCached(container, R.id.emptyLayout, LinearLayout.class);
	}

	private static final LinearLayout findEmptyLayout(CachedViewContainer container) {
		return container.findViewByIdCached(container, R.id.emptyLayout, LinearLayout.class);
	}

	/**
	 * 获取刷新容器控件。
	 * @return 刷新容器控件。
	 */
	public static final SwipeRefreshLayout getRefreshLayout(@NeverNull Activity $this$refreshLayout) {
		Intrinsics.checkNotNullParameter($this$refreshLayout, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$refreshLayout;
		// Returns the refresh wrapper itself, not the list inside it; the list is reached through
		// the recyclerView id instead.
		return container.findViewByIdCached(container, R.id.refreshLayout, SwipeRefreshLayout.class);
	}

	/**
	 * 获取刷新容器控件。
	 * @return 刷新容器控件。
	 */
	public static final SwipeRefreshLayout getRefreshLayout(@NeverNull Fragment $this$refreshLayout) {
		Intrinsics.checkNotNullParameter($this$refreshLayout, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$refreshLayout;
		return container.findViewByIdCached(container, R.id.refreshLayout, SwipeRefreshLayout.class);
	}

	/**
	 * Runs the same lookup as the refresh getters, but works directly on a container the caller
	 * already holds.
	 */
	private static final SwipeRefreshLayout findRefreshLayout(CachedViewContainer container) {
		return container.findViewByIdCached(container, R.id.refreshLayout, SwipeRefreshLayout.class);
	}

	/**
	 * 获取标题文本。
	 * @return 标题文本。
	 */
	public static final TextView getTitleText(@NeverNull Activity $this$titleText) {
		Intrinsics.checkNotNullParameter($this$titleText, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$titleText;
		// The TextView class fixes the return type, so callers can set the title text without
		// casting.
		return container.findViewByIdCached(container, R.id.titleText, TextView.class);
	}

	/**
	 * 获取标题文本。
	 * @return 标题文本。
	 */
	public static final TextView getTitleText(@NeverNull Fragment $this$titleText) {
		Intrinsics.checkNotNullParameter($this$titleText, "<this>");
		CachedViewContainer container = (CachedViewContainer) $this$titleText;
		return container.findViewByIdCached(container, R.id.titleText, TextView.class);
	}

	/**
	 * Runs the title lookup without the receiver null check or the cast.
	 */
	private static final TextView findTitleText(CachedViewContainer container) {
		return container.findViewByIdCached(container, R.id.titleText, TextView.class);
	}
}
