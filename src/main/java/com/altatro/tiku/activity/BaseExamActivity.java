/*
 * Base screen for the exam section. Subclasses supply a layout through getLayoutResId; onCreate
 * inflates it, wires the back button and, only for the main, collected-list and simulations
 * screens, shows an exam-type switcher. Tapping the switcher flips the arrow and opens a popup of
 * distinct exam titles. Choosing a title stores its id in ExamPrefs and calls
 * DictDataHelper.fetchAndCacheCollectedList. If the id changed, it also refreshes the title and
 * notifies examTypeListener. The class also offers a single non-cancelable progress dialog and a
 * short toast helper.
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
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util2.ToastUtil;
import app.ui.adapters.StringListAdapter;
import app.util6.ExamPrefs;
import app.dict.data.DictDataHelper;
import audio.player.AudioControls;

public abstract class BaseExamActivity extends BaseDictActivity implements View.OnClickListener {

    /**
     * Decrypted once when the class is initialized and shared by every exam screen.
     */
    public static final String DEFAULT_KEY = StringDecryptorHolder.decrypt(
            new byte[]{},
            new byte[]{});
    /**
     * Filled by subclasses from their launching intent, as CollectedListActivity.readIntentExtras
     * does.
     */
    public String examType;
    /**
     * Single listener slot, also called by TiKuMainActivity's broadcast receiver.
     */
    public ExamTypeListener examTypeListener;
    ProgressDialog progressDialog = null;
    private LinearLayout switcherLayout;
    private ImageView arrowView;
    private TextView titleView;

    /**
     * Matches by title, so when two exam types share a title only the first in
     * ExamPrefs.getExamTypes can be chosen. The id is saved and the collected list fetched even
     * when the current exam is reselected. The title refresh and listener run only when the saved
     * id actually changed. A title with no match changes nothing.
     */
    private void onExamTypeSelected(String selectedItem) {
        List<ExamTypeModel> examList = ExamPrefs.getExamTypes();

        boolean notify = false;
        for (ExamTypeModel model : examList) {
            if (model.title.equals(selectedItem)) {
                notify = !ExamPrefs.getCurrentExamId().equals(model.id);
                ExamPrefs.saveCurrentExamId(model.id);

                DictDataHelper.fetchAndCacheCollectedList(this, model.id);
                break;
            }
        }

        if (notify) {
            updateTitle();
            if (examTypeListener != null) {
                examTypeListener.onExamTypeChanged();
            }
        }
    }

    /**
     * Drops duplicate titles and keeps first-seen order, which matches onExamTypeSelected
     * resolving a title to its first model.
     */
    private List<String> getExamTitles() {
        List<String> titles = new ArrayList<>();
        List<ExamTypeModel> examTypeModels = ExamPrefs.getExamTypes();
        for (ExamTypeModel model : examTypeModels) {
            if (!titles.contains(model.title)) {
                titles.add(model.title);
            }
        }
        return titles;
    }

    /**
     * Returns without showing anything unless AppUtils.isActivityAlive(this) is true.
     */
    private void showExamTypePopup(View anchorView) {
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }

        final ListPopupWindow popup = new ListPopupWindow(this);
        final List<String> titles = getExamTitles();
        popup.setAdapter(new StringListAdapter(titles, ExamPrefs.getCurrentExamTitle()));
        popup.setAnchorView(anchorView);
        popup.setContentWidth(EuUtil.dp2px(this, 68.0));
        popup.setModal(true);
        // Shifts the popup left by 78dp minus the arrow's measured width. For example, if dp2px
        // gives 234 for 78dp and the arrow measures 72px, the offset is (234 - 72) * -1 = -162. An
        // arrow not yet laid out measures 0, giving the full 78dp shift.
        popup.setHorizontalOffset((EuUtil.dp2px(this, 78.0) - arrowView.getMeasuredWidth()) * -1);

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes the same titles list the adapter was built from, so rows and
                // titles line up.
                String selectedItem = titles.get(position);

                onExamTypeSelected(selectedItem);

                // Dismissing here also fires the dismiss listener below, which restores the arrow.
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 180-degree flip set by the switcher click, whether the popup closed
                // by selection or by a touch outside it.
                arrowView.setRotation(0);
            }
        });

        popup.show();
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        // Only the view with id R.id.kt is handled; any other click routed here does nothing.
        if (R.id.kt == viewId) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. A subclass layout may lack
        // any of these views, hence the null checks.
        setContentView(getLayoutResId());

        RelativeLayout backButtonLayout = (RelativeLayout) findViewById(R.id.kt);
        if (backButtonLayout != null) {
            backButtonLayout.setOnClickListener(this);
        }

        switcherLayout = (LinearLayout) findViewById(R.id.lg);
        arrowView = (ImageView) findViewById(R.id.Pb);
        titleView = (TextView) findViewById(R.id.YG);

        if (switcherLayout != null) {
            // The switcher is shown only on these three screens and hidden on any other subclass.
            boolean visible = this instanceof TiKuMainActivity || this instanceof CollectedListActivity
                    || this instanceof SimulationsActivity;
            AudioControls.setViewVisible(switcherLayout, visible);
            if (visible) {
                switcherLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        arrowView.setRotation(180);
                        showExamTypePopup(arrowView);
                    }
                });
                // The title is set only when the switcher is visible. Later changes arrive through
                // updateTitle.
                updateTitle();
            }
        }
    }

    public void setExamTypeListener(ExamTypeListener examTypeListener) {
        this.examTypeListener = examTypeListener;
    }

    /**
     * Only dismisses; the reference is kept, so showProgress sees a non-showing dialog and builds
     * a new one.
     */
    protected void dismissProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Looked up on every call. Subclasses call it after super.onCreate has set the layout.
     */
    public TextView getHeaderView() {
        return (TextView) findViewById(R.id.BL);
    }

    public abstract int getLayoutResId();

    /**
     * Does nothing when the layout has no R.id.YG view.
     */
    public void updateTitle() {
        if (titleView != null) {
            titleView.setText(ExamPrefs.getCurrentExamTitle());
        }
    }

    /**
     * Does nothing while a dialog is already showing, so overlapping calls keep the first message.
     * Otherwise it builds a new spinner the user cannot cancel, leaving dismissProgress as the
     * only way to close it.
     */
    protected void showProgress(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        progressDialog = new ProgressDialog(this,
                ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showToast(String message) {
        ToastUtil.showText(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * Callback fired after the current exam id changes, from the popup or from TiKuMainActivity's
     * broadcast.
     */
    public interface ExamTypeListener {

        void onExamTypeChanged();
    }
}
