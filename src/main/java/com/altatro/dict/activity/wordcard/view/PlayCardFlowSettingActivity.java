/*
 * Settings screen that edits an ordered list of FlowItem steps shown in a RecyclerView through
 * FlowItemAdapter and FlowItemHolder. flowItems is the shared state: dialog handlers either append
 * a step through ʿﹶ or change an existing step's duration and notify the adapter, and adapter
 * handlers react to taps and touches on each row. Step labels come from FLOW_STEP_OPTIONS, whose
 * content depends on WordLookup.isDebugMode, and timed steps take their value from DURATIONS or
 * OFFSETS. A touch-down on a row locks its swipe and passes the holder to itemTouchHelper.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.SlideLayout;

import java.util.ArrayList;
import java.util.List;

import wordcard.FlowItem;

import app.strings.StringConstants;
import app.strings.WordLookup;

import androidx.annotation.NonNull;

public class PlayCardFlowSettingActivity extends BaseDictActivity {

    private static final int OFF = 0;
    private static final int ON = 1;
    /**
     * Set in the static initializer: nine entries, including two phonetic steps, when debug mode
     * is on, otherwise seven; dialog row indexes map onto this order.
     */
    private static final String[] FLOW_STEP_OPTIONS;
    /**
     * Listed first in the duration choice: which below DURATIONS.length maps directly, so which 3
     * gives 5.
     */
    private static final int[] DURATIONS = {
            1, 2, 3, 5, 10, 15, 30
    };
    /**
     * Reached by indexes after DURATIONS: which 7 gives OFFSETS[0] = -5 and which 9 gives -15, so
     * which must stay below 10.
     */
    private static final int[] OFFSETS = {
            -5, -10, -15
    };
    private FlowItemAdapter flowAdapter;
    private androidx.recyclerview.widget.Oooo000 itemTouchHelper;
    /**
     * onItemClick indexes this list with adapter positions, so its order must match the rows
     * shown.
     */
    private final List<FlowItem> flowItems = new ArrayList<>();

    static {
        NativeUtil.classes3Ini0(199);
        FLOW_STEP_OPTIONS = WordLookup.isDebugMode
                ? new String[]{StringConstants.FLOW_STEP_SHOW_WORD, StringConstants.FLOW_STEP_SHOW_PHONETIC,
                StringConstants.FLOW_STEP_READ_PHONETIC, StringConstants.FLOW_STEP_READ_WORD,
                StringConstants.FLOW_STEP_SHOW_DEFINITION, StringConstants.FLOW_STEP_READ_DEFINITION,
                StringConstants.FLOW_STEP_SHOW_EXAMPLE, StringConstants.FLOW_STEP_READ_EXAMPLE,
                StringConstants.FLOW_STEP_FLIP}
                : new String[]{StringConstants.FLOW_STEP_SHOW_WORD, StringConstants.FLOW_STEP_READ_WORD,
                StringConstants.FLOW_STEP_SHOW_DEFINITION, StringConstants.FLOW_STEP_READ_DEFINITION,
                StringConstants.FLOW_STEP_SHOW_EXAMPLE, StringConstants.FLOW_STEP_READ_EXAMPLE,
                StringConstants.FLOW_STEP_FLIP};
    }

    /**
     * With the seven-entry list, which 0 to 6 adds that step and which 7 is the first row past the
     * options.
     */
    public static void onAddStepChosen(PlayCardFlowSettingActivity activity, DialogInterface dialog, int which) {
        String[] options = FLOW_STEP_OPTIONS;
        if (which < options.length) {
            activity.ʿﹶ(new FlowItem(options[which]));
            return;
        }
        // The entry after the step options asks for a timed step instead
        activity.ˆˈ(-1);
    }

    /**
     * Resolves the chosen row to a value first, then decides between editing and appending.
     */
    public static void onDurationChosen(PlayCardFlowSettingActivity activity, int position, DialogInterface dialog, int which) {
        int[] durations = DURATIONS;
        int duration;
        if (which < durations.length) {
            duration = durations[which];
        } else {
            duration = OFFSETS[which - durations.length];
        }
        // An existing position gets its duration updated, otherwise a new timed step is added
        if (position >= 0 && position < activity.flowItems.size()) {
            activity.flowItems.get(position).duration = duration;
            // Rebinds only that row so its shown duration refreshes.
            activity.flowAdapter.notifyItemChanged(position);
            return;
        }
        // New timed steps use FLOW_STEP_WAIT with the chosen value, which may be negative when it
        // comes from OFFSETS.
        activity.ʿﹶ(new FlowItem(StringConstants.FLOW_STEP_WAIT, duration));
    }

    public static void onAddStepClick(PlayCardFlowSettingActivity activity, View view) {
        activity.ˆʿ();
    }

    private native void ʿﹶ(final FlowItem item);

    private native int ʿﾞ(final String label);

    private native void ˆʻ(final int index);

    private native boolean ˆʼ(final int index);

    private native String ˆʽ(final FlowItem item);

    private native void ˆʾ();

    private native void ˆʿ();

    private native void ˆˈ(final int index);

    @Override
    protected native void onCreate(final Bundle bundle);

    @Override
    public native void onPause();

    /**
     * Inner class, so outerActivity can return the enclosing activity; the static handlers reach
     * flowItems and itemTouchHelper through it.
     */
    class FlowItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static {
            NativeUtil.classes3Ini0(1392);
        }

        /**
         * Private, so only the enclosing activity can create the adapter.
         */
        private FlowItemAdapter() {
        }

        @NonNull
        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType);

        @Override
        public native void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position);

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(final int position);

        public static void onItemClick(final FlowItemAdapter adapter, final FlowItemHolder holder, final View view) {
            // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) while a row is being removed
            // or is not laid out; such clicks are ignored.
            int position = holder.getAdapterPosition();
            if (position == -1) return;
            FlowItem item = adapter.outerActivity().flowItems.get(position);
            // Only steps with a duration pass their position on to ˆˈ; other steps ignore the
            // click.
            if (item.hasDuration()) {
                adapter.outerActivity().ˆˈ(position);
            }
        }

        public static boolean onItemTouch(final FlowItemAdapter adapter, final FlowItemHolder holder, final View view, final MotionEvent event) {
            // Only ACTION_DOWN acts: it turns off swiping on the row's SlideLayout, then hands the
            // holder to itemTouchHelper.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                holder.slideLayout.setCanSwipe(false);
                adapter.outerActivity().itemTouchHelper.ﾞ(holder);
            }
            // Returning false leaves the event unconsumed, so the row's other touch handling still
            // runs.
            return false;
        }

        public static void onItemMoveClick(final FlowItemAdapter adapter, final FlowItemHolder holder, final View view) {
            // Passes the row's current adapter position to ˆʻ as it is, with no -1 check here.
            adapter.outerActivity().ˆʻ(holder.getAdapterPosition());
        }

        private PlayCardFlowSettingActivity outerActivity() {
            return PlayCardFlowSettingActivity.this;
        }
    }

    static class FlowItemHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final View deleteView;
        final View dragHandle;
        final SlideLayout slideLayout;

        /**
         * Child views are found once, at construction, so binding does not search the row's tree
         * again.
         */
        FlowItemHolder(final View itemView) {
            super(itemView);
            slideLayout = (SlideLayout) itemView.findViewById(R.id.mf);
            titleView = (TextView) itemView.findViewById(R.id.nd);
            deleteView = itemView.findViewById(R.id.cf);
            dragHandle = itemView.findViewById(R.id.יٴ);
        }
    }

}
