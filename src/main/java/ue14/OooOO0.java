package ue14;

import java.io.IOException;

/** Renamed copy of the OkHttp Callback: told how an enqueued call ended. */
public interface OooOO0 {

    void onFailure(OooO call, IOException e);

    void onResponse(OooO call, o00000OO response) throws IOException;
}
