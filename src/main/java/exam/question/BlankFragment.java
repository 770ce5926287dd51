/*
 * Shows a fill-in question. createView inflates the layout, fills the holder with the answer panel
 * and the input field, and reports every text change to the controller as the question's note. It
 * then lets the controller style the holder through refresh.
 */
package exam.question;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altatro.dict.R;

import app.view.holder.InputHolder;

/** A fill-in question: what is typed is the answer. */
public class BlankFragment extends QuestionView {

    private final InputHolder holder = new InputHolder();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container, R.layout.exam_question_blank);
        bindPanel(view, holder);
        holder.inputField = view.findViewById(R.id.blank_input);
        holder.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    // This runs after each edit, so the whole current text is sent on every
                    // keystroke, not only when typing ends.
                    callback.setNote(question._index, s.toString());
                }
            }
        });
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        // Before createView the input field is null, so an early refresh does nothing.
        if (callback != null && holder.inputField != null) {
            // No option id is passed here, unlike the choice view, which passes each option's id.
            callback.updateRecord(holder, null, question._index);
        }
    }
}
