/*
 * Plain holder of an analysis text and its audio URL.
 */
package com.altatro.dict.model;

public class AnalysisModel {
    public String content;
    public String audio_url;
}
