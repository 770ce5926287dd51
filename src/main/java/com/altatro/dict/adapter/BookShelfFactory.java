package com.altatro.dict.adapter;

import app.util.ChatHistoryManager;

import ue05.OooO;

import u4f4.OooO00o;

import uf5c.o0000O0O;

final class BookShelfFactory extends o0000O0O<ChatHistoryManager> implements OooO00o<ChatHistoryManager> {
    public static final BookShelfFactory INSTANCE = new BookShelfFactory();

    @Override
    @OooO
    public final ChatHistoryManager invoke() {
        return new ChatHistoryManager();
    }

    BookShelfFactory() {
        super(0);
    }
}
