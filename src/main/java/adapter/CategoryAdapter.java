/*
 * Shows a GrammarCategory array in a RecyclerView by handing each row's drawing to a
 * GrammarCategoryAdapter built over the same array. onCreateViewHolder asks that adapter for a
 * fresh row. onBindViewHolder has it fill the row for the position and sets a click that starts
 * GrammarListActivity with the category as an extra. The array is never copied, so the rows follow
 * whatever the caller's array holds when they are bound.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.topics.GrammarListActivity;
import com.altatro.topics.io.entities.GrammarCategory;

import app.follow.GrammarCategoryAdapter;
import app.strings.StringConstants;

/**
 * The grammar categories of the grammar home screen, one row each (drawn as the category list draws
 * them); a tap opens that category's grammar list.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    private final Context context;
    private final GrammarCategory[] categories;
    private final GrammarCategoryAdapter rows;

    public CategoryAdapter(Context context, GrammarCategory[] categories) {
        this.context = context;
        this.categories = categories;
        // Both adapters read the one array, so the position used here indexes the same category
        // that GrammarCategoryAdapter draws.
        this.rows = new GrammarCategoryAdapter(context, categories);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is made by passing null as the view to reuse and category 0; its content is
        // replaced at bind time. Reading categories[0] holds because holders are only asked for
        // when getItemCount is above zero.
        return new CategoryHolder(rows.bindView(null, 0, categories[0]));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        GrammarCategory category = categories[position];
        rows.bindView(holder.itemView, position, category);
        // The listener is set again on every bind, so a recycled row opens the category now at its
        // position, not one it showed earlier.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, GrammarListActivity.class)
                .putExtra(StringConstants.EXTRA_CATEGORY, category)));
    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list.
        return categories == null ? 0 : categories.length;
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        CategoryHolder(View itemView) {
            super(itemView);
        }
    }
}
