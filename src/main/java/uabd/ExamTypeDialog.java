/*
 * Shows a styled, non-cancelable dialog that lists exam types, highlights the selected row, and
 * reports the tapped item to a listener before dismissing itself. Callers chain newInstance,
 * setExamTypes and setListener, then showIn. The array should be set before the view is created,
 * because the list height is decided at that point. A static field remembers the latest instance
 * so that creating another dismisses the previous one.
 */
package uabd;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

public class ExamTypeDialog extends androidx.fragment.app.DialogFragment {
    private com.altatro.dict.model.ExamTypeModel[] examTypes;
    private OnExamTypeListener listener;
    /**
     * Starts at 0, so the first row is highlighted until the user taps another.
     */
    private int selectedIndex = 0;

    public interface OnExamTypeListener {
        void onSelected(com.altatro.dict.model.ExamTypeModel item);
    }

    private static ExamTypeDialog instance;
    /**
     * Only one dialog stays live: a previously created instance is dismissed before the static
     * field is replaced.
     */
    public static ExamTypeDialog newInstance() {
        if(instance != null) instance.dismiss();
        instance = new ExamTypeDialog();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Marked not cancelable on the Dialog itself, using the ExamTypeDialogStyle theme.
        Dialog dialog = new Dialog(getActivity(), R.style.ExamTypeDialogStyle);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = (ViewGroup) inflater.inflate(R.layout.dialog_exam_type, container);
        ListView listView = view.findViewById(R.id.exam_type_list);
        // A tap records the position, then refreshes the adapter so the highlight moves. The item
        // at that position goes to the listener only when both the array and the listener are set.
        // The dialog closes in every case.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            selectedIndex = position;
            ((BaseAdapter)parent.getAdapter()).notifyDataSetChanged();
            if(examTypes != null && listener != null) {
                listener.onSelected(examTypes[position]);
            }
            dismiss();
        });
        // The cast requires the list to sit directly in a LinearLayout in dialog_exam_type.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)listView.getLayoutParams();
        param.width = EuUtil.dp2px(getContext(), 220.0);
        // Width is fixed at 220 dp, and height is set to 260 dp only for more than four types;
        // with four or fewer, or a null array, the layout's own height stays.
        if(examTypes != null && examTypes.length > 4) {
            param.height = EuUtil.dp2px(getContext(), 260.0);
        }
        listView.setLayoutParams(param);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null array shows an empty list, so getView is never asked for a row then.
                return examTypes == null ? 0 : examTypes.length;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row view when one is passed and inflates item_exam_type only
                // otherwise.
                if(convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_exam_type, parent, false);
                }
                TextView title = convertView.findViewById(R.id.exam_type_title);
                title.setText(examTypes[position].title);
                // The selected row takes the theme color; other rows resolve the
                // unselectedTextColor attribute to a color resource and use that.
                if(selectedIndex == position) {
                    title.setTextColor(EuUtil.getThemeColor(getContext()));
                }else {
                    int[] themeColors = EuUtil.getThemeResourceIds(getContext(), new int[]{R.attr.unselectedTextColor});
                    title.setTextColor(ContextCompat.getColor(getContext(), themeColors[0]));
                }
                return convertView;
            }
        });

        return view;
    }

    public ExamTypeDialog setExamTypes(com.altatro.dict.model.ExamTypeModel[] examTypes) {
        this.examTypes = examTypes;
        return this;
    }

    public ExamTypeDialog setListener(OnExamTypeListener listener) {
        this.listener = listener;
        return this;
    }

    public void showIn(FragmentManager manager){
        // Uses the class name as the fragment tag.
        this.show(manager, getClass().getName());
    }

}
