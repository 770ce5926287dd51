/*
 * Not a check but a probe: it asks the package manager for the app's launcher activity, starts it
 * with Robolectric, and prints the view tree it ends up with. If the start throws, it prints the
 * innermost cause and only the stack frames from the app's own packages, and the test still
 * passes. The print helper walks the views depth first, indenting two spaces per level.
 */
package com.altatro.dict;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Starts the program as its users would: the manifest's Application, then the launcher activity; prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The query is limited to the app's own package, so only its launcher activities match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        // The first match is used; with no match, get(0) throws outside the try and the test
        // fails.
        String name = launchers.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + name);
        // Any Throwable is caught, UnsatisfiedLinkError from a native method included, so the test
        // reports where the start stopped instead of failing.
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // Idling runs the work the activity posted during its start before the tree is
            // printed.
            ShadowLooper.idleMainLooper();
            print(activity.getWindow().getDecorView(), "");
        } catch (Throwable e) {
            Throwable cause = e;
            // Wrapping exceptions are followed down to the innermost cause, which is where the
            // start actually failed.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("Stops at: " + cause);
            for (StackTraceElement element : cause.getStackTrace()) {
                // Frames from the platform, Robolectric and libraries are left out; only the app's
                // own packages are shown.
                if (element.getClassName().startsWith("com.altatro") || element.getClassName().startsWith("app.")) {
                    System.out.println("    at " + element);
                }
            }
        }
    }

    /**
     * Prints one line per view with its class, resource name if any, text for TextViews, and
     * laid-out size, then recurses into a ViewGroup's children with two more spaces of indent.
     */
    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
