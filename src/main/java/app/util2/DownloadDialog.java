/*
 * Backs a download dialog for one Activity, keeping Java-side state (a ProgressDialog, the
 * Activity and a running flag) while the steps themselves run in native methods. Each nested
 * listener or task stores a back-reference to its DownloadDialog, or to the DownloadCallback that
 * owns it, along with the values its native callback needs: URL, file name, label or whether to
 * dismiss on success. The downloader handed to app.util6 code is an anonymous adapter that
 * forwards each interface method to a native one. Every class here runs NativeUtil.classes3Ini0
 * with its own number in its static initializer, so that call happens before any of its native
 * methods can be invoked.
 */
package app.util2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import app.util6.FileDownloader;

public class DownloadDialog {
    public static final String TAG;
    private ProgressDialog progressDialog;
    /**
     * FileDownloader here is app.util6.FileDownloader, because the single-type import shadows the
     * class of the same name in this package. This adapter maps download, getMessageResId and
     * onFileOpened one-to-one onto its native methods and passes their arguments unchanged.
     */
    private final FileDownloader.Downloader nativeListener = new FileDownloader.Downloader() {
        static {
            // Runs when the anonymous class is first initialized, separately from the outer
            // class's own call, which uses a different number.
            NativeUtil.classes3Ini0(642);
        }

        public native void ʻ(final Activity activity);

        public native int ʼ();

        public native boolean ʽ(final String url, final String fileName,
                                final FileDownloader.ProgressListener progressListener) throws Exception;

        @Override
        public boolean download(String url, String toSaveFilePath, FileDownloader.ProgressListener listener) throws Exception {
            return ʽ(url, toSaveFilePath, listener);
        }

        @Override
        public int getMessageResId() {
            return ʼ();
        }

        @Override
        public void onFileOpened(Activity activity) {
            ʻ(activity);
        }
    };

    private Activity activity;
    private boolean running;

    static {
        // Binds the native method implementations of this class
        NativeUtil.classes3Ini0(1509);
        // TAG is final but assigned here rather than at its declaration, so it is set exactly
        // once, after the classes3Ini0 call above has run.
        TAG = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Only stores the Activity; no dialog is built here, so progressDialog stays null until
     * something assigns it.
     */
    public DownloadDialog(final Activity activity) {
        this.activity = activity;
    }

    private native void ʿ(final String error, final boolean dismiss);

    public native long ʾ();

    public native void ˆ(final String message, final String label, final String url);

    public native void ˈ(final String message, final String label, final String url);

    public native void ˉ(final String message);

    public native void ˊ(final boolean show, final boolean result);

    /**
     * Click handler that holds the DownloadDialog it was built for; the handling of the click is
     * native.
     */
    static class DismissClickListener implements DialogInterface.OnClickListener {
        private final DownloadDialog dialog;

        static {
            NativeUtil.classes3Ini0(168);
        }

        DismissClickListener(final DownloadDialog tDialog) {
            dialog = tDialog;
        }

        @Override
        public native void onClick(final DialogInterface dialog, final int which);
    }

    static class CancelClickListener implements DialogInterface.OnClickListener {
        private final DownloadDialog dialog;

        static {
            NativeUtil.classes3Ini0(891);
        }

        CancelClickListener(final DownloadDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public native void onClick(final DialogInterface dialog, final int which);
    }

    /**
     * Captures the URL and file name together with the dialog, so the native doConfirmAction and
     * doCancelAction have them when they are called later.
     */
    static class ConfirmListener implements ConfirmAction {
        private final DownloadDialog dialog;
        private final String url;
        private final String fileName;

        static {
            NativeUtil.classes3Ini0(202);
        }

        ConfirmListener(final DownloadDialog dialog, final String url, final String fileName) {
            this.dialog = dialog;
            this.url = url;
            this.fileName = fileName;
        }

        @Override
        public native void doConfirmAction(final int type);

        @Override
        public native void doCancelAction();
    }

    /**
     * Result callback for a String result; dismissOnSuccess is fixed per callback at construction.
     */
    static class DownloadCallback implements ResultCallback<String> {
        private final DownloadDialog dialog;
        private final boolean dismissOnSuccess;

        static {
            NativeUtil.classes3Ini0(89);
        }

        DownloadCallback(final DownloadDialog dialog, final boolean dismissOnSuccess) {
            this.dialog = dialog;
            this.dismissOnSuccess = dismissOnSuccess;
        }

        @Override
        public native void onResult(final String result);

        @Override
        public native void onFailure(final int code, final Exception e);

        /**
         * Bundles the callback with a message so both travel together to whichever thread runs
         * this task.
         */
        static class ShowErrorTask implements Runnable {
            private final DownloadCallback callback;
            private final String message;

            static {
                NativeUtil.classes3Ini0(1233);
            }

            ShowErrorTask(final DownloadCallback callback, final String message) {
                this.callback = callback;
                this.message = message;
            }

            @Override
            public native void run();
        }

        /**
         * Carries only the owning callback, through which its dialog and dismissOnSuccess flag can
         * be reached.
         */
        static class DismissTask implements Runnable {
            private final DownloadCallback callback;

            static {
                NativeUtil.classes3Ini0(1314);
            }

            DismissTask(final DownloadCallback callback) {
                this.callback = callback;
            }

            @Override
            public native void run();
        }
    }

    /**
     * Like ConfirmListener, but also keeps a label; the constructor takes dialog, url, fileName
     * and label in that order.
     */
    static class ActionClickListener implements DialogInterface.OnClickListener {
        private final DownloadDialog dialog;
        private final String url;
        private final String fileName;
        private final String label;

        static {
            NativeUtil.classes3Ini0(2549);
        }

        ActionClickListener(final DownloadDialog dialog, final String url,
                            final String fileName, final String label) {
            this.url = url;
            this.dialog = dialog;
            this.fileName = fileName;
            this.label = label;
        }

        @Override
        public native void onClick(final DialogInterface dialogs, final int id);
    }
}
