/*
 * Finds the current process name by matching this process id against ActivityManager's running
 * processes, then compares it with the package name to decide whether this is the main process.
 */
package process;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    /**
     * 获取当前进程名称
     *
     * @param context 上下文
     * @return 进程名称，空字符串表示不存在
     */
    public static String getProcessName(Context context) {
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // With no process list the result stays empty.
        if (processes == null) {
            return processName;
        }
        // The loop does not break early, so the last matching entry wins.
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                processName = info.processName;
            }
        }
        return processName;
    }

    /**
     * 判断是否为主进程
     *
     * @param context 上下文
     * @return 主进程返回ture，其他false
     */
    public static boolean isMainProcess(Context context) {
        // On Android, a process without its own process attribute is named after the package.
        return context.getPackageName().equals(getProcessName(context));
    }

}
