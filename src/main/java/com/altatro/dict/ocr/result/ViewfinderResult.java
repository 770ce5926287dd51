/*
 * Holds one frame's recognised text, the confidences Tesseract gave, and six lists of boxes at
 * different layout levels. All of them are fixed at construction and handed out by reference
 * through the getters.
 */
package com.altatro.dict.ocr.result;

import android.graphics.Rect;

import java.util.List;

/**
 * Recognised text of one frame with the boxes of its parts, in frame coordinates, for the viewfinder to draw.
 */
public class ViewfinderResult {
    private final String text;
    /**
     * One entry per recognised word, as wordConfidences returns them. meanConfidence is the figure
     * for the whole page.
     */
    private final int[] wordConfidences;
    private final int meanConfidence;
    /**
     * OcrEngine fills each list with one Rect per element at its iterator level: regions from
     * RIL_BLOCK, text lines from RIL_TEXTLINE, paragraphs from RIL_PARA, words from RIL_WORD and
     * characters from RIL_SYMBOL.
     */
    private final List<Rect> regionBoundingBoxes;
    private final List<Rect> textlineBoundingBoxes;
    private final List<Rect> paragraphBoundingBoxes;
    private final List<Rect> wordBoundingBoxes;
    /**
     * Strips come from the recognizer's getStrips rather than from the result iterator.
     */
    private final List<Rect> stripBoundingBoxes;
    private final List<Rect> characterBoundingBoxes;

    public ViewfinderResult(String text, int[] wordConfidences, int meanConfidence, List<Rect> regionBoundingBoxes,
                            List<Rect> textlineBoundingBoxes, List<Rect> paragraphBoundingBoxes,
                            List<Rect> wordBoundingBoxes, List<Rect> stripBoundingBoxes,
                            List<Rect> characterBoundingBoxes) {
        this.text = text;
        this.wordConfidences = wordConfidences;
        this.meanConfidence = meanConfidence;
        this.regionBoundingBoxes = regionBoundingBoxes;
        this.textlineBoundingBoxes = textlineBoundingBoxes;
        this.paragraphBoundingBoxes = paragraphBoundingBoxes;
        this.wordBoundingBoxes = wordBoundingBoxes;
        this.stripBoundingBoxes = stripBoundingBoxes;
        this.characterBoundingBoxes = characterBoundingBoxes;
    }

    public String getText() {
        return text;
    }

    /**
     * The array itself is returned, so any change a caller makes shows in this result.
     */
    public int[] getWordConfidences() {
        return wordConfidences;
    }

    public int getMeanConfidence() {
        return meanConfidence;
    }

    public List<Rect> getRegionBoundingBoxes() {
        return regionBoundingBoxes;
    }

    public List<Rect> getTextlineBoundingBoxes() {
        return textlineBoundingBoxes;
    }

    public List<Rect> getParagraphBoundingBoxes() {
        return paragraphBoundingBoxes;
    }

    public List<Rect> getWordBoundingBoxes() {
        return wordBoundingBoxes;
    }

    public List<Rect> getStripBoundingBoxes() {
        return stripBoundingBoxes;
    }

    public List<Rect> getCharacterBoundingBoxes() {
        return characterBoundingBoxes;
    }
}
