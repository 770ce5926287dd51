/*
 * A zero-argument Kotlin function object, used through its single static instance, that reports
 * whether the device is folded by asking the shared fold manager afresh on every call.
 */
package com.altatro.recite.adapter;

import fold.FoldManager;

import kotlin.jvm.functions.Function0;

import nullness.NeverNull;

import kotlin.jvm.internal.Lambda;

final class DorvaZaVideoAdapter$FeatureFlagProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DorvaZaVideoAdapter$FeatureFlagProvider INSTANCE = new DorvaZaVideoAdapter$FeatureFlagProvider();

    @Override
    @NeverNull
    public final Boolean invoke() {
        return FoldManager.shared.getInstance().isFolded();
    }

    DorvaZaVideoAdapter$FeatureFlagProvider() {
        super(0);
    }
}
