package net.callback;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** An OkHttp callback that hands the response, or the failure with its call, to its subclass. */
public abstract class RequestHandler implements Callback {

    public abstract void onRequest(Response response);

    public abstract void onError(Call call, IOException e);

    @Override
    public void onResponse(Call call, Response response) {
        this.call = call;
        onRequest(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onError(call, e);
    }

    /** The screen's context; a handler whose context is gone drops the response. */
    protected Context context;

    /** The request's cache flag (4: the answer may come from the cache). */
    public int status;

    /** The call of the response being handled. */
    protected Call call;

    /** True when the response brings nothing to read: the subclass stops there. */
    public boolean isSuccessful(Response response) {
        return !response.isSuccessful() || response.body() == null;
    }
}
