/*
 * Reads, writes and watches clipboard text through a ClipboardManager that is fetched from a
 * Context or from JniApi.getAppContext() and kept in a static field. The reading, copying and
 * watching methods share that field, so clearing it in stopClipboardWatch makes the next call
 * fetch it again. Reads trim the first clip item and can skip ignored fragments or text equal to
 * lastReadText, which the resume-only listener also updates. Watched changes flow through
 * ClipChangeListener to the BooleanCallback given to startClipboardWatch.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import app.core.DictApplication;
import app.strings.StringDecryptorHolder;

public class ClipboardHelper {

    private static ClipboardManager clipboardManager;
    private static ClipChangeListener clipListener;
    private static BooleanCallback changeCallback;
    public static long lastChangeTime;
    /**
     * Holds the text from the last successful read or from the resume listener, and is compared
     * when skipDuplicate is set. It starts empty, so the first non-empty read is never treated as
     * a duplicate.
     */
    private static String lastReadText = "";
    /**
     * Holds the text last passed on by ClipChangeListener, which uses it to spot repeated
     * notifications.
     */
    private static String lastChangedText = "";

    public static void startClipboardWatch(Context context, BooleanCallback callback) {
        if(clipboardManager==null){
            clipboardManager = (ClipboardManager) context.getSystemService(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        changeCallback = callback;
        clipboardManager = (ClipboardManager) context.getSystemService(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        // Only the newest listener is kept in clipListener, and that is the one stopClipboardWatch
        // removes.
        clipListener = new ClipChangeListener();
        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }

    public static boolean hasClipPermission(Context context) {
        // Returns true only when checkCallingOrSelfPermission reports 0, which is
        // PackageManager.PERMISSION_GRANTED.
        return
            context.checkCallingOrSelfPermission(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})) == 0;
    }

    public static  String readClipboard(Context context, boolean skipDuplicate) {
        return readClipboardText(context, skipDuplicate, true);
    }

    public static String readClipboardText(Context context, boolean skipDuplicate, boolean checkIgnore) {
        // Any failure, such as a first clip item with no text, is swallowed and reported as null.
        try {
            if(clipboardManager==null){
                clipboardManager = (ClipboardManager) context.getSystemService(
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }
            if (clipboardManager.hasPrimaryClip()) {
                // Only the first item is read and it is trimmed, so "  word " and "word" count as
                // the same text in the duplicate check.
                String clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
                // Ignored text returns before lastReadText is touched, so it never becomes the
                // duplicate reference.
                if(checkIgnore && isIgnoredClip(clipText)){
                return null;
                }
                if (skipDuplicate) {
                    if (lastReadText != null && lastReadText.equals(clipText)) {
                        return null;
                    }
                }
                // The text is recorded even when skipDuplicate is false, so a later call with
                // skipDuplicate set compares against this read.
                lastReadText = clipText;
                return clipText;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static void listenForClipChanges() {
        if(clipboardManager==null){
        clipboardManager = (ClipboardManager) JniApi.getAppContext().
                getSystemService(
                    StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
        }
        // Keeps lastReadText in step with clipboard changes made while an activity is resumed, so
        // a later duplicate-skipping read returns null for that text.
        clipboardManager.addPrimaryClipChangedListener(() -> {
            try {
                if (DictApplication.hasResumedActivity()) {
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        lastReadText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
                    }
                }
            } catch (Exception e) {
            }
        });
    }

    public static void copyToClipboard(String content) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) JniApi.getAppContext().getSystemService(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        }
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), content);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    public static void showClipPopup(Activity activity, int menuId, View.OnClickListener clickListener) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.clip_popup, null, false);
        EuUtil.onPopupInflated();
        view.findViewById(R.id.clip_popup_button).setOnClickListener(clickListener);
        ToastUtil.showView(view, menuId, 10000);
    }

    public static boolean isIgnoredClip(String clipText) {
        // Null or empty text counts as ignored, so reads with checkIgnore never return an empty
        // string.
        if (TextUtils.isEmpty(clipText)) {
            return true;
        }
        // Any one of the decrypted fragments appearing anywhere in the text is enough to ignore
        // the whole clip.
        if (clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) ||
                clipText.contains(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})))
            return true;
        return false;
    }

    public static void stopClipboardWatch() {
        if (clipboardManager != null) {
            if (clipListener != null) {
                clipboardManager.removePrimaryClipChangedListener(clipListener);
            }
            // Cleared so that the next read, copy or watch fetches the manager again.
            clipboardManager = null;
        }
        if (changeCallback != null) {
            changeCallback = null;
        }
    }

    private static class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
        @Override
        public void onPrimaryClipChanged() {
            try {
                if (clipboardManager.hasPrimaryClip()) {
                    String clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
                    // Text that is empty after trimming produces no callback and does not update
                    // lastChangedText.
                    if (!TextUtils.isEmpty(clipText)) {
                        long now = System.currentTimeMillis();
                        // Same text again within 1.3 s is treated as a duplicate notification
                        if(lastChangedText.equals(clipText) && (now - lastChangeTime < 1300)){
                            // This listener writes lastChangeTime only here, on a drop, so a run
                            // of quick repeats, each within 1300 ms of the previous drop, keeps
                            // being suppressed.
                            lastChangeTime = now;
                            return;
                        }
                        lastChangedText = clipText;
                        if (changeCallback != null) {
                            changeCallback.onResult(true, clipText);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
