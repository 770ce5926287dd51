/*
 * Hosts a PreferenceScreen inside a ListFragment by driving a PreferenceManager through
 * reflection, using a private constructor and methods looked up by names from
 * StringDecryptorHolder.decrypt. onCreate builds the manager, inflates a ListView, loads
 * preferences from xmlRes and hands the screen to onPreferenceScreenReady. Binding the screen to
 * the list is deferred to a Handler message, so repeated requests collapse into one. Every
 * onCreateView returns the same ListView, which onDestroyView detaches, while onStop, onDestroy
 * and onActivityResult forward to the manager. Each reflective failure is printed and swallowed,
 * leaving null or no effect.
 */
package app.ui.preference;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import com.altatro.dict.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.strings.StringDecryptorHolder;

public abstract class PreferenceListFragment extends ListFragment
{

    /**
     * Message code on which the handler binds the current screen to the list view.
     */
    private static final int MSG_REFRESH = 0;

    /**
     * Request code given to the manager's constructor; onActivityResult forwards results without
     * checking it.
     */
    private static final int REQUEST_CODE = 100;
    private PreferenceManager mPreferenceManager;
    /**
     * Preference XML resource loaded in onCreate; it stays 0 unless the int constructor sets it or
     * saved state restores it.
     */
    public int xmlRes;
    private ListView mListView;

    /**
     * The no-arg Handler uses the Looper of the thread that constructs the fragment, so bindScreen
     * runs on that thread after the current message finishes.
     */
    private Handler handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
            case MSG_REFRESH:
            {
                bindScreen();
                break;
            }
            }
        }
    };

    public PreferenceListFragment(int xml)
    {
        xmlRes = xml;
    }

    public PreferenceListFragment()
    {
    }

    /**
     * Does nothing while the manager yields no screen, for example after a reflection failure.
     */
    private void bindScreen()
    {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null)
        {
            screen.bind(mListView);
        }
    }

    /**
     * Returns null if the (Activity, int) constructor cannot be found or invoked; later reflective
     * calls on a null manager then throw inside their own try blocks and are swallowed.
     */
    private PreferenceManager createPreferenceManager()
    {
        try
        {
            Constructor<PreferenceManager> constructor =
                    PreferenceManager.class.getDeclaredConstructor(Activity.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(getActivity(), REQUEST_CODE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always throws a RuntimeException whose message comes from StringDecryptorHolder.decrypt.
     */
    public void handleIntent(Intent intent)
    {
        throw new RuntimeException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void scheduleBind()
    {
        // Skipping when a refresh is already queued means several calls before the looper runs
        // produce a single bind.
        if (handler.hasMessages(MSG_REFRESH))
        {
            return;
        }
        handler.obtainMessage(MSG_REFRESH).sendToTarget();
    }

    public void addPreferencesFromResource(int xmlPerferenceId)
    {
        try
        {
            // Looks up a (Context, int, PreferenceScreen) method by name and passes the current
            // screen as the third argument; setPreferenceScreen then installs the returned screen.
            Method method = PreferenceManager.class.getDeclaredMethod(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    Context.class, int.class, PreferenceScreen.class);
            method.setAccessible(true);
            PreferenceScreen prefs =
                    (PreferenceScreen) method.invoke(mPreferenceManager, getActivity(), xmlPerferenceId,
                                                     getPreferenceScreen());
            this.setPreferenceScreen(prefs);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns null rather than throwing when the manager could not be created.
     */
    public Preference findPreference(CharSequence key)
    {
        if (mPreferenceManager == null)
        {
            return null;
        }
        return mPreferenceManager.findPreference(key);
    }

    /**
     * Called from each onCreate after loading, with whatever getPreferenceScreen returns, which
     * may be null.
     */
    public abstract void onPreferenceScreenReady(PreferenceScreen screen, int xmlRes);

    public PreferenceManager getPreferenceManager()
    {
        return mPreferenceManager;
    }

    /**
     * Reads the screen through a no-arg manager method found by reflection; any failure yields
     * null.
     */
    public PreferenceScreen getPreferenceScreen()
    {
        try
        {
            Method method = PreferenceManager.class
                    .getDeclaredMethod(
                            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            return (PreferenceScreen) method.invoke(mPreferenceManager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public void setPreferenceScreen(PreferenceScreen screen)
    {
        try
        {
            Method method = PreferenceManager.class.getDeclaredMethod(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    PreferenceScreen.class);
            method.setAccessible(true);
            // The reflective result is unboxed, so a null return throws and lands in the catch. A
            // bind is queued only when the result is true and screen is non-null.
            Boolean result = (Boolean) method.invoke(mPreferenceManager, screen);
            if (result && screen != null)
            {
                this.scheduleBind();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        try
        {
            // Forwards every result to the manager, whatever request code it carries.
            Method method = PreferenceManager.class.getDeclaredMethod(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(mPreferenceManager, requestCode, resultCode, data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Reads xmlRes back under the key written in onSaveInstanceState, replacing the
        // constructor value after recreation.
        if (savedInstanceState != null)
        {
            xmlRes = savedInstanceState.getInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }

        // The manager must exist before addPreferencesFromResource and getPreferenceScreen, which
        // both call into it.
        mPreferenceManager = createPreferenceManager();

        // Inflated once per fragment instance with no parent; later view recreations reuse this
        // same list.
        mListView = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.O0, null);
        mListView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        addPreferencesFromResource(xmlRes);
        // Queued again even if setPreferenceScreen already queued a bind; scheduleBind keeps it to
        // a single pending message.
        scheduleBind();
        onPreferenceScreenReady(getPreferenceScreen(), xmlRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Rebinds on each view creation, so a reattached list shows the current screen.
        scheduleBind();
        return mListView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cleared only after super.onDestroy. onDestroyView runs earlier in the lifecycle, so it
        // still finds the list set.
        mListView = null;
        try
        {
            // Invokes a no-arg manager method by reflection; failures are only printed.
            Method method = PreferenceManager.class.getDeclaredMethod(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            method.invoke(mPreferenceManager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Detaching lets the next onCreateView return the same ListView, since a view with a
        // parent cannot be added to another.
        ViewParent parent = mListView.getParent();
        if (parent != null)
        {
            ((ViewGroup) parent).removeView(mListView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Stored under the key that onCreate reads back.
        outState.putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), xmlRes);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        try
        {
            // Invokes a no-arg manager method by reflection on every stop.
            Method method = PreferenceManager.class.getDeclaredMethod(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            method.invoke(mPreferenceManager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
