package u1b0;

/** A second renamed copy of kotlin.jvm.internal.Ref: boxes for values that a lambda changes. */
public final class o00O00o0 {

    /** Ref.ObjectRef. */
    public static final class OooO00o<T> {
        public T element;
    }

    /** Ref.IntRef. */
    public static final class OooOO0 {
        public int ᐧˈ;
    }
}
