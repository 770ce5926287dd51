/*
 * Collects app shortcut definitions in a process-wide singleton and publishes them as the
 * launcher's dynamic shortcuts. Callers set a Context with withContext before building intents or
 * shortcuts, then add ShortcutInfo objects to the pending list. publishShortcuts then replaces the
 * dynamic set with that list. Below API 25, createShortcut returns null and publishing does
 * nothing.
 */
package app.util6;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.altatro.R;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

public class ShortcutHelper {
    /**
     * Created lazily by getInstance, using double-checked locking.
     */
    private static ShortcutHelper instance;
    /**
     * Null until withContext is called; createShortcut and publishShortcuts dereference it.
     */
    private Context context;
    /**
     * Publishing does not clear this pending list, so call clearShortcuts before rebuilding the
     * set to avoid duplicates.
     */
    List<ShortcutInfo> shortcuts = new ArrayList<>();

    private ShortcutHelper() {
    }

    public static ShortcutHelper getInstance() {
        if (instance == null) {
            synchronized (ShortcutHelper.class) {
                if (instance == null) {
                    instance = new ShortcutHelper();
                }
            }
        }
        return instance;
    }

    public void addShortcut(ShortcutInfo shortcutInfo) {
        shortcuts.add(shortcutInfo);
    }

    public void clearShortcuts() {
        shortcuts.clear();
    }

    public Intent createIntent(Class cls) {
        return new Intent(context, cls)
                .setAction(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Uses the same string resource for the short and long labels. Returns null below API 25, so
     * callers must check before calling addShortcut.
     */
    public ShortcutInfo createShortcut(String id, int labelId, int iconId, Intent[] intents) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return new ShortcutInfo.Builder(context, id)
                    .setShortLabel(ShortcutHelper.this.context.getString(labelId))
                    .setLongLabel(ShortcutHelper.this.context.getString(labelId))
                    .setDisabledMessage(ShortcutHelper.this.context.getString(R.string.shortcut_disabled_message))
                    .setIcon(Icon.createWithResource(ShortcutHelper.this.context, iconId))
                    .setIntents(intents)
                    .build();
        }
        return null;
    }

    public void publishShortcuts() {
        // An empty list is not published, so clearing and then publishing leaves the previous
        // shortcuts in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && !shortcuts.isEmpty()) {
            try {
                ShortcutManager mgr = context.getSystemService(ShortcutManager.class);
                // Failures from the system service are printed and swallowed, and the pending list
                // is kept either way.
                mgr.setDynamicShortcuts(shortcuts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns this for chaining, as in getInstance().withContext(ctx).createIntent(cls).
     */
    public ShortcutHelper withContext(Context context) {
        this.context = context;
        return this;
    }
}
