package net.callback;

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
        onRequest(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onError(call, e);
    }
}
