package androidx.fragment.app;

/** The renamed FragmentStatePagerAdapter of the app's callers: the real one under their name. */
public abstract class o000oOoO extends FragmentStatePagerAdapter {

    public o000oOoO(FragmentManager fm) {
        super(fm);
    }
}
