/*
 * Base activity for the question-bank screens: each subclass supplies its layout through
 * getLayoutId, and onCreate inflates it, makes the R.id.Wn view act as back, and shows an
 * exam-type filter bar only for three subclasses. Tapping the bar rotates the arrow and opens a
 * popup of distinct exam titles taken from ExamPrefs. Choosing one stores that exam id and
 * refetches its collected lists. If the id actually changed, it also refreshes the title text and
 * calls the registered DataChangeListener. Progress-dialog and toast helpers are shared with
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
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import com.altatro.dict.R;
import com.altatro.dict.activity.ThemedActivity;
import com.altatro.dict.model.ExamTypeModel;

import java.util.ArrayList;
import java.util.List;

import exam.ExamTypePopupAdapter;

import app.audio.AudioHelper;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.common2.ExamPrefs;
import com.altatro.utils.EuUtil;

import codec.StringDecoder;

import app.cache.DictCacheHelper;

/**
 * 题库的模块父类
 */

public abstract class TiKuBaseActivity extends ThemedActivity implements View.OnClickListener {

    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private LinearLayout filterLayout;
    private TextView examTypeText;
    private ImageView arrowImage;

    ProgressDialog progressDialog = null;

    /**
     * Holds a single listener; setDataChangeListener replaces it rather than adding another.
     */
    public TiKuBaseActivity.DataChangeListener dataChangeListener;

    public String examType;

    public interface DataChangeListener {
        void onDataChanged();
    }

    public abstract int getLayoutId();

    @Override
    public void onClick(View v){
        // Any other clicked view id is ignored here.
        if (R.id.Wn == v.getId()) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        RelativeLayout relativeLayout = findViewById(R.id.Wn);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(this);
        }

        // 初始化一些布局
        filterLayout = findViewById(R.id.Ld);
        arrowImage = findViewById(R.id.x7);
        examTypeText = findViewById(R.id.Ly);

        if (filterLayout != null) {
            // Other subclasses get a hidden filter bar with no click listener, and their title
            // text is never filled in by onCreate.
            boolean isFilterVisible = this instanceof TiKuMainActivity
                    || this instanceof CollectedListActivity
                    || this instanceof SimulationsActivity;
            AudioHelper.setVisible(filterLayout, isFilterVisible);
            if (isFilterVisible) {
                filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The arrow stays flipped while the popup is open; the dismiss listener
                        // below turns it back to 0.
                        arrowImage.setRotation(180f);
                        showExamTypePopup(arrowImage);
                    }
                });
                updateTitleText();
            }
        }
    }

    /**
     * Removes duplicate titles while keeping first-seen order, so two models sharing a title
     * appear once; selectExamType then always picks the first model with that title.
     */
    private List<String> getExamTitles() {
        List<String> titles = new ArrayList<>();
        List<ExamTypeModel> examTypes = ExamPrefs.getExamTypes();
        for (ExamTypeModel model : examTypes) {
            if (!titles.contains(model.title)) {
                titles.add(model.title);
            }
        }
        return titles;
    }

    private void selectExamType(String title) {
        boolean isChanged = false;
        for (ExamTypeModel model : ExamPrefs.getExamTypes()) {
            if (model.title.equals(title)) {
                // The old id is compared before it is overwritten, yet the id is stored and lists
                // refetched even when nothing changed.
                isChanged = !ExamPrefs.getCurrentExamId().equals(model.id);
                ExamPrefs.setCurrentExamId(model.id);
                DictCacheHelper.fetchCollectedLists(this, model.id);
                break;
            }
        }

        // A title with no matching model leaves isChanged false, so no refresh or callback
        // happens.
        if (isChanged) {
            updateTitleText();
            if (dataChangeListener != null) {
                dataChangeListener.onDataChanged();
            }
        }
    }

    private void showExamTypePopup(View anchorView) {
        // Skips showing the popup when AppUtils.isActivityAlive reports the activity is not alive.
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }

        final ListPopupWindow popupWindow = new ListPopupWindow(this);
        final List<String> titles = getExamTitles();
        popupWindow.setAdapter(new ExamTypePopupAdapter(titles,ExamPrefs.getCurrentExamTitle()));
        popupWindow.setAnchorView(anchorView);
        popupWindow.ʻᐧ(EuUtil.dp2px(this,68.0));
        popupWindow.setModal(true);
        int width = EuUtil.dp2px(this, 78.0);
        // Shifts the popup left by the gap between 78dp and the arrow's measured width; at density
        // 3 with a 72px arrow, 234 − 72 gives an offset of −162px.
        int offsetX = (width - arrowImage.getMeasuredWidth()) * -1;
        popupWindow.setHorizontalOffset(offsetX);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same titles list backs the adapter, so the clicked position indexes it
                // directly.
                selectExamType(titles.get(position));
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowImage.setRotation(0f);
            }
        });
        popupWindow.show();
    }

    protected void showProgress(String des) {
        // While a dialog is showing, the new message is dropped rather than replacing the old one.
        if(progressDialog!=null&&progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(this,ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(des);
        progressDialog.setIndeterminate(true);
        // Back cannot close this dialog, so a matching dismissProgress call is needed.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void dismissProgress() {
        // The reference is kept after dismissal; the next showProgress sees it not showing and
        // builds a fresh dialog.
        if(progressDialog!=null) {
            progressDialog.dismiss();
        }
    }

    public void updateTitleText() {
        if(examTypeText != null) {
            // Reads the title back from ExamPrefs, so it reflects whatever id was last stored.
            examTypeText.setText(ExamPrefs.getCurrentExamTitle());
        }
    }

    public void setDataChangeListener(TiKuBaseActivity.DataChangeListener listener){
        dataChangeListener = listener;
    }

    public TextView getTitleView() {
        // Looks the view up on every call; it returns null if the layout has no R.id.XB.
        return findViewById(R.id.XB);
    }

    public void showToast(String message){
        ToastUtil.showText(this,message,Toast.LENGTH_SHORT);
    }
}
