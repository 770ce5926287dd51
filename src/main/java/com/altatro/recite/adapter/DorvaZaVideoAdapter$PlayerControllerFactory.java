package com.altatro.recite.adapter;

import app.callback.ByteStringDecoder;

import functions.NoArgFunction;

import nullness.NeverNull;

import runtime.LambdaBase;

import app.util2.Stopwatch;

final class DorvaZaVideoAdapter$PlayerControllerFactory extends LambdaBase<Stopwatch> implements NoArgFunction<Stopwatch> {
    public static final DorvaZaVideoAdapter$PlayerControllerFactory INSTANCE = new DorvaZaVideoAdapter$PlayerControllerFactory();

    @Override
    @NeverNull
    public final Stopwatch invoke() {
        return new Stopwatch(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    DorvaZaVideoAdapter$PlayerControllerFactory() {
        super(0);
    }
}
