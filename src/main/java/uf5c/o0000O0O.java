package uf5c;

import kotlin.jvm.internal.Lambda;

/** A third renamed copy of kotlin.jvm.internal.Lambda: hands on to the real one. */
public abstract class o0000O0O<R> extends Lambda<R> {

    public o0000O0O(int arity) {
        super(arity);
    }
}
