/*
 * Hosts one book-reading screen that shows either a PDF or an EPUB reader fragment and routes
 * toolbar taps, hardware keys, activity results and lifecycle events to it. onCreate reads the
 * type and path extras, applies a theme before inflating the layout, attaches the fragment and
 * wires click and inset listeners. The `reader` field is the shared state that nearly every method
 * null-checks or type-checks before delegating. A lazily built PageController turns key events
 * into page moves, and an ElapsedTimer runs between onResume and onPause. Position is written to
 * BookPositionTable on pause, and progress is broadcast locally on back and, on tablets, on
 * destroy.
 */
package com.altatro.reader.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.R;
import com.altatro.epubkit.model.sqlite.BookPositionTable;
import com.altatro.epubkit.model.sqlite.DbAdapter;
import app.settings.PrefsHelper;
import com.altatro.epubkit.ReaderUtilsKt;
import com.altatro.epubkit.model.locators.SearchLocator;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.pdf.MuPDFReaderView;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui2.BaseActivity;

import broadcast.LocalBroadcaster;

import strings.ByteStringLoader;


import app.book.BookType;
import document.ReaderState;

import app.pdf.PdfDetector;
import host.HostCallback;

import locator.Locator;

import navigation.PageNavigator;


import readercore.Reader;

import app.reader.BookFormatDetector;
import readerhost.ReaderCallback;

import readers.EpubReader;
import app.bookmark.PdfReaderFragment;

import settings.SettingsPopup;

import timing.ElapsedTimer;

import ui.Dialogs;
import ui.PageController;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;
import com.altatro.dict.util.ViewUtils;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

/**
 * Acts as the host side of the reader: navigation and callback interface methods mostly forward to
 * the current `reader`, or do nothing when it is null.
 */
public final class CommonReaderActivity extends BaseActivity implements PageNavigator, ReaderCallback, HostCallback, CachedViewHost {
   /**
    * Starts false, so onCreate's setToolbarVisible(false) shows the toolbar; only toggleFullScreen
    * and the setter change it.
    */
   private boolean fullScreen;
   @Nullable
   private Reader reader;
   @NotNull
   private String filePath = "";
   @NotNull
   private BookType documentType;
   /**
    * Wall-clock milliseconds taken in onCreate; sent unchanged in the back-press broadcast.
    */
   private long startTime;
   @NotNull
   private ElapsedTimer readingTimer;
   @NotNull
   private ViewCache viewCache;
   /**
    * Lazy, so the PageController is only built on the first getPageController call, which is the
    * first key press.
    */
   private final Lazy readerViewHolder;
   @NotNull
   public static final CommonReaderActivity.ReaderLauncher launcher;
   @NotNull
   public static final String EXTRA_TYPE;
   @NotNull
   public static final String EXTRA_PATH;

   public CommonReaderActivity() {
      this.documentType = BookType.TYPE_EPUB;
      // Turns key presses into page turns for whichever reader is shown.
      this.readerViewHolder = LazyKt.lazy(() -> new PageController(0, new PageController.PageListener() {
         @Override
         public void onNextPage() {
            // The PDF branch moves the MuPDFReaderView found by R.id.S9 directly; every other
            // reader is cast to EpubReader and paged through its web view.
            if (CommonReaderActivity.this.getReader() instanceof PdfReaderFragment) {
               ((MuPDFReaderView) CommonReaderActivity.this.findViewById(R.id.S9)).moveToNext();
               return;
            }
            Reader currentReader = CommonReaderActivity.this.getReader();
            EuReaderWebView webView = ((EpubReader) currentReader).getWebView();
            // The web view can be null before the EPUB reader has set it up; the key press is then
            // ignored.
            if (webView != null) {
               webView.nextPage();
            }
         }

         @Override
         public void onPreviousPage() {
            if (CommonReaderActivity.this.getReader() instanceof PdfReaderFragment) {
               ((MuPDFReaderView) CommonReaderActivity.this.findViewById(R.id.S9)).moveToPrevious();
               return;
            }
            Reader currentReader = CommonReaderActivity.this.getReader();
            EuReaderWebView webView = ((EpubReader) currentReader).getWebView();
            if (webView != null) {
               webView.previousPage();
            }
         }
      }));
      this.readingTimer = new ElapsedTimer(ByteStringLoader.load(new byte[]{}, new byte[]{}));
      this.viewCache = new ViewCache();
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      // Called before super.onCreate so content draws behind the system bars; the insets listener
      // at the end of onCreate applies the padding.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      super.onCreate(savedInstanceState);
      // Database and preferences are initialised before the reader is attached, because onPause
      // later writes to BookPositionTable.
      DbAdapter.initialize(this);
      PrefsHelper.init(this);
      // Registers this activity as the static dictCallback of MuPDFReaderView.
      MuPDFReaderView.dictCallback = this;
      this.startTime = System.currentTimeMillis();
      // The type must be known before applyTheme, which must itself run before setContentView for
      // the theme to affect inflation.
      Serializable serializableExtra = this.getIntent().getSerializableExtra(EXTRA_TYPE);
      this.documentType = (BookType) serializableExtra;
      String pathExtra = this.getIntent().getStringExtra(EXTRA_PATH);
      this.filePath = pathExtra == null ? "" : pathExtra;
      EuUtil.initContext(this);
      this.applyTheme();
      this.setContentView(R.layout.ˊˊ);
      // Night mode gets light status-bar icons, any other mode dark ones.
      if (EuUtil.isNightMode()) EuUtil.applyLightStatusIcons(this); else EuUtil.applyDarkStatusIcons(this);
      this.findViewByIdCached(this, R.id.Ci, FrameLayout.class).setOnClickListener(view -> onContentClicked(this, view));
      // fullScreen is still false here, so the toolbar starts visible.
      this.setToolbarVisible(this.fullScreen);
      // Creates the reader; the click listeners wired below only read `reader` when tapped, so
      // they need it set by then.
      this.attachReaderFragment();
      this.findViewByIdCached(this, R.id.Ld, ImageView.class).setOnClickListener(view -> onToolbarButtonClicked(this, view));
      this.initClickListeners();
      this.applyNightMode();
      // Insets are handled on the R.id.ʽˋ root layout.
      ViewCompat.setOnApplyWindowInsetsListener(this.findViewByIdCached(this, R.id.ʽˋ, RelativeLayout.class),
            (view, insets) -> onApplyWindowInsets(this, view, insets));
   }

   @Override
   @Nullable
   public final <T extends View> T findViewByIdCached(@NotNull ViewContainer container, int id, @NotNull Class<T> viewClass) {
      return this.viewCache.findViewByIdCached(container, id, viewClass);
   }

   private final void applyNightMode() {
      if (EuUtil.isNightMode()) {
         ViewUtils.enableNightMode();
         return;
      }
      ViewUtils.disableNightMode();
   }

   private final void initClickListeners() {
      this.findViewByIdCached(this, R.id.od, ImageView.class).setOnClickListener(view -> onBackClicked(this, view));
      this.findViewByIdCached(this, R.id.qd, ImageView.class).setOnClickListener(view -> onPlayClicked(this, view));
      this.findViewByIdCached(this, R.id.Gd, ImageView.class).setOnClickListener(view -> onSettingsClicked(this, view));
      ImageView bookmarkButton = this.findViewByIdCached(this, R.id.Rd, ImageView.class);
      // The bookmark button is shown and given a listener only for PDFs; for other types it stays
      // GONE and unwired.
      bookmarkButton.setVisibility(this.documentType == BookType.TYPE_PDF ? View.VISIBLE : View.GONE);
      if (this.documentType == BookType.TYPE_PDF) {
         this.findViewByIdCached(this, R.id.Rd, ImageView.class).setOnClickListener(view -> onBookmarkClicked(this, view));
      }
   }

   private final PageController getPageController() {
      return (PageController) this.readerViewHolder.getValue();
   }

   /**
    * The argument is the full-screen state: false clears FLAG_FULLSCREEN and slides the toolbar
    * R.id.dc in with animation ʼˏ, true plays ʼˑ, hides the toolbar and adds window flag 4.
    */
   private final void setToolbarVisible(boolean show) {
      if (!show) {
         this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
         this.findViewByIdCached(this, R.id.dc, RelativeLayout.class).clearAnimation();
         // Any running toolbar animation is cleared first so two animations never overlap.
         Animation animation = AnimationUtils.loadAnimation(this, R.anim.ʼˏ);
         this.findViewByIdCached(this, R.id.dc, RelativeLayout.class).setAnimation(animation);
         this.findViewByIdCached(this, R.id.dc, RelativeLayout.class).setVisibility(View.VISIBLE);
         animation.start();
      } else {
         this.findViewByIdCached(this, R.id.dc, RelativeLayout.class).clearAnimation();
         Animation animation = AnimationUtils.loadAnimation(this, R.anim.ʼˑ);
         this.findViewByIdCached(this, R.id.dc, RelativeLayout.class).setAnimation(animation);
         animation.start();
         this.findViewByIdCached(this, R.id.dc, RelativeLayout.class).setVisibility(View.GONE);
         this.getWindow().addFlags(4);
      }

   }

   private static final void onBackClicked(CommonReaderActivity activity, View sender) {
      activity.onBackPressed();
   }

   private static final void onPlayClicked(CommonReaderActivity activity, View sender) {
      activity.togglePlayback();
   }

   private static final void onSettingsClicked(CommonReaderActivity activity, View sender) {
      // A new popup is built on each tap, anchored on the toolbar and given the current document
      // type.
      SettingsPopup popup = new SettingsPopup(activity);
      RelativeLayout toolbar = activity.findViewByIdCached(activity, R.id.dc, RelativeLayout.class);
      popup.show(toolbar, activity.documentType);
   }

   private static final void onBookmarkClicked(CommonReaderActivity activity, View sender) {
      Reader currentReader = activity.reader;
      if (currentReader instanceof PdfReaderFragment) {
         PdfReaderFragment pdfReader = (PdfReaderFragment) currentReader;
         // The icon is switched before the bookmark state changes: D4 when removing, E4 when
         // adding; non-PDF readers are ignored.
         if (pdfReader.isBookMarked()) {
            activity.findViewByIdCached(activity, R.id.Rd, ImageView.class).setImageResource(R.drawable.D4);
            pdfReader.deleteBookMark();
         } else {
            activity.findViewByIdCached(activity, R.id.Rd, ImageView.class).setImageResource(R.drawable.E4);
            pdfReader.addBookMark();
         }
      }

   }

   /**
    * Reached through onLoaded on the UI thread; forwards the load event to the reader, if one is
    * still attached.
    */
   private static final void onReaderReady(CommonReaderActivity activity) {
      ReaderCallback callback = activity.reader;
      if (callback != null) {
         callback.onLoaded();
      }

   }

   /**
    * PDF gets a PdfReaderFragment; every other type, EPUB included, gets an EpubReader.
    */
   private final void attachReaderFragment() {
      Reader fragment;
      switch (this.documentType) {
         case TYPE_PDF:
            fragment = new PdfReaderFragment();
            break;
         default:
            fragment = new EpubReader();
            break;
      }

      this.reader = fragment;
      // Lets the reader refresh the toolbar play icon whenever playback state changes on its side.
      fragment.setPlaybackListener(new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.refreshPlayIcon();
            return Unit.INSTANCE;
         }

         public final void refreshPlayIcon() {
            CommonReaderActivity.this.updatePlayIcon();
         }
      });
      // commit() is asynchronous, so open() below is called before the fragment transaction has
      // executed.
      this.getSupportFragmentManager().beginTransaction().replace(R.id.Ci, fragment).commit();
      fragment.open(this.filePath, this.documentType);
   }

   /**
    * Completion callback for the save started in onBackPressed: hides the loading dialog, then
    * finishes.
    */
   private static final void finishAfterSave(CommonReaderActivity activity) {
      activity.hideLoading();
      activity.finish();
   }

   public final void closeReader() {
      Reader currentReader = this.reader;
      if (currentReader != null) {
         currentReader.close();
      }

   }

   /**
    * Any tap on the content container toggles full-screen mode.
    */
   private static final void onContentClicked(CommonReaderActivity activity, View sender) {
      activity.toggleFullScreen();
   }

   private static final void onToolbarButtonClicked(CommonReaderActivity activity, View sender) {
      activity.openDocumentNavigator();
   }

   /**
    * Passes the system-bar insets to EuUtil and returns CONSUMED, so child views do not receive
    * them again.
    */
   private static final WindowInsetsCompat onApplyWindowInsets(CommonReaderActivity activity, View root, WindowInsetsCompat insets) {
      Insets sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      EuUtil.applyWindowInsets(activity, insets, root, sysInsets.left, sysInsets.top, sysInsets.right, sysInsets.bottom);
      return WindowInsetsCompat.CONSUMED;
   }

   /**
    * Empty completion callback, used by onPause so a save runs without finishing the activity.
    */
   private static final void noOp() {
   }

   /**
    * Opens the PDF outline or the EPUB table of contents; if the reader's class does not match the
    * document type, nothing happens.
    */
   private final void openDocumentNavigator() {
      Reader currentReader;
      if (this.documentType == BookType.TYPE_PDF) {
         currentReader = this.reader;
         if (currentReader instanceof PdfReaderFragment) {
            ((PdfReaderFragment) currentReader).openOutline(this);
            return;
         }
      } else if (this.documentType == BookType.TYPE_EPUB) {
         currentReader = this.reader;
         if (currentReader instanceof EpubReader) {
            ((EpubReader) currentReader).openToc(this);
         }
      }

   }

   /**
    * Runs only on tablets with an attached reader; broadcasts elapsed seconds as an int, the page
    * index and the page count.
    */
   private final void saveReadingProgress() {
      if (DeviceInfo.isTabletDevice(this)) {
         Reader currentReader = this.reader;
         if (currentReader != null) {
            LocalBroadcaster sender = LocalBroadcaster.getInstance(this);
            Intent intent = new Intent(ByteStringLoader.load(new byte[]{}, new byte[]{}));
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), (int) (this.readingTimer.getElapsed() / 1000));
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), currentReader.getPageIndex());
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), currentReader.getPageCount());
            sender.send(intent);
         }
      }

   }

   /**
    * Forwards page info to the reader if it is still attached, since the activity may have
    * destroyed it in the meantime.
    */
   private static final void dispatchPageInfo(CommonReaderActivity activity, int page, int pageCount, boolean headerTitle, String title, String chapterHref, String callback) {
      ReaderCallback readerCallback = activity.reader;
      if (readerCallback != null) {
         readerCallback.onPageInfo(page, pageCount, headerTitle, title, chapterHref, callback);
      }

   }

   private final void showLoading() {
      this.showBaseProgressDialog(this.getString(R.string.ᵢᴵ), false);
   }

   private final void hideLoading() {
      this.dismissBaseProgressDialog();
   }

   /**
    * With no reader or nothing to save, progress is broadcast and the activity closes at once;
    * otherwise a loading dialog is shown and closing waits for runAfterSave.
    */
   @Override
   public void onBackPressed() {
      Reader currentReader = this.reader;
      if (currentReader == null || !currentReader.needsSave()) {
         currentReader = this.reader;
         if (currentReader != null) {
            LocalBroadcaster sender = LocalBroadcaster.getInstance(this);
            Intent intent = new Intent(ByteStringLoader.load(new byte[]{}, new byte[]{}));
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), currentReader.getPageIndex());
            // Unlike saveReadingProgress, elapsed seconds are put as a long here, and the start
            // time is included.
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), this.readingTimer.getElapsed() / 1000);
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), this.startTime);
            sender.send(intent);
         }

         super.onBackPressed();
      } else {
         this.showLoading();
         currentReader = this.reader;
         if (currentReader != null) {
            currentReader.runAfterSave(() -> finishAfterSave(this));
         }

      }
   }

   @Override
   public void onConfigurationChanged(@NotNull Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Resets the settings popup's shared state whenever the configuration changes.
      SettingsPopup.Companion.reset();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // Only request code 1 is handled; with null data the method returns before
      // super.onActivityResult is called.
      if (requestCode == 1) {
         if (data == null) {
            return;
         }

         switch (resultCode) {
            // Result 4 carries a search hit, which only an EpubReader can show.
            case 4: {
               SearchLocator locator = (SearchLocator) (Object) data.getParcelableExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}));
               if (locator != null) {
                  Reader currentReader = this.reader;
                  if (currentReader instanceof EpubReader) {
                     ((EpubReader) currentReader).showSearchResult(locator);
                  }
               }
               break;
            }
            case 5: {
               if (data.hasExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
                  Serializable serializableExtra = data.getSerializableExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}));
                  Locator locator;
                  // The instanceof check turns an extra of the wrong type into null, so it is
                  // ignored instead of throwing.
                  if (serializableExtra instanceof Locator) {
                     locator = (Locator) serializableExtra;
                  } else {
                     locator = null;
                  }

                  if (locator != null) {
                     Reader currentReader = this.reader;
                     if (currentReader instanceof EpubReader) {
                        ((EpubReader) currentReader).jumpToLocator(locator);
                     }
                  }
               }
               break;
            }
            case 6: {
               // A missing page extra defaults to page 0.
               int page = data.getIntExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), 0);
               Reader currentReader = this.reader;
               if (currentReader instanceof PdfReaderFragment) {
                  ((PdfReaderFragment) currentReader).jumpToPage(page);
               }
               break;
            }
            default: {
               Reader currentReader = this.reader;
               if (currentReader instanceof PdfReaderFragment) {
                  // -1 is Activity.RESULT_OK; other result codes leave the PDF page unchanged.
                  if (resultCode == -1 && data.hasExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
                     int page = data.getIntExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), 0);
                     ((PdfReaderFragment) this.reader).setPageIndex(page);
                  }
               } else if (currentReader instanceof EpubReader) {
                  EpubReader epubReader = (EpubReader) currentReader;
                  if (data.hasExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
                     if (data.hasExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
                        // Stores a range in the shared ReaderState with defaults 0 and -1; without
                        // the inner extra, a path string is stored instead.
                        ReaderState.INSTANCE.setRange(data.getIntExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), 0),
                              data.getIntExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), -1));
                     } else {
                        ReaderState.INSTANCE.setPath(data.getStringExtra(ByteStringLoader.load(new byte[]{}, new byte[]{})));
                     }
                  }
               }
               break;
            }
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   protected void onDestroy() {
      // Progress is broadcast before `reader` is cleared, because saveReadingProgress needs the
      // reader's page data.
      this.saveReadingProgress();
      this.reader = null;
      super.onDestroy();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Pausing the timer here and starting it in onResume means elapsed time only grows while the
      // activity is resumed.
      this.readingTimer.pause();
      Reader currentReader = this.reader;
      if (currentReader != null) {
         // Saves the current page with a fixed offset of 0 and the type's code, on every pause.
         BookPositionTable.savePosition(currentReader.getDocumentId(), currentReader.getPageIndex(), 0, this.documentType.getCode());
         // A pending save is started only when the reader is not busy, with noOp as its callback
         // so the activity stays open.
         if (this.reader.needsSave() && !currentReader.isBusy()) {
            Reader pendingReader = this.reader;
            if (pendingReader != null) {
               pendingReader.runAfterSave(() -> noOp());
            }
         }

      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.readingTimer.start();
   }

   @Override
   public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
      // Key events the PageController handles are consumed; all others fall through to the default
      // handling.
      return this.getPageController().handleKey(event) ? true : super.onKeyDown(keyCode, event);
   }

   @Override
   public void nextPage() {
      PageNavigator navigator = this.reader;
      if (navigator != null) {
         // A null reader turns the call into a no-op; previousPage works the same way.
         navigator.nextPage();
      }

   }

   @Override
   public void previousPage() {
      PageNavigator navigator = this.reader;
      if (navigator != null) {
         navigator.previousPage();
      }

   }

   @Override
   public void showError(@Nullable String message) {
      // Null or empty messages show no dialog.
      if (message != null && message.length() != 0) {
         Dialogs.showMessage(message, null, R.string.ʻ, this, false);
      }

   }

   @Override
   public void showAlert(@Nullable String title, @Nullable String message) {
      // The alert needs a non-empty title; the message may be null.
      if (title != null && title.length() != 0) {
         Dialogs.showMessage(title, message, R.string.ʻ, this, true);
      }

   }

   @Override
   @NotNull
   public HashMap<String, String> getHeaders() {
      // A fresh, empty map is returned on each call.
      return new HashMap<>();
   }

   @Override
   @NotNull
   public HashMap<String, String> getLookupParams(int paramType, @NotNull String selectedText) {
      if (!ReaderUtilsKt.isShowImportantWord(this)) {
         return new HashMap<>();
      }
      return new HashMap<>();
   }

   @Override
   public void onPageInfo(int page, int pageCount, boolean isFullscreen, @NotNull String title, @NotNull String path, @Nullable String callback) {
      // runOnUiThread runs at once when already on the UI thread and posts otherwise, so readers
      // may call this from any thread.
      this.runOnUiThread(() -> dispatchPageInfo(this, page, pageCount, isFullscreen, title, path, callback));
   }

   @Override
   public boolean isBusy() {
      ReaderCallback callback = this.reader;
      if (callback != null) {
         // Without a reader the host reports not busy.
         return callback.isBusy();
      }

      return false;
   }

   @Override
   public void onLoaded() {
      // Forwarded via the UI thread to onReaderReady, which passes the event back to the reader.
      this.runOnUiThread(() -> onReaderReady(this));
   }

   @NotNull
   public final String getFilePath() {
      return this.filePath;
   }

   public final void setFilePath(@NotNull String filePath) {
      this.filePath = filePath;
   }

   @NotNull
   public final BookType getDocumentType() {
      return this.documentType;
   }

   public final void setDocumentType(@NotNull BookType documentType) {
      this.documentType = documentType;
   }

   @Nullable
   public final Reader getReader() {
      return this.reader;
   }

   public final void setReader(@Nullable Reader reader) {
      this.reader = reader;
   }

   public final boolean getFullScreen() {
      return this.fullScreen;
   }

   public final void setFullScreen(boolean fullScreen) {
      this.fullScreen = fullScreen;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   @NotNull
   public final ElapsedTimer getReadingTimer() {
      return this.readingTimer;
   }

   public final void setReadingTimer(@NotNull ElapsedTimer readingTimer) {
      this.readingTimer = readingTimer;
   }

   public final void toggleFullScreen() {
      // Flips the flag and passes the new value, e.g. false becomes true and the toolbar hides.
      this.setToolbarVisible(this.fullScreen ^= true);
   }

   private final void togglePlayback() {
      Reader currentReader = this.reader;
      if (currentReader != null) {
         // After pausing the icon is x4, after playing y4; updatePlayIcon uses the same mapping,
         // so the two must change together.
         if (currentReader.isPlaying()) {
            currentReader.pause();
            this.findViewByIdCached(this, R.id.qd, ImageView.class).setImageResource(R.drawable.x4);
         } else {
            currentReader.play();
            this.findViewByIdCached(this, R.id.qd, ImageView.class).setImageResource(R.drawable.y4);
         }

      }
   }

   /**
    * Called by the playback listener set in attachReaderFragment to resync the icon with the
    * reader's playing state.
    */
   public final void updatePlayIcon() {
      Reader currentReader = this.reader;
      if (currentReader != null) {
         if (currentReader.isPlaying()) {
            this.findViewByIdCached(this, R.id.qd, ImageView.class).setImageResource(R.drawable.y4);
         } else {
            this.findViewByIdCached(this, R.id.qd, ImageView.class).setImageResource(R.drawable.x4);
         }
      }

   }

   public final void applyTheme() {
      // For PDFs, night mode is checked first, so it wins over sepia; styles l, n and k cover
      // night, sepia and default.
      if (this.documentType == BookType.TYPE_PDF) {
         if (EuUtil.isNightMode()) {
            this.setTheme(R.style.l);
         } else if (EuUtil.isSepiaMode()) {
            this.setTheme(R.style.n);
         } else {
            this.setTheme(R.style.k);
         }
      } else {
         // Non-PDF documents take whatever theme EuUtil currently reports.
         this.setTheme(EuUtil.getThemeResId());
      }

   }

   /**
    * Private constructor: callers use the static `launcher` instance.
    */
   public static final class ReaderLauncher {
      private ReaderLauncher() {
      }

      // Picks the document type from the file extension, falling back to inspecting the file itself.
      public final void open(@NotNull Context context, @NotNull String filePath) {
         // A null or empty path returns without launching anything.
         if (!TextUtils.isEmpty(filePath)) {
            // Lower-casing makes the extension match case-insensitive, so "Book.PDF" is matched
            // the same way as "book.pdf".
            String ext = EuUtil.getFileExtension(filePath).toLowerCase();
            BookType docType;
            if (ext.equals(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
               docType = BookType.TYPE_PDF;
            } else if (ext.equals(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
               docType = BookType.TYPE_EPUB;
            } else {
               docType = null;
            }

            // Content sniffing runs only when the extension matched neither type; the PDF check
            // comes first, and a file that passes neither returns silently.
            if (docType == null) {
               if (PdfDetector.isPdf(context, filePath)) {
                  docType = BookType.TYPE_PDF;
               } else {
                  if (!BookFormatDetector.INSTANCE.isEpub(filePath, true)) {
                     return;
                  }
                  docType = BookType.TYPE_EPUB;
               }
            }

            this.launch(context, filePath, docType);
         }
      }

      /**
       * Skips detection: the caller's type is put straight into the intent along with the path.
       */
      public final void launch(@NotNull Context context, @NotNull String filePath, @NotNull BookType documentType) {
         Intent intent = new Intent(context, CommonReaderActivity.class);
         intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), documentType);
         intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), filePath);
         context.startActivity(intent);
      }
   }

   static {
      // The extra keys are assigned before the launcher is created, so both exist by the time any
      // launch can happen.
      EXTRA_TYPE = ByteStringLoader.load(new byte[]{}, new byte[]{});
      EXTRA_PATH = ByteStringLoader.load(new byte[]{}, new byte[]{});
      launcher = new CommonReaderActivity.ReaderLauncher();
   }
}
