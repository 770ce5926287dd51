/*
 * Pairs one paragraph of text with a list of AiGrammarItemModel suggestions and a header offset.
 * The JSONObject constructor passes the object to native addSuggestions. The String constructor
 * stores the paragraph and leaves the list empty.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class AiGrammarParagraphModel {
    private final int headerViewOffset;

    @NonNull
    private String mParagraph;

    @NonNull
    private List<AiGrammarItemModel> mList;

    static {
        NativeUtil.classes3Ini0(620);
    }

    public AiGrammarParagraphModel(@NonNull JSONObject object) {
        Intrinsics.checkNotNullParameter(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both constructors set this to 1, and because it is final it never changes.
        this.headerViewOffset = 1;
        this.mParagraph = "";
        this.mList = new ArrayList<>();
        // Called last, so addSuggestions sees an initialized empty list and paragraph rather than
        // null fields.
        addSuggestions(object);
    }

    public final native void addSuggestions(JSONObject object);

    public final native int getHeaderViewOffset();

    @NonNull
    public final native String getMParagraph();

    public final native void setMParagraph(String mParagraph);

    @NonNull
    public final native List<AiGrammarItemModel> suggestions();

    public AiGrammarParagraphModel(@NonNull String paragraph) {
        Intrinsics.checkNotNullParameter(paragraph, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.headerViewOffset = 1;
        this.mParagraph = "";
        this.mList = new ArrayList<>();
        // Replaces the "" set just above; mList stays empty.
        this.mParagraph = paragraph;
    }
}
