/*
 * Checked exception that carries an integer error code, set when it is constructed and read back
 * through getErrorCode.
 */
package com.google.mlkit.nl.translate.internal;

import app.translate.TranslateLanguageStub;

/**
 * Exception with access to an error code.
 */
public final class ErrorCodeException extends Exception {

  private final int errorCode;

  ErrorCodeException(int errorCode, TranslateLanguageStub errorStub) {
    this.errorCode = errorCode;
  }

  public final int getErrorCode() {
    return errorCode;
  }
}
