/*
 * One page of WordLiJuItem entries, with its page number and a more-pages flag.
 */
package com.altatro.dict.model;

import app.util6.Marker;

@Marker
public class WordLijuVideoLikesResponse{
    public boolean show_more;
    public int cur_page;
    /**
     * C-style array syntax, the same type as WordLiJuItem[].
     */
    public WordLiJuItem items[];

}
