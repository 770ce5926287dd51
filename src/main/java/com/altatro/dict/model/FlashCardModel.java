/*
 * Wraps a WordCardItem with the phonetics, explanation, image and daily-word data a flash card
 * needs, and converts it to and from a Bundle. The Bundle constructor rebuilds the card field by
 * field. toBundle, phonetic building and the image and explanation getters are native.
 */
package com.altatro.dict.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;

import java.util.HashMap;

import codec.StringDecoder;

public class FlashCardModel {

    public WordCardItem cardItem;
    public String phonetic1;
    public String phonetic2;
    public String wordExplain;
    public HashMap<String, String> card_info;
    public Uri article_image_path;
    public String dailyWordExplainHtml;
    public String dailyImgUrl;
    public boolean imageChanged = true;

    static {
        NativeUtil.classes3Ini0(495);
    }

    /**
     * Keeps the caller's item by reference, so changes made through cardItem are seen by anyone
     * else holding that item.
     */
    public FlashCardModel(WordCardItem item) {
        this.cardItem = item;
    }

    private native boolean ignorePhoneticString(Context context, String phonetic);

    public native void buildPhonetic(Context context);

    public FlashCardModel(Bundle bundle) {
        // Starts from WordCardItem.emptyItem and attaches a new DBIndex before filling it. Because
        // idx holds the same object, setting index.word afterwards still reaches the card.
        DBIndex index = new DBIndex();
        cardItem = WordCardItem.emptyItem();
        cardItem.idx = index;
        // Word, example sentence, uuid and translation fall back to an empty string when absent,
        // while wordExplain falls back to null.
        index.word = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        cardItem.exampleSentence = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        cardItem.uuid = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        wordExplain = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        cardItem.setTranslation(bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        article_image_path = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These getString calls pass no default, so any absent key leaves its field null.
        // cardType, read with getInt, falls back to 0.
        cardItem.category = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.cardType = bundle.getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.articleName = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.articleId = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.channelId = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.channelName = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.thumbUrl = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.timestamp = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cardItem.note = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Metadata is parsed only for cards whose isTingAnno returns true. A second decoded string
        // is used as the default when the key is absent.
        if (cardItem.isTingAnno()) {
            cardItem.parseMeta(bundle.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        dailyWordExplainHtml = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dailyImgUrl = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public native String imageUrl();

    public native String wordExplain();

    public native Bundle toBundle();

    public static native Bundle toBundle(FlashCardModel model);
}
