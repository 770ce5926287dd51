/*
 * Builds a course browser screen from data fetched through CornerApi. On create it requests the
 * course types, then on the UI thread builds two tag-flow filter panels from the first two types
 * and loads the categories for the first option of each. The left and right toggles add one panel
 * to the filter container, whose LayoutTransition slides it in while an overlay fades in; tapping
 * the overlay removes it again. Selecting a tag in either panel is combined with the other panel's
 * current selection to reload categories. Each category result is flattened into a subject list
 * for CourseListFragment, whose click callback opens either a category URL or a web view.
 */
package com.altatro.topics.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.pref.SimpleActivity;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.CourseSubType;
import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.io.entities.CourseType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.corner.CornerApi;
import app.core.ConfigStrings;
import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

public class CourseActivity extends BaseDictActivity {

    /**
     * Panel of tags built from courseTypes[1]; the left toggle (Gravity.START) adds it to the
     * container.
     */
    private TagFlowLayout secondTagLayout;
    /**
     * Panel of tags built from courseTypes[0]; the right toggle (Gravity.END) adds it to the
     * container.
     */
    private TagFlowLayout firstTagLayout;
    /**
     * Panel that switchTagLayout last added to tagContainer, or null when none is open; it is
     * compared by identity so a repeated tap on the same toggle is ignored.
     */
    private TagFlowLayout activeTagLayout;
    private ViewGroup tagContainer;
    /**
     * Mask behind the open panel; the transition animators fade its background and toggle its
     * visibility, and a tap on it closes the panel.
     */
    private View overlayView;
    View leftToggle;
    View rightToggle;

    /**
     * Removing the child from tagContainer starts the DISAPPEARING animator, which fades the
     * overlay out and hides it when done; clearing the field lets either toggle open a panel
     * again, and the null check makes repeated overlay taps harmless.
     */
    private void removeActiveTagLayout() {
        if (activeTagLayout == null) {
            return;
        }

        tagContainer.removeView(activeTagLayout);
        activeTagLayout = null;
    }

    /**
     * Replaces the default animators of the container's transition so a panel slides in from above
     * by its own height while the overlay fades; it needs both panels inflated and overlayView
     * found first, because it measures the panels and sets the overlay background.
     */
    private void setupTransitionAnimations(LayoutTransition transition) {

        // 测量第一个和第二个tagLayout的高度
        // 为简便，使用屏幕的宽和高作为线上
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // AT_MOST with the screen size caps the measurement, so each panel reports its
        // wrap-content height but no more than the screen.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST);

        secondTagLayout.measure(widthSpec, heightSpec);
        firstTagLayout.measure(widthSpec, heightSpec);


        // The taller panel sets one slide distance for both, e.g. heights of 300 and 420 px give a
        // slide from -420 to 0 for either panel.
        int firstLayoutHeight = Math.max(secondTagLayout.getMeasuredHeight(), firstTagLayout.getMeasuredHeight());

        // The overlay gets its own ColorDrawable instance, and the int animators below act on that
        // instance.
        final ColorDrawable background = new ColorDrawable(0x99000000);
        overlayView.setBackground(background);
        // Runs from 0 to 255 over the APPEARING duration; the transition does not start it, the
        // slide-in start listener does.
        ObjectAnimator overlayEnter = ObjectAnimator.ofInt(overlayView.getBackground(), StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), new int[] {0, 255});
        overlayEnter.setDuration(transition.getDuration( LayoutTransition.APPEARING));

        // The target is left null because LayoutTransition sets the appearing or disappearing
        // child as the target when it runs the animator.
        ObjectAnimator layoutAppearing = ObjectAnimator.ofFloat(null, StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), new float[]{-firstLayoutHeight, 0});
        layoutAppearing.setDuration(transition.getDuration( LayoutTransition.APPEARING));
        layoutAppearing.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The overlay is made visible as the slide starts, so the fade-in and the slide
                // play together.
                overlayView.setVisibility(View.VISIBLE);
                overlayEnter.start();
            }
        });

        // Runs from 255 to 0 and is started by the slide-out's start listener.
        final ObjectAnimator overlayLeave = ObjectAnimator.ofInt(overlayView.getBackground(), StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), new int[] {255, 0});
        overlayLeave.setDuration(transition.getDuration( LayoutTransition.APPEARING));

        ObjectAnimator layoutDisappearing = ObjectAnimator.ofFloat(null, StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), new float[]{0, -firstLayoutHeight});
        layoutDisappearing.setDuration(transition.getDuration( LayoutTransition.DISAPPEARING));
        layoutDisappearing.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay is hidden only after the slide-out ends so the fade stays visible;
                // once invisible it no longer receives taps.
                overlayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                overlayLeave.start();
            }
        });

        // From here on every addView or removeView on tagContainer plays these two animators.
        transition.setAnimator( LayoutTransition.APPEARING, layoutAppearing);
        transition.setAnimator( LayoutTransition.DISAPPEARING, layoutDisappearing);

    }

    /**
     * Returns silently if the fragment is not found; otherwise it flattens the categories and
     * installs a listener that routes each click by the item's localtype.
     */
    private void showCategories(CourseCategory[] categories) {
        CourseListFragment fragment = (CourseListFragment)getSupportFragmentManager().findFragmentById(R.id.course_list_fragment);
        if (fragment == null) {
            return;
        }
        ArrayList<CourseSubject> subjects = buildSubjectList(categories);
        fragment.setSubjects(subjects, new CourseListFragment.OnSubjectClickListener() {
            @Override
            public void onSubjectClick(CourseSubject subject) {
                // Category headers open a URL built from their category's course and type; every
                // other item opens the web view with its share URL, a fixed title and the
                // parent-control content mode.
                if (subject.localtype() == CourseListFragment.TYPE_CATEGORY) {
                    CourseCategory category = subject.belongCategory();
                    String url = CornerApi.buildCategoryUrl(category.course(), category.courseType(), category);
                    SimpleActivity.ʿﹶ(CourseActivity.this, url);
                } else {
                    Intent intent = new Intent(CourseActivity.this, DictCommonWebViewActivity.class);
                    intent.putExtra(ConfigStrings.EXTRA_TITLE, getString(R.string.course_detail_title));
                    String shareUrl = CornerApi.buildShareUrl(subject);
                    intent.putExtra(ConfigStrings.EXTRA_URL, shareUrl);
                    intent.putExtra(ConfigStrings.EXTRA_CONTENT_MODE, ContentMode.BROWSER_WITH_PARENT_CONTROL);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Runs on the UI thread via runOnUiThread and expects at least two course types. Both panels
     * are inflated with attachToRoot false, so they stay out of the container until a toggle adds
     * one.
     */
    private void setupViews(final CourseType[] courseTypes) {
        leftToggle = findViewById(R.id.course_filter_left);
        rightToggle = findViewById(R.id.course_filter_right);
        tagContainer = (ViewGroup)findViewById(R.id.course_filter_container);

        // 布局二的tag
        secondTagLayout = (TagFlowLayout)LayoutInflater.from(this).inflate(R.layout.view_course_tag_flow, tagContainer, false);
        // 布局一的tag
        firstTagLayout = (TagFlowLayout)LayoutInflater.from(this).inflate(R.layout.view_course_tag_flow, tagContainer, false);

        overlayView = findViewById(R.id.course_filter_mask);

        // Tags list the titles of courseTypes[1].categories, so tag positions index straight into
        // that array.
        secondTagLayout.setAdapter(new TagAdapter<CourseSubType>(courseTypes[1].categories) {
            @Override
            public View getView(FlowLayout parent, int position, CourseSubType option) {
                TextView textView = (TextView)LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_course_tag, parent, false);
                textView.setText(option.title);
                return textView;
            }
        });
        // Uses the first selected position, or 0 when nothing is selected, and does the same for
        // the other panel before reloading. E.g. tapping the third tag here while the first panel
        // has no selection calls loadCategories(types[0].categories[0], types[1].categories[2]).
        secondTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                int selectedSecond = 0;
                Iterator<Integer> iterator = selectPosSet.iterator();
                if (iterator.hasNext()) {
                    selectedSecond = iterator.next();
                }

                int selectedFirst = 0;
                iterator = firstTagLayout.getSelectedList().iterator();
                if (iterator.hasNext()) {
                    selectedFirst = iterator.next();
                }

                loadCategories(courseTypes[0].categories[selectedFirst], courseTypes[1].categories[selectedSecond]);
            }
        });

        leftToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTagLayout(Gravity.START);
            }
        });

        firstTagLayout.setAdapter(new TagAdapter<CourseSubType>(courseTypes[0].categories) {
            @Override
            public View getView(FlowLayout parent, int position, CourseSubType option) {
                TextView textView = (TextView)LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_course_tag, parent, false);
                textView.setText(option.title);
                return textView;
            }
        });
        // Mirrors the second panel's listener with the roles swapped, so both always pass the
        // type-0 choice first and the type-1 choice second.
        firstTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                int selectedFirst = 0;
                Iterator<Integer> iterator = selectPosSet.iterator();
                if (iterator.hasNext()) {
                    selectedFirst = iterator.next();
                }

                int selectedSecond = 0;
                iterator = secondTagLayout.getSelectedList().iterator();
                if (iterator.hasNext()) {
                    selectedSecond = iterator.next();
                }
                loadCategories(
                    courseTypes[0].categories[selectedFirst],
                    courseTypes[1].categories[selectedSecond]);
            }
        });

        rightToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTagLayout(Gravity.END);
            }
        });

        // The transition is built only after both panels exist, because setupTransitionAnimations
        // measures them.
        LayoutTransition transition = new LayoutTransition();
        setupTransitionAnimations(transition);
        tagContainer.setLayoutTransition(transition);

        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeActiveTagLayout();
            }
        });
    }

    /**
     * START picks the second panel and any other gravity picks the first; if the picked panel is
     * already active, nothing happens.
     */
    private void switchTagLayout(int gravity) {
        if (gravity == Gravity.START) {
            if (activeTagLayout == secondTagLayout) {
                return;
            } else {
                activeTagLayout = secondTagLayout;
            }
        } else {
            if (activeTagLayout == firstTagLayout) {
                return;
            } else {
                activeTagLayout = firstTagLayout;
            }
        }

        // Detach first to avoid java.lang.IllegalStateException: The specified child already has a parent.
        if (activeTagLayout.getParent() != null) {
            ((ViewGroup) activeTagLayout.getParent()).removeView(activeTagLayout);
        }
        // Inflating with tagContainer as root gave the panel layout params, so this is non-null;
        // full width and wrap-content height are set before adding.
        ViewGroup.LayoutParams params = activeTagLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Adding the panel starts the APPEARING slide and, through its listener, the overlay
        // fade-in.
        tagContainer.addView(activeTagLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        getSupportActionBar().setTitle(R.string.course_title);
        // The toolbar field comes from the base activity; its elevation is set to zero here.
        toolbar.setElevation(0.0f);
        // 获取所有的课程类型
        loadCourseTypes();

    }

    /**
     * For each category with at least one subject, adds a header item (a new CourseSubject tagged
     * TYPE_CATEGORY, named from levelname and linked to its category), then at most four of its
     * subjects tagged TYPE_SUBJECT. Categories whose infos is null or empty add nothing. E.g.
     * categories with 6, 0 and 2 subjects give 1+4, nothing and 1+2, so 8 items.
     */
    public ArrayList<CourseSubject> buildSubjectList(CourseCategory[] categories) {
        ArrayList<CourseSubject> subjects = new ArrayList<>();
        for (int i = 0; i < categories.length; i++) {
            CourseCategory category = categories[i];
            ArrayList<CourseSubject> infos = category.infos;
            if (infos == null || infos.size() == 0) {
                continue;
            }

            CourseSubject title = new CourseSubject();

            title.localtype(CourseListFragment.TYPE_CATEGORY);
            title.name = category.levelname;
            title.belongCategory(category);
            subjects.add(title);

            int size = 4;
            if (category.infos.size() <= 4) {
                size = category.infos.size();
            }

            for (int s = 0; s < size; s++) {
                // The category's own subject objects are retagged in place, not copied.
                CourseSubject subject = category.infos.get(s);
                subject.localtype(CourseListFragment.TYPE_SUBJECT);
                subjects.add(subject);
            }
        }
        return subjects;
    }

    public void loadCourseTypes() {
        CornerApi.getCourseTypes(new ResultCallback<CourseType[]>() {
            @Override
            public void onResult(final CourseType[] types) {
                // Views are built on the UI thread because the callback may arrive on another
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupViews(types);
                    }
                });

                // Requests the initial categories for option 0 of each of the first two types;
                // loadCategories posts its own result to the UI thread, and showCategories needs
                // only the fragment, not the filter views.
                loadCategories(types[0].categories[0], types[1].categories[0]);
            }

            @Override
            public void onFailure(final int errorCode, Exception error) {

            }
        });
    }

    /**
     * The result is shown through runOnUiThread because showCategories updates the fragment's
     * RecyclerView.
     */
    public void loadCategories(CourseSubType type, CourseSubType subType) {
        CornerApi.getCourseCategories(type, subType, new ResultCallback<CourseCategory[]>() {
            @Override
            public void onResult(final CourseCategory[] categories) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCategories(categories);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, Exception error) {

            }
        });
    }
}
