package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.List;

import u1b0.o000;

final class DorvaZaVideoPlayFragment$WordListSupplier extends o000<List<String>> implements kotlin.jvm.functions.Function0<List<String>> {
    public static final DorvaZaVideoPlayFragment$WordListSupplier INSTANCE;

    static {
        NativeUtil.classes3Ini0(1528);
        INSTANCE = new DorvaZaVideoPlayFragment$WordListSupplier();
    }

    DorvaZaVideoPlayFragment$WordListSupplier() {
        super(0);
    }

    @Override
    public final native List<String> invoke();
}
