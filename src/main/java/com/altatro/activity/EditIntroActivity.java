/*
 * Lets the user edit a profile intro of up to 200 characters and submit it. onCreate loads the
 * layout, fills the editor with NativeBridge.getUserIntro(), then attaches listeners, so the text
 * watcher only reacts to edits made after that load. Each edit recounts line breaks to switch
 * LeadingNewlineFilter on or off, enables or dims the submit button by length, and refreshes the
 * counter. Submitting sends the text through DictApi2, and on success posts an IntroChangedEvent,
 * saves the text with JniApi and closes. finish first waits for the keyboard to hide when the
 * paragraph flag says it is showing.
 */
package com.altatro.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import app.ui2.BaseActivity;

import app.strings.ResultCallback;

import com.altatro.R;
import com.altatro.dict.DictApi2;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.util.JniApi;


import event.IntroChangedEvent;

import org.greenrobot.eventbus.EventBus;

import decoder.XorDecoder;

import app.util2.ToastUtil;

import com.altatro.utils.EuUtil;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

public final class EditIntroActivity extends BaseActivity implements ViewFinder {
    @NonNull
    public static final Companion Companion = new Companion();
    @NonNull
    private static final String configKey = XorDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Never assigned in the shown code, so it keeps 0 and the lower length bound admits empty
     * text.
     */
    private int minLength;
    /**
     * Set by the keyboard listener from setupListeners; finish reads it to decide whether to hide
     * the keyboard before closing.
     */
    private boolean paragraph;
    private final int maxLength = 200;
    /**
     * Used as a cap on newline characters, not lines: at 3 breaks (four lines) the newline filter
     * is installed.
     */
    private final int minLineCount = 3;
    @NonNull
    private ViewCache viewFinder = new ViewCache();

    public EditIntroActivity() {
        super();
    }

    public final int getMinLength() {
        return minLength;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    public final int getMinLineCount() {
        return minLineCount;
    }

    public final boolean getParagraph() {
        return paragraph;
    }

    public final void setParagraph(boolean paragraph) {
        this.paragraph = paragraph;
    }

    @Override
    @Nullable2
    public final <T extends View> T findViewByIdCached(@NonNull ViewFinder2 owner, int id, @NonNull Class<T> viewClass) {
        return viewFinder.findViewByIdCached(owner, id, viewClass);
    }

    @Override
    protected void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since every lookup after it reads views from
        // this layout.
        setContentView(R.layout.activity_edit_intro);
        initViews();
        // Listeners are attached after initViews fills the editor, so loading the stored intro
        // does not run the watcher; the counter keeps its initial text and the submit button its
        // layout state until the first edit.
        setupListeners();
    }

    /**
     * 初始化视图
     */
    private final void initViews() {
        if (!EuUtil.isTabletDevice()) {
            // 7 = sensor portrait
            setRequestedOrientation(7);
        }
        // The initial counter text is a decoded prefix followed by 200; the watcher later replaces
        // it with the length/200 form.
        findViewByIdCached(this, R.id.intro_count, TextView.class)
                .setText(XorDecoder.decode(new byte[]{}, new byte[]{}) + maxLength);
        String intro = NativeBridge.getUserIntro();
        findViewByIdCached(this, R.id.intro_edit, EditText.class).setText(intro);
        EditText text = findViewByIdCached(this, R.id.intro_edit, EditText.class);
        // Places the cursor after the loaded text.
        text.setSelection(findViewByIdCached(this, R.id.intro_edit, EditText.class).length());
    }

    /**
     * 设置监听器
     */
    private final void setupListeners() {
        EuUtil.showKeyboard(this, findViewByIdCached(this, R.id.intro_edit, EditText.class));
        // Track whether the soft keyboard is currently visible
        EuUtil.addKeyboardListener(this, new EuUtil.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                // Kept in paragraph so finish knows to hide the keyboard before closing.
                EditIntroActivity.this.setParagraph(true);
            }

            @Override
            public void onKeyboardHidden(int height) {
                EditIntroActivity.this.setParagraph(false);
            }
        });
        LeadingNewlineFilter newlineFilter = new LeadingNewlineFilter();
        findViewByIdCached(this, R.id.intro_edit, EditText.class).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable2 Editable editable) {
                if (editable == null) {
                    return;
                }
                String s = editable.toString();
                char[] chars = s.toCharArray();
                int newlineCount = 0;
                for (char c : chars) {
                    if (c == '\n') {
                        newlineCount++;
                    }
                }
                // Once the line break limit is reached, reject further line breaks
                if (newlineCount >= EditIntroActivity.this.getMinLineCount()) {
                    // setFilters replaces the whole filter list, so the two branches switch
                    // between only the newline filter and no filters; for example "a\nb\nc\nd" has
                    // 3 breaks and another Enter is dropped, while deleting one break clears the
                    // filter again.
                    EditIntroActivity.this.findViewByIdCached(EditIntroActivity.this, R.id.intro_edit, EditText.class)
                            .setFilters(new InputFilter[]{newlineFilter});
                } else {
                    EditIntroActivity.this.findViewByIdCached(EditIntroActivity.this, R.id.intro_edit, EditText.class)
                            .setFilters(new InputFilter[0]);
                }
                int min = EditIntroActivity.this.getMinLength();
                int max = EditIntroActivity.this.getMaxLength();
                int length = s.length();
                // With min at 0 and max at 200, lengths 0 to 200 enable submit and 201 or more
                // dims it; the filters set here do not stop typing past 200.
                if (min <= length && length <= max) {
                    EditIntroActivity.this.updateSubmitButton(true);
                } else {
                    EditIntroActivity.this.updateSubmitButton(false);
                }
                EditIntroActivity.this.updateCounter(s.length());
            }

            @Override
            public void beforeTextChanged(@Nullable2 CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(@Nullable2 CharSequence s, int start, int before, int count) {}
        });
        EditIntroActivity activity = this;
        // The lambdas forward to static helpers with the captured activity; submit goes through
        // submitIntro, close through the overridden finish.
        findViewByIdCached(this, R.id.submit_button, TextView.class).setOnClickListener(view -> onSubmitClick(activity, view));
        findViewByIdCached(this, R.id.close_button, ImageView.class).setOnClickListener(view -> onCloseClick(activity, view));
    }

    private static final void onSubmitClick(EditIntroActivity activity, View view) {
        activity.submitIntro();
    }

    private static final void onCloseClick(EditIntroActivity activity, View view) {
        activity.finish();
    }

    /**
     * 更新计数显示
     */
    public final void updateCounter(int length) {
        findViewByIdCached(this, R.id.intro_count, TextView.class).setText(length + "/" + maxLength);
        // At 200 or more a toast with the limit appears on every text change, and the early return
        // skips setting the counter color.
        if (length >= maxLength) {
            String template = getString(R.string.intro_max_length_tip);
            String message = String.format(template, maxLength);
            ToastUtil.showText(this, message, 0);
            return;
        }
        findViewByIdCached(this, R.id.intro_count, TextView.class)
                .setTextColor(EuUtil.getAttrColor(this, R.attr.counterTextColor));
    }

    /**
     * 更新提交按钮状态
     */
    public final void updateSubmitButton(boolean enabled) {
        // Disabling only stops clicks and fades the button to 30% opacity; the view itself is not
        // set disabled.
        findViewByIdCached(this, R.id.submit_button, TextView.class).setClickable(enabled);
        findViewByIdCached(this, R.id.submit_button, TextView.class).setAlpha(enabled ? 1.0F : 0.3F);
    }

    /**
     * 等待键盘收起后退出
     */
    @Override
    public void finish() {
        // While the keyboard is shown, hide it and call finish again from the hidden callback;
        // clearing paragraph first makes that second call reach super.finish instead of hiding
        // again.
        if (paragraph) {
            EuUtil.hideKeyboard(this, new EuUtil.KeyboardListener() {
                @Override
                public void onKeyboardShown(int height) {}

                @Override
                public void onKeyboardHidden(int height) {
                    EditIntroActivity.this.setParagraph(false);
                    EditIntroActivity.this.finish();
                }
            });
            return;
        }
        super.finish();
    }

    /**
     * 提交简介
     */
    private final void submitIntro() {
        // The text is read once here, so the event and the saved setting use what was submitted
        // even if the editor changes during the request.
        String intro = findViewByIdCached(this, R.id.intro_edit, EditText.class).getText().toString();
        showBaseProgressDialog();
        DictApi2.getInstance()
                .updateUserInfo(XorDecoder.decode(new byte[]{},
                new byte[]{}), intro, new ResultCallback<String>() {
            @Override
            public void onFailure(int code, @Nullable2 Exception e) {
                EditIntroActivity.this.baseProgressDialog.dismiss();
                // A failure without an exception passes null as the toast text.
                ToastUtil.showText(EditIntroActivity.this, e != null ? e.getMessage() : null, 0);
            }

            @Override
            public void onResult(@Nullable2 String result) {
                EditIntroActivity.this.baseProgressDialog.dismiss();
                // On success the dialog is dismissed, subscribers get the new intro, it is stored
                // through JniApi, and the screen closes through finish so the keyboard is handled.
                EventBus.getDefault().post(new IntroChangedEvent(intro));
                JniApi.setAppSetting(XorDecoder.decode(new byte[]{}, new byte[]{}),
                        intro);
                EditIntroActivity.this.finish();
            }
        });
    }

    /**
     * Gives static access to configKey, the decoded key string.
     */
    public static final class Companion {

        private Companion() {
            super();
        }

        @NonNull
        public final String getConfigKey() {
            return configKey;
        }
    }
}
