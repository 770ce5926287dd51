package com.altatro.dict.adapter;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import u1f7.o0O00o0;

public final class BookListType extends o0O00o0<ArrayList<PromptDataModel.Book>> {
    BookListType() {
    }
}
