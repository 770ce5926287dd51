// Stand-in for the entry class of AndPermission (the library the app.permission pieces come from), which no
// registry serves: checks runtime permissions, asks the user for the missing ones through a headless fragment of the
// asking activity, and opens the app's settings page.
package app.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import action.ActionCallback;

public final class PermissionHelper {
    private final Context context;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper getInstance(Context context) {
        return new PermissionHelper(context);
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether one of the permissions is denied and the system no longer asks the user for it. */
    public static boolean isPermanentlyDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermissions(activity, permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public Request request() {
        return new Request(context);
    }

    /** The app's settings page, where the user grants what was denied. */
    public Request newRequest() {
        return new Request(context);
    }

    public static final class Request {
        private final Context context;
        private String[] permissions = {};
        private ActionCallback<List<String>> granted;
        private ActionCallback<List<String>> denied;

        Request(Context context) {
            this.context = context;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request onGranted(ActionCallback<List<String>> callback) {
            this.granted = callback;
            return this;
        }

        public Request onDenied(ActionCallback<List<String>> callback) {
            this.denied = callback;
            return this;
        }

        public Request build() {
            return this;
        }

        /** Asks for the permissions; with none given, opens the app's settings page. */
        public void start() {
            if (permissions.length == 0) {
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            if (hasPermissions(context, permissions) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || !(context instanceof Activity)) {
                report();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            ((Activity) context).getFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
        }

        void report() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!hasPermissions(context, permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                if (granted != null) {
                    granted.onAction(Arrays.asList(permissions));
                }
            } else if (denied != null) {
                denied.onAction(missing);
            }
        }
    }

    /** Asks the system for the permissions once it is attached, and reports the answer. */
    public static final class RequestFragment extends Fragment {
        Request request;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(request.permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.report();
        }
    }
}
