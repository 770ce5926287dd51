/*
 * Rewrites each regex match in a recognized text while sentences are split. When group 1 matched,
 * its text is kept as is. Otherwise the match becomes group 2's text, and the helper's delimiter
 * is added unless the word just before the match is a single letter or one of six fixed words.
 * splitSentences later splits on that delimiter, so leaving it out keeps the two pieces in one
 * sentence.
 */
package com.altatro.dict.voicerecognize;

import decoder.o0000O;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

final class EuAITranscribeRecognizeResultHelper$MatchTextMapper extends Lambda<CharSequence>
        implements Function1<MatchResult, CharSequence> {
    /**
     * The full text being rewritten, needed to look back at what precedes each match.
     */
    final String text;
    final EuAITranscribeRecognizeResultHelper Component0;

    EuAITranscribeRecognizeResultHelper$MatchTextMapper(String text, EuAITranscribeRecognizeResultHelper helper) {
        super(1);
        this.text = text;
        this.Component0 = helper;
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull MatchResult m) {
        // Groups are read by index; a group that did not take part in the match is null, so both
        // checks below are needed.
        MatchGroup firstGroup = m.getGroups().get(1);
        String second = null;
        String first;
        if (firstGroup != null) {
            first = firstGroup.getValue();
        } else {
            first = null;
        }
        MatchGroup secondGroup = m.getGroups().get(2);
        if (secondGroup != null) {
            second = secondGroup.getValue();
        }
        // A group-1 match is returned unchanged, so no sentence boundary is added there.
        if (first != null) {
            return first;
        }
        // The look-back runs from the start of the text up to the first character of the match.
        int start = m.getRange().getFirst();
        String before = text.substring(0, start);
        // The last element of the split is taken as the word before the match; it is null only
        // when the split yields nothing.
        String word = (String) CollectionsKt.lastOrNull(StringsKt.split(before, new char[]{}, false, 0));
        if (word != null) {
            // Lowercasing makes the fixed-word test ignore case.
            String lower = word.toLowerCase();
            // 单个字母或特定词后不追加分隔符
            if (lower.length() == 1 || lower.equals(
                    o0000O.ʻ(new byte[]{}, new byte[]{}))
                    || lower.equals(
                    o0000O.ʻ(new byte[]{}, new byte[]{}))
                    || lower.equals(
                    o0000O.ʻ(new byte[]{}, new byte[]{}))
                    || lower.equals(
                    o0000O.ʻ(new byte[]{}, new byte[]{}))
                    || lower.equals(
                    o0000O.ʻ(new byte[]{}, new byte[]{}))
                    || lower.equals(
                    o0000O.ʻ(new byte[]{}, new byte[]{}))) {
                // Group 2's text with no delimiter, so the match does not end a sentence here.
                return second;
            }
        }
        // Group 2's text with the delimiter added, which marks a sentence boundary for
        // splitSentences.
        return second + EuAITranscribeRecognizeResultHelper.access$getDelimiter$p(Component0);
    }
}
