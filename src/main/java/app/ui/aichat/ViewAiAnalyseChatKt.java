/*
 * Gives Activity and Fragment callers typed access to eighteen views of the AI analyse chat
 * layout. Each view gets three methods: a private helper that calls findViewByIdCached on an
 * OooO0OO, passing that same object, one R.id value and the expected view class, plus public
 * Activity and Fragment overloads that reject a null receiver, cast it to OooO0OO and forward.
 * Callers must therefore pass an object that implements OooO0OO, or the cast throws
 * ClassCastException. No fields are kept here; each call goes straight to the container.
 */
package app.ui.aichat;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.view.AIParagraphSectionsView;
import com.altatro.dict.ui.view.ParagraphNoteScrollView;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Kotlin SMAP debug data maps these methods to lines of ViewAiAnalyseChat.kt, so debuggers and
 * stack traces can point at the Kotlin source; no code here reads it.
 */
@SourceDebugExtension("SMAP\nViewAiAnalyseChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewAiAnalyseChat.kt\nkotlinx/android/synthetic/main/view_ai_analyse_chat/ViewAiAnalyseChatKt\n*L\n1#1,134:1\n9#1:135\n9#1:136\n16#1:137\n16#1:138\n23#1:139\n23#1:140\n30#1:141\n30#1:142\n37#1:143\n37#1:144\n44#1:145\n44#1:146\n51#1:147\n51#1:148\n58#1:149\n58#1:150\n65#1:151\n65#1:152\n72#1:153\n72#1:154\n79#1:155\n79#1:156\n86#1:157\n86#1:158\n93#1:159\n93#1:160\n100#1:161\n100#1:162\n107#1:163\n107#1:164\n114#1:165\n114#1:166\n121#1:167\n121#1:168\n128#1:169\n128#1:170\n*S KotlinDebug\n*F\n+ 1 ViewAiAnalyseChat.kt\nkotlinx/android/synthetic/main/view_ai_analyse_chat/ViewAiAnalyseChatKt\n*L\n11#1:135\n13#1:136\n18#1:137\n20#1:138\n25#1:139\n27#1:140\n32#1:141\n34#1:142\n39#1:143\n41#1:144\n46#1:145\n48#1:146\n53#1:147\n55#1:148\n60#1:149\n62#1:150\n67#1:151\n69#1:152\n74#1:153\n76#1:154\n81#1:155\n83#1:156\n88#1:157\n90#1:158\n95#1:159\n97#1:160\n102#1:161\n104#1:162\n109#1:163\n111#1:164\n116#1:165\n118#1:166\n123#1:167\n125#1:168\n130#1:169\n132#1:170\n*E\n")
public final class ViewAiAnalyseChatKt {
    /**
     * The container is both the receiver and the first argument, and TextView.class lets the
     * generic lookup hand back a TextView with no cast in this method.
     */
    private static final TextView getHeaderText(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ZH, TextView.class);
    }

    /**
     * The label "<this>" names the Kotlin receiver in the message thrown for a null activity. The
     * check must come first: casting null to OooO0OO succeeds in Java, so a null would otherwise
     * reach the helper and fail only at its findViewByIdCached call.
     */
    public static final TextView getHeaderText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getHeaderText((OooO0OO) activity);
    }

    /**
     * The null check does not cover type: a Fragment that does not implement OooO0OO passes it and
     * then throws ClassCastException at this cast.
     */
    public static final TextView getHeaderText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getHeaderText((OooO0OO) fragment);
    }

    /**
     * Same shape and same class, TextView, as getHeaderText; only the id R.id.QG differs. All
     * eighteen helpers use different ids.
     */
    private static final TextView getTitleLabel(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.QG, TextView.class);
    }

    public static final TextView getTitleLabel(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getTitleLabel((OooO0OO) activity);
    }

    public static final TextView getTitleLabel(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getTitleLabel((OooO0OO) fragment);
    }

    /**
     * Requests the app's own SelectableActionMenuTextView class, so callers get that type back and
     * can use its own methods without casting.
     */
    private static final SelectableActionMenuTextView getActionMenuText(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.kK, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getActionMenuText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getActionMenuText((OooO0OO) activity);
    }

    public static final SelectableActionMenuTextView getActionMenuText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getActionMenuText((OooO0OO) fragment);
    }

    /**
     * One of four helpers that request FrameLayout.class, along with getEmptyStateFrame,
     * getBottomFrame and getOverlayFrame. Only the id, here R.id.ʿﹶ, separates them, so swapping
     * ids among these four would still compile.
     */
    private static final FrameLayout getContentFrame(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ʿﹶ, FrameLayout.class);
    }

    public static final FrameLayout getContentFrame(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getContentFrame((OooO0OO) activity);
    }

    public static final FrameLayout getContentFrame(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getContentFrame((OooO0OO) fragment);
    }

    /**
     * This and getInputBar are the only LinearLayout.class lookups, and they differ by id alone
     * (R.id.V3 versus R.id.ˆʼ).
     */
    private static final LinearLayout getChatContainer(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.V3, LinearLayout.class);
    }

    public static final LinearLayout getChatContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getChatContainer((OooO0OO) activity);
    }

    public static final LinearLayout getChatContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getChatContainer((OooO0OO) fragment);
    }

    /**
     * ParagraphNoteScrollView here and AIParagraphSectionsView in the next helper are the app's
     * own view classes, requested by their concrete types.
     */
    private static final ParagraphNoteScrollView getNoteScroll(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆˉ, ParagraphNoteScrollView.class);
    }

    public static final ParagraphNoteScrollView getNoteScroll(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getNoteScroll((OooO0OO) activity);
    }

    public static final ParagraphNoteScrollView getNoteScroll(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getNoteScroll((OooO0OO) fragment);
    }

    /**
     * AIParagraphSectionsView is requested by R.id.ˆˊ, one character away from R.id.ˆˉ in
     * getNoteScroll.
     */
    private static final AIParagraphSectionsView getParagraphSections(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆˊ, AIParagraphSectionsView.class);
    }

    public static final AIParagraphSectionsView getParagraphSections(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getParagraphSections((OooO0OO) activity);
    }

    public static final AIParagraphSectionsView getParagraphSections(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getParagraphSections((OooO0OO) fragment);
    }

    /**
     * BlurView and BlurTarget come from the eightbitlab blurview library. They are fetched
     * independently here, and nothing in this file links one to the other, so any pairing between
     * them is up to the caller.
     */
    private static final BlurView getBlurView(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆʿ, BlurView.class);
    }

    public static final BlurView getBlurView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getBlurView((OooO0OO) activity);
    }

    public static final BlurView getBlurView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getBlurView((OooO0OO) fragment);
    }

    /**
     * R.id.ʿﾞ and R.id.ʿﹶ (used by getContentFrame) look alike but are separate ids, so keep the
     * right one when editing.
     */
    private static final BlurTarget getBlurTarget(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ʿﾞ, BlurTarget.class);
    }

    public static final BlurTarget getBlurTarget(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getBlurTarget((OooO0OO) activity);
    }

    public static final BlurTarget getBlurTarget(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getBlurTarget((OooO0OO) fragment);
    }

    /**
     * Several ids in this file share the leading ˆ and differ only in the second character, so
     * compare both characters when copying a helper.
     */
    private static final FrameLayout getEmptyStateFrame(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆˈ, FrameLayout.class);
    }

    public static final FrameLayout getEmptyStateFrame(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getEmptyStateFrame((OooO0OO) activity);
    }

    public static final FrameLayout getEmptyStateFrame(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getEmptyStateFrame((OooO0OO) fragment);
    }

    /**
     * Another FrameLayout, found by R.id.ˆʾ; the class argument matches getContentFrame's, so the
     * type system cannot catch a wrong id here.
     */
    private static final FrameLayout getBottomFrame(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆʾ, FrameLayout.class);
    }

    public static final FrameLayout getBottomFrame(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getBottomFrame((OooO0OO) activity);
    }

    public static final FrameLayout getBottomFrame(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getBottomFrame((OooO0OO) fragment);
    }

    /**
     * Each call repeats the lookup through the container; this class holds no reference of its
     * own.
     */
    private static final FrameLayout getOverlayFrame(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆʻ, FrameLayout.class);
    }

    public static final FrameLayout getOverlayFrame(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getOverlayFrame((OooO0OO) activity);
    }

    public static final FrameLayout getOverlayFrame(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getOverlayFrame((OooO0OO) fragment);
    }

    private static final LinearLayout getInputBar(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆʼ, LinearLayout.class);
    }

    public static final LinearLayout getInputBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getInputBar((OooO0OO) activity);
    }

    public static final LinearLayout getInputBar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getInputBar((OooO0OO) fragment);
    }

    /**
     * SearchEditText is the app's own widget class, requested by R.id.p4. As with every helper,
     * the returned value is passed on with no null check, so whatever findViewByIdCached yields
     * for an absent id reaches the caller unchanged.
     */
    private static final SearchEditText getSearchInput(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.p4, SearchEditText.class);
    }

    public static final SearchEditText getSearchInput(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSearchInput((OooO0OO) activity);
    }

    public static final SearchEditText getSearchInput(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSearchInput((OooO0OO) fragment);
    }

    /**
     * getSendButton and getPreviewImage both request ImageView.class and differ only by id,
     * R.id.pb versus R.id.jb.
     */
    private static final ImageView getSendButton(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.pb, ImageView.class);
    }

    public static final ImageView getSendButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSendButton((OooO0OO) activity);
    }

    public static final ImageView getSendButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSendButton((OooO0OO) fragment);
    }

    /**
     * ProgressBar lookup by R.id.jh, close in spelling to R.id.jb in getPreviewImage.
     */
    private static final ProgressBar getLoadingProgress(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.jh, ProgressBar.class);
    }

    public static final ProgressBar getLoadingProgress(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getLoadingProgress((OooO0OO) activity);
    }

    public static final ProgressBar getLoadingProgress(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getLoadingProgress((OooO0OO) fragment);
    }

    private static final ImageView getPreviewImage(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.jb, ImageView.class);
    }

    public static final ImageView getPreviewImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getPreviewImage((OooO0OO) activity);
    }

    public static final ImageView getPreviewImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getPreviewImage((OooO0OO) fragment);
    }

    /**
     * Last of the eighteen lookups. Adding a view means adding the same trio: a private OooO0OO
     * helper with a new id and class, then Activity and Fragment overloads that null-check, cast
     * and forward.
     */
    private static final ConstraintLayout getRootLayout(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˆʽ, ConstraintLayout.class);
    }

    public static final ConstraintLayout getRootLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getRootLayout((OooO0OO) activity);
    }

    public static final ConstraintLayout getRootLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getRootLayout((OooO0OO) fragment);
    }
}
