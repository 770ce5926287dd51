package com.altatro.dict.activity.wordcard.model;

/**
 * A word card's AI-made example sentence; the card views' native code fills and reads it.
 */
public class AiMakeSentenceModel {
}
