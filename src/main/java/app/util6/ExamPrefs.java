/*
 * Holds app-wide exam state in static fields and saves values in the default shared preferences.
 * Each stored key is the caller's field name plus a decoded suffix, except the current exam id,
 * which uses a fixed decoded key. addExamTypes fills the in-memory exam type list, and
 * getCurrentExamTitle searches it for the saved current id. markPendingReload sets a one-shot
 * reload flag, and consumePendingReload clears it.
 */
package app.util6;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.dict.model.ExamTypeModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import codec.StringDecoder;

public class ExamPrefs {
    public static ViewExamType currentViewType;
    static SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
    private static List<ExamTypeModel> examTypes = new ArrayList<ExamTypeModel>();
    public static boolean examChanged;
    private static boolean pendingReload = false;


    /**
     * This is an instance accessor, but it returns the shared static list, so every instance sees
     * the same data.
     */
    public List<ExamTypeModel> getExamTypeList(){
        return examTypes;
    }

    public static List<ExamTypeModel> getExamTypes(){
        return examTypes;
    }
    
    /**
     * Appends without checking for duplicates, so adding the same array twice lists those exams
     * twice.
     */
    public static void addExamTypes(ExamTypeModel[] exams){
        examTypes.addAll(Arrays.asList(exams));
    }

    /**
     * Clears the static list, which affects all instances and every getExamTypes caller.
     */
    public void clearExamTypes(){
        examTypes.clear();
    }

    public static boolean isCategoryView(){
            return currentViewType != null &&
                    (currentViewType == ViewExamType.CATEGORIES ||
                    currentViewType == ViewExamType.COLLECTED);
    }

    /**
     * Returns the title of the first loaded exam whose id equals the saved id. It returns an empty
     * string when no id is saved, the list is empty, or nothing matches.
     */
    public static String getCurrentExamTitle(){
        String exam = getCurrentExamId();
        if(!TextUtils.isEmpty(exam) && !examTypes.isEmpty()){
            for(ExamTypeModel one: examTypes){
                if(one.id.equals(exam)){
                    return one.title;
                }
            }
        }
        return "";
    }

    public static boolean isSpecialId (String id){
        return (id != null && (id.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || id.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))));
    }

    public static void markPendingReload() {
        pendingReload = true;
    }


    /**
     * Reads the flag and then resets it, so after one markPendingReload only the first call
     * returns true.
     */
    public static boolean consumePendingReload() {
        boolean r = pendingReload;
        pendingReload = false;
        return r;
    }

    public static String formatTemplate(String template, String s){
        String fm = StringDecoder.decode(new byte[]{}, new byte[]{});
        return String.format(fm, template, s);
    }

    public static void saveString(String field, String value){
        prefs.edit().putString(field + StringDecoder.decode(new byte[]{}, new byte[]{}), value).apply();
    }

    public static void saveInt(String field, int value){
        prefs.edit().putInt(field + StringDecoder.decode(new byte[]{}, new byte[]{}), value).apply();
    }

    /**
     * Returns 0 when nothing was saved under the key.
     */
    public static int getSavedInt(String field){
        int value = prefs.getInt(field + StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return value;
    }

    public static String getSavedString(String field){
        return prefs.getString(field + StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static void saveDate(Date date, String key){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        prefs.edit().putLong(key + StringDecoder.decode(new byte[]{}, new byte[]{}), cal.getTimeInMillis()).apply();
    }

    /**
     * A stored value of -1 marks absence, so a missing key yields null rather than a date.
     */
    public static Date getSavedDate(String key){
        Calendar cal = Calendar.getInstance();
        long time = prefs.getLong(key + StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (time == -1)
            return null;

        cal.setTimeInMillis(time);
        return cal.getTime();
    }

    public static void saveCurrentExamId(String examId){
        prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), examId).apply();
    }

    public static String getCurrentExamId(){
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }
}
