/*
 * Exam screen listing either collected or wrong entries. start launches it with the view type and
 * exam id as extras, and onCreate reads them back to choose the header text.
 */
package com.altatro.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.ViewExamType;
import com.altatro.utils.EuUtil;

public class CollectedListActivity extends BaseExamActivity {

    public ViewExamType viewType;

    /**
     * Any view type other than COLLECTED or WRONG returns without starting an activity.
     */
    public static void start(Activity activity, ViewExamType viewExamType, String examType) {
        if (viewExamType != ViewExamType.COLLECTED && viewExamType != ViewExamType.WRONG) {
            return;
        }
        Intent intent = new Intent(activity, CollectedListActivity.class);
        intent.putExtra(ExamState.VIEW_TYPE, viewExamType);
        intent.putExtra(ExamState.EXAM_TYPE, examType);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set the layout and the exam switcher.
        EuUtil.applyTheme(this, Color.WHITE);
        // Extras must be read before viewType is tested. A missing extra leaves viewType null,
        // which falls to the else branch.
        readIntentExtras();

        if (ViewExamType.COLLECTED == viewType) {
            getHeaderView().setText(getString(R.string.ʻˎ));
        } else {
            getHeaderView().setText(getString(R.string.ʻˏ));
        }
    }

    private void readIntentExtras() {
        Intent extraIntent = getIntent();
        // Stores the exam id in the field shared through the base class.
        super.examType = extraIntent.getStringExtra(ExamState.EXAM_TYPE);
        viewType = (ViewExamType) extraIntent.getSerializableExtra(ExamState.VIEW_TYPE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ˉˋ;
    }
}
