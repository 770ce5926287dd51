package app.share.card;

import androidx.fragment.app.Fragment;

import com.altatro.dict.util.BackKeyListener;

/**
 * Base of the app's androidx fragments: the hosting activity offers the back key to it first.
 */
public abstract class BaseFragment extends Fragment implements BackKeyListener {

    /** True when the fragment used the back key; by default it leaves it to the activity. */
    @Override
    public boolean handleBackPressed() {
        return false;
    }

    /** False for a page that must not be closed without its own button. */
    public boolean isDismissable() {
        return true;
    }

    public boolean canSave() {
        return false;
    }
}
