package com.altatro.recite.adapter;

import fold.FoldManager;

import functions.NoArgFunction;

import nullness.NeverNull;

import runtime.LambdaBase;

final class DorvaZaVideoAdapter$FeatureFlagProvider extends LambdaBase<Boolean> implements NoArgFunction<Boolean> {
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
