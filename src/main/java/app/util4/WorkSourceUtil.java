/*
 * Builds and queries android.os.WorkSource objects through methods looked up by reflection, so one
 * code path covers API levels where some of those methods exist and others do not. The static
 * initializer resolves each method once and leaves it null if it is unavailable. Every public
 * helper checks its method for null and falls back to a simpler method or a default value.
 * fromPackage and fromPackageAndTag resolve a package's uid and then attribute work to it, using
 * assignBlame or a work chain. A separate cache remembers the UPDATE_DEVICE_STATS permission
 * check.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;
import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.Preconditions;

import keep.KeepAnnotation;

import com.google.android.gms.common.wrappers.Wrappers;

@KeepAnnotation
public class WorkSourceUtil {

    /**
     * Captured once at class load and used as the final node of every work chain.
     */
    private static final int ownUid = android.os.Process.myUid();
    private static final Method addMethod;
    private static final Method addWithNameMethod;
    private static final Method sizeMethod;
    private static final Method getMethod;
    private static final Method getNameMethod;
    private static final Method createWorkChainMethod;
    private static final Method addNodeMethod;
    private static final Method isEmptyMethod;
    /**
     * Holds the first non-null context's permission result; reads and writes happen inside the
     * synchronized static method.
     */
    @GuardedBy("WorkSourceUtil.class")
    private static Boolean hasPermissionCache;

    private WorkSourceUtil() {
    }

    @KeepAnnotation
    public static void assignBlame(@NonNull WorkSource source, int uid, @NonNull String packageName) {
        // The named add is preferred. If it throws, the failure is logged and the uid-only add is
        // not tried, because the branches are exclusive.
        if (addWithNameMethod != null) {
            try {
                if (packageName == null) {
                    // Substitutes an empty name so the reflective call never receives null.
                    packageName = "";
                }

                addWithNameMethod.invoke(source, uid, packageName);
                return;
            } catch (Exception e) {
                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
            }
        } else if (addMethod != null) {
            try {
                addMethod.invoke(source, uid);
            } catch (Exception e) {
                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
            }
        }

    }

    @NonNull
    @KeepAnnotation
    public static WorkSource fromPackage(@NonNull Context context, @NonNull String packageName) {
        // Returns null on a null context, package manager or name, and also when the package is
        // missing or has no ApplicationInfo.
        if (context != null && context.getPackageManager() != null && packageName != null) {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                "Could not find package: ".concat(packageName);
                return null;
            }

            if (applicationInfo == null) {
                "Could not get applicationInfo from package: ".concat(packageName);
                return null;
            } else {
                int uid = applicationInfo.uid;
                WorkSource workSource = new WorkSource();
                // The new WorkSource gets the package's uid, and its name when the named add is
                // available.
                assignBlame(workSource, uid, packageName);
                return workSource;
            }
        } else {
            return null;
        }
    }

    @NonNull
    @KeepAnnotation
    public static WorkSource fromPackageAndTag(@NonNull Context context, @NonNull String packageName, @NonNull String tag) {
        // Uses the same null guards as fromPackage, plus one for the tag.
        if (context != null && context.getPackageManager() != null && tag != null && packageName != null) {
            // Stays -1 unless ApplicationInfo is found, so a null ApplicationInfo ends in a null
            // return below.
            int uid = -1;

            ApplicationInfo applicationInfo;
            try {
                applicationInfo = Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                "Could not find package: ".concat(packageName);
                return null;
            }

            if (applicationInfo == null) {
                "Could not get applicationInfo from package: ".concat(packageName);
            } else {
                uid = applicationInfo.uid;
            }

            if (uid < 0) {
                return null;
            } else {
                WorkSource workSource = new WorkSource();
                // Work chains need both reflective methods. Without either, the tag is ignored and
                // the package is attributed through assignBlame.
                if (createWorkChainMethod != null && addNodeMethod != null) {
                    try {
                        Object workChain = createWorkChainMethod.invoke(workSource);
                        // With the package at uid 10050 and this process at 10020, the chain is
                        // (10050, package) then (10020, tag). When the uids match, only the tag
                        // node is added.
                        if (uid != ownUid) {
                            addNodeMethod.invoke(workChain, uid, packageName);
                        }

                        addNodeMethod.invoke(workChain, ownUid, tag);
                        return workSource;
                    } catch (Exception e) {
                        // Returns the WorkSource even if a node failed to be added, so the chain
                        // may be partial or empty.
                        return workSource;
                    }
                } else {
                    assignBlame(workSource, uid, packageName);
                    return workSource;
                }
            }
        } else {
            return null;
        }
    }

    @KeepAnnotation
    public static int getUid(@NonNull WorkSource workSource, int index) {
        // Falls back to 0 when get is unavailable or the call fails, so 0 is indistinguishable
        // from a real uid 0.
        if (getMethod != null) {
            try {
                Object object = getMethod.invoke(workSource, index);
                Preconditions.checkNotNull(object);
                return (Integer) object;
            } catch (Exception e) {
                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
            }
        }

        return 0;
    }

    @NonNull
    @KeepAnnotation
    public static String getName(@NonNull WorkSource workSource, int index) {
        if (getNameMethod != null) {
            try {
                return (String) getNameMethod.invoke(workSource, index);
            } catch (Exception e) {
                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
            }
        }

        // Reached when getName is unavailable or fails, so callers receive null despite the
        // annotation.
        return null;
    }

    @NonNull
    @KeepAnnotation
    public static List<String> getNames(@NonNull WorkSource workSource) {
        List<String> list = new ArrayList<>();
        int size = 0;
        // A null WorkSource leaves size at 0, which returns an empty list.
        if (workSource != null) {
            size = size(workSource);
        }

        if (size != 0) {
            for (int i = 0; i < size; ++i) {
                String name = getName(workSource, i);
                // Null and whitespace-only names are skipped, so the list can be shorter than
                // size().
                if (!StringUtils.isBlank(name)) {
                    Preconditions.checkNotNull(name);
                    list.add(name);
                }
            }
        }

        return list;
    }

    @KeepAnnotation
    public static synchronized boolean hasUpdateStatsPermission(@NonNull Context context) {
        // Once a result is cached, later calls ignore the context entirely.
        if (hasPermissionCache != null) {
            return hasPermissionCache.booleanValue();
        } else if (context == null) {
            // A null context returns false without caching, so a later call with a real context
            // still performs the check.
            return false;
        } else {
            // Zero is PackageManager.PERMISSION_GRANTED.
            hasPermissionCache = ContextCompat.checkSelfPermission(context, "android.permission.UPDATE_DEVICE_STATS") == 0;
            return hasPermissionCache.booleanValue();
        }
    }

    @KeepAnnotation
    public static boolean isWorkSourceEmpty(@NonNull WorkSource workSource) {
        if (isEmptyMethod != null) {
            try {
                Object object = isEmptyMethod.invoke(workSource);
                Preconditions.checkNotNull(object);
                // A failure here is swallowed silently and falls through to the size check.
                return (Boolean) object;
            } catch (Exception e) {
            }
        }

        // If size also fails, it reports 0, so the WorkSource is treated as empty.
        return size(workSource) == 0;
    }

    @KeepAnnotation
    public static int size(@NonNull WorkSource workSource) {
        if (sizeMethod != null) {
            try {
                Object object = sizeMethod.invoke(workSource);
                Preconditions.checkNotNull(object);
                return (Integer) object;
            } catch (Exception e) {
                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
            }
        }

        // Zero is the fallback for a missing or failing size method, the same value as a truly
        // empty source.
        return 0;
    }

    // Looks up the WorkSource methods reflectively; any that are unavailable stay null.
    static {
        // Each lookup below catches any exception and leaves its method null, so class loading
        // never fails on an older platform.
        Class<Integer> intType = int.class;

        Method add = null;
        try {
            add = WorkSource.class.getMethod("add", intType);
        } catch (Exception e) {
        }
        addMethod = add;

        Method addWithName = null;
        // The named add and getName are only looked up from API 18 onward.
        if (SdkLevel.isAtLeastApi18()) {
            try {
                addWithName = WorkSource.class.getMethod("add", intType, String.class);
            } catch (Exception e) {
            }
        }
        addWithNameMethod = addWithName;

        Method sizeLookup = null;
        try {
            sizeLookup = WorkSource.class.getMethod("size");
        } catch (Exception e) {
        }
        sizeMethod = sizeLookup;

        Method getLookup = null;
        try {
            getLookup = WorkSource.class.getMethod("get", intType);
        } catch (Exception e) {
        }
        getMethod = getLookup;

        Method getNameLookup = null;
        if (SdkLevel.isAtLeastApi18()) {
            try {
                getNameLookup = WorkSource.class.getMethod("getName", intType);
            } catch (Exception e) {
            }
        }
        getNameMethod = getNameLookup;

        Method createWorkChain = null;
        // Work chain support and isEmpty are only looked up from API 28 onward.
        if (SdkLevel.isAtLeastApi28()) {
            try {
                createWorkChain = WorkSource.class.getMethod("createWorkChain");
            } catch (Exception e) {
            }
        }
        createWorkChainMethod = createWorkChain;

        Method addNode = null;
        if (SdkLevel.isAtLeastApi28()) {
            try {
                addNode = Class.forName("android.os.WorkSource$WorkChain").getMethod("addNode", intType, String.class);
            } catch (Exception e) {
            }
        }
        addNodeMethod = addNode;

        Method isEmpty = null;
        if (SdkLevel.isAtLeastApi28()) {
            try {
                isEmpty = WorkSource.class.getMethod("isEmpty");
            } catch (Exception e) {
            }

            // Failure to make the method accessible is ignored, and the method is kept anyway.
            if (isEmpty != null) {
                try {
                    isEmpty.setAccessible(true);
                } catch (Exception e) {
                }
            }
        }
        isEmptyMethod = isEmpty;
    }
}
