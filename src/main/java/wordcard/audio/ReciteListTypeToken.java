package wordcard.audio;

import com.altatro.recite.model.ReciteCardLiJuInfo;

import java.util.ArrayList;

import u759.OooO00o;

// Carries the ArrayList<ReciteCardLiJuInfo> type argument.
class ReciteListTypeToken extends OooO00o<ArrayList<ReciteCardLiJuInfo>> {
    ReciteListTypeToken(TextFetchCallback textFetchCallback) {
        this.callback = textFetchCallback;
    }

    final TextFetchCallback callback;
}
