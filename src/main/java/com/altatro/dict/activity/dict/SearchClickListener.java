/*
 * Click listener pairing a list fragment with a search text field; the clicked view reaches the
 * native onClick, which has both references set at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

class SearchClickListener implements View.OnClickListener {
    final CustomizedListFragment listFragment;
    final SearchEditText searchText;

    static {
        NativeUtil.classes3Ini0(667);
    }

    SearchClickListener(CustomizedListFragment $listFragment, SearchEditText $searchText){
        this.listFragment = $listFragment;
        this.searchText = $searchText;
    }

    @Override
    public native void onClick(View view);
}
