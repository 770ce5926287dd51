/*
 * Fragment that shows a login page in a WebView, with a progress bar, a progress dialog and an
 * AccountClient for account calls. LoginWebViewClient and LoginResultCallback each keep a
 * reference to it, and the inner LoginCheckTask takes String parameters off the main thread and
 * yields a Boolean. Every lifecycle callback from onAttach to onDetach, and menu handling, is
 * native.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util2.AccountClient;

public class LoginWebFragment extends Fragment {

    /**
     * Public mode constants with distinct values; callers should compare against these names
     * rather than the raw numbers 1 and 2.
     */
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    private WebView webView;
    private int loadState;
    private ProgressBar progressBar;
    private Activity hostActivity;
    private ProgressDialog progressDialog;
    private AccountClient loginHelper;
    private boolean loaded;

    static {
        NativeUtil.classes3Ini0(1611);
    }

    @Override public native void onAttach(Activity activity);

    @Override public native void onCreate(Bundle savedInstanceState);

    @Override public native View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    @Override public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override public native void onActivityCreated(Bundle savedInstanceState);

    @Override public native void onStop();

    @Override public native void onDetach();

    @Override public native boolean onOptionsItemSelected(MenuItem item);

    private native void ʾʼ();

    private native String ʾʿ(String url, Map<String, String> headers);

    private native void ʾˉ(String url);

    public native void ʾˆ();

    public native void ʾˈ(int progress);

    public native void ʾʽ(boolean loading);

    /**
     * Being a non-static inner class, it holds a reference to the enclosing fragment; onPreExecute
     * and onPostExecute run on the main thread, and doInBackground runs on a worker thread with
     * the String arguments.
     */
    private class LoginCheckTask extends AsyncTask<String, Void, Boolean> {
        static {
            NativeUtil.classes3Ini0(198);
        }

        @Override protected native void onPreExecute();

        @Override protected native Boolean doInBackground(String... params);

        @Override protected native void onPostExecute(Boolean response);
    }
}
