/*
 * Shows a PDF in a fragment and adds page navigation, ink drawing, highlights, notes and bookmarks
 * on top of the MuPDF reader view. loadDocument opens the file into a MuPDFCore and asks for a
 * password if the document needs one. setupDocument then connects the page adapter, the reader
 * listener, the ink toolbar and the thumbnail bar to that view. Page changes go from the reader
 * listener into updatePageLabel, and jumps from the thumbnail bar, bookmarks and saved positions
 * come back through setPageIndex. A text selection opens the shared TextSelectionPopup, whose
 * actions return through onReaderAction, and edited notes return through onActivityResult.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.altatro.R;
import com.altatro.epubkit.ReaderUtilsKt;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.epubkit.model.sqlite.BookPositionTable;
import com.altatro.pdf.Annotation;
import com.altatro.pdf.Hit;
import com.altatro.pdf.ICallBack;
import com.altatro.pdf.MuPDFCore;
import com.altatro.pdf.MuPDFPageAdapter;
import com.altatro.pdf.MuPDFPageView;
import com.altatro.pdf.MuPDFReaderView;
import com.altatro.pdf.MuPDFReaderViewListener;
import com.altatro.pdf.OutlineActivityData;
import com.altatro.pdf.OutlineItem;
import com.altatro.pdf.PageView;
import com.altatro.pdf.SearchTaskResult;
import com.altatro.reader.activity.EditActivity;
import com.altatro.reader.activity.ReaderListActivity;
import com.altatro.reader.widget.ColorPickerView;
import com.altatro.reader.widget.MultiTextView;
import com.altatro.reader.widget.ThumbnailBar;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseFragment;

import app.book.BookType;

import app.engine.PdfEngine;

import app.pdf.AppUtils;
import app.pdf.PenType;
import app.pdf.PdfManager;

import app.reader.highlight.ReaderCallbacks;
import app.reader.highlight.ReaderFragmentCallbacks;
import app.reader.highlight.ReaderMenuAction;
import app.reader.BookFormatDetector;

import app.settings.PrefsHelper;

import codec.StringDecoder;

import app.util6.ThreadHelper;

import app.ui.TextSelectionPopup;


/**
 * Reader fragment for PDF books: the core field is the open document, and every view is looked up
 * through findViewByIdCached, with R.id.S9 as the reader view.
 */
public final class PdfReaderFragment extends BaseFragment implements ReaderFragmentCallbacks {

   // Jumps to the page picked on the thumbnail bar
   private final Runnable seekRunnable =
         () -> setPageIndex(findViewByIdCached(this, R.id.Nq, ThumbnailBar.class).getProgress());
   /**
    * Stays null until openCore succeeds. setupDocument treats a null core as a failed open, shows
    * an error and finishes the activity.
    */
   private MuPDFCore core;
   /**
    * checkDefaultTool calls this listener directly to replay a saved pen choice, so replacing it
    * through setToolClickListener also changes that replay.
    */
   private View.OnClickListener toolClickListener = this::onToolClick;
   /**
    * initToolbar fills this with the three pen-size tools and the paint tab. The eraser (R.id.a0)
    * gets click events but is left out of this list, so onToolClick unchecks it explicitly.
    */
   private List<MultiTextView> toolViews = new ArrayList<>();
   /**
    * Changed by toggleToolbar. setLoadingState also reads it so that leaving the loading state
    * does not reveal a hidden toolbar.
    */
   private boolean toolbarVisible = false;

   /**
    * Called after each ink colour change so that every tool view redraws its state with the new
    * colour.
    */
   public static void onInkColorChanged(PdfReaderFragment fragment) {
      fragment.resetToolViews();
   }

   /**
    * The tab index is ignored. The colour layout is shown only while the paint tab is checked, and
    * INVISIBLE keeps its space in the layout.
    */
   private static void onTabClick(PdfReaderFragment fragment, int index) {
      RelativeLayout colorLay = fragment.findViewByIdCached(fragment, R.id.Ke, RelativeLayout.class);
      colorLay.setVisibility(fragment.findViewByIdCached(fragment, R.id.Je, MultiTextView.class).isChecked() ? View.VISIBLE : View.INVISIBLE);

   }

   /**
    * Dismisses the popup first and then clears both the annotation and the text selection on the
    * current page. The cast assumes the current child is a MuPDFPageView.
    */
   private void clearSelection() {
      TextSelectionPopup.getInstance().dismiss();
      MuPDFReaderView reader = findViewByIdCached(this, R.id.S9, MuPDFReaderView.class);
      MuPDFPageView pageView = (MuPDFPageView) reader.getCurrentView();
      pageView.deselectAnnotation();
      pageView.deselectText();
   }

   /**
    * Run once from setupDocument. Each call appends the four views to toolViews again, so a second
    * call would leave repeated entries that uncheckOtherTools and resetToolViews would visit
    * twice.
    */
   private void initToolbar() {
      findViewByIdCached(this, R.id.Ne, MultiTextView.class).setOnClickListener(toolClickListener);
      findViewByIdCached(this, R.id.Oe, MultiTextView.class).setOnClickListener(toolClickListener);
      findViewByIdCached(this, R.id.Me, MultiTextView.class).setOnClickListener(toolClickListener);
      findViewByIdCached(this, R.id.a0, MultiTextView.class).setOnClickListener(toolClickListener);

      // Only these four take part in unchecking and state refresh; the paint tab takes tab clicks
      // instead of toolClickListener.
      toolViews.add(findViewByIdCached(this, R.id.Ne, MultiTextView.class));
      toolViews.add(findViewByIdCached(this, R.id.Oe, MultiTextView.class));
      toolViews.add(findViewByIdCached(this, R.id.Me, MultiTextView.class));
      toolViews.add(findViewByIdCached(this, R.id.Je, MultiTextView.class));

      MultiTextView paintTab  = findViewByIdCached(this, R.id.Je, MultiTextView.class);
      paintTab.setOnTabClick(index -> onTabClick(PdfReaderFragment.this, index));

      // The picker starts from the stored preference colour and falls back to red when nothing is
      // stored.
      findViewByIdCached(this, R.id.ᐧᵎ, ColorPickerView.class).setColor(PrefsHelper.getIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.RED));

      // Posted so the refresh runs after this setup pass has finished and the picker is in the
      // view tree.
      findViewByIdCached(this, R.id.ᐧᵎ, ColorPickerView.class).post(() -> findViewByIdCached(this, R.id.ᐧᵎ, ColorPickerView.class).refresh());

      findViewByIdCached(this, R.id.ᐧᵎ, ColorPickerView.class)
            .setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
               @Override
               public void onPickerStart(ColorPickerView picker) {
               }

               @Override
               public void onColorChanged(ColorPickerView picker, int color) {
                  // Each colour step goes straight to the reader's ink colour, so strokes drawn
                  // afterwards use it without any confirm step.
                  findViewByIdCached(PdfReaderFragment.this, R.id.S9, MuPDFReaderView.class).setInkColor(color);
                  onInkColorChanged(PdfReaderFragment.this);
               }

               @Override
               public void onPickerStop(ColorPickerView picker) {
               }
            });
   }

   /**
    * Always drops back to Viewing mode first. When the toolbar is shown, checkDefaultTool may
    * switch back to Drawing by replaying the saved pen tool.
    */
   private void updateToolbarVisibility() {
      findViewByIdCached(this, R.id.Le, LinearLayout.class).setVisibility(this.toolbarVisible ? View.VISIBLE : View.INVISIBLE);
      findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);
      if (this.toolbarVisible) {
         // E-ink devices get no paint tab, so the colour picker cannot be opened there.
         if (EuUtil.isEinkDevice()) {
            findViewByIdCached(this, R.id.Je, MultiTextView.class).setVisibility(View.GONE);
         }
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).configInkColor();
         checkDefaultTool();
      }
   }

   /**
    * Does nothing without a core. It is also called again from onConfigurationChanged, which
    * resets the page maximum and the listener.
    */
   private void setupThumbnailBar() {
      if (core != null) {
         findViewByIdCached(this, R.id.Nq, ThumbnailBar.class).setPageMaxSize(core.countPages());

         findViewByIdCached(this, R.id.Nq, ThumbnailBar.class)
               .setOnSeekBarChangeListener(new ThumbnailBar.EmptySeekBarListener() {
                  @Override
                  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                     super.onProgressChanged(seekBar, progress, fromUser);
                     // Only user drags seek. Each change cancels the pending jump and posts a new
                     // one 100 ms later, so a drag from page 3 to page 40 ends in a single jump.
                     // seekRunnable reads the bar's progress when it runs, not the value passed
                     // here.
                     if (fromUser) {
                        findViewByIdCached(PdfReaderFragment.this, R.id.Nq, ThumbnailBar.class)
                              .removeCallbacks(PdfReaderFragment.this.seekRunnable);
                        findViewByIdCached(PdfReaderFragment.this, R.id.Nq, ThumbnailBar.class)
                              .postDelayed(PdfReaderFragment.this.seekRunnable, 100L);
                     }
                  }
               });
      }
   }

   /**
    * PdfManager receives the core and the book id as its password before the null check, so it
    * also sees a failed open.
    */
   private void setupDocument() {
      PdfManager.instance.setDocument(core);
      PdfManager.instance.setPassword(getBookId());
      Context context = getContext();
      if (context != null) {
         PdfManager.instance.open(context, getFilePath());
      }

      // A null core means openCore failed. Confirming the message finishes the host activity, if
      // there still is one.
      if (core == null) {
         Context ctx = getContext();
         if (ctx != null) {
            ReaderUtilsKt.showMessageRes(ctx, com.altatro.pdfkit.R.string.ʻˏ, (dialog, which) -> {
               Activity act = getActivity();
               if (act != null) {
                  act.finish();
               }
            });
         }
      } else {
         // The adapter must be set before setPageIndex, getReadProgress or restoreLastPosition can
         // act on pages, because they all read the adapter.
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setAdapter(new MuPDFPageAdapter(getContext(),
               this.core, new PageView.onActionMenuListener() {
                  @Override
                  public void closeActionMenu() {
                     TextSelectionPopup.getInstance().dismiss();
                  }

                  @Override
                  public void openActionMenu(float x, float y, boolean deleteVisiblity, String highlight_color, String selectInfo) {
                     // The popup is reset before it is filled so that flags from an earlier
                     // selection are not carried over; the highlight colour string is passed in as
                     // the note text.
                     TextSelectionPopup.getInstance().reset()
                           .setSelectedText(selectInfo)
                           .setDeleteEnabled(deleteVisiblity)
                           .setNoteText(highlight_color)
                           .setListener(PdfReaderFragment.this)
                           .show(PdfReaderFragment.this.getActivity(),
                                 findViewByIdCached(PdfReaderFragment.this, R.id.S9, MuPDFReaderView.class), (int) x, (int) y);
                  }
               }));

         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setListener(new MuPDFReaderViewListener() {
            @Override
            public void onTapMainDocArea() {
               // A tap on the page body hides the reader menu.
               setMenuVisible(false);
            }

            @Override
            public void onDocMotion() {
            }

            @Override
            public void onHit(Hit item) {
            }

            @Override
            public void onMoveToChild(int pageNumber) {
               // pageNumber is zero-based; updatePageLabel adds one for display.
               updatePageLabel(pageNumber);
            }
         });

         // Shows "page 1" before the reader reports its first move.
         updatePageLabel(0);

         // Loading state is switched on and off around toolbar and thumbnail setup, and both calls
         // run in this same main-thread pass.
         setLoadingState(true);

         initToolbar();

         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);

         setupThumbnailBar();

         setLoadingState(false);
         PdfManager.instance.clearNotes();

         findViewByIdCached(this, R.id.Be, TextView.class).setText(new File(getFilePath()).getName());

         // One second after opening, any change flag the core raised in that time is cleared if
         // the fragment is still attached, so the document starts out as unchanged.
         ThreadHelper.mainHandler.postDelayed(() -> {
            if (getContext() != null && core != null) {
               if (core.hasChanges()) {
                  core.resetDirty();
               }
            }
         }, 1000L);
      }
   }

   /**
    * A wrong password shows a toast and reopens this dialog, so the user can try again any number
    * of times; Cancel finishes the activity. On success setupDocument runs with the now unlocked
    * core.
    */
   private void showPasswordDialog() {
      FragmentActivity activity = getActivity();
      final EditText passwordText = new EditText(activity);
      passwordText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
      passwordText.setTransformationMethod(new PasswordTransformationMethod());
      passwordText.requestFocus();

      Context context = getContext();
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.b3);
      builder.setView(passwordText);
      builder.setPositiveButton(R.string.ⁱˋ, (dialog, which) -> {
         if (core.authenticatePassword(passwordText.getText().toString())) {
            setupDocument();
         } else {
            Toast.makeText(getActivity(), R.string.Ye, Toast.LENGTH_SHORT).show();
            showPasswordDialog();
         }

      });
      builder.setNegativeButton(R.string.ⁱˈ, (dialog, which) -> {
         Activity act = getActivity();
         if (act != null) {
            act.finish();
         }

      });
      builder.show();
   }

   /**
    * index is zero-based. Calls made before setupDocument has set an adapter are dropped silently.
    */
   public final void setPageIndex(int index) {
      if (findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getAdapter() == null) {
         return;
      } else {
         this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setDisplayedViewIndex(index);
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).refresh(false);
      }
   }

   /**
    * Stores the new core in the field and returns it, and clears any outline data cached from a
    * previous document. If the constructor throws an exception or runs out of memory, null is
    * returned and the field keeps its earlier value; loadDocument then overwrites it with that
    * null.
    */
   private MuPDFCore openCore(String path) {
      try {
         this.core = new MuPDFCore(getContext(), path);
         OutlineActivityData.set(null);
      } catch (Exception e) {
         return null;
      } catch (OutOfMemoryError error) {
         return null;
      }

      return core;
   }

   /**
    * The colour must reach the core before the markup call, which draws with the core's current
    * highlight colour. A selected annotation is updated in place; otherwise the text selection
    * becomes a new markup with an empty note.
    */
   private void applyHighlight(float[] highlightRgb) {
      if (core != null) {
         core.setHighLightColor(highlightRgb);
      }

      if (this.hasSelectedAnnotation2()) {
         MuPDFPageView currentView = (MuPDFPageView) findViewByIdCached(this, R.id.S9, MuPDFReaderView.class)
               .getCurrentView();
         currentView.updateSelectionNote("", true, false);
      } else {
         MuPDFPageView view = (MuPDFPageView) this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class)
               .getCurrentView();
         view.markupSelection(Annotation.Type.TEXT, "");
      }

      this.clearSelection();
      PdfManager.instance.clearNotes();
   }

   /**
    * Reads the selection state of the current page only; annotations on other pages are not
    * checked.
    */
   private boolean hasSelectedAnnotation2() {
      MuPDFPageView pageView = (MuPDFPageView) this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class)
            .getCurrentView();
      return pageView.hasSelectedAnnotation();
   }

   /**
    * Clicks from views that are not MultiTextView are ignored. Checking a tool enters Drawing
    * mode, and a pen size also stores its PenType and stroke width. Unchecking any tool returns to
    * Viewing mode.
    */
   private void onToolClick(View view) {
      if (view instanceof MultiTextView) {
         MultiTextView selectView = (MultiTextView) view;
         if (selectView.isChecked()) {
            this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Drawing);
            int selectedId = selectView.getId();
            if (selectedId == R.id.Ne) {
               Context context = getContext();
               if (context != null) {
                  AppUtils.setSavedMode(context, PenType.SMALL);
               }

               findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setPaintStrockWidth(PenType.SMALL.getWidth());
            } else if (selectedId == R.id.Oe) {
               Context context = getContext();
               if (context != null) {
                  AppUtils.setSavedMode(context, PenType.MEDIUM);
               }

               findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setPaintStrockWidth(PenType.MEDIUM.getWidth());
            } else if (selectedId == R.id.Me) {
               Context context = getContext();
               if (context != null) {
                  AppUtils.setSavedMode(context, PenType.LARGE);
               }

               findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setPaintStrockWidth(PenType.LARGE.getWidth());
            }

            // Checking the eraser turns eraser mode on without changing the stroke width. Checking
            // any other tool turns it off and unchecks the eraser, because the eraser is not in
            // toolViews.
            if (selectView.getId() == R.id.a0) {
               findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setEraserMode(true);
            } else {
               findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setEraserMode(false);
               findViewByIdCached(this, R.id.a0, MultiTextView.class).setChecked(false);
            }
         } else {
            findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);
         }

         this.uncheckOtherTools(selectView);
      }
   }

   /**
    * Drops alpha and scales each channel to 0..1. For example, "#FF8000" becomes 255, 128, 0 and
    * then {1.0, 0.502, 0.0}. Color.parseColor throws IllegalArgumentException for strings it
    * cannot parse.
    */
   public final float[] parseColorToFloats(String hexColor) {
      int color = Color.parseColor(hexColor);

      float r = Color.red(color);
      float g = Color.green(color);
      float b = Color.blue(color);

      return new float[] { r / 255.0F, g / 255.0F, b / 255.0F };
   }

   private void resetToolViews() {
      for (MultiTextView toolItem : this.toolViews) {
         toolItem.updateState();
      }
   }

   // The paint tab keeps its own state, the other tools act as a radio group
   private void uncheckOtherTools(MultiTextView selectView) {
      for (MultiTextView toolItem : this.toolViews) {
         if (toolItem.getId() != selectView.getId() && toolItem.isChecked() && toolItem.getId() != R.id.Je) {
            toolItem.setChecked(false);
         }
      }
   }

   /**
    * Handles only successful results with request code 30. A missing note becomes "". A missing
    * type extra defaults to 1, and the type is null only when no Intent came back.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == Activity.RESULT_OK && requestCode == 30) {
         String updateNote = data != null ? data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
         if (updateNote == null) {
            updateNote = "";
         }

         Integer noteType = data != null ? data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1) : null;
         MuPDFPageView pageView = (MuPDFPageView) this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class)
               .getCurrentView();
         // Type 1 changes the note on an existing text annotation or creates a new text markup
         // from the selection. Type 2 always edits the selected annotation's note.
         if (noteType != null && noteType == 1) {
            MuPDFPageView currentView = (MuPDFPageView) this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class)
                  .getCurrentView();
            if (currentView.isTextAnnotation()) {
               pageView.updateSelectionNote(updateNote, false, false);
            } else {
               pageView.markupSelection(Annotation.Type.TEXT, updateNote);
            }
         } else if (noteType != null && noteType == 2) {
            pageView.updateSelectionNote(updateNote, false, false);
         }

         // Every handled result ends with the selection cleared and the popup dismissed, whatever
         // the note type.
         pageView.deselectAnnotation();
         pageView.deselectText();
         this.clearSelection();
         PdfManager.instance.clearNotes();
      }
   }

   /**
    * The thumbnail bar is set up again for the new configuration; the page refresh runs only after
    * a document and adapter exist.
    */
   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      this.setupThumbnailBar();
      if (this.core != null && findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getAdapter() != null) {
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).refresh(false);
      }

   }

   /**
    * Bitmaps are released only when the reader view is still found; PdfManager is released in
    * every case.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      MuPDFReaderView reader = (MuPDFReaderView) this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class);
      if (reader != null) {
         reader.releaseAllBitmaps();
      }

      PdfManager.instance.release();
   }

   /**
    * Saves the picker colour and the displayed page with offset 0, because PDF positions are whole
    * pages.
    */
   @Override
   public void onPause() {
      super.onPause();
      findViewByIdCached(this, R.id.ᐧᵎ, ColorPickerView.class).saveColor();
      savePosition(findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getDisplayedViewIndex(), 0);
   }

   /**
    * Maps the saved PenType to its tool view, checks it and replays the click so that mode, stroke
    * width and eraser state all follow. With no saved mode, or a PenType outside these three,
    * nothing is selected.
    */
   private void checkDefaultTool() {
      Context ctx = getContext();
      if (ctx != null) {
         PenType mode = AppUtils.getSavedMode(ctx);
         if (mode != null) {
            MultiTextView from = null;
            switch (mode) {
               case SMALL:
                  from = findViewByIdCached(this, R.id.Ne, MultiTextView.class);
                  break;
               case MEDIUM:
                  from = findViewByIdCached(this, R.id.Oe, MultiTextView.class);
                  break;
               case LARGE:
                  from = findViewByIdCached(this, R.id.Me, MultiTextView.class);
            }

            if (from != null) {
               from.setChecked(true);
               this.toolClickListener.onClick(from);
            }
         }
      }
   }

   /**
    * While loading, the content and the toolbar are hidden and the reader turns black. Afterwards
    * the background comes from a theme attribute; with no context, TypedValue.data keeps its
    * default 0, which is a transparent colour.
    */
   @Override
   public void setLoadingState(boolean loading) {
      findViewByIdCached(this, R.id.xe, RelativeLayout.class).setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
      findViewByIdCached(this, R.id.Le, LinearLayout.class).setVisibility(loading ? View.INVISIBLE : (this.toolbarVisible ? View.VISIBLE : View.INVISIBLE));
      if (loading) {
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setBackgroundColor(Color.BLACK);
      } else {
         TypedValue bgValue = new TypedValue();
         Context context = getContext();
         if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
               theme.resolveAttribute(R.attr.ʾʼ, bgValue, true);
            }
         }

         int bgColor = bgValue.data;
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setBackgroundColor(bgColor);
      }
   }

   /**
    * Bookmarks are keyed by book id, the zero-based page index as section, and page 0, the same
    * key isBookMarked and addBookMark use.
    */
   @Override
   public void deleteBookMark() {
      String bookId = this.getBookId();
      int section = this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getDisplayedViewIndex();
      BookMarkTable.deleteMark(bookId, section, 0);
   }

   /**
    * Only stores the query and type; this method runs no search.
    */
   @Override
   public void onSearchResult(String query, BookType searchType) {
      this.setSearchQuery(query);
      this.setSearchType(searchType);
   }

   @Override
   public String getFileName() {
      return (new File(this.getFilePath())).getName();
   }

   /**
    * The id is the normalized file name, so files with the same name in different folders share
    * bookmarks, positions and the PdfManager password.
    */
   @Override
   public String getBookId() {
      String name = (new File(this.getFilePath())).getName();
      return AppUtils.normalizeText(name);
   }

   @Override
   public void updateScrollDirection() {
      // Horizontal paging is used whenever the activity is not in vertical view mode.
      findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setHorizontalScrolling(!ReaderUtilsKt.isViewVertical(getActivity()));
      findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).invalidate();
   }

   /**
    * Uses the one-based page over the page count, for example index 4 of 10 pages gives 0.5 and
    * the last page gives 1.0. Without an adapter, or with an empty one, it returns 0.
    */
   @Override
   public float getReadProgress() {
      return findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getAdapter() != null
            && !findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getAdapter().isEmpty()
            ? (1.0F * (float) (findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getDisplayedViewIndex() + 1))
            / (float) findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getAdapter().getCount()
            : 0.0F;
   }

   @Override
   public int getLayoutId() {
      return R.layout.ﹶʻ;
   }

   /**
    * Clears the shared search result and then rebuilds the page children so they no longer draw
    * it.
    */
   private void resetSearchChildren2() {
      SearchTaskResult.set((SearchTaskResult) null);
      Context context = this.getContext();
      if (context != null) {
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).resetupChildren();
      }

   }

   /**
    * Children are rebuilt at once, while the search result is still set, and again 2000 ms later
    * once resetSearchChildren2 has cleared it.
    */
   public final void jumpToPage(int index) {
      this.setPageIndex(index);
      findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).resetupChildren();
      findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).postDelayed(() -> resetSearchChildren2(), 2000L);
   }

   /**
    * Asks the reader view rather than the core, so it reflects edits made through the view.
    */
   @Override
   public boolean hasUnsavedChanges() {
      return findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).hasChanges();
   }

   @Override
   public boolean isBookMarked() {
      String bookId = this.getBookId();
      int section = this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getDisplayedViewIndex();
      return BookMarkTable.isMarked(bookId, section, 0);
   }

   /**
    * Adding is skipped when the page is already marked, so one page never holds two marks. Each
    * new mark gets a random UUID as its id.
    */
   @Override
   public void addBookMark() {
      if (!this.isBookMarked()) {
         BookMarkImp mark = new BookMarkImp();
         mark.setMarkId(UUID.randomUUID().toString());
         mark.setBookId(this.getBookId());
         mark.setSection(this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).getDisplayedViewIndex());
         mark.setPage(0);
         BookMarkTable.saveMark(mark);
      }

   }

   @Override
   public boolean hasOutline() {
      return core != null ? core.hasOutline() : false;
   }

   /**
    * An empty array is stored when there is no core or no outline. The items must be in
    * OutlineActivityData before the list activity starts, because that activity reads them from
    * there.
    */
   public final void openOutline(Activity activity) {
      OutlineItem[] outline = core != null ? core.getOutline() : null;
      if (outline == null) {
         outline = new OutlineItem[0];
      }
      OutlineActivityData.get().items = outline;
      ReaderListActivity.Companion.start(activity, this.getDocumentType());
   }

   @Override
   public void onReaderStarted() {
   }

   @Override
   public void onReaderStopped() {
   }

   @Override
   public void onActivityAttached(Activity activity) {
   }

   @Override
   public void onHighlightRequest(String text, String color, int[] rgbComponents) {
   }

   @Override
   public void onReaderAction(ReaderMenuAction action, String text, String uid) {
      // Any action not listed here throws NoWhenBranchMatchedException.
      switch (action) {
         case ACTION_DELETE:
            // Delete removes the selected annotation, clears the text selection and notes, and
            // closes the popup.
            MuPDFPageView pageView = (MuPDFPageView) this.findViewByIdCached(this, R.id.S9, MuPDFReaderView.class)
                  .getCurrentView();
            pageView.deleteSelectedAnnotation();
            pageView.deselectText();
            PdfManager.instance.clearNotes();
            TextSelectionPopup.getInstance().dismiss();
            break;
         case ACTION_COPY:
            app.util2.AppUtils.copyToClipboard(this.getActivity(), text);
            break;
         case ACTION_SHARE:
            BookFormatDetector shareHelper = BookFormatDetector.INSTANCE;
            Context shareContext = this.getContext();
            shareHelper.share(shareContext, text);
            break;
         // Edit and create both open EditActivity for a result, with type 2 plus the selected text
         // and type 1 plus an empty text; the matching types are read back in onActivityResult.
         case ACTION_EDIT_NOTE:
            EditActivity.Companion editLauncher = EditActivity.Companion;
            Context editContext = this.getContext();
            editLauncher.startForResultWithText(editContext, this, 2, text);
            break;
         case ACTION_CREATE_NOTE:
            EditActivity.Companion createLauncher = EditActivity.Companion;
            Context createContext = this.getContext();
            createLauncher.startForResultWithText(createContext, this, 1, "");
            break;
         case ACTION_DEFINE:
            // Define is forwarded only when the host context implements ReaderCallbacks; otherwise
            // it does nothing.
            Context defineContext = this.getContext();
            ReaderCallbacks callback;
            if (defineContext instanceof ReaderCallbacks) {
               callback = (ReaderCallbacks) defineContext;
            } else {
               callback = null;
            }

            if (callback != null) {
               callback.applyColors(text, uid, new int[]{0, 0});
            }
            break;
         case ACTION_HIGH_LIGHT_YELLOW:
            // Each highlight colour is decoded to a colour string, parsed into RGB floats and
            // applied to the current selection.
            this.applyHighlight(this.parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
            break;
         case ACTION_HIGH_LIGHT_GREEN:
            this.applyHighlight(this.parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
            break;
         case ACTION_HIGH_LIGHT_PINK:
            this.applyHighlight(this.parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
            break;
         case ACTION_HIGH_LIGHT_BLUE:
            this.applyHighlight(this.parseColorToFloats(StringDecoder.decode(new byte[]{}, new byte[]{})));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

   }

   @Override
   public boolean canEditNotes() {
      return false;
   }

   /**
    * Stores the position under the PDF type code so it does not clash with saved positions for
    * other formats of the same book id.
    */
   @Override
   public void savePosition(int section, int offset) {
      BookPositionTable.savePosition(this.getBookId(), section, offset, BookType.TYPE_PDF.getCode());
   }

   @Override
   public void restoreLastPosition() {
      // The first element of the stored pair is the page index; it is cast to Number because it
      // arrives untyped.
      Object first = BookPositionTable.getLastPosition(this.getBookId(), BookType.TYPE_PDF.getCode()).first;
      int page = ((Number) first).intValue();
      this.setPageIndex(page);
   }

   @Override
   public void saveChanges(ICallBack callBack) {
      findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).saveChanges(callBack);
   }

   @Override
   public void onDocumentClosed() {
   }

   @Override
   public void showLevelwordWindow(String text) {
   }

   @Override
   public void showHighlightMenu(int popx, int popy, boolean deleteVisiblity, String highlight_color, String selectInfo, String uid) {
   }

   /**
    * An empty or null path loads nothing. Ink channel and scroll direction are set, and the engine
    * is started, before the core is opened. A null core also goes on to setupDocument, which
    * reports the error.
    */
   @Override
   public void loadDocument() {
      if (!TextUtils.isEmpty(this.getFilePath())) {
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).isInkChannel = EuUtil.isEinkDevice();
         findViewByIdCached(this, R.id.S9, MuPDFReaderView.class).setHorizontalScrolling(!ReaderUtilsKt.isViewVertical(getActivity()));
         PdfEngine.init();
         core = openCore(getFilePath());
         if (core != null && core.needsPassword()) {
            this.showPasswordDialog();
         } else {
            this.setupDocument();
         }
      }
   }

   public final boolean getToolbarVisible() {
      return toolbarVisible;
   }

   public final Runnable getSeekRunnable() {
      return seekRunnable;
   }

   public final MuPDFCore getCore() {
      return core;
   }

   public final View.OnClickListener getToolClickListener() {
      return toolClickListener;
   }

   public final List<MultiTextView> getToolViews() {
      return toolViews;
   }

   public final boolean isToolbarVisible() {
      return toolbarVisible;
   }

   public final void setCore(MuPDFCore core) {
      this.core = core;
   }

   public final void setToolClickListener(View.OnClickListener listener) {
      this.toolClickListener = listener;
   }

   public final void setToolViews(List<MultiTextView> toolViews) {
      this.toolViews = toolViews;
   }

   /**
    * Changes only the flag; unlike toggleToolbar it does not update the toolbar view.
    */
   public final void setToolbarVisible(boolean visible) {
      this.toolbarVisible = visible;
   }

   /**
    * Flips the flag and applies it, which also resets the reader to Viewing mode.
    */
   public final void toggleToolbar() {
      toolbarVisible ^= true;
      updateToolbarVisibility();
   }

   /**
    * index is zero-based, and the label shows index + 1 against the page count. The thumbnail bar
    * is moved to the same index, and only user changes trigger a seek in the listener from
    * setupThumbnailBar. Page info and the optional page-change callback are notified last.
    */
   public final void updatePageLabel(int index) {
      if (core != null) {
         TextView pageLabel = findViewByIdCached(this, R.id.De, TextView.class);
         String format = StringDecoder.decode(new byte[]{}, new byte[]{});
         Integer pageNumber = index + 1;
         String label = String.format(format, pageNumber, core != null ? Integer.valueOf(core.countPages()) : null);
         pageLabel.setText(label);
         findViewByIdCached(this, R.id.Nq, ThumbnailBar.class).setProgress(index);
         onPageInfo(index, core.countPages(), false, "", getFilePath(), null);
         Function0<Unit> pageChangeCallback = getOnPageChanged();
         if (pageChangeCallback != null) {
            pageChangeCallback.invoke();
         }
      }
   }

   /**
    * Android recreates fragments through a public no-argument constructor, so this one must
    * remain.
    */
   public PdfReaderFragment() {
   }
}
