package u1b0;

import kotlin.jvm.internal.Lambda;

/** Renamed copy of kotlin.jvm.internal.Lambda: hands on to the real one. */
public abstract class o000<R> extends Lambda<R> {

    public o000(int arity) {
        super(arity);
    }
}
