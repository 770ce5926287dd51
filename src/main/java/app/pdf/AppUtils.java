/*
 * Static helpers for an OK/cancel alert dialog built from a string or a string resource, for an
 * empty-state view on a BaseQuickAdapter, and for int and PenType values kept in the default
 * SharedPreferences. A text normalizer delegates to app.util2.AppUtils.digestHex. Most public
 * methods begin with Intrinsics checks that throw when a non-null parameter is null, so bad input
 * fails at the entry point. getSavedMode and setSavedMode pair up to persist a PenType by its enum
 * name.
 */
package app.pdf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.pdfkit.R;

import codec.StringDecoder;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {

    public static final void showDialogFromResource(@NonNull final Context context, int messageResId, @NonNull DialogInterface.OnClickListener okListener,
                                                    @NonNull DialogInterface.OnClickListener cancelListener, int themeResId)
    {
        // Each check throws if its first argument is null; the second argument is the name
        // reported in the error.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(context, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(okListener, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(cancelListener, str);
        // Resolving the resource here lets both entry points share showDialog; getString throws
        // Resources.NotFoundException for an unknown id.
        String str2 = context.getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        showDialog(context, str2, okListener, cancelListener, themeResId);
    }

    public static final void showDialog(@NonNull final Context context, @NonNull String message, @NonNull final DialogInterface.OnClickListener okListener,
                                        @NonNull DialogInterface.OnClickListener cancelListener, int themeResId)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(context, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(message, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(okListener, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(cancelListener, str);
        // themeResId goes to the builder, so 0 selects the context's default alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId);
        // Title, message and buttons are set on the created dialog rather than on the builder, and
        // all of them must be in place before show().
        AlertDialog dialog = builder.create();
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullExpressionValue(dialog, str);
        dialog.setTitle(R.string.ʼʽ);
        dialog.setMessage(message);
        // OK maps to BUTTON_POSITIVE and cancel to BUTTON_NEGATIVE; each listener receives the
        // dialog and that button constant.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ˊʼ), okListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.ʿᵎ), cancelListener);
        dialog.show();
    }

    public static final <T, K extends BaseViewHolder> void setEmptyView(@NonNull BaseQuickAdapter<T, K> adapter, @Nullable2 Context context, int messageResId)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(adapter, str);
        // A null context returns without touching the adapter, leaving any earlier empty view in
        // place.
        if (context == null)
            return;

        // Inflated without a parent, so layout_* attributes on the layout's root are ignored.
        View view = LayoutInflater.from(context).inflate(com.altatro.R.layout.ـˉ, null);
        // Hides one child and puts the message into another before the view is handed to the
        // adapter.
        view.findViewById(com.altatro.R.id.F).setVisibility(View.GONE);
        ((TextView) view.findViewById(com.altatro.R.id.J)).setText(context.getString(messageResId));
        adapter.setEmptyView(view);
    }

    public static final int getPreferenceInt(@NonNull Context context, @NonNull String key, int defaultValue)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(context, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(key, str);
        // Reads the app-wide default preferences; defaultValue comes back when key is absent, and
        // a non-int value stored under key makes getInt throw ClassCastException.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(key, defaultValue);
    }

    // Default-argument variant: bit 2 of mask replaces defaultValue with 0.
    public static int getPreferenceInt(Context context, String key, int defaultValue, int mask, Object marker) {
        // For example, mask 2 with defaultValue 7 reads with default 0, while mask 0 keeps 7.
        return getPreferenceInt(context, key, ((mask & 2) != 0 ? 0 : defaultValue));
    }

    @NonNull
    public static final String normalizeText(@NonNull String text)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(text, str);
        // Returns what digestHex produces for text; the check after it throws if that result is
        // null.
        text = app.util2.AppUtils.digestHex(text);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullExpressionValue(text, str);
        return text;
    }

    @NonNull
    public static final PenType getSavedMode(@NonNull Context context)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(context, str);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The second decoded value is the default returned when the key is absent.
        str = sharedPreferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (str == null)
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // valueOf needs an exact PenType constant name and throws IllegalArgumentException
        // otherwise; setSavedMode stores name(), which meets this.
        return PenType.valueOf(str);
    }

    public static final void setPreferenceInt(@NonNull Context context, @NonNull String key, int value)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(context, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(key, str);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getPreferenceInt sees the new value.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static final void setSavedMode(@NonNull Context context, @NonNull PenType penType)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(context, str);
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(penType, str);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Stores the constant's name() so getSavedMode can rebuild it with valueOf; renaming a
        // constant breaks values already saved.
        sharedPreferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                penType.name()).apply();
    }
}
