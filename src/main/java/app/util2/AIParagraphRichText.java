/*
 * Turns raw paragraph text into a styled Spanned for a TextView and a trimmed plain-text copy.
 * buildRichText pairs the opening and closing markers found by markerRegex and deletes the
 * unpaired ones. It then truncates the text at the first cutoffRegex match and runs it through
 * AppUtils.processMarkup and HtmlCompat.fromHtml with a tag handler. The handler,
 * buildRichText$lambda$3, shares a tagStarts list with the parse: it records where a link tag
 * opens and, on close, appends a tinted clickable icon that carries the enclosed word. Both
 * outputs come back together in a Result.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.VerticalImageSpan;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.xml.sax.XMLReader;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.RegexOption;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.sequences.SequencesKt;

import androidx.core.text.HtmlCompat;

import kotlin.ranges.RangesKt;

import ue95.o00000O0;

import app.strings.StringDecryptorHolder;

@SourceDebugExtension("SMAP\nAIParagraphRichText.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIParagraphRichText.kt\ncom/altatro/dict/util/AIParagraphRichText\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,92:1\n1#2:93\n*E\n")
public final class AIParagraphRichText {

    /**
     * Compiled once in the static block; its first match in the cleaned text marks where
     * buildRichText truncates.
     */
    @NotNull
    private static final Regex cutoffRegex;

    @NotNull
    public static final AIParagraphRichText instance = new AIParagraphRichText();

    /**
     * Matches opening and closing markers alike, ignoring case; buildRichText treats a match as
     * closing when its value starts with the prefix it checks.
     */
    @NotNull
    private static final Regex markerRegex;

    /**
     * Appended to the output right after a tagged word and before the span start, so it lies
     * outside the icon and click spans.
     */
    @NotNull
    private static final String openMarker;

    /**
     * Appended after openMarker; the icon and click spans cover exactly the characters of this
     * string.
     */
    @NotNull
    private static final String closeMarker;

    /**
     * Removed from each captured word before comparison and from the final plain text, so it
     * reaches neither the click callback nor Result.plainText.
     */
    @NotNull
    private static final String stripToken;

    private AIParagraphRichText() {
    }

    static {
        // All fields are set here once at class load, and every buildRichText call reuses both
        // regexes.
        openMarker = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        closeMarker = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        stripToken = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        markerRegex = new Regex(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), RegexOption.IGNORE_CASE);
        cutoffRegex = new Regex(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    // Keeps a marker only if its start offset belongs to a paired open/close marker.
    private static final CharSequence markerRegex$lambda$1$keepIfMarked(Set<Integer> set, MatchResult mr) {
        Intrinsics.checkNotNullParameter(mr, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // Offsets were recorded against raw before any replacement; Regex.replace scans the same
        // raw string with the same pattern, so each match here has the start offset that
        // buildRichText stored.
        return set.contains(Integer.valueOf(mr.getRange().getFirst())) ? mr.getValue() : "";
    }

    /**
     * Called by the HTML parser for tags it does not handle itself; tagStarts holds the output
     * offsets where link tags opened, and it is shared with this one parse only.
     */
    private static final void buildRichText$lambda$3(List<Integer> tagStarts, String selectedPlainWord, TextView textView, Function1 function1, boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (Intrinsics.areEqual(tag, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            if (opening) {
                // Record where the tag's content begins in the output, so the closing call can
                // slice it back out.
                tagStarts.add(Integer.valueOf(output.length()));
            } else {
                // A closing tag with no recorded opening is ignored.
                if (tagStarts.isEmpty()) {
                    return;
                }
                String stripToken2 = stripToken;
                // Removes a recorded start and takes everything written since it; e.g. output "See
                // apple" with start 4 yields "apple" after stripToken removal and trimming.
                String word = StringsKt.trim(StringsKt.replace(output.subSequence(tagStarts.remove(o00000O0.ˋˋ(tagStarts)).intValue(), output.length()).toString(), stripToken2, "", false)).toString();
                // Empty or whitespace-only content adds no icon, though its recorded start has
                // already been consumed.
                if (word.length() > 0) {
                    // Only an exact match with selectedWord gets the highlight tint; a null
                    // selectedWord never matches.
                    boolean isHighlighted = Intrinsics.areEqual(word, selectedPlainWord);
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_word_link);
                    // mutate() gives this icon its own drawable state, so tinting it does not
                    // recolor other uses of the resource; without a drawable, no icon or span is
                    // added.
                    Drawable mutate = drawable != null ? drawable.mutate() : null;
                    if (mutate == null) {
                        return;
                    }
                    androidx.core.graphics.drawable.DrawableCompat.setTint(mutate, EuUtil.getThemeColor(textView.getContext(), isHighlighted ? R.attr.highlightColor : R.attr.accentColor));
                    // The icon is a square the size of the text in pixels, truncated and held to
                    // at least 1: 42.7f gives 42, and 0.5f gives 1.
                    int size = RangesKt.coerceAtLeast((int) textView.getTextSize(), 1);
                    mutate.setBounds(0, 0, size, size);
                    output.append(openMarker);
                    int start = output.length();
                    output.append(closeMarker);
                    // Both spans cover the same range and are exclusive at both ends, so text
                    // inserted at either edge does not widen them.
                    output.setSpan(new VerticalImageSpan(mutate), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    output.setSpan(new ClickCallbackSpan(function1, word), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return;
                }
                return;
            }
        } else if (Intrinsics.areEqual(tag, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            // The second handled tag only emits a line break when it opens; its closing is
            // ignored.
            if (!opening) {
                return;
            }
            output.append("\n");
        }
    }

    /**
     * Kotlin extension on TextView: the view supplies the context, theme colors and text size, and
     * onClick receives the word behind whichever icon is tapped.
     */
    @NotNull
    public final Result buildRichText(@NotNull TextView $this$buildRichText, @NotNull String raw, @Nullable String selectedWord, @NotNull Function1<? super String, Unit> onClick) {
        Intrinsics.checkNotNullParameter($this$buildRichText, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(raw, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onClick, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // All marker matches are collected first, in text order, so pairing can walk them in one
        // pass.
        List matches = SequencesKt.toList(markerRegex.findAll(raw, 0));
        ArrayList open = new ArrayList();
        Set matchedStarts = new LinkedHashSet();
        // Pair each closing marker with the most recent unmatched opening marker.
        for (MatchResult match : (List<MatchResult>) matches) {
            // A match whose value starts with this prefix, compared case-sensitively unlike the
            // regex, is a closing marker; any other match is stacked as an opening.
            if (!StringsKt.startsWith(match.getValue(), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)) {
                open.add(match);
            } else {
                int lastIndex = o00000O0.ˋˋ(open);
                // With no opening to pair, this closing marker's offset is never stored, so it is
                // removed later; e.g. markers at 0 (open), 5 (close) and 9 (close) keep 0 and 5
                // and drop 9.
                if (lastIndex >= 0) {
                    matchedStarts.add(Integer.valueOf(((MatchResult) open.remove(lastIndex)).getRange().getFirst()));
                    matchedStarts.add(Integer.valueOf(match.getRange().getFirst()));
                }
            }
        }
        Regex regex = markerRegex;
        final Set set = matchedStarts;
        // Rebuilds the string, keeping only the markers whose start is in matchedStarts and
        // replacing every other marker with nothing.
        String nonMatchingStartAndEndMarkers = regex.replace(raw, new Function1() {
            public final Object invoke(Object obj) {
                CharSequence markerRegex$lambda$1$keepIfMarked;
                markerRegex$lambda$1$keepIfMarked = AIParagraphRichText.markerRegex$lambda$1$keepIfMarked(set, (MatchResult) obj);
                return markerRegex$lambda$1$keepIfMarked;
            }
        });
        String withoutTrailingIncompleteOpenMarker = nonMatchingStartAndEndMarkers;
        // Cut the text off where the cutoff pattern first matches.
        MatchResult it = cutoffRegex.find(withoutTrailingIncompleteOpenMarker, 0);
        // If the cutoff pattern never matches, the whole cleaned string is kept.
        String text = it != null ? withoutTrailingIncompleteOpenMarker.substring(0, it.getRange().getFirst()) : null;
        if (text == null) {
            text = withoutTrailingIncompleteOpenMarker;
        }
        ArrayList tagStarts = new ArrayList();
        ArrayList arrayList = tagStarts;
        String text2 = text;
        // A new handler and tagStarts list on each call keep separate parses from sharing state.
        Html.TagHandler handler = new Html.TagHandler() {
            @Override // android.text.Html.TagHandler
            public final void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
                AIParagraphRichText.buildRichText$lambda$3(arrayList, selectedWord, $this$buildRichText, onClick, opening, tag, editable, xmlReader);
            }
        };
        // processMarkup runs before parsing, using the accent color, so the tag handler sees its
        // output; the handler appends into the same Editable that fromHtml returns.
        Spanned parsed = HtmlCompat.fromHtml(AppUtils.processMarkup(text2, EuUtil.getThemeColor($this$buildRichText.getContext(), R.attr.accentColor), false), 63, null, handler);
        Intrinsics.checkNotNullExpressionValue(parsed, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // plainText is the parsed text with stripToken removed and outer whitespace trimmed; all
        // span information is dropped.
        String plainRaw = StringsKt.replace(parsed.toString(), stripToken, "", false);
        return new Result(parsed, StringsKt.trim(plainRaw).toString());
    }

    /**
     * Immutable pair returned by buildRichText; equality and hashing use both fields, and the
     * spanned field is compared by its own equals.
     */
    public static final class Result {

        @NotNull
        private final Spanned spanned;

        @NotNull
        private final String plainText;

        public Result(@NotNull Spanned spanned, @NotNull String plainText) {
            Intrinsics.checkNotNullParameter(spanned, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(plainText, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.spanned = spanned;
            this.plainText = plainText;
        }

        @NotNull
        public final Spanned getSpanned() {
            return this.spanned;
        }

        @NotNull
        public final String getPlainText() {
            return this.plainText;
        }

        @NotNull
        public final Spanned component1() {
            return this.spanned;
        }

        @NotNull
        public final String component2() {
            return this.plainText;
        }

        @NotNull
        public final Result copy(@NotNull Spanned spanned, @NotNull String plainText) {
            Intrinsics.checkNotNullParameter(spanned, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(plainText, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            return new Result(spanned, plainText);
        }

        /**
         * Mask bit 1 keeps the current spanned and bit 2 keeps the current plainText, so mask 3
         * yields an equal copy.
         */
        public static Result copy$default(Result result, Spanned spanned, String plainText, int mask, Object obj) {
            if ((mask & 1) != 0) {
                spanned = result.spanned;
            }
            if ((mask & 2) != 0) {
                plainText = result.plainText;
            }
            return result.copy(spanned, plainText);
        }

        @Override
        @NotNull
        public String toString() {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.spanned + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.plainText + ")";
        }

        @Override
        public int hashCode() {
            return (this.spanned.hashCode() * 31) + this.plainText.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;
            if (!Intrinsics.areEqual(this.spanned, result.spanned)) {
                return false;
            }
            return Intrinsics.areEqual(this.plainText, result.plainText);
        }
    }
}
