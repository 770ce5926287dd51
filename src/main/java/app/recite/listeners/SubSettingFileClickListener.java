package app.recite.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

import java.io.File;

/**
 * Click handler bound to one SubSettingActivity, one TextView and one File, all fixed in the
 * constructor. The onClick body is native, and the static block calls NativeUtil.classes3Ini0
 * once, when the class is initialized.
 */
public final class SubSettingFileClickListener implements View.OnClickListener {
    
    public final SubSettingActivity activity;
    
    public final TextView view;
    
    public final File file;

    static {
        NativeUtil.classes3Ini0(2125);
    }

    public SubSettingFileClickListener(SubSettingActivity activity, TextView view, File file) {
        this.activity = activity;
        this.view = view;
        this.file = file;
    }
    
    @Override
    public native void onClick(View v);
}
