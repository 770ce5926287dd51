package com.altatro.dict.adapter;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

// Carries the generic type of the stored book list for JSON parsing.
public final class BookListTypeToken extends TypeToken<ArrayList<PromptDataModel.Book>> {
    BookListTypeToken() {
    }
}
