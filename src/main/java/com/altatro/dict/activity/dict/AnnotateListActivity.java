/*
 * Activity that holds a DBIndex and three lists (annotates, titles and keywords) and shows them
 * through the inner AnnotateAdapter, whose item count, view types, binding and holder creation are
 * native. access$ helpers hand package code the private lists and DBIndex directly, so changes
 * made through them alter the activity's own data. AnnotateViewHolder looks up its title,
 * subtitle, time, delete and share views once per row view.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AnnotateModel;

import java.util.ArrayList;
import java.util.List;

public class AnnotateListActivity extends BaseDictActivity {
    private DBIndex dbIndex;
    /**
     * Final lists, so the references returned by the access$ helpers stay valid for the activity's
     * whole life.
     */
    private final List<AnnotateModel> annotates = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<String> keywords = new ArrayList<>();

    static {
        NativeUtil.classes3Ini0(42);
    }

    /**
     * Returns the live list, not a copy.
     */
    static List access$2000(AnnotateListActivity activity) {
        return activity.annotates;
    }

    static List access$2400(AnnotateListActivity activity) {
        return activity.keywords;
    }

    static List access$2500(AnnotateListActivity activity) {
        return activity.titles;
    }

    static DBIndex access$2600(AnnotateListActivity activity) {
        // May be null until the field is assigned, since it has no initializer.
        return activity.dbIndex;
    }

    private native boolean ʿᴵ();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    class AnnotateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static {
            NativeUtil.classes3Ini0(1936);
        }

        /**
         * Private, so only code inside AnnotateListActivity can create it; as a non-static inner
         * class, each adapter is tied to one activity instance.
         */
        private AnnotateAdapter() {}

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(int position);

        @Override
        public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    /**
     * Static nested, so unlike AnnotateAdapter it holds no reference to the activity.
     */
    private static class AnnotateViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView titleText;
        AppCompatTextView subtitleText;
        AppCompatTextView timeText;
        ImageView deleteIcon;
        ImageView shareIcon;

        /**
         * Each findViewById runs once here and returns null if the id is absent, so binding a
         * recycled row reuses these fields instead of searching the tree again.
         */
        public AnnotateViewHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.tv_title);
            this.subtitleText = itemView.findViewById(R.id.tv_subtitle);
            this.timeText = itemView.findViewById(R.id.tv_time);
            this.deleteIcon = itemView.findViewById(R.id.iv_delete);
            this.shareIcon = itemView.findViewById(R.id.iv_share);
        }
    }
}
