/*
 * Backs a settings screen for an AI translation engine. It is a ToolbarFragment that owns one
 * TransEngineModel and lets listeners change it through public static entry points, each taking
 * the fragment as its first argument. Those entry points set model fields such as useTransVip,
 * enableReasoning, modelName and user_define_model_names, and then call private instance methods;
 * the view setup is native. Two flags coordinate the reasoning switch: ignoreSwitchChange stops
 * setChecked calls made from code from writing back into model, and loadingModel marks a pending
 * reasoning check so that its completion is handled once.
 */
package app.dict.callbacks;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;
import annotation.Nullable2;
import app.strings.StringDecryptorHolder;
import app.util2.DialogHelper;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.List;

import org.json.JSONArray;

public class AiTransSettingsFragment extends ToolbarFragment {
    public static final String KEY_MODEL_PREF;
    public static final String KEY_REASONING_PREF;
    /**
     * Three request types in a fixed order; NONE is not among them and is assigned directly when
     * no reasoning support is detected.
     */
    private static final TransEngineModel.ReasoningRequestType[] REASONING_TYPES;
    public OnCloseListener closeListener;
    private boolean dialogShowing = false;
    public boolean changed = false;
    // Suppresses the reasoning switch listener while the switch is changed from code.
    private boolean ignoreSwitchChange;
    /**
     * True while a reasoning check is pending; onReasoningCheckFinished ignores calls unless it is
     * set and clears it first, so a repeated completion for the same check does nothing.
     */
    private boolean loadingModel;
    private View rootView;
    private TextView modelNameView;
    private TextView temperatureView;
    private SwitchCompat reasoningSwitch;
    private SwitchCompat vipSwitch;
    private Button addButton;
    /**
     * Dereferenced directly by the engine, reasoning, name and temperature callbacks, so it must
     * be assigned before any of them fires.
     */
    private TransEngineModel model;
    private List<AiTransStyleBase> styleList;

    static {
        NativeUtil.classes3Ini0(2108);
        KEY_MODEL_PREF = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_REASONING_PREF = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        REASONING_TYPES = new TransEngineModel.ReasoningRequestType[]{TransEngineModel.ReasoningRequestType.THINKING_TYPE, TransEngineModel.ReasoningRequestType.ENABLE_THINKING, TransEngineModel.ReasoningRequestType.INCLUDE_REASONING};
    }

    public static void onCustomModelClick(AiTransSettingsFragment fragment, View view) {
        fragment.ʿˑ();
    }

    /**
     * Reacts only to a check, not an uncheck: it switches the model to the VIP engine and unchecks
     * the tapped radio view. onOwnEngineSelected mirrors it, with useTransVip set false and true
     * passed on instead of false.
     */
    public static void onTransVipSelected(AiTransSettingsFragment fragment, RadioWithSubTitleView view, boolean checked, String text) {
        if (checked) {
            fragment.model.useTransVip = true;
            view.setChecked(false);
            fragment.ʿˊ(false);
            fragment.ʿˆ();
        }
    }

    public static void onEditClick(AiTransSettingsFragment fragment, View view) {
        fragment.ʿˎ();
    }

    /**
     * User toggles go straight into model.enableReasoning; while ignoreSwitchChange is raised, as
     * when onReasoningCheckFinished resets the switch, the model is left untouched.
     */
    public static void onReasoningToggled(AiTransSettingsFragment fragment, CompoundButton button, boolean enableReasoning) {
        if (fragment.ignoreSwitchChange) {
            return;
        }
        fragment.model.enableReasoning = enableReasoning;
    }

    public static void onAddModelClick(AiTransSettingsFragment fragment, View view) {
        fragment.ʿˈ();
    }

    public static void onHelpClick(AiTransSettingsFragment fragment, View view) {
        DialogHelper.showHelp(fragment.getActivity());
    }

    /**
     * Hides the keyboard whenever the input dialog closes, including on cancel and on the
     * empty-input path, which returns before its own hide call.
     */
    public static void onInputDialogDismiss(AiTransSettingsFragment fragment, EditText input, DialogInterface dialog) {
        EuUtil.hideKeyboard(fragment.getContext(), input);
    }

    /**
     * Completes a pending reasoning check: clears loadingModel, dismisses the dialog if one was
     * given and re-enables the switch. When detected is false, reasoning is turned off with type
     * NONE and the switch is unchecked silently. The final refresh call runs whether or not
     * support was found.
     */
    public static void onReasoningCheckFinished(AiTransSettingsFragment fragment, ProgressDialog dialog, boolean detected) {
        if (!fragment.loadingModel) {
            return;
        }
        fragment.loadingModel = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.reasoningSwitch.setEnabled(true);
        if (!detected) {
            TransEngineModel engineModel = fragment.model;
            engineModel.enableReasoning = false;
            engineModel.reasoningRequestType = TransEngineModel.ReasoningRequestType.NONE;
            // Raised around setChecked so onReasoningToggled returns early instead of copying
            // false back into a model that was already updated above.
            fragment.ignoreSwitchChange = true;
            fragment.reasoningSwitch.setChecked(false);
            fragment.ignoreSwitchChange = false;
        }
        fragment.ʿˉ();
    }

    /**
     * An empty entry shows a toast and returns with the model unchanged and the keyboard still
     * open; a name made only of spaces is not empty and passes. A valid name updates the label and
     * modelName and, if the user list is non-empty, its last element: with ["a","b"] and input
     * "c", the list becomes ["a","c"].
     */
    public static void onModelNameConfirmed(AiTransSettingsFragment fragment, EditText input, DialogInterface dialog, int which) {
        if (input.getText().toString().isEmpty()) {
            EuUtil.showToast(fragment.getContext(), fragment.getString(R.string.input_empty_hint));
            return;
        }
        String name = input.getText().toString();
        fragment.modelNameView.setText(name);
        TransEngineModel engineModel = fragment.model;
        engineModel.modelName = name;
        if (!engineModel.user_define_model_names.isEmpty()) {
            // The last user-defined entry is the one being edited.
            List<String> user_define_model_names = fragment.model.user_define_model_names;
            user_define_model_names.set(user_define_model_names.size() - 1, name);
        }
        fragment.ʿˆ();
        EuUtil.hideKeyboard(fragment.getContext(), input);
    }

    /**
     * Opens url in the web view activity in browser mode under a fixed title; clicked is not read.
     */
    public static void onLinkClick(AiTransSettingsFragment fragment, boolean clicked, String url) {
        DictCommonWebViewActivity.ˆˈ(fragment.getActivity(), fragment.getString(R.string.web_page_title), url, ContentMode.BROWSER);
    }

    public static void onOwnEngineSelected(AiTransSettingsFragment fragment, RadioWithSubTitleView view, boolean checked, String text) {
        if (checked) {
            fragment.model.useTransVip = false;
            view.setChecked(false);
            fragment.ʿˊ(true);
            fragment.ʿˆ();
        }
    }

    public static void onSelectClick(AiTransSettingsFragment fragment, View view) {
        fragment.ʿˏ();
    }

    /**
     * Restores the stored online temperature, scaled and truncated toward zero: a temperature of
     * 0.25 with scale 10 gives progress 2.
     */
    public static void onTemperatureResetClick(AiTransSettingsFragment fragment, SeekBar seekBar, int scale, View view) {
        seekBar.setProgress((int) (fragment.model.onlineInfo.temperature * scale));
    }

    public static void onOpenVipClick(AiTransSettingsFragment fragment, DialogInterface dialog, int which) {
        EuUtil.openVipPage(fragment.getActivity());
    }

    @Override
    @Nullable2
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean isToolbarVisible();

    private native void ʿʻ();

    private native void ʿˆ();

    private native void ʿʼ();

    private native void ʿʽ();

    private native void ʿˏ();

    private native void ʿˈ();

    private native void ʿˋ();

    private native void ʿˎ();

    private native JSONArray ʾﾞ();

    private native void ʿˑ();

    private native void ʿˊ(boolean enabled);

    private native void ʿˉ();

    private native void ʾﹳ(String first, String second);

    private native void ʿʾ(int index, ProgressDialog dialog);

    private native void ʾﹶ(ProgressDialog dialog, boolean success);

    public interface OnCloseListener {
        void onClose();
    }
}
