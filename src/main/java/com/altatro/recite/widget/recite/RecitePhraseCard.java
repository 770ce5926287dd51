/*
 * Shows a detail's phrases as a vertical list and hides the whole card when there are none.
 * initView, run by every constructor, inflates the layout and sets a vertical LinearLayoutManager
 * once; each setDetail call then installs a new WordLearningPhraseAdapter over detail.phrases.
 */
package com.altatro.recite.widget.recite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.recite.model.WordLearningPhraseAdapter;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RecitePhraseCard extends FrameLayout {

    private RecyclerView recyclerView;

    public RecitePhraseCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RecitePhraseCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecitePhraseCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setDetail(DorvaZaLearningDetail detail) {
        // A null detail, a missing or empty phrase list, or a list view not found in the layout
        // all set GONE; VISIBLE is set again when phrases arrive.
        if (recyclerView == null || detail == null || detail.phrases == null || detail.phrases.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            RecyclerView.Adapter adapter = new WordLearningPhraseAdapter(detail.phrases);
            recyclerView.setAdapter(adapter);
        }
    }

    void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ˈﾞ, this, true);
        recyclerView = view.findViewById(R.id.bo);
        // The layout manager is set once here, unlike the adapter, which setDetail replaces on
        // every call.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
