package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of books.
 */
public final class BookTypeToken extends TypeToken<ArrayList<PromptDataModel.Book>> {
    /**
     * Keeps ArrayList<Book> visible at runtime despite erasure.
     */
    BookTypeToken() {
    }
}
