/*
 * Abstract base for an exam screen that pages through tiku items with an outer ViewPager, where
 * each page is a QuestionPageFragment with its own inner pager of questions. The question node and
 * the controller must be set before the view is created, because the adapter reads questionNode
 * and gives examController to every page. setQuestionNode sizes pageFragments, and the adapter
 * fills it as pages are needed. The controller drives navigation through setTikuIndex and
 * setQuestionIndex, while the toolbar submit label and a slide-in answer card of numbered buttons
 * mirror the current position.
 */
package com.altatro.tiku.kaoshi;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.model.AnalysisModel;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.view.QuestionViewPager;
import com.altatro.utils.EuUtil;

import annotation.Nullable2;

import app.strings.StringDecryptorHolder;

import androidx.fragment.app.FragmentPagerAdapter;

import app.util6.ExamPrefs;

import exam.ui.ExamAnswerAdapter;

abstract public class ExamBaseFragment extends Fragment {

    protected View rootView;
    protected ViewPager viewPager;
    protected View overlayView;
    protected View bottomBar;
    protected ImageView audioIcon;
    protected ImageView hintIcon;
    protected TextView submitText;
    protected View answerCardPanel;

    private ViewGroup indexContainer;
    private TextView totalCountText;
    private int selectedColor;
    private int normalColor;
    private int disabledColor;

    /**
     * Holds one slot per tiku item, allocated by setQuestionNode and filled on demand by the
     * adapter. A null slot means that page has not been built yet, which several methods check
     * for.
     */
    protected QuestionPageFragment[] pageFragments;
    protected AnswersCardResultModel[] answerCards;
    QuestionNode questionNode;
    protected boolean readOnly;
    protected ExamPresenter2 examController;
    protected FragmentPagerAdapter pagerAdapter;
    /**
     * Set by updateCountText and setCurrentPosition, and read only by isLastPage.
     */
    private int currentPosition;
    private int questionTotal;
    /**
     * Holds indices requested before the view exists, which the delayed runnable in onCreateView
     * applies later. A value of 0 means nothing is pending, and this is harmless because both
     * pagers already start at 0.
     */
    private int pendingTikuIndex = 0;
    private int pendingQuestionIndex = 0;

    View.OnClickListener indexClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the question's position within the current tiku, set by showAnswerCard
            // when it creates the button.
            int questionIndex = (int) view.getTag();
            examController.navigateTo(examController.getCurrentIndex(),
                    questionIndex);
            highlightIndex(questionIndex);

        }
    };

    /**
     * Called from onCreateView after the toolbar, overlay, bottom bar and answer card views are
     * looked up, so subclasses can use those fields.
     */
    abstract void bindViews();

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        disabledColor = getResources().getColor(R.color.submit_text);
        // The root view, pager and adapter are built once and reused if the view is recreated, but
        // the view lookups below run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_exam_base, container, false);
            viewPager = rootView.findViewById(R.id.exam_view_pager);

            ((QuestionViewPager) viewPager).setObserver(examController);
            // getItemId returns the tiku item's hash, and FragmentPagerAdapter tags its cached
            // fragments by that id, so a page keeps its identity by content rather than by
            // position.
            pagerAdapter = new FragmentPagerAdapter(
                    getFragmentManager()) {

                @Override
                public int getCount() {
                    return questionNode == null ? 0 : questionNode
                            .tikuItemSize();
                }

                @Override
                public Fragment getItem(int position) {
                    // Relies on pageFragments having exactly tikuItemSize() slots, which
                    // setQuestionNode guarantees.
                    if (pageFragments[position] == null) {
                        QuestionPageFragment fragment = new QuestionPageFragment();
                        fragment.setTikuItem(
                                questionNode.getTiku(position));
                        fragment.setCallback(examController);
                        pageFragments[position] = fragment;
                    }
                    return pageFragments[position];
                }

                @Override
                public long getItemId(int position) {
                    return questionNode.getTiku(position)
                            .hashCode();
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Keeps one neighbouring page alive on each side of the current one.
            viewPager.setOffscreenPageLimit(1);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int _position) {
                    // If any of the three steps throws, the exception is printed and the steps
                    // after it are skipped, but the page change itself stands.
                    try {
                        examController.removeItem(_position);
                        examController.selectItem(pageFragments[_position].viewPager.getCurrentItem());

                        hideAnswerCard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        final View importantView = rootView.findViewById(R.id.exam_toolbar);
        overlayView = rootView.findViewById(R.id.exam_overlay);

        bottomBar = rootView.findViewById(R.id.exam_bottom_bar);

        audioIcon = importantView.findViewById(R.id.audio_icon);
        hintIcon = importantView.findViewById(R.id.hint_icon);
        submitText = importantView.findViewById(R.id.submit_text);
        answerCardPanel = rootView.findViewById(R.id.answer_card_panel);
        indexContainer = answerCardPanel.findViewById(R.id.index_container);
        totalCountText = answerCardPanel.findViewById(R.id.total_count_text);

        bindViews();

        selectedColor = EuUtil.getThemeColor(getContext());
        normalColor = getResources().getColor(R.color.index_text_normal);

        // Pending indices are applied after 100 ms rather than inline, so the outer pager has
        // attached its current page before that page's inner pager is reached. The tiku jump runs
        // first, so the question index lands on the newly selected page.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pendingTikuIndex != 0) {
                    viewPager.setCurrentItem(pendingTikuIndex);
                    examController.state.mCurrentTikuItemIndex(pendingTikuIndex);
                }
                if (pendingQuestionIndex != 0) {
                    pageFragments[viewPager.getCurrentItem()].viewPager
                            .setCurrentItem(pendingQuestionIndex);
                    examController.state
                            .mCurrentQuestionIndex(pendingQuestionIndex);
                }
            }
        }, 100);

        return rootView;
    }

    public void onQuestionLoaded() {
    }

    protected boolean isAnswerCardShowing() {
        return answerCardPanel.getVisibility() == View.VISIBLE;
    }

    protected void toggleAnswerCard() {
        if (answerCardPanel.getVisibility() == View.VISIBLE) {
            hideAnswerCard();
        } else {
            showAnswerCard();
        }
    }

    /**
     * Only the drawable level depends on next: it is 0 when the current tiku has more than one
     * question and 2 otherwise. The filter and text colour are the same in both cases.
     */
    private void setSubmitStyle(boolean next) {
        submitText.getBackground().setLevel(next ? 0 : 2);
        submitText.getBackground().setColorFilter(Color.TRANSPARENT,
                PorterDuff.Mode.DST_OVER);
        submitText.setTextColor(disabledColor);
    }

    public void hideAnswerCard() {

        // Returns when the card is already hidden, so repeated calls do not restart the animation.
        if (answerCardPanel.getVisibility() == View.GONE) {
            return;
        }

        // 恢复成next状态
        submitText.getBackground().setLevel(0);
        submitText.getBackground().setColorFilter(Color.TRANSPARENT,
                PorterDuff.Mode.DST_OVER);
        submitText.setTextColor(disabledColor);

        // The panel becomes GONE only when this animation ends, so isAnswerCardShowing still
        // returns true while it plays.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.answer_card_hide);
        animation.setAnimationListener(hideAnimationListener);
        answerCardPanel.startAnimation(animation);
    }

    private Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hides every index button, including those beyond the current tiku's question count,
            // so a shorter tiku never shows stale numbers.
            final int indexCount = indexContainer.getChildCount();
            for (int i = 0; i < indexCount; i++) {
                ((TextView) indexContainer.getChildAt(i)).setVisibility(View.GONE);
            }
            answerCardPanel.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    private void showAnswerCard() {
        if (answerCardPanel.getVisibility() == View.VISIBLE) {
            return;
        }

        int indexCount = indexContainer.getChildCount();
        int questionCount = questionNode
                .getTiku(examController.getCurrentIndex()).questions.length;
        // A tiku with fewer than two questions gets a toast instead of a card, and the panel stays
        // closed.
        if (questionCount < 2) {
            EuUtil.showToast(getActivity(), R.string.answer_card_unavailable);
            return;
        }

        // Buttons are created once and reused, and only the missing ones are added. For example,
        // with 3 existing buttons and 5 questions this adds buttons tagged 3 and 4.
        for (int i = indexCount; i < questionCount; i++) {
            TextView textView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_question_index, indexContainer, false);
            textView.setTag(i);
            indexContainer.addView(textView);
            textView.setOnClickListener(indexClickListener);
        }

        // Highlighting runs before the panel is shown, because it is the step that numbers the
        // needed buttons and makes them visible.
        highlightIndex(examController.getCount());
        answerCardPanel.setVisibility(View.VISIBLE);

        // Level 1 with a theme-colour filter marks the submit control as open; hideAnswerCard and
        // setSubmitStyle put it back to level 0 or 2 with a transparent filter.
        submitText.getBackground().setLevel(1);
        submitText.getBackground().setColorFilter(selectedColor,
                PorterDuff.Mode.SRC_ATOP);
        submitText.setTextColor(EuUtil.getThemeColor(getContext()));

        totalCountText.setText(String.format(getString(R.string.answer_card_total), questionCount));

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.answer_card_show);
        answerCardPanel.startAnimation(animation);
    }

    /**
     * Numbers and shows the first questionCount buttons and highlights the one at indexInCount. It
     * ignores out-of-range indices and a missing container, and stops at the first missing button,
     * so it does nothing before the card has been built.
     */
    private void highlightIndex(int indexInCount) {
        if (indexContainer == null) {
            return;
        }
        int questionCount = questionNode
                .getTiku(examController.getCurrentIndex()).questions.length;
        if (indexInCount >= questionCount) {
            return;
        }
        int i = 0;
        int maxWidth = 0;
        while (i < questionCount) {
            TextView textView = (TextView) indexContainer.getChildAt(i);
            if (textView == null) {
                return;
            }

            // Each label is the question's 1-based number across the whole node; for example, if
            // getQuestionIndex returns 12, the button reads 13.
            textView.setText(""
                    + (questionNode.getQuestionIndex(
                    examController.getCurrentIndex(), i) + 1));
            textView.setVisibility(View.VISIBLE);
            maxWidth = Math.max(maxWidth, textView.getMeasuredWidth());
            if (indexInCount == i) {
                textView.getBackground().setLevel(1);
                textView.setTextColor(selectedColor);
            } else {
                textView.getBackground().setLevel(0);
                textView.setTextColor(normalColor);
            }
            i++;
        }

        // Reaching the last question closes an open card at once, without the hide animation or
        // the submit style reset.
        if (indexInCount == questionCount - 1
                && answerCardPanel.getVisibility() == View.VISIBLE) {
            answerCardPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the page the outer pager shows, and finishes the activity when it is the only page.
     * Otherwise it rebuilds the array without that slot; for example, 5 pages at index 2 copies
     * slots 0–1 and 3–4 into a new array of 4.
     */
    public void removeCurrentPage() {

        if (pageFragments.length == 1) {
            // 如果只有一个问题，直接退出
            ((ExamAnswerAdapter) examController).removeCurrentItem();
            getActivity().finish();
        } else {
            int all = pageFragments.length;
            int itemIndex = viewPager.getCurrentItem();
            QuestionPageFragment[] pageFragments2 = new QuestionPageFragment[all - 1];

            // 去掉当前页
            System.arraycopy(pageFragments, 0, pageFragments2, 0, itemIndex);
            System.arraycopy(pageFragments, itemIndex + 1, pageFragments2,
                    itemIndex, all - 1 - itemIndex);
            pageFragments = pageFragments2;
            ((ExamAnswerAdapter) examController).removeCurrentItem();
            answerCards = questionNode.getAnswer();
            // Installs a fresh adapter so the pager rebuilds its pages from the shortened array
            // and from the node after removeCurrentItem.
            pagerAdapter = new FragmentPagerAdapter(getFragmentManager()) {

                @Override
                public int getCount() {
                    return questionNode == null ? 0 : questionNode
                            .tikuItemSize();
                }

                @Override
                public Fragment getItem(int position) {
                    if (pageFragments[position] == null) {
                        QuestionPageFragment fragment = new QuestionPageFragment();
                        fragment.setTikuItem(questionNode.getTiku(position));
                        fragment.setCallback(examController);
                        pageFragments[position] = fragment;
                    }
                    return pageFragments[position];
                }

                @Override
                public long getItemId(int position) {
                    return questionNode.getTiku(position).hashCode();
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Removing the last page leaves the index past the end, so it moves back one; for
            // example, index 4 of 5 becomes 3 of 4.
            if (itemIndex >= pageFragments.length) {
                itemIndex = itemIndex - 1;
            }
            // Resets the controller state to the first question of the page now shown, to match
            // the inner pager and the label set below.
            examController.state.mCurrentTikuItemIndex(itemIndex);
            examController.state.mCurrentQuestionIndex(0);
            viewPager.setCurrentItem(itemIndex);

            pageFragments[itemIndex].viewPager.setCurrentItem(0);
            // 序号显示从1开始
            setSubmitText((questionNode.getQuestionIndex(itemIndex, 0) + 1)
                    + StringDecryptorHolder.decrypt(new byte[]{71}, new byte[]{104, 5, -37, -22, -30, 125, -126, -13})
                    + questionNode.questionSize());
        }
    }

    public AnswersCardResultModel[] getAnswerCards() {
        return answerCards;
    }

    public boolean isLastPage() {
        // For example, position 9 with a total of 10 counts as the last page.
        int _position = currentPosition + 1;
        return _position == questionTotal;
    }

    public void onQuestionTapped(int tikuIndex, int questionIndex) {
        // A locked item only shows a message with the question's 1-based number and does not
        // navigate.
        if (!examController.canAccessItem(tikuIndex)) {
            String message = getString(R.string.question_locked,
                    questionNode.getQuestionIndex(tikuIndex, questionIndex) + 1);
            examController.examContext.showText(message);
        } else {
            examController.examContext.setStatusMode(ExamPresenter.STATUS_TITLE);
            examController.navigateTo(tikuIndex, questionIndex);
        }
    }

    public void refreshPageState(int itemIndex, int questionIndex) {
        // Works on the page that the controller state marks as current, not on itemIndex. When
        // itemIndex is 0, questionIndex is forced to 0 before both are passed to that page.
        QuestionPageFragment pageFragment = pageFragments[examController.state
                .mCurrentTikuItemIndex()];
        if (pageFragment == null) {
            return;
        }
        if (itemIndex == 0) {
            questionIndex = 0;
        }
        pageFragment.updateAudioProgress(itemIndex, questionIndex);
    }

    public void refreshAll() {
        if (viewPager != null && pageFragments != null
                && pageFragments.length > 0) {
            // Refreshes only pages 0 and 1, or page 0 alone when there is a single page, then
            // returns the pager to page 0.
            for (int i = 0, l = pageFragments.length > 1 ? 2
                    : pageFragments.length; i < l; i++) {
                pageFragments[i].refreshPages();
            }
            viewPager.setCurrentItem(0);
        }

        // In category view the count text is recomputed from the controller state. Any failure is
        // printed and skipped, so the adapter is still notified.
        if (ExamPrefs.isCategoryView()) {
            try {
                updateCountText(
                        questionNode.getQuestionIndex(
                                examController.state.mCurrentTikuItemIndex(),
                                examController.state.mCurrentQuestionIndex()),
                        questionNode.questionSize());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void setAnswerCards(AnswersCardResultModel[] answerCards) {
        this.answerCards = answerCards;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void setQuestionNode(QuestionNode node) {
        questionNode = node;
        // Replacing the node discards every page built so far, because the array is reallocated
        // empty.
        pageFragments = new QuestionPageFragment[questionNode.tikuItemSize()];
    }

    public void setExamController(ExamPresenter2 examController) {
        this.examController = examController;
        // Registers this fragment with the controller and rewires pages already built and the
        // pager, so this method can be called before or after the view exists.
        examController.setView(this);
        if (pageFragments != null) {
            for (QuestionPageFragment fragment : pageFragments) {
                if (fragment != null) {
                    fragment.setCallback(this.examController);
                }
            }
        }
        if (viewPager != null) {
            ((QuestionViewPager) viewPager).setObserver(examController);
        }
    }

    public void onReady() {
    }

    /**
     * Hides the icon, keeping its space as INVISIBLE, only when the tiku text, the question text,
     * and the analysis audio URL and content are all empty. The question is picked by
     * examController.getCount(), which must be a valid index into the current tiku's questions.
     */
    public void updateAudioIcon() {
        // 有原文或解析时显示图标
        QuestionModel qm = questionNode.getTiku(examController.getCurrentIndex()).questions[examController.getCount()];
        AnalysisModel analysisModel = qm.analyze;
        if (TextUtils.isEmpty(questionNode
                .getTiku(examController.getCurrentIndex()).audio_original_text)
                && TextUtils.isEmpty(qm.audio_original_text)
                && (analysisModel == null
                || (TextUtils.isEmpty(analysisModel.audio_url) && TextUtils
                .isEmpty(analysisModel.content)))) {
            audioIcon.setVisibility(View.INVISIBLE);
        } else {
            audioIcon.setVisibility(View.VISIBLE);
        }
    }

    public void showHintIcon() {
        hintIcon.setVisibility(View.VISIBLE);
    }

    public void setSubmitText(String text) {
        submitText.setText(text);
        try {
            // The style depends on whether the current tiku has more than one question. If reading
            // that fails, the error is printed and the new text stays with the old style.
            final boolean next = questionNode
                    .getTiku(examController.getCurrentIndex()).questions.length > 1;
            setSubmitStyle(next);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentPageFlag(boolean flag) {
        // A true flag sets play level 1 on the current page and false sets 0; nothing happens if
        // that page is not built.
        QuestionPageFragment questionFragment = pageFragments[examController.state
                .mCurrentTikuItemIndex()];
        if (questionFragment == null) {
            return;
        }
        if (flag) {
            questionFragment.setPlayLevel(1);
        } else {
            questionFragment.setPlayLevel(0);
        }
    }

    public void setQuestionIndex(int questionIndex) {
        // Before the view exists the index is stored for onCreateView. After that, the inner pager
        // jumps without animation and the answer card highlight follows.
        if (viewPager == null) {
            pendingQuestionIndex = questionIndex;
            return;
        }
        pageFragments[viewPager.getCurrentItem()].viewPager.setCurrentItem(
                questionIndex, false);
        highlightIndex(questionIndex);
    }

    public void setTikuIndex(int tikuIndex) {
        if (viewPager == null) {
            pendingTikuIndex = tikuIndex;
            return;
        }
        // The jump happens without animation, and updateItem is posted to the inner pager so it
        // runs after the switch, using the tiku the controller then reports as current.
        viewPager.setCurrentItem(tikuIndex, false);
        try {
            pageFragments[viewPager.getCurrentItem()].viewPager.post(new Runnable() {
                @Override
                public void run() {
                    pageFragments[viewPager.getCurrentItem()]
                            .updateItem(questionNode.getTiku(examController.getCurrentIndex()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPlayStateChanged(boolean playing) {
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;

    }

    @SuppressLint("DefaultLocale")
    public void updateCountText(int _position, int total) {

        // Does nothing while the fragment is detached, because getString needs a context.
        if (getContext() == null) {
            return;
        }

        currentPosition = _position;
        questionTotal = total;

        highlightIndex(examController.getCount());

        // Before the last question the label is either the read-only text or the progress text;
        // for example, position 4 with total 20 formats 5 and 20. At the last question the label
        // depends on the view type, and any unlisted type leaves the label unchanged.
        if (currentPosition + 1 != questionTotal) {
            if (readOnly) {
                setSubmitText(getString(R.string.submit_read_only));
            } else {
                setSubmitText(String.format(getString(R.string.question_progress),
                        _position + 1, total));
            }
        } else {
            ViewExamType state = this.examController.state.viewExamType;
            if (state == ViewExamType.CATEGORIES || state == ViewExamType.COLLECTED) {
                setSubmitText(getString(R.string.submit_last_category));
            } else if (state == ViewExamType.BROWSE || state == ViewExamType.WRONG) {
                if (readOnly) {
                    setSubmitText(getString(R.string.submit_read_only));
                } else {
                    setSubmitText(String.format(getString(R.string.question_progress),
                            _position + 1, total));

                }
            } else if (state == ViewExamType.SIMULATION) {
                setSubmitText(getString(R.string.submit_simulation));
            }
        }
    }

}
