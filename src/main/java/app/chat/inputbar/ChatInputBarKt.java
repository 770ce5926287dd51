/*
 * Gives typed access to the views of a chat input bar, each identified by an R.id constant. Every
 * getter takes an Activity, a Fragment or an OooO0OO and passes a view id plus the view class it
 * expects to findViewByIdCached. It returns that call's result unchanged, with no fields or shared
 * state of its own. The Activity and Fragment getters also need the receiver to be an OooO0OO at
 * run time, because they cast to it. No getter depends on another, so they can be called in any
 * order.
 */
package app.chat.inputbar;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.LanveDorView;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the AI chat input bar layout, available on an Activity, a Fragment
 * or any cached view finder.
 */
@SourceDebugExtension("SMAP\nLayoutAiChatInputBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutAiChatInputBar.kt\nkotlinx/android/synthetic/main/layout_ai_chat_input_bar/LayoutAiChatInputBarKt\n*L\n1#1,155:1\n9#1:156\n9#1:157\n16#1:158\n16#1:159\n23#1:160\n23#1:161\n30#1:162\n30#1:163\n37#1:164\n37#1:165\n44#1:166\n44#1:167\n51#1:168\n51#1:169\n58#1:170\n58#1:171\n65#1:172\n65#1:173\n72#1:174\n72#1:175\n79#1:176\n79#1:177\n86#1:178\n86#1:179\n93#1:180\n93#1:181\n100#1:182\n100#1:183\n107#1:184\n107#1:185\n114#1:186\n114#1:187\n121#1:188\n121#1:189\n128#1:190\n128#1:191\n135#1:192\n135#1:193\n142#1:194\n142#1:195\n149#1:196\n149#1:197\n*S KotlinDebug\n*F\n+ 1 LayoutAiChatInputBar.kt\nkotlinx/android/synthetic/main/layout_ai_chat_input_bar/LayoutAiChatInputBarKt\n*L\n11#1:156\n13#1:157\n18#1:158\n20#1:159\n25#1:160\n27#1:161\n32#1:162\n34#1:163\n39#1:164\n41#1:165\n46#1:166\n48#1:167\n53#1:168\n55#1:169\n60#1:170\n62#1:171\n67#1:172\n69#1:173\n74#1:174\n76#1:175\n81#1:176\n83#1:177\n88#1:178\n90#1:179\n95#1:180\n97#1:181\n102#1:182\n104#1:183\n109#1:184\n111#1:185\n116#1:186\n118#1:187\n123#1:188\n125#1:189\n130#1:190\n132#1:191\n137#1:192\n139#1:193\n144#1:194\n146#1:195\n151#1:196\n153#1:197\n*E\n")
public final class ChatInputBarKt {
    /**
     * Every public accessor here follows the same three steps: pass the receiver to Intrinsics.checkNotNullParameter with
     * the label "<this>", cast it to OooO0OO, then call findViewByIdCached with a view id and the
     * expected view class. The Activity and Fragment overloads for one id differ only in the
     * receiver's declared type, so a change to one should be made to both.
     */
    public static final ImageView getPrimaryImage(@NotNull Activity $this$primaryImage) {
        // This runs before the cast because casting null to OooO0OO always succeeds in Java.
        // Without this check, a null receiver would pass the cast and only fail later, as a
        // NullPointerException inside the findViewByIdCached call, with no mention of the
        // receiver.
        Intrinsics.checkNotNullParameter($this$primaryImage, "<this>");
        // The cast only succeeds when this Activity also implements OooO0OO. Any other Activity
        // throws ClassCastException here, before any lookup is attempted.
        OooO0OO viewFinder = (OooO0OO) $this$primaryImage;
        // The finder is passed both as the receiver and as the first argument. ImageView.class
        // fixes the return type, so callers get an ImageView for R.id.primaryImage without a cast
        // of their own.
        return viewFinder.findViewByIdCached(viewFinder, R.id.primaryImage, ImageView.class);
    }

    /**
     * This is the Fragment twin of the Activity getter for R.id.searchInput further down. Both ask
     * for SearchEditText, unlike messageInput and composeInput, which are read as plain EditText.
     */
    public static final SearchEditText getSearchInput(@NotNull Fragment $this$searchInput) {
        // The check is kept even though the parameter is marked @NotNull, because that annotation
        // does not stop a Java caller from passing null.
        Intrinsics.checkNotNullParameter($this$searchInput, "<this>");
        // A Fragment that does not implement OooO0OO throws ClassCastException at this cast, and
        // the lookup is never reached.
        OooO0OO viewFinder = (OooO0OO) $this$searchInput;
        return viewFinder.findViewByIdCached(viewFinder, R.id.searchInput, SearchEditText.class);
    }

    /**
     * The OooO0OO overloads take the finder directly, so they skip both the Intrinsics.checkNotNullParameter call and the
     * cast. The caller must already hold a value of the right type. They are private, so only code
     * inside this class can reach them.
     */
    private static final RelativeLayout getTopContainer(OooO0OO $this$topContainer) {
        // No parameter check runs first, so a null finder throws NullPointerException at the
        // findViewByIdCached call itself. The id and RelativeLayout.class must match the public
        // topContainer getters, or this overload would return a different view or type.
        return $this$topContainer.findViewByIdCached($this$topContainer, R.id.topContainer, RelativeLayout.class);
    }

    /**
     * voiceWave is the only id here resolved as LanveDorView. Callers get that type directly
     * instead of a plain View. The Activity, Fragment and finder overloads all pass the same
     * class.
     */
    public static final LanveDorView getVoiceWave(@NotNull Activity $this$voiceWave) {
        Intrinsics.checkNotNullParameter($this$voiceWave, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$voiceWave;
        // Worked case: a non-null Activity that is an OooO0OO reaches this line and looks up
        // R.id.voiceWave with LanveDorView.class. A null Activity never gets here, because the
        // check two lines up throws first.
        return viewFinder.findViewByIdCached(viewFinder, R.id.voiceWave, LanveDorView.class);
    }

    public static final LanveDorView getVoiceWave(@NotNull Fragment $this$voiceWave) {
        Intrinsics.checkNotNullParameter($this$voiceWave, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$voiceWave;
        return viewFinder.findViewByIdCached(viewFinder, R.id.voiceWave, LanveDorView.class);
    }

    private static final LanveDorView getVoiceWave(OooO0OO $this$voiceWave) {
        return $this$voiceWave.findViewByIdCached($this$voiceWave, R.id.voiceWave, LanveDorView.class);
    }

    /**
     * R.id.attachmentFrame is the only id in this class read as FrameLayout. Its Fragment and
     * finder overloads follow directly below and pass the same class.
     */
    public static final FrameLayout getAttachmentFrame(@NotNull Activity $this$attachmentFrame) {
        Intrinsics.checkNotNullParameter($this$attachmentFrame, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$attachmentFrame;
        return viewFinder.findViewByIdCached(viewFinder, R.id.attachmentFrame, FrameLayout.class);
    }

    public static final FrameLayout getAttachmentFrame(@NotNull Fragment $this$attachmentFrame) {
        Intrinsics.checkNotNullParameter($this$attachmentFrame, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$attachmentFrame;
        return viewFinder.findViewByIdCached(viewFinder, R.id.attachmentFrame, FrameLayout.class);
    }

    private static final FrameLayout getAttachmentFrame(OooO0OO $this$attachmentFrame) {
        return $this$attachmentFrame.findViewByIdCached($this$attachmentFrame, R.id.attachmentFrame, FrameLayout.class);
    }

    /**
     * titleText, hintText, counterText, statusText and labelText are all read as TextView. Only
     * the R.id constant tells these getters apart, so copying one to make another means changing
     * that constant.
     */
    public static final TextView getTitleText(@NotNull Activity $this$titleText) {
        Intrinsics.checkNotNullParameter($this$titleText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$titleText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.titleText, TextView.class);
    }

    public static final TextView getTitleText(@NotNull Fragment $this$titleText) {
        Intrinsics.checkNotNullParameter($this$titleText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$titleText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.titleText, TextView.class);
    }

    private static final TextView getTitleText(OooO0OO $this$titleText) {
        return $this$titleText.findViewByIdCached($this$titleText, R.id.titleText, TextView.class);
    }

    /**
     * Swapping R.id.hintText with another TextView id would still compile and would silently
     * return the other view, since the class argument is the same.
     */
    public static final TextView getHintText(@NotNull Activity $this$hintText) {
        Intrinsics.checkNotNullParameter($this$hintText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$hintText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.hintText, TextView.class);
    }

    public static final TextView getHintText(@NotNull Fragment $this$hintText) {
        Intrinsics.checkNotNullParameter($this$hintText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$hintText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.hintText, TextView.class);
    }

    private static final TextView getHintText(OooO0OO $this$hintText) {
        return $this$hintText.findViewByIdCached($this$hintText, R.id.hintText, TextView.class);
    }

    /**
     * This Fragment getter for R.id.primaryImage sits apart from its Activity twin at the top of
     * the class. Keep the id and ImageView.class the same in both.
     */
    public static final ImageView getPrimaryImage(@NotNull Fragment $this$primaryImage) {
        Intrinsics.checkNotNullParameter($this$primaryImage, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$primaryImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.primaryImage, ImageView.class);
    }

    /**
     * inputContainer, topContainer, extraContainer and actionContainer are all read as
     * RelativeLayout. Callers can therefore use RelativeLayout methods on the result without
     * casting.
     */
    public static final RelativeLayout getInputContainer(@NotNull Activity $this$inputContainer) {
        Intrinsics.checkNotNullParameter($this$inputContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$inputContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.inputContainer, RelativeLayout.class);
    }

    /**
     * Unlike the public primaryImage pair, this overload does no null check. The caller must pass
     * a non-null finder.
     */
    private static final ImageView getPrimaryImage(OooO0OO $this$primaryImage) {
        return $this$primaryImage.findViewByIdCached($this$primaryImage, R.id.primaryImage, ImageView.class);
    }

    /**
     * It keeps SearchEditText as the class, matching both public searchInput getters.
     */
    private static final SearchEditText getSearchInput(OooO0OO $this$searchInput) {
        return $this$searchInput.findViewByIdCached($this$searchInput, R.id.searchInput, SearchEditText.class);
    }

    /**
     * primaryImage, secondaryImage, sendIcon, micIcon and closeIcon are all read as ImageView.
     * Only the id separates these five getters.
     */
    public static final ImageView getSecondaryImage(@NotNull Activity $this$secondaryImage) {
        Intrinsics.checkNotNullParameter($this$secondaryImage, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$secondaryImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondaryImage, ImageView.class);
    }

    private static final RelativeLayout getInputContainer(OooO0OO $this$inputContainer) {
        return $this$inputContainer.findViewByIdCached($this$inputContainer, R.id.inputContainer, RelativeLayout.class);
    }

    /**
     * Fragment twin of the Activity getter above for R.id.secondaryImage. It passes the same
     * ImageView.class.
     */
    public static final ImageView getSecondaryImage(@NotNull Fragment $this$secondaryImage) {
        Intrinsics.checkNotNullParameter($this$secondaryImage, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$secondaryImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.secondaryImage, ImageView.class);
    }

    public static final RelativeLayout getInputContainer(@NotNull Fragment $this$inputContainer) {
        Intrinsics.checkNotNullParameter($this$inputContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$inputContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.inputContainer, RelativeLayout.class);
    }

    private static final ImageView getSecondaryImage(OooO0OO $this$secondaryImage) {
        return $this$secondaryImage.findViewByIdCached($this$secondaryImage, R.id.secondaryImage, ImageView.class);
    }

    /**
     * rootLayout and footerLayout are the two ids read as ConstraintLayout. A Fragment caller gets
     * that type back directly.
     */
    public static final ConstraintLayout getRootLayout(@NotNull Fragment $this$rootLayout) {
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$rootLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.rootLayout, ConstraintLayout.class);
    }

    public static final ImageView getSendIcon(@NotNull Activity $this$sendIcon) {
        Intrinsics.checkNotNullParameter($this$sendIcon, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$sendIcon;
        return viewFinder.findViewByIdCached(viewFinder, R.id.sendIcon, ImageView.class);
    }

    /**
     * R.id.messageInput is read as EditText, as is composeInput, while searchInput uses
     * SearchEditText. The class argument therefore differs among these three text fields.
     */
    public static final EditText getMessageInput(@NotNull Activity $this$messageInput) {
        Intrinsics.checkNotNullParameter($this$messageInput, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$messageInput;
        return viewFinder.findViewByIdCached(viewFinder, R.id.messageInput, EditText.class);
    }

    public static final ImageView getSendIcon(@NotNull Fragment $this$sendIcon) {
        Intrinsics.checkNotNullParameter($this$sendIcon, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$sendIcon;
        return viewFinder.findViewByIdCached(viewFinder, R.id.sendIcon, ImageView.class);
    }

    private static final ConstraintLayout getRootLayout(OooO0OO $this$rootLayout) {
        return $this$rootLayout.findViewByIdCached($this$rootLayout, R.id.rootLayout, ConstraintLayout.class);
    }

    private static final ImageView getSendIcon(OooO0OO $this$sendIcon) {
        return $this$sendIcon.findViewByIdCached($this$sendIcon, R.id.sendIcon, ImageView.class);
    }

    private static final EditText getMessageInput(OooO0OO $this$messageInput) {
        return $this$messageInput.findViewByIdCached($this$messageInput, R.id.messageInput, EditText.class);
    }

    /**
     * Worked case: for an Activity that is an OooO0OO, this returns whatever findViewByIdCached
     * gives for R.id.counterText and TextView.class. The result is passed through with no further
     * check or conversion.
     */
    public static final TextView getCounterText(@NotNull Activity $this$counterText) {
        Intrinsics.checkNotNullParameter($this$counterText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$counterText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.counterText, TextView.class);
    }

    public static final EditText getMessageInput(@NotNull Fragment $this$messageInput) {
        Intrinsics.checkNotNullParameter($this$messageInput, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$messageInput;
        return viewFinder.findViewByIdCached(viewFinder, R.id.messageInput, EditText.class);
    }

    public static final TextView getCounterText(@NotNull Fragment $this$counterText) {
        Intrinsics.checkNotNullParameter($this$counterText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$counterText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.counterText, TextView.class);
    }

    /**
     * The Activity getter for R.id.footerLayout is declared after getCounterText(OooO0OO). Both
     * must pass ConstraintLayout.class to keep the same return type.
     */
    public static final ConstraintLayout getFooterLayout(@NotNull Fragment $this$footerLayout) {
        Intrinsics.checkNotNullParameter($this$footerLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$footerLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.footerLayout, ConstraintLayout.class);
    }

    private static final TextView getCounterText(OooO0OO $this$counterText) {
        return $this$counterText.findViewByIdCached($this$counterText, R.id.counterText, TextView.class);
    }

    public static final ConstraintLayout getFooterLayout(@NotNull Activity $this$footerLayout) {
        Intrinsics.checkNotNullParameter($this$footerLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$footerLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.footerLayout, ConstraintLayout.class);
    }

    /**
     * A null Activity is rejected by the check below with a message naming the <this> parameter,
     * before the cast or lookup runs.
     */
    public static final ImageView getMicIcon(@NotNull Activity $this$micIcon) {
        Intrinsics.checkNotNullParameter($this$micIcon, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$micIcon;
        return viewFinder.findViewByIdCached(viewFinder, R.id.micIcon, ImageView.class);
    }

    private static final ConstraintLayout getFooterLayout(OooO0OO $this$footerLayout) {
        return $this$footerLayout.findViewByIdCached($this$footerLayout, R.id.footerLayout, ConstraintLayout.class);
    }

    public static final ImageView getMicIcon(@NotNull Fragment $this$micIcon) {
        Intrinsics.checkNotNullParameter($this$micIcon, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$micIcon;
        return viewFinder.findViewByIdCached(viewFinder, R.id.micIcon, ImageView.class);
    }

    /**
     * Fragment getter for R.id.extraContainer. Its Activity overload appears later, after
     * getLabelText(Fragment), and uses the same RelativeLayout.class.
     */
    public static final RelativeLayout getExtraContainer(@NotNull Fragment $this$extraContainer) {
        Intrinsics.checkNotNullParameter($this$extraContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$extraContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.extraContainer, RelativeLayout.class);
    }

    private static final ImageView getMicIcon(OooO0OO $this$micIcon) {
        return $this$micIcon.findViewByIdCached($this$micIcon, R.id.micIcon, ImageView.class);
    }

    /**
     * The Fragment getter for R.id.rootLayout appears earlier in the class. Both pass
     * ConstraintLayout.class.
     */
    public static final ConstraintLayout getRootLayout(@NotNull Activity $this$rootLayout) {
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$rootLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.rootLayout, ConstraintLayout.class);
    }

    /**
     * Reads R.id.statusText as TextView from an Activity, which must also be an OooO0OO or the
     * cast below throws.
     */
    public static final TextView getStatusText(@NotNull Activity $this$statusText) {
        Intrinsics.checkNotNullParameter($this$statusText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$statusText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.statusText, TextView.class);
    }

    /**
     * Activity getter for R.id.topContainer. It keeps the same id and class as the Fragment getter
     * near the end and the private finder overload.
     */
    public static final RelativeLayout getTopContainer(@NotNull Activity $this$topContainer) {
        Intrinsics.checkNotNullParameter($this$topContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$topContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.topContainer, RelativeLayout.class);
    }

    public static final TextView getStatusText(@NotNull Fragment $this$statusText) {
        Intrinsics.checkNotNullParameter($this$statusText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$statusText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.statusText, TextView.class);
    }

    /**
     * This private finder overload for R.id.closeIcon is declared well before its public Activity
     * and Fragment getters at the end of the class.
     */
    private static final ImageView getCloseIcon(OooO0OO $this$closeIcon) {
        return $this$closeIcon.findViewByIdCached($this$closeIcon, R.id.closeIcon, ImageView.class);
    }

    private static final TextView getStatusText(OooO0OO $this$statusText) {
        return $this$statusText.findViewByIdCached($this$statusText, R.id.statusText, TextView.class);
    }

    /**
     * Activity getter for R.id.searchInput. For a Fragment, use the overload near the top of the
     * class, which passes the same SearchEditText.class.
     */
    public static final SearchEditText getSearchInput(@NotNull Activity $this$searchInput) {
        Intrinsics.checkNotNullParameter($this$searchInput, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$searchInput;
        return viewFinder.findViewByIdCached(viewFinder, R.id.searchInput, SearchEditText.class);
    }

    /**
     * labelText is read as TextView, so its id is the only thing that separates it from the other
     * TextView getters.
     */
    public static final TextView getLabelText(@NotNull Activity $this$labelText) {
        Intrinsics.checkNotNullParameter($this$labelText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$labelText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.labelText, TextView.class);
    }

    private static final RelativeLayout getExtraContainer(OooO0OO $this$extraContainer) {
        return $this$extraContainer.findViewByIdCached($this$extraContainer, R.id.extraContainer, RelativeLayout.class);
    }

    public static final TextView getLabelText(@NotNull Fragment $this$labelText) {
        Intrinsics.checkNotNullParameter($this$labelText, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$labelText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.labelText, TextView.class);
    }

    public static final RelativeLayout getExtraContainer(@NotNull Activity $this$extraContainer) {
        Intrinsics.checkNotNullParameter($this$extraContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$extraContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.extraContainer, RelativeLayout.class);
    }

    private static final TextView getLabelText(OooO0OO $this$labelText) {
        return $this$labelText.findViewByIdCached($this$labelText, R.id.labelText, TextView.class);
    }

    /**
     * Activity getter for R.id.actionContainer. Like the other container getters, it returns
     * RelativeLayout.
     */
    public static final RelativeLayout getActionContainer(@NotNull Activity $this$actionContainer) {
        Intrinsics.checkNotNullParameter($this$actionContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$actionContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.actionContainer, RelativeLayout.class);
    }

    /**
     * R.id.composeInput is read as EditText. This getter does not check whether the view under
     * that id really is one; the outcome rests on findViewByIdCached.
     */
    public static final EditText getComposeInput(@NotNull Activity $this$composeInput) {
        Intrinsics.checkNotNullParameter($this$composeInput, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$composeInput;
        return viewFinder.findViewByIdCached(viewFinder, R.id.composeInput, EditText.class);
    }

    public static final RelativeLayout getActionContainer(@NotNull Fragment $this$actionContainer) {
        Intrinsics.checkNotNullParameter($this$actionContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$actionContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.actionContainer, RelativeLayout.class);
    }

    public static final EditText getComposeInput(@NotNull Fragment $this$composeInput) {
        Intrinsics.checkNotNullParameter($this$composeInput, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$composeInput;
        return viewFinder.findViewByIdCached(viewFinder, R.id.composeInput, EditText.class);
    }

    private static final RelativeLayout getActionContainer(OooO0OO $this$actionContainer) {
        return $this$actionContainer.findViewByIdCached($this$actionContainer, R.id.actionContainer, RelativeLayout.class);
    }

    private static final EditText getComposeInput(OooO0OO $this$composeInput) {
        return $this$composeInput.findViewByIdCached($this$composeInput, R.id.composeInput, EditText.class);
    }

    /**
     * Fragment getter for R.id.topContainer, matching the Activity getter above and the private
     * finder overload.
     */
    public static final RelativeLayout getTopContainer(@NotNull Fragment $this$topContainer) {
        Intrinsics.checkNotNullParameter($this$topContainer, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$topContainer;
        return viewFinder.findViewByIdCached(viewFinder, R.id.topContainer, RelativeLayout.class);
    }

    /**
     * closeIcon's Activity and Fragment getters sit together at the end. Both null-check and cast
     * the receiver in the same order as every other public getter.
     */
    public static final ImageView getCloseIcon(@NotNull Activity $this$closeIcon) {
        Intrinsics.checkNotNullParameter($this$closeIcon, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$closeIcon;
        return viewFinder.findViewByIdCached(viewFinder, R.id.closeIcon, ImageView.class);
    }

    /**
     * A Fragment that does not implement OooO0OO throws ClassCastException at the cast below,
     * after the null check has passed.
     */
    public static final ImageView getCloseIcon(@NotNull Fragment $this$closeIcon) {
        Intrinsics.checkNotNullParameter($this$closeIcon, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$closeIcon;
        return viewFinder.findViewByIdCached(viewFinder, R.id.closeIcon, ImageView.class);
    }
}
