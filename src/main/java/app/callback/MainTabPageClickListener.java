/*
 * Click listener binding one MainPageMngList.MainPageTab to a MainTabActivity. Because the tab is
 * fixed at construction, each tab value needs its own instance for its native onClick to act on.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.MainPageMngList;
import com.altatro.dict.activity.MainTabActivity;

public final class MainTabPageClickListener implements View.OnClickListener {

    public final MainTabActivity activity;
    public final MainPageMngList.MainPageTab tab;

    static {
        NativeUtil.classes3Ini0(1847);
    }

    public MainTabPageClickListener(MainTabActivity activity, MainPageMngList.MainPageTab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final native void onClick(View view);

}
