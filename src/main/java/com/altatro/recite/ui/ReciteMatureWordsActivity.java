/*
 * Screen built around a RecyclerView whose inner adapter keeps a full word list and a filtered
 * one; its rows carry a checkbox, a word and a meaning. Creation, view setup, menu handling,
 * filtering and binding are all native, and the Java code sets up the data structures and click
 * wiring. selectedWords and wordCards belong to the activity. The inner adapter and holder are
 * non-static, so they can reach those fields directly. Each holder sends both row clicks and
 * checkbox clicks to the same ClickViewHolder handler.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import adapter.BaseClickAdapter;
import app.strings.StringDecryptorHolder;
import app.strings.ViewClickListener;

public class ReciteMatureWordsActivity extends BaseDictActivity {

    /**
     * Public so other classes can use the same key; assigned once in the static block through
     * StringDecryptorHolder.
     */
    public static final String LOOKUP_KEY;
    private static final int MAX_SELECTION = 11;

    private LinearLayout contentLayout;
    private TextView titleText;

    private RecyclerView recyclerView;
    private MatureWordAdapter adapter;
    /**
     * Created with the activity, so it is never null. Being an ArrayList, it keeps insertion order
     * and permits the same word twice.
     */
    private ArrayList<String> selectedWords = new ArrayList<>();
    /**
     * Keeps words in insertion order while looking up a card by word. Putting a word that is
     * already present replaces its card but leaves it in its original position.
     */
    private LinkedHashMap<String, ReciteCard> wordCards = new LinkedHashMap<>();

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(1077);
        LOOKUP_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void ʿᵔ();

    private native void ʿᵢ(boolean isEmpty);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    private native void ʿⁱ(boolean checked);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Non-static inner class, so each adapter is bound to the activity that created it and can
     * read that activity's fields.
     */
    private class MatureWordAdapter extends BaseClickAdapter {

        private ArrayList<String> allWords = new ArrayList<>();
        /**
         * Unlike allWords, this starts as null, so it must be assigned before any code reads it.
         */
        private ArrayList<String> filteredWords;

        static {
            // registers the native methods of this class
            NativeUtil.classes3Ini0(287);
        }

        MatureWordAdapter() {
            // The listener is set in the constructor, so every adapter has one before any row is
            // bound. The anonymous class has its own static block for its native onItemClick.
            setListener(new ViewClickListener() {
                static {
                    // registers the native methods of this class
                    NativeUtil.classes3Ini0(1016);
                }

                @Override
                public native void onItemClick(View view, int position);

            });
        }

        private native void ˏˏ(int position);

        public native int ˉˉ();

        public native void ˆˆ(int position);

        public native int[] ˈˈ();

        public native void ˊˊ(ArrayList<String> words);

        @Override
        public native WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(BaseClickAdapter.ClickViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }

    private class WordViewHolder extends BaseClickAdapter.ClickViewHolder {

        private CheckBox checkBox;
        private TextView wordText;
        private TextView meaningText;

        static {
            // registers the native methods of this class
            NativeUtil.classes3Ini0(1202);
        }

        /**
         * The three child views are found once per holder and reused on every rebind.
         */
        public WordViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.yi);
            wordText = itemView.findViewById(R.id.GM);
            meaningText = itemView.findViewById(R.id.LM);

            // Both the whole row and the checkbox use this holder as their listener, so a tap on
            // either goes through the same ClickViewHolder handling.
            itemView.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        public native void ʿ(String word, String meaning);
    }
}
