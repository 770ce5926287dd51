/*
 * Turns a word lookup result into one short explanation string and hands it to a callback on the
 * main thread. The first result whose compact explanation is non-blank is taken and trimmed.
 * Nothing is delivered when the lookup failed or when no such result exists.
 */
package com.altatro.dict.sytebex;

import com.altatro.dict.DBIndex;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.strings.WordLookup;

import kotlin.text.StringsKt;

import app.util6.ThreadHelper;

public final class CompactExpResultCallback implements WordLookup.SearchCallback {
  final Function1<String, Unit> callback;

  CompactExpResultCallback(final Function1<? super String, Unit> callback) {
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public void onStartNetworkExecute() {
  }

  @Override
  public void onResult(boolean success, final ArrayList<DBIndex> results) {
    String s = null;
    if (results != null) {
      // first entry whose compact explanation is not blank
      DBIndex firstWithCompactExp = null;
      Iterator<DBIndex> iterator = results.iterator();
      while (iterator.hasNext()) {
        DBIndex item = iterator.next();
        String compactExp = item.compactExp;
        if (compactExp != null && !StringsKt.isBlank(compactExp)) {
          firstWithCompactExp = item;
          break;
        }
      }
      if (firstWithCompactExp != null) {
        final String compactExp = firstWithCompactExp.compactExp;
        if (compactExp != null) {
          s = StringsKt.trim(compactExp).toString();
        }
      }
    }
    String tail;
    if ((tail = s) == null) {
      tail = "";
    }
    // Only a successful lookup with non-empty text reaches the callback: results whose compactExp
    // values are "" and "  run fast " deliver "run fast", while a failed search delivers nothing
    // even if text was found.
    if (success) {
      if (tail.length() == 0) {
        return;
      }
      final String resultText = tail;
      ThreadHelper.mainHandler.post(() -> callback.invoke(resultText));
    }
  }
}
