package app.filepicker;

/**
 * Base of the picker's fragments: the back key that the host activity offers (handleBackPressed) goes to
 * onBackPressed, which a page overrides to step back inside itself.
 */
public abstract class BaseFragment extends app.share.card.BaseFragment {

    /** True when the fragment used the back key; by default it leaves it to the activity. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleBackPressed() {
        return onBackPressed();
    }
}
