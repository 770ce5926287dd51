package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SparseArray;

import com.altatro.pdf.Annotation;
import com.altatro.pdf.MuPDFCore;
import com.altatro.pdf.TextChar;
import com.altatro.pdf.TextWord;
import com.altatro.reader.model.PdfNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;

import ue95.o00000O0;

/**
 * Central manager for PDF document operations.
 * Handles document opening, rendering, text extraction, notes, and search.
 */
public final class PdfManager {

	public static final PdfManager instance = new PdfManager();

	// Lazily created document used for page rendering
	private MuPDFCore lazyDocument;
	private String documentPath;
	private Context appContext;

	// Document list of notes
	private List<PdfNote> notes;

	// The index of the page where the annotation extraction ends
	private int notesPage = 0;

	// Document set from outside, used for notes and search
	private MuPDFCore document;
	private String password = "";

	// Executor for notes and search tasks
	private ExecutorService taskExecutor = Executors.newCachedThreadPool();

	// Cache of original page bitmaps
	private SparseArray<Bitmap> bitmapCache = new SparseArray<>();
	// Cache of scaled page bitmaps, keyed by target size
	private Map<String, SparseArray<Bitmap>> scaledBitmapCache = new LinkedHashMap<>();
	// Thread pool for render tasks
	private ExecutorService renderExecutor = Executors.newFixedThreadPool(8);
	// The last search query
	private String lastQuery = "";

	// A flag that indicates whether the task should continue processing
	private volatile boolean renderEnabled = true;
	private volatile boolean notesEnabled = true;
	private volatile boolean searchEnabled = true;

	private PdfManager() {}

	/**
	 * Release all document references and clear caches.
	 */
	public void release() {
		renderEnabled = false;
		releaseDocuments();
	}

	private synchronized void releaseDocuments() {
		clearBitmapCaches();
		if (document != null) {
			document.onDestroy();
		}
		document = null;
		if (lazyDocument != null) {
			lazyDocument.onDestroy();
		}
		lazyDocument = null;
		documentPath = null;
		appContext = null;
	}

	private synchronized MuPDFCore openDocument() {
		// Opens the document lazily; returns null if it cannot be opened
		if (lazyDocument == null) {
			if (appContext == null || documentPath == null) return null;
			try {
				final MuPDFCore created = new MuPDFCore(appContext, documentPath);
				created.countPages();
				lazyDocument = created;
			} catch (Exception ignored) {
				return null;
			}
		}
		return lazyDocument;
	}

	/**
	 * Sets the document to be opened lazily and drops any previously opened one.
	 */
	public synchronized void open(@NotNull Context context, @NotNull String path) {
		appContext = context.getApplicationContext();
		documentPath = path;
		clearBitmapCaches();
		if (lazyDocument != null) {
			lazyDocument.onDestroy();
		}
		lazyDocument = null;
	}



	/**
	 * Render a single page and return the Bitmap.
	 *
	 * @param pageNum Page number (0-based)
	 * @param width  Target width
	 * @param height Target height
	 * @return Bitmap of the rendered page, or null when no document can be opened
	 */
	@Nullable
	public synchronized Bitmap renderPage(int pageNum, int width, int height) {
		Bitmap bitmap = null;
		final MuPDFCore currentDoc = openDocument();
		if (currentDoc != null) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			try {
				if (!currentDoc.isDestroyed()) {
					currentDoc.drawPage(bitmap, pageNum, bitmap.getWidth(), bitmap.getHeight(),
							0, 0, bitmap.getWidth(), bitmap.getHeight(), currentDoc.new Cookie());
				}
			} catch (Throwable ignored) {
			}
		}
		return bitmap;
	}

	/**
	 * Render the first page of the given PDF into the given bitmap.
	 * @param context Used to create a MuPDFCore instance
	 * @param bitmap Target Bitmap (width and height are determined by it)
	 * @param path The PDF file path
	 * @return Whether the rendering was successful
	 */
	public synchronized boolean renderFirstPage(@NotNull Context context, @NotNull Bitmap bitmap,
			@NotNull String path) {
		try {
			final MuPDFCore tmpCore = new MuPDFCore(context, path);
			tmpCore.countPages(); // Initialize the document
			tmpCore.drawPage(bitmap, 0, bitmap.getWidth(), bitmap.getHeight(),
					0, 0, bitmap.getWidth(), bitmap.getHeight(), tmpCore.new Cookie());
			tmpCore.onDestroy();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Render a page asynchronously with concurrent-safe execution.
	 * Suitable for concurrent batch rendering with thread pools.
	 *
	 * @param pageNum    Page number (0-based)
	 * @param width      Target width
	 * @param height     Target height
	 * @param onComplete Callback with Bitmap (null on failure)
	 */
	public void renderPageAsync(final int pageNum,
			final int width,
			final int height,
			@NotNull final Function2<? super Integer, ? super Bitmap, Unit> onComplete) {
		renderEnabled = true;
		// Concurrent thread pool execution: multiple render tasks run in parallel
		renderExecutor.execute(() -> renderPageTask(onComplete, pageNum, width, height));
	}

	/**
	 * Render task executed on background thread.
	 */
	private static void renderPageTask(
			@NotNull final Function2<? super Integer, ? super Bitmap, Unit> onComplete,
			final int pageNum,
			final int width,
			final int height) {
		if (!instance.renderEnabled) {
			onComplete.invoke(pageNum, null);
			return;
		}

		final Bitmap bitmap;
		try {
			bitmap = instance.getScaledPageBitmap(pageNum, width, height);
		} catch (Throwable ignored) {
			onComplete.invoke(pageNum, null);
			return;
		}

		onComplete.invoke(pageNum, bitmap);
	}

	/**
	 * Returns a bitmap cached by pageNum. Renders and caches if not present.
	 */
	private synchronized Bitmap getPageBitmap(int pageNum) {
		Bitmap bitmap = bitmapCache.get(pageNum);
		if (bitmap == null) {
			bitmap = renderPage(pageNum, 300, 400);
			if (bitmap == null) return null;
			bitmapCache.put(pageNum, bitmap);
		}
		return bitmap;
	}

	/**
	 * Returns a scaled bitmap after caching the full-size one.
	 * Caches the scaled bitmap for reuse.
	 *
	 * @param pageNumber Page number (0-based)
	 * @param reqWidth   Target width
	 * @param reqHeight  Target height
	 * @return Scaled Bitmap, or null on failure
	 */
	@Nullable
	public synchronized Bitmap getScaledPageBitmap(int pageNumber, int reqWidth, int reqHeight) {
		final String key = String.format(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), reqWidth, reqHeight);

		SparseArray<Bitmap> targetCache = scaledBitmapCache.get(key);
		if (targetCache == null) {
			targetCache = new SparseArray<>();
			scaledBitmapCache.put(key, targetCache);
		}

		Bitmap cachedBitmap = targetCache.get(pageNumber);
		if (cachedBitmap == null) {
			Bitmap pageBitmap = getPageBitmap(pageNumber);
			if (pageBitmap == null) return null;
			cachedBitmap = Bitmap.createScaledBitmap(pageBitmap, reqWidth, reqHeight, true);
			targetCache.put(pageNumber, cachedBitmap);
		}

		return cachedBitmap;
	}

	/**
	 * Load notes from the document asynchronously.
	 * Notes are processed page-by-page with callback per batch.
	 */
	public void loadNotesAsync(@NotNull final Function2<? super Boolean, ? super List<PdfNote>, Unit> callback) {
		notesEnabled = true;
		taskExecutor.execute(() -> loadNotesTask(callback));
	}

	/**
	 * Notes task executed on background thread.
	 */
	private static void loadNotesTask(final Function2<? super Boolean, ? super List<PdfNote>, Unit> callback) {
		instance.loadNotes(callback);
	}

	/**
	 * Extracts text annotations page by page, reporting each page's notes to the callback.
	 */
	private synchronized void loadNotes(Function2<? super Boolean, ? super List<PdfNote>, Unit> callback) {
		MuPDFCore core = document;
		if (core == null) {
			callback.invoke(true, Collections.emptyList());
			return;
		}

		if (notes != null && notesPage == core.countPages()) {
			callback.invoke(true, notes);
			return;
		}

		if (notes == null) {
			notes = new ArrayList<>();
			notesPage = 0;
		}

		core = document;
		if (core == null) return;
		boolean first = true;
		for (int pageNo : RangesKt.until(notesPage, core.countPages())) {
			if (!notesEnabled) {
				notesPage = pageNo;
				return;
			}

			Annotation[] annotations = core.getAnnotationsInternal(pageNo);
			if (annotations == null) {
				continue;
			}
			TextChar[][][][] chars = core.textChars(pageNo);
			if (chars == null) {
				continue;
			}

			List<PdfNote> pageNotes = new ArrayList<>();
			int i = 0;
			for (Annotation annotation : annotations) {
				if (annotation.type == Annotation.Type.TEXT) {
					String text = core.getAnnotationText(pageNo, i);
					pageNotes.add(new PdfNote("", text != null ? text : "",
							pageNo, annotation, 0, i));
				}
				i++;
			}

			SparseArray<StringBuilder> wordBuilders = new SparseArray<>();
			for (int j = 0; j < pageNotes.size(); j++) {
				wordBuilders.put(j, new StringBuilder());
			}

			for (TextChar[][][] block : chars) {
				if (block == null || block.length == 0) continue;
				for (TextChar[][] line : block) {
					if (line == null || line.length == 0) continue;
					for (TextChar[] word : line) {
						if (word == null || word.length == 0) continue;
						for (TextChar ch : word) {
							int charId = 0;
							for (PdfNote note : pageNotes) {
								if (ch.top >= note.getAnnotation().top
										&& ch.right <= note.getAnnotation().right
										&& ch.bottom <= note.getAnnotation().bottom
										&& ch.left >= note.getAnnotation().left) {
									wordBuilders.get(charId).append(ch.c);
								}
								charId++;
							}
						}
					}
				}
			}

			int id = 0;
			for (PdfNote note : pageNotes) {
				note.setWord(wordBuilders.get(id).toString());
				id++;
			}

			if (!pageNotes.isEmpty()) {
				if (notes != null) {
					notes.addAll(pageNotes);
				}
				callback.invoke(first, pageNotes);
				first = false;
			}
		}

		notesPage = core.countPages();

		if (first) {
			callback.invoke(true, Collections.emptyList());
		}
	}

	/**
	 * Clear all notes and reset page counter.
	 */
	public void clearNotes() {
		if (notes != null) {
			notes.clear();
		}
		notes = null;
		notesPage = 0;
	}

	/**
	 * Get current notes list.
	 */
	@Nullable
	public List<PdfNote> getNotes() {
		return notes;
	}

	/**
	 * Set the notes list.
	 */
	public void setNotes(@Nullable List<PdfNote> notes) {
		this.notes = notes;
	}

	/**
	 * Get the current document (may be null if not open).
	 */
	@Nullable
	public MuPDFCore getDocument() {
		return document;
	}

	/**
	 * Set the document used for notes and search.
	 */
	public void setDocument(@Nullable MuPDFCore doc) {
		this.document = doc;
	}

	/**
	 * Search the document for text matches asynchronously.
	 * Duplicate search with same query is skipped.
	 */
	public void searchAsync(@NotNull final String query,
			@NotNull final Function2<? super Boolean, ? super List<HighlightInfo>, Unit> onResult) {
		if (lastQuery.equals(query)) return;
		lastQuery = query;
		searchEnabled = true;
		taskExecutor.execute(() -> searchTask(query, onResult));
	}

	/**
	 * Search task executed on background thread.
	 */
	private static void searchTask(@NotNull final String query,
			@NotNull final Function2<? super Boolean, ? super List<HighlightInfo>, Unit> onResult) {
		instance.searchDocument(query, onResult);
	}

	/**
	 * Perform the actual document search.
	 * Builds highlight info from search hits and their char bounds.
	 */
	public synchronized void searchDocument(@NotNull final String query,
			@NotNull final Function2<? super Boolean, ? super List<HighlightInfo>, Unit> onResult) {
		if (query.isEmpty()) {
			onResult.invoke(true, Collections.emptyList());
			return;
		}

		final MuPDFCore core = document;
		if (core == null) return;
		boolean first = true;
		for (int pageNo : RangesKt.until(0, core.countPages())) {
			if (!searchEnabled) return;

			List<HighlightInfo> pageHits = new ArrayList<>();
			final RectF[] charBounds = core.searchPage(pageNo, query);
			if (charBounds.length > 0) {
				final TextWord[][] lines = core.textLines(pageNo);
				int charIdx = 0;
				int lineIdx = 0;
				for (TextWord[] line : lines) {
					final List<String> lineWords = new ArrayList<>(line.length);
					for (TextWord word : line) {
						lineWords.add(word.w);
					}
					final String text = o00000O0.ˉˊ(lineWords, " ", null, null, 0, null, null, 62, null);
					final String lowerText = text.toLowerCase(Locale.getDefault());
					final String lowerQuery = query.toLowerCase(Locale.getDefault());
					int startAt = 0;
					while (true) {
						final int wordIdx = StringsKt.indexOf(lowerText, lowerQuery, startAt,
								false);
						if (wordIdx == -1) break;

						int offset = 0;
						final List<TextWord> subLine = new ArrayList<>();
						for (TextWord word : line) {
							final int end = offset + word.w.length();
							final int endSearch = wordIdx + lowerQuery.length();
							if (endSearch > offset && wordIdx < end) {
								subLine.add(word);
							}
							offset = end + 1;
						}

						// Skip if no sub-words matched or all hit rects are used up
						if (subLine.isEmpty() || charIdx >= charBounds.length) {
							startAt = wordIdx + 1;
							continue;
						}

						final RectF bound = charBounds[charIdx];
						final TextWord firstWord = o00000O0.ˆᵔ(subLine);

						if (bound.top != firstWord.top || bound.bottom != firstWord.bottom) {
							startAt = wordIdx + 1;
							continue;
						}

						final RectF[] bounds = subLine.toArray(new RectF[0]);
						pageHits.add(new HighlightInfo(pageNo, lineIdx, text, query, bounds));

						charIdx++;
						while (charIdx < charBounds.length
								&& charBounds[charIdx].bottom == bound.bottom) {
							charIdx++;
						}
						// All hit rects of the page are consumed
						if (charIdx >= charBounds.length) break;
						startAt = wordIdx + 1;
					}
					// Check charIdx after inner loop break
					if (charIdx >= charBounds.length) break;
					lineIdx++;
				}
			}

			if (!pageHits.isEmpty()) {
				onResult.invoke(first, pageHits);
				first = false;
			}
		}

		if (first) {
			onResult.invoke(true, Collections.emptyList());
		}
	}

	/**
	 * Set the global bitmap cache instance.
	 */
	public void setBitmapCache(@NotNull SparseArray<Bitmap> cache) {
		this.bitmapCache = cache;
	}

	/**
	 * Set the task executor.
	 */
	public void setTaskExecutor(@NotNull ExecutorService executor) {
		this.taskExecutor = executor;
	}

	/**
	 * Set the global scaled bitmap cache instance.
	 */
	public void setScaledBitmapCache(@NotNull Map<String, SparseArray<Bitmap>> cache) {
		this.scaledBitmapCache = cache;
	}

	/**
	 * Get the bitmap cache.
	 */
	@NotNull
	public SparseArray<Bitmap> getBitmapCache() {
		return bitmapCache;
	}

	/**
	 * Get the scaled bitmap cache.
	 */
	@NotNull
	public Map<String, SparseArray<Bitmap>> getScaledBitmapCache() {
		return scaledBitmapCache;
	}

	/**
	 * Get the task executor.
	 */
	@NotNull
	public ExecutorService getTaskExecutor() {
		return taskExecutor;
	}

	/**
	 * Get the render executor.
	 */
	@NotNull
	public ExecutorService getRenderExecutor() {
		return renderExecutor;
	}

	/**
	 * Check if render is enabled.
	 */
	public boolean isRenderEnabled() {
		return renderEnabled;
	}

	/**
	 * Set render executor.
	 */
	public void setRenderExecutor(@NotNull ExecutorService executor) {
		this.renderExecutor = executor;
	}

	/**
	 * Check if notes extraction is enabled.
	 */
	public boolean isNotesEnabled() {
		return notesEnabled;
	}

	/**
	 * Set the document password.
	 */
	public void setPassword(@NotNull String pwd) {
		this.password = pwd;
	}

	/**
	 * Get the document password.
	 */
	@NotNull
	public String getPassword() {
		return password;
	}

	/**
	 * Check if search is enabled.
	 */
	public boolean isSearchEnabled() {
		return searchEnabled;
	}

	/**
	 * Get last search query.
	 */
	@NotNull
	public String getLastQuery() {
		return lastQuery;
	}

	/**
	 * Get the page number up to which notes have been extracted.
	 */
	public int getNotesPage() {
		return notesPage;
	}

	/**
	 * Set the notes page counter (for resuming notes extraction).
	 */
	public void setNotesPage(int pageNum) {
		this.notesPage = pageNum;
	}

	/**
	 * Disable render (pending render tasks return without a bitmap).
	 */
	public void disableRender() {
		renderEnabled = false;
	}

	/**
	 * Disable notes extraction.
	 */
	public void disableNotes() {
		notesEnabled = false;
	}

	/**
	 * Disable search.
	 */
	public void disableSearch() {
		searchEnabled = false;
	}

	/**
	 * Enable/disable render.
	 */
	public void setRenderEnabled(boolean enabled) {
		this.renderEnabled = enabled;
	}

	/**
	 * Enable/disable notes extraction.
	 */
	public void setNotesEnabled(boolean enabled) {
		this.notesEnabled = enabled;
	}

	/**
	 * Enable/disable search.
	 */
	public void setSearchEnabled(boolean enabled) {
		this.searchEnabled = enabled;
	}

	/**
	 * Set last search query.
	 */
	public void setLastQuery(@NotNull String query) {
		this.lastQuery = query;
	}

	/**
	 * Recycle and clear all bitmap caches.
	 */
	public void clearBitmapCaches() {
		for (int i = 0, size = bitmapCache.size(); i < size; i++) {
			final int key = bitmapCache.keyAt(i);
			final Bitmap bitmap = bitmapCache.valueAt(i);
			if (!bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		bitmapCache.clear();

		for (Map.Entry<String, SparseArray<Bitmap>> entry : scaledBitmapCache.entrySet()) {
			final SparseArray<Bitmap> cache = entry.getValue();
			for (int i = 0, size = cache.size(); i < size; i++) {
				final int key = cache.keyAt(i);
				final Bitmap bitmap = cache.valueAt(i);
				if (!bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
			cache.clear();
		}
		scaledBitmapCache.clear();
	}
}
