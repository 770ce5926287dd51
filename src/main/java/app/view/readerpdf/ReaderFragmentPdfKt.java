/*
 * Gives typed access to the views of a PDF reader screen. Each public getter takes an Activity or
 * a Fragment, casts it to ViewFinder2 and asks findViewByIdCached for one resource id together
 * with the expected view class, so callers receive a RelativeLayout, MuPDFReaderView, ThumbnailBar
 * and so on without casting. The Activity and Fragment overloads for one view pass the same id, so
 * both receivers resolve the same layout element. The private find methods repeat each lookup on a
 * ViewFinder2 already in hand and skip the cast. No state is kept here; whether a found view is
 * reused depends on findViewByIdCached.
 */
package app.view.readerpdf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.pdf.MuPDFReaderView;
import com.altatro.reader.widget.ColorPickerView;
import com.altatro.reader.widget.MultiTextView;
import com.altatro.reader.widget.ThumbnailBar;

import viewfinder.ViewFinder2;

/* compiled from: ReaderFragmentPdf.kt */
public final class ReaderFragmentPdfKt {
    /**
     * The receiver must implement ViewFinder2, or the cast throws ClassCastException before any
     * lookup runs. The finder is passed both as the call target and as the first argument, and the
     * RelativeLayout class token sets the type of the returned view.
     */
    public static final RelativeLayout getContentLayout(Activity $this$contentLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$contentLayout;
        return finder.findViewByIdCached(finder, R.id.xe, RelativeLayout.class);
    }

    /**
     * Fragment form of the content layout getter; it needs the same ViewFinder2 cast and uses the
     * same id, so a Fragment whose layout holds that id gets the matching view.
     */
    public static final RelativeLayout getContentLayout(Fragment $this$contentLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$contentLayout;
        return finder.findViewByIdCached(finder, R.id.xe, RelativeLayout.class);
    }

    /**
     * Side and content layouts are both RelativeLayout, so only the id tells them apart; swapping
     * the two ids would compile and silently hand back the other panel.
     */
    public static final RelativeLayout getSideLayout(Activity $this$sideLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$sideLayout;
        return finder.findViewByIdCached(finder, R.id.Ke, RelativeLayout.class);
    }

    public static final RelativeLayout getSideLayout(Fragment $this$sideLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$sideLayout;
        return finder.findViewByIdCached(finder, R.id.Ke, RelativeLayout.class);
    }

    /**
     * The id and the LinearLayout class token travel as a pair: if the layout element under this
     * id changes type, both the class argument and the return type here must change with it.
     */
    public static final LinearLayout getBottomLayout(Activity $this$bottomLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$bottomLayout;
        return finder.findViewByIdCached(finder, R.id.Le, LinearLayout.class);
    }

    public static final LinearLayout getBottomLayout(Fragment $this$bottomLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$bottomLayout;
        return finder.findViewByIdCached(finder, R.id.Le, LinearLayout.class);
    }

    /**
     * Returns the document view itself, typed as MuPDFReaderView from the class token, so callers
     * can use its reader methods without a cast.
     */
    public static final MuPDFReaderView getPdfReaderView(Activity $this$pdfReaderView) {
        ViewFinder2 finder = (ViewFinder2) $this$pdfReaderView;
        return finder.findViewByIdCached(finder, R.id.S9, MuPDFReaderView.class);
    }

    public static final MuPDFReaderView getPdfReaderView(Fragment $this$pdfReaderView) {
        ViewFinder2 finder = (ViewFinder2) $this$pdfReaderView;
        return finder.findViewByIdCached(finder, R.id.S9, MuPDFReaderView.class);
    }

    /**
     * Toolbar lookup; like the bottom layout it is typed LinearLayout but uses its own id, so the
     * two must not be mixed up when ids are edited.
     */
    public static final LinearLayout getToolbarLayout(Activity $this$toolbarLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$toolbarLayout;
        return finder.findViewByIdCached(finder, R.id.jf, LinearLayout.class);
    }

    public static final LinearLayout getToolbarLayout(Fragment $this$toolbarLayout) {
        ViewFinder2 finder = (ViewFinder2) $this$toolbarLayout;
        return finder.findViewByIdCached(finder, R.id.jf, LinearLayout.class);
    }

    /**
     * The ThumbnailBar type comes from the class token, so the element under this id must be
     * declared as that widget for the typed result to match.
     */
    public static final ThumbnailBar getThumbnailBar(Activity $this$thumbnailBar) {
        ViewFinder2 finder = (ViewFinder2) $this$thumbnailBar;
        return finder.findViewByIdCached(finder, R.id.Nq, ThumbnailBar.class);
    }

    public static final ThumbnailBar getThumbnailBar(Fragment $this$thumbnailBar) {
        ViewFinder2 finder = (ViewFinder2) $this$thumbnailBar;
        return finder.findViewByIdCached(finder, R.id.Nq, ThumbnailBar.class);
    }

    /**
     * The page number is a plain TextView, unlike the page, note and footer texts further down,
     * which are MultiTextView; the class passed here must follow that difference.
     */
    public static final TextView getPageNumber(Activity $this$pageNumber) {
        ViewFinder2 finder = (ViewFinder2) $this$pageNumber;
        return finder.findViewByIdCached(finder, R.id.Be, TextView.class);
    }

    public static final TextView getPageNumber(Fragment $this$pageNumber) {
        ViewFinder2 finder = (ViewFinder2) $this$pageNumber;
        return finder.findViewByIdCached(finder, R.id.Be, TextView.class);
    }

    public static final TextView getTitleText(Activity $this$titleText) {
        ViewFinder2 finder = (ViewFinder2) $this$titleText;
        return finder.findViewByIdCached(finder, R.id.De, TextView.class);
    }

    public static final TextView getTitleText(Fragment $this$titleText) {
        ViewFinder2 finder = (ViewFinder2) $this$titleText;
        return finder.findViewByIdCached(finder, R.id.De, TextView.class);
    }

    /**
     * Hint text is looked up as a MultiTextView; the same pattern applies to subtitle, note, page
     * and footer texts, each under its own id.
     */
    public static final MultiTextView getHintText(Activity $this$hintText) {
        ViewFinder2 finder = (ViewFinder2) $this$hintText;
        return finder.findViewByIdCached(finder, R.id.a0, MultiTextView.class);
    }

    public static final MultiTextView getHintText(Fragment $this$hintText) {
        ViewFinder2 finder = (ViewFinder2) $this$hintText;
        return finder.findViewByIdCached(finder, R.id.a0, MultiTextView.class);
    }

    public static final MultiTextView getSubtitleText(Activity $this$subtitleText) {
        ViewFinder2 finder = (ViewFinder2) $this$subtitleText;
        return finder.findViewByIdCached(finder, R.id.Je, MultiTextView.class);
    }

    public static final MultiTextView getSubtitleText(Fragment $this$subtitleText) {
        ViewFinder2 finder = (ViewFinder2) $this$subtitleText;
        return finder.findViewByIdCached(finder, R.id.Je, MultiTextView.class);
    }

    public static final MultiTextView getNoteText(Activity $this$noteText) {
        ViewFinder2 finder = (ViewFinder2) $this$noteText;
        return finder.findViewByIdCached(finder, R.id.Me, MultiTextView.class);
    }

    public static final MultiTextView getNoteText(Fragment $this$noteText) {
        ViewFinder2 finder = (ViewFinder2) $this$noteText;
        return finder.findViewByIdCached(finder, R.id.Me, MultiTextView.class);
    }

    /**
     * Page text is a separate element from the page number above: a different id and a
     * MultiTextView rather than a TextView.
     */
    public static final MultiTextView getPageText(Activity $this$pageText) {
        ViewFinder2 finder = (ViewFinder2) $this$pageText;
        return finder.findViewByIdCached(finder, R.id.Ne, MultiTextView.class);
    }

    public static final MultiTextView getPageText(Fragment $this$pageText) {
        ViewFinder2 finder = (ViewFinder2) $this$pageText;
        return finder.findViewByIdCached(finder, R.id.Ne, MultiTextView.class);
    }

    public static final MultiTextView getFooterText(Activity $this$footerText) {
        ViewFinder2 finder = (ViewFinder2) $this$footerText;
        return finder.findViewByIdCached(finder, R.id.Oe, MultiTextView.class);
    }

    public static final MultiTextView getFooterText(Fragment $this$footerText) {
        ViewFinder2 finder = (ViewFinder2) $this$footerText;
        return finder.findViewByIdCached(finder, R.id.Oe, MultiTextView.class);
    }

    /**
     * Color picker lookup; the id is used exactly as it stands in R.id, and the Fragment overload
     * below must keep the identical constant.
     */
    public static final ColorPickerView getColorPicker(Activity $this$colorPicker) {
        ViewFinder2 finder = (ViewFinder2) $this$colorPicker;
        return finder.findViewByIdCached(finder, R.id.ᐧᵎ, ColorPickerView.class);
    }

    public static final ColorPickerView getColorPicker(Fragment $this$colorPicker) {
        ViewFinder2 finder = (ViewFinder2) $this$colorPicker;
        return finder.findViewByIdCached(finder, R.id.ᐧᵎ, ColorPickerView.class);
    }

    /**
     * Same lookup as getContentLayout but on a receiver that is already a ViewFinder2, so no cast
     * can fail here; the id must stay equal to the public getters' id.
     */
    private static final RelativeLayout findContentLayout(ViewFinder2 $this$find) {
        RelativeLayout contentLayout;
        contentLayout = $this$find.findViewByIdCached($this$find, R.id.xe, RelativeLayout.class);
        return contentLayout;
    }

    private static final RelativeLayout findSideLayout(ViewFinder2 $this$find) {
        RelativeLayout sideLayout;
        sideLayout = $this$find.findViewByIdCached($this$find, R.id.Ke, RelativeLayout.class);
        return sideLayout;
    }

    private static final LinearLayout findBottomLayout(ViewFinder2 $this$find) {
        LinearLayout bottomLayout;
        bottomLayout = $this$find.findViewByIdCached($this$find, R.id.Le, LinearLayout.class);
        return bottomLayout;
    }

    /**
     * Mirrors getPdfReaderView without the Activity or Fragment cast; it returns whatever
     * findViewByIdCached yields for this id and class.
     */
    private static final MuPDFReaderView findPdfReaderView(ViewFinder2 $this$find) {
        MuPDFReaderView pdfReaderView;
        pdfReaderView = $this$find.findViewByIdCached($this$find, R.id.S9, MuPDFReaderView.class);
        return pdfReaderView;
    }

    private static final LinearLayout findToolbarLayout(ViewFinder2 $this$find) {
        LinearLayout toolbarLayout;
        toolbarLayout = $this$find.findViewByIdCached($this$find, R.id.jf, LinearLayout.class);
        return toolbarLayout;
    }

    private static final ThumbnailBar findThumbnailBar(ViewFinder2 $this$find) {
        ThumbnailBar thumbnailBar;
        thumbnailBar = $this$find.findViewByIdCached($this$find, R.id.Nq, ThumbnailBar.class);
        return thumbnailBar;
    }

    /**
     * Typed TextView, matching getPageNumber; changing one without the other would give two
     * lookups of one id with different classes.
     */
    private static final TextView findPageNumber(ViewFinder2 $this$find) {
        TextView pageNumber;
        pageNumber = $this$find.findViewByIdCached($this$find, R.id.Be, TextView.class);
        return pageNumber;
    }

    private static final TextView findTitleText(ViewFinder2 $this$find) {
        TextView titleText;
        titleText = $this$find.findViewByIdCached($this$find, R.id.De, TextView.class);
        return titleText;
    }

    private static final MultiTextView findHintText(ViewFinder2 $this$find) {
        MultiTextView hintText;
        hintText = $this$find.findViewByIdCached($this$find, R.id.a0, MultiTextView.class);
        return hintText;
    }

    private static final MultiTextView findSubtitleText(ViewFinder2 $this$find) {
        MultiTextView subtitleText;
        subtitleText = $this$find.findViewByIdCached($this$find, R.id.Je, MultiTextView.class);
        return subtitleText;
    }

    /**
     * Note text variant on a ViewFinder2 receiver, using the same id as getNoteText.
     */
    private static final MultiTextView findNoteText(ViewFinder2 $this$find) {
        MultiTextView noteText;
        noteText = $this$find.findViewByIdCached($this$find, R.id.Me, MultiTextView.class);
        return noteText;
    }

    private static final MultiTextView findPageText(ViewFinder2 $this$find) {
        MultiTextView pageText;
        pageText = $this$find.findViewByIdCached($this$find, R.id.Ne, MultiTextView.class);
        return pageText;
    }

    private static final MultiTextView findFooterText(ViewFinder2 $this$find) {
        MultiTextView footerText;
        footerText = $this$find.findViewByIdCached($this$find, R.id.Oe, MultiTextView.class);
        return footerText;
    }

    /**
     * Last of the direct variants; it must keep the same color picker id constant as the two
     * public getters.
     */
    private static final ColorPickerView findColorPicker(ViewFinder2 $this$find) {
        ColorPickerView colorPicker;
        colorPicker = $this$find.findViewByIdCached($this$find, R.id.ᐧᵎ, ColorPickerView.class);
        return colorPicker;
    }
}
