/*
 * Pairs two public strings, selectedText and sentence, both null until assigned.
 */
package com.altatro.dict.model;

public class AiGrammarAnalyzeSelectedModel {
    public String selectedText;
    public String sentence;
}
