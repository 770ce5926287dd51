/*
 * Checked exception carrying an integer error code, which the metrics logger reads back when it
 * finds this exception as a wrapped cause.
 */
package com.google.mlkit.nl.translate.internal;

import app.translate.TranslateEventStub;

public final class TranslateException extends Exception {
   private final int errorCode;

   TranslateException(int i, TranslateEventStub event) {
      this.errorCode = i;
   }

   public final int getErrorCode() {
      return this.errorCode;
   }
}
