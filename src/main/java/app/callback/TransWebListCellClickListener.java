/*
 * Click listener holding a TransWebPluginSettingListActivity and one TextView, both fixed at
 * construction, for its native onClick. The view passed to onClick can differ from the stored
 * TextView.
 */
package app.callback;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

public final class TransWebListCellClickListener implements View.OnClickListener {

    public final TransWebPluginSettingListActivity activity;
    public final TextView tv;

    static {
        NativeUtil.classes3Ini0(126);
    }

    public TransWebListCellClickListener(TransWebPluginSettingListActivity activity, TextView tv) {
        this.activity = activity;
        this.tv = tv;
    }

    @Override
    public final native void onClick(View v);

}
