package androidx.fragment.app;

/** The renamed FragmentActivity of the app's callers: the real one under their name. */
public class OooO0o extends FragmentActivity {
}
