package androidx.fragment.app;

/** A renamed Fragment base of the app's callers: the real one under their name. */
public class OooO0OO extends Fragment {
}
