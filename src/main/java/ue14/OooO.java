package ue14;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Renamed copy of the OkHttp Call: hands on to the real one. */
public final class OooO {

    final Call real;

    OooO(Call real) {
        this.real = real;
    }

    /** enqueue. */
    public void ˎʿ(OooOO0 callback) {
        OooO call = this;
        real.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finished = true;
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                finished = true;
                callback.onResponse(call, new o00000OO(response));
            }
        });
    }

    /** execute. */
    public o00000OO ᵢ() throws IOException {
        return new o00000OO(real.execute());
    }

    volatile boolean finished;

    /** cancel. */
    public void cancel() {
        real.cancel();
    }

    /** Whether the enqueued call has ended or was cancelled. */
    public boolean isFinished() {
        return finished || real.isCanceled();
    }
}
