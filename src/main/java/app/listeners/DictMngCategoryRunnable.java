/*
 * Acts as a Runnable that captures a DictMngOlnCategoryActivity and a category name at
 * construction and hands both to its native run, so the task can be posted now and run later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngOlnCategoryActivity;

public final class DictMngCategoryRunnable implements Runnable {
    /**
     * Fixed at construction; the constructor does no null check, so it is stored exactly as given.
     */
    public final String categoryName;
    public final DictMngOlnCategoryActivity dictMngCategoryActivity;

    static {
        NativeUtil.classes3Ini0(1148);
    }

    public DictMngCategoryRunnable(DictMngOlnCategoryActivity dictMngCategoryActivity, String categoryName) {
        this.dictMngCategoryActivity = dictMngCategoryActivity;
        this.categoryName = categoryName;
    }

    @Override // java.lang.Runnable
    public final native void run();
}
