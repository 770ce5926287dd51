/*
 * Lays out an exam answer card as a list in which each group of question numbers gets a title row
 * followed by rows of up to four numbered cells, all built once in the constructor from the group
 * sizes. getView maps a list position either to a group title or to a group and row pair by
 * searching groupStarts. getAnswerView then colours each cell from its model: by graded result
 * when the models are UploadAnswerResultModel, otherwise by whether an answer was given. Tapping a
 * cell sends that item's tikuitem_index and question_index to the ExamActivity.
 */
package com.altatro.tiku.kaoshi;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.UploadAnswerResultModel;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardAdapter extends BaseAdapter {

    /**
     * Total list positions, one per row plus one title per group, as counted by buildRows.
     */
    private int itemCount;
    private AnswersCardResultModel[] models;
    private final int columnCount = 4;
    /**
     * The rows of each group in display order; each int[4] holds model indices, and -1 marks an
     * empty cell.
     */
    private List<int[]>[] rows;
    /**
     * List position of each group's title row; getView and getItemViewType search it to tell
     * titles from rows.
     */
    private int[] groupStarts;
    private int[] groupSizes;
    private String[] groupTitles;

    private ExamActivity activity;
    private final Drawable unansweredBackground;
    private final Drawable subjectiveBackground;
    private final Drawable correctBackground;
    private final Drawable rightBackground;
    private final Drawable errorBackground;
    private int highlightTextColor;
    private int objectiveTextColor;

    public AnswerCardAdapter(ExamActivity act, AnswersCardResultModel[] models, String[] titles, int[] sizes) {
        groupTitles = titles;
        // groupSizes must be assigned before buildRows runs, because buildRows reads it to size
        // its arrays and to end each group.
        groupSizes = sizes;
        rows = buildRows(models.length);
        this.models = models;
        activity = act;
        unansweredBackground = activity.getResources().getDrawable(R.drawable.answer_card_unanswered);
        subjectiveBackground = activity.getResources().getDrawable(R.drawable.answer_card_subjective);
        correctBackground = activity.getResources().getDrawable(R.drawable.answer_card_correct);
        rightBackground = activity.getResources().getDrawable(R.drawable.answer_card_right);
        errorBackground = activity.getResources().getDrawable(R.drawable.answer_card_error);
        highlightTextColor = activity.getResources().getColor(R.color.answer_card_highlight_text);
        objectiveTextColor = activity.getResources().getColor(R.color.answer_card_objective_text);
    }

    // Each group gets a title row followed by rows of up to four item indices.
    private List<int[]>[] buildRows(int size) {
        // offset runs across all groups and is never reset, so each groupSizes[g] is compared as
        // the running model index at which group g ends. Example with size 9 and sizes {5, 9}:
        // group 0 starts at position 0 with rows {0,1,2,3} and {4,-1,-1,-1}, and group 1 starts at
        // position 3 with row {5,6,7,8}, giving itemCount 5.
        List<int[]>[] result = new ArrayList[groupSizes.length];
        groupStarts = new int[groupSizes.length];
        int offset = 0;
        for (int g = 0; g < result.length; ++g) {
            result[g] = new ArrayList<>();
            // Recorded before any rows are counted, so the title takes position groupStarts[g] and
            // the group's rows follow it; the title itself is counted by the increment after the
            // loop.
            groupStarts[g] = itemCount;
            while (offset < size) {
                int[] row = new int[]{-1, -1, -1, -1};

                // If offset already equals groupSizes[g], this loop does nothing and an all -1 row
                // is still added; once offset reaches size, any later group gets only a title.
                for (int i = 0; i < columnCount && offset != groupSizes[g]; i++, offset++) {
                    row[i] = offset;
                }
                result[g].add(row);
                itemCount++;
                if (offset == groupSizes[g]) {
                    break;
                }
            }
            itemCount++;
        }

        return result;
    }

    private int findGroupIndex(int position) {
        for (int i = 0; i < groupStarts.length; ++i) {
            if (groupStarts[i] == position) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Titles are matched first; any other position is a row of the last group whose title
        // comes before it.
        int groupIndex = findGroupIndex(position);
        if (groupIndex != -1) {
            // group title
            return getTitleView(groupIndex, convertView, parent);
        }

        for (int i = 0; i < groupStarts.length; ++i) {
            if (groupStarts[i] > position) {
                groupIndex = i - 1;
                // The extra minus one skips the title row; with groupStarts {0, 3}, position 2
                // gives group 0, row 1.
                return getAnswerView(groupIndex, position - groupStarts[groupIndex] - 1, convertView, parent);
            }
        }

        // No later group start exists, so the row belongs to the last group; position 4 with
        // starts {0, 3} gives row 0.
        return getAnswerView(groupStarts.length - 1, position - groupStarts[groupStarts.length - 1] - 1, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a title and 1 a row, matching the two types from getViewTypeCount, so the list
        // hands getAnswerView only recycled row layouts with a ViewHolder tag.
        for (int start : groupStarts) {
            if (start == position) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Only the array is swapped; rows and itemCount keep the layout built in the constructor, so
     * the new array must cover the same indices, and the list is not notified here.
     */
    public void setModels(AnswersCardResultModel[] srcModels) {
        models = srcModels;
    }

    public View getAnswerView(int groupIndex, int rowIndex, View convertView, ViewGroup parent) {
        View result;
        if (convertView == null) {
            result = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_card_row, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.numberViews = new TextView[4];
            holder.numberViews[0] = (TextView) result.findViewById(R.id.answer_number_1);
            holder.numberViews[1] = (TextView) result.findViewById(R.id.answer_number_2);
            holder.numberViews[2] = (TextView) result.findViewById(R.id.answer_number_3);
            holder.numberViews[3] = (TextView) result.findViewById(R.id.answer_number_4);
            for (final TextView number : holder.numberViews) {
                number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the cell's model index as a string, set during binding;
                        // the current models array is read at click time, so setModels also
                        // changes where taps lead.
                        int index = Integer.parseInt((String) v.getTag());
                        activity.setQuestionIndex(models[index].tikuitem_index, models[index].question_index);
                    }
                });
            }
            result.setTag(holder);
        } else {
            result = convertView;
        }

        int[] row = rows[groupIndex].get(rowIndex);
        for (int i = 0; i < row.length; ++i) {
            TextView view = ((ViewHolder) result.getTag()).numberViews[i];
            // Each cell is hidden first so a recycled row never shows a stale number; INVISIBLE
            // keeps the slot's space, so short rows stay aligned in their columns.
            view.setVisibility(View.INVISIBLE);
            if (row[i] == -1) {
                continue;
            }
            // Numbers are shown 1-based, so model index 4 is shown as 5.
            view.setText(String.valueOf(row[i] + 1));
            view.setVisibility(View.VISIBLE);
            view.setTag(String.valueOf(row[i]));

            // The first model decides the mode for the whole array: graded results when it is an
            // UploadAnswerResultModel, otherwise answered or unanswered state.
            if (models[0] instanceof UploadAnswerResultModel) {
                UploadAnswerResultModel currentModel = (UploadAnswerResultModel) models[row[i]];
                // result_type 1 gets the right background and 0, 2 and -1 the error one; any other
                // value leaves whatever background the recycled cell already had.
                switch (currentModel.result_type) {
                    case 1:
                        view.setBackground(rightBackground);
                        break;
                    case 0:
                    case 2:
                        view.setBackground(errorBackground);
                        break;
                    case -1:
                        view.setBackground(errorBackground);
                        break;
                    case 3:
                        view.setBackgroundResource(R.drawable.answer_card_unanswered);
                        break;
                }
                // Only result_type 3 uses the highlight colour; every other value gets white text.
                if (currentModel.result_type == 3) {
                    view.setTextColor(highlightTextColor);
                } else {
                    view.setTextColor(Color.WHITE);
                }
            } else {
                // A null or empty answer counts as unanswered; otherwise type 0 gets the correct
                // background with the objective colour, and any other type the subjective
                // background with white text.
                if (TextUtils.isEmpty(models[row[i]].answer)) {
                    view.setBackground(unansweredBackground);
                    view.setTextColor(highlightTextColor);
                } else {
                    if (models[row[i]].type == 0) {
                        view.setBackground(correctBackground);
                        view.setTextColor(objectiveTextColor);
                    } else {
                        view.setBackground(subjectiveBackground);
                        view.setTextColor(Color.WHITE);
                    }
                }
            }
        }

        return result;
    }

    private class ViewHolder {
        TextView[] numberViews;
    }

    public View getTitleView(int index, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new title view is inflated on every call.
        View result = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_card_title, parent, false);
        TextView title = (TextView) result.findViewById(R.id.answer_card_title);
        title.setText(groupTitles[index]);
        return result;
    }
}
