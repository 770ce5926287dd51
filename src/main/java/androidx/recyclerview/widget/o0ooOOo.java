package androidx.recyclerview.widget;

/** The renamed PagerSnapHelper of the app's callers: the real one under their name. */
public class o0ooOOo extends PagerSnapHelper {
}
