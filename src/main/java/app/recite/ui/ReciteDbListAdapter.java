/*
 * Shows recite databases in a RecyclerView, one row each with name, word count and, when positive,
 * view count. A row tap is passed to the registered DbItemClickListener with the name view and the
 * row's data.
 */
package app.recite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

public class ReciteDbListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The constructor stores the caller's list itself, so clearItems also empties the caller's list.
   */
  private List<ReciteDBInfo> dbList;

  private DbItemClickListener itemClickListener;

  private Context context;

  public ReciteDbListAdapter(Context context, List<ReciteDBInfo> dbList) {
    this.context = context;
    this.dbList = dbList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated without a parent, so the row's layout parameters come from the RecyclerView
    // defaults.
    View itemView = LayoutInflater.from(context).inflate(R.layout.Y1, null);
    return new DbItemHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final DbItemHolder dbHolder = (DbItemHolder)holder;
    final ReciteDBInfo reciteDBInfo = dbList.get(position);

    dbHolder.nameView.setText(EuUtil.toDisplayText(reciteDBInfo.cfg_dbName));
    dbHolder.wordCountView.setText(String.valueOf(reciteDBInfo.getMetaBean().wordcount));
    // INVISIBLE rather than GONE keeps the row layout the same whether or not there is a view
    // count.
    if (reciteDBInfo.viewcount > 0) {
      dbHolder.countLabel.setVisibility(View.VISIBLE);
      dbHolder.viewCountView.setVisibility(View.VISIBLE);
      dbHolder.viewCountView.setText(String.valueOf(reciteDBInfo.viewcount));
    } else {
      dbHolder.countLabel.setVisibility(View.INVISIBLE);
      dbHolder.viewCountView.setVisibility(View.INVISIBLE);
    }

    dbHolder.itemView.setOnClickListener(v -> {
      // Any exception from the listener is caught and printed, including the one thrown when no
      // listener has been set.
      try {
        itemClickListener.onDbSelected(dbHolder.nameView, reciteDBInfo);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  public void clearItems() {
    dbList.clear();
    notifyDataSetChanged();
  }

  public void setItemClickListener(DbItemClickListener listener) {
    itemClickListener = listener;
  }

  /**
   * Copies the given items into the held list, creating it if needed, so later changes to the
   * argument do not affect the adapter.
   */
  public void replaceItems(List<ReciteDBInfo> items) {
    if (dbList == null) {
      dbList = new ArrayList<>();
    }
    dbList.clear();
    dbList.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Requires a non-null list, as passed to the constructor or created by replaceItems.
    return dbList.size();
  }

  public interface DbItemClickListener {
    void onDbSelected(View clicked, ReciteDBInfo dbInfo);
  }

  /**
   * Caches the four row views so that binding does not repeat the view lookups.
   */
  static class DbItemHolder extends RecyclerView.ViewHolder {
    TextView nameView;
    TextView wordCountView;
    TextView viewCountView;
    TextView countLabel;

    DbItemHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.YC);
      wordCountView = itemView.findViewById(R.id.ZC);
      viewCountView = itemView.findViewById(R.id.aD);
      countLabel = itemView.findViewById(R.id.vC);
    }

  }
}
