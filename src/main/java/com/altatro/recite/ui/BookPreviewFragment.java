/*
 * A Fragment that shows a book preview in a WebView with a progress bar and an action button,
 * keeps an optional cached File, and reports back through an optional Callback with onFinished and
 * onMessage. Its lifecycle, loading, file-writing and click handling are declared native; the Java
 * shown supplies state and access paths to them. Private static operations reach other classes
 * through public invoke* forwarders that pass arguments and results through unchanged, and private
 * fields through static getters that take the fragment explicitly. Five string keys and two
 * request codes are class-wide, set once in the static initializer and readable through static
 * getters and the Companion.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import net.callback.ResultListener;
import com.altatro.dict.ui.widget.AppButton;
import lazy.LazyFactory;
import lazy.LazyValue;
import markers.ConstructorMarker;
import nullness.NeverNull;
import annotation.Nullable2;
import app.recite.listeners.StudyListProvider1;
import app.recite.listeners.StudyListProvider2;
import app.recite.listeners.StudyListProvider3;
import app.recite.listeners.StudyListProvider4;
import app.recite.listeners.StudyListProvider5;
import app.strings.StringDecryptorHolder;
import app.util2.ShareHelper;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class BookPreviewFragment extends Fragment implements ViewFinder {
	/**
	 * The single Companion instance, built in the static block, offering instance methods for the
	 * key strings and request codes.
	 */
	@NeverNull public static final Companion COMPANION;
	/**
	 * getRequestCode returns REQUEST_A (1) and getResultCode returns REQUEST_B (2), so the two
	 * codes never compare equal.
	 */
	private static final int REQUEST_A = 1;
	private static final int REQUEST_B = 2;
	/**
	 * Each key is assigned once in the static block and has a public static getter: KEY_ONE via
	 * getTitleKey, KEY_TWO via getHeaderKey, KEY_THREE via getFooterKey, KEY_FOUR via getBodyKey,
	 * KEY_FIVE via getSuffixKey.
	 */
	@NeverNull private static final String KEY_ONE;
	@NeverNull private static final String KEY_TWO;
	@NeverNull private static final String KEY_THREE;
	@NeverNull private static final String KEY_FOUR;
	@NeverNull private static final String KEY_FIVE;
	/**
	 * Per-instance strings set during construction; other classes read them only through getLabel
	 * and getPrefix.
	 */
	@NeverNull private final String label = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	@NeverNull private final String prefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	/**
	 * Each provider is built with this fragment as its only argument, so whatever it yields can
	 * reach the fragment's fields; all five wrappers are created during field initialisation,
	 * before onCreateView runs.
	 */
	@NeverNull private final LazyValue lazyPresenter = LazyFactory.create(new StudyListProvider1(this));
	@NeverNull private final LazyValue lazyLoader = LazyFactory.create(new StudyListProvider3(this));
	@NeverNull private final LazyValue lazyThemer = LazyFactory.create(new StudyListProvider2(this));
	@NeverNull private final LazyValue lazyDownloader = LazyFactory.create(new StudyListProvider5(this));
	@NeverNull private final LazyValue lazyCache = LazyFactory.create(new StudyListProvider4(this));
	/**
	 * Starts null and changes only through setCallback, so any use must allow for no callback
	 * being set.
	 */
	@Nullable2 private Callback callback;
	/**
	 * Starts as a new ViewCache at construction rather than null.
	 */
	@NeverNull private ViewCache listenerHolder = new ViewCache();
	/**
	 * These three views have no initialiser and hold null until assigned; getActionButton and
	 * getProgressBar return the field as it is, null included.
	 */
	private WebView webView;
	private ProgressBar progressBar;
	private AppButton actionButton;
	/**
	 * Starts null until a file is recorded.
	 */
	@Nullable2 private File cacheFile;

	static {
		// COMPANION is assigned before the five keys, so while the Companion instance is being
		// constructed the keys are still null.
		NativeUtil.classes3Ini0(1026);
		COMPANION = new Companion((ConstructorMarker) null);
		KEY_ONE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
		KEY_TWO = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
		KEY_THREE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
		KEY_FOUR = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
		KEY_FIVE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	}

	@Override
	@Nullable2
	public final native <T extends View> T findViewByIdCached(ViewContainer $this$findViewByIdCached, int viewId, Class<T> expected);

	@NeverNull
	public final native ShareHelper getShareHelper();

	@Nullable2
	public final native Callback getCallback();

	public final native void setCallback(Callback callback);

	private final native void initWebView();

	private static final native void applyList(BookPreviewFragment fragment, String url, List items);

	private static final native void displayMessage(BookPreviewFragment fragment, String message, boolean success, String detail);

	private final native String buildFileName();

	private final native String resolveUrl();

	private final native String resolveCurrentUrl();

	private final native int resolveStatus();

	private final native void refreshViews();

	private static final native String resolveTitle(BookPreviewFragment fragment);

	private static final native String resolveDisplayName(BookPreviewFragment fragment);

	private static final native String fetchUrl(BookPreviewFragment fragment);

	private static final native int fetchStatus(BookPreviewFragment fragment);

	private static final native ShareHelper fetchBinding(BookPreviewFragment fragment);

	@Override
	@Nullable2
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onViewCreated(View view, Bundle savedInstanceState);

	private static final native void dispatchViewClick(BookPreviewFragment fragment, View view);

	private static final native void displayError(BookPreviewFragment fragment, boolean success, String message);

	private static final native void openInBrowser(BookPreviewFragment fragment, boolean success, String url);

	private static final native void handleClick(BookPreviewFragment fragment, View view);

	/**
	 * Takes a ResultListener typed to File, so the result handed back is a file rather than page
	 * text.
	 */
	private final native void loadIntoWebView(WebView view, String url, boolean forceReload, ResultListener<File> resultListener);

	private static final native void loadFromCacheInternal(String url, WeakReference reference, BookPreviewFragment fragment, boolean forceReload, ResultListener resultListener);

	private static final native void downloadFileInternal(BookPreviewFragment fragment, boolean success, File file, ResultListener resultListener);

	private static final native void writeFile(BookPreviewFragment fragment, String url, boolean forceReload);

	private static final native void notifyFileReady(BookPreviewFragment fragment, boolean success, File file);

	/**
	 * Public entry point; callers that omit the flag go through storeFile$default, which supplies
	 * false.
	 */
	public final native void storeFile(String url, boolean forceReload);

	private final native void resetState(boolean loading);

	private final native void releaseResources();

	/**
	 * Each invoke* method is a public static forwarder to a private static method of the same
	 * role, adding no logic, so behaviour changes belong in the target method.
	 */
	public static void invokeDispatchViewClick(BookPreviewFragment fragment, View view) {
		dispatchViewClick(fragment, view);
	}

	public static void invokeDisplayMessage(BookPreviewFragment fragment, String message, boolean success, String detail) {
		displayMessage(fragment, message, success, detail);
	}

	public static ShareHelper invokeFetchBinding(BookPreviewFragment fragment) {
		return fetchBinding(fragment);
	}

	public static String invokeResolveTitle(BookPreviewFragment fragment) {
		return resolveTitle(fragment);
	}

	public static int invokeFetchStatus(BookPreviewFragment fragment) {
		return fetchStatus(fragment);
	}

	public static void invokeWriteFile(BookPreviewFragment fragment, String url, boolean forceReload) {
		writeFile(fragment, url, forceReload);
	}

	public static void invokeLoadFromCache(String url, WeakReference reference, BookPreviewFragment fragment, boolean forceReload, ResultListener resultListener) {
		loadFromCacheInternal(url, reference, fragment, forceReload, resultListener);
	}

	public static String invokeFetchUrl(BookPreviewFragment fragment) {
		return fetchUrl(fragment);
	}

	public static void invokeDisplayError(BookPreviewFragment fragment, boolean success, String message) {
		displayError(fragment, success, message);
	}

	public static void invokeApplyList(BookPreviewFragment fragment, String url, List items) {
		applyList(fragment, url, items);
	}

	public static String invokeResolveDisplayName(BookPreviewFragment fragment) {
		return resolveDisplayName(fragment);
	}

	public static void invokeNotifyFileReady(BookPreviewFragment fragment, boolean success, File file) {
		notifyFileReady(fragment, success, file);
	}

	public static void invokeHandleClick(BookPreviewFragment fragment, View view) {
		handleClick(fragment, view);
	}

	public static void invokeDownloadFile(BookPreviewFragment fragment, boolean success, File file, ResultListener resultListener) {
		downloadFileInternal(fragment, success, file, resultListener);
	}

	public static void invokeOpenInBrowser(BookPreviewFragment fragment, boolean success, String url) {
		openInBrowser(fragment, success, url);
	}

	/**
	 * The private no-arg constructor does the work; the public one taking a ConstructorMarker only
	 * delegates to it, and the static block calls it with null.
	 */
	public static final class Companion {
		static {
			NativeUtil.classes3Ini0(1418);
		}

		private Companion() {
		}

		public Companion(ConstructorMarker $constructor_marker) {
			this();
		}

		@NeverNull
		public final native String titleKey();

		@NeverNull
		public final native String headerKey();

		@NeverNull
		public final native String footerKey();

		@NeverNull
		public final native String bodyKey();

		@NeverNull
		public final native String suffixKey();

		public final native int requestA();

		public final native int requestB();
	}

	/**
	 * Implemented by the host to hear from the fragment; onMessage requires a non-null message.
	 */
	public interface Callback {
		void onFinished();

		void onMessage(@NeverNull String message);
	}

	// Fills in the default for the flag when bit 2 of the mask is set
	public static void storeFile$default(BookPreviewFragment bookPreviewFragment, String url, boolean forceReload, int mask, Object marker) {
		// Only bit 2 is tested: mask 2 or 3 forces forceReload to false whatever was passed, while
		// mask 0 or 1 keeps the caller's value.
		if ((mask & 2) != 0) {
			forceReload = false;
		}
		bookPreviewFragment.storeFile(url, forceReload);
	}

	// Fills in the default for the flag when bit 1 of the mask is set
	static void resetState$default(BookPreviewFragment bookPreviewFragment, boolean loading, int mask, Object marker) {
		// Only bit 1 is tested: mask 1 or 3 passes false, mask 0 or 2 passes the caller's loading
		// value.
		bookPreviewFragment.resetState((mask & 1) != 0 ? false : loading);
	}

	public static final int getResultCode() {
		return REQUEST_B;
	}

	public static final int getRequestCode() {
		return REQUEST_A;
	}

	public static final String getSuffixKey() {
		return KEY_FIVE;
	}

	public static final String getBodyKey() {
		return KEY_FOUR;
	}

	public static final String getFooterKey() {
		return KEY_THREE;
	}

	public static final String getHeaderKey() {
		return KEY_TWO;
	}

	public static final String getTitleKey() {
		return KEY_ONE;
	}

	/**
	 * Static accessors that take the fragment explicitly, giving other classes read access to
	 * private fields without making them public.
	 */
	public static final String getLabel(BookPreviewFragment $this) {
		return $this.label;
	}

	public static final String getPrefix(BookPreviewFragment $this) {
		return $this.prefix;
	}

	public static final AppButton getActionButton(BookPreviewFragment $this) {
		return $this.actionButton;
	}

	public static final ProgressBar getProgressBar(BookPreviewFragment $this) {
		return $this.progressBar;
	}

	/**
	 * Calls resolveCurrentUrl on every call instead of reading a stored field, so each call can
	 * return a different URL.
	 */
	public static final String getCurrentUrl(BookPreviewFragment $this) {
		return $this.resolveCurrentUrl();
	}
}
