// Stand-in for the BuildConfig that the Android build generates for the ActionBarSherlock library (served as
// apklib sources, compiled here): a release build.
package com.actionbarsherlock;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
