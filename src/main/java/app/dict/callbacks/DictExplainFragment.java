/*
 * Fragment that holds an explanation fragment, a daily web fragment and a ConstraintLayout
 * guideline, together with a stored guideline percent and drag state. It implements
 * ActionHolder.Host and DbIndexProvider, which supplies primary and secondary DBIndex values, and
 * it listens for HTML page and popup events from the explain web client. Two broadcast receivers
 * and the view references are instance state shared by the lifecycle methods. TouchListener holds
 * a reference to this fragment along with a touch start point.
 */
package app.dict.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;
import app.strings.StringDecryptorHolder;

import com.altatro.daily.DailyItemWebFragment;
import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

public class DictExplainFragment extends ToolbarFragment implements ActionHolder.Host, ExplainWebViewClient.OnHtmlClientChangeListener, DbIndexProvider {
    static {
        NativeUtil.classes3Ini0(2305);
        // TAG_KEY is a blank static final, so it must be assigned exactly once here, during class
        // initialization. Assigning it by simple name above its declaration is allowed.
        TAG_KEY = StringDecryptorHolder.decrypt(new byte[0], new byte[0]);
    }

    private View contentView;

    /**
     * Presenter of type ActionHolder. This fragment also implements ActionHolder.Host.
     */
    private ActionHolder presenter;

    private ExplainFragment dictView;

    private DailyItemWebFragment dailyFragment;

    private Guideline guideline;

    /**
     * A guideline percent is a fraction of the parent, where 0 is the start edge and 1 the end
     * edge. For example, 0.5f places the guideline in the middle.
     */
    private float guidelinePercent;

    /**
     * Drag state flag, false until set.
     */
    private boolean dragging;

    private native void initViews();

    private native void registerReceivers();

    private native void setGuidelinePercent(float percent);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Created for each fragment instance by this field initializer, before any constructor body
     * runs. As an anonymous inner class, it holds an implicit reference to this fragment.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(282);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    public native void applyConfiguration(Configuration newConfig);

    @Override
    public native boolean isToolbarVisible();

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onPopviewRequested();

    @Override
    public native void onResume();

    /**
     * Built and bound in the same way as networkReceiver.
     */
    private BroadcastReceiver themeReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(2055);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public native ActionHolder getPresenter();

    @Override
    public native int getContentMode();

    @Override
    public native void showWord(String wordStr);

    public native boolean hasExplainFragment();

    public native void onWordChanged(String word);

    @Override
    public native DBIndex getPrimaryIndex();

    @Override
    public native DBIndex getSecondaryIndex();

    /**
     * Setter side of DbIndexProvider: it takes one DBIndex and a strict flag, alongside the
     * primary and secondary getters.
     */
    @Override
    public native void setIndex(DBIndex main, boolean strict);

    private native boolean canDrag();

    private native void endDrag();

    public native boolean handleKeyDown(int keyCode, KeyEvent event);

    public static final String TAG_KEY;

    @Override
    public native void onDestroy();
}
