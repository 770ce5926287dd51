/*
 * Holds a float score and an array of VoiceEvaluationResult.Word entries. The getters and setters
 * are native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import nullness.NotNullValue;

import markers.ConstructorMarker;

public final class LocalVoiceEvaluationResult {
    private float score;
    /**
     * Marked not-null. The mask constructor supplies an empty array instead of the given value
     * whenever its words bit is set.
     */
    @NotNullValue
    private VoiceEvaluationResult.Word[] words;

    static {
        NativeUtil.classes3Ini0(636);
    }

    /**
     * Mask 3 sets both bits, so both arguments are replaced: score becomes 0.0F and words becomes
     * a new empty array instead of the null passed here.
     */
    public LocalVoiceEvaluationResult() {
        this(0.0F, null, 3, null);
    }

    public LocalVoiceEvaluationResult(float score, @NotNullValue VoiceEvaluationResult.Word[] words) {
        this.score = score;
        this.words = words;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public LocalVoiceEvaluationResult(float score, VoiceEvaluationResult.Word[] words, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : score, (mask & 2) != 0 ? new VoiceEvaluationResult.Word[0] : words);
    }

    public final native float getScore();

    public final native void setScore(float score);

    @NotNullValue
    public final native VoiceEvaluationResult.Word[] getWords();

    public final native void setWords(VoiceEvaluationResult.Word[] words);
}
