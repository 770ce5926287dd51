/*
 * Click listener holding SharedPreferences, a MainTabActivity and an ImageDialogBuilder for its
 * native onClick; all three references are final and set once in the constructor.
 */
package app.callback;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

public final class MainTabPrefsClickListener implements View.OnClickListener {

    public final ImageDialogBuilder builder;
    public final SharedPreferences preferences;
    public final MainTabActivity activity;

    static {
        // Runs once at class initialization, before the constructor.
        NativeUtil.classes3Ini0(1359);
    }

    /**
     * The parameter order here (preferences, activity, builder) differs from the field order, so
     * callers must follow this signature rather than the declarations above.
     */
    public MainTabPrefsClickListener(SharedPreferences preferences, MainTabActivity activity,
                                     ImageDialogBuilder builder) {
        this.preferences = preferences;
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final native void onClick(View v);

}
