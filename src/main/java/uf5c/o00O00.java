package uf5c;

/** A third renamed copy of kotlin.jvm.internal.Ref. */
public final class o00O00 {

    /** Ref.ObjectRef. */
    public static final class OooO00o<T> {
        public T element;
    }
}
