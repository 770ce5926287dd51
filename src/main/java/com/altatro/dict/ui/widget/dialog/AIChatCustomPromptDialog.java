/*
 * Bottom-sheet dialog where the user picks one of three AI chat prompt modes and, for the two
 * custom modes, types a prompt before starting. onCreate runs initView to inflate the layout and
 * fill the nullable view fields, then initListener to wire the handlers, then initInput to
 * preselect a radio button from a stored int preference, and then expands the sheet. That order
 * matters because check() in initInput fires the checked-change handler when it changes the
 * selection, and that handler sets input visibility and hints. The start button passes the mode (1
 * default, 2 short, 3 long) and the prompt to the caller's OnStartListener, then dismisses.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.AppButton;

import app.bootstrap.MainApplication2;
import decoder.ByteStrings;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;
import com.altatro.utils.EuUtil;

public final class AIChatCustomPromptDialog extends DictBaseBottomDialog {
    @NotNull
    private final Activity mActivity;
    @NotNull
    private final OnStartListener onStartListener;

    @Nullable
    private TextView input_count;
    @Nullable
    private EditText input;
    @Nullable
    private RadioGroup radio_group;
    @Nullable
    private AppButton btn_start;
    @Nullable
    private ImageButton btn_dialog_close;

    /**
     * Receives the chosen mode, 1 for default, 2 for short and 3 for long, together with the
     * prompt text, which is an empty string in default mode.
     */
    public interface OnStartListener {
        void startChat(int promptMode, @NotNull String prompt);
    }

    public AIChatCustomPromptDialog(@NotNull Activity activity, @NotNull OnStartListener onStartListener) {
        super(activity);
        this.mActivity = activity;
        this.onStartListener = onStartListener;
    }

    /**
     * Maps the stored value 1, 2 or 3 to its radio button; when the key is missing the result is
     * 1, so the default option is checked, and any other value leaves the layout's own selection
     * untouched.
     */
    private final void initInput() {
        switch (MainApplication2.prefs.getInt(ByteStrings.toText(new byte[] {  }, new byte[] {  }), 1)) {
        case 1:
            RadioGroup radioGroup = radio_group;
            if(radioGroup != null) {
                radioGroup.check(R.id.radio_default);
                return;
            }
            return;
        case 2:
            RadioGroup radioGroup2 = radio_group;
            if(radioGroup2 != null) {
                radioGroup2.check(R.id.radio_short_prompt);
                return;
            }
            return;
        case 3:
            RadioGroup radioGroup3 = radio_group;
            if(radioGroup3 != null) {
                radioGroup3.check(R.id.radio_long_prompt);
                return;
            }
            return;
        default:
            return;
        }
    }

    private final void initListener() {
        RadioGroup radioGroup = radio_group;
        if(radioGroup != null) {
            // Default mode hides the input, the counter and the keyboard. Short mode shows the
            // input and the counter and caps the text at 100 characters. Long mode shows the input
            // but hides the counter.
            radioGroup.setOnCheckedChangeListener((radioGroup2, radioId) -> {
                if(radioId == R.id.radio_default) {
                    EditText editText = input;
                    if(editText != null) {
                        editText.setVisibility(View.INVISIBLE);
                    }
                    TextView textViewInputCount = input_count;
                    if(textViewInputCount != null) {
                        textViewInputCount.setVisibility(View.INVISIBLE);
                    }
                    EuUtil.setSoftInputVisible(mActivity, input, false);
                    return;
                }
                if(radioId == R.id.radio_short_prompt) {
                    EditText editText2 = input;
                    if(editText2 != null) {
                        editText2.setVisibility(View.VISIBLE);
                    }
                    EuUtil.showKeyboard(mActivity, input);
                    TextView textView = input;
                    if(textView != null) {
                        textView.setHint(R.string.ai_prompt_short_hint);
                    }
                    EditText textInput = input;
                    if(textInput != null) {
                        CharSequence text = textInput.getText();
                        // Switching from long to short keeps only the first 100 characters, so 150
                        // typed characters become 100.
                        if(text != null && text.length() > 100) {
                            TextView textViewInput = input;
                            textViewInput.setText(text.subSequence(0, 100));
                        }
                    }
                    TextView textViewInputCount2 = input_count;
                    if(textViewInputCount2 != null) {
                        textViewInputCount2.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                if(radioId == R.id.radio_long_prompt) {
                    EditText editText3 = input;
                    if(editText3 != null) {
                        editText3.setVisibility(View.VISIBLE);
                    }
                    EuUtil.showKeyboard(mActivity, input);
                    TextView textInput2 = input;
                    if(textInput2 != null) {
                        // The long hint is a format string that is filled with a second string
                        // resource.
                        textInput2.setHint(String.format(mActivity.getString(R.string.ai_prompt_long_hint), mActivity.getString(R.string.ai_prompt_long_hint_arg)));
                    }
                    TextView textViewInputCount3 = input_count;
                    if(textViewInputCount3 != null) {
                        textViewInputCount3.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
        TextView textView2 = input;
        if(textView2 != null) {
            // Enforces the short-mode limit as the user types and refreshes the character counter.
            textView2.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(@Nullable Editable s) {
                    RadioGroup radioGroup = radio_group;
                    int radioId = radioGroup != null ? radioGroup.getCheckedRadioButtonId() : 0;
                    // The short prompt is limited to 100 characters
                    if(radioId == R.id.radio_short_prompt && s != null && s.length() > 100) {
                        // setText here re-enters this watcher, but the second pass sees exactly
                        // 100 characters and skips this block, so the calls do not loop.
                        EuUtil.showToast(getMActivity(), R.string.ai_prompt_too_long);
                        TextView textViewInputCount = input;
                        textViewInputCount.setText(s.subSequence(0, 100));
                        EditText textInput = input;
                        EditText textInput2 = input;
                        // Puts the cursor back at the end, because replacing the text would
                        // otherwise move it away from where typing continues.
                        textInput.setSelection(textInput2.getText().length());
                    }
                    TextView textInputCount = input_count;
                    if(textInputCount == null) {
                        return;
                    }
                    EditText textInput3 = input;
                    // Shows the current length followed by a fixed suffix; this runs in every
                    // mode, even while the counter is hidden.
                    textInputCount.setText(textInput3.getText().length() + ByteStrings.toText(new byte[] {  }, new byte[] {  }));
                }

                @Override
                public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
                }
            });
        }
        View imageButtonDialogClose = btn_dialog_close;
        if(imageButtonDialogClose != null) {
            // Hides the keyboard before dismissing so it does not stay open over the activity.
            imageButtonDialogClose.setOnClickListener(view -> {
                EuUtil.setSoftInputVisible(getContext(), input, false);
                this.dismiss();
            });
        }
        AppButton btnStart = btn_start;
        if(btnStart != null) {
            btnStart.setOnClickListener(view -> {
                // Starts as long mode and only becomes 2 when short is checked; this value is used
                // only for the short and long branches.
                int promptMode = 3;
                // A logged-out user is sent to the login screen and the dialog stays open, so no
                // chat starts.
                if(!NativeBridge.isLoggedIn()) {
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                RadioGroup group = radio_group;
                // getCheckedRadioButtonId returns -1 when nothing is checked, so neither branch
                // below matches and the click does nothing.
                Integer radioId = group != null ? group.getCheckedRadioButtonId() : null;
                if(radioId != null && radioId == R.id.radio_default) {
                    onStartListener.startChat(1, "");
                    this.dismiss();
                    return;
                }
                if(radioId != null && radioId == R.id.radio_short_prompt || (radioId != null && radioId == R.id.radio_long_prompt)) {
                    EditText textInput = input;
                    if(textInput == null) {
                        return;
                    }
                    // Rejects empty or whitespace-only text; for example, "   " trims to an empty
                    // string and shows a toast instead of starting.
                    if(textInput.getText().length() == 0 || StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString().equals("")) {
                        EuUtil.showToast(mActivity, R.string.ai_prompt_empty);
                        return;
                    }
                    EditText textInput2 = input;
                    // Replaces every case-sensitive occurrence of one fixed string with another
                    // before the prompt is handed to the listener.
                    String string = StringsKt.replace(textInput2.getText().toString(), ByteStrings.toText(new byte[] {  }, new byte[] {  }), ByteStrings.toText(new byte[] {  }, new byte[] {  }), false);
                    EuUtil.setSoftInputVisible(mActivity, input, false);
                    OnStartListener onStartListener = this.onStartListener;
                    RadioGroup radioGroup2 = radio_group;
                    if(radioGroup2 != null && radioGroup2.getCheckedRadioButtonId() == R.id.radio_short_prompt) {
                        promptMode = 2;
                    }
                    onStartListener.startChat(promptMode, string);
                    this.dismiss();
                }
            });
        }
    }

    private final void initView() {
        // Clones the inflater with a themed context so the dialog theme applies to every inflated
        // view.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(mActivity, EuUtil.getDialogTheme());
        View view = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper).inflate(R.layout.dialog_ai_chat_custom_prompt, null, false);
        setContentView(view);
        radio_group = view.findViewById(R.id.radio_group);
        btn_dialog_close = view.findViewById(R.id.btn_dialog_close);
        input = view.findViewById(R.id.input);
        btn_start = view.findViewById(R.id.btn_start);
        input_count = view.findViewById(R.id.input_count);
        Window window = getWindow();
        if(window != null) {
            // Width is the screen width and height is MATCH_PARENT (-1).
            window.setLayout(EuUtil.getScreenWidth(mActivity), -1);
        }
        Window window2 = getWindow();
        // Clears the background of the bottom_sheet container so the layout's own background shows
        // through.
        View windowViewPager = window2 != null ? window2.findViewById(R.id.bottom_sheet) : null;
        if(windowViewPager != null) {
            windowViewPager.setBackgroundResource(android.R.color.transparent);
        }
    }

    @NotNull
    public final Activity getMActivity() {
        return mActivity;
    }

    @NotNull
    public final OnStartListener getOnStartListener() {
        return onStartListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initView();
        initListener();
        initInput();
        // Expands only after the content and the listeners are in place, so the sheet opens fully
        // rather than peeking.
        expand();
    }

    @Override
    public void onScreenOrientationChanged() {
        expand();
        Window window = getWindow();
        if(window != null) {
            window.setLayout(-1, -1);
        }
    }
}
