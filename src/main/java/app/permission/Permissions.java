/*
 * Holds the permission arrays as constants. DEFAULT and StoragePermissions.STORAGE are the same
 * array object as Group.STORAGE, not copies, so a change to one element shows in all three.
 */
package app.permission;

import android.Manifest;

/**
 * The groups of runtime permissions the app asks for together.
 */
public final class Permissions {

    public static final class Group {
        public static final String[] CAMERA = {Manifest.permission.CAMERA};

        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        public static final String[] DEFAULT = STORAGE;
    }

    public static final class StoragePermissions {
        public static final String[] STORAGE = Group.STORAGE;
    }
}
