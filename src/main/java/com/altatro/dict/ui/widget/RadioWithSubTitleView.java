/*
 * Shows a row with a radio button, a title and a subtitle, inflated from one layout into this
 * LinearLayout. Both constructors inflate the row and keep a reference to its radio button; the
 * attribute constructor also reads the title, subtitle and initial checked state from XML styled
 * attributes, using empty strings for missing texts. setOnCheckedChangeListener forwards check
 * changes to a BooleanCallback and lets the whole row, rather than the button, take the tap.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.io.http.BooleanCallback;

public final class RadioWithSubTitleView extends LinearLayout {

    public View containerView;
    public RadioButton radioButton;

    public RadioWithSubTitleView(Context context) {
        super(context);

        Context mContext = getContext();
        initView(mContext);
    }

    public final boolean isChecked() {
        return getRadioButton().isChecked();
    }

    public final void setChecked(boolean isChecked) {
        getRadioButton().setChecked(isChecked);
    }


    public final View getContainerView() {
        return this.containerView;
    }

    public RadioWithSubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context mContext = getContext();
        initView(mContext);
        // Attributes are read only after initView, because setData looks up text views that exist
        // only once the layout is inflated.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.to);

        String titleText = typedArray.getString(R.styleable.to_wo);
        String subTitleText = typedArray.getString(R.styleable.to_vo);
        boolean defaultChecked = typedArray.getBoolean(R.styleable.to_uo, false);

        setData(titleText == null ? "" : titleText, subTitleText == null ? "" : subTitleText, defaultChecked);
        typedArray.recycle();
    }

    /**
     * Works only after initView has set the container view and radio button.
     */
    public final void setData(String titleText, String subTitleText, boolean defaultChecked) {
        ((TextView) getContainerView().findViewById(R.id.Pv)).setText(titleText);
        ((TextView) getContainerView().findViewById(R.id.lt)).setText(subTitleText);
        getRadioButton().setChecked(defaultChecked);
    }


    public final void setContainerView(View containerView) {
        this.containerView = containerView;
    }

    public final RadioButton getRadioButton() {
        return this.radioButton;
    }

    public final void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    public final void initView(Context context) {
        final RadioWithSubTitleView radioWithSubTitleView = this;

        // With attachToRoot true, inflate returns this layout itself, so the container view is
        // this view and findViewById searches the inflated children.
        final View view = LayoutInflater.from(context).inflate(R.layout.U, this, true);
        radioWithSubTitleView.setContainerView(view);
        View findViewById = radioWithSubTitleView.getContainerView().findViewById(R.id.Pg);
        radioWithSubTitleView.setRadioButton((RadioButton) findViewById);
    }

    public final void setOnCheckedChangeListener(final BooleanCallback callback) {
        final RadioWithSubTitleView radioWithSubTitleView = this;
        // A non-clickable button does not consume the tap, so it reaches the row's click listener
        // below.
        getRadioButton().setClickable(false);

        getRadioButton()
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The callback gets the current checked state and an empty string, and also
                    // fires on programmatic setChecked calls made after the listener is set.
                    callback.onResult(radioWithSubTitleView.getRadioButton().isChecked(), "");
                });

        // Clicking the whole row checks the radio button if it is not checked yet
        radioWithSubTitleView.setOnClickListener(v -> {
            if (radioWithSubTitleView.isChecked()) {
                return;
            }
            // The early return leaves only the unchecked case, so this negation always sets the
            // button to checked; a row tap never unchecks it.
            radioWithSubTitleView.getRadioButton().setChecked(!radioWithSubTitleView.getRadioButton().isChecked());
        });
    }

}
