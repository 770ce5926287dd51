/*
 * Creates per-language-pair metrics loggers that all share one logger tagged "translate" and one
 * metrics client, both made once when the factory is built.
 */
package com.google.mlkit.nl.translate.internal;

import app.barcode.BarcodeLogger;
import app.barcode.LanguagePairMessage;
import logging.LoggerFactory;
import logging.MetricsClient;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class TranslateLoggerFactory {
    private final BarcodeLogger logger;
    private final MetricsClient metricsClient;

    public TranslateLoggerFactory() {
        BarcodeLogger barcodeLogger = LoggerFactory.create("translate");
        // This reads the application context from MlKitContext during construction.
        MetricsClient client = MetricsClient.create(MlKitContext.getInstance().getApplicationContext());
        this.logger = barcodeLogger;
        this.metricsClient = client;
    }

    /**
     * Each call returns a new logger over the shared logger and client, and passes null for the
     * settings argument.
     */
    public TranslateMetricsLogger createLogger(LanguagePairMessage modelInfo) {
        return new TranslateMetricsLogger(this.logger, this.metricsClient, modelInfo, null);
    }
}
