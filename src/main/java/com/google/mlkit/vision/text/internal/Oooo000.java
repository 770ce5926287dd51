package com.google.mlkit.vision.text.internal;

import android.content.Context;

import common.Loggers;
import common.MetricLogger;

import mlkit.InstanceCache;
import core.PathModifier;

import text.RecognizerOptions;

/**
 * On a cache miss, creates one OooO0OO for the given RecognizerOptions, logging to the metrics
 * source those options name.
 */
public final class Oooo000 extends InstanceCache {
    private final PathModifier ʼ;

    public Oooo000(PathModifier pathModifier) {
        this.ʼ = pathModifier;
    }

    @Override
    protected final Object ʻ(Object obj) {
        RecognizerOptions recognizerOptions = (RecognizerOptions) obj;
        MetricLogger logger = Loggers.logger(recognizerOptions.getMetricsSource());
        boolean flag = OooO0OO.ˊ;
        Context context = this.ʼ.getContext();
        // OooOO0 is chosen only when the value for this context is below 204700000 and the options
        // are not thick. Thick options always get OooO.
        OooOo00 detector = com.google.android.gms.common.OooO0OO.ˊ().ʼ(context) < 204700000 && !recognizerOptions.isThick() ? new OooOO0(context) : new OooO(context, recognizerOptions, logger);
        return new OooO0OO(logger, detector, recognizerOptions);
    }
}
