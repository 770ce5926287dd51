/*
 * Lists a word's phrases with rows it builds in code: a bold phrase line and under it one line per
 * sub-phrase meaning. The row views are kept in a PhraseHolder and filled again on each bind.
 */
package com.altatro.recite.model;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.utils.EuUtil;

import java.util.List;

/** The phrases of a word on the recite card: each phrase in bold, under it its meanings. */
public class WordLearningPhraseAdapter extends RecyclerView.Adapter<WordLearningPhraseAdapter.PhraseHolder> {

    private final List<RecitePhrase> phrases;

    public WordLearningPhraseAdapter(List<RecitePhrase> phrases) {
        this.phrases = phrases;
    }

    static class PhraseHolder extends RecyclerView.ViewHolder {
        final TextView phrase;
        final TextView meanings;

        PhraseHolder(LinearLayout row, TextView phrase, TextView meanings) {
            super(row);
            this.phrase = phrase;
            this.meanings = meanings;
        }
    }

    @Override
    public PhraseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are made without a layout resource: a vertical LinearLayout holding the two text
        // views.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 8 dp of space above and below each row.
        int pad = EuUtil.dp2px(parent.getContext(), 8);
        row.setPadding(0, pad, 0, pad);
        // RecyclerView.LayoutParams so the row fills the list's width and is as tall as its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView phrase = new TextView(parent.getContext());
        phrase.setTypeface(Typeface.DEFAULT_BOLD);
        TextView meanings = new TextView(parent.getContext());
        row.addView(phrase);
        row.addView(meanings);
        return new PhraseHolder(row, phrase, meanings);
    }

    @Override
    public void onBindViewHolder(PhraseHolder holder, int position) {
        RecitePhrase item = phrases.get(position);
        holder.phrase.setText(item.phrase);
        StringBuilder text = new StringBuilder();
        // A phrase without sub-phrases gets empty meanings, which the visibility step below hides.
        if (item.sub_phrases != null) {
            for (RecitePhrase.ReciteSubPhrase sub : item.sub_phrases) {
                // The newline goes only between meanings, so there is no leading or trailing blank
                // line.
                if (text.length() > 0) text.append('\n');
                // The exp text is used when present, otherwise en_exp: a sub-phrase with an empty
                // exp and en_exp "to give up" shows "to give up".
                text.append(TextUtils.isEmpty(sub.exp) ? sub.en_exp : sub.exp);
            }
        }
        holder.meanings.setText(text);
        // GONE rather than INVISIBLE, so a phrase without meanings takes no extra height.
        holder.meanings.setVisibility(text.length() > 0 ? TextView.VISIBLE : TextView.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return phrases == null ? 0 : phrases.size();
    }
}
