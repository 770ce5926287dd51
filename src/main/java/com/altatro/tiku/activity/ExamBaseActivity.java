/*
 * Base screen for exam pages. onCreate inflates the subclass layout from getLayoutId, routes
 * clicks on the back view to onBackPressed, and for three subclasses shows a filter row that opens
 * a popup of exam type titles. Picking a title stores that type's id in ExamTypePrefs and reloads
 * its collected list through ExamDataCache. Only when the id actually differs does it then refresh
 * the title and call the registered listener. It also offers progress dialog and toast helpers to
 * subclasses.
 */
package com.altatro.tiku.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ExamTypeModel;

import java.util.ArrayList;
import java.util.List;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;
import app.util.ExamTypePrefs;

import app.widget.audio.AudioWidgetBinder;

import menu.ExamTypeAdapter;

import helper.AppUtils;
import app.util2.ToastUtil;

import exam.data.ExamDataCache;

public abstract class ExamBaseActivity extends BaseDictActivity
        implements View.OnClickListener {
    public static final String dataKey = ByteStrings.toText(new byte[]{}, new byte[]{});
    public String examType;
    private TextView titleView;
    private LinearLayout filterLayout;
    private ImageView arrowView;
    public OnExamTypeChangedListener listener;
    ProgressDialog progressDialog = null;


    /**
     * Acts on the first type whose title matches and then stops, so among types sharing a title
     * the later ones are never chosen. The id is saved and the collected list reloaded even when
     * the id is unchanged. If no title matches, nothing happens.
     */
    private void selectExamType(String title) {
        boolean hasChanged = false;
        for (ExamTypeModel type : ExamTypePrefs.getExamTypes()) {
            if (type.title.equals(title)) {
                boolean isDifferent = false;
                if (!ExamTypePrefs.getCurrentExamId().equals(type.id)) {
                    isDifferent = true;
                }
                hasChanged = isDifferent;
                ExamTypePrefs.setCurrentExamId(type.id);
                ExamDataCache.loadCollectedList(this, type.id);
                break;
            }
        }
        if (hasChanged) {
            refreshTitle();
            if (listener != null) {
                listener.onExamTypeChanged();
            }
        }
    }

    /**
     * Keeps first-seen order and drops repeated titles. The popup adapter and the click handler
     * share this one list, so a clicked position maps straight to its title.
     */
    private List<String> getExamTypeTitles() {
        List<String> titles = new ArrayList();
        for (ExamTypeModel type : ExamTypePrefs.getExamTypes()) {
            if (!titles.contains(type.title)) {
                titles.add(type.title);
            }
        }
        return titles;
    }

    /**
     * The offset shifts the popup left by the popup width minus the arrow's measured width. For
     * example, 78dp at density 2 is 156px; with a 48px arrow the offset is -108px.
     */
    private void showExamTypePopup(View anchor) {
        if (AppUtils.isActivityAlive(this)) {
            final ListPopupWindow popup = new ListPopupWindow(this);
            final List<String> titles = getExamTypeTitles();
            popup.setAdapter(new ExamTypeAdapter(titles, ExamTypePrefs.getCurrentExamTitle()));
            popup.setAnchorView(anchor);
            popup.setContentWidth(EuUtil.dp2px(this, 68.0d));
            popup.setModal(true);
            int popupWidth = EuUtil.dp2px(this, 78.0d);
            popup.setHorizontalOffset((popupWidth - this.arrowView.getMeasuredWidth()) * -1);
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                    ExamBaseActivity.this.selectExamType((String) titles.get(index));
                    popup.dismiss();
                }
            });
            // Undoes the 180 degree turn set by the filter click, whether the popup closed by
            // selection or otherwise.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ExamBaseActivity.this.arrowView.setRotation(0.0f);
                }
            });
            popup.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with id gr is handled; clicks from any other view passed here are ignored.
        if (R.id.gr == v.getId()) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. Any of these views may be absent from a
        // subclass layout, hence the null checks.
        setContentView(getLayoutId());
        RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.gr);
        if (backLayout != null) {
            backLayout.setOnClickListener(this);
        }
        this.filterLayout = (LinearLayout) findViewById(R.id.dg);
        this.arrowView = (ImageView) findViewById(R.id.r9);
        this.titleView = (TextView) findViewById(R.id.lD);
        if (this.filterLayout != null) {
            // Only these screens offer the exam type switcher
            boolean showFilter = this instanceof TiKuMainActivity
                    || this instanceof CollectedListActivity
                    || this instanceof SimulationsActivity;
            AudioWidgetBinder.setViewVisible(this.filterLayout, showFilter);
            if (showFilter) {
                this.filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExamBaseActivity.this.arrowView.setRotation(180.0f);
                        ExamBaseActivity.this.showExamTypePopup(ExamBaseActivity.this.arrowView);
                    }
                });
                // The title is filled in only on screens that show the filter.
                refreshTitle();
            }
        }
    }

    public void setOnExamTypeChangedListener(OnExamTypeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The field is not cleared, so a later showProgress sees a dialog that is no longer showing
     * and builds a fresh one.
     */
    protected void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    public abstract int getLayoutId();

    public TextView getMainTextView() {
        return (TextView) findViewById(R.id.gH);
    }

    public void refreshTitle() {
        if (this.titleView != null) {
            this.titleView.setText(ExamTypePrefs.getCurrentExamTitle());
        }
    }

    protected void showProgress(String msg) {
        // While a dialog is already showing, the call does nothing, so a new message is not
        // applied.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            this.progressDialog = new ProgressDialog(this, 3);
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.setMessage(msg);
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    public void showToast(String content) {
        ToastUtil.showText(this, content, 0);
    }

    /**
     * Called from selectExamType only when the stored exam id actually changes.
     */
    public interface OnExamTypeChangedListener {
        void onExamTypeChanged();
    }
}
