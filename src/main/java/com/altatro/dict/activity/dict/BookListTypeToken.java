/*
 * Gson type token that keeps the generic type ArrayList<PromptDataModel.Book>, which erasure would
 * otherwise drop.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BookListTypeToken extends TypeToken<ArrayList<PromptDataModel.Book>> {
    BookListTypeToken() {
    }
}
