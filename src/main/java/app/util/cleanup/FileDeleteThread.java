/*
 * Deletes one file off the calling thread: once started, run() passes the file to
 * XhsShareSdkTools.deleteFile with false.
 */
package app.util.cleanup;

import com.xingin.xhssharesdk.XhsShareSdkTools;

import java.io.File;

import androidx.annotation.NonNull;

public final class FileDeleteThread extends Thread{

    @NonNull
    public final File file;

    public FileDeleteThread(@NonNull File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        // No Runnable was given to the constructor, so this call does nothing.
        super.run();
        XhsShareSdkTools.deleteFile(file,false);
    }
}
