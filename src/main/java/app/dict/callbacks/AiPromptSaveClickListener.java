/*
 * Click listener that captures a prompt editor's inputs: three EditTexts, a SeekBar, a
 * SwitchCompat, a View, a JSONObject, a tab string and the AIPromptCustomActivity. onClick is
 * native, so how these values are read on a click is implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptCustomActivity;

import org.json.JSONObject;

/** AIPromptCustomActivity 的 OnClickListener, 持有编辑页各输入控件. */
public final class AiPromptSaveClickListener implements View.OnClickListener {
    /**
     * The widget fields store references, not copies of their text, progress or checked state, so
     * any value read through them reflects the widget at the moment it is read.
     */
    public final EditText titleInput;
    public final EditText contentInput;
    public final AIPromptCustomActivity a;
    public final JSONObject sceneObj;
    public final SeekBar seekBar;
    public final EditText textInput2;
    public final EditText textInput3;
    public final SwitchCompat switchView;
    public final String tab;
    public final View permissionView;

    public AiPromptSaveClickListener(EditText titleInput, EditText contentInput,
            AIPromptCustomActivity a, JSONObject sceneObj, SeekBar seekBar,
            EditText textInput2, EditText textInput3, SwitchCompat switchView,
            String tab, View permissionView) {
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.a = a;
        this.sceneObj = sceneObj;
        this.seekBar = seekBar;
        this.textInput2 = textInput2;
        this.textInput3 = textInput3;
        this.switchView = switchView;
        this.tab = tab;
        this.permissionView = permissionView;
    }

    static {
        // Runs once when the class is initialized, before the first instance exists, and passes a
        // fixed integer to NativeUtil.classes3Ini0.
        NativeUtil.classes3Ini0(366);
    }

    @Override
    public final native void onClick(View v);
}
