package com.altatro.dict.activity.trans;

import androidx.fragment.app.Fragment;

/**
 * Lists, opens and deletes the bookmarks of the translation browser. Its callbacks are the BookmarkManager* classes
 * of app.activity.helpers.
 */
public class BookmarkManagerFragment extends Fragment {
}
