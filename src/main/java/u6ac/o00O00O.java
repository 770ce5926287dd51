package u6ac;

/** Renamed copy of kotlin.jvm.internal.Ref: boxes for values that a lambda changes. */
public final class o00O00O {

    /** Ref.BooleanRef. */
    public static final class OooO00o {
        public boolean element;
    }

    /** Ref.ObjectRef. */
    public static final class OooOO0O<T> {
        public T element;
    }
}
