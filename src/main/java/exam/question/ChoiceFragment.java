/*
 * Shows a choice question as a list. The adapter makes one row per entry of question.answers, and
 * every row's holder shares one answer panel. A tap reports the 1-based option number to the
 * controller and rebinds all rows. Each bind asks the controller to style the row for that
 * option's id, so the controller's record decides how the rows look.
 */
package exam.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;

import app.view.holder.ExamCardHolder;

/** A choice question: its options in a list; a tap on one changes the answer (the controller picks or drops it). */
public class ChoiceFragment extends QuestionView {

    private ListView listView;
    private LinearLayout panel;
    private BaseAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container, R.layout.exam_question_choice);
        listView = view.findViewById(R.id.option_list);
        // Inflated once, with the list as parent only for layout parameters and not attached; this
        // same panel goes into every row's holder.
        panel = (LinearLayout) inflater.inflate(R.layout.exam_answer_panel, listView, false);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // A question with no answers gives an empty list instead of failing on the null
                // array.
                return question.answers == null ? 0 : question.answers.length;
            }

            @Override
            public Object getItem(int position) {
                return question.answers[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_option_item, parent, false);
                    ExamCardHolder holder = new ExamCardHolder();
                    holder.labelView = convertView.findViewById(R.id.option_label);
                    holder.anchorView = holder.labelView;
                    holder.dividerView = convertView.findViewById(R.id.option_mark);
                    holder.listView = listView;
                    holder.rightLayout = panel;
                    // Called for each new row, so every holder points at the same panel views.
                    bindPanel(panel, holder);
                    convertView.setTag(holder);
                }
                // A recycled row keeps its holder in the tag; the label and styling are set again
                // for the new position.
                ExamCardHolder holder = (ExamCardHolder) convertView.getTag();
                holder.labelView.setText(question.answers[position].title);
                if (callback != null) {
                    callback.updateRecord(holder, question.answers[position].id, question._index);
                }
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Ignores taps on positions beyond the options.
                if (callback != null && position < adapter.getCount()) {
                    // Options are numbered from 1: a tap on the first row (position 0) sends 1.
                    callback.getAnswerText(position + 1, question._index);
                    // Rebinds every row, so each option is styled again from the controller's
                    // updated record.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
