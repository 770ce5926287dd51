package com.altatro.dict.activity.dict;

import androidx.fragment.app.Fragment;

/**
 * The home page of translation. Its callbacks are the TransHome* classes of app.dict.callbacks.
 */
public class TransHomeFragment extends Fragment {
}
