package com.altatro.dict.ocr.result;

/**
 * A frame in which no text was recognised, with the time spent on it.
 */
public class OcrFailure {
    private final long timeRequired;

    public OcrFailure(long timeRequired) {
        this.timeRequired = timeRequired;
    }

    public long getTimeRequired() {
        return timeRequired;
    }
}
