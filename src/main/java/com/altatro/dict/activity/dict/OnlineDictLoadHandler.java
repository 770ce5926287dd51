/*
 * Keeps its HtmlViewDictLoadCallback owner and does nothing when a translation finishes.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.util.TranslationUtil;

class OnlineDictLoadHandler extends TranslationUtil
{

    final HtmlViewDictLoadCallback owner;

    OnlineDictLoadHandler(HtmlViewDictLoadCallback htmlviewdictloadcallback)
    {
        owner = htmlviewdictloadcallback;
    }

    @Override
    public void finishTranslate(TranslationData translationresult)
    {
    }
}
