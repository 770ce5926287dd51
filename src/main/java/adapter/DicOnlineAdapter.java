/*
 * Lists online dictionaries by name, each with a visibility check box and a drag handle. Toggling
 * a box writes the new flag into its DicOnlineInfo and pushes that entry's fields to the native
 * library through JniApi. A touch-down on the handle passes the holder to the touch helper. A row
 * click is reported to the inherited listener with its position. The list is held by reference,
 * not copied, so callers that change it must notify the adapter themselves.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.Oooo000;

import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import java.util.List;

public class DicOnlineAdapter extends BaseClickAdapter<DicOnlineAdapter.DicViewHolder> {
    private Context context;
    private List<DicOnlineInfo> dicList;
    private Oooo000 touchHelper;

    public class DicViewHolder extends BaseClickAdapter.ClickViewHolder {
        private CheckBox visibleBox;
        private ImageView handle;
        private TextView nameView;

        public DicViewHolder(View view) {
            super(view);
            this.visibleBox = view.findViewById(R.id.Ye);
            this.handle = view.findViewById(R.id.cf);
            this.nameView = view.findViewById(R.id.nd);
        }
    }

    public DicOnlineAdapter(Context context, List<DicOnlineInfo> list, Oooo000 touchHelper) {
        this.context = context;
        this.dicList = list;
        this.touchHelper = touchHelper;
    }

    @Override
    public int getItemCount() {
        return this.dicList.size();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(DicViewHolder holder, final int position) {
        final DicOnlineInfo onlineInfo = this.dicList.get(position);
        // The listener is cleared before setChecked because a recycled holder still carries the
        // previous row's lambda, which would otherwise update that row's info and call into the
        // native library for it.
        holder.visibleBox.setOnCheckedChangeListener(null);
        holder.visibleBox.setChecked(onlineInfo.visible);
        holder.nameView.setText(onlineInfo.dicName);
        holder.visibleBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onlineInfo.visible = isChecked;
            // The whole entry is resent, not just the flag, with visible already updated to the
            // new state.
            JniApi.setSingleOnlineDictInfo(onlineInfo.dictID, onlineInfo.dicName, onlineInfo.rawUrl, onlineInfo.color, onlineInfo.visible, JniApi.ptr_DicLib());
        });
        // Touching the handle hands the holder to the touch helper
        holder.handle.setOnTouchListener((view, motionEvent) -> {
            // With no touch helper, touching the handle does nothing extra.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && DicOnlineAdapter.this.touchHelper != null) {
                DicOnlineAdapter.this.touchHelper.ﾞ(holder);
            }
            // Returning false leaves the touch event unconsumed for the rest of the view's
            // handling.
            return false;
        });
        // The position captured here is the one from this bind, and nothing is reported when no
        // listener is set.
        holder.itemView.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public DicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attach set to false gives the row correct layout params while
        // leaving attachment to the RecyclerView.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.ˏˉ, viewGroup, false);
        return new DicViewHolder(inflate);
    }
}
