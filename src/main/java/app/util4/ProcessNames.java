/*
 * Returns the current process's name, cached in a static field: API 28 and later ask the platform,
 * while older releases read the first line of /proc/<pid>/cmdline using a cached pid.
 */
package app.util4;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import annotation.Nullable2;
import com.google.android.gms.common.internal.Preconditions;

import marker.PublicApi;

/**
 * Obtains the name of the current Android process.
 */
@PublicApi
public class ProcessNames {

  private ProcessNames() {}

  /**
   * Cached pid; 0 means it has not been looked up yet.
   */
  private static int processId;

  @Nullable
  private static String processName;

  @Nullable2
  @PublicApi
  public static String getProcessName() {
    // After an IOException the name stays null, so a later call retries the read.
    if (processName == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        processName = Application.getProcessName();
      } else {
        int processId = ProcessNames.processId;
        if (processId == 0) {
          ProcessNames.processId = processId = android.os.Process.myPid();
        }
        if (processId > 0) {
          BufferedReader in = null;
          try {
            String path = "/proc/" + processId + "/cmdline";
            // Disk reads are permitted only around opening the file; the finally block restores
            // the old policy even if opening throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
              in = new BufferedReader(new FileReader(path));
            } finally {
              StrictMode.setThreadPolicy(policy);
            }
            String line = in.readLine();
            Preconditions.checkNotNull(line);
            processName = line.trim();
          } catch (IOException ignored) {
          } finally {
            IoUtils.closeQuietly(in);
          }
        }
      }
    }
    return processName;
  }

}
