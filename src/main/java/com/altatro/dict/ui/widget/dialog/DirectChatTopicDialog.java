/*
 * Shows a bottom dialog with a topic's title, its description and a close button. initView
 * inflates a themed layout, looks up the three views, fills them from topic and sizes the window.
 * It runs on create and again after each orientation change, so the content view is rebuilt and
 * the fields are reassigned each time.
 */
package com.altatro.dict.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.model.PromptDataModel;

import com.altatro.utils.EuUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectChatTopicDialog extends DictBaseBottomDialog {

    @NotNull
    private final Activity mActivity;
    @Nullable
    private final PromptDataModel.TopicModel topic;
    @Nullable
    private ImageButton close;
    @Nullable
    private TextView subTitle;
    @Nullable
    private TextView mainTitle;

    public DirectChatTopicDialog(@NotNull Activity mActivity, @Nullable PromptDataModel.TopicModel topic) {
        super(mActivity);
        this.mActivity = mActivity;
        this.topic = topic;
    }

    private void init() {
        initView();
    }

    @SuppressLint("MissingInflatedId")
    private void initView() {
        Context context = new ContextThemeWrapper(this.mActivity, EuUtil.getDialogTheme());
        // Inflating through the cloned inflater applies the dialog theme.
        View dialogView = LayoutInflater.from(this.mActivity).cloneInContext(context)
                .inflate(R.layout.ˈʻ, null, false);
        setContentView(dialogView);
        this.close = dialogView.findViewById(R.id.ˋˊ);
        this.subTitle = dialogView.findViewById(R.id.Fo);
        this.mainTitle = dialogView.findViewById(R.id.dc);

        if (close != null) {
            close.setOnClickListener(view -> dismiss());
        }

        // A null topic clears both texts instead of leaving any earlier text in place.
        if (mainTitle != null) {
            if (topic != null) {
                mainTitle.setText(topic.getTitle());
            } else {
                mainTitle.setText(null);
            }
        }

        if (subTitle != null) {
            if (topic != null) {
                subTitle.setText(topic.getDesc());
            } else {
                subTitle.setText(null);
            }
        }

        if (getWindow() != null) {
            // Full screen width, MATCH_PARENT height.
            getWindow().setLayout(EuUtil.getScreenWidth(this.mActivity), -1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onScreenOrientationChanged() {
        super.expand();
        if (getWindow() != null) {
            getWindow().setLayout(-1, -1);
        }
        init();
    }

    @NotNull
    public final Activity getMActivity() {
        return this.mActivity;
    }

    @Nullable
    public final PromptDataModel.TopicModel getTopic() {
        return this.topic;
    }
}
