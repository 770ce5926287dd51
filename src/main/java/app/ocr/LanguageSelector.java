package app.ocr;

import java.util.List;

import app.proto.text.LanguageInfo;

final class LanguageSelector {

  // Picks the language with the highest confidence, "und" if none is above zero.
  static String selectTopLanguage(List<LanguageInfo> languages) {
    String result = "und";
    float confidence = 0.0f;
    for (LanguageInfo info : languages) {
      // Only a strictly higher confidence wins, so ties keep the earlier entry; an empty list
      // gives "und".
      if (!(confidence >= info.getConfidence())) {
        result = info.getLanguageTag();
        confidence = info.getConfidence();
      }
    }
    return result;
  }
}
