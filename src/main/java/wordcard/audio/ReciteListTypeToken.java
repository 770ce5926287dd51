/*
 * Subclasses Gson's TypeToken so the generic list type survives erasure when deserializing, and
 * keeps the TextFetchCallback it was created for.
 */
package wordcard.audio;

import com.altatro.recite.model.ReciteCardLiJuInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

// Carries the ArrayList<ReciteCardLiJuInfo> type argument.
class ReciteListTypeToken extends TypeToken<ArrayList<ReciteCardLiJuInfo>> {
    ReciteListTypeToken(TextFetchCallback textFetchCallback) {
        this.callback = textFetchCallback;
    }

    final TextFetchCallback callback;
}
