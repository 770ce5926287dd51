/*
 * One example sentence for a word, with its translation, article id, hash, timestamp and up and
 * down votes.
 */
package com.altatro.dict.model;

import app.util6.Marker;

@Marker
public class WordLiJuItem{
    public String line;
    public int votedown;
    public int voteup;

    public String article_id;
    public String word;
    public String word_exp;
    public String exp;//翻译
    public String hash;

    public String timestamp;

}
