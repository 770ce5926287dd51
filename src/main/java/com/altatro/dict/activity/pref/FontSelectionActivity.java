/*
 * A font picker that lists FontItem entries in a RecyclerView through FontAdapter and
 * FontViewHolder. A tap saves the font name and, if the font has one, its file name in the app
 * preferences, shows a toast, broadcasts the change and closes the screen. A long press goes to an
 * item menu, where only menu id 1 is handled, and a dialog confirmation is forwarded with the item
 * and its position. isFontFile filters candidate files by a case-insensitive suffix. FontItem
 * pairs a display name with a Typeface and an optional file path.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import java.io.File;
import java.util.List;

import app.core.DictApplication;
import app.strings.StringDecryptorHolder;
import androidx.annotation.NonNull;

public class FontSelectionActivity extends BaseDictActivity {
    /**
     * These public keys are fixed once by the static initializer below and can be read by other
     * classes.
     */
    public static final String FONT_DEFAULT_KEY;

    public static final String FONT_DIR_KEY;

    public static final String FONT_EXT_KEY;

    public static final String PREF_FONT_FILE_KEY;

    public static final String PREF_FONT_NAME_KEY;

    private static final int PICK_FONT_REQUEST = 1001;

    static {
        NativeUtil.classes3Ini0(1713);
        PREF_FONT_NAME_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

        PREF_FONT_FILE_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

        FONT_DIR_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

        FONT_EXT_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

        FONT_DEFAULT_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The name is lowercased with the default locale before the suffix test, so upper- and
     * lower-case spellings match alike; only the name is checked, and a null name throws
     * NullPointerException.
     */
    public static boolean isFontFile(File file, String filename) {
        return filename.toLowerCase()
                .endsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void onDialogConfirm(FontSelectionActivity activity, FontItem item, int position,
            DialogInterface dialog, int which) {
        // Only the item and its position are passed on; the dialog and the button index are not.
        activity.ʿⁱ(item, position);
    }

    public static void scrollFontListTo(FontSelectionActivity activity, int position) {
        // Animates the scroll, and throws NullPointerException if fontList has not been assigned
        // yet.
        activity.fontList.smoothScrollToPosition(position);
    }

    public static boolean onContextItemClick(FontSelectionActivity activity, FontItem item, int position,
            MenuItem menuItem) {
        // Only menu id 1 is handled here; returning false for any other id lets the menu system
        // carry on with its default handling.
        if (menuItem.getItemId() == 1) {
            activity.ˆˊ(item, position);
            return true;
        }
        return false;
    }

    /**
     * Gives code outside the class read access to the private currentFontName field.
     */
    static String access$2000(FontSelectionActivity activity) {
        return activity.currentFontName;
    }

    private List<FontItem> systemFonts;

    private String currentFontName;

    private String fontNamePrefKey;

    private String fontFilePrefKey;

    private RecyclerView fontList;

    private List<FontItem> fonts;

    private FontAdapter adapter;

    private boolean pendingChange;

    private native void ʿⁱ(FontItem item, int position);

    private native String ʿﹳ(Uri uri);

    private static native List<FontItem> ʿﹶ(String filePath, String displayName);

    public static native List<FontItem> ʿﾞ();

    private native void ˆʻ(Uri uri);

    private static native void ˆʼ(List<FontItem> list);

    public static native List<FontItem> ˆʽ(Context context);

    private static native void ˆʾ(List<FontItem> list);

    private native void ˆʿ();

    private native void ˆˈ();

    private native void ˆˉ(View view, FontItem item, int position);

    private native void ˆˊ(FontItem item, int position);

    @Override
    protected native void onActivityResult(int requestCode, int errCode, Intent safeData);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * A listed font; filePath is null for fonts that have no file of their own.
     */
    public static class FontItem {
        public String fontName;

        public Typeface typeface;

        public String filePath;

        static {
            NativeUtil.classes3Ini0(1258);
        }

        /**
         * This constructor leaves filePath null, so choosing such a font removes the saved
         * file-name preference.
         */
        public FontItem(String name, Typeface typeface2) {
            this.fontName = name;
            this.typeface = typeface2;
            this.filePath = null;
        }

        public FontItem(String name, Typeface typeface2, String filePath2) {
            this.fontName = name;
            this.typeface = typeface2;
            this.filePath = filePath2;
        }

        public native Typeface ʽ();

        public static native Typeface ʼ(SharedPreferences prefs, String str, String str2);

        public static native Typeface ʻ(SharedPreferences prefs, String defaultName);
    }

    /**
     * Keeps its own reference to the list it was given, apart from the activity's fonts field.
     */
    private class FontAdapter extends RecyclerView.Adapter<FontViewHolder> {
        private List<FontItem> fonts;

        static {
            NativeUtil.classes3Ini0(2227);
        }

        FontAdapter(List<FontItem> fonts2) {
            this.fonts = fonts2;
        }

        @Override
        @NonNull
        public native FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(FontViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }

    /**
     * An inner, non-static class, so it reaches the enclosing activity's private fields through
     * FontSelectionActivity.this.
     */
    class FontViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        TextView sampleView;

        static {
            NativeUtil.classes3Ini0(1244);
        }

        FontViewHolder(View v) {
            super(v);
            // Both views are looked up once, when the holder is built, instead of on every bind.
            this.nameView = (TextView) v.findViewById(R.id.K6);
            this.sampleView = (TextView) v.findViewById(R.id.M6);
        }

        // Stores the chosen font, notifies listeners and closes the screen.
        public static void onItemClick(FontViewHolder holder, FontItem item, View view) {
            SharedPreferences.Editor editor = DictApplication.prefs.edit();
            editor.putString(holder.getActivity().fontNamePrefKey, item.fontName);
            // Only the last path segment is stored; for example, the path /x/fonts/A.ttf saves
            // A.ttf.
            if (item.filePath != null) {
                editor.putString(holder.getActivity().fontFilePrefKey, new File(item.filePath).getName());
            } else {
                // Removing the key stops a file name from an earlier choice being paired with a
                // font that has no file.
                editor.remove(holder.getActivity().fontFilePrefKey);
            }
            // apply() writes to disk in the background, and the values are already visible to
            // later reads through these preferences.
            editor.apply();
            Context context = holder.getActivity();
            Toast.makeText(context, context.getString(R.string.g6, item.fontName), Toast.LENGTH_SHORT).show();
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.getActivity())
                    .sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
            // The activity finishes only after the save, the toast and the broadcast have been
            // issued.
            holder.getActivity().finish();
        }

        public static boolean onItemLongClick(FontViewHolder holder, FontItem item, View view) {
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) when the holder is no
            // longer bound; returning true consumes the long press, so no plain click follows it.
            holder.getActivity().ˆˉ(view, item, holder.getAdapterPosition());
            return true;
        }

        native void ʾ(FontItem item);

        /**
         * Returns the activity that encloses this holder.
         */
        private FontSelectionActivity getActivity() {
            return FontSelectionActivity.this;
        }
    }
}
