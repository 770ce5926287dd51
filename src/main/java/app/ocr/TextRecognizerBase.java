/*
 * Keep-annotated recognizer subclass whose constructor passes null to its superclass.
 */
package app.ocr;

import recognizer.BaseRecognizer;

import keep.KeepAnnotation;

@KeepAnnotation
public class TextRecognizerBase extends BaseRecognizer {

  protected TextRecognizerBase() {
    super(null);

  }
}
