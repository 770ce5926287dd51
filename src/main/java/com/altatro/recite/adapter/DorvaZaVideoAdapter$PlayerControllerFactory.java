/*
 * A zero-argument Kotlin function object, used through its static instance, that returns a new
 * Stopwatch on every invoke, built from the string decoded from the two byte arrays.
 */
package com.altatro.recite.adapter;

import decoder.ByteStringDecoder;

import kotlin.jvm.functions.Function0;

import nullness.NeverNull;

import kotlin.jvm.internal.Lambda;

import app.util2.Stopwatch;

final class DorvaZaVideoAdapter$PlayerControllerFactory extends Lambda<Stopwatch> implements Function0<Stopwatch> {
    public static final DorvaZaVideoAdapter$PlayerControllerFactory INSTANCE = new DorvaZaVideoAdapter$PlayerControllerFactory();

    @Override
    @NeverNull
    public final Stopwatch invoke() {
        // Nothing is cached, so each call yields a separate Stopwatch.
        return new Stopwatch(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    DorvaZaVideoAdapter$PlayerControllerFactory() {
        super(0);
    }
}
