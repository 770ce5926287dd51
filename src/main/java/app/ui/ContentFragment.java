package app.ui;

import androidx.fragment.app.Fragment;

/** A content page of the app's screens; it tells whether its content has been loaded. */
public abstract class ContentFragment extends Fragment {

    public abstract boolean isContentReady();
}
