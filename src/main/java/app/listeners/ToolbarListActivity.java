/*
 * Abstract ListActivity base that declares a private AppCompatDelegate field and replaces the
 * content-view, menu, title, configuration and lifecycle callbacks with native methods. That set
 * matches the host calls an AppCompatDelegate needs to receive. Subclasses inherit these overrides
 * and extend it rather than ListActivity directly.
 */
package app.listeners;

import android.app.ListActivity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

public abstract class ToolbarListActivity extends ListActivity
{
    /**
     * Has no Java initializer or assignment, so any value it holds is set from native code.
     */
    private AppCompatDelegate delegate;

    static {
        NativeUtil.classes3Ini0(1604);
    }

    private native AppCompatDelegate ʻ();

    @Override
    public native void addContentView(View view, ViewGroup.LayoutParams params);

    @Override
    public native MenuInflater getMenuInflater();

    @Override
    public native void invalidateOptionsMenu();

    @Override
    public native void onConfigurationChanged(final Configuration newConfig);

    /**
     * Subclasses overriding onCreate, onPostCreate, onPostResume, onStop or onDestroy must call
     * the super method, or the platform throws SuperNotCalledException.
     */
    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPostCreate(final Bundle savedInstanceState);

    @Override
    protected native void onPostResume();

    @Override
    protected native void onStop();

    @Override
    protected native void onTitleChanged(final CharSequence title, final int color);

    /**
     * If a subclass supplies its own layout, ListActivity requires it to contain a ListView with
     * id android:id/list.
     */
    @Override
    public native void setContentView(final int layoutResID);

    /**
     * Every setContentView overload and addContentView is native, so subclass calls reach these
     * overrides rather than ListActivity's versions directly.
     */
    @Override
    public native void setContentView(final View view);

    @Override
    public native void setContentView(final View view, final ViewGroup.LayoutParams params);

    public native ActionBar ʼ();

    public native void ʽ(final Toolbar toolbar);
}
