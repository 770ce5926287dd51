package app.settings;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.pdf.MuPDFCore;

import java.io.File;

public class AppUtils {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to nearest for positive dp: 10dp at density 2.75 is 27.5, giving 28.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static boolean isExplainEnabled(Context context) {
        // Reads the default preferences, not the reader_setting file. Mode 0 is off, as the reader's
        // own checks of this key read it.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("cnf_explain_mode", 0) != 0;
    }

    public static boolean isExplainSingleMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("cnf_explain_mode", 0) == 1;
    }

    public static boolean isExplainOff(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("cnf_explain_mode", 0) == 0;
    }

    public static boolean isPdfFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        if (filePath.toLowerCase().endsWith("pdf")) {
            return true;
        }
        File file = new File(filePath);
        // Any dot in the name, a leading dot included, means an extension other than PDF.
        if (file.isDirectory() || file.getName().lastIndexOf(".") > -1) {
            return false;
        }
        // A file without extension counts as PDF if MuPDF can open it.
        try {
            new MuPDFCore(context, filePath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
