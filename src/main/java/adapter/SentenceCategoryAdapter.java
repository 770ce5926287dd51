/*
 * Shows sentence categories as rows with an icon and a name, and opens
 * SentenceCategoryItemListActivity with the chosen category's order and name when a row is tapped.
 * Icons come from looking up the category name in a fixed name-to-drawable map, with k6 for any
 * name not found. Each bound row stores its position as a view tag and uses the adapter itself as
 * the shared click listener. onClick reads that tag back to find the category.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.SentenceCategoryItemListActivity;
import com.altatro.sentence.SentenceCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecryptorHolder;

import androidx.annotation.NonNull;

public class SentenceCategoryAdapter extends RecyclerView.Adapter<SentenceCategoryAdapter.CategoryViewHolder>
        implements View.OnClickListener {

    private List<SentenceCategory> categories;

    private Context context;

    private HashMap<String, Integer> iconMap;

    public SentenceCategoryAdapter(Context context, List<SentenceCategory> list) {
        // The adapter keeps its own copy of the list, so later changes to the caller's list are
        // not seen and need a new adapter.
        this.categories = new ArrayList<>();
        this.iconMap = new HashMap<>();
        this.context = context;
        this.categories.clear();
        this.categories.addAll(list);
        initIconMap();
    }

    /**
     * Fills eleven name-to-drawable pairs; because this is a HashMap, a repeated key would keep
     * only the later drawable.
     */
    private void initIconMap() {
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.h0));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.m5));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.x0));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.D4));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.p1));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.I5));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.S4));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.r1));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.X1));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.A0));
        this.iconMap.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(R.drawable.J5));

    }

    /**
     * For example, a category whose name is not one of the eleven keys gets k6, as does a null
     * name unless null is a key.
     */
    private int iconFor(String str) {
        if (this.iconMap.containsKey(str)) {
            return this.iconMap.get(str).intValue();
        }
        return R.drawable.k6;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer stored in onBindViewHolder; only views bound by this adapter
        // carry this listener, so the cast holds for them.
        int intValue = ((Integer) view.getTag()).intValue();
        SentenceCategory sentenceCategory = this.categories.get(intValue);
        // A null list entry or a null context means the tap is ignored.
        if (sentenceCategory != null && this.context != null) {
            Intent intent = new Intent(this.context, SentenceCategoryItemListActivity.class);
            // The target activity has to read the order and name with the same two extra keys used
            // here.
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), sentenceCategory.order);
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), sentenceCategory.name);
            this.context.startActivity(intent);
        }
    }

    @Override
    @NonNull
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context rather than the stored one, attaching to the parent
        // only for layout params.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ᵢʽ, viewGroup, false));
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;

        public CategoryViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.BL);
            this.iconView = view.findViewById(R.id.ec);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, int position) {
        SentenceCategory sentenceCategory = this.categories.get(position);
        categoryViewHolder.iconView.setBackgroundResource(iconFor(sentenceCategory.name));
        categoryViewHolder.nameView.setText(sentenceCategory.name);
        // The tag is overwritten on every bind, so a recycled view reports its current position
        // rather than its old one.
        categoryViewHolder.itemView.setTag(Integer.valueOf(position));
        // One listener instance, the adapter, serves every row.
        categoryViewHolder.itemView.setOnClickListener(this);
    }
}
