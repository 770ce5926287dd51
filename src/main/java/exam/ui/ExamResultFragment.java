/*
 * Shows the outcome of a finished exam. setExamSession and a non-null setResult must both run
 * before the view is created, because onCreateView reads the session's exam state and the result's
 * detail, totals and categories without null checks. The view builds a title from the exam type
 * and the optional exam time, then shows the overall score and total. It adds one row per category
 * with a color, score, rate and level, and passes each category's weighted share of the total,
 * with its color, to the circle chart. The back-home button resets the session's indexes to zero
 * and refreshes its title.
 */
package exam.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.UploadScoreCategoryModel;
import com.altatro.dict.model.UploadScoreResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.ExamPresenter;
import com.altatro.tiku.view.CircleRatioView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util2.DialogHelper;

import app.strings.StringDecryptorHolder;

public class ExamResultFragment extends Fragment {
    /**
     * Supplies the exam state that drives the title, level and visibility choices, and is reset by
     * the back-home button.
     */
    private ExamPresenter examSession;
    /**
     * Holds the uploaded scores. It is set only through setResult, which ignores null.
     */
    private UploadScoreResultModel result;
    /**
     * A timestamp in milliseconds for new Date. Zero or a negative value leaves the title without
     * a date.
     */
    private long examTime;

    @Override
    @SuppressLint("SimpleDateFormat")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_exam_result, container, false);
        CircleRatioView progressBar = view.findViewById(R.id.circle_ratio_view);

        // Level text is set only for the exam types matched by hasLevelDetail; for any other type
        // the layout's own text stays.
        if (hasLevelDetail()) {
            ((TextView) view.findViewById(R.id.exam_level)).setText(getString(R.string.exam_level_format, result.detail.level));
        }
        ((TextView) view.findViewById(R.id.exam_score)).setText(DialogHelper.strSuject(result.detail.score));

        String titleStr = resolveExamTitle(examSession.examState.examType);
        // Types matched by isSpecialExamType hide the level view with INVISIBLE, which keeps its
        // space. This runs after the level text is set, so hiding wins.
        if (isSpecialExamType()) {
            ((TextView) view.findViewById(R.id.exam_level)).setVisibility(View.INVISIBLE);
        }
        // Only a positive exam time adds a formatted date to the title, and it is formatted with
        // the default-locale SimpleDateFormat.
        if (examTime > 0) {
            titleStr = String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), titleStr, new SimpleDateFormat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).format(new Date(examTime)));
        }
        ((TextView) view.findViewById(R.id.total_score)).setText(getString(R.string.total_score_format, DialogHelper.strSuject(result.total_score)));
        ((TextView) view.findViewById(R.id.exam_title)).setText(titleStr);
        String countResourceString = getString(R.string.category_score_format);
        String rateResourceString = getString(R.string.category_rate_format);
        // Both arrays are sized to the category count and filled at the same index, so chart slice
        // i pairs colors[i] with pros[i].
        float[] pros = new float[result.category_detail.length];
        int[] colors = new int[result.category_detail.length];
        int index = 0;
        ViewGroup categoryContainer = view.findViewById(R.id.category_container);
        for (UploadScoreCategoryModel cateDetail : result.category_detail) {
            // -1 means no color yet. A category color string is parsed only when it is non-empty
            // and has the expected prefix. A parsed opaque white is also -1 (0xFFFFFFFF), so it
            // falls back too.
            int color = -1;
            if (!TextUtils.isEmpty(cateDetail.category.color) && cateDetail.category.color.startsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                color = Color.parseColor(cateDetail.category.color);
            }
            // Fall back to a fixed color chosen by the category abbreviation
            if (color == -1) {
                color = getColorForAbbr(cateDetail.category.abbr);
            }
            View ele = inflater.inflate(R.layout.item_exam_category, categoryContainer, false);
            // The score format receives the category title and the formatted score, while the rate
            // format receives score_rate unchanged.
            String score = String.format(countResourceString, cateDetail.category.title, DialogHelper.strSuject(cateDetail.score));
            ((TextView) ele.findViewById(R.id.category_score)).setText(score);
            String rate = String.format(rateResourceString, cateDetail.score_rate);
            ImageView bg = ele.findViewById(R.id.category_icon);
            bg.setImageResource(R.drawable.ic_circle_2);
            bg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            ((TextView) ele.findViewById(R.id.category_rate)).setText(rate);
            // An empty level hides the tag with INVISIBLE rather than GONE, so the tag's space is
            // still taken in the row.
            TextView homepage_tags = ele.findViewById(R.id.category_level);
            if (!TextUtils.isEmpty(cateDetail.level)) {
                homepage_tags.setVisibility(View.VISIBLE);
                homepage_tags.setText(cateDetail.level);
            } else {
                homepage_tags.setVisibility(View.INVISIBLE);
            }
            categoryContainer.addView(ele);
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            float totalScore = result.total_score;
            // Each share is the category score times its weight, divided by the result's overall
            // total, and is stored as a float slice value for the chart.
            float pro = cateDetail.score * cateDetail.weight / result.total_score;
            pros[index] = pro;
            colors[index] = color;
            index++;
        }
        // The chart receives all slices at once after every category row has been added.
        progressBar.setSlices(colors, pros);

        View moreInteractive = view.findViewById(R.id.more_button);
        View backHome = view.findViewById(R.id.back_home);

        moreInteractive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consumes the click without further action
            }
        });
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both indexes are set to 0 before refreshTitle runs, so the refresh sees the
                // reset position.
                examSession.examState.mCurrentTikuItemIndex(0);
                examSession.examState.mCurrentQuestionIndex(0);
                examSession.refreshTitle();
            }
        });
        return view;
    }

    /**
     * True only when the exam type equals one of two fixed strings exactly.
     */
    private boolean hasLevelDetail() {
        return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(examSession.examState.examType) || StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(examSession.examState.examType);
    }

    /**
     * Unlike hasLevelDetail, this check matches by substring, so any exam type that contains
     * either fixed string counts.
     */
    private boolean isSpecialExamType() {
        return examSession.examState.examType.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) || examSession.examState.examType.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the CATEGORIES view picks a fixed title by exam type: two known types each get their
     * own title, and any other type gets a third. Every other view uses the state's examTitel as
     * is.
     */
    private String resolveExamTitle(String examType) {
        ExamState state = examSession.examState;
        String examTitle;
        if (state.viewExamType == ViewExamType.CATEGORIES) {
            if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(examType)) {
                examTitle = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            } else if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(examType)) {
                examTitle = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            } else {
                examTitle = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            examTitle = state.examTitel;
        }
        return examTitle;
    }

    /**
     * Three fixed abbreviations map to the first, second and third category colors. Any other
     * value gets the default color.
     */
    private int getColorForAbbr(String abbr) {
        int color;
        if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(abbr)) {
            color = getResources().getColor(R.color.category_first);
        } else if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(abbr)) {
            color = getResources().getColor(R.color.category_second);
        } else if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(abbr)) {
            color = getResources().getColor(R.color.category_third);
        } else {
            color = getResources().getColor(R.color.category_default);
        }
        return color;
    }

    /**
     * Must be called before the view is created, since onCreateView and the back-home listener
     * dereference the session directly.
     */
    public void setExamSession(ExamPresenter session) {
        this.examSession = session;
    }

    /**
     * A null result is ignored and leaves the earlier result and time in place. created is stored
     * as given and later used as a millisecond timestamp.
     */
    public void setResult(UploadScoreResultModel result, long created) {
        if (result == null) return;
        this.result = result;
        this.examTime = created;
    }
}
