/*
 * Screen that manages a list of WikiInfo entries shown in a RecyclerView, with onCreate and
 * onPause implemented natively. The inner WikiAdapter keeps its own list reference and takes a
 * replacement list through ˉˉ. It installs an item click listener in its constructor. The
 * touchHelper and other package-private members are reachable by the helper classes in this
 * package.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.WikiInfo;

import java.util.ArrayList;

import app.strings.ViewClickListener;

import adapter.BaseClickAdapter;
import adapter.BaseItemHolder;

public class WikiMngActivity extends com.altatro.dict.activity.BaseDictActivity {
    private ArrayList<WikiInfo> wikiList;
    /**
     * Null until assigned, so any use must come after it is set.
     */
    private WikiAdapter wikiAdapter = null;
    androidx.recyclerview.widget.Oooo000 touchHelper;
    private RecyclerView recyclerView;

    static {
        NativeUtil.classes3Ini0(1598);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPause();

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing WikiMngActivity.
     */
    private class WikiAdapter extends adapter.BaseClickAdapter {
        private ArrayList<WikiInfo> wikiList;

        static {
            NativeUtil.classes3Ini0(1881);
        }

        WikiAdapter(ArrayList<WikiInfo> wikiList) {
            this.wikiList = wikiList;
            // The listener is set during construction, so item clicks are wired before the adapter
            // can be attached to a view.
            setListener(new ViewClickListener() {
                static {
                    NativeUtil.classes3Ini0(878);
                }

                @Override
                public native void onItemClick(View view, int position);
            });
        }

        @Override
        public native BaseItemHolder onCreateViewHolder(ViewGroup viewGroup, int i);

        @Override
        public native int getItemCount();

        @Override
        public native void onBindViewHolder(BaseClickAdapter.ClickViewHolder clickViewHolder, int i);

        public native void ˉˉ(ArrayList<WikiInfo> wikiList);
    }
}
