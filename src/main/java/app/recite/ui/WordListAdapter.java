/*
 * Shows a list of words in a RecyclerView. The adapter is the click listener for both the word
 * text and the read-aloud button of every row. Each click finds its word through the position
 * stored in the view's tag. A word click opens HtmlViewActivity for that word, and a read-aloud
 * click passes the word to TtsReader.
 */
package app.recite.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.HtmlViewActivity;

import java.util.List;

import app.util2.TtsReader;

import app.strings.StringDecryptorHolder;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<String> words;

    static class WordViewHolder extends RecyclerView.ViewHolder {
        TextView wordText;
        ImageView readButton;

        public WordViewHolder(View view) {
            super(view);
            wordText = view.findViewById(R.id.word);
            readButton = view.findViewById(R.id.read_aloud);
        }
    }

    public WordListAdapter(Context context, List<String> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params are set here to fill the width and wrap the
        // height.
        View view = LayoutInflater.from(context).inflate(R.layout.word_list_item, null);
        view.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new WordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, final int position) {
        String word = words.get(position);
        holder.wordText.setText(word);
        holder.wordText.setOnClickListener(this);
        holder.readButton.setOnClickListener(this);
        // Positions are tagged on every bind because holders are reused; onClick reads the tag to
        // find the word.
        holder.wordText.setTag(position);
        holder.readButton.setTag(position);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int position = (int) view.getTag();
        String word = words.get(position);
        Intent startIntent;

        // The word view opens HtmlViewActivity with the word under the extra key the decrypt call
        // returns; the read button hands the word to TtsReader, and any other id does nothing.
        if (id == R.id.word) {
            startIntent = new Intent(context, HtmlViewActivity.class);
            startIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    word);
            context.startActivity(startIntent);
            return;
        }

        if (id == R.id.read_aloud) {
            TtsReader.getInstance3().tryRead(word);
        }
    }
}
